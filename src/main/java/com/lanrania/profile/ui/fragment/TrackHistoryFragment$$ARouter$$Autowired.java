/*
 * Copies the "trackId" long from the fragment's arguments Bundle into
 * TrackHistoryFragment.trackId. If the key is absent, the field keeps its current value. The
 * target must be a TrackHistoryFragment that has an arguments Bundle.
 */
package com.lanrania.profile.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class TrackHistoryFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    TrackHistoryFragment substitute = (TrackHistoryFragment)target;
    substitute.trackId = substitute.getArguments().getLong("trackId", substitute.trackId);
  }
}
