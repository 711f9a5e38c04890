/*
 * Looks up the SetTimeActivity views from source, stores eight of them in the activity's fields
 * and hooks five clickable views to activity methods; unbind reverses every step. bind only
 * constructs InnerUnbinder, whose constructor does all lookups at once, so a missing view fails
 * before the activity can use any field. The unbinder keeps the target and each clicked view so it
 * can clear them in one pass, and it can run only once per binding.
 */
package com.talvelix.smallcoup.business.user;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;

public class SetTimeActivity$$ViewBinder<T extends com.talvelix.smallcoup.business.user.SetTimeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Binding happens in the constructor, and the returned Unbinder is the only handle for undoing
    // it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.talvelix.smallcoup.business.user.SetTimeActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove this view's click listener; the other view fields below do
     * the same for their own buttons.
     */
    private View view2131362476;

    private View view2131362510;

    private View view2131362330;

    private View view2131362485;

    private View view2131362563;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails the whole bind if the id is absent or the view has the wrong
      // type, instead of leaving a null field.
      target.recycTv = finder.findRequiredViewAsType(source, R.id.recycTv, "field 'recycTv'", TextView.class);
      target.runTimeTv = finder.findRequiredViewAsType(source, R.id.runTimeTv, "field 'runTimeTv'", TextView.class);
      target.middleTimeTv = finder.findRequiredViewAsType(source, R.id.middleTimeTv, "field 'middleTimeTv'", TextView.class);
      target.restTimeTv = finder.findRequiredViewAsType(source, R.id.restTimeTv, "field 'restTimeTv'", TextView.class);
      // The id is sex while the field is sexTv; the description string names the field, so a
      // lookup error points at sexTv.
      target.sexTv = finder.findRequiredViewAsType(source, R.id.sex, "field 'sexTv'", TextView.class);
      // These three are bound as Switch, so the matching layout views must be switches for the
      // cast to succeed.
      target.weightShowTv = finder.findRequiredViewAsType(source, R.id.weightShowTv, "field 'weightShowTv'", Switch.class);
      target.isWaterShowTv = finder.findRequiredViewAsType(source, R.id.isWaterShowTv, "field 'isWaterShowTv'", Switch.class);
      target.ttsShowTv = finder.findRequiredViewAsType(source, R.id.ttsShowTv, "field 'ttsShowTv'", Switch.class);
      // One local variable is reused for each button; the field assignment right after keeps each
      // button reachable for unbind.
      view = finder.findRequiredView(source, R.id.recycBtn, "method 'recyc'");
      view2131362476 = view;
      // DebouncingOnClickListener drops a click that follows too soon after one it just handled,
      // so a quick double tap calls recyc once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.recyc();
        }
      });
      view = finder.findRequiredView(source, R.id.runTimeBtn, "method 'runTimeBtn'");
      view2131362510 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.runTimeBtn();
        }
      });
      view = finder.findRequiredView(source, R.id.middleTimeBtn, "method 'middleTimeBtn'");
      view2131362330 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.middleTimeBtn();
        }
      });
      view = finder.findRequiredView(source, R.id.restTimeBtn, "method 'restTimeBtn'");
      view2131362485 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.restTimeBtn();
        }
      });
      // The whole sexLayout view, not the sexTv text, triggers sex().
      view = finder.findRequiredView(source, R.id.sexLayout, "method 'sex'");
      view2131362563 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.sex();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind on the same instance fails here because target is set to null at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.recycTv = null;
      target.runTimeTv = null;
      target.middleTimeTv = null;
      target.restTimeTv = null;
      target.sexTv = null;
      target.weightShowTv = null;
      target.isWaterShowTv = null;
      target.ttsShowTv = null;

      // Listeners are removed before the references are dropped, so these views can no longer call
      // into a released activity.
      view2131362476.setOnClickListener(null);
      view2131362476 = null;
      view2131362510.setOnClickListener(null);
      view2131362510 = null;
      view2131362330.setOnClickListener(null);
      view2131362330 = null;
      view2131362485.setOnClickListener(null);
      view2131362485 = null;
      view2131362563.setOnClickListener(null);
      view2131362563 = null;

      this.target = null;
    }
  }
}
