/*
 * Looks up ten views of a UserInfoActivity layout by id, stores them in the activity's fields, and
 * clears those fields again on unbind. bind only builds an InnerUnbinder, whose constructor
 * performs every lookup in one pass, and no click listeners are attached here. unbind nulls the
 * fields so the activity no longer points at its views, and it can succeed only once.
 */
package com.talvelix.smallcoup.business.user;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.glide.GlideImageView;
import com.talvelix.smallcoup.base.view.TitleBar;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UserInfoActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails at once if the id is missing or the view is of another class. For
      // example, userName and recommend must be EditText views, while the others must be TextView
      // or the custom GlideImageView and TitleBar types.
      target.photo = finder.findRequiredViewAsType(source, R.id.photo, "field 'photo'", GlideImageView.class);
      target.userName = finder.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
      target.sex = finder.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
      target.birthday = finder.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
      target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
      target.job = finder.findRequiredViewAsType(source, R.id.job, "field 'job'", TextView.class);
      target.hometown = finder.findRequiredViewAsType(source, R.id.hometown, "field 'hometown'", TextView.class);
      target.addr = finder.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
      target.recommend = finder.findRequiredViewAsType(source, R.id.recommend, "field 'recommend'", EditText.class);
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end of this method, so a repeated unbind is caught here and
      // throws instead of touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.photo = null;
      target.userName = null;
      target.sex = null;
      target.birthday = null;
      target.phone = null;
      target.job = null;
      target.hometown = null;
      target.addr = null;
      target.recommend = null;
      target.titleBar = null;

      this.target = null;
    }
  }
}
