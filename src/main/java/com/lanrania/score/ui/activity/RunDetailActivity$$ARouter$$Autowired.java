/*
 * Copies the launching intent's extras into RunDetailActivity's public fields so that its setup
 * code can read them. It follows ARouter's ISyringe convention and maps the extra keys "id",
 * "path" and "track" to groupId, vboPath and trackDetailsDb. It maps "activity" to activityEntity,
 * and every other key has the same name as its field. For string, boolean and int extras the
 * field's current value is the default, so a missing key keeps the initializer: with no
 * "connectStatus" extra the field stays -1. Parcelable extras are assigned directly, so a missing
 * one sets the field to null.
 */
package com.lanrania.score.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.db.TrackDetailsDb;
import com.google.android.gms.maps.model.LatLngBounds;

import unnamed.Router;

public class RunDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    RunDetailActivity substitute = (RunDetailActivity)target;
    // A null extras Bundle skips the lookup and keeps groupId as it was, because getString is only
    // called on a Bundle that exists.
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("id", substitute.groupId);
    substitute.mapBounds = (com.google.android.gms.maps.model.LatLngBounds) substitute.getIntent().getParcelableExtra("mapBounds");
    substitute.isRunLap = substitute.getIntent().getBooleanExtra("isRunLap", substitute.isRunLap);
    substitute.connectStatus = substitute.getIntent().getIntExtra("connectStatus", substitute.connectStatus);
    substitute.isRerunLap = substitute.getIntent().getBooleanExtra("isRerunLap", substitute.isRerunLap);
    substitute.vboPath = substitute.getIntent().getExtras() == null ? substitute.vboPath : substitute.getIntent().getExtras().getString("path", substitute.vboPath);
    substitute.trackDetailsDb = (com.lanrania.base.db.TrackDetailsDb) substitute.getIntent().getParcelableExtra("track");
    substitute.activityEntity = (com.lanrania.base.data.entity.ActivityListEntity.ItemEntity) substitute.getIntent().getParcelableExtra("activity");
    substitute.comeFrom = substitute.getIntent().getIntExtra("comeFrom", substitute.comeFrom);
    substitute.showNoteName = substitute.getIntent().getBooleanExtra("showNoteName", substitute.showNoteName);
  }
}
