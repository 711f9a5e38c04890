/*
 * Collects the constants that request code shares: result codes (SUCCESS 0, REQUEST_ERRO -404), a
 * page size COUNT of 10, three base addresses, the parameter names in Apikey and the endpoint
 * paths in ApiAction. Nothing here builds a request; callers combine an ApiAction path with Apikey
 * names and their own values. ApiAction paths that end in a slash, such as "dynamic/del/", get one
 * more path segment when a value is appended directly. INFORM and INFORM_COUP hold the same path
 * "coup/inform", so changing one leaves the other pointing at the old path.
 */
package com.talvelix.smallcoup.business.contents;

/**
 * 接口相关参数
 */
public class HttpContents {

    /**
     * 错误码
     */
    public static final int REQUEST_ERRO = -404;

    /**
     * 分页请求数量
     */
    public static final int COUNT = 10;


    /**
     * 成功码
     */
    public static final int SUCCESS = 0;


    /**
     * Each of the three base addresses ends in a slash, so a relative path joined by plain
     * concatenation needs no separator of its own, and a path that starts with a slash would
     * produce a double slash.
     */
    public static  final String QI_VIDEO_URL = "https://video.app.example/";

    /**
     * Same form as QI_VIDEO_URL; the three base addresses differ only in host.
     */
    public static  final String QI_HD_URL = "https://hd.app.example/";

    public static  final String QN_IMG_URL = "https://img.app.example/";


    /**
     * Request parameter names. Only the string value is sent, so renaming a constant is harmless,
     * but editing a value changes the parameter every request sends. Some constant names are
     * spelled differently from their values, e.g. ONLY_ID_KEY sends "onlyIdKeys".
     */
    public static final class Apikey {

        /**
         * Sends the bare name "key", which is unrelated to ONLY_ID_KEY ("onlyIdKeys"), so the two
         * cannot be swapped.
         */
        public static final String KEY = "key";
        /**
         * COUP_ID and ID send different names, "coupId" and "id", so a value sent under the wrong
         * one arrives as a different parameter.
         */
        public static final String COUP_ID = "coupId";
        public static final String ID = "id";
        /**
         * UID and USER_ID are distinct names ("uid" and "userId"), as are FROM_UID, TARGET_UID and
         * FOCUS_USERID below, so each request has to use the exact name its endpoint reads.
         */
        public static final String UID = "uid";
        public static final String USER_ID = "userId";
        public static final String DYNAMIC_ID = "dynamicId";
        /**
         * TYPE, TYPE_ID, MSG_TYPE and COUPTYPES are four separate names, and COUPTYPES is plural
         * in both its constant and its value.
         */
        public static final String TYPE = "type";
        public static final String FROM_UID = "fromUid";
        public static final String PHONE = "phone";
        public static final String INFORM_CONTENT = "informContent";
        public static final String PWD = "pwd";
        public static final String CODE = "code";
        public static final String BODY_NAME = "bodyName";
        /**
         * Spelled the same as the public imgUrl field of Dynamic, which holds image addresses
         * joined by commas.
         */
        public static final String IMGURL = "imgUrl";
        /**
         * TAG, TAG_ID, TAG_NAME and TAG_VALUE send four different camel-case names.
         */
        public static final String TAG = "tag";
        public static final String COUPTYPES = "coupTypes";
        public static final String IS_USE = "isUse";
        public static final String TYPE_ID = "typeId";
        public static final String MSG_TYPE = "msgType";
        public static final String RECOMMEND = "recommend";
        public static final String NAME = "name";
        public static final String SEX = "sex";
        /**
         * The plan parameters share the "plan" prefix in camel case, e.g. "planBgColor"; PLAN_NAME
         * uses the same prefix but is declared further down.
         */
        public static final String PLAN_TIME = "planTime";
        public static final String PLAN_BG_COLOR = "planBgColor";
        public static final String PLAN_CONTENT = "planContent";
        public static final String IS_COMPLETE = "isComplete";
        public static final String TAG_VALUE = "tagValue";
        public static final String PLAN_NAME = "planName";
        public static final String TAG_ID = "tagId";
        public static final String TAG_NAME = "tagName";
        public static final String GRADE = "grade";
        public static final String COLLECT_CLASSIFY_ID = "collectClassifyId";
        /**
         * Plural value "workIds"; WORK_INFOS and WORK_TIMES below are plural as well.
         */
        public static final String WORKIDS = "workIds";
        public static final String ONLY_ID_KEY = "onlyIdKeys";
        public static final String BIRTHDAY = "birthday";
        /**
         * Sends "offset" and "limit"; COUNT in the outer class separately holds a page size of 10.
         */
        public static final String OFFSET = "offset";
        public static final String LIMIT = "limit";
        public static final String DYNAMICCONTENT = "dynamicContent";
        public static final String HEAD_IMAGE = "headImage";
        /**
         * SECRETKEY, ACCESSKEY and BUCKE are only parameter names; any value sent with them comes
         * from the caller, not from this class.
         */
        public static final String SECRETKEY = "secretKey";
        public static final String ACCESSKEY = "accessKey";
        public static final String BUCKE = "bucke";
        public static final String HOMETOWN = "hometown";
        public static final String JOB = "job";
        /**
         * The value is "focusUserId" with a capital U, although the constant name runs USERID
         * together.
         */
        public static final String FOCUS_USERID = "focusUserId";
        public static final String TARGET_UID = "targetUid";
        public static final String WORK_INFOS = "workInfos";
        public static final String WORK_TIMES = "workTimes";
        /**
         * TO_PHONE sends "toPhone", a name separate from PHONE's "phone".
         */
        public static final String TO_PHONE = "toPhone";
        public static final String ADDR = "addr";
        public static final String IP = "ip";

    }


    /**
     * 接口action
     */
    public static final class ApiAction {

        //获取时间
        public static final String GET_TIME = "getTime";
        //app配置
        public static final String GET_APP_CONFIG = "app/appConfig";

        //视频列表
        public static final String GET_VIDEO_LIST = "workVideo/getVideoList";

        //视频详情
        public static final String GET_VIDE_DETAILS = "workVideo/getVideDetails/";

        //课程列表
        public static final String GET_COURSE_LIST = "course/getList";

        //Banner图
        public static final String GET_BANNER_LIST = "banner/getList";

        //消息
        public static final String GET_USER_MSG = "msg/getList/";

        //注册
        public static final String REGISTER = "user/register";

        //发送验证码
        public static final String SEND_CODE = "user/sendCode";

        //登陆
        public static final String LOGIN = "user/login";

        //用户信息
        public static final String GET_USER_DETAILS = "user/getUserDetails";

        //获取七牛token
        public static final String QN_TOKEN = "qiniu/authon";

        //上传用户信息
        public static final String UPDATE_ACCOUT = "user/updateAccout";

        //上传用户头像
        public static final String UPLOAD_PHOTO = "user/updateUserPhoto";

        //获取关注状态
        public static final String IS_FOCUS = "focus/isFocus";

        //关注用户
        public static final String FOCUS_USER = "focus/user";

        //获取关注列表
        public static final String GET_FOCUS_USER_LIST = "focus/getFocusUserList/";

        //获取粉丝列表
        public static final String GET_USER_FANS_LIST = "focus/getFansList/";

        //动态列表
        public static final String GET_DYNAMIC_LIST = "dynamic/getFocusDynamic/";

        //添加动态
        public static final String DYNAMIC_ADD = "dynamic/add";
        //删除动态
        public static final String DYNAMIC_DEL = "dynamic/del/";


        //点赞动态
        public static final String DYNAMIC_LIKE = "dynamic/like";


        //举报
        public static final String INFORM = "coup/inform";

        //更新用户类型
        public static final String UPDATE_USER_TYPE = "coup/updataCoupType/";

        //表详情
        public static final String GET_COUP_DETAILS = "coup/getCoupDetails/";

        //用户动态列表
        public static final String COUP_GETUSERDYNAMIC_LIST = "dynamic/getUserDynamicList";

        //按类型获取表
        public static final String COUP_GETBYTYPECOUPLIST = "coup/getByTypeCoupList";

        //类型
        public static final String GET_USER_COUP_TYPE = "coup/getUserType/";

        //推荐
        public static final String COUP_RECOMMEND = "coup/recommend";

        //添加表
        public static final String ADD_COUP = "coup/add";

        //删除表
        public static final String DEL_COUP = "coup/del/";

        //举报表
        public static final String INFORM_COUP = "coup/inform";



        //添加标签
        public static final String ADD_TAG = "plan/addTag";

        //更新标签
        public static final String PLAN_UPDATA_TAG = "plan/updataTag";

        //删除标签
        public static final String DEL_TAG = "plan/delTag/";

        //获取标签
        public static final String GET_PLAN_TAGS = "plan/getTags";

        //获取标签下的计划
        public static final String GET_TAG_PLAN_LIST = "plan/getTagPlanList/";

        //更新计划
        public static final String PLAN_UPDATA = "plan/updata";

        //完成/撤销计划
        public static final String PLAN_COMPLETE = "plan/complete";

        //删除计划
        public static final String DEL_PLAN = "plan/del/";

        //获取用户所有计划
        public static final String GET_FOUR_PLAN_LIST = "plan/getListGradebyUid";

        //获取用户计划数量
        public static final String GET_USER_PLAN_COUNT = "plan/getUserPlanCount/";

        //获取结交的朋友
        public static final String KINSFOLK_LIST = "kinsfolk/getUserKinsfolkList";

        //添加结交
        public static final String KINSFOLK_ADD = "kinsfolk/addKinsfolk/";

        //确定结交
        public static final String AUTHOR_KINSFOLK = "kinsfolk/authorKinsfolk";

        //删除聚合条件
        public static final String DEL_BASKET = "basket/del/";

        //使用聚合条件
        public static final String USEBAKET_BASKET = "basket/useBaket";

        //注销用户
        public static final String DEL_USER = "user/delUser";



        //获取所有计划时间
        public static final String GET_ALL_PLAN_TIME = "plan/getAllPlanTime";

        //获取版本
        public static final String GET_APP_VERSION = "app/version";

        //更新手机号或密码
        public static final String UPDATEPHONEORPWD = "user/updatePhoneOrPwd";

        //获取work时间
        public static final String GET_WORK_TIME = "work/getWorkTime";

        //删除work信息
        public static final String DEL_WORK_INFO = "work/delWorkInfo";

        //获取work信息
        public static final String GET_WORK_INFO = "work/getWorkInfo";

        //保存work信息
        public static final String SAVE_WORK_INFO = "work/saveWorkInfo/";

        //保存work时间
        public static final String SAVE_WORK_TIME = "work/saveWorkTime";

        //获取最新的会员价格
        public static final String GET_VIP_PRICE = "getVipPrice";

        //微信支付会员
        public static final String VIP = "gowechatpay";

        //获取所有表类型
        public static final String GET_COUP_ALL_TYPE = "coup/getAllType";

        //获取推荐页表格列表
        public static final String GET_DETAIS_RECOMMEND = "coup/getDetaisRecommend";
    }









}
