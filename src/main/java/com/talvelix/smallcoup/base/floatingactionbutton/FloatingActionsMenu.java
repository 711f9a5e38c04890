/*
 * Thin subclass of the com.getbase expandable floating action menu that only forwards both
 * constructors, so layouts can reference it under this package.
 */
package com.talvelix.smallcoup.base.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可展开的悬浮按钮组（com.getbase 的实现）
 */
public class FloatingActionsMenu extends com.getbase.floatingactionbutton.FloatingActionsMenu {

    public FloatingActionsMenu(Context context) {
        super(context);
    }

    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
