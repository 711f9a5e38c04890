/*
 * Binds MotionDetailsActivity's view fields and back button to views found in source, and undoes
 * that binding on request. bind creates an InnerUnbinder. Its constructor looks up each required
 * view, casts it to the field's type, assigns it to the target, and hooks the back button to
 * target.back through a debouncing listener. unbind nulls those same fields, removes the click
 * listener and drops the target, so it can succeed only once.
 */
package com.talvelix.smallcoup.business.muscle.motion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.necer.R;
import com.talvelix.smallcoup.fit.video.JzvdStdRound;

public class MotionDetailsActivity$$ViewBinder<T extends com.talvelix.smallcoup.business.muscle.motion.MotionDetailsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.talvelix.smallcoup.business.muscle.motion.MotionDetailsActivity> implements Unbinder {
        protected T target;

        /**
         * Kept so unbind can remove the listener set on the back button.
         */
        private View backBtnView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // titleBar uses an id from com.necer.R, while the other views use
            // com.talvelix.fitness.R ids. The quoted description names the field in the exception
            // Butter Knife throws when a required view is missing.
            target.titleBar = finder.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TextView.class);
            target.descTv = finder.findRequiredViewAsType(source, com.talvelix.fitness.R.id.descTv, "field 'descTv'", TextView.class);
            target.video = finder.findRequiredViewAsType(source, com.talvelix.fitness.R.id.jz_round, "field 'video'", JzvdStdRound.class);
            target.imageLayout = finder.findRequiredViewAsType(source, com.talvelix.fitness.R.id.imageLayout, "field 'imageLayout'", LinearLayout.class);
            target.progress = finder.findRequiredViewAsType(source, com.talvelix.fitness.R.id.progress, "field 'progress'", ProgressBar.class);
            target.loadText = finder.findRequiredViewAsType(source, com.talvelix.fitness.R.id.loadText, "field 'loadText'", TextView.class);
            view = finder.findRequiredView(source, com.talvelix.fitness.R.id.backBtn, "method 'back'");
            backBtnView = view;
            // DebouncingOnClickListener ignores further clicks until the main thread has run its
            // next posted task, so a fast double tap calls back() once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.back();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target null and throws, instead of touching fields that are
            // already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.titleBar = null;
            target.descTv = null;
            target.video = null;
            target.imageLayout = null;
            target.progress = null;
            target.loadText = null;

            backBtnView.setOnClickListener(null);
            backBtnView = null;

            this.target = null;
        }
    }
}
