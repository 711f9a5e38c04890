// Stand-in for NewbieGuide (com.app.hubert.guide), written for this app.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

/**
 * Entry point: NewbieGuide.with(activity).addGuidePage(...).show() lays guide pages over the
 * activity, one after another.
 */
public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
