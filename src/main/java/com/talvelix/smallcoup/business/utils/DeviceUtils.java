/*
 * Reports device facts: the app's version name from the package manager, and whether a navigation
 * bar exists, is showing, and how tall it is. Version lookups go through the application instance
 * from CoupApplication. Each navigation bar check compares the display's real size against a
 * smaller size reported by the window or display.
 */
package com.talvelix.smallcoup.business.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talvelix.smallcoup.business.CoupApplication;

import java.lang.reflect.Method;

public class DeviceUtils {

    /**
     * 获取应用的版本号
     *
     * @return
     */
    public static String getAppVersionName() {
        return getAppVersionName(CoupApplication.getApp().getPackageName());
    }

    /**
     * 获取应用的版本号
     *
     * @param packageName
     * @return
     */
    public static String getAppVersionName(final String packageName) {
        // Stays null when the package is not found or no info comes back, so callers must handle a
        // null result.
        String versionName = null;
        try {
            // Flags 0 requests no extra package details; only versionName is read.
            PackageInfo pi = CoupApplication.getApp().getPackageManager().getPackageInfo(packageName, 0);
            if (pi != null) {
                versionName = pi.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 判断虚拟按键是否显示 true 显示  false 未显示
     * @param context
     * @param window
     * @return
     */
     public static boolean checkNavigationBarShow(Context context, Window window) {
          boolean show;
          Display display = window.getWindowManager().getDefaultDisplay();
          Point point = new Point();
          // getRealSize gives the full physical size including system bars, which the comparisons
          // below depend on.
          display.getRealSize(point);
          View decorView = window.getDecorView();
          Configuration conf = context.getResources().getConfiguration();
          // In landscape the widths are compared: a content view narrower than the real display
          // width counts as the bar showing.
          if (Configuration.ORIENTATION_LANDSCAPE == conf.orientation) {
               View contentView = decorView.findViewById(android.R.id.content);
                  show = (point.x != contentView.getWidth());
          } else {
               Rect rect = new Rect();
               decorView.getWindowVisibleDisplayFrame(rect);
                  // In portrait the visible frame's bottom is compared with the real height, for
                  // example bottom 2214 against height 2340 counts as shown.
                  show = (rect.bottom != point.y);
          }
          return show;
     }

    /**
     * 判断设备是否有虚拟按键   有  true 没有false
     * @param context
     * @return
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {

              boolean hasNavigationBar = false;
              Resources rs = context.getResources();
              // Looks up the framework boolean resource by name; an id of 0 means it does not
              // exist and the result stays false.
              int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
              if (id > 0) {
                     hasNavigationBar = rs.getBoolean(id);
              }
              try {
                     // The system property, read by reflection, overrides the resource value: "1"
                     // forces false and "0" forces true; any other value, or a reflection failure,
                     // keeps the resource value.
                     Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
                     Method m = systemPropertiesClass.getMethod("get", String.class);
                     String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
                     if ("1".equals(navBarOverride)) {
                            hasNavigationBar = false;
                     } else if ("0".equals(navBarOverride)) {
                            hasNavigationBar = true;
                     }
              } catch (Exception e) {
         }
             return hasNavigationBar;
      }

    /**
     * 获取虚拟按键栏高度
     * @param context
     * @return
     */
    public static int getVirtualBarHeight(Context context) {
        int vh = 0;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            // Real height minus the reported height, for example 2340 - 2214 = 126 pixels.
            vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }

}
