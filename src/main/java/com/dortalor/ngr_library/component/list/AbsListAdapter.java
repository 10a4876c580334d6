/*
 * Keeps a list adapter's items in a backing List and lets subclasses draw each row in getView.
 * Items come in as a List, which is kept as given, or as an array, which is copied into a new
 * ArrayList. A null input becomes an empty ArrayList, so mList is non-null once the constructor
 * returns. Each public mutator changes mList and then calls notifyDataSetChanged, so the attached
 * view redraws after every single change.
 */
package com.dortalor.ngr_library.component.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortalor.ngr_library.component.SysBaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class AbsListAdapter<T> extends SysBaseAdapter {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mList;

    public AbsListAdapter(Context mContext,List<T> list) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(this.mContext);
        this.setList(list);
    }
    public AbsListAdapter(Context mContext,T[] list) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(this.mContext);
        this.setList(list);
    }
    @Override
    public int getCount() {
        return this.mList != null ? this.mList.size() : 0;
    }

    @Override
    public T getItem(int i) {
        // mList is never null after construction, so the null branch is not reached; an
        // out-of-range index still throws from List.get.
        return this.mList != null ? this.mList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so an item's id shifts when items are inserted or removed
        // before it.
        return i;
    }

    @Override
    public abstract View getView(int i, View view, ViewGroup viewGroup);

    private void setList(List<T> list) {
        // A non-null list is stored by reference, so the caller's later edits show up in the
        // adapter but only redraw after a notify.
        this.mList = list != null ? list : new ArrayList<T>();
    }
    private void setList(T[] list) {
        // A null array yields an empty list rather than null.
        List<T> tList = new ArrayList<>();
        if(list!=null)
        for (T t: list ) {
            tList.add(t);
        }
        this.setList(tList);
    }
    public void changeData(List<T> list) {
        this.setList(list);
        this.notifyDataSetChanged();
    }
    public void changeData(T[] list) {
        this.setList(list);
        this.notifyDataSetChanged();
    }
    public void add(T t) {
        this.mList.add(t);
        this.notifyDataSetChanged();
    }
    public void addAll(List<T> list) {
        // Duplicates are skipped by equals, including repeats inside the argument, because
        // contains checks the growing mList: existing [a] plus [a, b, b] gives [a, b].
        for (int i = 0; i < list.size(); i++) {
            T t = list.get(i);
            if (!this.mList.contains(t)) {
                this.mList.add(t);
            }
        }
        this.notifyDataSetChanged();
    }
    public void insert(int index, T object) {
        this.mList.add(index, object);
        this.notifyDataSetChanged();
    }
    public boolean remove(T t) {
        boolean result = this.mList.remove(t);
        // The notify runs even when nothing was removed.
        this.notifyDataSetChanged();
        return result;
    }
    public T remove(int index) {
        T t = this.mList.remove(index);
        this.notifyDataSetChanged();
        return t;
    }
    public void clear() {
        this.mList.clear();
        this.notifyDataSetChanged();
    }
    public void set(int index, T object) {
        this.mList.set(index, object);
        this.notifyDataSetChanged();
    }
    public void sort(Comparator<T> comparator) {
        Collections.sort(this.mList, comparator);
        this.notifyDataSetChanged();
    }

}
