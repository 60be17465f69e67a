/*
 * Copies the launching intent's extras onto a CustomTrackDetailActivity. "latLng", "angle" and
 * "width" describe the first line, the same keys with a "2" suffix describe the second, and
 * "routerType", "isEdit" and "id" choose the mode. Every primitive extra falls back to the field's
 * current value when absent.
 */
package com.lanrania.tracks.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.google.android.gms.maps.model.LatLng;

import unnamed.Router;

public class CustomTrackDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    CustomTrackDetailActivity substitute = (CustomTrackDetailActivity)target;
    substitute.mLatLng = substitute.getIntent().getParcelableExtra("latLng");
    substitute.mAngle = substitute.getIntent().getFloatExtra("angle", substitute.mAngle);
    substitute.mWidth = substitute.getIntent().getIntExtra("width", substitute.mWidth);
    // CustomTrackDetailActivity.setLine draws one line for 2 and both lines for 3.
    substitute.routerType = substitute.getIntent().getIntExtra("routerType", substitute.routerType);
    substitute.mLatLng2 = substitute.getIntent().getParcelableExtra("latLng2");
    substitute.mAngle2 = substitute.getIntent().getFloatExtra("angle2", substitute.mAngle2);
    substitute.mWidth2 = substitute.getIntent().getIntExtra("width2", substitute.mWidth2);
    substitute.isEdit = substitute.getIntent().getBooleanExtra("isEdit", substitute.isEdit);
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
  }
}
