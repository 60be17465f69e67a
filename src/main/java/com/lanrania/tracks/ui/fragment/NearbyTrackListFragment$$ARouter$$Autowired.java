/*
 * Copies four navigation arguments into a NearbyTrackListFragment: startLatLng, startLineVersion,
 * path and trackId. Each string and long field passes its current value as the default, so it
 * keeps that value when the bundle lacks the key. startLatLng becomes null instead.
 */
package com.lanrania.tracks.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.google.android.gms.maps.model.LatLng;

import unnamed.Router;

public class NearbyTrackListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    NearbyTrackListFragment substitute = (NearbyTrackListFragment)target;
    substitute.startLatLng = substitute.getArguments().getParcelable("startLatLng");
    substitute.startLineVersion = substitute.getArguments().getString("startLineVersion", substitute.startLineVersion);
    substitute.path = substitute.getArguments().getString("path", substitute.path);
    // trackId is a long field that starts at 0, so a missing "trackId" leaves it at 0.
    substitute.trackId = substitute.getArguments().getLong("trackId", substitute.trackId);
  }
}
