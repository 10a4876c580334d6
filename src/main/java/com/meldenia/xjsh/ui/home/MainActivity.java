/*
 * Hosts the app's four bottom tabs, switching between lazily created fragments with hide/show in a
 * single transaction, using tags tab0 to tab3 so fragments restored by the fragment manager are
 * found again. initView checks the latest app version and shows a forced-update dialog when
 * required, then selects the starting tab and requests runtime permissions through AndPermission.
 * Permission requests repeat while the needed ones are denied but not permanently; otherwise the
 * user is sent to the app details settings, and onResume requests again on return through
 * isGoSetting. The unread badge tv_message_count is fed by listeners on the home and message
 * fragments. Two back presses within 2000 ms exit the app.
 */
package com.meldenia.xjsh.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortalor.ngr_library.ActivityStack;
import com.dortalor.ngr_library.Config;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.VersionCheckBean;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.utils.PermissionUtil;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.model.VersionNewBean;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

@Route(path = "/main/mainactivity")
public class MainActivity extends BaseMvpActivity<MainPresenter>
        implements MainContract.View, RadioGroup.OnCheckedChangeListener {

    /**
     * Set when the settings screen is opened; onResume consumes it once to request permissions
     * again.
     */
    boolean isGoSetting;
    private MessageFragment mMessageFragment;
    private TabMainFragment mMainFragment;
    private MeFragment mMeFragment;//我的
    private BusinessFragment mBusinessFragment;//业务
    /**
     * Time in ms of the last back press that showed the exit hint; starting at 0 means the first
     * press always shows the hint.
     */
    private long mLastBackClickTime;
    /**
     * Selected tab, 0 to 3; resloveIntent loads it from the "index" extra and switchTab updates
     * it.
     */
    private int index = 0;
    private TextView tv_message_count;
    private VersionCheckBean mVersionCheckBean;
    private VersionNewBean.VersionBean mVersionNewBean;
    private final int SDK_AUTH_FLAG = 1;
    /**
     * All five are requested together, but continuing depends on
     * PermissionUtil.NECESSARY_PERMISSION rather than on this whole array.
     */
    final String[] mAllPermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Starts MonitorService each time the activity is created.
        startService(new Intent(this, MonitorService.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the app details screen: check the permissions again.
        if (isGoSetting) {
            // Cleared before requesting so a later resume that did not come from settings does not
            // request again.
            isGoSetting = false;
            requestPermission();
        }
    }

    public static void startActivity(Context activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The index extra selects the starting tab, 0 to 3; the overload without it leaves
     * resloveIntent with its default of 0.
     */
    public static void startActivity(Context activity, int index) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }

    @Override
    public void resloveIntent(Intent intent) {
        index = intent.getIntExtra("index", 0);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // On API 21 and up the content is laid out behind transparent status and navigation bars;
        // setTabSelection repeats this and adds the light status bar flag.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void initView() {
        tv_message_count = findViewById(R.id.tv_message_count);
        checkVersion();
        // The presenter is created and attached here rather than earlier.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        RadioGroup radiogroup = findViewById(R.id.radiogroup);
        radiogroup.setOnCheckedChangeListener(this);
        // Fragments restored by the fragment manager are reused instead of added again.
        FragmentManager fm = getSupportFragmentManager();
        mMainFragment = (TabMainFragment) fm.findFragmentByTag("tab0");
        mMessageFragment = (MessageFragment) fm.findFragmentByTag("tab1");
        mBusinessFragment = (BusinessFragment) fm.findFragmentByTag("tab2");
        mMeFragment = (MeFragment) fm.findFragmentByTag("tab3");
        // The tab is shown before permissions are requested, so the UI appears while the
        // permission flow runs.
        switchTab(index);
        requestPermission();

    }

    /**
     * 申请权限
     */
    private void requestPermission() {
        // Request code 100. The listener re-enters requestPermission, so asking repeats until the
        // needed permissions are granted or permanently denied.
        AndPermission.with(this)
                .requestCode(100)
                .permission(mAllPermissions)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                        // 此时已经申请过权限了，不需要在申请，取消就可以了
                        if (AndPermission.hasPermission(MainActivity.this, mAllPermissions)) {
                            rationale.cancel();
                            return;
                        }
                        // The dialog cannot be cancelled; its only button resumes the system
                        // request.
                        AlertDialog.newBuilder(MainActivity.this)
                                .setTitle("申请权限")
                                .setCancelable(false)
                                .setMessage("app运行需要系统权限，拒绝后将无法正常使用")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        rationale.resume();
                                    }
                                }).show();
                    }
                })
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                        // A success callback still checks the necessary set: if it is missing and
                        // not permanently denied it asks again, otherwise it offers settings.
                        if (AndPermission.hasPermission(MainActivity.this, PermissionUtil.NECESSARY_PERMISSION)) {
                            continueGo();
                        } else {
                            if (!AndPermission.hasAlwaysDeniedPermission(MainActivity.this,
                                    Arrays.asList(PermissionUtil.NECESSARY_PERMISSION))) {
                                requestPermission();
                            } else {
                                checkGoSetting();
                            }
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        // Even after a denial, holding the necessary set is enough to continue.
                        if (AndPermission.hasPermission(MainActivity.this, PermissionUtil.NECESSARY_PERMISSION)) {
                            continueGo();
                            return;
                        }

                        // Here the permanent-denial check uses the denied list passed in, whereas
                        // onSucceed checks the necessary set.
                        if (!AndPermission.hasAlwaysDeniedPermission(MainActivity.this, deniedPermissions)) {
                            requestPermission();
                        } else {
                            checkGoSetting();
                        }

                    }
                }).start();
    }

    private void continueGo() {
        if (mMainFragment != null) {
        }
    }

    private void checkGoSetting() {
        // Opens the settings prompt only while the necessary permissions are still missing.
        if (!AndPermission.hasPermission(this, PermissionUtil.NECESSARY_PERMISSION)) {
            goSetting();
        }
    }

    // 系统设置
    private void goSetting() {
        AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setTitle(R.string.permission_title_permission_failed)
                .setMessage(R.string.permission_message_permission_failed)
                .setPositiveButton(R.string.permission_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 系统设置界面
                        Uri uri = Uri.fromParts("package", MainActivity.this.getPackageName(), null);
                        Intent settingIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                        // Request code 400. isGoSetting makes onResume request the permissions
                        // again on return.
                        startActivityForResult(settingIntent, 400);
                        isGoSetting = true;
                    }
                })
                .setNegativeButton(R.string.permission_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Declining settings closes this activity.
                        MainActivity.this.finish();
                    }
                }).show();
    }

    private void checkVersion() {
        // Asks for the latest version with an empty argument; the subscription goes through the
        // base class's bindAutoDispose.
        RetrofitClient.getInstance().createAppRetrofitNew(XJAPIService.class).
                versionLast("")
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<VersionNewBean>>() {
                    @Override
                    public void accept(BaseObjectBean<VersionNewBean> data) {
                        // A null version ends the check without a dialog.
                        mVersionNewBean = data.model.version;
                        if (mVersionNewBean == null) {
                            return;
                        }
                        // forceUpdate 0 shows nothing; any other value opens the update dialog.
                        if (mVersionNewBean.forceUpdate == 0) {
                            return;
                        }
                        UpdateUtils.showUpdateDialog(MainActivity.this, mVersionNewBean);
                    }
                }, new Consumer<Throwable>() {
                    // The empty error consumer keeps RxJava from raising an unhandled error when
                    // the check fails.
                    @Override
                    public void accept(Throwable e) throws Exception {
                    }
                });
    }


    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Buttons radio_tab1 to radio_tab4 map to tab indexes 0 to 3; other ids are ignored.
        switch (checkedId) {
            case R.id.radio_tab1:
                switchTab(0);
                break;
            case R.id.radio_tab2:
                switchTab(1);
                break;
            case R.id.radio_tab3:
                switchTab(2);
                break;
            case R.id.radio_tab4:
                switchTab(3);
                break;
            default:
                break;
        }
    }

    /*
     * 切换tab
     */
    private void switchTab(int index) {
        this.index = index;
        // Checks the matching button explicitly, which keeps the buttons in step when the switch
        // comes from code such as initView. An unknown index leaves the buttons alone, and
        // setTabSelection then only hides fragments.
        switch (index) {
            case 0:{
                RadioButton radio_tab1 = findViewById(R.id.radio_tab1);
                radio_tab1.setChecked(true);
                RadioButton radio_tab2 = findViewById(R.id.radio_tab2);
                radio_tab2.setChecked(false);
                RadioButton radio_tab3 = findViewById(R.id.radio_tab3);
                radio_tab3.setChecked(false);
                RadioButton radio_tab4 = findViewById(R.id.radio_tab4);
                radio_tab4.setChecked(false);
                break;
            }
            case 1:{
                RadioButton radio_tab1 = findViewById(R.id.radio_tab1);
                radio_tab1.setChecked(false);
                RadioButton radio_tab2 = findViewById(R.id.radio_tab2);
                radio_tab2.setChecked(true);
                RadioButton radio_tab3 = findViewById(R.id.radio_tab3);
                radio_tab3.setChecked(false);
                RadioButton radio_tab4 = findViewById(R.id.radio_tab4);
                radio_tab4.setChecked(false);
                break;
            }
            case 2:{

                RadioButton radio_tab1 = findViewById(R.id.radio_tab1);
                radio_tab1.setChecked(false);
                RadioButton radio_tab2 = findViewById(R.id.radio_tab2);
                radio_tab2.setChecked(false);
                RadioButton radio_tab3 = findViewById(R.id.radio_tab3);
                radio_tab3.setChecked(true);
                RadioButton radio_tab4 = findViewById(R.id.radio_tab4);
                radio_tab4.setChecked(false);
                break;
            }
            case 3:{
                RadioButton radio_tab1 = findViewById(R.id.radio_tab1);
                radio_tab1.setChecked(false);
                RadioButton radio_tab2 = findViewById(R.id.radio_tab2);
                radio_tab2.setChecked(false);
                RadioButton radio_tab3 = findViewById(R.id.radio_tab3);
                radio_tab3.setChecked(false);
                RadioButton radio_tab4 = findViewById(R.id.radio_tab4);
                radio_tab4.setChecked(true);
                break;
            }
            default:
                break;
        }
        setTabSelection(index);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /*
     * 根据点击的Tab切换至对应的Fragment
     * @param index tab对应的index[0~3]
     */

    private void setTabSelection(int index) {
        FragmentManager fm = getSupportFragmentManager();
        // One transaction hides every fragment, then adds or shows the chosen one, and is
        // committed at the end.
        FragmentTransaction transaction = fm.beginTransaction();

        hideFragments(transaction);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Same window setup as onPostCreate, plus SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for dark
            // status bar icons.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
            View decorView = getWindow().getDecorView();
        }
        switch (index) {
            case 0:
                if (mMainFragment == null) {
                    // Created on first selection only, and the badge listener is attached only at
                    // creation.
                    mMainFragment = new TabMainFragment();
                    // The home page's reply carries the unread count too, so the badge is right
                    // before the messages tab is first opened.
                    mMainFragment.setUnreadMsgCountListener(new TabMainFragment.OnUnreadMsgCountListener() {
                        @Override
                        public void OnitemClick(int count) {
                            // INVISIBLE keeps the badge's space. E.g. 0 hides it, 5 shows "5" and
                            // 150 shows "99+".
                            tv_message_count.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
                            tv_message_count.setText(count > 99 ? "99+" : "" + count);
                        }
                    });
                    transaction.add(R.id.content, mMainFragment, "tab0");
                } else {
                    // An existing home fragment has setClearMap called each time it is shown
                    // again.
                    mMainFragment.setClearMap();
                    transaction.show(mMainFragment);
                }
                break;
            case 1:
                if (mMessageFragment == null) {

                    mMessageFragment = new MessageFragment();
                    transaction.add(R.id.content, mMessageFragment, "tab1");
                    // Same badge rules as the home tab: above 0 shows, above 99 reads "99+",
                    // otherwise hidden.
                    mMessageFragment.setUnreadMsgCountListener(new MainFragment.OnUnreadMsgCountListener() {
                        @Override
                        public void OnitemClick(int count) {
                            if(count>0){
                                tv_message_count.setVisibility(View.VISIBLE);
                                if(count>99) {
                                    tv_message_count.setText("99+");
                                }else {
                                  tv_message_count.setText(""+count);
                                }
                            }else{
                                tv_message_count.setVisibility(View.INVISIBLE);
                            }


                        }
                    });
                } else {
                    // The listener is set again on every show, replacing the previous one.
                    mMessageFragment.setUnreadMsgCountListener(new MainFragment.OnUnreadMsgCountListener() {
                        @Override
                        public void OnitemClick(int count) {
                            if (count > 0) {
                                tv_message_count.setVisibility(View.VISIBLE);
                                if (count > 99) {
                                    tv_message_count.setText("99+");
                                } else {
                                    tv_message_count.setText("" + count);
                                }
                            } else {
                                tv_message_count.setVisibility(View.INVISIBLE);
                            }


                        }
                    });
                    transaction.show(mMessageFragment);
                }
                break;
            case 2:
                // The business and me tabs are added once and only shown afterwards, with no
                // listeners.
                if (mBusinessFragment == null) {
                    mBusinessFragment = new BusinessFragment();
                    transaction.add(R.id.content, mBusinessFragment, "tab2");
                } else {
                    transaction.show(mBusinessFragment);
                }
                break;
            case 3:
                if (mMeFragment == null) {
                    mMeFragment = new MeFragment();
                    transaction.add(R.id.content, mMeFragment, "tab3");
                } else {
                    transaction.show(mMeFragment);
                }
                break;
            default:
                break;
        }
        transaction.commit();
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Hides every fragment created so far, so only the one chosen afterwards is visible.
        if (mMessageFragment != null) {
            transaction.hide(mMessageFragment);
        }
        if (mMainFragment != null) {
            transaction.hide(mMainFragment);
        }
        if (mBusinessFragment != null) {
            transaction.hide(mBusinessFragment);
        }
        if (mMeFragment != null) {
            transaction.hide(mMeFragment);
        }
    }

    //在onKeyDown方法中处理点击的退出键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // E.g. presses at 10000 ms and 11500 ms: the first shows the hint, and the second
            // exits because 1500 is not above 2000.
            if (System.currentTimeMillis() - mLastBackClickTime > 2000) {
                SysToast.show(this, R.string.try_again_to_exit_process, Config.TOAST_TIME_1000);
                mLastBackClickTime = System.currentTimeMillis();
            } else {
                ActivityStack.exitApp();
            }
            // Returns false without calling super for the back key.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

        // Same 2000 ms double-press rule as onKeyDown, for back presses that arrive here.
        if (System.currentTimeMillis() - mLastBackClickTime > 2000) {
            SysToast.show(this, R.string.try_again_to_exit_process, Config.TOAST_TIME_1000);
            mLastBackClickTime = System.currentTimeMillis();
        } else {
            ActivityStack.exitApp();
        }
    }

    /**
     * The MainContract.View callbacks do no work here; this activity's own request in checkVersion
     * uses a direct subscription.
     */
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
    public void onSuccess(BaseArrayBean<CategeryBean> baseArrayBean) {

    }

    @Override
    public void onSuccess(BaseObjectBean baseBean) {

    }

}
