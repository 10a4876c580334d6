package com.meldenia.xjsh.server;

/**
 * Stand-in for the back end's business errors: a request the server turns down. The message is
 * the text a merchant app shows; StandInServer writes it as {@code ret}/{@code msg} (or legacy
 * {@code status "1004"}).
 */
final class Refusal extends RuntimeException {

    /** ret of a refusal; 401 marks a missing or unknown token. */
    final int ret;

    Refusal(String msg) {
        this(1, msg);
    }

    Refusal(int ret, String msg) {
        super(msg);
        this.ret = ret;
    }
}
