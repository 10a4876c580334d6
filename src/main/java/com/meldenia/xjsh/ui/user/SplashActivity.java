/*
 * Shows a first-run guide of four full-screen images in a ViewPager with a row of indicator dots,
 * then leaves for MainActivity unless AppUserSession.goLogin() returns true, in which case it only
 * finishes. initView wires the views and calls initGuide, which checks a saved "guide" preference.
 * An empty value means first run, so initData marks the guide as seen, fills the pager and
 * registers a page listener that keeps currentItem and the dots in step through initPoint. Any
 * later launch skips straight to the exit path. The skip button, the start button on the last
 * page, onError and initGuide's second branch all use that same exit.
 */
package com.meldenia.xjsh.ui.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortalor.ngr_library.ActivityStack;
import com.dortalor.ngr_library.AppSession;
import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.Config;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.base.WebViewActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.dialog.SysAlertDialog;
import com.dortalor.ngr_library.utils.DensityUtil;
import com.dortalor.ngr_library.utils.SharedPreferenceHelper;
import com.dortalor.ngr_library.utils.TextUtil;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.ui.home.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    /**
     * Holds the indicator dots; initPoint empties and refills it on every page change.
     */
    private LinearLayout mLlGuidePoints;
    // 装引导页数据的集合
    private List<ImageView> guids;
    //当前指引页面的索引
    private int currentItem = 0;
    // 定义两个点之间的间距
    private int disPoints;
    // 适配器
    private MyAdapter adapter;
    private ImageView iv_image;
    /**
     * Application context set in initView; scaleImage's pre-draw listener reads it, so scaleImage
     * must not draw before initView has run.
     */
    private static Context context;

    /**
     * Static so the dialog's own button listeners can dismiss it; it is reassigned each time
     * showProtectDialog builds a new dialog.
     */
    private static AlertDialog dialog;
    /**
     * Guide pages in display order. Its length sets the page count, the dot count and the last
     * index (3), where initPoint swaps the dots for the start button.
     */
    private int[] mPics = {
            R.drawable.icon_1,
            R.drawable.icon_2,
            R.drawable.icon_3,
            R.drawable.icon_4
    };
    @Override
    public void onCreate( Bundle savedInstanceState) {
        // Requested before super.onCreate because window features must be set before any content
        // view is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        AppSession.mNeedRefresh = true;
        // When this activity is not the root of its task, for example when the launcher icon is
        // tapped while the app already runs, it finishes at once instead of showing the guide
        // again.
        if (!this.isTaskRoot()) {
            finish();
            return;
        }


    }
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        // Stored in the static field for scaleImage; the application context outlives this
        // activity.
        context = getApplicationContext();
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When goLogin() returns true the splash only finishes; otherwise push is set up
                // and MainActivity opens first.
                if (AppUserSession.goLogin()){
                    finish();
                } else {
                    AppUserSession.setPushUM();
                    MainActivity.startActivity(SplashActivity.this);
                    finish();
                }
            }
        });
        mVp_Guide = (ViewPager) findViewById(R.id.vp_guide);
        iv_image = (ImageView) findViewById(R.id.iv_image);
        mLlGuidePoints = (LinearLayout) findViewById(R.id.ll_guide_points);
        // Must come after the three lookups, since initGuide and initData use mVp_Guide and
        // mLlGuidePoints.
        initGuide();
    }

    /**
     * 根据屏幕宽高缩放bitmap(等比缩放,裁掉高宽比差值部分)
     */
    public static void scaleImage(Activity act, final View view, int drawableResId) {

        // 获得Display对象
        Display display = act.getWindow().getWindowManager().getDefaultDisplay();
        // 获取屏幕宽高
        Point point = new Point();
        // Point receives the display size in pixels; only point.x, the width, is used below.
        display.getSize(point);

        // 获取Bitmap资源
        Resources resources = act.getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(resources, drawableResId);
        // When the resource can't be decoded, nothing is scheduled and the view keeps its current
        // background.
        if (bitmap == null) {
            return;
        }

        // 计算等比缩放的高
        int rate = Math.round(bitmap.getHeight() * point.x * 1.0f / bitmap.getWidth());
        // rate is the height that keeps the aspect ratio at screen width: a 1080x1920 image on a
        // 720-pixel-wide screen gives round(1920*720/1080) = 1280, so it scales to 720x1280.
        final Bitmap scaledBitmap =
                Bitmap.createScaledBitmap(bitmap, point.x, rate, false);
        // Cropping waits for the pre-draw pass because the view's measured height is only known
        // after layout. The listener is never removed, so it runs before every draw of the view.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // After a crop the scaled bitmap is recycled, so later passes return here and keep
                // the background already set; returning true lets drawing go on.
                if (scaledBitmap.isRecycled()) {
                    return true;
                }
                int componentHeight = view.getMeasuredHeight();
                // Trims equal strips from top and bottom: with a 1280-pixel bitmap and a
                // 1200-pixel view, overhead is 40 and rows 40 to 1239 remain. The scaled height
                // must be at least the view's height, since createBitmap rejects a negative y.
                int overhead = (scaledBitmap.getHeight() - componentHeight) / 2;
                Bitmap removedOverhead = Bitmap.createBitmap(scaledBitmap, 0, overhead, scaledBitmap.getWidth(),  scaledBitmap.getHeight() - overhead * 2);
                // createBitmap may hand back the source itself when the crop covers it whole
                // (overhead 0); recycling it then would destroy the bitmap about to be shown.
                if (!removedOverhead.equals(scaledBitmap)) {
                    scaledBitmap.recycle();
                    System.gc();
                }
                view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), removedOverhead));
                return true;
            }
        });
    }

    /**
     * Returns false without showing anything when the agreement was already accepted; otherwise
     * shows the non-cancelable agreement dialog and returns true, leaving the next step to its
     * buttons.
     */
    private boolean showProtectDialog() {
        if (AppUserSession.getAgreement()) {
            return false;
        }

        View v = LayoutInflater.from(this).inflate(R.layout.view_protocol_dialog, null);
        dialog = new SysAlertDialog.Builder(this, R.style.Herily_Theme_Dialog_Alert)
                .setCancelable(false)
                .create();
        dialog.setView(v);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        TextView tv = (TextView) v.findViewById(R.id.tv_protocol);
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append("我们将通过《隐私协议》和《用户协议》帮助你了解我们如何收集，使用，储存和共享个人信息，以及你享有的相关权利。");
        // The first 《 begins the privacy title; the span covers six characters, the four-character
        // title plus both brackets.
        int start = "我们将通过《隐私协议》和《用户协议》帮助你了解我们如何收集，使用，储存和共享个人信息，以及你享有的相关权利。".indexOf("《");
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.startActivity(SplashActivity.this, Config.PERIVACY_INDEX_URL, "隐私协议", 1);
            }

            @Override
            public void updateDrawState( TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.T7CBEFF));
                ds.setUnderlineText(false);
            }
        }, start, start + 6, 0);
        // lastIndexOf finds the second bracket pair, the user-agreement title, which is also six
        // characters long with its brackets.
        int boundStart = "我们将通过《隐私协议》和《用户协议》帮助你了解我们如何收集，使用，储存和共享个人信息，以及你享有的相关权利。".lastIndexOf("《");
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.startActivity(SplashActivity.this, Config.PERIVACY_USER_URL, "用户协议", 1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.T7CBEFF));
                ds.setUnderlineText(false);
            }
        }, boundStart, boundStart + 6, 0);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(span, TextView.BufferType.SPANNABLE);
        TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Accepting records the agreement before initGuide runs, so a later call returns
                // false and shows no dialog.
                AppUserSession.setAgreement();
                initGuide();
            }
        });
        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Declining closes the whole app; with setCancelable(false), these two buttons are
                // the only way out of the dialog.
                ActivityStack.exitApp();
            }
        });
        Window window = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sizes the dialog to 90% of the display each way, e.g. 972x1728 on a 1080x1920 screen.
        lp.height = (int) (d.getHeight() * 0.9);
        lp.width = (int) (d.getWidth() * 0.9);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        return true;
    }

    @Override
    public void onError(Throwable e) {
        // Presenter errors take the same exit as the skip button.
        if (AppUserSession.goLogin()){
            finish();
        } else {
            AppUserSession.setPushUM();
            MainActivity.startActivity(this);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }


    // 初始化引导页的小圆点
    private void initPoint() {
        // Clears the row first so each call rebuilds the dots from scratch, including the four
        // added in initData.
        mLlGuidePoints.removeAllViews();
        // On the last page the dot row stays empty and the start button appears; its listener is
        // set again each time this page is reached, replacing the earlier one.
        if( currentItem == mPics.length-1 ) {
            findViewById(R.id.tv_start).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppUserSession.goLogin()){
                        finish();
                    } else {
                        AppUserSession.setPushUM();
                        MainActivity.startActivity(SplashActivity.this);
                        finish();
                    }
                }
            });
        } else {
            findViewById(R.id.tv_start).setVisibility(View.GONE);
            for (int i = 0; i < mPics.length; i++) {
                // 创建一个点
                View v = new View(getApplicationContext());
                // Highlights the dot for the current page: with currentItem 1 the second dot is
                // red and the others gray.
                if (currentItem == i) {
                    v.setBackgroundResource(R.drawable.circle_babyred_indicaterback);
                } else {
                    v.setBackgroundResource(R.drawable.circle_gray_indicaterback);
                }

                // 设置每个点的宽高
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        DensityUtil.dip2px(12),
                        DensityUtil.dip2px(2));
                if (i != 0) {
                    // The gap between dots is 47 raw pixels, while the dot size is converted from
                    // dp.
                    params.leftMargin = 47;
                }

                v.setLayoutParams(params);

                // 将点加入到布局文件中
                mLlGuidePoints.addView(v);
            }
        }

    }
    /**
     * Guide pager; assigned in initView before initGuide reads it.
     */
    private ViewPager mVp_Guide;

    private void initGuide() {
        // An empty stored value marks the first run; initData writes a non-empty value, so only
        // the first launch shows the guide.
        String str = SharedPreferenceHelper.getString(SplashActivity.class.getName(), "guide", "");
        if(TextUtil.isNull(str)){
            mVp_Guide.setVisibility(View.VISIBLE);
            findViewById(R.id.tv_skip).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_point).setVisibility(View.VISIBLE);
            initData();
        } else {
            mVp_Guide.setVisibility(View.GONE);
            findViewById(R.id.rl_point).setVisibility(View.GONE);
            if (AppUserSession.goLogin()){
                finish();
            } else {
                AppUserSession.setPushUM();
                MainActivity.startActivity(this);
                finish();
            }
        }
    }

    private void initData() {
        // The guide is marked as seen as soon as it starts, so leaving it midway still skips it on
        // the next launch.
        SharedPreferenceHelper.save(SplashActivity.class.getName(), "guide", "guidedata");
        guids = new ArrayList<>();
        for (int i = 0; i < mPics.length; i++) {
            // Each page is an ImageView with its picture as the background; the pager shows these
            // same instances.
            ImageView iv = new ImageView(getApplicationContext());
            iv.setBackgroundResource(mPics[i]);
            // 加入到data中
            guids.add(iv);
            View v = new View(getApplicationContext());
            v.setBackgroundResource(R.drawable.circle_gray_indicaterback);
            // 设置每个点的宽高
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DensityUtil.dip2px(12),
                    DensityUtil.dip2px(2));
            if (i != 0) {
                params.leftMargin = 47;
            }
            v.setLayoutParams(params);
            // 将点加入到布局文件中
            mLlGuidePoints.addView(v);
        }

        // The adapter keeps the guids list itself, so its pages are the ImageViews built above.
        adapter = new MyAdapter(getApplicationContext(), guids);
        mVp_Guide.setAdapter(adapter);


        mVp_Guide.setCurrentItem(currentItem);
        // onPageSelected is the only callback that does work: it stores the new index and redraws
        // the dots.
        mVp_Guide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected( int position) {
                currentItem = position;
                initPoint();
            }

            @Override
            public void onPageScrollStateChanged( int state) {

            }
        });

        // Draws the dots once for the starting page, replacing the row just built in the loop.
        initPoint();
    }

    /**
     * Back does nothing here, so the guide can only be left through its buttons.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess( BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> bean) {

    }

    /**
     * Pager adapter over a fixed list of prepared views; the page count is the list size.
     */
    public class MyAdapter extends PagerAdapter {

        private List<ImageView> mGuids;

        public MyAdapter(Context context, List<ImageView> guids) {
            mGuids = guids;
        }

        @Override
        public int getCount() {
            return mGuids.size();
        }

        @Override
        public boolean isViewFromObject( View view,  Object object) {
            // An identity check is enough because instantiateItem returns the page view itself as
            // the key.
            return view == object;
        }

        @Override
        public void destroyItem( ViewGroup container, int position,  Object object) {
            // Removing the view when the pager drops a page detaches it from its parent, so
            // instantiateItem can add the same instance again later.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem( ViewGroup container, final int position) {
            // Adds the stored view directly; addView throws for a view that still has a parent,
            // which destroyItem prevents.
            View v = mGuids.get(position);
            container.addView(v);
            return v;
        }
    }
}
