/*
 * Registers six activity destinations of the "main" route group, among them the login and main
 * screens, in the router's path-to-route map passed to loadInto. Each entry pairs a full path with
 * a RouteMeta carrying the activity class, the same path and the group "main".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.meldenia.xjsh.ui.HexiaoRecordActivity;
import com.meldenia.xjsh.ui.HexiaoquanRecordActivity;
import com.meldenia.xjsh.ui.InputHexiaomaActivity;
import com.meldenia.xjsh.ui.home.MainActivity;
import com.meldenia.xjsh.ui.home.MindGiftDialogActivtity;
import com.meldenia.xjsh.ui.user.UserLoginActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  /**
   * Keys are distinct, and each begins with "/main/", the group given to every entry. The path
   * segment after the group need not match the class name: "/main/inputhexiao" maps to
   * InputHexiaomaActivity.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/hexiaoquanrecord", RouteMeta.build(RouteType.ACTIVITY, HexiaoquanRecordActivity.class, "/main/hexiaoquanrecord", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/hexiaorecord", RouteMeta.build(RouteType.ACTIVITY, HexiaoRecordActivity.class, "/main/hexiaorecord", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/inputhexiao", RouteMeta.build(RouteType.ACTIVITY, InputHexiaomaActivity.class, "/main/inputhexiao", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/mainactivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/mindgiftdialog", RouteMeta.build(RouteType.ACTIVITY, MindGiftDialogActivtity.class, "/main/mindgiftdialog", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/userlogin", RouteMeta.build(RouteType.ACTIVITY, UserLoginActivity.class, "/main/userlogin", "main", null, -1, Integer.MIN_VALUE));
  }
}
