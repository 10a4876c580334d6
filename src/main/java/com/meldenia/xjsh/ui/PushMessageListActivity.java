package com.meldenia.xjsh.ui;

/**
 * The list of the notices this shop sent. Only its refresh event is used: SendmessageActivity posts
 * it on EventBus once a notice was sent, so a list of sent notices that is showing reloads.
 */
public class PushMessageListActivity {

    /**
     * Posted after a notice was sent.
     */
    public static class PushMessgaeListRefresh {
    }
}
