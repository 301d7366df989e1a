/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and Retrofit generates the
 * implementation at runtime. Each method maps to one path relative to the Retrofit base URL. It
 * returns an RxJava Observable that sends the request only when subscribed and emits the decoded
 * body. Most bodies decode as BaseResult<T>, a wrapper around a typed payload; getVersionInfo
 * instead takes a full URL through @Url and decodes VersionInfo directly. GET methods pass
 * arguments as query parameters, @FormUrlEncoded POSTs send form fields or a whole map, and the
 * two @Multipart methods upload file parts. Several endpoints share a path and differ only by HTTP
 * method or by which fields they send.
 */
package com.wellera.app.net;

import com.google.gson.JsonObject;
import com.prirara.BaseResult;
import com.wellera.app.net.bean.AddressBean;
import com.wellera.app.net.bean.Announcement;
import com.wellera.app.net.bean.BankTypeBean;
import com.wellera.app.net.bean.Banner;
import com.wellera.app.net.bean.BaseListResult;
import com.wellera.app.net.bean.CalculationIncome;
import com.wellera.app.net.bean.CategoryProduct;
import com.wellera.app.net.bean.DeliveryResult;
import com.wellera.app.net.bean.DiscountVoucher;
import com.wellera.app.net.bean.EntrepreResponseBean;
import com.wellera.app.net.bean.EstimateIncome;
import com.wellera.app.net.bean.FundListResponse;
import com.wellera.app.net.bean.HLBParams;
import com.wellera.app.net.bean.JfiBankbookBalance;
import com.wellera.app.net.bean.LoginUser;
import com.wellera.app.net.bean.MineAchievementListResponse;
import com.wellera.app.net.bean.MineBankBindResponse;
import com.wellera.app.net.bean.MineBankResponse;
import com.wellera.app.net.bean.MinePointsListResponse;
import com.wellera.app.net.bean.MsgListBean;
import com.wellera.app.net.bean.NowAcheievementListResponse;
import com.wellera.app.net.bean.OntimeListResponse;
import com.wellera.app.net.bean.OntimeSalesPointsListResponse;
import com.wellera.app.net.bean.OrderResult;
import com.wellera.app.net.bean.PagerNumber;
import com.wellera.app.net.bean.PotentialInfo;
import com.wellera.app.net.bean.PotentialResponse;
import com.wellera.app.net.bean.Product;
import com.wellera.app.net.bean.RecBonus;
import com.wellera.app.net.bean.RecommendPointsListResponse;
import com.wellera.app.net.bean.RegisterInfoResponse;
import com.wellera.app.net.bean.RegisterLinkInfo;
import com.wellera.app.net.bean.RetainPointsListResponse;
import com.wellera.app.net.bean.ShareCount;
import com.wellera.app.net.bean.ShoppingCart;
import com.wellera.app.net.bean.TeamMenberResponse;
import com.wellera.app.net.bean.TransferListResponse;
import com.wellera.app.net.bean.UserInfo;
import com.wellera.app.net.bean.VersionInfo;
import com.wellera.app.net.bean.VoucherListResponse;
import com.wellera.app.net.bean.WalletListResponse;
import com.wellera.app.net.bean.WelfareWeekListResponse;
import com.wellera.app.net.bean.WelfareYearListResponse;
import com.wellera.app.net.bean.WithoutListResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface HttpUrlService {
    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("nulife/login")
    Observable<BaseResult<LoginUser>> login(@Field("userName") String userName, @Field("password") String password);

    /**
     * 获取用户信息
     */
    @GET("nulife/showUserInfo")
    Observable<BaseResult<UserInfo>> requestUserInfo();

    /**
     * 完善信息
     */
    @FormUrlEncoded
    @POST("nulife/user/addUserInfo")
    Observable<BaseResult<String>> completeInfo(@FieldMap Map<String, Object> map);

    /**
     * 编辑会员
     */
    @FormUrlEncoded
    @POST("nulife/editMember")
    Observable<BaseResult<UserInfo>> editMember(@FieldMap Map<String, Object> map);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("nulife/resetPwd")
    Observable<BaseResult<String>> resetPassword(@Field("userCode") String userCode, @Field("mobiletele") String mobiletele, @Field("papernumber") String papernumber);

    /**
     * 修改密码（输入老密码）
     */
    @FormUrlEncoded
    @POST("nulife/modifyPwd")
    Observable<BaseResult<String>> modifyPwd(@Field("newPassword") String newPassword, @Field("oldPassword") String oldPassword, @Field("type") String type);

    /**
     * 获取会员信息
     */
    @GET("nulife/getMember")
    Observable<BaseResult<RegisterLinkInfo>> getMember(@Query("userCode") String userCode);

    /**
     * 获取二维码链接得对人信息
     */
    @GET("nulife/getLink")
    Observable<BaseResult<RegisterLinkInfo>> getLink(@Query("linkNo") String userCode, @Query("autoSide") boolean autoDistinguishing,@Query("side") Integer side);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("nulife/register")
    Observable<BaseResult<RegisterInfoResponse>> register(@FieldMap Map<String, Object> map);

    /**
     * 获取分享总数
     */
    @GET("nulife/atualshare/getActualShare")
    Observable<BaseResult<ShareCount>> getShareCount();

    /**
     * 获取客服列表
     */
    @GET("nulife/consulting/list")
    Observable<BaseResult<BaseListResult<MsgListBean>>> getMsgList();

    /**
     * 用户留言
     */
    @FormUrlEncoded
    @POST("nulife/consulting/askQuestions")
    Observable<BaseResult<String>> askQuestions(@Field("isMobile") Integer isMobile, @Field("agentNo") String agentNo, @Field("content") String content);

    /**
     * 获取banner
     */
    @GET("nulife/notice/lunboImages")
    Observable<BaseResult<List<Banner>>> getHomeBanner();

    /**
     * Returns products grouped under CategoryProduct entries. showQuantity travels as text, so the
     * caller formats the number, and a null smNo leaves that parameter out of the URL.
     */
    @GET("nulife/product/getOrderTypeListByUser")
    Observable<BaseResult<List<CategoryProduct>>> getHomeProduct(@Query("showQuantity") String showQuantity, @Query("smNo") String smNo);

    @POST("nulife/shoppingcart/addToCart")
    @FormUrlEncoded
    Observable<BaseResult<String>> addToCart(@Field("productId") String productId, @Field("qty") String qty, @Field("orderType") String orderType, @Field("teamType") String teamType, @Field("companyCode") String companyCode, @Field("isMobile") String isMobile, @Field("productColor") String productColor, @Field("productSize") String productSize);

    /**
     * Reads the cart as a list of ShoppingCart entries for the given company code; a null
     * companyCode is omitted from the query.
     */
    @GET("nulife/shoppingcart/getCartOrderList")
    Observable<BaseResult<List<ShoppingCart>>> getShoppingCartList(@Query("companyCode") String companyCode);

    /**
     * Sends both sclId and scId. modifyProductNum takes only sclId and modifyCartStatus only scId,
     * so a caller needs both ids at hand to delete.
     */
    @POST("nulife/shoppingcart/deleCartproduct")
    @FormUrlEncoded
    Observable<BaseResult<String>> deleteProductFromShoppingCart(@Field("sclId") String sclId, @Field("scId") String scId);

    /**
     * Sets qty on the entry named by sclId. The count goes over the wire as a string, e.g. 3 is
     * sent as qty=3.
     */
    @FormUrlEncoded
    @POST("nulife/shoppingcart/editCartqty")
    Observable<BaseResult<String>> modifyProductNum(@Field("sclId") String sclId, @Field("qty") String qty);

    /**
     * Changes the check state of the cart named by scId. isCheck is sent as text, and the server
     * defines which values it accepts.
     */
    @FormUrlEncoded
    @POST("nulife/shoppingcart/editOrderCartStatus")
    Observable<BaseResult<String>> modifyCartStatus(@Field("scId") String scId, @Field("isCheck") String isCheck);

    /**
     * Takes no arguments; the user whose addresses come back is not named in the query.
     */
    @GET("nulife/address/getAddress")
    Observable<BaseResult<List<AddressBean>>> getAddressList();

    /**
     * Sits under the address path but returns BankTypeBean entries rather than addresses.
     */
    @GET("nulife/address/getBank")
    Observable<BaseResult<List<BankTypeBean>>> getBankType();

    /**
     * Returns one AddressBean rather than the list that getAddressList yields.
     */
    @GET("nulife/address/getDefaultAddress")
    Observable<BaseResult<AddressBean>> getDefaultAddress();

    /**
     * Changes the default address through a GET request with fabId as a query parameter; a null
     * fabId is left out of the URL.
     */
    @GET("nulife/address/setDefaultAddress")
    Observable<BaseResult<String>> setDefaultAddress(@Query("fabId") Long fabId);

    /**
     * fabId, province, city and district go as numbers and the rest as text. Because fabId is a
     * boxed Long, passing null omits it from the form, and other null values are dropped the same
     * way.
     */
    @FormUrlEncoded
    @POST("nulife/address/saveAddress")
    Observable<BaseResult<String>> addOrEditAddress(@Field("fabId") Long fabId, @Field("province") Long province, @Field("city") Long city, @Field("district") Long district
            , @Field("firstName") String firstName, @Field("lastName") String lastName, @Field("address") String address, @Field("postalcode") String postalcode, @Field("mobiletele") String mobiletele);

    /**
     * Posts to the same path that getBank reads with GET. The two region ids are boxed Long, so
     * null leaves them out, and saveOrUpdate is sent as a plain text field.
     */
    @FormUrlEncoded
    @POST("nulife/bank")
    Observable<BaseResult<String>> addOrEditBank(@Field("bankProvince") Long bankProvince, @Field("bankCity") Long bankCity, @Field("bank") String bank, @Field("bankAddress") String bankAddress
            , @Field("bankCard") String bankCard, @Field("bankName") String bankName, @Field("saveOrUpdate") String saveOrUpdate);

    /**
     * Reads the bank record from the path that addOrEditBank writes with POST.
     */
    @GET("nulife/bank")
    Observable<BaseResult<MineBankResponse>> getBank();

    /**
     * Deletes by fabId through a GET query, using the same id key as setDefaultAddress and
     * addOrEditAddress.
     */
    @GET("nulife/address/deleteAddress")
    Observable<BaseResult<String>> deleteAddress(@Query("fabId") Long fabId);

    /**
     * fabId is a boxed Long here, so passing null omits it from the form; the reply is an
     * OrderResult.
     */
    @FormUrlEncoded
    @POST("nulife/order/addJpoMemberOrder")
    Observable<BaseResult<OrderResult>> createOrder(@Field("fabId") Long fabId, @Field("idCardId") String idCardId, @Field("isMobile") String isMobile);

    /**
     * fabId and qty are primitives here, so unlike createOrder they are always sent; e.g. a caller
     * passing 0 sends fabId=0.
     */
    @FormUrlEncoded
    @POST("nulife/order/addOrderByProductId")
    Observable<BaseResult<OrderResult>> buyProduct(@Field("fabId") long fabId, @Field("idCardId") String idCardId, @Field("pttId") String pttId, @Field("qty") int qty, @Field("teamCode") String teamCode, @Field("isMobile") String isMobile);

    /**
     * Sends another user's code and an order number as query parameters and decodes one
     * OrderResult.
     */
    @GET("nulife/order/getOrderByRecommend")
    Observable<BaseResult<OrderResult>> getOtherOrder(@Query("userCode") String userCode, @Query("memberOrderNo") String memberOrderNo);

    /**
     * Either filter may be null to leave it out of the query. The reply is a single OrderResult
     * object, not a list.
     */
    @GET("nulife/order/getMyOrder")
    Observable<BaseResult<OrderResult>> getOrderList(@Query("status") String status, @Query("memberOrderNo") String memberOrderNo);

    /**
     * The stock check's outcome comes back through the BaseResult code or its String payload.
     */
    @GET("nulife/product/verifyProductStock")
    Observable<BaseResult<String>> checkProductNum(@Query("memberOrderNo") String memberOrderNo);

    /**
     * Sends only orderNo. payOrderByHLB posts to the same path with eight more fields, so the
     * server tells the two apart by which fields arrive.
     */
    @FormUrlEncoded
    @POST("nulife/orderPay")
    Observable<BaseResult<HLBParams>> payOrder(@Field("orderNo") String orderNo);

    /**
     * Uses the same path as payOrder but adds the payment-selection fields. Amounts such as
     * payAmt, productAmt and dzAmt go as preformatted strings, and any null field is dropped.
     */
    @FormUrlEncoded
    @POST("nulife/orderPay")
    Observable<BaseResult<HLBParams>> payOrderByHLB(@Field("orderNo") String orderNo, @Field("thirdPayType") String thirdPayType, @Field("payType") String payType, @Field("payAmt") String payAmt, @Field("productType") String productType, @Field("productAmt") String productAmt, @Field("appId") String appId, @Field("notifyUrl") String notifyUrl, @Field("dzAmt") String dzAmt);

    /**
     * The form key is spelled orderNO here, unlike orderNo in the other order calls. getFundList
     * reads this same path with GET.
     */
    @FormUrlEncoded
    @POST("nulife/pays/funds")
    Observable<BaseResult<String>> payOrderByFund(@Field("orderNO") String orderNo, @Field("password") String password, @Field("userCode") String userCode);

    /**
     * 资金划拨
     */
    @FormUrlEncoded
    @POST("nulife/venture/capital/transfer/accounts")
    Observable<BaseResult<String>> fundTransfer(@Field("destinationUserCode") String destinationUserCode, @Field("money") String money, @Field("paypassword") String paypassword, @Field("notes") String notes);

    /**
     * Sends the same four fields as fundTransfer but to a different path. money is a string, so
     * the caller controls its formatting.
     */
    @FormUrlEncoded
    @POST("nulife/transfers/accounts")
    Observable<BaseResult<String>> transfer(@Field("destinationUserCode") String destinationUserCode, @Field("money") String money, @Field("paypassword") String paypassword, @Field("notes") String notes);

    /**
     * Removes an order identified only by its number, sent as a form field.
     */
    @FormUrlEncoded
    @POST("nulife/order/deleteOrderInfo")
    Observable<BaseResult<String>> deleteOrder(@Field("orderNo") String orderNo);

    /**
     * getFunds decodes into the same JfiBankbookBalance type from a different path.
     */
    @GET("nulife/bankBooks/balances")
    Observable<BaseResult<JfiBankbookBalance>> getBalances();

    /**
     * Shares its response type with getBalances, so callers read both balances through the same
     * getters.
     */
    @GET("nulife/funds/balances")
    Observable<BaseResult<JfiBankbookBalance>> getFunds();

    /**
     * The payload is a raw Gson JsonObject, so the caller reads field names itself and no typed
     * bean checks them.
     */
    @GET("nulife/products/points/balances")
    Observable<BaseResult<JsonObject>> getPoints();

    /**
     * 获取潜在分享记录
     */
    @GET("nulife/atualshare/getMyShareOrder")
    Observable<BaseResult<List<PotentialResponse>>> getPotentialList();

    /**
     * 获取潜在分享汇总信息
     */
    @GET("nulife/atualshare/getMyShareOrderTotal")
    Observable<BaseResult<PotentialInfo>> getPotentialInfo();

    /**
     * Each of the four query values is omitted when null, so a caller can filter by any subset,
     * e.g. orderType alone.
     */
    @GET("nulife/product/getProductListByOrderType")
    Observable<BaseResult<List<Product>>> getProductByFilter(@Query("orderType") String orderType, @Query("teamCode") String teamCode, @Query("productNameStr") String productNameStr, @Query("smNo") String smNo);

    /**
     * Lists products related to uniNo within the given team code and order type, all sent as query
     * parameters.
     */
    @GET("nulife/product/getRelateProductList")
    Observable<BaseResult<List<Product>>> getRelativeProduct(@Query("uniNo") String uniNo, @Query("teamCode") String teamCode, @Query("orderType") String orderType);

    /**
     * 兑换优惠券
     */
    @FormUrlEncoded
    @POST("nulife/coupon/couponExchange")
    Observable<BaseResult<String>> exchangeDiscountVoucher(@Field("cpNo") String cpNo);

    /**
     * 获取我的优惠券
     */
    @GET("nulife/getMyUserCouponInfo")
    Observable<BaseResult<BaseListResult<DiscountVoucher>>> getDiscountList(@Query("status") String status, @Query("memberOrderNo") String memberOrderNo, @Query("callFlag") String callFlag);

    /**
     * 获取当月创业收益
     */
    @GET("nulife/index/getNowAchievement")
    Observable<BaseResult<List<NowAcheievementListResponse>>> getNowAchievement();

    /**
     * 获取创业库列表
     */
    @GET("nulife/venture/capital")
    Observable<BaseResult<BaseListResult<EntrepreResponseBean>>> getCapitalList(@Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * Despite the get prefix, this is a POST that sends the amount as a string and returns a
     * String payload.
     */
    @FormUrlEncoded
    @POST("nulife/venture/capital/conversion")
    Observable<BaseResult<String>> getCapitalConvert(@Field("amount") String amount);

    /**
     * The count arrives as a String payload, so callers parse it themselves if they need a number.
     */
    @GET("nulife/venture/capital/count")
    Observable<BaseResult<String>> getCapitalCount();

    /**
     * Like getPoints, decodes the payload as a raw JsonObject with no typed fields.
     */
    @GET("nulife/venture/capital/balances")
    Observable<BaseResult<JsonObject>> getCapitalBalance();

    /**
     * 获取我的服务中心
     */
    @GET("nulife/cross/list")
    Observable<BaseResult<List<PagerNumber>>> getCrossList();

    /**
     * 获取资金流水
     */
    @GET("nulife/pays/funds")
    Observable<BaseResult<BaseListResult<FundListResponse>>> getFundList(@Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * 获取积点流水
     */
    @GET("nulife/products/points")
    Observable<BaseResult<BaseListResult<VoucherListResponse>>> getVoucherList(@Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * 获取转帐汇入帳流水
     */
    @GET("nulife/transfers/accounts/receiveds")
    Observable<BaseResult<BaseListResult<TransferListResponse>>> getTransferInList(@Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * 获取转帐汇出帳流水
     */
    @GET("nulife/transfers/accounts")
    Observable<BaseResult<BaseListResult<TransferListResponse>>> getTransferOutList(@Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * 获取收币流水
     */
    @GET("nulife/pays/receives")
    Observable<BaseResult<BaseListResult<WalletListResponse>>> getWalletList(@Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * 获取传流水
     */
    @GET("nulife/sends/notes")
    Observable<BaseResult<BaseListResult<WithoutListResponse>>> getWithoutList(@Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * 传流水
     */
    @FormUrlEncoded
    @POST("nulife/sends/notes")
    Observable<BaseResult<String>> without(@Field("amount") String amount, @Field("password") String password);

    /**
     * 获取版本号信息
     */
    @GET
    Observable<VersionInfo> getVersionInfo(@Url String url);

    /**
     * 获取银行卡
     */
    @GET("nulife/bindList")
    Observable<BaseResult<List<MineBankBindResponse>>> getBankBindList();

    /**
     * 解绑银行卡
     */
    @FormUrlEncoded
    @POST("nulife/unbindCard")
    Observable<BaseResult<String>> unbindCard(@Field("bindId") String bindId);

    /**
     * 获取潜在人列表的福利点
     */
    @GET("nulife/appAnyongblyjQuery")
    Observable<BaseResult<BaseListResult<RetainPointsListResponse>>> getRetainPoints(@Query("wWeek") String wWeek);

    /**
     * 获取当月现金推荐奖列表
     */
    @GET("nulife/getMyPromotionWill")
    Observable<BaseResult<BaseListResult<RecBonus>>> getRecBonus(@Query("wWeek") String wWeek);

    /**
     * 获取每日输出计算
     */
    @GET("nulife/getCalculationIncome")
    Observable<BaseResult<BaseListResult<CalculationIncome>>> getCalculationIncome(@Query("userCode") String userCode);

    /**
     * 获取每日所存计算
     */
    @GET("nulife/getSumCalculationIncome")
    Observable<BaseResult<EstimateIncome>> getSumCalculationIncome(@Query("userCode") String userCode);

    /**
     * 获取推荐福利点
     */
    @GET("nulife/bonus/jbdWeekCommendedAward")
    Observable<BaseResult<BaseListResult<RecommendPointsListResponse>>> getRecommendPoints(@Query("wweek") String wWeek);

    /**
     * 获取联创福利积点列表
     */
    @GET("nulife/appAnyongygsstgjf")
    Observable<BaseResult<BaseListResult<OntimeListResponse>>> getOntimePoints();

    /**
     * 获取联创销售点
     */
    @GET("nulife/getAnyongRetailBonusPv")
    Observable<BaseResult<BaseListResult<OntimeSalesPointsListResponse>>> getAnyongRetailBonusPv(@Query("wWeek") String wWeek);

    /**
     * 获取本周点数
     */
    @GET("nulife/bonus/getJbdMemberLinkCalcHist")
    Observable<BaseResult<BaseListResult<MinePointsListResponse>>> getJbdMemberLinkCalcHist(@Query("wweek") String wWeek);

    /**
     * 获取本周获得血钻成就
     */
    @GET("nulife/bonus/jbdMemberStarQuery")
    Observable<BaseResult<BaseListResult<MineAchievementListResponse>>> getJbdMemberStarQuery(@Query("wweek") String wWeek);

    /**
     * 获取本周潜在人列表
     */
    @GET("nulife/appAnyongRegisMem")
    Observable<BaseResult<BaseListResult<TeamMenberResponse>>> getUncheckMember();

    /**
     * 删除潜在人
     */
    @FormUrlEncoded
    @POST("nulife/delAnyongMemberVO")
    Observable<BaseResult> deleteUncheckMember(@Field("userCode") String userCode);

    /**
     * 获取旅游福利年表
     */
    @GET("nulife/bonus/jbdTravelPoints")
    Observable<BaseResult<List<WelfareYearListResponse>>> getWelfareYear();

    /**
     * 获取旅游福利周表
     */
    @GET("nulife/bonus/jbdTravelPointDetails")
    Observable<BaseResult<List<WelfareWeekListResponse>>> getWelfareWeek(@Query("fYear") String fYear);

    /**
     * 获取分享团队
     */
    @GET("nulife/appAnyongLRAreas")
    Observable<BaseResult<List<TeamMenberResponse>>> getTeamMember();

    /**
     * Query keys differ from parameter names: code is sent as com, and num as num.
     */
    @GET("nulife/getAnyongExpressHundred")
    Observable<BaseResult<DeliveryResult>> getDeliveryInfo(@Query("com") String code, @Query("num") String num);

    /**
     * Takes no paging or filter arguments; the announcements come wrapped in BaseListResult.
     */
    @GET("nulife/notice/queryForList")
    Observable<BaseResult<BaseListResult<Announcement>>> queryForList();

    /**
     * 上传证件
     */
    @Multipart
    @POST("nulife/cross/identity")
    Observable<BaseResult<Object>> certifiCation(@Part List<MultipartBody.Part> file);

    /**
     * 上传用户头像
     */
    @Multipart
    @POST("nulife/avatars/uploads")
    Observable<BaseResult<String>> uploadUserAvatar(@Part MultipartBody.Part file);
}
