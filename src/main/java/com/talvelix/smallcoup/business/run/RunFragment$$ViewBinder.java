/*
 * Binds RunFragment's views and click handlers to its layout through Butter Knife's ViewBinder
 * contract. bind creates an InnerUnbinder, and its constructor does the work: it looks up each
 * view in source, casts it, and stores it in a field of the fragment. For clickable views it also
 * attaches a listener that calls a fragment method. Each view that gets a listener is also kept in
 * a private field of the unbinder, so unbind can detach that listener without going back through
 * the finder. The fragment's view fields and handlers are therefore usable only between bind and
 * unbind, and unbind may run only once.
 */
package com.talvelix.smallcoup.business.run;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.floatingactionbutton.FloatingActionButton;
import com.talvelix.smallcoup.base.floatingactionbutton.FloatingActionsMenu;
import com.talvelix.smallcoup.business.view.ObservableScrollView;

/**
 * The bound T extends RunFragment lets this binder serve RunFragment subclasses too, since it
 * touches only fields and methods declared on RunFragment.
 */
public class RunFragment$$ViewBinder<T extends RunFragment> implements ViewBinder<T> {
    /**
     * Every lookup runs inside this call, before the unbinder is returned. Nothing here keeps a
     * reference to the result, so the caller must hold it to release the bindings later.
     */
    @Override public Unbinder bind(final Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Lives from bind until unbind. Its target field also serves as the already-unbound flag,
     * because unbind nulls it at the end.
     */
    protected static class InnerUnbinder<T extends RunFragment> implements Unbinder {
        protected T target;

        /**
         * Each view field below holds one clickable view so unbind can clear its listener. Views
         * bound only to a fragment field, with no handler, need no such slot.
         */
        private View view2131361885;

        private View view2131362506;

        private View view2131362395;

        private View view2131362851;

        private View view2131362092;

        private View view2131362854;

        private View view2131362084;

        private View view2131362323;

        private View view2131362346;

        private View view2131362082;

        /**
         * Lookups run in declaration order and stop at the first view that is missing or of the
         * wrong type, because the required finders throw; the description strings only feed that
         * error message. The fragment's fields are assigned here directly, which is why
         * RunFragment declares them without private.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Reused for every view that needs both a fragment field and a listener, and for the
            // listener-only views further down.
            View view;
            target.myRunList = finder.findRequiredViewAsType(source, R.id.my_run_list, "field 'myRunList'", RecyclerView.class);
            target.myPlanList = finder.findRequiredViewAsType(source, R.id.my_plan_list, "field 'myPlanList'", RecyclerView.class);
            target.recordList = finder.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", RecyclerView.class);
            target.runListEmpy = finder.findRequiredViewAsType(source, R.id.runListEmpy, "field 'runListEmpy'", LinearLayout.class);
            target.planListEmpty = finder.findRequiredViewAsType(source, R.id.planListEmpty, "field 'planListEmpty'", LinearLayout.class);
            target.recordEmpty = finder.findRequiredViewAsType(source, R.id.recordEmpty, "field 'recordEmpty'", LinearLayout.class);
            target.titleTv = finder.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
            target.floatingActionsMenu = finder.findRequiredViewAsType(source, R.id.multiple_actions, "field 'floatingActionsMenu'", FloatingActionsMenu.class);
            target.myFit = finder.findRequiredViewAsType(source, R.id.myFit, "field 'myFit'", FloatingActionButton.class);
            target.customFit = finder.findRequiredViewAsType(source, R.id.customFit, "field 'customFit'", FloatingActionButton.class);
            target.todyWorkTimeTv = finder.findRequiredViewAsType(source, R.id.todyWorkTimeTv, "field 'todyWorkTimeTv'", TextView.class);
            // Uses findRequiredView plus castView instead of findRequiredViewAsType wherever a
            // listener is also attached. The plain View is needed both for setOnClickListener and
            // for the unbinder's slot.
            view = finder.findRequiredView(source, R.id.addBg, "field 'addBg' and method 'hideBg'");
            target.addBg = (LinearLayout) finder.castView(view, R.id.addBg, "field 'addBg'");
            view2131361885 = view;
            // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession.
            // The anonymous listener captures target, which is why the constructor parameter is
            // final.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.hideBg();
                }
            });
            target.titleMJ = finder.findRequiredViewAsType(source, R.id.titleMJ, "field 'titleMJ'", TextView.class);
            view = finder.findRequiredView(source, R.id.runDataLayout, "field 'runDataLayout' and method 'runDataLayout'");
            target.runDataLayout = (FrameLayout) finder.castView(view, R.id.runDataLayout, "field 'runDataLayout'");
            view2131362506 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.runDataLayout();
                }
            });
            // noticeTv is also highlighted by the first guide page, so it has to be bound before
            // setFirstView runs.
            view = finder.findRequiredView(source, R.id.noticeTv, "field 'noticeTv' and method 'noticeTv'");
            target.noticeTv = (ImageView) finder.castView(view, R.id.noticeTv, "field 'noticeTv'");
            view2131362395 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.noticeTv();
                }
            });
            target.title1 = finder.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
            target.title2 = finder.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
            target.waterIngTv = finder.findRequiredViewAsType(source, R.id.waterIngTv, "field 'waterIngTv'", TextView.class);
            target.currentWeightTv = finder.findRequiredViewAsType(source, R.id.currentWeightTv, "field 'currentWeightTv'", TextView.class);
            // weightLayout gets both a click to startWeight and visibility changes in onResume.
            // It is also highlighted by the fourth guide page.
            view = finder.findRequiredView(source, R.id.weightLayout, "field 'weightLayout' and method 'startWeight'");
            target.weightLayout = (LinearLayout) finder.castView(view, R.id.weightLayout, "field 'weightLayout'");
            view2131362851 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.startWeight();
                }
            });
            target.tishi5 = finder.findRequiredViewAsType(source, R.id.tishi5, "field 'tishi5'", TextView.class);
            target.scroll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ObservableScrollView.class);
            target.workTimeTotle = finder.findRequiredViewAsType(source, R.id.workTimeTotle, "field 'workTimeTotle'", TextView.class);
            target.titleHeadTv = finder.findRequiredViewAsType(source, R.id.titleHeadTv, "field 'titleHeadTv'", TextView.class);
            target.circularProgressBar = finder.findRequiredViewAsType(source, R.id.circularProgressBar, "field 'circularProgressBar'", CircularProgressBar.class);
            target.drinkOrg = finder.findRequiredViewAsType(source, R.id.drinkOrg, "field 'drinkOrg'", TextView.class);
            view = finder.findRequiredView(source, R.id.ediMyFit, "field 'ediMyFit' and method 'ediMyFit'");
            target.ediMyFit = (ImageView) finder.castView(view, R.id.ediMyFit, "field 'ediMyFit'");
            view2131362092 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.ediMyFit();
                }
            });
            target.title3 = finder.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
            target.fitArticleList = finder.findRequiredViewAsType(source, R.id.fitArticleList, "field 'fitArticleList'", RecyclerView.class);
            view = finder.findRequiredView(source, R.id.drinkLayout, "field 'drinkLayout' and method 'startDrink'");
            target.drinkLayout = (LinearLayout) finder.castView(view, R.id.drinkLayout, "field 'drinkLayout'");
            view2131362082 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.startDrink();
                }
            });
            // weightUpdate, drinkingBtn, mediCoum and moreArti only get listeners. The fragment
            // has no field for them, so the lookup uses findRequiredView alone and the view is
            // kept only in the unbinder's slot.
            view = finder.findRequiredView(source, R.id.weightUpdate, "method 'weightUpdate'");
            view2131362854 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.weightUpdate();
                }
            });
            view = finder.findRequiredView(source, R.id.drinkingBtn, "method 'drinkingBtn'");
            view2131362084 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.drinkingBtn();
                }
            });
            // The mediCoum id routes to ediCustom.
            view = finder.findRequiredView(source, R.id.mediCoum, "method 'ediCustom'");
            view2131362323 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.ediCustom();
                }
            });
            view = finder.findRequiredView(source, R.id.moreArti, "method 'moreArti'");
            view2131362346 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.moreArti();
                }
            });
        }

        /**
         * Fails on a second call because target is null after the first. The fragment fields are
         * cleared first, then each stored view loses its listener, and finally target is dropped,
         * which arms that check.
         */
        @Override public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            // Fields bound without a listener are only cleared here. The clickable ones (addBg,
            // runDataLayout, noticeTv, weightLayout, ediMyFit, drinkLayout) also lose their
            // listener below, through the unbinder's own copies of those views.
            target.myRunList = null;
            target.myPlanList = null;
            target.recordList = null;
            target.runListEmpy = null;
            target.planListEmpty = null;
            target.recordEmpty = null;
            target.titleTv = null;
            target.floatingActionsMenu = null;
            target.myFit = null;
            target.customFit = null;
            target.todyWorkTimeTv = null;
            target.addBg = null;
            target.titleMJ = null;
            target.runDataLayout = null;
            target.noticeTv = null;
            target.title1 = null;
            target.title2 = null;
            target.waterIngTv = null;
            target.currentWeightTv = null;
            target.weightLayout = null;
            target.tishi5 = null;
            target.scroll = null;
            target.workTimeTotle = null;
            target.titleHeadTv = null;
            target.circularProgressBar = null;
            target.drinkOrg = null;
            target.drinkLayout = null;
            target.ediMyFit = null;
            target.title3 = null;
            target.fitArticleList = null;

            // Removing the listener cuts the reference from the view to the anonymous listener,
            // and through it to the fragment. A view that outlives the fragment then no longer
            // keeps the fragment reachable.
            view2131361885.setOnClickListener(null);
            view2131361885 = null;
            view2131362506.setOnClickListener(null);
            view2131362506 = null;
            view2131362395.setOnClickListener(null);
            view2131362395 = null;
            view2131362851.setOnClickListener(null);
            view2131362851 = null;
            view2131362092.setOnClickListener(null);
            view2131362092 = null;
            view2131362854.setOnClickListener(null);
            view2131362854 = null;
            view2131362084.setOnClickListener(null);
            view2131362084 = null;
            view2131362323.setOnClickListener(null);
            view2131362323 = null;
            view2131362346.setOnClickListener(null);
            view2131362346 = null;
            view2131362082.setOnClickListener(null);
            view2131362082 = null;

            // Set last. From here on a second unbind throws, and the unbinder no longer refers to
            // the fragment.
            this.target = null;
        }
    }
}
