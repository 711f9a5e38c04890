/*
 * Static helpers over ACache, all bound to CoupApplication.getApp(), that store app settings by
 * fixed keys. Objects such as the user and plan index go in as serialized objects; search history,
 * channel lists and counters are strings, with channel lists as JSON. Most getters return a
 * default, such as 0, "" or today's date, when the key is missing or empty.
 */
package com.talvelix.smallcoup.base.manager;

import android.text.TextUtils;

import com.talvelix.smallcoup.base.utils.json.JSON;
import com.talvelix.smallcoup.base.utils.time.TimeUtil;
import com.talvelix.smallcoup.business.CoupApplication;
import com.talvelix.smallcoup.business.entity.CoupTypeEntity;
import com.talvelix.smallcoup.business.entity.User;

import java.util.Arrays;
import java.util.List;

public class ACacheIpm {

    public static void setPlanIndex(int index) {

        ACache.get(CoupApplication.getApp()).put("plan_index", index);
    }

    public static int getPlanIndex() {

        // A stored Integer is cast back to int; a missing key gives 0.
        Object planIndex = ACache.get(CoupApplication.getApp()).getAsObject("plan_index");
        if (planIndex != null)
            return (int) planIndex;
        else
            return 0;
    }

    public static void setUser(User user) {
        ACache.get(CoupApplication.getApp()).put("user", user);
    }

    public static User getUser() {
        // The cache is read twice; a missing entry returns null.
        if (ACache.get(CoupApplication.getApp()).getAsObject("user") != null)
            return (User) ACache.get(CoupApplication.getApp()).getAsObject("user");
        else
            return null;
    }

    public static String getSearchKey() {
        return ACache.get(CoupApplication.getApp()).getAsString("search");
    }

    /**
     * History is kept as one comma-joined string. Example: stored "yoga,run" and key "run" leaves
     * it unchanged; key "swim" stores "yoga,run,swim". An empty or null key is ignored.
     */
    public static void setSearch(String key) {
        if (TextUtils.isEmpty(key))
            return;
        if (!TextUtils.isEmpty(getSearchKey())) {
            List<String> list = Arrays.asList(getSearchKey().split(","));
            if (list.contains(key))
                return;
            else
                key = getSearchKey() + "," + key;
        }

        ACache.get(CoupApplication.getApp()).put("search", key);
    }


    /**
     * Each type gets its own key, so type 3 is stored under "channel3". A null list leaves the
     * existing entry in place.
     */
    public static void setChannel(int type, List<CoupTypeEntity> list) {
        if (list != null)
            ACache.get(CoupApplication.getApp()).put("channel" + type, JSON.toJSONString(list));
    }

    public static List<CoupTypeEntity> getChannel(int type) {
        // A missing or empty entry returns null rather than an empty list.
        if (!TextUtils.isEmpty(ACache.get(CoupApplication.getApp()).getAsString("channel" + type)))
            return JSON.parseArray(ACache.get(CoupApplication.getApp()).getAsString("channel" + type), CoupTypeEntity.class);
        else
            return null;
    }

    /**
     * Removes any entry by key, whatever type was stored.
     */
    public static void remove(String key) {
        ACache.get(CoupApplication.getApp()).remove(key);
    }


    public static String get(String key) {
        return ACache.get(CoupApplication.getApp()).getAsString(key);
    }

    public static void set(String key, String value) {
        ACache.get(CoupApplication.getApp()).put(key, value);

    }

    public static void setApkPath(String path) {
        set("apk_path", path);
    }

    public static String getApkPath() {
        return ACache.get(CoupApplication.getApp()).getAsString("apk_path");
    }


    public static void setAuthoneApp(String tag) {
        set("authone_app", tag);
    }

    /**
     * Returns "" instead of null when nothing is stored.
     */
    public static String getAuthoneApp() {
        if (!TextUtils.isEmpty(get("authone_app")))
            return get("authone_app");
        else
            return "";
    }


    public static void setTime(String tag) {
        set("GET_TIME", "" + tag);
    }

    public static String getTime() {
        // With no stored value, today's date from TimeUtil.getYYMMDDdate is returned, so the
        // result is never empty.
        if (!TextUtils.isEmpty(get("GET_TIME")))
            return get("GET_TIME");
        else
            return TimeUtil.getYYMMDDdate();
    }

    public static int getDataUploadIndex() {
        // A stored value that is not a valid integer makes Integer.parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(get("data_upload_index")))
            return Integer.parseInt(get("data_upload_index"));
        else
            return 0;
    }

    /**
     * Stored as a decimal string, so index 12 becomes "12".
     */
    public static void setDataUploadIndex(int index) {
        set("data_upload_index", index + "");
    }


    public static int getDataTimeUploadIndex() {
        if (!TextUtils.isEmpty(get("data_upload_time_index")))
            return Integer.parseInt(get("data_upload_time_index"));
        else
            return 0;
    }

    public static void setDataTimeUploadIndex(int index) {
        set("data_upload_time_index", index + "");
    }


    /**
     * Stored as the text "true" or "false"; the getter returns it as a string, or "" if unset.
     */
    public static void setReadLoginPro(boolean isAuthone) {
        set("is_redd_login", isAuthone + "");
    }

    public static String getReadLoginPro() {
        if (!TextUtils.isEmpty(get("is_redd_login")))
            return get("is_redd_login");
        else
            return "";
    }


    public static void setLoginAccout(String phone) {
        set("login_accout", phone);
    }

    public static String getLoginAccout() {
        if (!TextUtils.isEmpty(get("login_accout")))
            return get("login_accout");
        else
            return "";
    }

    /**
     * Kept as an ordinary cache string, read back as "" when unset.
     */
    public static void setLoginAccoutPwd(String pwd) {
        set("login_accout_pwd", pwd);
    }

    public static String getLoginAccoutPwd() {
        if (!TextUtils.isEmpty(get("login_accout_pwd")))
            return get("login_accout_pwd");
        else
            return "";
    }


}
