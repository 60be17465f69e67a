/*
 * Fills a FavoriteTrackListFragment's startLatLng field from its arguments bundle under the key
 * "startLatLng". It also fetches a SerializationService through Router and stores it in a field.
 */
package com.lanrania.tracks.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.google.android.gms.maps.model.LatLng;

import unnamed.Router;

public class FavoriteTrackListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    FavoriteTrackListFragment substitute = (FavoriteTrackListFragment)target;
    // getArguments() must not be null here, or this throws. A bundle without the key leaves
    // startLatLng null.
    substitute.startLatLng = substitute.getArguments().getParcelable("startLatLng");
  }
}
