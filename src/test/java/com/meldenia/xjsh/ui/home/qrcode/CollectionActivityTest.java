/*
 * Opens the shop QR-code screen while signed in and checks its title, that the pager fills with
 * two code images, and that the fetched codes are kept in ACache under the user name plus "sao",
 * with the WeChat and Alipay image paths.
 */
package com.meldenia.xjsh.ui.home.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.pojo.GetQrcodePOJO;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.testing.TestUtil;
import com.meldenia.xjsh.ui.home.more.util.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    @Test
    public void showsTheShopsWeChatAndAlipayCodesAndKeepsThemForTheNextOpen() {
        TestUtil.signIn();
        final CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class)).setup().get();
        assertEquals("店铺二维码", ((TextView) activity.findViewById(R.id.lblcenter)).getText().toString());

        final ViewPager pager = activity.findViewById(R.id.id_viewpage);
        // Adapter and images arrive after an asynchronous fetch; two children means one page per
        // code, and a non-null drawable means the first image has loaded.
        TestUtil.waitFor(() -> pager.getAdapter() != null && pager.getChildCount() == 2
                && ((ImageView) pager.getChildAt(0)).getDrawable() != null);
        // The cache key is the signed-in user name with "sao" appended; the cast expects the
        // cached object to be the fetched GetQrcodePOJO.
        GetQrcodePOJO cached = (GetQrcodePOJO) ACache.get(activity).getAsObject(AppUserSession.getUserName() + "sao");
        assertTrue(cached.getModel().getWxQrcode().endsWith("shop_qr_wechat.png"));
        assertTrue(cached.getModel().getZfbQrcode().endsWith("shop_qr_alipay.png"));
    }
}
