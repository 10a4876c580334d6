package com.meldenia.xjsh.ui.home.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.pojo.MessagePOJO;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.testing.TestUtil;
import com.meldenia.xjsh.ui.CategoryMessageDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    /** Unread messages of a category, as the message centre reads them from the server. */
    private static int unread(int type) {
        MessagePOJO info = RetrofitClient.getInstance().create(XJAPIService.class).getInfoList().blockingFirst();
        for (MessagePOJO.ModelBean.InformationOverviewListBean c : info.getModel().getInformationOverviewList()) {
            if (c.getType() == type) {
                return c.getUnReadCount();
            }
        }
        throw new AssertionError("no category " + type);
    }

    /** The screen the app started last, brought up with the intent it was started with. */
    private static <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static TextView row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void pagesOpensOneAndMarksAllRead() {
        TestUtil.signIn();
        MessageListActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get(), "2");
        Activity screen = next(MessageListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycleview);
        assertEquals("我的消息", ((TextView) screen.findViewById(R.id.lblcenter)).getText().toString());
        TestUtil.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);

        // The end of the first page loads the next one (the stand-in's pages hold 10).
        list.smoothScrollToPosition(9);
        TestUtil.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter().getItemCount() == 11;
        });

        // The newest message is unread; opening it shows it in full and it counts as read.
        list.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row(list, 0, R.id.tv_new_msg).getVisibility());
        assertEquals(2, unread(2));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestUtil.waitFor(() -> row(list, 0, R.id.tv_new_msg).getVisibility() == View.INVISIBLE);
        Activity detail = next(CategoryMessageDetailActivity.class);
        assertEquals("消息详情", ((TextView) detail.findViewById(R.id.lblcenter)).getText().toString());
        assertEquals("顾客留言", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("请问周末营业到几点？", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(1, unread(2));

        // "全部已读" in the top-right menu marks the rest read, on the screen and on the server.
        screen.findViewById(R.id.iv_top_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_1).performClick();
        TestUtil.waitFor(() -> row(list, 1, R.id.tv_new_msg).getVisibility() == View.INVISIBLE);
        assertEquals(0, unread(2));
    }
}
