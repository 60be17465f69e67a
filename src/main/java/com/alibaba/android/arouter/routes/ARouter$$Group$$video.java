/*
 * Fills the router's route table for the video group with three activity routes. The /video/Video
 * key opens TranscribeActivity2, whose class name shares nothing with its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanrania.video.ui.activity.TranscribeActivity2;
import com.lanrania.video.ui.activity.VideoAlignActivity;
import com.lanrania.video.ui.activity.VideoAlignDataActivity;

import java.util.Map;

public class ARouter$$Group$$video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // isRunLap and isImportGopro share one code, and groupId has another.
    atlas.put("/video/Video", RouteMeta.build(RouteType.ACTIVITY, TranscribeActivity2.class, "/video/video", "video", new java.util.HashMap<String, Integer>(){{put("isRunLap", 0); put("groupId", 8); put("isImportGopro", 0); }}, -1, -2147483648));
    // Both align routes declare only videoAlignInfo, under the same code.
    atlas.put("/video/VideoAlign", RouteMeta.build(RouteType.ACTIVITY, VideoAlignActivity.class, "/video/videoalign", "video", new java.util.HashMap<String, Integer>(){{put("videoAlignInfo", 10); }}, -1, -2147483648));
    atlas.put("/video/VideoAlignData", RouteMeta.build(RouteType.ACTIVITY, VideoAlignDataActivity.class, "/video/videoaligndata", "video", new java.util.HashMap<String, Integer>(){{put("videoAlignInfo", 10); }}, -1, -2147483648));
  }
}
