/*
 * Binds each folder map built by ImgFolderListActivity to a list row. Each row shows the folder
 * name, the file count label and a cover image loaded by PhotoListUtil from "folder_path". The
 * list is held by reference, so the activity's appends show up after notifyDataSetChanged. Rows
 * are recycled through a ViewHolder kept in the view tag.
 */
package com.dortalor.ngr_library.component.photo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortalor.ngr_library.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class ImgFolderListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
	private PhotoListUtil mUtil;
    private List<HashMap<String,String>> mListData;

    /**
     * 构造函数
     * @param mActivity 上下文
     * @param list 要显示的文件夹图片数据
     */
    public ImgFolderListAdapter(Activity mActivity,List<HashMap<String,String>> list){
        // The reference is read right after it is made, while the caller still holds the activity,
        // so get() returns it.
        WeakReference<Activity> mWeakReference = new WeakReference<Activity>(mActivity);
        this.mListData = list;
        this.mUtil = new PhotoListUtil((Context) mWeakReference.get());
        this.mInflater = LayoutInflater.from((Context) mWeakReference.get());
    }

    @Override
    public int getCount() {
        // The count comes straight from the shared list, so rows appear once the activity appends
        // data and notifies.
        return mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A new row is inflated only when there is no recycled view to reuse; recycled rows skip
        // findViewById by reading the holder from the tag.
        if(convertView == null){
            mViewHolder = new ViewHolder();
            // With a null parent, the layout_ parameters on the item layout's root element are not
            // applied.
            convertView = mInflater.inflate(R.layout.view_img_folder_item, null);
            mViewHolder.ivFilePhoto = (ImageView) convertView.findViewById(R.id.filephoto_imgview);
            mViewHolder.tvFileCount = (TextView) convertView.findViewById(R.id.filecount_textview);
            mViewHolder.tvFileName = (TextView) convertView.findViewById(R.id.filename_textview);
            convertView.setTag(mViewHolder);
        }else{
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        mViewHolder.tvFileName.setText(mListData.get(position).get("folder_name"));
        mViewHolder.tvFileCount.setText(mListData.get(position).get("folder_file_count"));
		// A new load starts on every bind, including rebinds of recycled rows, and the callback
		// sets the bitmap into the ImageView it is handed.
		mUtil.startGetBitmapTask(mViewHolder.ivFilePhoto, new ImgCallBack() {

			@Override
			public void resultImgCall(ImageView imageView, Bitmap bitmap) {
				imageView.setImageBitmap(bitmap);
			}
		}, mListData.get(position).get("folder_path"));
        return convertView;
    }
    
    /**
     * Cached in the row's tag so the three child views are looked up once per inflated row.
     */
    class ViewHolder{
        /**
         * 照片封面
         */
        public ImageView ivFilePhoto;
        /**
         * 文件夹名字
         */
        public TextView tvFileName;
        /**
         * 文件夹中照片数量
         */
        public TextView tvFileCount;
    }

}
