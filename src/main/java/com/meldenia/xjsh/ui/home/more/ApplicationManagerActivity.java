/*
 * Lets the user pick and order which apps of one top category appear on the home screen, in a
 * four-column grid with a top section of chosen apps and a bottom section grouped by category.
 * initView reads the category id, doGetData fetches the lists, and doInitData flattens them into
 * row lists whose itemType and itemWay tell the adapter how to draw each row and which section it
 * is in. A long click, or a click on the id -1 placeholder, enters edit mode, where clicks move
 * apps between sections by rebuilding the bottom section from the cached full catalog minus the
 * top section. Cancel restores the lists cached under "top" and "bomt", while submit posts the top
 * order through doUpdata and on success makes it the new cached baseline. Each click, cancel and
 * save ends by refilling allMyList, the list the adapter shows.
 */
package com.meldenia.xjsh.ui.home.more;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.pojo.AddApplicationPOJO;
import com.dortalor.ngr_library.pojo.AddApplicationPOJO.ModelBean.AllModelListBean;
import com.dortalor.ngr_library.pojo.AddApplicationPOJO.ModelBean.MyModelListBean;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.ui.home.adapter.HomeYingYongAddAdapter;
import com.meldenia.xjsh.ui.home.jumptype.JumpAcivityUtils;
import com.meldenia.xjsh.ui.home.more.adapter.AdapterColSpanLookup;
import com.meldenia.xjsh.ui.home.more.animation.MydefaultAnimator;
import com.meldenia.xjsh.ui.home.more.callback.ItemDragHelperCallback;
import com.meldenia.xjsh.ui.home.more.util.ACache;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApplicationManagerActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View, View.OnClickListener {
    /**
     * 添加应用
     *
     * @param context
     * @param name
     * @param id
     */
    public static void startActivity(Context context, String name, int id) {
        // The extras "name" and "id" are read back in initView; "id" becomes the topCategoryId
        // sent with both requests, and id 1 selects the bottom title 全部应用 while any other value
        // selects 全部数据.
        Intent intent = new Intent(context, ApplicationManagerActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private TextView tv_head_title;//标题
    private LinearLayout ll_click_back;//返回
    private LinearLayout ll_click_cancel;//取消
    private TextView tv_click_right;//提交
    private RecyclerView rl_list;//应用视图
    private String name;//名称
    private int id;//id
    private HomeYingYongAddAdapter mHomeYingYongAddAdapter;//适配器
    /**
     * 顶部应用和底部应用
     */
    private List<AddApplicationPOJO.ModelBean.AllModelListBean> allModelList = new ArrayList<>();//全部应用
    private List<AddApplicationPOJO.ModelBean.AllModelListBean> notSelectedModelList = new ArrayList<>();//底部应用
    //全部应用
    private List<MyModelListBean> myModelList = new ArrayList<>();//用于存放后台返回的应用
    /**
     * allMyList is the list handed to the adapter; each rebuild clears it and refills it as top
     * rows followed by bottom rows, so the top section starts at position 0 with its header row.
     */
    private List<MyModelListBean> allMyList = new ArrayList<>();
    private List<MyModelListBean> allSaveMyList = new ArrayList<>();
    //初始全部应用
    private List<MyModelListBean> topMyAllList = new ArrayList<>();
    /**
     * bomtMyAllList is the full catalog built once in doInitData and shown below the top section
     * outside edit mode, while bomtMySaveAllList holds only the not-yet-chosen apps and is shown
     * in edit mode.
     */
    private List<MyModelListBean> bomtMyAllList = new ArrayList<>();
    //修改后全部应用
    private List<MyModelListBean> topMySaveAllList = new ArrayList<>();
    /**
     * Working copies changed in edit mode: topMySaveAllList begins with the header row and its
     * entries from index 1 on are what doUpdata submits; both start empty and are seeded from the
     * last lists on the first long click or item click.
     */
    private List<MyModelListBean> bomtMySaveAllList = new ArrayList<>();
    //上次返回应用数据
    private List<MyModelListBean> lastTopMySaveAllList = new ArrayList<>();
    /**
     * The last saved state, set in doInitData and replaced after each successful submit; the same
     * state is written to ACache under "top" and "bomt" so that cancel can restore it.
     */
    private List<MyModelListBean> lastBomtMySaveAllList = new ArrayList<>();
    /**
     * Used as the text of the bottom section's title row and inside the notice shown when every
     * app has been added.
     */
    private String titleType = "";//全部应用 或 全部数据

    @Override
    public int getLayoutId() {
        return R.layout.activity_application_manager;
    }

    /**
     * 禁止用户手动回退
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature only takes effect before the content view exists, so it is called
        // ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 不显示程序的标题栏
        super.onCreate(savedInstanceState);
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        name = getIntent().getStringExtra("name");
        // A missing "id" extra reads as 0, which selects 全部数据 and is sent to the server as
        // topCategoryId "0".
        id = getIntent().getIntExtra("id", 0);
        if (id == 1) {
            titleType = "全部应用";
        } else {
            titleType = "全部数据";
        }
        // The presenter is attached for the MainContract.View callbacks; the two data requests in
        // this class call RetrofitClient directly instead of going through it.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        tv_head_title = findViewById(R.id.tv_head_title);
        tv_head_title = findViewById(R.id.tv_head_title);
        ll_click_cancel = findViewById(R.id.ll_click_cancel);
        ll_click_back = findViewById(R.id.ll_click_back);
        tv_click_right = findViewById(R.id.tv_click_right);
        rl_list = findViewById(R.id.rl_list);


        tv_head_title.setText(name);
        ll_click_cancel.setOnClickListener(this);
        ll_click_back.setOnClickListener(this);
        tv_click_right.setOnClickListener(this);
        // Loading starts only after every view field is bound, because its success path ends in
        // doAdapter, which uses rl_list, and the listeners it installs toggle the header buttons.
        doGetData();
    }

    /**
     * Fetches this category's chosen, unchosen and full app lists with topCategoryId set to id;
     * the waiting dialog is dismissed on both success and failure, and a failure only shows the
     * error message as a toast, leaving the grid without an adapter.
     */
    private void doGetData() {
        Map<String, String> mmap = new HashMap<>();
        mmap.put("topCategoryId", id + "");
        SysWaitingDialog.show(this);
        RetrofitClient.getInstance()
                .create(XJAPIService.class)
                .homeAppAll(mmap)
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<AddApplicationPOJO>() {
                    @Override
                    public void accept(AddApplicationPOJO addApplicationPOJO) {
                        SysWaitingDialog.cancle();
                        doInitData(addApplicationPOJO);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SysWaitingDialog.cancle();
                        SysToast.showShort(throwable.getMessage());
                    }
                });
    }

    private void doInitData(AddApplicationPOJO addApplicationPOJO) {
        // Header row of the top section; its text changes between 以下内容将在首页展示 in edit mode and 首页展示
        // after a save.
        MyModelListBean last = new MyModelListBean();
        last.setItemType(2);
        last.setName("以下内容将在首页展示");

        // The id -1 placeholder closes the top section; a click on it outside edit mode enters
        // edit mode, and entering edit mode removes it from the list.
        MyModelListBean end = new MyModelListBean();
        end.setItemType(0);
        end.setItemWay(1);
        end.setIsHead(1);
        end.setId(-1);

        myModelList = addApplicationPOJO.getModel().getMyModelList();
        topMyAllList.add(last);

        // Every chosen app is marked as a top-section row: isHead 1, itemWay 1, itemType 0.
        for (int i = 0; i < myModelList.size(); i++) {
            myModelList.get(i).setIsHead(1);
            myModelList.get(i).setItemWay(1);
            myModelList.get(i).setItemType(0);
        }

        topMyAllList.addAll(myModelList);
        topMyAllList.add(end);
        // The finished top section (header, chosen apps, placeholder) is copied as the baseline
        // that edit mode and cancel start from.
        lastTopMySaveAllList.addAll(topMyAllList);

        allModelList = addApplicationPOJO.getModel().getAllModelList();
        // The full catalog is cached under "all" because each click in edit mode reads it back to
        // rebuild the bottom section from scratch.
        ACache.get(this).put("all", (Serializable) allModelList);
        notSelectedModelList = addApplicationPOJO.getModel().getNotSelectedModelList();

        MyModelListBean myModelBean = new MyModelListBean();
        myModelBean.setItemType(3);
        myModelBean.setName(titleType);
        // bomtMySaveAllList starts with a type 3 title row, then for each category that still has
        // unchosen apps a type 2 category row followed by its apps as type 1, all with itemWay 2;
        // for example category A with apps 5 and 6 and an empty category B give [title, A, 5, 6].
        bomtMySaveAllList.add(myModelBean);
        // The same title row object is kept so that it also heads bomtMyAllList below.
        MyModelListBean titleBean = myModelBean;
        for (int i = 0; i < notSelectedModelList.size(); i++) {
            if (notSelectedModelList.get(i).getModelList().size() != 0) {
                myModelBean = new MyModelListBean();
                myModelBean.setName(notSelectedModelList.get(i).getName());
                myModelBean.setItemWay(2);
                myModelBean.setItemType(2);
                bomtMySaveAllList.add(myModelBean);

                List<MyModelListBean> myModelSonList = new ArrayList<>();
                myModelSonList = notSelectedModelList.get(i).getModelList();
                if (myModelSonList.size() != 0) {
                    for (int j = 0; j < myModelSonList.size(); j++) {
                        myModelSonList.get(j).setItemWay(2);
                        myModelSonList.get(j).setItemType(1);
                    }
                    bomtMySaveAllList.addAll(myModelSonList);
                }
            }
        }
        // Size 1 means only the title was added because every category was empty, so a type -1
        // notice row takes the place of the app rows.
        if (bomtMySaveAllList.size() == 1) {
            myModelBean = new MyModelListBean();
            myModelBean.setItemType(-1);
            myModelBean.setName("您已经添加全部数据");
            bomtMySaveAllList.add(myModelBean);
        }
        lastBomtMySaveAllList.addAll(bomtMySaveAllList);

        // bomtMyAllList takes every category of the full catalog with all its apps, with no
        // empty-category check, and is what the grid shows outside edit mode.
        bomtMyAllList.add(titleBean);
        for (int i = 0; i < allModelList.size(); i++) {
            myModelBean = new MyModelListBean();
            myModelBean.setName(allModelList.get(i).getName());
            myModelBean.setItemWay(2);
            myModelBean.setItemType(2);
            bomtMyAllList.add(myModelBean);
            List<MyModelListBean> myModelSonList = new ArrayList<>();
            myModelSonList = allModelList.get(i).getModelList();
            for (int j = 0; j < myModelSonList.size(); j++) {
                myModelSonList.get(j)
                        .setItemWay(2);

                myModelSonList
                        .get(j)
                        .setItemType(1);
            }
            bomtMyAllList.addAll(myModelSonList);
        }

        allMyList.addAll(topMyAllList);
        allMyList.addAll(bomtMyAllList);
        //压入缓存
        ACache.get(this).put("top", (Serializable) lastTopMySaveAllList);
        ACache.get(this).put("bomt", (Serializable) lastBomtMySaveAllList);

        // The grid starts in view mode; edit mode is entered only through the long-click or
        // placeholder-click handlers.
        doAdapter(false);
    }

    /**
     * Creates a fresh adapter over allMyList on each call, so cancel and a successful submit use
     * it to redraw from scratch; one is passed to the adapter as its edit flag, and the grid has
     * four columns with a span lookup built from the adapter.
     */
    private void doAdapter(boolean one) {
        mHomeYingYongAddAdapter = new HomeYingYongAddAdapter(this, allMyList, id);
        //设置列数为4
        GridLayoutManager gmanager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rl_list.setLayoutManager(gmanager);
        //设置item动画
        rl_list.setItemAnimator(new com.meldenia.xjsh.ui.home.more.animation.MydefaultAnimator());
        //设置item跨列
        gmanager.setSpanSizeLookup(new AdapterColSpanLookup(mHomeYingYongAddAdapter));
        mHomeYingYongAddAdapter.setEdit(one);
        rl_list.setAdapter(mHomeYingYongAddAdapter);
        // The drag callback is given both to the ItemTouchHelper and to the adapter; reordered top
        // rows come back through OnItemMove below.
        ItemDragHelperCallback itemDragHelperCallback = new ItemDragHelperCallback(mHomeYingYongAddAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragHelperCallback);
        itemTouchHelper.attachToRecyclerView(rl_list);
        mHomeYingYongAddAdapter.setItemDragHelperCallback(itemDragHelperCallback);
        //item跳转
        mHomeYingYongAddAdapter.setOnItemJumpCliclListener(new HomeYingYongAddAdapter.OnItemJumpClickListener() {
            @Override
            public void OnitemJumpClick(String jumpType) {
                // Rows with an empty or null jump type do nothing when opened.
                if (!TextUtils.isEmpty(jumpType)) {
                    JumpAcivityUtils.jumpToActivity(ApplicationManagerActivity.this, jumpType);
                }
            }
        });
        mHomeYingYongAddAdapter.setOnItemLongClickListener(new HomeYingYongAddAdapter.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick() {
                // The working lists are seeded from the baseline only when empty, that is on the
                // first entry to edit mode or after cancel cleared them; later entries keep the
                // edits in progress.
                if (topMySaveAllList.size() == 0) {
                    topMySaveAllList.addAll(lastTopMySaveAllList);
                }
                if (bomtMySaveAllList.size() == 0) {
                    bomtMySaveAllList.addAll(lastBomtMySaveAllList);
                }
                //去除 id 为 -1 的占位项
                for (int i = 0; i < topMyAllList.size(); i++) {
                    if (topMyAllList.get(i).getId() == -1) {
                        topMyAllList.remove(topMyAllList.get(i));
                    }
                }

                topMySaveAllList.clear();
                topMySaveAllList.addAll(topMyAllList);

                allMyList.clear();
                // Index 0 holds the header row, whose text is reset here because a save renames it
                // to 首页展示.
                topMyAllList.get(0).setName("以下内容将在首页展示");

                allMyList.addAll(topMyAllList);
                allMyList.addAll(bomtMySaveAllList);
                // Edit mode shows the unchosen apps below the top section instead of the full
                // catalog, and swaps the back button for cancel and submit.
                mHomeYingYongAddAdapter.setEdit(true);
                mHomeYingYongAddAdapter.setDate(allMyList, ApplicationManagerActivity.this);
                mHomeYingYongAddAdapter.notifyDataSetChanged();

                ll_click_back.setVisibility(View.GONE);
                ll_click_cancel.setVisibility(View.VISIBLE);
                tv_click_right.setVisibility(View.VISIBLE);
            }
        });
        //item点击
        mHomeYingYongAddAdapter.setOnItemCliclListener(new HomeYingYongAddAdapter.OnItemClickListener() {
            private ArrayList<MyModelListBean> appayTableUser;

            @Override
            public void OnitemClick(final int position) {

                if (topMySaveAllList.size() == 0) {
                    topMySaveAllList.addAll(lastTopMySaveAllList);
                }
                if (bomtMySaveAllList.size() == 0) {
                    bomtMySaveAllList.addAll(lastBomtMySaveAllList);
                }

                MyModelListBean msl = allMyList.get(position);
                int itemWay = allMyList.get(position).getItemWay();
                int itemType = allMyList.get(position).getItemType();
                //1是上层 2是底层   +   不可点击内容点击后无反应
                if (((1 == itemType) || (0 == allMyList.get(position).getItemType())) && !mHomeYingYongAddAdapter.getEdit() && allMyList.get(position).getId() == -1) {
                    for (int i = 0; i < topMyAllList.size(); i++) {
                        if (topMyAllList.get(i).getId() == -1) {
                            topMyAllList.remove(topMyAllList.get(i));
                        }
                    }

                    topMySaveAllList.clear();
                    topMySaveAllList.addAll(topMyAllList);
                    allMyList.clear();
                    topMyAllList.get(0).setName("以下内容将在首页展示");

                    allMyList.addAll(topMyAllList);
                    allMyList.addAll(bomtMySaveAllList);
                    mHomeYingYongAddAdapter.setEdit(true);
                    mHomeYingYongAddAdapter.setDate(allMyList, ApplicationManagerActivity.this);
                    mHomeYingYongAddAdapter.notifyDataSetChanged();

                    ll_click_back.setVisibility(View.GONE);
                    ll_click_cancel.setVisibility(View.VISIBLE);
                    tv_click_right.setVisibility(View.VISIBLE);


                } else {
                    // itemWay 1 marks a top-section row, so the click removes that app from the
                    // chosen list; itemWay 2 marks a bottom-section app, which gets added; rows
                    // with any other itemWay fall through both branches and do nothing.
                    if (1 == itemWay) {
                        // Matching against the chosen list is by id.
                        for (int i = 0; i < topMySaveAllList.size(); i++) {
                            if (msl.getId() == topMySaveAllList.get(i).getId()) {
                                topMySaveAllList.remove(topMySaveAllList.get(i));
                            }
                        }

                        // The full catalog is read back from the "all" cache twice: appayTable
                        // drives the loops, and yueduhou1, filled from the second read, is the
                        // list whose app lists get trimmed.
                        ArrayList<AllModelListBean> appayTable = (ArrayList<AllModelListBean>) ACache.get(ApplicationManagerActivity.this).getAsObject("all");// 读取list内存对象
                        ArrayList<AllModelListBean> appayTableUser = (ArrayList<AllModelListBean>) ACache.get(ApplicationManagerActivity.this).getAsObject("all");// 读取listuser

                        List<AllModelListBean> yueduhou1 = new ArrayList<AllModelListBean>();
                        yueduhou1.addAll(appayTableUser);
                        // For each catalog app also found in topMySaveAllList, the app with that
                        // id is removed from the same category of yueduhou1, so each category ends
                        // up holding only unchosen apps; for example catalog A [1, 2, 3], B [4]
                        // with top [header, 2, 4] leaves A [1, 3] and B [].
                        for (int i = 0; i < appayTable.size(); i++) {
                            for (int j = 0; j < appayTable.get(i)
                                    .getModelList()
                                    .size(); j++) {
                                int allItemNum = 0;
                                allItemNum = allItemNum + topMySaveAllList.size();
                                for (int p = 0; p < topMySaveAllList.size(); p++) {
                                    String name1 = topMySaveAllList
                                            .get(p)
                                            .getName();
                                    String name2 = appayTable
                                            .get(i)
                                            .getModelList()
                                            .get(j)
                                            .getName();
                                    if (topMySaveAllList
                                            .get(p)
                                            .getId() == appayTable
                                            .get(i)
                                            .getModelList()
                                            .get(j)
                                            .getId()) {
                                        for (int v = 0; v < yueduhou1
                                                .get(i)
                                                .getModelList()
                                                .size(); v++) {
                                            if (topMySaveAllList
                                                    .get(p)
                                                    .getId() == yueduhou1
                                                    .get(i)
                                                    .getModelList()
                                                    .get(v)
                                                    .getId()) {
                                                yueduhou1.get(i)
                                                        .getModelList()
                                                        .remove(v);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // The bottom section is rebuilt as in doInitData: title row, then for each
                        // non-empty category its row and its apps; the example above gives [title,
                        // A, 1, 3], with B dropped because it is empty.
                        List<MyModelListBean> yueduhou = new ArrayList<MyModelListBean>();
                        MyModelListBean myModelBean = new MyModelListBean();
                        myModelBean.setItemType(3);
                        myModelBean.setName(titleType);
                        yueduhou.add(myModelBean);
                        for (int i = 0; i < yueduhou1.size(); i++) {
                            if (yueduhou1
                                    .get(i)
                                    .getModelList()
                                    .size() != 0) {
                                myModelBean = new MyModelListBean();
                                myModelBean.setName(yueduhou1
                                        .get(i)
                                        .getName());
                                myModelBean.setItemWay(2);
                                myModelBean.setItemType(2);
                                yueduhou.add(myModelBean);
                                List<MyModelListBean> myModelSonList = new ArrayList<>();
                                myModelSonList = yueduhou1
                                        .get(i)
                                        .getModelList();
                                for (int j = 0; j < myModelSonList.size(); j++) {
                                    myModelSonList
                                            .get(j)
                                            .setItemWay(2);
                                    myModelSonList
                                            .get(j)
                                            .setItemType(1);
                                }
                                yueduhou.addAll(myModelSonList);
                            }
                        }
                        // The rebuilt list replaces the bottom section and allMyList becomes the
                        // top section followed by it, with the header text kept in its edit-mode
                        // form.
                        bomtMySaveAllList.clear();
                        bomtMySaveAllList.addAll(yueduhou);
                        topMySaveAllList
                                .get(0)
                                .setName("以下内容将在首页展示");
                        allMyList.clear();

                        allMyList.addAll(topMySaveAllList);
                        allMyList.addAll(bomtMySaveAllList);

                        mHomeYingYongAddAdapter.setDate(allMyList, ApplicationManagerActivity.this);
                        // The list is rebuilt (a category's row may come back), so all of it changed.
                        mHomeYingYongAddAdapter.notifyDataSetChanged();


                        //添加数据  收藏
                    } else if (2 == itemWay) {

                        // The bottom app row is turned in place into a top row (itemType 0,
                        // itemWay 1, isHead 1) and appended, so a newly chosen app lands at the
                        // end of the top section.
                        msl.setItemType(0);
                        msl.setItemWay(1);
                        msl.setIsHead(1);
                        topMySaveAllList.add(msl);

                        // The bottom section is then rebuilt from the cached catalog exactly as in
                        // the removal branch, now with the added app left out.
                        ArrayList<AllModelListBean> appayTable = (ArrayList<AllModelListBean>) ACache.get(ApplicationManagerActivity.this).getAsObject("all");// 读取list内存对象
                        ArrayList<AllModelListBean> appayTableUser = (ArrayList<AllModelListBean>) ACache.get(ApplicationManagerActivity.this).getAsObject("all");// 读取listuser

                        List<AllModelListBean> yueduhou1 = new ArrayList<AllModelListBean>();

                        yueduhou1.addAll(appayTableUser);
                        for (int i = 0; i < appayTable.size(); i++) {
                            for (int j = 0; j < appayTable.get(i)
                                    .getModelList()
                                    .size(); j++) {
                                int allItemNum = 0;
                                allItemNum = allItemNum + topMySaveAllList.size();
                                for (int p = 0; p < topMySaveAllList.size(); p++) {
                                    String name1 = topMySaveAllList
                                            .get(p)
                                            .getName();
                                    String name2 = appayTable
                                            .get(i)
                                            .getModelList()
                                            .get(j)
                                            .getName();
                                    if (topMySaveAllList
                                            .get(p)
                                            .getId() == appayTable
                                            .get(i)
                                            .getModelList()
                                            .get(j)
                                            .getId()) {
                                        for (int v = 0; v < yueduhou1
                                                .get(i)
                                                .getModelList()
                                                .size(); v++) {
                                            if (topMySaveAllList
                                                    .get(p)
                                                    .getId() == yueduhou1
                                                    .get(i)
                                                    .getModelList()
                                                    .get(v)
                                                    .getId()) {
                                                yueduhou1.get(i)
                                                        .getModelList()
                                                        .remove(v);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        List<MyModelListBean> yueduhou = new ArrayList<MyModelListBean>();
                        MyModelListBean myModelBean = new MyModelListBean();
                        myModelBean.setItemType(3);
                        myModelBean.setName(titleType);
                        yueduhou.add(myModelBean);
                        for (int i = 0; i < yueduhou1.size(); i++) {
                            if (yueduhou1
                                    .get(i)
                                    .getModelList()
                                    .size() != 0) {
                                myModelBean = new MyModelListBean();
                                myModelBean.setName(yueduhou1
                                        .get(i)
                                        .getName());
                                myModelBean.setItemWay(2);
                                myModelBean.setItemType(2);
                                yueduhou.add(myModelBean);
                                List<MyModelListBean> myModelSonList = new ArrayList<>();
                                myModelSonList = yueduhou1
                                        .get(i)
                                        .getModelList();
                                for (int j = 0; j < myModelSonList.size(); j++) {
                                    myModelSonList
                                            .get(j)
                                            .setItemWay(2);
                                    myModelSonList
                                            .get(j)
                                            .setItemType(1);
                                }
                                yueduhou.addAll(myModelSonList);
                            }
                        }
                        // When every app has been chosen only the title row remains, so a type -1
                        // notice built from titleType is appended.
                        if (yueduhou.size() == 1) {
                            myModelBean = new MyModelListBean();
                            myModelBean.setItemType(-1);
                            myModelBean.setName("您已经添加" + titleType);
                            yueduhou.add(myModelBean);
                        }
                        bomtMySaveAllList.clear();
                        bomtMySaveAllList.addAll(yueduhou);

                        allMyList.clear();
                        topMySaveAllList
                                .get(0)
                                .setName("以下内容将在首页展示");
                        allMyList.addAll(topMySaveAllList);
                        allMyList.addAll(bomtMySaveAllList);

                        mHomeYingYongAddAdapter.setDate(allMyList, ApplicationManagerActivity.this);
                        // The list is rebuilt (an emptied category loses its row), so all of it changed.
                        mHomeYingYongAddAdapter.notifyDataSetChanged();


                    }

                }
            }
        });

        mHomeYingYongAddAdapter.setOnItemMoveListener(new HomeYingYongAddAdapter.OnItemMoveListener() {
            @Override
            public void OnItemMove(List<MyModelListBean> models) {
                // Dragging replaces the working top list with the list the adapter reports, so the
                // order doUpdata submits is the dragged order; the reference is stored as given.
                topMySaveAllList = models;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both onSuccess callbacks are empty; this screen loads and saves through its own Retrofit
     * calls.
     */
    @Override
    public void onSuccess(BaseObjectBean<LoginBean> object) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> array) {

    }

    @Override
    public void showLoading() {
        SysWaitingDialog.show(this, "正在登录中");
    }

    @Override
    public void hideLoading() {
        SysWaitingDialog.cancle();
    }

    @Override
    public void onError(Throwable e) {
        // Dismisses the waiting dialog and shows the error text as a long toast.
        SysWaitingDialog.cancle();
        SysToast.showLong(e.getMessage());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_click_back:
                // This button is the way out of the screen, since onBackPressed ignores the system
                // back key.
                finish();
                break;
            case R.id.ll_click_cancel:
                // Cancel discards the edits: the baseline lists are read back from the "top" and
                // "bomt" cache and become the new last lists, and the grid shows the cached top
                // section followed by the full catalog in view mode.
                ArrayList<MyModelListBean> appayTable = (ArrayList<MyModelListBean>) ACache.get(ApplicationManagerActivity.this).getAsObject("top");// 读取list内存对象
                ArrayList<MyModelListBean> appayTableUser = (ArrayList<MyModelListBean>) ACache.get(ApplicationManagerActivity.this).getAsObject("bomt");// 读取listuser
                lastTopMySaveAllList = appayTable;
                lastBomtMySaveAllList = appayTableUser;

                allMyList.clear();

                // The cached header may carry the saved text 首页展示, so it is set back before
                // display.
                appayTable
                        .get(0)
                        .setName("以下内容将在首页展示");

                allMyList.addAll(appayTable);
                allMyList.addAll(bomtMyAllList);

                ll_click_back.setVisibility(View.VISIBLE);
                ll_click_cancel.setVisibility(View.GONE);
                tv_click_right.setVisibility(View.GONE);
                // Clearing the working lists makes the next entry to edit mode reseed them from
                // the restored baseline.
                topMySaveAllList.clear();
                bomtMySaveAllList.clear();
                doAdapter(false);


                break;
            case R.id.tv_click_right:
                doUpdata();
                break;
        }
    }

    /**
     * Submits the apps of topMySaveAllList, skipping the header at index 0, as a JSON array of id
     * and orderIndex; for example [header, 7, 3] gives
     * [{"id":7,"orderIndex":0},{"id":3,"orderIndex":1}].
     */
    private void doUpdata() {
        JSONObject jsonObject = new JSONObject();
        JSONArray appListStr = new JSONArray();
        for (int i = 0; i < topMySaveAllList.size(); i++) {
            JSONObject jsonstr = new JSONObject();
            if (i > 0) {
                try {
                    jsonstr.put("id", topMySaveAllList
                            .get(i)
                            .getId());
                    jsonstr.put("orderIndex", i - 1);
                    appListStr.put(jsonstr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        String appListString = appListStr.toString();
        Map<String, String> mmap = new HashMap<>();
        // When the list holds only the header there are no apps, and appListStr is left out so
        // that only topCategoryId is sent.
        if (topMySaveAllList.size() != 1) {
            mmap.put("appListStr", appListString);
        }
        mmap.put("topCategoryId", id + "");
        SysWaitingDialog.show(this);
        RetrofitClient.getInstance()
                .create(XJAPIService.class)
                .appEdit(mmap)
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean baseObjectBean) {
                        SysWaitingDialog.cancle();
                        // On success an id -1 placeholder with itemType 1 is put back at the end
                        // of the top section and the header is renamed 首页展示, before the lists
                        // become the new baseline.
                        MyModelListBean myModelListBean = new MyModelListBean();
                        myModelListBean.setItemType(1);
                        myModelListBean.setItemWay(1);
                        myModelListBean.setId(-1);
                        topMySaveAllList.add(myModelListBean);
                        topMySaveAllList
                                .get(0)
                                .setName("首页展示");
                        lastTopMySaveAllList.clear();
                        lastTopMySaveAllList.addAll(topMySaveAllList);
                        lastBomtMySaveAllList.clear();
                        lastBomtMySaveAllList.addAll(bomtMySaveAllList);

                        allMyList.clear();

                        allMyList.addAll(lastTopMySaveAllList);
                        // Outside edit mode the full catalog is shown below the saved top section
                        // again.
                        allMyList.addAll(bomtMyAllList);
                        // topMyAllList now refers to the same list object as lastTopMySaveAllList,
                        // so the next entry to edit mode strips the placeholder from this shared
                        // list.
                        topMyAllList = lastTopMySaveAllList;
                        ll_click_back.setVisibility(View.VISIBLE);
                        ll_click_cancel.setVisibility(View.GONE);
                        tv_click_right.setVisibility(View.GONE);
                        // The new baseline is cached so that a later cancel restores this saved
                        // state instead of the one loaded at start.
                        ACache
                                .get(ApplicationManagerActivity.this)
                                .put("top", (Serializable) lastTopMySaveAllList);
                        ACache
                                .get(ApplicationManagerActivity.this)
                                .put("bomt", (Serializable) lastBomtMySaveAllList);
                        // Redraws the grid with a fresh adapter in view mode.
                        doAdapter(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the screen stays in edit mode with the working lists
                        // untouched; only the dialog is dismissed and the error shown.
                        SysWaitingDialog.cancle();
                        SysToast.showShort(throwable.getMessage());
                    }
                });
    }
}
