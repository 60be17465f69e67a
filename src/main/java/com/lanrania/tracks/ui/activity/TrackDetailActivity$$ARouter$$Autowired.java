/*
 * Copies the launch Intent's extras named id, isRerun, distance and path into the matching public
 * fields of a TrackDetailActivity. When an extra is absent, the field keeps its current value.
 */
package com.lanrania.tracks.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class TrackDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    TrackDetailActivity substitute = (TrackDetailActivity)target;
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
    substitute.isRerun = substitute.getIntent().getBooleanExtra("isRerun", substitute.isRerun);
    substitute.distance = substitute.getIntent().getDoubleExtra("distance", substitute.distance);
    // getExtras() returns null for an Intent with no extras, so path is only read when a Bundle
    // exists and otherwise keeps its value.
    substitute.path = substitute.getIntent().getExtras() == null ? substitute.path : substitute.getIntent().getExtras().getString("path", substitute.path);

  }
}
