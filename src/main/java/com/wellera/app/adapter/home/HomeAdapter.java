/*
 * Feeds a grid RecyclerView of the home page with mixed rows: each Item carries an itemType and a
 * data object, and the type picks both the layout resource in onGetItemViewRes and the holder
 * class in onGetItemViewHolder. onBindItemHolder casts each Item's data to what its type expects
 * and fills the holder, while onViewAttachedToWindow sets margins from the row's grid span.
 * Product rows share ProductViewHolder.bind, with subclasses looking up only the views their
 * layout has. Clicks open announcement, category or product screens using the Item at the clicked
 * row's layout position minus one.
 */
package com.wellera.app.adapter.home;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellera.app.R;
import com.wellera.app.activity.AnnouncementActivity;
import com.wellera.app.activity.AnnouncementDetailActivity;
import com.wellera.app.activity.order.NewOrderActivity;
import com.wellera.app.activity.order.ProductDetailActivity;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.Announcement;
import com.wellera.app.net.bean.CategoryProduct;
import com.wellera.app.net.bean.Product;
import com.wellera.app.utils.ImageLoaderUtil;

import java.text.DecimalFormat;

/**
 * 首页多种布局列表的adapter
 */
public class HomeAdapter extends BaseAdapter<HomeAdapter.Item, BaseViewHolder> {
  //轮播图、公告等
  public static final int TYPE_BANNER = 0x1000001, TYPE_ANNOUNCE = 0x1000002, TYPE_PRODUCT_TITLE = 0x1000004;
  //更多分区
  public static final int TYPE_MORE = 0x1000005, TYPE_MORE_BTN = 0x1000006;

  //商品默认样式
  public static final int TYPE_PRODUCT_DEFAULT = 0x1000003,
    TYPE_PRODUCT_CARD_ITEM = 0x1000007, //升级卡列表
    TYPE_PRODUCT_CARD_IMAGE = 0x1000008; //非升级卡列表

  /**
   * Formats prices with exactly two decimals, e.g. 12.5 becomes "12.50" and 3 becomes "3.00".
   */
  private final DecimalFormat df = new DecimalFormat("0.00");
  private final int edgeItemMargin;
  private final int productItemMargin;
  private final int imageCorners;

  public HomeAdapter(Context context) {
    super(context);
    // Margins and corner radius are converted from dp to pixels once here; at a density of 2.0,
    // 12dp gives 24px, 10dp gives 20px and 6dp gives 12px, and the int cast drops any fraction.
    edgeItemMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
    productItemMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
    imageCorners = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());
  }

  @Override
  protected BaseViewHolder onGetItemViewHolder(View item, int itemType) {
    // Any type not listed, including TYPE_PRODUCT_DEFAULT, falls to DefaultProductHolder; the two
    // more types share MoreHolder although onGetItemViewRes gives them different layouts.
    switch (itemType){
      case TYPE_BANNER:
        return new BannerHolder(item);
      case TYPE_ANNOUNCE:
        return new AnnounceHolder(item);
      case TYPE_PRODUCT_TITLE:
        return new ProductTitleHolder(item);
      case TYPE_MORE:
      case TYPE_MORE_BTN:
        return new MoreHolder(item);
      case TYPE_PRODUCT_CARD_ITEM:
        return new UpgradeHolder(item);
      case TYPE_PRODUCT_CARD_IMAGE:
        return new ExtraProductHolder(item);
      default:
        return new DefaultProductHolder(item);
    }
  }

  @Override
  protected int onGetItemViewType(int position) {
    // The row type is whatever itemType the Item at this position holds, so a new type needs
    // matching cases in the layout, holder and bind switches.
    return getItem(position).itemType;
  }

  @Override
  protected void onBindItemHolder(BaseViewHolder holder, int position, int type) {
    // Switches on getItemViewType rather than the type argument; each case casts data, so an Item
    // whose data does not match its type fails with ClassCastException at bind time.
    switch (getItemViewType(position)){
      case TYPE_BANNER:
        BannerHolder bannerHolder = (BannerHolder) holder;
        // Banner data is an Integer drawable resource id, unboxed for setImageResource.
        bannerHolder.ivBanner.setImageResource((Integer) getItem(position).data);
        break;
      case TYPE_ANNOUNCE:
        AnnounceHolder announceHolder = (AnnounceHolder) holder;
        Announcement announce = (Announcement) getItem(position).data;
        // A null announcement shows the fallback text instead of a subject.
        String content = announce == null ? "暂无公告" : announce.getSubject();
        announceHolder.tvAnnounce.setText(content);
        break;
      case TYPE_MORE:
      case TYPE_MORE_BTN:
        // More rows have nothing to bind; their click handler reads its Item when tapped.
        break;
      case TYPE_PRODUCT_TITLE:
        ProductTitleHolder titleHolder = (ProductTitleHolder) holder;
        bindProductTitle(titleHolder, (String) getItem(position).data);
        break;
      default:
        // Every remaining type, the default and both card types, must carry a Product and use a
        // ProductViewHolder subclass as its holder.
        ProductViewHolder productHolder = (ProductViewHolder) holder;
        productHolder.bind((Product) getItem(position).data);
    }
  }

  private void bindProductTitle(ProductTitleHolder titleHolder, String title){
    titleHolder.tvOrderType.setText(title);
  }

  @Override
  public void onViewAttachedToWindow(BaseViewHolder holder) {
    // The cast requires a GridLayoutManager. A span size of 2 marks a full-width row, which gets
    // the edge margin on both sides; otherwise span index 0 is treated as the left column and any
    // other index as the right.
    GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
    if (layoutParams.getSpanSize() == 2) {
      layoutParams.leftMargin = edgeItemMargin;
      layoutParams.rightMargin = edgeItemMargin;
    } else {
      if (layoutParams.getSpanIndex() == 0) {
        // The inner gap is split in half on each side, so with productItemMargin at 20px each cell
        // gives 10px and the columns sit 20px apart, while outer sides get edgeItemMargin.
        layoutParams.rightMargin = productItemMargin / 2;
        layoutParams.leftMargin = edgeItemMargin;
      } else {
        layoutParams.leftMargin = productItemMargin / 2;
        layoutParams.rightMargin = edgeItemMargin;
      }
    }
    layoutParams.bottomMargin = productItemMargin;
    // Only the last position reaches getItemCount() - 1, so it alone takes the edge margin at the
    // bottom; with 8 items that is position 7.
    if (holder.getLayoutPosition() >= getItemCount() - 1){
      layoutParams.bottomMargin = edgeItemMargin;
    }
    super.onViewAttachedToWindow(holder);
  }

  @Override
  protected int onGetItemViewRes(int itemType) {
    // Each layout must hold the view ids its holder looks up; product holders use findViewById and
    // bind skips any view that came back null.
    switch (itemType){
      case TYPE_BANNER:
        return R.layout.cell_list_home_banner;
      case TYPE_ANNOUNCE:
        return R.layout.cell_list_home_announcement;
      case TYPE_MORE:
        return R.layout.cell_list_home_more;
      case TYPE_MORE_BTN:
        return R.layout.cell_list_home_more_btn;
      case TYPE_PRODUCT_TITLE:
        return R.layout.cell_list_home_product_title;
      case TYPE_PRODUCT_CARD_IMAGE:
        return R.layout.cell_list_home_product_extra;
      case TYPE_PRODUCT_CARD_ITEM:
        return R.layout.cell_list_home_product;
      default:
        return R.layout.cell_list_home_product_default;
    }
  }

  class BannerHolder extends BaseViewHolder {
    @BindView(R.id.iv_banner)
    ImageView ivBanner;

    public BannerHolder(View view) {
      super(view);
    }
  }

  class AnnounceHolder extends BaseViewHolder {
    @OnClick({R.id.tv_announcement, R.id.btn_more})
    public void onClick(View view){
      switch (view.getId()){
        // The announcement comes from the Item at layout position minus one, not this row's own
        // position, and a null one makes the tap do nothing.
        case R.id.tv_announcement:
          //公告详情
          Announcement item = (Announcement) getItem(getLayoutPosition() - 1).data;
          if (item != null) AnnouncementDetailActivity.open(mContext, item.getContent());
          break;
        case R.id.btn_more:
          //公告列表
          AnnouncementActivity.open(mContext);
          break;
      }
    }

    @BindView(R.id.tv_announcement)
    TextView tvAnnounce;

    public AnnounceHolder(View view) {
      super(view);
    }
  }

  class MoreHolder extends BaseViewHolder{
    public MoreHolder(View view) {
      super(view);
      // Set once per holder; at tap time it casts the data of the Item at layout position minus
      // one to CategoryProduct, so that Item must hold a non-null CategoryProduct.
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          CategoryProduct category = (CategoryProduct) getItem(getLayoutPosition() - 1).data;
          NewOrderActivity.open(mContext, category.getOrderType(), false);
        }
      });
    }
  }

  class ProductTitleHolder extends BaseViewHolder {
    TextView tvOrderType;
    public ProductTitleHolder(View view) {
      super(view);
      // The whole row view is the TextView, so the title layout's root must be a TextView.
      tvOrderType = (TextView) view;
    }
  }

  class ProductViewHolder extends BaseViewHolder {
    TextView tvTitle, tvProduct, tvPV, tvDiscountPrice, tvOriginPrice;
    ImageView ivProduct;

    public ProductViewHolder(View view) {
      super(view);
      // As in MoreHolder, the tap opens the Product held by the Item at layout position minus one.
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Product product = (Product) getItem(getLayoutPosition() - 1).data;
          ProductDetailActivity.open(mContext, product);
        }
      });
    }

    /**
     * Each view is null-checked because subclasses find only the views their layout has;
     * UpgradeHolder, for example, sets no tvPV or tvTitle, so its bind skips the PV and product
     * number.
     */
    void bind(Product product){
      if(tvTitle != null) tvTitle.setText(product.getProductNo());
      if(tvProduct != null) tvProduct.setText(product.getCrossBorderProductName());
      // Prices get the ¥ sign and two decimals, e.g. a price of 99.9 shows as ¥99.90.
      if(tvDiscountPrice != null) tvDiscountPrice.setText("¥" + df.format(product.getPrice()));
      if(tvOriginPrice != null) tvOriginPrice.setText("¥" + df.format(product.getRetailPrice()));
      if(tvPV != null) tvPV.setText(product.getPv() + "PV");
      if(ivProduct != null) {
        // A null or empty image list shows the default icon; otherwise getImageLink is loaded with
        // that icon also passed to the loader and the radius from getImageCorners.
        if(product.getImageList() == null || product.getImageList().isEmpty()){
          ivProduct.setImageResource(R.mipmap.ic_cart_default);
        }else{
          ImageLoaderUtil.loadRoundedCornersImg(ivProduct, product.getImageLink(), R.mipmap.ic_cart_default, getImageCorners());
        }
      }
    }

    /**
     * Base holders load images with a radius of 0; DefaultProductHolder overrides this with the
     * 6dp value in pixels.
     */
    int getImageCorners(){
      return 0;
    }
  }

  class UpgradeHolder extends ProductViewHolder {

    public UpgradeHolder(View view) {
      super(view);
      // Upgrade-card layout: image, name, original and discount price, with no PV or product
      // number.
      ivProduct = (ImageView) view.findViewById(R.id.iv_product);
      tvProduct = (TextView) view.findViewById(R.id.tv_product);
      tvOriginPrice = (TextView) view.findViewById(R.id.tv_origin_price);
      tvDiscountPrice = (TextView) view.findViewById(R.id.tv_discount_price);
    }
  }

  class ExtraProductHolder extends ProductViewHolder{
    public ExtraProductHolder(View view) {
      super(view);
      ivProduct = (ImageView) view.findViewById(R.id.iv_product);
      // Same views as DefaultProductHolder except tvTitle, and it keeps the base zero corner
      // radius.
      tvProduct = (TextView) view.findViewById(R.id.tv_product_name);
      tvDiscountPrice = (TextView) view.findViewById(R.id.tv_price);
      tvPV = (TextView) view.findViewById(R.id.tv_pv);
    }
  }

  class DefaultProductHolder extends ProductViewHolder {
    public DefaultProductHolder(View view) {
      super(view);
      ivProduct = (ImageView) view.findViewById(R.id.iv_product);
      tvProduct = (TextView) view.findViewById(R.id.tv_product_name);
      tvDiscountPrice = (TextView) view.findViewById(R.id.tv_price);
      tvPV = (TextView) view.findViewById(R.id.tv_pv);
      // Only this holder binds the product number into tvTitle and rounds image corners.
      tvTitle = (TextView) view.findViewById(R.id.tv_title);
    }

    @Override
    int getImageCorners() {
      return imageCorners;
    }
  }

  public static class Item{
    public Object data;
    /**
     * productIndex is set only by the three-argument constructor; the two-argument one leaves it
     * at 0.
     */
    public int itemType, productIndex;

    public Item(int itemType, Object data, int productIndex) {
      this.itemType = itemType;
      this.data = data;
      this.productIndex = productIndex;
    }

    public Item(int itemType, Object data) {
      this.itemType = itemType;
      this.data = data;
    }
  }
}
