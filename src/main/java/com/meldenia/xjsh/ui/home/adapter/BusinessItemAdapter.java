/*
 * Shows a business list in a RecyclerView made of two kinds of rows: cards for single entries and
 * a rounded, clickable image banner. setDate stores the entry list, the banner list and the
 * Context, then redraws everything. getItemViewType treats an entry whose id is -1 as the banner
 * row and any other entry as a card; onCreateViewHolder inflates the matching holder and
 * onBindViewHolder fills it. A card tap reports its row position to the registered
 * OnItemClickListener. A banner tap goes through eventClick to JumpAcivityUtils. setDate has to
 * run before binding, because Glide and the jumps use the Context it stores.
 */
package com.meldenia.xjsh.ui.home.adapter;

import android.content.Context;
import android.graphics.Outline;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dortalor.ngr_library.component.rectangleImageView.PicUtil;
import com.dortalor.ngr_library.pojo.BusinessListPOJO;
import com.dortalor.ngr_library.pojo.BusinessTitlePOJO;
import com.dortalor.ngr_library.utils.ImageUtils;
import com.dortalor.ngr_library.utils.TextUtil;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.ui.home.jumptype.JumpAcivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务办理
 */
public class BusinessItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set only by setDate; Glide, PicUtil and JumpAcivityUtils all read it during binding and
     * clicks.
     */
    private Context mContext;
    /**
     * Held by reference as passed to setDate, so later changes by the caller show up on the next
     * bind; each entry's id also decides its row type.
     */
    private List<BusinessListPOJO.ModelBean.ListBean> objects;
    /**
     * View type codes: ITEM_TITLE inflates the card layout with ItemTopListHolder, ITEM_CONTENT
     * the banner layout with ItemBannerListHolder.
     */
    private int ITEM_TITLE = 1;
    private int ITEM_CONTENT = 2;
    /**
     * Replaced by setDate with the caller's list, which may be null; the banner bind checks for
     * null before reading its size.
     */
    private List<BusinessTitlePOJO.ModelBean.BannerListBean> mBannerList = new ArrayList<>();

    /**
     * Receives the adapter position of a tapped card; the card click handler calls it directly, so
     * register it before cards can be tapped.
     */
    public void setOnItemCliclListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void OnitemClick(int position);
    }

    /**
     * Stores both lists by reference rather than copying them, then calls notifyDataSetChanged so
     * every row is rebuilt.
     */
    public void setDate(List<BusinessListPOJO.ModelBean.ListBean> list, List<BusinessTitlePOJO.ModelBean.BannerListBean> bannerList, Context context) {
        this.objects = list;
        this.mBannerList = bannerList;
        this.mContext = context;
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_menu_business_1, parent, false);
            holder = new BusinessItemAdapter.ItemTopListHolder(view);
        } else if (viewType == ITEM_CONTENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_menu_business_2, parent, false);
            holder = new BusinessItemAdapter.ItemBannerListHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BusinessItemAdapter.ItemTopListHolder) {
            final ItemTopListHolder topHolder = (BusinessItemAdapter.ItemTopListHolder) holder;

            topHolder.tv_business_item_title.setText(objects.get(position).getTitle());
            topHolder.tv_business_item_way.setText(objects.get(position).getCategoryName());

            // icon_empty is shown while the image loads, and the image gets corners of radius 10
            // px.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.icon_empty);

            RequestOptions circleCrop = RequestOptions.circleCropTransform();
            options.transforms(new RoundedCorners(10));
            Glide.with(mContext)
                    .load(ImageUtils.imageUrL(objects.get(position).getImages()))
                    .apply(options)
                    .into(topHolder.iv_item_icon);

            // The play badge is shown only for entries with a video; the else branch hides it
            // again on recycled holders.
            if (objects.get(position).isHasVideo()) {
                topHolder.iv_item_icon_play.setVisibility(View.VISIBLE);
            } else {
                topHolder.iv_item_icon_play.setVisibility(View.GONE);
            }

            if (objects.get(position).isHasTop()) {
                topHolder.tv_business_should_top.setVisibility(View.VISIBLE);
            } else {
                topHolder.tv_business_should_top.setVisibility(View.GONE);
            }

            // The handler reports the position this bind was given, not a position looked up at
            // tap time.
            topHolder.ll_click_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.OnitemClick(position);
                }
            });

        } else if (holder instanceof BusinessItemAdapter.ItemBannerListHolder) {
            // Autoplay runs only with two or more banners: 3 banners turn it on, while 1 banner,
            // an empty list or a null list turn it off.
            if (mBannerList != null && mBannerList.size() > 0) {
                if (mBannerList.size() > 1) {
                    ((BusinessItemAdapter.ItemBannerListHolder) holder).banner_layout.setAutoPlayAble(true);
                } else {
                    ((BusinessItemAdapter.ItemBannerListHolder) holder).banner_layout.setAutoPlayAble(false);

                }
            } else {
                ((ItemBannerListHolder) holder).banner_layout.setAutoPlayAble(false);

            }

            final BusinessItemAdapter.ItemBannerListHolder BannerHolder = (BusinessItemAdapter.ItemBannerListHolder) holder;
            // Rounds the banner's outline with radius 10; setClipToOutline below makes the pages
            // actually clip to that shape.
            BannerHolder.banner_layout.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10);
                }
            });

            BannerHolder.banner_layout.setClipToOutline(true);

            // Each banner page loads its image URL through PicUtil with the value 30.
            BannerHolder.banner_layout.setAdapter(new BGABanner.Adapter<ImageView, BusinessTitlePOJO.ModelBean.BannerListBean>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, BusinessTitlePOJO.ModelBean.BannerListBean model, int position) {
                    PicUtil.getRectangleImg(mContext, model.getImgUrl(), itemView, 30);
                }
            });

            BannerHolder.banner_layout.setDelegate(new BGABanner.Delegate<ImageView, BusinessTitlePOJO.ModelBean.BannerListBean>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, BusinessTitlePOJO.ModelBean.BannerListBean model, int position) {
                    // Concatenating with "" turns the URL parameter into the String that
                    // eventClick expects; the title is passed as empty.
                    eventClick(model.getUrlType(), model.getUrlParam() + "", "");
                }
            });
            // The adapter and delegate above are installed before the data, so the pages drawn
            // from mBannerList use them.
            BannerHolder.banner_layout.setData(mBannerList, null);

        }
    }

    /**
     * Does nothing when TextUtil reports the URL type as null; otherwise it hands type, parameter
     * and title to JumpAcivityUtils with the stored Context.
     */
    private void eventClick(String urlType, String urlparam, String title) {
        if (TextUtil.isNull(urlType)) {
            return;
        }

        JumpAcivityUtils.jump(mContext, urlType, urlparam, title);
    }


    /**
     * Holds the banner widget looked up once, when the row view is created.
     */
    public class ItemBannerListHolder extends RecyclerView.ViewHolder {
        public BGABanner banner_layout;

        public ItemBannerListHolder(View itemView) {
            super(itemView);
            banner_layout = itemView.findViewById(R.id.banner_layout);
        }
    }


    /**
     * Caches the card's views once per inflated layout, so binding does no lookups.
     */
    public class ItemTopListHolder extends RecyclerView.ViewHolder {
        public TextView  tv_business_item_way, tv_business_item_title;
        public ImageView tv_business_should_top, iv_item_icon, iv_item_icon_play;
        public LinearLayout ll_click_item;

        public ItemTopListHolder(View itemView) {
            super(itemView);
            tv_business_item_title = itemView.findViewById(R.id.tv_business_item_title);
            ll_click_item = itemView.findViewById(R.id.ll_click_item);
            tv_business_should_top = itemView.findViewById(R.id.tv_business_should_top);
            tv_business_item_way = itemView.findViewById(R.id.tv_business_item_way);
            iv_item_icon = itemView.findViewById(R.id.iv_item_icon);
            iv_item_icon_play = itemView.findViewById(R.id.iv_item_icon_play);

        }
    }


    /**
     * Entries with id -1 become the banner row; every other id becomes a card. For example, ids 7,
     * -1, 9 give ITEM_TITLE, ITEM_CONTENT, ITEM_TITLE.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        if (objects.get(position).getId() == -1) {
            viewType = ITEM_CONTENT;
            type = 2;
        } else {
            viewType = ITEM_TITLE;
            type = 1;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        // A null list, as before setDate, yields zero rows, so nothing is bound.
        return objects == null ? 0 : objects.size();
    }

    /**
     * Written by getItemViewType with the last type it computed.
     */
    private int type = 1;

}
