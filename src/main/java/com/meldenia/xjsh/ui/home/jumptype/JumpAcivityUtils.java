/*
 * Turns a type code and a url string into a screen launch from the given Context. jump chooses the
 * route from the code. For native pages, jumpToActivity maps a fixed key, or an article_detail url
 * with an id query parameter, to a single activity.
 */
package com.meldenia.xjsh.ui.home.jumptype;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dortalor.ngr_library.base.WebViewActivity;
import com.meldenia.xjsh.ui.home.GiveWebViewActivity;
import com.meldenia.xjsh.ui.home.event.EventActivity;
import com.meldenia.xjsh.ui.home.pushmessage.PushMesageActivity;
import com.meldenia.xjsh.ui.home.verification.VerificationActivity;
import com.meldenia.xjsh.ui.home.withdraw.MyWithdrawActivity;

public class JumpAcivityUtils {

    /**
     * 跳转方式：1 内置WebView打开，3 应用内原生页面，6 系统 ACTION_VIEW 打开
     */
    public static void jump(Context mContext ,String type,String url,String wxXApp) {

        // type must not be null, because equals is called on it. Codes other than "1", "3" and "6"
        // match no branch and start nothing.
        if (type.equals("1")) { //内置WebView打开外链
            if (!TextUtils.isEmpty(url)) {
                WebViewActivity.startActivity(mContext, url);
            }
        }
        else if (type.equals("3")) {//应用内原生页面
            jumpToActivity(mContext,url);
        }
        else if (type.equals("6")) {
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                try {
                    // If no installed app can handle the url, the exception is caught and only
                    // logged, so the caller sees no failure.
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }

        }

    }

    /**
     * 原生页面
     */
    public static void jumpToActivity(Context mContext,String url) {
        // A null key must return here, because a switch on a null String throws.
        if (url == null) {
            return;
        }
        switch (url) {
            case "verify_record"://实名认证记录
                VerificationActivity.startActivity(mContext);
                break;
            case "withdraw_manager"://提现
                MyWithdrawActivity.startActivity(mContext);
                break;
            case "message_push":
                PushMesageActivity.startActivity(mContext);
                break;
                case "hot_activity":
                EventActivity.startActivity(mContext);
                break;
            default:

                    break;

        }

        // This check runs after the switch for every key. A url such as article_detail?id=42
        // matches no case above, then is parsed here to id "42". Without an id parameter, a null
        // id is still passed on.
        if(url.startsWith("article_detail")){//跳文章
          Uri uri = Uri.parse(url);
          String id = uri.getQueryParameter("id");
            GiveWebViewActivity.startActivity(mContext, id);
        }


    }

}
