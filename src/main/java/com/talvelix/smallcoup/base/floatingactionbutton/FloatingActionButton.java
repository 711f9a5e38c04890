/*
 * Thin subclass of the com.getbase floating action button that only forwards both constructors, so
 * layouts can use this package's class name.
 */
package com.talvelix.smallcoup.base.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 悬浮按钮（com.getbase 的实现）
 */
public class FloatingActionButton extends com.getbase.floatingactionbutton.FloatingActionButton {

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
