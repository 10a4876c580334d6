package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * The body of a pass-through push message. Its extra.data is itself JSON, parsed again into
 * Extraitem.
 */
public class YoumengMessageItem implements Serializable {
    public Extra extra;

    public static class Extra implements Serializable {
        public String data;
    }

    public static class Extraitem implements Serializable {
        public boolean needShowMsg;
        public boolean needPlaySound;
        /**
         * The amount read out, e.g. "12.50".
         */
        public String soundContent;
        /**
         * Picks the opening clip: 1 plays "ttsuccess", anything else "success".
         */
        public int fromAppType;
        public String msgTitle;
        public String msgText;
    }
}
