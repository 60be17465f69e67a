/*
 * Copies launch extras into the RunLapActivity passed to inject: the parcelable "track", the long
 * "activityId" and the string "eventPartner". The last two keep the field's current value when the
 * extra is absent. It also looks up a SerializationService through the router and keeps it in a
 * field.
 */
package com.lanrania.star.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lanrania.base.db.TrackDetailsDb;

import unnamed.Router;

public class RunLapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    RunLapActivity substitute = (RunLapActivity)target;
    substitute.track = substitute.getIntent().getParcelableExtra("track");
    substitute.activityId = substitute.getIntent().getLongExtra("activityId", substitute.activityId);
    substitute.eventPartner = substitute.getIntent().getExtras() == null ? substitute.eventPartner : substitute.getIntent().getExtras().getString("eventPartner", substitute.eventPartner);
  }
}
