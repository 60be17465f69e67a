/*
 * Copies the "trackId" long extra from the launching intent into TrackHistoryActivity.id; when the
 * extra is absent the field keeps its current value.
 */
package com.lanrania.profile.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class TrackHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    TrackHistoryActivity substitute = (TrackHistoryActivity)object;
    // The current id is the default, so the 0L set on the field stays in place when the intent has
    // no "trackId".
    substitute.id = substitute.getIntent().getLongExtra("trackId", substitute.id);
  }
}
