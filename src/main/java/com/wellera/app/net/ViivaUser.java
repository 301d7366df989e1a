/*
 * Holds the signed-in user's session as a process-wide singleton: the LoginUser with its token,
 * the fetched UserInfo and the cart count. Only LoginUser is persisted, as JSON under key_user
 * through SPUtils, and the constructor reloads it. A restarted process therefore keeps the token
 * but has no UserInfo until setUserInfo is called again. ViivaHttpParams reads the user id and
 * token from here for each request.
 */
package com.wellera.app.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.portal.viiva.core.utils.SPUtils;
import com.wellera.app.net.bean.EventMessage;
import com.wellera.app.net.bean.LoginUser;
import com.wellera.app.net.bean.UserInfo;

import org.greenrobot.eventbus.EventBus;

public class ViivaUser {
    private static final String KEY_USER = "key_user";

    private static ViivaUser instance;
    private LoginUser loginUser;
    private UserInfo userInfo;
    private int cartNum;//购物车数量

    private ViivaUser() {
        String userStr = SPUtils.getString(KEY_USER);
        if (!TextUtils.isEmpty(userStr)) {
            Gson gson = new Gson();
            loginUser = gson.fromJson(userStr, LoginUser.class);
        }
    }

    /**
     * Created on the first call; later calls return that same object.
     */
    public static ViivaUser getInstance() {
        if (instance == null) {
            instance = new ViivaUser();
        }
        return instance;
    }

    /**
     * null only deletes the stored JSON; the in-memory loginUser keeps its value, so getUserToken
     * returns the old token until setLoginUser(null).
     */
    public void saveLoginUser(LoginUser loginUser) {
        if (loginUser == null) {
            SPUtils.remove(KEY_USER);
        } else {
            this.loginUser = loginUser;
            SPUtils.put(KEY_USER, new Gson().toJson(loginUser));
        }
    }

    public LoginUser getLoginUser() {
        return loginUser;
    }

    /**
     * Changes memory only and writes nothing to storage.
     */
    public void setLoginUser(LoginUser loginUser) {
        this.loginUser = loginUser;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Returns null until setUserInfo supplies a UserInfo, even when a token exists.
     */
    public String getUserId() {
        return userInfo != null ? userInfo.getUserCode() : null;
    }

    public String getUserToken() {
        return loginUser != null ? loginUser.getToken() : null;
    }

    public int getCartNum() {
        return cartNum;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
        // Every call, even with an unchanged value, posts an EventMessage with code TYPE_CART_NUM.
        EventBus.getDefault().post(new EventMessage(cartNum, EventMessage.TYPE_CART_NUM));
    }

    public String getDisplayUserCode(){
        if (userInfo != null) {
            return getCodeByUserCodeAndNUserCode(userInfo.getUserCode(), userInfo.getnUserCode());
        } else if (loginUser != null) {
            return loginUser.getUserName();
        } else {
            return "";
        }
    }

    /**
     * nUserCode wins when it starts with 08, e.g. ("A1", "0812") gives "0812". ("A1", "12") gives
     * "A1", and two empty values give "".
     */
    public static String getCodeByUserCodeAndNUserCode(String userCode, String nUserCode){
        if (!TextUtils.isEmpty(nUserCode) && nUserCode.startsWith("08")) {
            return nUserCode;
        } else if (!TextUtils.isEmpty(userCode)) {
            return userCode;
        } else {
            return "";
        }
    }
}
