/*
 * Inherits all push-message handling from its parent receiver, adding nothing.
 */
package com.meldenia.xjsh.ui.home;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {
}
