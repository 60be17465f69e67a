/*
 * Reads the id extra into the given TrackShowActivity. When the extra is absent the field keeps
 * its current value, which is 0 for a new activity.
 */
package com.lanrania.tracks.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class TrackShowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    TrackShowActivity substitute = (TrackShowActivity)target;
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
  }
}
