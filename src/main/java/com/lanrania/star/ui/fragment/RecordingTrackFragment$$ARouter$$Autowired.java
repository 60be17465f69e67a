/*
 * Copies routed arguments into a RecordingTrackFragment: the "location" parcelable, and the
 * "connectStatus" int, which keeps the field's current value when the key is missing.
 */
package com.lanrania.star.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.google.android.gms.maps.model.LatLng;

import unnamed.Router;

public class RecordingTrackFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    RecordingTrackFragment substitute = (RecordingTrackFragment)target;
    // The fragment must have arguments here, and a missing "location" key leaves the field null.
    substitute.location = (LatLng) substitute.getArguments().getParcelable("location");
    substitute.connectStatus = substitute.getArguments().getInt("connectStatus", substitute.connectStatus);
  }
}
