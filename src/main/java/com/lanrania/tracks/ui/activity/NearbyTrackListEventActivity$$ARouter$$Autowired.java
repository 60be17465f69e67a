/*
 * Fills a NearbyTrackListEventActivity's fields from the intent that started it: the start
 * position, the track list and the path string, each read by its own extra key.
 */
package com.lanrania.tracks.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import unnamed.Router;

public class NearbyTrackListEventActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    NearbyTrackListEventActivity substitute = (NearbyTrackListEventActivity)target;
    substitute.startLatLng = (LatLng) substitute.getIntent().getParcelableExtra("startLatLng");
    // Keeps the field's existing value both when the intent has no extras bundle and when the
    // bundle has no "path" key.
    substitute.path = substitute.getIntent().getExtras() == null ? substitute.path : substitute.getIntent().getExtras().getString("path", substitute.path);
    substitute.result = (ArrayList<com.lanrania.base.db.TrackDetailsDb>)substitute.getIntent().getSerializableExtra("result");
  }
}
