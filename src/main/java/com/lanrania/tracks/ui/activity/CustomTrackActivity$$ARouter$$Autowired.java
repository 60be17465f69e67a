/*
 * Copies the launching intent's extras onto a CustomTrackActivity: the "latLng" parcelable becomes
 * mLatLng and the "isActivity" int becomes isActivity. If the int extra is absent, the field keeps
 * its current value.
 */
package com.lanrania.tracks.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.google.android.gms.maps.model.LatLng;

import unnamed.Router;

public class CustomTrackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    CustomTrackActivity substitute = (CustomTrackActivity)target;
    substitute.mLatLng = substitute.getIntent().getParcelableExtra("latLng");
    substitute.isActivity = substitute.getIntent().getIntExtra("isActivity", substitute.isActivity);
  }
}
