/*
 * Builds a ChatListAdapter from messages parsed by Gson, shows it in a RecyclerView inside a
 * Robolectric activity, appends two more messages and checks what the rows show and which listener
 * callbacks taps reach. The listener writes each callback as "kind position" into taps, so the
 * order of the calls can be asserted as one string.
 */
package com.dortalor.ngr_library.mqtt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dortalor.ngr_library.R;
import com.dortalor.ngr_library.mqtt.adapter.ChatListAdapter;
import com.dortalor.ngr_library.mqtt.bean.ChatList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatListAdapterTest {

    @Test
    public void messagesReadFromJsonShowInTheirBubblesAndTapsReachTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gson reads these unquoted keys and single-quoted strings because its fromJson parses
        // leniently; the third message has no time, and each key must match a ChatList field name,
        // including the capitalised Voice.
        List<ChatList> messages = new Gson().fromJson("[{types:'SendOut',multipleOptions:'Text',time:'10:00',content:'到店了吗'},"
                + "{types:'Receive',multipleOptions:'Voice',time:'10:01',Voice:4},{types:'Receive',multipleOptions:'Text',content:'马上到'}]", new TypeToken<List<ChatList>>() {}.getType());
        // Rows by position: 0 sent text, 1 received voice, 2 received text; the two addData calls
        // below add 3 sent voice and 4 the file message.
        ChatListAdapter adapter = new ChatListAdapter(activity, messages);
        List<String> taps = new ArrayList<>();
        adapter.setItemClickListener(new ChatListAdapter.MyItemClickListener() {
            public void onItemChatHead(View view, int position) { taps.add("head " + position); }
            public void onItemChatImage(View view, int position) { taps.add("image " + position); }
            public void onItemChatVoice(View view, int position) { taps.add("voice " + position); }
            public void onItemChatPlayer(View view, int position) { taps.add("player " + position); }
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        ChatList voice = new ChatList();
        // A new String instance rather than the literal, so the adapter must compare the type by
        // content to give this row the sent-voice bubble that row 3 is checked for.
        voice.setTypes(new String("SendOut"));
        voice.setMultipleOptions(new String("Voice"));
        // The length is a float; the row shows it as "3" in tv_second, as the assertion on row 3
        // requires.
        voice.Voice = 3.4f;
        adapter.addData(voice);
        // A kind of message the list has no bubble for takes an empty row instead of failing the list.
        adapter.addData(new Gson().fromJson("{types:'Receive',multipleOptions:'File',content:'合同.pdf'}", ChatList.class));
        // Running the main looper lets the RecyclerView lay out the appended rows before
        // getChildAt reads them.
        shadowOf(Looper.getMainLooper()).idle();

        // Row 0 shows both the time and the text of the first sent message.
        assertEquals("10:00 到店了吗", text(list.getChildAt(0), R.id.tv_Time) + " " + text(list.getChildAt(0), R.id.tv_item_send_txt));
        assertEquals("马上到", text(list.getChildAt(2), R.id.tv_item_receive_txt));
        assertEquals("3", text(list.getChildAt(3), R.id.tv_second));
        // Row 1 is the received voice message; tapping its fl_voice must call onItemChatVoice with
        // position 1.
        list.getChildAt(1).findViewById(R.id.fl_voice).performClick();
        list.getChildAt(0).findViewById(R.id.from_person).performClick();
        // Exactly two callbacks, in tap order, prove that no other handler fired for either tap.
        assertEquals("[voice 1, head 0]", taps.toString());
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView, and
     * NullPointerException if the row has no such view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
