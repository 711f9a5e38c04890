/*
 * Unpacks zip files bundled in the app's assets into the app's internal files directory and
 * resolves exercise images and thumbnails from there as file Uris. Both copy methods return early
 * when their marker path already exists, and both lookups return null when the file is absent.
 */
package com.talvelix.smallcoup.business.fit;

import android.content.res.AssetManager;
import android.net.Uri;

import com.talvelix.smallcoup.base.utils.FileUtils;
import com.talvelix.smallcoup.business.CoupApplication;
import com.talvelix.smallcoup.business.contents.WorkSettingConfig;
import com.talvelix.smallcoup.business.utils.ZipUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class AssetsManger {

    /**
     * Reads an asset line by line and joins the lines with no separator, so line breaks are
     * dropped; on an IOException it prints the stack trace and returns whatever was read so far,
     * possibly an empty string.
     */
    public static String getJson(String fileName) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = CoupApplication.getApp().getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                am.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 获取额外练习图片的Uri，文件不存在时返回null
     */
    public static Uri getExerciseImageUri(final String imageName) {
        // Resolves filesDir/extraExercises/<imageName>, with imageName used as a relative path as
        // given.
        File imageFile = new File(CoupApplication.getApp().getFilesDir(),
            "extraExercises/" + imageName);

        if (imageFile != null && imageFile.exists()) {
            return Uri.fromFile(imageFile);
        }

        return null;
    }

    /**
     * For exerciseId 12 and sex "F" this is filesDir/Thumbnails/Female/12Thumb_F.png. Any sex other
     * than "F" uses the Male folder, and sex must be non-null. Returns null if the file is absent.
     */
    public static Uri getExerciseThumbnailUri(int exerciseId) {
        StringBuilder pathBuilder = new StringBuilder();
        pathBuilder.append("Thumbnails/");
        pathBuilder.append(WorkSettingConfig.sex.equals("F") ? "Female" : "Male");
        pathBuilder.append("/");
        File imageFile = new File(CoupApplication.getApp().getFilesDir(),
            pathBuilder.toString() + exerciseId + "Thumb" + "_" + WorkSettingConfig.sex + ".png");

        if (imageFile != null && imageFile.exists()) {
            return Uri.fromFile(imageFile);
        }

        return null;
    }

    /**
     * The zip copied to filesDir/Thumbnails.zip is kept after unzipping and its presence is the
     * done marker, so later calls return at once. Bytes are copied from the asset in 1024-byte
     * chunks, then unzipped into filesDir.
     */
    public static void copyBigDataToSD() throws IOException {
        String zipName = "/Thumbnails.zip";

        if (FileUtils.isFileExists(CoupApplication.getApp().getFilesDir().getPath() + zipName))
            return;

        //要写入的文件名
        String zipPath = CoupApplication.getApp().getFilesDir().getPath() + zipName;
        //将输出流指向要存放的文件，获取assets中的流
        try (OutputStream out = new FileOutputStream(zipPath);
             InputStream is = CoupApplication.getApp().getAssets().open("Thumbnails.zip")) {
            //开始写入指定文件
            byte buf[] = new byte[1024];
            int len = 0;
            while ((len = is.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            out.flush();
            //解压
            ZipUtils.unzipFile(zipPath,
                CoupApplication.getApp().getFilesDir().getPath());
        } catch (IOException e) {
            // A zip left by a failed copy or unzip would mark the thumbnails as unpacked.
            FileUtils.delete(zipPath);
            throw e;
        }

    }

    /**
     * Unlike copyBigDataToSD, the marker here is the extraExercises folder, and the zip is deleted
     * after unzipping.
     */
    public static void copyExtraExercisesToSD() throws IOException {


        String zipName = "/extraExercises.zip";

        if (FileUtils.isFileExists(CoupApplication.getApp().getFilesDir().getPath() + "/extraExercises"))
            return;

        //要写入的文件名
        String zipPath = CoupApplication.getApp().getFilesDir().getPath() + zipName;
        //将输出流指向要存放的文件，获取assets中的流
        try (OutputStream out = new FileOutputStream(zipPath);
             InputStream is = CoupApplication.getApp().getAssets().open("extraExercises.zip")) {
            //开始写入指定文件
            byte buf[] = new byte[1024];
            int len = 0;
            while ((len = is.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            // The try block closes both streams right after this, so the zip is complete and
            // closed before unzipFile reads it.
            out.flush();
        }
        //解压
        ZipUtils.unzipFile(zipPath,
            CoupApplication.getApp().getFilesDir().getPath());
        FileUtils.delete(zipPath);

    }


}
