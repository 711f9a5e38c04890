/*
 * Binds HookActivity.tabs to the mainTabs LinearLayout and returns an Unbinder that sets the field
 * back to null.
 */
package com.talvelix.smallcoup.base;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;

public class HookActivity$$ViewBinder<T extends HookActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // findRequiredViewAsType fails the bind when the layout has no mainTabs view of that type.
    target.tabs = finder.findRequiredViewAsType(source, R.id.mainTabs, "field 'tabs'", LinearLayout.class);
    return () -> target.tabs = null;
  }
}
