// Stand-in for NewbieGuide (com.app.hubert.guide), written for this app.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    /**
     * @param view the page's inflated layout
     */
    void onLayoutInflated(View view, Controller controller);
}
