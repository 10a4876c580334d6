/*
 * Registers seven activity destinations of the "home" route group in the router's path-to-route
 * map, so a path string such as "/home/withdraw" resolves to the activity class it opens. Each
 * entry is keyed by its full path and records the route type, target class, path and group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.meldenia.xjsh.ui.home.event.EventActivity;
import com.meldenia.xjsh.ui.home.pushmessage.PushMesageActivity;
import com.meldenia.xjsh.ui.home.pushmessage.PushMesageEditActivity;
import com.meldenia.xjsh.ui.home.qrcode.CollectionActivity;
import com.meldenia.xjsh.ui.home.verification.VerificationActivity;
import com.meldenia.xjsh.ui.home.withdraw.MyWithdrawActivity;
import com.meldenia.xjsh.ui.home.withdraw.SetAddressActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  /**
   * Each key repeats the path passed to RouteMeta.build, and every path starts with "/home/",
   * matching the "home" group string. A put whose key is already in the map replaces the earlier
   * entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/collection", RouteMeta.build(RouteType.ACTIVITY, CollectionActivity.class, "/home/collection", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/event", RouteMeta.build(RouteType.ACTIVITY, EventActivity.class, "/home/event", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/pushmessage", RouteMeta.build(RouteType.ACTIVITY, PushMesageActivity.class, "/home/pushmessage", "home", null, -1, Integer.MIN_VALUE));
    // This nested path is its own key, so it resolves apart from "/home/pushmessage".
    atlas.put("/home/pushmessage/edit", RouteMeta.build(RouteType.ACTIVITY, PushMesageEditActivity.class, "/home/pushmessage/edit", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/verification", RouteMeta.build(RouteType.ACTIVITY, VerificationActivity.class, "/home/verification", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/withdraw", RouteMeta.build(RouteType.ACTIVITY, MyWithdrawActivity.class, "/home/withdraw", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/withdraw/setaddress", RouteMeta.build(RouteType.ACTIVITY, SetAddressActivity.class, "/home/withdraw/setaddress", "home", null, -1, Integer.MIN_VALUE));
  }
}
