/*
 * Single-line text view whose overflowing text scrolls as a marquee without end (repeat limit -1).
 */
package com.talvelix.smallcoup.business.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 一行显示不下时滚动的文字
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * The marquee only runs in a focused view, so always reporting focus keeps it scrolling.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
