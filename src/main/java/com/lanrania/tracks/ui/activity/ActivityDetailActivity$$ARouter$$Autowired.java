/*
 * Copies the Intent extras that launched an ActivityDetailActivity into its public fields, each
 * under a fixed key. A missing extra leaves the field's current value, so the field initializers
 * act as defaults.
 */
package com.lanrania.tracks.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class ActivityDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    ActivityDetailActivity substitute = (ActivityDetailActivity) target;
    // The extra named "id" goes into trackId, not activityId, so callers must use that key for the
    // track.
    substitute.trackId = substitute.getIntent().getLongExtra("id", substitute.trackId);
    substitute.activityId = substitute.getIntent().getLongExtra("activityId", substitute.activityId);
    substitute.distance = substitute.getIntent().getDoubleExtra("distance", substitute.distance);
    // Extras are checked for null first because path is read from the extras Bundle directly,
    // unlike the Intent getters above, which take the default themselves.
    substitute.path = substitute.getIntent().getExtras() == null ? substitute.path : substitute.getIntent().getExtras().getString("path", substitute.path);
    // No default here: when the "bundle" extra is absent the field becomes null, which initData
    // checks before reading the item entity.
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("bundle");
    substitute.isJoined = substitute.getIntent().getBooleanExtra("isJoined", substitute.isJoined);
    substitute.canJoin = substitute.getIntent().getBooleanExtra("canJoin", substitute.canJoin);
    substitute.canEdit = substitute.getIntent().getBooleanExtra("canEdit", substitute.canEdit);
  }
}
