/*
 * Drives the profile editor end to end from the Me page. The nickname is changed through a dialog,
 * and the avatar is picked through the album flow from a picture put into the device gallery. The
 * save is then checked by reading the profile back from the API. The paused Me page is then
 * resumed and must show the new name and a picture in place of the default head icon. A second
 * test checks that the multi-select picture grid also opens from its own static starter and labels
 * its send button.
 */
package com.meldenia.xjsh.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortalor.ngr_library.PreferenceKey;
import com.dortalor.ngr_library.component.photo.ImgMultiSelectActivity;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.pojo.LoginPOJO;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.testing.Screens;
import com.meldenia.xjsh.testing.TestMediaStore;
import com.meldenia.xjsh.testing.TestUtil;
import com.meldenia.xjsh.ui.home.MePage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class PersonInfoActivityTest {

    /**
     * True only when the view holds a drawable that was not inflated from the default head icon
     * resource; a null drawable counts as no picture.
     */
    private static boolean showsAPicture(ImageView view) {
        return view.getDrawable() != null && shadowOf(view.getDrawable()).getCreatedFromResId() != R.drawable.mine_head_icon;
    }

    @Test
    public void changesTheNicknameAndTheAvatarAndTheMePageShowsBoth() throws Exception {
        // A blank 300 by 200 PNG in the public DCIM folder; the parent folders are made first
        // because ImageIO.write cannot create them. TestMediaStore then registers the file so the
        // album can list it.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "shop front.png");
        picture.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", picture);
        TestMediaStore.addPicture(picture);

        ActivityController<FragmentActivity> me = MePage.open();
        final PersonInfoActivity info = MePage.<PersonInfoActivity>tap(me.get(), R.id.rl_click_my_info).get();
        // Pausing the Me page here lets the later resume show whether it picks up what the editor
        // changed.
        me.pause();
        TextView nick = info.findViewById(R.id.tv_nick);
        assertEquals("星光便利店", nick.getText().toString());

        info.findViewById(R.id.ll_nickname).performClick();
        // The nickname dialog is the latest dialog shown; saving it updates the label on the spot,
        // before the profile itself is saved.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_name)).setText("星光旗舰店");
        dialog.findViewById(R.id.tv_save).performClick();
        assertEquals("星光旗舰店", nick.getText().toString());

        // The album: the folder list opens the grid of all pictures; pick the one and finish.
        info.findViewById(R.id.ll_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.dortalor.ngr_library.R.id.tv_select_album).performClick();
        // Each call is given the screen that launched the next one, so these three calls must stay
        // in this order: selector, folder list, grid.
        Activity photo = MePage.start(info).get();
        Activity folders = MePage.start(photo).get();
        ImgMultiSelectActivity grid = MePage.<ImgMultiSelectActivity>start(folders).get();
        final GridView cells = grid.findViewById(com.dortalor.ngr_library.R.id.gridView1);
        // Exactly one cell is expected, the only picture added above, and the grid's saved list of
        // all image paths must be just that one path.
        TestUtil.waitFor(() -> cells.getChildCount() == 1);
        assertEquals(picture.getPath(), grid.getSharedPreferences(PreferenceKey.KEY_IMG_SELECT_ALL_IMGS, 0).getString(PreferenceKey.KEY_ALL_IMGS, null));
        cells.getChildAt(0).findViewById(com.dortalor.ngr_library.R.id.checkBox1).performClick();
        grid.findViewById(com.dortalor.ngr_library.R.id.tv_send).performClick();
        final ImageView head = info.findViewById(R.id.img_head);
        TestUtil.waitFor(() -> showsAPicture(head));

        // Saving finishes the editor. The profile is then read straight from the API, so the new
        // name and an image path under the image host's img/ folder show the server kept both. The
        // headpic value is the assertion message, so a failure prints it.
        info.findViewById(R.id.bt_save).performClick();
        TestUtil.waitFor(info::isFinishing);
        LoginPOJO.ModelBean user = RetrofitClient.getInstance().create(XJAPIService.class).userInfo().blockingFirst().getModel();
        assertEquals("星光旗舰店", user.getUsername());
        assertTrue(user.getHeadpic(), user.getHeadpic().startsWith(RetrofitClient.IMG_URL + "img/"));

        // Resuming must reload the profile; the wait covers the name and the avatar together so
        // neither is checked before it is shown.
        me.resume();
        final TextView name = me.get().findViewById(R.id.tv_mine_user_name);
        final ImageView avatar = me.get().findViewById(R.id.iv_mine_icon);
        TestUtil.waitFor(() -> name.getText().toString().equals("星光旗舰店") && showsAPicture(avatar));
    }

    @Test
    public void theGridOpensFromItsOwnStarter() {
        // The test only needs the grid's adapter to be set and its send button's label to start
        // with 发送.
        ImgMultiSelectActivity.startActivity(Screens.host(), 1);
        ImgMultiSelectActivity grid = Screens.started(ImgMultiSelectActivity.class).get();
        final GridView cells = grid.findViewById(com.dortalor.ngr_library.R.id.gridView1);
        TestUtil.waitFor(() -> cells.getAdapter() != null);
        assertTrue(((TextView) grid.findViewById(com.dortalor.ngr_library.R.id.tv_send)).getText().toString().startsWith("发送"));
    }
}
