/*
 * Reads a text file from the app's assets into one string.
 */
package com.talvelix.smallcoup.business.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetUtils {

    /**
     * 获取assets的json文件数据
     *
     * @param context
     * @param fileName 文件名
     * @return返回文件内容字符串
     */
    public static String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line ;
                while ((line = bf.readLine()) != null) {
                    // readLine strips line terminators and none are added back, so lines are
                    // joined with nothing between them; JSON still parses, but multi-line text
                    // loses its breaks.
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            // On a missing asset or a read error the trace is printed and whatever was read so far
            // is returned, possibly an empty string, never null.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
