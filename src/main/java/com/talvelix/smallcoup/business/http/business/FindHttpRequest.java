/*
 * Static helpers for content requests: a POST to report an item, and GETs for paged video lists, a
 * single video's details and the course list. All of them go through the HttpManager singleton
 * with the caller's listener. Paging uses limit and offset parameters. The two video-list calls
 * pass the negated offset as the third argument to get, and the others pass 0.
 */
package com.talvelix.smallcoup.business.http.business;

import com.talvelix.smallcoup.base.listener.OnHttpResponseListener;
import com.talvelix.smallcoup.base.manager.HttpManager;
import com.talvelix.smallcoup.business.contents.HttpContents;
import com.talvelix.smallcoup.business.http.IHashMap;

public class FindHttpRequest {


    /**
     * 举报
     * @param id           被举报内容id
     * @param uid          用户id
     * @param informContent  举报内容
     * @param typeId       举报类型
     */
    public static void inform(int id, int uid, String informContent,int typeId,final OnHttpResponseListener onHttpResponseListener){
        IHashMap map=new IHashMap<>();
        map.put("uid", uid);
        // The reported item's id is sent under the key coupId, not id.
        map.put("coupId", id);
        map.put("typeId", typeId);
        map.put("informContent", informContent);
        HttpManager.getInstance().post(map, "coup/inform", 0, onHttpResponseListener);
    }


    /**
     * 视频数据列表
     * @param pos                    数据位置
     */
    public static void getVideoList(int pos,final OnHttpResponseListener onHttpResponseListener){
        IHashMap map=new IHashMap<>();
        // Page size comes from the shared HttpContents.COUNT constant; the overload below lets the
        // caller choose it instead.
        map.put("limit", HttpContents.COUNT);
        map.put("offset", pos);
        // The third argument is the negated offset, so pos 20 gives -20, and only the first page
        // (pos 0) passes 0.
        HttpManager.getInstance().get(map, "workVideo/getVideoList", -pos, onHttpResponseListener);
    }

    /**
     * 数据列表
     * @param pos                    数据位置
     * @param pageNumber             每页条数
     */
    public static void getVideoList(int pos,int pageNumber,final OnHttpResponseListener onHttpResponseListener){
        IHashMap map=new IHashMap<>();
        map.put("limit", pageNumber);
        map.put("offset", pos);
        HttpManager.getInstance().get(map, "workVideo/getVideoList", -pos, onHttpResponseListener);
    }

    /**
     * 根据id获取视频信息
     * @param id                     id
     */
    public static void getVideDetails(int id,final OnHttpResponseListener onHttpResponseListener){
        IHashMap map=new IHashMap<>();
        map.put("id", id);
        // The id is sent twice: appended to the path, so id 7 gives workVideo/getVideDetails/7,
        // and also as a query parameter.
        HttpManager.getInstance().get(map, "workVideo/getVideDetails/"+id, 0, onHttpResponseListener);
    }
    /**
     * 获取训练教程数据
     * @param type                    教程类型
     */
    public static void getCourses(String type, final OnHttpResponseListener onHttpResponseListener){
        IHashMap map=new IHashMap<>();
        // A fixed limit of 1000 from offset 0 fetches the courses of this type in one request
        // instead of by page.
        map.put("limit", 1000);
        map.put("offset", 0);
        map.put("type", type);
        HttpManager.getInstance().get(map, "course/getList", 0, onHttpResponseListener);
    }
}
