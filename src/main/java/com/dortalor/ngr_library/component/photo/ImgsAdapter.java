/*
 * Supplies grid cells for a list of image file paths, each a square Glide-loaded thumbnail with a
 * checkbox. Selection lives in a boolean array that runs parallel to the path list. setSelected
 * rebuilds that array from a list of paths, and a checkbox click writes its new state back before
 * forwarding the click to the caller's listener. Both arrays are sized once from the list in the
 * constructor, so the list is expected to keep its size afterwards.
 */
package com.dortalor.ngr_library.component.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dortalor.ngr_library.R;
import com.dortalor.ngr_library.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片适配器
 *
 */
public class ImgsAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Cells are addressed by position in this list: getItem returns the path and getItemId returns
     * the position itself.
     */
    private List<String> data;// 图片文件路径

    private Bitmap[] bitmaps;// 图片缩略图

    private PhotoListUtil mUtil;

    private MyOnItemClickListener mOnItemClickListener;// 点击事件

    /**
     * One flag per path, at the same index as data, so a recycled cell can be given the right
     * checkbox state in getView.
     */
    private boolean[] checked;// 是否被选中

    private LayoutInflater inflater;

    /**
     * A quarter of DensityUtil.getWidth(), used as both width and height so each cell is square;
     * for example, 1080 gives 270.
     */
    private int width;// 图片显示宽度

    private int maxCount = 0;


    public ImgsAdapter(Context mContext, List<String> data, MyOnItemClickListener mOnItemClickListener) {

        this.mContext = mContext;
        this.data = data;
        this.mOnItemClickListener = mOnItemClickListener;
        checked = new boolean[data.size()];
        bitmaps = new Bitmap[data.size()];
        mUtil = new PhotoListUtil(mContext);// 图片工具类
        inflater = LayoutInflater.from(mContext);
        width = DensityUtil.getWidth() / 4;

    }

    public ImgsAdapter(Context mContext, List<String> data, MyOnItemClickListener mOnItemClickListener, int maxCount) {

        this.mContext = mContext;
        this.data = data;
        this.mOnItemClickListener = mOnItemClickListener;
        checked = new boolean[data.size()];
        bitmaps = new Bitmap[data.size()];
        mUtil = new PhotoListUtil(mContext);// 图片工具类
        inflater = LayoutInflater.from(mContext);
        width = DensityUtil.getWidth() / 4;
        this.maxCount = maxCount;
    }

    @Override
    public int getCount() {

        return data.size();
    }

    @Override
    public Object getItem(int position) {

        return data.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    /**
     * Clears first, so a path missing from the argument ends up unchecked. Each path is matched
     * with equals through indexOf, and only its first occurrence in data is marked. Paths not in
     * data are ignored; for example, data [a, b, c] with selection [c, x] gives [false, false,
     * true].
     */
    public void setSelected(ArrayList<String> mSelectedImage) {
        clearSelected();

        int size = mSelectedImage.size();
        for (int i = 0; i < size; i++) {
            int index = data.indexOf(mSelectedImage.get(i));
            if (index != -1) {
                checked[index] = true;
            }
        }
    }

    public void clearSelected() {

        for (int i = 0, l = checked.length; i < l; i++) {
            checked[i] = false;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new holder and view are made only when there is no view to recycle; otherwise the
        // holder stored in the tag is reused.
        final ViewHolder holder;
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.view_photo_image_item, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageView1);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The size is reapplied on every bind, so recycled and new cells match.
        ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        holder.imageView.setLayoutParams(layoutParams);


        Glide.with(mContext)
                .load("file://" + data.get(position))
                .into(holder.imageView);
        // A recycled checkbox still shows its previous cell's state, so the state is reset from
        // checked for this position.
        holder.checkBox.setChecked(checked[position]);
        // The new listener replaces the old one, so a click reports the position the view is bound
        // to now.
        holder.checkBox.setOnClickListener(new OnPhotoClick(position, holder.checkBox));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return convertView;
    }

    /**
     * Captures the position and checkbox at bind time so a click can update the matching flag.
     */
    class OnPhotoClick implements android.view.View.OnClickListener {

        int position;

        CheckBox checkBox;

        public OnPhotoClick(int position, CheckBox checkBox) {

            this.position = position;
            this.checkBox = checkBox;

        }

        @Override
        public void onClick(View v) {

            // The state is recorded only when a listener is set; with no listener the box toggles
            // on screen but checked keeps its old value, which returns when the cell is rebound.
            if (data != null && mOnItemClickListener != null) {
                checked[position] = checkBox.isChecked();
                mOnItemClickListener.onItemClick(v, position, checkBox);
            }
        }
    }

    public interface MyOnItemClickListener {
        void onItemClick(View v, int position, CheckBox checkBox);
    }

    private class ViewHolder {
        ImageView imageView;
        CheckBox checkBox;
    }

}
