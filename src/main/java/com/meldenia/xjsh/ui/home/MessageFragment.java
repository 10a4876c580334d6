/*
 * Shows a list of message categories, each with an unread badge, its latest content and time, and
 * opens that category's message list on tap. doGetData fetches the overview from the server on
 * every onResume and whenever the fragment is shown again. It reports the total unread count to
 * mListener and rebuilds the adapter over the new list through doInitView. Pull-to-refresh is
 * wired once in initRefreshHandler and calls doGetData again. Both success and failure finish the
 * refresh and close the waiting dialog that initView opens.
 */
package com.meldenia.xjsh.ui.home;

import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dortalor.ngr_library.base.BaseMvpFragment;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.adapter.BaseRecyclerViewAdapter;
import com.dortalor.ngr_library.component.hintview.DividerDecoration;
import com.dortalor.ngr_library.component.hintview.RefreshHandler;
import com.dortalor.ngr_library.component.refreshlistview.MyRecycleView;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.pojo.MessagePOJO;
import com.dortalor.ngr_library.utils.ImageUtils;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.ui.home.message.MessageListActivity;
import com.meldenia.xjsh.util.ProgressDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View{
    private View mRootView;
    private TextView tv_message_title;
    private RecyclerView mRecyclerView;
    private RefreshHandler mRefreshHandler;//加载控制
    private BaseRecyclerViewAdapter<MessagePOJO.ModelBean.InformationOverviewListBean> mAdapter;
    private PtrFrameLayout mPTRView;
    private MyRecycleView mHotRecycleView;
    private int index = 1;
    /**
     * Replaced, not appended to, on each successful fetch; the adapter is then rebuilt around the
     * new list.
     */
    private List<MessagePOJO.ModelBean.InformationOverviewListBean> mListPurchase = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> bean) {}

    @Override
    public void onSuccess(BaseObjectBean bean) {}

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();

    }

    @Override
    public void showLoading() {

    }
    /**
     * The total unread count from the last successful fetch.
     */
    private int unreadMsgCount;
    /**
     * Typed with the listener interface nested in MainFragment, so the setter takes that type
     * rather than the OnUnreadMsgCountListener declared below.
     */
    private MainFragment.OnUnreadMsgCountListener mListener;
    public void setUnreadMsgCountListener(MainFragment.OnUnreadMsgCountListener mListener){
        this.mListener = mListener;
    }
    /**
     * Receives a total unread message count through OnitemClick.
     */
    public interface OnUnreadMsgCountListener{
         void OnitemClick(int unreadMsgCount);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds annotated fields of the host activity, not of this fragment. Views here are looked
        // up by id in initView instead.
        ButterKnife.bind(getActivity());
    }
    @RequiresApi(api = 23)
    @Override
    protected void initView(View rootView) {
        mRootView = rootView;
        tv_message_title=(TextView)rootView.findViewById(R.id.tv_message_title);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycleview);
        mPTRView = (PtrFrameLayout) rootView.findViewById(R.id.material_style_ptr_frame);
        // Same status-bar padding as the profile page: height plus a quarter of it, for example
        // 100 px gives 125 px.
        tv_message_title.setPadding(0, getStatusBarHeight() + getStatusBarHeight() / 4, 0, 0);
        // Opened here and closed by whichever doGetData callback runs first after the fetch.
        SysWaitingDialog.show(getActivity());
    }


    @Override
    public void onResume() {
        super.onResume();
        doGetData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment is shown again after being hidden; hiding it triggers no
        // fetch.
        if(this!=null&&!hidden){
            doGetData();
        }
    }

    private void doGetData() {
        RetrofitClient.getInstance().create(XJAPIService.class)
                .getInfoList()
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<MessagePOJO>() {
                    @Override
                    public void accept(MessagePOJO objectBean) {
                        //结束加载
                        SysWaitingDialog.cancle();
                        if(mRefreshHandler!=null){
                            // Ends the pull-to-refresh animation. The handler is null until the
                            // first successful fetch has run doInitView, so the first load skips
                            // this.
                            mRefreshHandler.refreshComplete();
                        }
                        // Reported on every success, including when the count is 0, so a badge
                        // elsewhere can be cleared.
                        unreadMsgCount = objectBean.getModel().getAllUnReadCount();
                        if(mListener!=null){
                            mListener.OnitemClick(unreadMsgCount);
                        }
                        mListPurchase = objectBean.getModel().getInformationOverviewList();
                        // Rebuilds the list only after the count has been passed on, so the
                        // listener is called even if the list is empty.
                        doInitView();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failure also ends the refresh, so a failed pull does not leave the
                        // spinner running.
                        if(mRefreshHandler!=null){
                            mRefreshHandler.refreshComplete();
                        }
                        SysWaitingDialog.cancle();
                        SysToast.showShort(throwable.getMessage());
                    }
                });
    }
    private void doInitView(){
        // 仅在首次创建列表时添加分割线，避免重复叠加
        if (mAdapter == null) {
            DividerDecoration dividerDecoration = new DividerDecoration(getActivity(), 1);
            mRecyclerView.addItemDecoration(dividerDecoration);
        }
        // A new adapter is created around mListPurchase on every successful fetch, instead of
        // updating the old adapter's data.
        mAdapter = new BaseRecyclerViewAdapter<MessagePOJO.ModelBean.InformationOverviewListBean>(mListPurchase, R.layout.item_mymessage) {


            @Override
            public ArrayList<Integer> bindDataToView(VH vh, int position, MessagePOJO.ModelBean.InformationOverviewListBean item) {
                TextView tv_new_msg_mun = (TextView) vh.get(R.id.tv_new_msg_mun);
                LinearLayout llroot = (LinearLayout) vh.get(R.id.ll_root);
                TextView tv_name = (TextView) vh.get(R.id.tv_name);
                TextView tv_content = (TextView) vh.get(R.id.tv_content);
                TextView tv_time = (TextView) vh.get(R.id.tv_time);
                ImageView imgview = (ImageView) vh.get(R.id.imgview);
                // The badge is made INVISIBLE rather than GONE, so it keeps its space and the row
                // layout does not shift when the count reaches 0.
                if(item.getUnReadCount()==0){
                    tv_new_msg_mun.setVisibility(View.INVISIBLE);
                }else {
                    tv_new_msg_mun.setVisibility(View.VISIBLE);
                }
                // Null or empty content shows as an empty string; otherwise the value is shown as
                // it is.
                if(TextUtils.isEmpty(item.getInformationContent())){
                    tv_content.setText("");
                }else {
                    tv_content.setText("" + item.getInformationContent());
                }
                if(TextUtils.isEmpty(item.getInformationCreateTimeStr())){
                    tv_time.setText("");
                }else {
                    tv_time.setText("" + item.getInformationCreateTimeStr());
                }
                // The badge caps at three characters. For example, 150 shows "99+", 42 shows "42",
                // and 0 is hidden by the check above.
                if(item.getUnReadCount()>99){
                    tv_new_msg_mun.setText("99+");
                }else {
                    tv_new_msg_mun.setText(""+item.getUnReadCount());
                }
                tv_name.setText(item.getModelTitle());
                Glide.with(getActivity()).load(ImageUtils.imageUrL(item.getModelImg())).into(imgview);
                return null;
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClick<MessagePOJO.ModelBean.InformationOverviewListBean>() {
            @Override
            public void onItemClick(View view, int position, MessagePOJO.ModelBean.InformationOverviewListBean item) {
                // The category type is passed as a String, for example type 3 becomes "3".
                MessageListActivity.startActivity(getActivity(),""+item.getType());
            }
        });

        // Called after every rebuild; the check inside keeps it from creating a second handler.
        initRefreshHandler(mRecyclerView);
    }
    private void initRefreshHandler(RecyclerView RecyclerView) {
        // The handler and layout manager are set up only while mRefreshHandler is still null.
        // Later doInitView calls keep the first handler and its listeners.
        if(RecyclerView == null || mRefreshHandler == null){
            mRefreshHandler = new RefreshHandler(getActivity(), mPTRView, mRecyclerView);
            RecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),1));
            mRefreshHandler.setAutoRefresh(false);
            // Load-more is switched off and its listener is empty, so the list shows exactly what
            // one fetch returns.
            mRefreshHandler.setCanLoadMore(false);
            mRefreshHandler.setCanRefresh(true);
            mRefreshHandler.setOnRefreshListener(new RefreshHandler.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A pull reruns the whole fetch, which replaces the list and rebuilds the
                    // adapter.
                    doGetData();
                }
            });
            mRefreshHandler.setOnloadMoreListener(new RefreshHandler.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                }
            });
        }

    }

}
