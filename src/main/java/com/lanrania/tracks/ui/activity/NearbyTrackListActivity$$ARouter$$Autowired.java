/*
 * Fills the startLatLng, path and result fields of the NearbyTrackListActivity passed to inject
 * from its launch Intent.
 */
package com.lanrania.tracks.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import unnamed.Router;

public class NearbyTrackListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    NearbyTrackListActivity substitute = (NearbyTrackListActivity)target;
    // startLatLng and result become null when their extras are missing, while path keeps its
    // current value when either the bundle or the "path" key is absent.
    substitute.startLatLng = (LatLng) substitute.getIntent().getParcelableExtra("startLatLng");
    substitute.path = substitute.getIntent().getExtras() == null ? substitute.path : substitute.getIntent().getExtras().getString("path", substitute.path);
    // A "result" extra that is not an ArrayList fails this cast with a ClassCastException.
    substitute.result = (java.util.ArrayList<com.lanrania.base.db.TrackDetailsDb>) substitute.getIntent().getSerializableExtra("result");
  }
}
