/*
 * Generic RecyclerView adapter that puts optional header views before a list of entities and
 * footer views after it. Subclasses supply the row layout, holder and binding. Layout positions
 * map to three ranges: headers come first, then entities, then footers. Every position calculation
 * (view type, binding, item lookup, click position) subtracts or compares against the header
 * count. Headers and footers are stored as ready-made views keyed by unique view types. Item rows
 * get an ItemClickHandler and carry their holder as the view tag, so a click can be mapped back to
 * an entity index.
 */
package com.wellera.app.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class BaseAdapter<T, VH extends BaseViewHolder>
        extends RecyclerView.Adapter<BaseViewHolder> {

    private List<T> entities;
    public Context mContext;
    /**
     * Header view types count up from 65536 and footer types from 131072. They stay apart from
     * each other and from the default item type 0, as long as onGetItemViewType returns values
     * below 65536.
     */
    private int headerTypeStart = 65536;
    private int footerTypeStart = 131072;
    /**
     * This field is package-visible so ItemClickHandler can subtract the header count from a
     * clicked row's layout position.
     */
    final SparseArray<View> headerItem = new SparseArray<>();
    private final SparseArray<View> footerItem = new SparseArray<>();
    protected LayoutInflater inflater;

    protected ItemClickListener itemClickListener;

    public BaseAdapter(Context context) {
        this(context, null);
    }

    public BaseAdapter(Context context, ItemClickListener itemClickListener) {
        this.mContext = context;
        this.itemClickListener = itemClickListener;
        this.inflater = LayoutInflater.from(context);
        this.entities = new ArrayList<>();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        View view = getItemView(parent, viewType);
        // The click handler is attached only to entity rows, and only if a listener existed when
        // this row was created. A listener passed later does not reach rows that already exist.
        if (this.itemClickListener != null && isItemType(viewType)) {
            view.setOnClickListener(new ItemClickHandler(this));
        }
        if (isItemType(viewType)) {
            VH vh = onGetItemViewHolder(view, viewType);
            // If a subclass returns no holder, execution falls through to a plain BaseViewHolder.
            // onBindItemHolder then receives that plain holder cast to VH.
            if (vh != null) {
                if (isItemType(viewType)) {
                    view.setTag(vh);
                }
                return vh;
            }
        }
        // For header and footer types, the holder wraps the stored view itself, and no tag is set,
        // so those rows never resolve to an entity on click.
        holder = new BaseViewHolder(view);
        if (isItemType(viewType)) {
            view.setTag(holder);
        }
        return holder;
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: 1 header, 3 entities and 2 footers give a count of 6. Position 0 is the header,
        // positions 1–3 are items, and positions 4–5 are footers.
        if (position < this.headerItem.size()) {
            return this.headerItem.keyAt(position);
        }
        if (position < getItemCount() - this.footerItem.size()) {
            return onGetItemViewType(position);
        }
        // Continuing the example, position 4 gives keyAt(2-(6-4))=keyAt(0) and position 5 gives
        // keyAt(1). Footers therefore appear in ascending type order, which is the order they were
        // added.
        return this.footerItem.keyAt(this.footerItem.size() - (getItemCount() - position));
    }

    public boolean isItemType(int viewType) {
        return this.headerItem.indexOfKey(viewType) < 0 && this.footerItem.indexOfKey(viewType) < 0;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < this.headerItem.size()) {
            onBindHeaderHolder(holder, position);
        } else if (position < getItemCount() - this.footerItem.size()) {
            // The second argument is the entity index (layout position minus headers). The third
            // is the raw layout position, which subclasses can use for adapter-level work.
            onBindItemHolder((VH) holder, position - this.headerItem.size(), position);
        } else {
            onBindFooterHolder(holder, position);
        }
    }

    private View getItemView(ViewGroup parent, int viewType) {
        View view;
        if (this.headerItem.indexOfKey(viewType) >= 0) {
            return this.headerItem.get(viewType);
        }
        if (this.footerItem.indexOfKey(viewType) >= 0) {
            return this.footerItem.get(viewType);
        }
        int resId = onGetItemViewRes(viewType);
        // A positive layout id is inflated without attaching to the parent, which RecyclerView
        // requires. Otherwise onGetItemView must build the view, and its default returns null.
        if (resId > 0) {
            view = this.inflater.inflate(resId, parent, false);
        } else {
            view = onGetItemView(parent, viewType);
        }
        return view;
    }

    protected View onGetItemView(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public int getItemCount() {
        // Entities that are null still count the header and footer rows.
        int size = this.footerItem.size() + this.headerItem.size();
        if (this.entities != null) {
            size += this.entities.size();
        }
        return size;
    }

    public void addHeaderView(View view) {
        this.headerItem.put(this.headerTypeStart++, view);
        notifyDataSetChanged();
    }

    /**
     * Unlike addHeaderView(View), this overload does not call notifyDataSetChanged. The caller
     * gets the inflated view to fill in, and the new row shows on the next refresh.
     */
    public View addHeaderView(int res, RecyclerView parent) {
        View view = this.inflater.inflate(res, parent, false);
        this.headerItem.put(this.headerTypeStart++, view);
        return view;
    }

    public void addFooterView(View view) {
        this.footerItem.put(this.footerTypeStart++, view);
        notifyDataSetChanged();
    }

    public View addFooterView(int res, RecyclerView parent) {
        View view = this.inflater.inflate(res, parent, false);
        this.footerItem.put(this.footerTypeStart++, view);
        return view;
    }

    public void clearFooterView() {
        this.footerItem.clear();
        notifyDataSetChanged();
    }

    public void clearHeaderView() {
        this.headerItem.clear();
        notifyDataSetChanged();
    }

    public List<T> getEntities() {
        return this.entities;
    }

    /**
     * A non-null list is stored as it is, not copied, so later addItem or removeItem calls change
     * the caller's list. Null empties the current list instead of storing null.
     */
    public void setEntities(List<T> entities) {
        if (entities == null) {
            this.entities.clear();
        } else {
            this.entities = entities;
        }
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void addItem(T entity) {
        if (entity == null) {
            return;
        }
        this.entities.add(entity);
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void addItem(int position, T entity) {
        if (entity == null) {
            return;
        }
        this.entities.add(position, entity);
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void addItems(List<? extends T> entityList) {
        if (entityList == null || entityList.isEmpty()) {
            return;
        }
        this.entities.addAll(entityList);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        if (position < 0 || position >= this.entities.size()) {
            return null;
        }
        return this.entities.get(position);
    }

    /**
     * Returns null for header and footer positions. With 2 headers, layout position 5 gives entity
     * 3.
     */
    public T getItemForLayoutPosition(int layoutPosition) {
        if (layoutPosition < this.headerItem.size()) {
            return null;
        }
        if (layoutPosition < this.headerItem.size() + this.entities.size()) {
            return getItem(layoutPosition - this.headerItem.size());
        }
        return null;
    }

    /**
     * 移除数据
     */
    public T removeItem(int position) {
        // An out-of-range index makes getItem return null, and then nothing is removed and nothing
        // is notified.
        return removeItem(getItem(position));
    }

    /**
     * 移除数据
     */
    public T removeItem(T entity) {
        if (entity == null) {
            return null;
        }
        // List.remove(Object) drops only the first element equal to entity. If the entity is not
        // in the list, notify is still called and the entity is still returned.
        this.entities.remove(entity);
        notifyDataSetChanged();
        return entity;
    }

    protected void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position) {
    }

    protected void onBindItemHolder(VH holder, int position, int layoutPosition) {
    }

    protected void onBindFooterHolder(RecyclerView.ViewHolder holder, int position) {
    }

    protected VH onGetItemViewHolder(View view, int viewType) {
        return null;
    }

    protected int onGetItemViewType(int position) {
        return 0;
    }

    protected int onGetItemViewRes(int viewType) {
        return -1;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
