/*
 * Fills list rows with coupon product entries, showing photo, title, coupon amount, price after
 * the coupon, the original price struck through, sales volume with the seller nick, and a shop
 * type badge. Rows are recycled through a ViewHolder stored in the view's tag, and every field is
 * set again on each bind so no value from an earlier position survives.
 */
package com.meldenia.xjsh.ui.data;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dortalor.ngr_library.bean.CouponNewLiveBean;
import com.meldenia.xjsh.R;

import java.util.List;

public class ShoplistForCategoryAdapter extends BaseAdapter {
    private List<CouponNewLiveBean.ListBean> list;
    private Context context;

    public ShoplistForCategoryAdapter(Context context, List<CouponNewLiveBean.ListBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, giving zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public CouponNewLiveBean.ListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // A row is inflated and its seven child views looked up only when no recycled view is
            // offered.
            convertView = View.inflate(context, R.layout.item_searchshop, null);
            viewHolder.iv_photo = convertView.findViewById(R.id.iv_photo);
            viewHolder.tv_shopname = convertView.findViewById(R.id.tv_shopname);
            viewHolder.tv_couponmoney = convertView.findViewById(R.id.tv_couponmoney);
            viewHolder.tv_couponprice = convertView.findViewById(R.id.tv_couponprice);
            viewHolder.tv_originprice = convertView.findViewById(R.id.tv_originprice);
            viewHolder.tv_xiaoliang = convertView.findViewById(R.id.tv_xiaoliang);
            viewHolder.img_type = convertView.findViewById(R.id.img_type);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CouponNewLiveBean.ListBean mListBean = getItem(position);
        // Calling into on a recycled ImageView makes Glide drop that view's earlier request, so an
        // old photo cannot overwrite this one.
        Glide.with(context).load(mListBean.pic_url).into(viewHolder.iv_photo);
        viewHolder.tv_shopname.setText("      " + mListBean.title);
        // The coupon amount is wrapped in fixed text, for example a quan_price of 5 shows as 抵用5元.
        viewHolder.tv_couponmoney.setText("抵用" + mListBean.quan_price + "元");
        viewHolder.tv_couponprice.setText(mListBean.after_price);
        // Volume and nick are joined with a bar, for example volume 120 and nick shopA give 销量120
        // | shopA.
        viewHolder.tv_xiaoliang.setText("销量" + mListBean.volume + " | " + mListBean.nick);
        viewHolder.tv_originprice.setText("￥" + mListBean.zk_final_price);
        // OR-ing the strike-through flag keeps the view's other paint flags; setting it again on a
        // recycled row has no further effect.
        viewHolder.tv_originprice.setPaintFlags(viewHolder.tv_originprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Only a shop_type of exactly "1" picks the first badge and any other value picks the
        // second; shop_type must not be null, since equals is called on it.
        if (mListBean.shop_type.equals("1")) {
            viewHolder.img_type.setBackgroundResource(R.drawable.tianmao);
        } else {
            viewHolder.img_type.setBackgroundResource(R.drawable.taobao);
        }
        return convertView;
    }


    /**
     * Holds the child views of one inflated row so binding skips repeated findViewById calls.
     */
    static class ViewHolder {
        public ImageView iv_photo, img_type;
        public TextView tv_shopname, tv_couponmoney, tv_couponprice, tv_originprice,  tv_xiaoliang;
    }

}
