/*
 * ButterKnife binder that fills ShareWorkResultActivity's eleven view fields from its layout and
 * clears them again. bind returns an InnerUnbinder whose constructor does every lookup at once, so
 * the fields are set by the time bind returns; unbind reverses this and works only once per
 * binding.
 */
package com.talvelix.smallcoup.business.user;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.view.TitleBar;

public class ShareWorkResultActivity$$ViewBinder<T extends ShareWorkResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ShareWorkResultActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup throws, naming the quoted field, if the id is absent from the source
      // or the view is not of the given class, so a layout mismatch fails here rather than as a
      // later null field.
      target.dayTv = finder.findRequiredViewAsType(source, R.id.dayTv, "field 'dayTv'", TextView.class);
      target.yymmTv = finder.findRequiredViewAsType(source, R.id.yymmTv, "field 'yymmTv'", TextView.class);
      target.projctTv = finder.findRequiredViewAsType(source, R.id.projctTv, "field 'projctTv'", TextView.class);
      target.timeTv = finder.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
      target.kllTv = finder.findRequiredViewAsType(source, R.id.kllTv, "field 'kllTv'", TextView.class);
      // The titleBar field is read from the id titleBar1, not titleBar.
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar1, "field 'titleBar'", TitleBar.class);
      target.logoLayout = finder.findRequiredViewAsType(source, R.id.logoLayout, "field 'logoLayout'", LinearLayout.class);
      target.kllValueTv = finder.findRequiredViewAsType(source, R.id.kllValueTv, "field 'kllValueTv'", TextView.class);
      target.labTv = finder.findRequiredViewAsType(source, R.id.labTv, "field 'labTv'", TextView.class);
      target.lab2 = finder.findRequiredViewAsType(source, R.id.lab2, "field 'lab2'", TextView.class);
      target.mainView = finder.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of quietly doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.dayTv = null;
      target.yymmTv = null;
      target.projctTv = null;
      target.timeTv = null;
      target.kllTv = null;
      target.titleBar = null;
      target.logoLayout = null;
      target.kllValueTv = null;
      target.labTv = null;
      target.lab2 = null;
      target.mainView = null;

      this.target = null;
    }
  }
}
