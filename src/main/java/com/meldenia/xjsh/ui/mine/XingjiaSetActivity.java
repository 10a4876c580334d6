/*
 * Shows a server-loaded list of entries in which each entry can be switched on or off and rows can
 * be dragged into a new order. doGetData loads the list into mListPurchase, then doInitView builds
 * the adapter, the drag helper and the listeners. The adapter keeps that same list object, so
 * swaps during a drag also reorder mListPurchase. Each drag puts a copy of the current order into
 * mMoveList, and a non-empty mMoveList makes the back control send the order through doUpdata
 * before closing. Each server call shows the shared waiting dialog and cancels it on success or on
 * error.
 */
package com.meldenia.xjsh.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.dortalor.ngr_library.pojo.XingJiaListPOJO;
import com.dortalor.ngr_library.utils.DensityUtil;
import com.dortalor.ngr_library.utils.TextUtil;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.ui.home.more.animation.MydefaultAnimator;
import com.meldenia.xjsh.ui.home.more.callback.ItemDragHelperCallback;
import com.meldenia.xjsh.ui.mine.adapter.XingJiaSetAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XingjiaSetActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    private RecyclerView rv_list;

    private XingJiaSetAdapter mXingJiaSetAdapter;

    /**
     * Replaced on load. It is the same list object the adapter holds, so drag swaps and the flag
     * change in doCheck both land here.
     */
    private List<XingJiaListPOJO.ModelBean.ListBean> mListPurchase = new ArrayList<>();//数据源

    /**
     * Empty until the first drag. After that it is a shallow copy of the order after the latest
     * move, holding the same entry objects as mListPurchase. Empty means nothing was reordered.
     */
    private List<XingJiaListPOJO.ModelBean.ListBean> mMoveList = new ArrayList<>();//移动过后的数据

    private TextView lblcenter;

    /**
     * Only set by initNickDialog.
     */
    private Dialog mDialog;

    public static void startActivity(Context context) {
        Intent i = new Intent(context, XingjiaSetActivity.class);
        context.startActivity(i);
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Closes the shared waiting dialog in case a request is still pending when the screen goes
        // away.
        SysWaitingDialog.cancle();
        super.onDestroy();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a drag the order is unchanged, so the screen just closes. Otherwise
                // doUpdata saves the order and closes only if the save succeeds.
                if(mMoveList.size()==0){
                    finish();
                }else{
                    doUpdata();
                }
            }
        });
        lblcenter = (TextView) findViewById(R.id.lblcenter);
        rv_list = (RecyclerView) findViewById(R.id.rv_list);
        lblcenter.setText("猩家设置");

        // The list is loaded after rv_list is found because doInitView, which runs on success,
        // needs it.
        doGetData();
    }

    /**
     * 排序
     */
    private void doUpdata() {

        JSONObject param = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // The position in mMoveList becomes orderIndex. For example, after the first of A, B, C is
        // dragged down one place, mMoveList is B, A, C and the array pairs B with 0, A with 1 and
        // C with 2.
        for (int i = 0; i < mMoveList.size(); i++) {
            JSONObject book = new JSONObject();
            try {
                book.put("id", mMoveList.get(i).getId());
                book.put("orderIndex", i);
                jsonArray.put(book);
            } catch (JSONException e) {
                // A failed put skips only that entry, and later entries keep their own indexes, so
                // the sequence can have a gap.
                e.printStackTrace();
            }

        }
        String result = jsonArray.toString();
        Map<String,String> map = new HashMap<String,String>();
        // The whole array is sent as one string value under appListStr.
        map.put("appListStr",result);

        SysWaitingDialog.show(this);
        RetrofitClient.getInstance().create(XJAPIService.class).modelUpdate(map)
                .compose(RxScheduler.Flo_io_main()).as(bindAutoDispose()).subscribe(new Consumer<BaseObjectBean>() {
            @Override
            public void accept(BaseObjectBean modelBean) throws Exception {
                SysWaitingDialog.cancle();
                // Closes only after the server accepts the order. On error the toast is shown and
                // the user stays here with the new order kept.
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                SysWaitingDialog.cancle();
                SysToast.showShort(throwable.getMessage());
            }
        });
    }

    /**
     * 获取列表
     */
    private void doGetData() {
        SysWaitingDialog.show(this);
        RetrofitClient.getInstance().create(XJAPIService.class).modelList()
                .compose(RxScheduler.Flo_io_main()).as(bindAutoDispose()).subscribe(new Consumer<XingJiaListPOJO>() {
            @Override
            public void accept(XingJiaListPOJO modelBean) throws Exception {
                SysWaitingDialog.cancle();
                // Replaces the list object, so the adapter has to be built after this line, which
                // doInitView does.
                mListPurchase = modelBean.getModel().getList();
                doInitView();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                SysWaitingDialog.cancle();
                SysToast.showShort(throwable.getMessage());
            }
        });
    }

    /**
     * Builds the adapter on mListPurchase and wires reordering. The callback is built with the
     * adapter, which implements its OnItemMoveListener. The adapter swaps rows and reports a copy
     * of the order through OnItemMoveListener into mMoveList.
     */
    private void doInitView() {
        mXingJiaSetAdapter = new XingJiaSetAdapter(this, this,mListPurchase);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setItemAnimator(new MydefaultAnimator());
        rv_list.setAdapter(mXingJiaSetAdapter);

        ItemDragHelperCallback callback = new ItemDragHelperCallback(mXingJiaSetAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(rv_list);
        // The adapter needs the callback so a touch on a row can turn on long-press dragging.
        mXingJiaSetAdapter.setItemDragHelperCallback(callback);
        mXingJiaSetAdapter.setOnItemCliclListener(new XingJiaSetAdapter.OnItemClickListener() {
            @Override
            public void OnitemClick(int posion, int id, boolean isOpen) {
                // isOpen is the row's current state, so negating it requests the opposite. After a
                // drag, the id and state are read from mMoveList at the tapped position. It holds
                // the same entries in the same order as mListPurchase, so this picks the same row.
                if(mMoveList.size()==0){
                    doCheck(posion,id,!isOpen);
                }else{
                    doCheck(posion,mMoveList.get(posion).getId(),!mMoveList.get(posion).isHasShow());
                }
            }
        });

        mXingJiaSetAdapter.setOnItemMoveListener(new XingJiaSetAdapter.OnItemMoveListener() {
            @Override
            public void OnItemMove(List<XingJiaListPOJO.ModelBean.ListBean> list) {
                mMoveList = list;
            }
        });

        //监听点击事件
        rv_list.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_UP:
                        if( mXingJiaSetAdapter != null ){
                            // Once any drag has happened, every finger lift rebinds all rows so
                            // each one shows the data for its new place.
                            if(mMoveList.size()!=0){
                                mXingJiaSetAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                }
                // Returning false leaves the event to the RecyclerView and its ItemTouchHelper, so
                // scrolling and dragging still work.
                return false;
            }
        });
    }

    /**
     * Sends the wanted on/off state for one entry. isOpen is sent as the string true or false, and
     * posion is the index in mListPurchase that is updated on success.
     */
    private void doCheck(final int posion, int modelId, final boolean isOpen) {
        Map<String, String> param = new HashMap<>();
        param.put("operate", "" + isOpen);
        param.put("modelId", "" + modelId);
        SysWaitingDialog.show(this);
        RetrofitClient.getInstance().create(XJAPIService.class).modelOpen(param)
                .compose(RxScheduler.Flo_io_main()).as(bindAutoDispose()).subscribe(new Consumer<BaseObjectBean>() {
            @Override
            public void accept(BaseObjectBean modelBean) throws Exception {
                SysWaitingDialog.cancle();
                // The local flag changes only after the server accepts the call, so a failed call
                // leaves the switch icon as it was.
                mListPurchase.get(posion).setHasShow(isOpen);

                if (mXingJiaSetAdapter != null) {
                    // Passes back the same list object, so this mostly refreshes the context
                    // references before the full redraw.
                    mXingJiaSetAdapter.setDate(mListPurchase, XingjiaSetActivity.this, XingjiaSetActivity.this);
                    mXingJiaSetAdapter.notifyDataSetChanged();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                SysWaitingDialog.cancle();
                SysToast.showShort(throwable.getMessage());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xing_jia_set;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBean) {

    }

    /**
     * Left empty, so the system back key does nothing here. The screen is left only through the
     * llback control, which first saves a changed order.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> loginBean) {

    }

    /**
     * Builds and shows a non-cancellable name-entry dialog, so only its two buttons close it. Save
     * refuses an empty name with a toast and keeps the dialog open.
     */
    private void initNickDialog() {
        mDialog = new Dialog(this, R.style.update_fancy_dialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.ngr_patient_view_pop_addnewtag, null);
        final EditText edt_name = v.findViewById(R.id.edt_name);
        v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        v.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtil.isNull(edt_name.getText().toString())) {
                    SysToast.show("请输入昵称", 1);
                    return;
                }
                mDialog.dismiss();
            }
        });
        mDialog.setCancelable(false);

        int height = DensityUtil.getHeight();
        // Sets the dialog to 80% of the screen width. For example, a reported width of 1080 gives
        // 864.
        int width = (int) (DensityUtil.getWidth() * 0.8);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.addContentView(v, layoutParams);
        mDialog.show();
    }
}
