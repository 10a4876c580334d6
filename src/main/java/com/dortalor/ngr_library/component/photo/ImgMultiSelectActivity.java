/*
 * Shows a grid of images to pick from, up to a limit: from every folder, or from only the
 * FileTraversal passed as "path". On each resume a background thread collects image paths through
 * PhotoListUtil and posts the string "updateAdapter" on EventBus. The main-thread handler then
 * saves the paths as one comma-joined preference, builds a new ImgsAdapter and reapplies the
 * current selection. Picks live in the static mSelectedFilePaths; grid taps add to it or remove
 * from it, and a PhotoPreviewEvent replaces it. The send button appends the picks to the incoming
 * "size" list, posts a PhotoEvent with it and finishes this screen.
 */
package com.dortalor.ngr_library.component.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.dortalor.ngr_library.ActivityStack;
import com.dortalor.ngr_library.PreferenceKey;
import com.dortalor.ngr_library.R;
import com.dortalor.ngr_library.base.BaseMvcActivity;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.utils.SharedPreferenceHelper;
import com.ypy.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImgMultiSelectActivity extends BaseMvcActivity {

    /**
     * Written by the scan thread and read on the main thread after "updateAdapter" arrives.
     */
    List<String> mAllImgs;

    private ImgsAdapter mImgAdapter;
    private PhotoListUtil mUtil;
    private GridView mImgGridView;
    private SharedPreferenceHelper mPreferenceHelper;
    /**
     * Static, so it outlives this instance and is shared with any other instance.
     */
    public static ArrayList<String> mSelectedFilePaths = new ArrayList<String>();
    private List<FileTraversal> mFolderList;
    private TextView mCentenText;
    private TextView mTvSend;
    private TextView mTopbarRightText;
    /**
     * mMaxCount is the total allowed, and mSize holds paths chosen before this screen, which count
     * against that total.
     */
    private int mMaxCount;
    private int mCurrIndex;
    private ArrayList<String> mSize;
    private Button mSelectedButton;
    private FileTraversal mFileTraversal;
    private int startFlag;
    private View.OnClickListener mSelectButtonlistener;


    public static void startActivity(Context context, int startFlag) {
        context.startActivity(new Intent(context,ImgMultiSelectActivity.class).putExtra("startFlag", startFlag));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView();
            getWindow().setStatusBarColor(getResources().getColor(R.color.ngr_titlebarColor));
        }
    }
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photo_grid_new);

        mImgGridView = (GridView) findViewById(R.id.gridView1);
        // 初始化
        mUtil = new PhotoListUtil(this);
        mPreferenceHelper = new SharedPreferenceHelper(this, PreferenceKey.KEY_IMG_SELECT_ALL_IMGS);
        Bundle mBundle = this.getIntent().getExtras();

        final String inputClassName = mBundle.getString("inputClassName");

        mSize = (ArrayList<String>)mBundle.getSerializable("size");
        mMaxCount = mBundle.getInt("maxCount");
        mCurrIndex = mBundle.getInt("currIndex");
        // Null when opened without a folder, which makes onResume scan every folder.
        mFileTraversal = (FileTraversal) mBundle.getParcelable("path");
        mImgGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
        });

        mSelectedButton = (Button) findViewById(R.id.button);
        mTopbarRightText = (TextView) findViewById(R.id.righttext);
        mCentenText = (TextView) findViewById(R.id.title);
        mTvSend = (TextView) findViewById(R.id.tv_send);
        mSelectButtonlistener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With earlier picks, the new ones are appended so the event carries both;
                // otherwise the event carries the static list object itself.
                if( mSize != null){
                    mSize.addAll(mSelectedFilePaths);
                }else{
                    mSize = mSelectedFilePaths;
                }
                EventBus.getDefault().post(new PhotoEvent(inputClassName, mSize, mCurrIndex));
                ActivityStack.finishRangActivity(ImgFolderListActivity.class, ImgFolderListActivity.class);
                finish();
            }
        };

        findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTopbarRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(ImgFolderListActivity.class);
                finish();
            }
        });
        updateTextState();
        // Registration comes before onResume starts the scan, so the "updateAdapter" post is
        // received.
        EventBus.getDefault().register(this);
    }

	@Override
	public int getLayoutId() {
		return 0;
	}

	@Override
	public void initView() {

	}

    @Override
    public void resloveIntent(Intent intent) {
        // A startFlag of 1 labels the button as send, and any other value labels it as done; the
        // default is 0.
        startFlag = intent.getIntExtra("startFlag", 0);
    }

    ImgsAdapter.MyOnItemClickListener onItemClick = new ImgsAdapter.MyOnItemClickListener() {
        @Override
        public void onItemClick(View view, int postion, CheckBox checkBox) {
            String path = null;
            // Positions index mAllImgs once it is loaded; before that they index the passed
            // folder's files.
            if (mAllImgs != null && mAllImgs.size() > 0){
                path = mAllImgs.get(postion);
            }else {
                path = mFileTraversal.filecontent.get(postion);
            }
            // A checked box means this tap is adding a pick, and an unchecked box means it is
            // removing one.
            if (checkBox.isChecked()) {
                if (mSize == null) {
                    // Earlier picks in mSize shrink the room left; when the limit is hit, the box
                    // is unchecked and the path is not added.
                    if (dataMethod(checkBox,0)) return;
                } else {
                    if (dataMethod(checkBox,mSize.size())) return;
                }
                mSelectedFilePaths.add(path);
            } else {
                // Removes the first entry equal to the path.
                mSelectedFilePaths.remove(path);
            }
            updateTextState();
        }

    };


    /**
     * 获取所有照片路径
     */
    private void getAllLatestImgs() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Both fields are written on this thread and read on the main thread after the
                // event.
                mFolderList = mUtil.getLocalImgFolderList();
                mAllImgs = mUtil.getAllLatestImgs(mFolderList);
                EventBus.getDefault().post("updateAdapter");
            }
        }).start();
    }

    private void getAllLatestImgsByFolder(final List<FileTraversal> mFolderList) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                mAllImgs = mUtil.getAllLatestImgs(mFolderList);
                EventBus.getDefault().post("updateAdapter");
            }
        }).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen rescans and rebuilds the grid.
        if (mFileTraversal == null) {
            getAllLatestImgs();
        } else {
            mFolderList = new ArrayList<FileTraversal>();
            mFolderList.add(mFileTraversal);
            getAllLatestImgsByFolder(mFolderList);
        }
    }

    private boolean dataMethod(CheckBox checkBox,int postion) {
        // With mMaxCount 9 and 3 earlier picks, the limit is 6; with 6 already selected, 6 >= 6,
        // so the box is unchecked, the toast says 6 and true stops the add.
        if (mSelectedFilePaths.size() >= mMaxCount - postion) {
            checkBox.setChecked(false);
            SysToast.show(this,"最多选择" + (mMaxCount - postion) + "张",1000);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(PhotoPreviewEvent event) {
        // Replaces the static list object; the grid applies it at the next "updateAdapter" rebuild
        // and the label at the next updateTextState call.
        mSelectedFilePaths = event.mNewestList;
    }

    public void onEventMainThread(String msg) {
        if ("updateAdapter".equals(msg)) {
            // List.toString gives "[a, b]"; dropping the brackets and ", " separators stores
            // "a,b", and an empty list stores "".
            String substring = mAllImgs.toString().substring(1, mAllImgs.toString().length() - 1);
            String result = substring.replace(", ", ",");
            mPreferenceHelper.saveData(PreferenceKey.KEY_ALL_IMGS,
                    result);
            // A new adapter is built on every event rather than updating the old one, and
            // setSelected restores the current picks.
            mImgAdapter = new ImgsAdapter(this, mAllImgs, onItemClick,mMaxCount);
            mImgAdapter.setSelected(mSelectedFilePaths);
            mImgGridView.setAdapter(mImgAdapter);
            mImgAdapter.notifyDataSetChanged();
            updateTextState();
        }
    }

    public void updateTextState() {
        if (mSelectedFilePaths.size() == 0) {
            if (startFlag == 1) {
                // Two picks show "发送( 2 )" when startFlag is 1 and "完成( 2 )" otherwise.
                mTvSend.setText("发送( 0 )");
            } else {
                mTvSend.setText("完成( 0 )");
            }
        } else {
            if (startFlag == 1) {
                mTvSend.setText("发送( " + mSelectedFilePaths.size() + " )");
            } else {
                mTvSend.setText("完成( " + mSelectedFilePaths.size() + " )");
            }

        }
        // With no picks the listener is null, so tapping the label does nothing.
        mTvSend.setOnClickListener(mSelectedFilePaths.size() > 0 ? mSelectButtonlistener : null);
    }

    /**
     * Carries the newest selection list; onEventMainThread makes it the static selection.
     */
    public static class PhotoPreviewEvent implements Serializable{
        public ArrayList<String> mNewestList;

        public PhotoPreviewEvent(ArrayList<String> mNewestList){
            this.mNewestList = mNewestList;
        }
    }
}
