/*
 * RecyclerView adapter base that holds its own copy of the item list and drives BaseView holders:
 * onCreateViewHolder asks the subclass for a holder and calls its createView once, and
 * onBindViewHolder passes the item, position and view type to bindView and wires click and
 * long-click listeners. Item ids equal positions.
 */
package com.talvelix.smallcoup.base.mvp.ui.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：子类只需创建 BaseView，数据、点击和长按在这里处理。
 */
public abstract class BaseAdapter<T, BV extends BaseView<T>> extends RecyclerView.Adapter<BV> {

    public Activity context;
    protected List<T> list;
    private AdapterView.OnItemClickListener onItemClickListener;
    private AdapterView.OnItemLongClickListener onItemLongClickListener;

    public BaseAdapter(Activity context) {
        this.context = context;
    }

    public abstract BV createView(int viewType, ViewGroup parent);

    public synchronized void refresh(List<T> list) {
        // Copies the list so later changes by the caller do not reach the adapter; null clears it
        // and makes the count 0.
        this.list = list == null ? null : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /**
     * 追加到当前列表末尾（CustomWorkActivity 用）
     */
    public synchronized void addAll(List<T> list) {
        if (this.list == null)
            this.list = new ArrayList<>();
        // Appends to the adapter's own copy; a null argument throws NullPointerException.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return list;
    }

    public T getItem(int position) {
        return list == null ? null : list.get(position);
    }

    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public BV onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BV bv = createView(viewType, parent);
        bv.createView();
        return bv;
    }

    @Override
    public void onBindViewHolder(@NonNull BV holder, int position) {
        holder.bindView(getItem(position), position, getItemViewType(position));
        // Listeners are attached per bind, so one set after items are bound only reaches them on
        // their next bind, e.g. after refresh.
        holder.itemView.setOnClickListener(onItemClickListener == null ? null : v -> {
            // The position is read at click time because the bound position goes stale after
            // inserts or removals; NO_POSITION means the item is being removed, and the click is
            // ignored.
            int p = holder.getAdapterPosition();
            if (p != RecyclerView.NO_POSITION)
                onItemClickListener.onItemClick(null, v, p, getItemId(p));
        });
        holder.itemView.setOnLongClickListener(onItemLongClickListener == null ? null : v -> {
            int p = holder.getAdapterPosition();
            return p != RecyclerView.NO_POSITION && onItemLongClickListener.onItemLongClick(null, v, p, getItemId(p));
        });
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void notifyDataSetInvalidated() {
        notifyDataSetChanged();
    }
}
