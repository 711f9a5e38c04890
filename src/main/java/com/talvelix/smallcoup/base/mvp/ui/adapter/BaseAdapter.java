package com.talvelix.smallcoup.base.mvp.ui.adapter;

import android.app.Activity;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：子类只需创建 BaseView，数据、点击和长按在这里处理。
 */
public abstract class BaseAdapter<T, BV extends BaseView<T>> extends RecyclerView.Adapter<BV> implements ListAdapter {

    public Activity context;
    protected List<T> list;
    private AdapterView.OnItemClickListener onItemClickListener;
    private AdapterView.OnItemLongClickListener onItemLongClickListener;

    public BaseAdapter(Activity context) {
        this.context = context;
    }

    public abstract BV createView(int viewType, ViewGroup parent);

    public synchronized void refresh(List<T> list) {
        this.list = list == null ? null : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /**
     * 追加到当前列表末尾（CustomWorkActivity 用）
     */
    public synchronized void addAll(List<T> list) {
        if (this.list == null)
            this.list = new ArrayList<>();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public T getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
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
        holder.itemView.setOnClickListener(onItemClickListener == null ? null : v -> {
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

    // ListAdapter: the list is only ever shown by a RecyclerView, so these views are not used.

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BV bv = onCreateViewHolder(parent, getItemViewType(position));
        onBindViewHolder(bv, position);
        return bv.itemView;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }
}
