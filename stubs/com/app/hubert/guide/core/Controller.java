// Stand-in for NewbieGuide (com.app.hubert.guide), written for this app.
package com.app.hubert.guide.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.app.hubert.guide.model.GuidePage;

/**
 * Shows a guide's pages one after another over the activity's decor view.
 */
public class Controller {
    private final Builder builder;
    private final ViewGroup decor;
    private int index;
    private GuideLayout current;

    Controller(Builder builder) {
        this.builder = builder;
        decor = (ViewGroup) builder.activity.getWindow().getDecorView();
    }

    void show() {
        if (builder.guidePages.isEmpty()) {
            return;
        }
        showPage(0);
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
    }

    private void showPage(int index) {
        this.index = index;
        GuidePage page = builder.guidePages.get(index);
        GuideLayout layout = new GuideLayout(builder.activity, page.getHighLights());
        View view = LayoutInflater.from(builder.activity).inflate(page.getLayoutRes(), layout, false);
        layout.addView(view);
        layout.setOnClickListener(v -> {
            if (page.isEverywhereCancelable()) {
                next();
            }
        });
        for (int id : page.getClickToDismissIds()) {
            View dismiss = view.findViewById(id);
            if (dismiss != null) {
                dismiss.setOnClickListener(v -> next());
            }
        }
        decor.addView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        current = layout;
        if (page.getEnterAnimation() != null) {
            layout.startAnimation(page.getEnterAnimation());
        }
        if (page.getOnLayoutInflatedListener() != null) {
            page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
        }
    }

    /**
     * Takes the current page away (after its exit animation) and shows the next one.
     */
    private void next() {
        GuideLayout layout = current;
        if (layout == null) {
            return;
        }
        current = null;
        Animation exit = builder.guidePages.get(index).getExitAnimation();
        if (exit == null) {
            remove(layout);
            return;
        }
        exit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // not while the layout is still drawing its animation
                decor.post(() -> remove(layout));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        layout.startAnimation(exit);
    }

    private void remove(GuideLayout layout) {
        layout.clearAnimation();
        decor.removeView(layout);
        if (index + 1 < builder.guidePages.size()) {
            showPage(index + 1);
        } else if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }
}
