/*
 * Feeds images to the QR scanner through CameraFrames and checks where each decoded code leads. A
 * coupon's QR opens the redeem screen of its order, and a shop's QR opens the gift popup. The
 * scanner's two buttons open manual input and the verification records. A new scanner is built,
 * signed in, before each test.
 */
package com.meldenia.xjsh.ui;

import static com.meldenia.xjsh.testing.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortalor.ngr_library.zxing.activity.CaptureActivity;
import com.dortalor.ngr_library.zxing.activity.QrCodeHelper;
import com.dortalor.ngr_library.zxing.camera.CameraFrames;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.testing.TestUtil;
import com.meldenia.xjsh.ui.home.MindGiftDialogActivtity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The scanner reads what its camera sees: a coupon's QR, a shop's QR; and its two buttons. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /**
     * Set anew by openScanner before every test, so nothing started by one test is seen by
     * another.
     */
    private CaptureActivity scanner;

    @Before
    public void openScanner() {
        TestUtil.signIn();
        scanner = Robolectric.buildActivity(CaptureActivity.class).setup().get();
    }

    /** Shows the picture to the camera; the screen the scanner opened. */
    private Intent scan(Bitmap picture) {
        CameraFrames.show(picture);
        // The peek waits without taking the intent, so getNextStartedActivity below can still
        // return it.
        waitFor(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        assertTrue(scanner.isFinishing());
        return shadowOf(scanner).getNextStartedActivity();
    }

    @Test
    public void aCouponsQrFromItsDetailScreenOpensTheRedeemScreenOfItsOrder() {
        // The QR is taken from the detail screen's own image, so the test covers both drawing and
        // reading the code.
        Intent detail = new Intent(scanner, ScanQuanmaDetailActivity.class).putExtra("oderId", "1001");
        ScanQuanmaDetailActivity coupon = Robolectric.buildActivity(ScanQuanmaDetailActivity.class, detail).setup().get();
        ImageView qr = coupon.findViewById(R.id.img_ercode);
        waitFor(() -> qr.getDrawable() != null);
        assertEquals("核销码 :100100001001", ((TextView) coupon.findViewById(R.id.tv_hexiaoma)).getText().toString());
        assertEquals("可用数量: 2", ((TextView) coupon.findViewById(R.id.tv_number)).getText().toString());

        // The drawable is expected to be a BitmapDrawable; its bitmap goes to the camera
        // unchanged.
        Intent opened = scan(((BitmapDrawable) qr.getDrawable()).getBitmap());
        assertEquals(HexiaoquanRecordActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1001", opened.getStringExtra("orderId"));
    }

    @Test
    public void aShopsQrOpensTheGiftPopup() {
        // A fixed link (the scanner reads only its query): zxing fails to read a few of the codes a
        // link with the stand-in's changing port would give.
        Bitmap shopQr = new QrCodeHelper.Builder().setText("https://shop.example.com/qr?params=2001&turnType=1&lv=1")
                .setSize(300, 300).bulid().createQrCodeBitmap();
        Intent opened = scan(shopQr);
        MindGiftDialogActivtity popup = Robolectric.buildActivity(MindGiftDialogActivtity.class, opened).setup().get();
        // This shop's popup shows 8.88, and cancelling must close it.
        assertEquals("8.88", ((TextView) popup.findViewById(R.id.tv_money)).getText().toString());
        popup.findViewById(R.id.ll_cancel).performClick();
        assertTrue(popup.isFinishing());
    }

    @Test
    public void itsButtonsOpenManualInputAndTheRecords() {
        // Each button starts its screen without any scan; getNextStartedActivity takes the intents
        // in launch order.
        scanner.findViewById(R.id.tv_capture_input).performClick();
        assertEquals(InputHexiaomaActivity.class.getName(), shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
        scanner.findViewById(R.id.tv_capture_record).performClick();
        assertEquals(HexiaoRecordActivity.class.getName(), shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
    }
}
