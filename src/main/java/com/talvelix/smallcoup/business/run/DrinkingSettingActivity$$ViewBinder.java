/*
 * Connects DrinkingSettingActivity to its layout. bind hands everything to an InnerUnbinder, whose
 * constructor finds the water amount text and the update button in source, stores them in the
 * activity's fields and sends debounced button clicks to target.updata(). unbind undoes this in
 * reverse and clears target, so a second unbind throws.
 */
package com.talvelix.smallcoup.business.run;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;

public class DrinkingSettingActivity$$ViewBinder<T extends com.talvelix.smallcoup.business.run.DrinkingSettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.talvelix.smallcoup.business.run.DrinkingSettingActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the button separately so unbind can remove its listener after the activity's field has
     * been nulled.
     */
    private View view2131362797;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mlWaterEdi = finder.findRequiredViewAsType(source, R.id.mlWaterEdi, "field 'mlWaterEdi'", TextView.class);
      View view;
      // The description names both the field and the method, so a failed lookup reports both uses
      // of the view.
      view = finder.findRequiredView(source, R.id.updataBtn, "field 'updataBtn' and method 'updata'");
      target.updataBtn = (TextView) finder.castView(view, R.id.updataBtn, "field 'updataBtn'");
      view2131362797 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.updata();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, which makes a repeated call fail loudly instead of
      // touching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mlWaterEdi = null;
      target.updataBtn = null;

      view2131362797.setOnClickListener(null);
      view2131362797 = null;

      this.target = null;
    }
  }
}
