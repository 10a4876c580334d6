/*
 * Stand-in for the sign-in SDK com.ali.auth (no registry serves it): the app hands it every
 * activity result. No sign-in can be started here, so there is nothing to finish.
 */
package com.ali.auth.third.ui.context;

import android.content.Intent;

public class CallbackContext {
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
