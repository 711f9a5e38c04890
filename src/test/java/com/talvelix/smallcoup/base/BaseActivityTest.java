/*
 * Checks BaseActivity's lifecycle through HookActivity: hooks run as initView, initData,
 * initEvent, views are bound before initView, and destroying the activity runs the binder's
 * unbinder.
 */
package com.talvelix.smallcoup.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void bindsViewBinderThenCallsHooksInOrderAndUnbinds() {
        ActivityController<HookActivity> controller = Robolectric.buildActivity(HookActivity.class).setup();
        HookActivity activity = controller.get();
        // "initView true" proves tabs was already set when initView ran.
        assertEquals(Arrays.asList("initView true", "initData", "initEvent"), activity.calls);
        controller.destroy();
        // The null comes from the lambda Unbinder in HookActivity$$ViewBinder.
        assertNull(activity.tabs);
    }
}
