/*
 * ViewHolder base that inflates its item layout and keeps the last bound data, position and view
 * type in public fields for subclasses.
 */
package com.talvelix.smallcoup.base.mvp.ui.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目基类：子类在 createView 里找控件，在 bindView 里填数据。
 */
public class BaseView<T> extends RecyclerView.ViewHolder {

    public final Activity context;
    public T data;
    public int position;
    public int viewType;

    public BaseView(Activity context, @LayoutRes int layoutResId, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself; with a null
        // parent the layout root's own layout params are not applied.
        super(LayoutInflater.from(context).inflate(layoutResId, parent, false));
        this.context = context;
    }

    public BaseView(Activity context, @LayoutRes int layoutResId) {
        this(context, layoutResId, null);
    }

    public View createView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        return (V) itemView.findViewById(id);
    }

    public void bindView(T data) {
        this.data = data;
    }

    public void bindView(T data, int position, int viewType) {
        // Position and view type are stored before calling bindView(T), so subclass overrides of
        // that method can read them.
        this.position = position;
        this.viewType = viewType;
        bindView(data);
    }

    public Resources getResources() {
        return context.getResources();
    }
}
