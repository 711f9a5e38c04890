/*
 * Downloads an update APK and hands it to the installer. downLoadApk sets the shared static
 * SD_FOLDER, then starts a worker thread that runs downloadFile and dismisses the caller's dialog
 * on success or failure. downloadFile streams the response into SD_FOLDER and drives the optional
 * ProgressBar with byte counts. Once the byte total reaches the reported length, it starts
 * installation through UpdateUtils and stores the path in ACacheIpm. Because downloadFile reads
 * SD_FOLDER, downLoadApk must run first. bytes2kb formats a byte count for display.
 */
package com.talvelix.smallcoup.business.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.talvelix.smallcoup.base.manager.ACacheIpm;
import com.talvelix.smallcoup.base.utils.log.L;
import com.talvelix.smallcoup.base.utils.toast.CommonUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppInnerDownloader {

    private static final String TAG = AppInnerDownloader.class.getSimpleName();
    // 保存apk的文件夹
    private static String SAVE_PATH = "/VersionChecker/";
    // apk保存路径
    public static String SD_FOLDER ;


    /**
     * 下载apk文件
     *
     * @param downURL
     * @param appName
     */
    public static void downLoadApk(final Context mContext, final String downURL, final String appName, String title, final ProgressBar pd, final DialogInterface dialog) {
        // Uses the app's own DCIM folder on the first (primary) external storage volume, so the
        // APK lands in SAVE_PATH under it.
        SD_FOLDER = ContextCompat.getExternalFilesDirs(mContext, Environment.DIRECTORY_DCIM)[0].getAbsolutePath() +File.separator+ SAVE_PATH;

        //创建新的线程去真正下载

        new Thread() {
            @Override
            public void run() {
                // Any exception from the download, including the missing-storage IOException, is
                // logged and shown as a toast; the toast is posted to the main looper because this
                // runs on a worker thread.
                try {
                    downloadFile(mContext, downURL, appName, pd);
                    dialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                    L.e(":load_url11:" + downURL);
                    new Handler(Looper.getMainLooper()).post(() -> CommonUtil.showShortToast(mContext, "下载失败"));
                    dialog.dismiss();
                }
            }
        }.start();

    }

    /**
     * 下载文件
     * @param urlStr
     * @param fileName
     * @return
     */
    public static File downloadFile(Context context,String urlStr,String fileName,ProgressBar pd) throws Exception {
        // 如果相等的话,表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            URL url = new URL(urlStr);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setRequestMethod("GET");
            // Asks for an uncompressed body so getContentLength matches the bytes actually read,
            // which the progress maximum and the completion check below rely on.
            connection.setRequestProperty("Accept-Encoding", "identity");
            L.e(":load_url2:" + urlStr);
            if (pd != null) {
                pd.setMax(connection.getContentLength());
            }
            L.e(connection.getContentLength() + ":load_url3:" + urlStr);
            int fileLength = connection.getContentLength() / 1024 / 1024;
            InputStream is = connection.getInputStream();

            String filePath = SD_FOLDER + fileName + ".apk";
            File file = new File(filePath);
            if (!file.getParentFile().exists()) {// 如果文件夹不存在
                file.getParentFile().mkdirs();// 创建文件夹
            }

            FileOutputStream fos = new FileOutputStream(file);

            BufferedInputStream bis = new BufferedInputStream(is);
            try {
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    // 获取当前下载量
                    if (pd != null) {
                        pd.setProgress(total);
                    }
                    // Installation and path caching happen only when the running total equals the
                    // reported length; if the server reports no length (-1) or fewer bytes arrive,
                    // the file is kept but neither step runs.
                    if (total == connection.getContentLength()){
                        UpdateUtils.installApk(context,file);
                        ACacheIpm.setApkPath(filePath);
                    }
                }
            } finally {
                // Streams and the connection are closed even when a read or write fails; the
                // exception still propagates to the caller.
                fos.close();
                bis.close();
                is.close();
                connection.disconnect();
            }


            return file;
        }else{

            // Thrown when external storage is not mounted; downLoadApk turns it into the failure
            // toast.
            throw new IOException("未发现有SD卡");
        }

    }
    /**
     * 获取本地版本号
     *
     * @return 当前应用的版本号
     */
    private static double getLocalVersion(Context ctx) {
        double versionCode = 0;
        PackageManager pm = ctx.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo(ctx.getPackageName(), 0);
            versionCode = Double.valueOf(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "获取应用程序版本失败，原因：" + e.getMessage());
        }
        return versionCode;
    }

    /**
     * Shows MB when the size, rounded up to two places, exceeds 1 MB, else KB: 3145728 gives
     * 3.0MB, 1536 gives 1.5KB, and exactly 1048576 gives 1024.0KB because 1.00 is not above 1.
     */
    public static String bytes2kb(long bytes) {
        BigDecimal filesize = new BigDecimal(bytes);
        BigDecimal megabyte = new BigDecimal(1024 * 1024);
        float returnValue = filesize.divide(megabyte, 2, BigDecimal.ROUND_UP).floatValue();
        if (returnValue > 1)
            return (returnValue + "MB");
        BigDecimal kilobyte = new BigDecimal(1024);
        returnValue = filesize.divide(kilobyte, 2, BigDecimal.ROUND_UP).floatValue();
        return (returnValue + "KB");
    }
}
