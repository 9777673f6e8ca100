package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syvitor.lib_common.activity.PhotoActivity;
import com.syvitor.lib_common.activity.WebViewActivity;
import com.syvitor.lib_common.util.JsonServiceImpl;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "lib_common", in the form ARouter's annotation processor generates from the @Route
 * classes (kept as source: no processor runs in this build). paramsType: the extras that each
 * target's $$ARouter$$Autowired injector reads, as TypeKind ordinals (BOOLEAN 0, INT 3, STRING 8,
 * SERIALIZABLE 9, PARCELABLE 10). */
public class ARouter$$Group$$lib_common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/lib_common/activity/PhotoActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoActivity.class, "/lib_common/activity/PhotoActivity", "lib_common", new java.util.HashMap<String, Integer>(){{put("key_photo_urls", 9); put("key_photo_res_ids", 9); put("key_photo_current_position", 3); put("key_photo_is_need_download", 0); put("key_photo_save_name", 8); }}, -1, -2147483648));
    atlas.put("/lib_common/activity/webActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/lib_common/activity/webActivity", "lib_common", null, -1, -2147483648));
    atlas.put("/lib_common/service/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/lib_common/service/json", "lib_common", null, -1, -2147483648));
  }
}
