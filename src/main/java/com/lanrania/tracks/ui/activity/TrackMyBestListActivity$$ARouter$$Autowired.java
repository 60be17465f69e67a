/*
 * Reads the startLatLng parcelable extra into the given TrackMyBestListActivity. It has no
 * fallback, so a missing extra sets the field to null.
 */
package com.lanrania.tracks.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.google.android.gms.maps.model.LatLng;

import unnamed.Router;

public class TrackMyBestListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    TrackMyBestListActivity substitute = (TrackMyBestListActivity)target;
    substitute.startLatLng = (LatLng) substitute.getIntent().getParcelableExtra("startLatLng");
  }
}
