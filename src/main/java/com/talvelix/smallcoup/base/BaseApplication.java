/*
 * Application base class that keeps a static reference to the running application, set during
 * onCreate, for code without a Context.
 */
package com.talvelix.smallcoup.base;

import android.app.Application;

import androidx.multidex.MultiDexApplication;

import com.necer.R;
import com.talvelix.smallcoup.base.utils.log.Log;

public class BaseApplication extends MultiDexApplication {

    private static final String TAG = BaseApplication.class.getSimpleName();

    /**
     * Null until onCreate runs init, so getInstance returns null before that.
     */
    private static Application instance = null;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "项目启动 >>>>>>>>>>>>>>>>>>>> \n\n");
        init(this);

    }

    /**
     * 方便app内得到application 对象
     */
    public void init(Application application) {
        // The static field is written through this, so a later init call replaces it for every
        // caller.
        this.instance = application;
        if (instance == null) {
            Log.e(TAG, "\n\n\n\n\n !!!!!! 调用BaseApplication中的init方法，instance不能为null !!!\n "
                    + "<<<<<< init  instance == null ！！！ >>>>>>>> \n\n\n\n");
        }
    }


    /**
     * Returns the name of this application.
     *
     * @return The name of this application.
     */
    public String getAppName() {
        // The name is read from the R class imported from com.necer.
        return getResources().getString(R.string.app_name);
    }

}
