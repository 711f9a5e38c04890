/*
 * Builds a parameter map for each user request and hands it to HttpManager as either a GET or a
 * POST. The requests cover SMS codes, register, login, profile and account changes, follow state
 * and VIP orders. Every call here passes 0 as the request code, so a listener shared between calls
 * cannot tell them apart by that code. Keys come from HttpContents.Apikey, except in updateAccout,
 * which uses literal names.
 */
package com.talvelix.smallcoup.business.http.business;

import com.talvelix.smallcoup.base.listener.OnHttpResponseCallBack;
import com.talvelix.smallcoup.base.listener.OnHttpResponseListener;
import com.talvelix.smallcoup.base.manager.HttpManager;
import com.talvelix.smallcoup.business.contents.HttpContents;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.http.IHashMap;

/**
 * 用户相关网络请求
 */
public class UserHttpRequest {

    /**
     * 发送短信验证码
     */
    public static void sendCode(String phone, int type, OnHttpResponseCallBack callBack) {
        // sendCode is the only method here that takes an OnHttpResponseCallBack rather than a
        // listener. LoginActivity calls it with type 1.
        IHashMap<String, Object> map = new IHashMap<>();
        map.put(HttpContents.Apikey.PHONE, phone);
        map.put(HttpContents.Apikey.TYPE, type);
        HttpManager.getInstance().post(map, HttpContents.ApiAction.SEND_CODE, 0, callBack);
    }

    public static void register(String phone, String pwd, String code, OnHttpResponseListener listener) {
        IHashMap<String, Object> map = new IHashMap<>();
        map.put(HttpContents.Apikey.PHONE, phone);
        map.put(HttpContents.Apikey.PWD, pwd);
        map.put(HttpContents.Apikey.CODE, code);
        HttpManager.getInstance().post(map, HttpContents.ApiAction.REGISTER, 0, listener);
    }

    /**
     * 密码或验证码登录，另一个传 null
     */
    public static void login(String phone, String pwd, String code, OnHttpResponseListener listener) {
        IHashMap<String, Object> map = new IHashMap<>();
        map.put(HttpContents.Apikey.PHONE, phone);
        // A null password or code leaves its key out of the map entirely, so a code login sends
        // only the phone and the code.
        if (pwd != null)
            map.put(HttpContents.Apikey.PWD, pwd);
        if (code != null)
            map.put(HttpContents.Apikey.CODE, code);
        HttpManager.getInstance().post(map, HttpContents.ApiAction.LOGIN, 0, listener);
    }

    public static void getUserDetails(int uid, OnHttpResponseListener listener) {
        IHashMap<String, Object> map = new IHashMap<>();
        map.put(HttpContents.Apikey.UID, uid);
        HttpManager.getInstance().get(map, HttpContents.ApiAction.GET_USER_DETAILS, 0, listener);
    }

    public static void updateAccout(User user, OnHttpResponseListener listener) {
        IHashMap<String, Object> map = new IHashMap<>();
        // The keys are literal strings, not Apikey constants. Each value goes in exactly as its
        // getter returns it, and since HashMap accepts null values, a null field is sent as null.
        map.put("id", user.getId());
        map.put("name", user.getName());
        map.put("sex", user.getSex());
        map.put("birthday", user.getBirthday());
        map.put("job", user.getJob());
        map.put("hometown", user.getHometown());
        map.put("addr", user.getAddr());
        map.put("recommend", user.getRecommend());
        HttpManager.getInstance().post(map, HttpContents.ApiAction.UPDATE_ACCOUT, 0, listener);
    }

    public static void delUser(int uid, String phone, OnHttpResponseListener listener) {
        IHashMap<String, Object> map = new IHashMap<>();
        map.put(HttpContents.Apikey.UID, uid);
        map.put(HttpContents.Apikey.PHONE, phone);
        HttpManager.getInstance().post(map, HttpContents.ApiAction.DEL_USER, 0, listener);
    }

    public static void updatePhoneOrPwd(int uid, String phone, String pwd, String code, int type, OnHttpResponseListener listener) {
        IHashMap<String, Object> map = new IHashMap<>();
        map.put(HttpContents.Apikey.UID, uid);
        map.put(HttpContents.Apikey.PHONE, phone);
        // Phone, password and code are all put in unconditionally, unlike login, so any of them
        // passed as null stays in the map as a null value.
        map.put(HttpContents.Apikey.PWD, pwd);
        map.put(HttpContents.Apikey.CODE, code);
        map.put(HttpContents.Apikey.TYPE, type);
        HttpManager.getInstance().post(map, HttpContents.ApiAction.UPDATEPHONEORPWD, 0, listener);
    }

    /**
     * 关注或取消关注
     */
    public static void focus(int uid, int focusUid, OnHttpResponseListener listener) {
        IHashMap<String, Object> map = new IHashMap<>();
        map.put(HttpContents.Apikey.UID, uid);
        map.put(HttpContents.Apikey.FOCUS_USERID, focusUid);
        HttpManager.getInstance().post(map, HttpContents.ApiAction.FOCUS_USER, 0, listener);
    }

    /**
     * Takes the same parameters as focus, but is sent as a GET to the IS_FOCUS action.
     */
    public static void isFocus(int uid, int focusUid, OnHttpResponseListener listener) {
        IHashMap<String, Object> map = new IHashMap<>();
        map.put(HttpContents.Apikey.UID, uid);
        map.put(HttpContents.Apikey.FOCUS_USERID, focusUid);
        HttpManager.getInstance().get(map, HttpContents.ApiAction.IS_FOCUS, 0, listener);
    }

    /**
     * 会员下单，type 1 月卡，3 年卡，4 终身
     */
    public static void VIP(int type, int uid, OnHttpResponseListener listener) {
        IHashMap<String, Object> map = new IHashMap<>();
        map.put(HttpContents.Apikey.TYPE, type);
        map.put(HttpContents.Apikey.UID, uid);
        HttpManager.getInstance().post(map, HttpContents.ApiAction.VIP, 0, listener);
    }
}
