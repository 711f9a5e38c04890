/*
 * Gson wrappers: toJSONString serializes any object (null gives "null"), and parseArray converts
 * each element of a JSON array into clazz, throwing when the text is malformed or not an array.
 */
package com.talvelix.smallcoup.base.utils.json;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON 转换
 */
public class JSON {

    private static final Gson GSON = new Gson();

    public static String toJSONString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        List<T> list = new ArrayList<>();
        for (JsonElement element : array)
            list.add(GSON.fromJson(element, clazz));
        return list;
    }
}
