/*
 * Lists the device's image folders and, on creation, also starts ImgMultiSelectActivity with the
 * picker extras held in this activity. A background thread asks PhotoListUtil for the folders and
 * turns each one into a map with a count label, the first file path and the folder name. It then
 * posts the maps to the main thread through a static Handler, where they are appended to
 * adapterData, the list the adapter reads. Tapping a folder opens ImgMultiSelectActivity again
 * with that folder as "path" and the same extras. onDestroy clears pending posts and the static
 * adapter so that a late scan does not redraw a closed screen.
 */
package com.dortalor.ngr_library.component.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dortalor.ngr_library.R;
import com.dortalor.ngr_library.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImgFolderListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ListView mListView;

    /**
     * Written by the scan thread; the click handler indexes it by row position, which matches
     * because adapterData is built from it in the same order.
     */
    private List<FileTraversal> mFolderList;

    /**
     * Shared by reference with the adapter and changed only inside the main-thread post.
     */
    private List<HashMap<String,String>> adapterData = new ArrayList<>();

    /**
     * Static, so it is shared by all instances; onDestroy nulls it only if it still belongs to
     * this instance's list view.
     */
    private static ImgFolderListAdapter mFolderListAdapter;

    private PhotoListUtil mUtil;

    /**
     * These extras are read in resloveIntent and passed unchanged to every ImgMultiSelectActivity
     * launch.
     */
    private ArrayList<String> mSize;
    private String inputClassName;
    private int maxCount;
    private int mCurrIndex;

    /**
     * Runs on the main thread the update posted after the background scan, which fills
     * adapterData so the list redraws with the folders.
     */
    private static Handler mHandler = new Handler();

    private int startFlag;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context,ImgFolderListActivity.class));
    }
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Window.setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView();
            getWindow().setStatusBarColor(getResources().getColor(R.color.ngr_titlebarColor));
        }
    }
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_folder_list);
        startImgMultiselectActivity();
        mListView = (ListView) findViewById(R.id.listView1);
        mUtil = new PhotoListUtil(this);

        //adapter
        mFolderListAdapter = new ImgFolderListAdapter(this,adapterData);
        mListView.setAdapter(mFolderListAdapter);
        mListView.setOnItemClickListener(this);

        //返回
        ((TextView) findViewById(R.id.righttext)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getAllLatestImgs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is static, so this removes pending posts from every instance, not just this
        // one.
        mHandler.removeCallbacksAndMessages(null);
        // A newer instance may already have replaced the static adapter; in that case its adapter
        // is left alone.
        if (mFolderListAdapter == mListView.getAdapter()) {
            mFolderListAdapter = null;
        }
    }

	@Override
	public int getLayoutId() {
		// The layout is set with setContentView in onCreate instead.
		return 0;
	}

	@Override
	public void initView() {

	}

    @Override
    public void resloveIntent(Intent intent) {
        // Missing int keys read as 0, and missing string or serializable keys read as null.
        Bundle extras = intent.getExtras();
        inputClassName = extras.getString("inputClassName");
        maxCount = extras.getInt("maxCount");
        mSize = (ArrayList<String>) extras.getSerializable("size");
        mCurrIndex = extras.getInt("currIndex");
        startFlag = extras.getInt("startFlag");
    }

    private void startImgMultiselectActivity(){
        Intent intent = new Intent(this,ImgMultiSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("inputClassName",inputClassName);
        bundle.putInt("maxCount",maxCount);
        bundle.putSerializable("size",mSize);
        bundle.putInt("currIndex",mCurrIndex);
        bundle.putInt("startFlag",startFlag);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //点击列表item
        Intent mIntent = new Intent(this, ImgMultiSelectActivity.class);
        Bundle bundle = new Bundle();
        // FileTraversal goes in as a Parcelable under "path", which tells the grid screen to show
        // only that folder.
        bundle.putParcelable("path", mFolderList.get(position));
        //添加
        bundle.putString("inputClassName",inputClassName);
        bundle.putInt("maxCount",maxCount);
        bundle.putSerializable("size",mSize);
        bundle.putInt("currIndex",mCurrIndex);
        bundle.putInt("startFlag",startFlag);
        mIntent.putExtras(bundle);
        startActivity(mIntent);
    }

    /**
     * 获取图片列表
     */
    private void getAllLatestImgs(){
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Runs off the main thread; a null result returns early and leaves the list empty.
                mFolderList = mUtil.getLocalImgFolderList();
                if(mFolderList == null)
                    return;
                final List<HashMap<String,String>> data = new ArrayList<>();
                for(int i =0 ; i < mFolderList.size();i++){
                    HashMap<String,String> info = new HashMap<>();
                    // A folder with 12 files gets the label "( 12 )".
                    info.put("folder_file_count","( " + mFolderList.get(i).filecontent.size() + " )");
                    // The first file in the folder becomes the row's cover image path.
                    info.put("folder_path",mFolderList.get(i).filecontent.get(0) == null ? null : mFolderList.get(i).filecontent.get(0));
                    info.put("folder_name",mFolderList.get(i).filename);
                    data.add(info);
                }
                // adapterData is changed only here on the main thread, because the adapter reads
                // it during layout.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        adapterData.addAll(data);
                        // The scan thread can outlive the activity; after onDestroy the adapter is
                        // null and no redraw is made.
                        if (mFolderListAdapter != null)
                            mFolderListAdapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }
}
