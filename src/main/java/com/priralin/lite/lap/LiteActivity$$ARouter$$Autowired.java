/*
 * Fills LiteActivity's location and connectStatus from its launching Intent; connectStatus keeps
 * its current value when that extra is absent.
 */
package com.priralin.lite.lap;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.google.android.gms.maps.model.LatLng;

import unnamed.Router;

public class LiteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    LiteActivity substitute = (LiteActivity)target;
    // getParcelableExtra returns null when the "location" extra is missing, so location may be
    // null.
    substitute.location = (LatLng) substitute.getIntent().getParcelableExtra("location");
    substitute.connectStatus = substitute.getIntent().getIntExtra("connectStatus", substitute.connectStatus);
  }
}
