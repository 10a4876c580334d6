/*
 * Builds a home page RecyclerView whose rows are sections with a title and a nested
 * HomeGridAdapter grid, plus an image banner row. getItemViewType maps each section's orderIndex
 * to a type: -1 gives a 5-column grid, -2 gives the banner, and anything else gives a 3-column
 * grid. onBindViewHolder builds the grid's item list for each section, using a placeholder bean
 * when the section has no items, and caches one HomeGridAdapter per section key in mDataAdapter.
 * Grid taps and the section's add button are forwarded to OnItemClickListener. Banner taps go
 * through eventClick to JumpAcivityUtils. setDate copies the incoming lists, and setClearMap drops
 * the cached grids.
 */
package com.meldenia.xjsh.ui.home.adapter;

import android.content.Context;
import android.graphics.Outline;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dortalor.ngr_library.component.rectangleImageView.PicUtil;
import com.dortalor.ngr_library.pojo.HomePOJO;
import com.dortalor.ngr_library.utils.TextUtil;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.ui.home.adapter.holder.ItemBannerListHolder;
import com.meldenia.xjsh.ui.home.adapter.holder.ItemTopListHolder;
import com.meldenia.xjsh.ui.home.jumptype.JumpAcivityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Taken from setDate; it is passed on to every grid adapter and used for banner images and
     * jumps.
     */
    private Context mContext;
    /**
     * ITEM_TITLE and ITEM_CONTENT_MUN share one section layout and holder, and differ in grid span
     * and in how an empty section is filled; ITEM_CONTENT is the banner.
     */
    private int ITEM_TITLE = 1;
    private int ITEM_CONTENT = 2;
    private int ITEM_CONTENT_MUN = 3;
    /**
     * Owned lists that setDate clears and refills, so they are never null.
     */
    private List<HomePOJO.ModelBean.OtherModelListBean> objects = new ArrayList<>();
    private List<HomePOJO.ModelBean.BannerListBean> mBannerList = new ArrayList<>();
    /**
     * Scratch reference rebuilt on each section bind: it points either to a new list or to the
     * section's own model list, in which case changes to it write into the section's data.
     */
    private List<HomePOJO.ModelBean.UserModelListBean> mList = new ArrayList<>();

    /**
     * Called with a grid item and isAdd false for a grid tile, or true for an add tile or the add
     * button.
     */
    public void setOnItemCliclListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    private OnItemClickListener mListener;
    private OnItemBannerClickListener mBannerListener;


    /**
     * Stores the banner listener; the banner bind below sends taps to eventClick.
     */
    public void setOnItemBannerCliclListener(OnItemBannerClickListener listener) {
        this.mBannerListener = listener;
    }

    public interface OnItemClickListener {
        void OnitemClick(HomePOJO.ModelBean.UserModelListBean bean, boolean isAdd);
    }

    public interface OnItemBannerClickListener {
        void OnitemBannerClick(String URLType, int urlParam, int position);
    }

    /**
     * Empties the grid cache, so the next bind of each section creates a new HomeGridAdapter and
     * layout manager.
     */
    public void setClearMap() {
        mDataAdapter.clear();
    }

    /**
     * Shallow-copies both lists into the adapter's own lists; both arguments must be non-null,
     * because ArrayList.addAll rejects null.
     */
    public void setDate(List<HomePOJO.ModelBean.OtherModelListBean> list, List<HomePOJO.ModelBean.BannerListBean> list0, Context context) {
        this.objects.clear();
        this.objects.addAll(list);
        this.mBannerList.clear();
        this.mBannerList.addAll(list0);
        this.mContext = context;
        notifyDataSetChanged();


    }

    /**
     * Holds the type returned by the most recent getItemViewType call; the section bind recomputes
     * it before reading it.
     */
    private int type = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Both section types use the same layout and holder; only the binding differs.
        if (viewType == ITEM_TITLE || viewType == ITEM_CONTENT_MUN) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_menu_home_1, parent, false);
            holder = new ItemTopListHolder(view);
        } else if (viewType == ITEM_CONTENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_menu_home_2, parent, false);
            holder = new ItemBannerListHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemTopListHolder) {
            // The type is refreshed here, because the shared field may have been set for another
            // position.
            type = getItemViewType(position);
            mList = new ArrayList<>();
            // Type 1: a non-empty model list is used as is. A null or empty list is replaced by a
            // new list holding one placeholder bean with topId -1, which the grid draws as an add
            // tile. For example, section "A" with id 12 and no items gets one bean named "A" with
            // id 12.
            if (type == 1) {
                mList.clear();
                ((ItemTopListHolder) holder).title.setText(objects.get(position).getName());
                if (objects.get(position).getModelList() != null) {
                    if (objects.get(position).getModelList().size() != 0) {
                        mList = objects.get(position).getModelList();
                    } else {
                        HomePOJO.ModelBean.UserModelListBean bean = new HomePOJO.ModelBean.UserModelListBean();
                        bean.setName(objects.get(position).getName());
                        bean.setTopId(-1);
                        bean.setId(objects.get(position).getId());
                        mList.add(bean);
                    }
                } else {
                    HomePOJO.ModelBean.UserModelListBean bean = new HomePOJO.ModelBean.UserModelListBean();
                    bean.setName(objects.get(position).getName());
                    bean.setTopId(-1);
                    bean.setId(objects.get(position).getId());
                    mList.add(bean);
                }
            } else if (type == 3) {
                ((ItemTopListHolder) holder).title.setText(objects.get(position).getName());
                mList.clear();
                if (objects.get(position).getModelList() != null) {
                    mList = objects.get(position).getModelList();
                }
                if (mList.size() == 0) {
                    HomePOJO.ModelBean.UserModelListBean bean = new HomePOJO.ModelBean.UserModelListBean();
                    bean.setName(objects.get(position).getName());
                    bean.setId(objects.get(position).getId());
                    bean.setTopId(-1);
                    mList.add(bean);
                }

            }
            // One HomeGridAdapter is kept per section, keyed by name followed by id, so name "A"
            // and id 12 give the key "A12". The grid span, 5 for type 1 and 3 otherwise, is set
            // the first time a key is seen or shown in another holder (a cached placeholder and the
            // reply's section may differ in type). Later binds of that key only refresh its data.
            if (((ItemTopListHolder) holder).recyclerView.getAdapter() != mDataAdapter.get(objects.get(position).getName() + objects.get(position).getId())
                    || mDataAdapter.get(objects.get(position).getName() + objects.get(position).getId()) == null) {

                // Sets the grid span to 5 columns for type 1 and 3 for type 3.
                if (type == 1) {
                    ((ItemTopListHolder) holder).recyclerView.setLayoutManager(new GridLayoutManager(((ItemTopListHolder) holder).recyclerView.getContext(), 5));
                } else {
                    ((ItemTopListHolder) holder).recyclerView.setLayoutManager(new GridLayoutManager(((ItemTopListHolder) holder).recyclerView.getContext(), 3));
                }

                // Stable ids follow HomeGridAdapter.getItemId. Turning off nested scrolling leaves
                // scrolling to the outer list, and the new adapter is cached under the section
                // key.
                mhomeGridAdapter = new HomeGridAdapter();
                mhomeGridAdapter.setHasStableIds(true);
                mhomeGridAdapter.setDate(mList, mContext);
                ((ItemTopListHolder) holder).recyclerView.setNestedScrollingEnabled(false);
                ((ItemTopListHolder) holder).recyclerView.setAdapter(mhomeGridAdapter);
                mDataAdapter.put(objects.get(position).getName() + objects.get(position).getId(), mhomeGridAdapter);
            } else {
                ((ItemTopListHolder) holder).recyclerView.setNestedScrollingEnabled(false);
                // Reuses the cached grid; its setDate copies mList and refreshes that grid.
                mDataAdapter.get(objects.get(position).getName() + objects.get(position).getId()).setDate(mList, mContext);
            }

            // Installed on every bind, replacing the previous listener, so grid taps always reach
            // the current mListener.
            mDataAdapter.get(objects.get(position).getName() + objects.get(position).getId()).setOnItemCliclListener(new HomeGridAdapter.OnItemClickListener() {
                @Override
                public void OnitemClick(HomePOJO.ModelBean.UserModelListBean bean, boolean isAdd) {
                    {
                        mListener.OnitemClick(bean, isAdd);
                    }

                }
            });

            // Captures this bind's list, since the mList field is reassigned on the next bind. The
            // add button appends a placeholder bean to it and reports that bean with isAdd true.
            // The grid keeps its own copy, so it shows the bean only after a later bind.
            final List<HomePOJO.ModelBean.UserModelListBean> sectionList = mList;
            ((ItemTopListHolder) holder).tv_click_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomePOJO.ModelBean.UserModelListBean newbean = new HomePOJO.ModelBean.UserModelListBean();
                    newbean.setName(objects.get(position).getName());
                    newbean.setTopId(-1);
                    newbean.setId(objects.get(position).getId());
                    sectionList.add(newbean);
                    mListener.OnitemClick(newbean, true);
                }
            });


        } else if (holder instanceof ItemBannerListHolder) {
            // Autoplay runs only with two or more banners; a single banner stays still.
            if (mBannerList != null && mBannerList.size() > 0) {
                if (mBannerList.size() > 1) {
                    ((ItemBannerListHolder) holder).banner_layout.setAutoPlayAble(true);
                } else {
                    ((ItemBannerListHolder) holder).banner_layout.setAutoPlayAble(false);
                }
                final ItemBannerListHolder BannerHolder = (ItemBannerListHolder) holder;
                // Clears the empty-banner background that the else branch may have left on a
                // recycled holder.
                BannerHolder.banner_layout.setBackground(null);
                // Rounds the banner with radius 30 and clips the pages to that shape.
                BannerHolder.banner_layout.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
                    }
                });

                BannerHolder.banner_layout.setClipToOutline(true);

                BannerHolder.banner_layout.setAdapter(new BGABanner.Adapter<ImageView, HomePOJO.ModelBean.BannerListBean>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, ImageView itemView, HomePOJO.ModelBean.BannerListBean model, int position) {
                        PicUtil.getRectangleImg(mContext, model.getImgUrl(), itemView, 30);
                    }
                });

                BannerHolder.banner_layout.setDelegate(new BGABanner.Delegate<ImageView, HomePOJO.ModelBean.BannerListBean>() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, ImageView itemView, HomePOJO.ModelBean.BannerListBean model, int position) {
                        // Banner taps jump through eventClick with an empty title.
                        eventClick(model.getUrlType(), model.getUrlParam(), "");
                    }
                });
                BannerHolder.banner_layout.setData(mBannerList, null);
            } else {
                // With no banners, autoplay is off and a placeholder image fills the row.
                ItemBannerListHolder BannerHolder = (ItemBannerListHolder) holder;
                BannerHolder.banner_layout.setAutoPlayAble(false);
                BannerHolder.banner_layout.setBackgroundResource(R.drawable.banner_empty_ico);
            }

        }
    }


    /**
     * Returns without jumping when TextUtil reports the URL type as null; otherwise it delegates
     * to JumpAcivityUtils with the stored Context.
     */
    private void eventClick(String urlType, String urlparam, String title) {
        if (TextUtil.isNull(urlType)) {
            return;
        }

        JumpAcivityUtils.jump(mContext, urlType, urlparam, title);
    }


    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        if (objects.get(position).getOrderIndex() == -1) {
            viewType = ITEM_TITLE;
            type = 1;
        } else if (objects.get(position).getOrderIndex() == -2) {
            viewType = ITEM_CONTENT;
            type = 2;
        } else {
            viewType = ITEM_CONTENT_MUN;
            type = 3;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        // objects is created in its declaration and only ever refilled, so the count is its size.
        return objects == null ? 0 : objects.size();
    }


    @Override
    public long getItemId(int position) {
        return position;//返回记录项的行号
    }

    /**
     * Grid cache keyed by section name plus id. setDate does not clear it, so sections with the
     * same key keep their grid across data reloads until setClearMap runs.
     */
    private Map<String, HomeGridAdapter> mDataAdapter = new HashMap<>();
    /**
     * Points only to the most recently created grid adapter; lookups go through mDataAdapter.
     */
    private HomeGridAdapter mhomeGridAdapter;

}
