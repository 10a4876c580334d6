/*
 * Fills list rows with drug category entries: each row shows the entry's title and its image,
 * which Glide loads and crops to a circle. Rows are reused through a ViewHolder kept in the view's
 * tag, so the child views are looked up only once per inflated row. A null list behaves as an
 * empty one for the row count.
 */
package com.meldenia.xjsh.ui.data;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.model.DrugCategoryBean;

import java.util.List;

public class ShopcategroryAdapter extends BaseAdapter {
    private List<DrugCategoryBean.DrugModel> list;
    private Context context;

    public ShopcategroryAdapter(Context context,List<DrugCategoryBean.DrugModel> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list shows nothing instead of failing; getItem is
        // only asked for positions below this count.
        return list == null ? 0 : list.size();
    }

    @Override
    public DrugCategoryBean.DrugModel getItem(int position) {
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
            // Inflating with a null parent means the layout_ attributes on the root of
            // item_shopcategory are not applied to the row.
            convertView = View.inflate(context, R.layout.item_shopcategory, null);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            viewHolder.img = convertView.findViewById(R.id.img);
            // The else branch below relies on every recycled convertView having been built here,
            // so its tag is always a ViewHolder.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        DrugCategoryBean.DrugModel mDrugModel = getItem(position);

        viewHolder.tv_name.setText(mDrugModel.title);
        // The whole model is attached to the name view, so code holding only that view can recover
        // which entry the row shows.
        viewHolder.tv_name.setTag(mDrugModel);

        // A null or empty image URL skips the load and clears the recycled image.
        if (!TextUtils.isEmpty(mDrugModel.img)) {
            Glide.with(context).load(mDrugModel.img).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder.img);
        } else {
            // Clearing the Glide request also cancels a load still pending from this row's
            // previous position, which could otherwise land on it later.
            Glide.with(context).clear(viewHolder.img);
            viewHolder.img.setImageDrawable(null);
        }
        return convertView;
    }


    static class ViewHolder {
        public TextView tv_name;
        public ImageView img;
    }
}
