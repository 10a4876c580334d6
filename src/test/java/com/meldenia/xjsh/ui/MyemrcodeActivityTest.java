/*
 * Signs in, opens the QR code screen, checks that the title, shop name and merchant status come
 * from the signed-in account, and waits for the code image to appear.
 */
package com.meldenia.xjsh.ui;

import static com.meldenia.xjsh.testing.Screens.started;
import static com.meldenia.xjsh.testing.Screens.text;
import static org.junit.Assert.assertEquals;

import android.widget.ImageView;

import com.meldenia.xjsh.R;
import com.meldenia.xjsh.testing.Screens;
import com.meldenia.xjsh.testing.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyemrcodeActivityTest {

    @Test
    public void showsTheMerchantAndTheShopsQrCode() {
        TestUtil.signIn();
        MyemrcodeActivity.startActivity(Screens.host());
        MyemrcodeActivity screen = started(MyemrcodeActivity.class).get();
        assertEquals("我的二维码", text(screen, R.id.lblcenter));
        // The name and status come from the sign-in stored by TestUtil.signIn, so they are shown
        // without a wait.
        assertEquals("星光便利店 金牌商家", text(screen, R.id.tv_name) + " " + text(screen, R.id.tv_shenfen));
        // The image is set later than the texts, so the test waits until the ImageView has a
        // drawable; after 30 seconds waitFor fails with an AssertionError.
        TestUtil.waitFor(() -> ((ImageView) screen.findViewById(R.id.img_emrcode)).getDrawable() != null);
    }
}
