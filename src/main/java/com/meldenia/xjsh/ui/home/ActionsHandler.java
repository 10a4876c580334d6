/*
 * Parses the JSON text carried by a push message and dispatches on its action_type to one of three
 * resolvers. The payload needs "action_type" and "activity" keys, while "aty_attr" is optional and
 * defaults to an empty string. When AppSession has no user, it asks for a user refresh and drops
 * the action rather than holding it. The in-app resolver logs the target once it is non-empty.
 */
package com.meldenia.xjsh.ui.home;

import android.content.Context;

import com.dortalor.ngr_library.AppSession;
import com.dortalor.ngr_library.utils.LogUtils;
import com.dortalor.ngr_library.utils.TextUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionsHandler {

    public static final String HOME = "HOME"; // 唯一标记

    /**
     * These values are compared against the action_type number in the payload.
     */
    public static final int ACTION_OPEN_IN_APP = 1;
    public static final int ACTION_OPEN_IN_BROWSER = 2;
    public static final int ACTION_OPEN_WITH_INTENT = 3;

    /**
     * 解析处理友盟推送携带的参数,按动作类型分发处理
     */
    public static void handleAction(Context context, String customJSON) {
        // A payload that TextUtil.isNull reports as missing ends here before any parsing or
        // logging.
        if (TextUtil.isNull(customJSON)) {
            return;
        }
        LogUtils.i("youmeng handleAction: " + customJSON);

        try {
            JSONObject obj = new JSONObject(customJSON);
            // getInt and getString throw JSONException when a key is absent, which the catch below
            // absorbs, so a payload lacking either key ends without dispatching.
            int actionType = obj.getInt("action_type"); // 动作类型 1打开app内页面 2打开浏览器 3使用Intent
            String targetActivity = obj.getString("activity");
            String atyAttr = "";
            // The has check lets a payload without aty_attr still dispatch with an empty
            // attribute.
            if (obj.has("aty_attr")) {
                atyAttr = obj.getString("aty_attr");
            }
            // This check runs after parsing, so a malformed payload fails before any user refresh;
            // with no user the action is discarded, not queued.
            if (AppSession.mUser == null) { // 未登录状态
                AppSession.refreshUserInfo();
                return;
            }
            // 打开应用内的页面
            if (actionType == ACTION_OPEN_IN_APP) {
                resolveOpenAction(context, targetActivity, atyAttr);
            }
            // 打开浏览器
            else if (actionType == ACTION_OPEN_IN_BROWSER) {
                resolveOpenInBrowser(context, targetActivity, atyAttr);
            }
            // 打开intent
            else if (actionType == ACTION_OPEN_WITH_INTENT) {
                resolveOpenWithIntent(context, targetActivity, atyAttr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void resolveOpenAction(Context context, String targetActivity, String atyAttr) {
        // A missing target stops here before the log line.
        if (TextUtil.isNull(targetActivity)) {
            return;
        }
        LogUtils.i("XG resolveOpenAction targetActivity: " + targetActivity + " ,atyAttr：" + atyAttr);
    }

    private static void resolveOpenInBrowser(Context context, String targetActivity, String atyAttr) {
    }

    private static void resolveOpenWithIntent(Context context, String targetActivity, String atyAttr) {

    }

}
