/*
 * Parses the server's {code, msg, data} JSON: getObj and getObjs convert the data member into
 * beans, and getResultObj builds the outer envelope with data kept as a string.
 */
package com.talvelix.smallcoup.base.manager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvelix.smallcoup.business.entity.ResultBaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析接口返回的 {code, msg, data}
 */
public class ResulJsonParse {

    private static final Gson GSON = new Gson();

    /**
     * Returns null for malformed JSON, a non-object root or a missing data key; a JSON null data
     * comes back as JsonNull, which both callers reject.
     */
    private static JsonElement data(String json) {
        try {
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            return object.get("data");
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * data 是对象时转成 T，否则为 null
     */
    public static <T> T getObj(String json, Class<T> clazz) {
        JsonElement data = json == null ? null : data(json);
        if (data == null || !data.isJsonObject())
            return null;
        return GSON.fromJson(data, clazz);
    }

    /**
     * data 是数组时转成 List，否则为 null
     */
    public static <T> List<T> getObjs(String json, Class<T> clazz) {
        JsonElement data = json == null ? null : data(json);
        if (data == null || !data.isJsonArray())
            return null;
        List<T> list = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray())
            list.add(GSON.fromJson(element, clazz));
        return list;
    }

    /**
     * 外层结果，从不为 null：无法解析时是一个失败的结果
     */
    public static ResultBaseEntity getResultObj(String json) {
        try {
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            JsonElement data = object.get("data");
            // A missing code makes get return null and throws inside the try, giving the failure
            // result; primitive data is unquoted, e.g. "data":"abc" gives abc, while objects and
            // arrays keep their JSON text, e.g. {"id":1}.
            return new ResultBaseEntity(object.get("code").getAsInt(),
                    object.has("msg") && !object.get("msg").isJsonNull() ? object.get("msg").getAsString() : null,
                    data == null || data.isJsonNull() ? null : data.isJsonPrimitive() ? data.getAsString() : data.toString());
        } catch (RuntimeException e) {
            return new ResultBaseEntity();
        }
    }
}
