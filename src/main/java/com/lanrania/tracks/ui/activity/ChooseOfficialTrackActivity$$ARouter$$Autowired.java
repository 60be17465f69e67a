/*
 * Copies four Intent extras into the public fields of a ChooseOfficialTrackActivity. A missing
 * extra leaves the field's current value, so the initializers such as activityId = 0 act as
 * defaults.
 */
package com.lanrania.tracks.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class ChooseOfficialTrackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    ChooseOfficialTrackActivity substitute = (ChooseOfficialTrackActivity) target;
    // The "id" extra goes into the field named id.
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
    substitute.activityId = substitute.getIntent().getLongExtra("activityId", substitute.activityId);
    substitute.distance = substitute.getIntent().getDoubleExtra("distance", substitute.distance);
    // Extras are checked for null first because path is read from the extras Bundle directly; with
    // no extras at all, path keeps its current value.
    substitute.path = substitute.getIntent().getExtras() == null ? substitute.path : substitute.getIntent().getExtras().getString("path", substitute.path);
  }
}
