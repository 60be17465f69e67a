/*
 * Copies the "trackId" and "activityId" longs from a TrackRankListFragment's argument bundle into
 * its public fields whenever inject is called on it.
 */
package com.lanrania.feed.ui.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class TrackRankListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    TrackRankListFragment substitute = (TrackRankListFragment)target;
    // Passing the current field as the default leaves it unchanged when the key is absent.
    substitute.trackId = substitute.getArguments().getLong("trackId", substitute.trackId);
    substitute.activityId = substitute.getArguments().getLong("activityId", substitute.activityId);
  }
}
