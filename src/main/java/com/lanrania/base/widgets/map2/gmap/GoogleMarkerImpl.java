/*
 * Wraps one Google Marker as a provider-neutral IMarker, forwarding each getter and setter to it
 * and pairing it with an int key supplied by the caller. The key is fixed for the wrapper's life
 * and differs from getId, which returns the Google-assigned marker id.
 */
package com.lanrania.base.widgets.map2.gmap;

import android.graphics.Bitmap;
import android.view.View;

import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.core.IMarker;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public final class GoogleMarkerImpl implements IMarker {


   private final Marker realMarker;

   /**
    * Caller-chosen key, copied from MapMarkerOptions by GoogleMapImpl.addMarker; it never changes.
    */
   private final int key;

   public GoogleMarkerImpl(Marker realMarker, int key) {
      this.realMarker = realMarker;
      this.key = key;
   }

   @Override
   public float getAlpha() {
      return realMarker.getAlpha();
   }

   @Override
   public String getId() {
      return realMarker.getId();
   }

   @Override
   public int getKey() {
      return key;
   }

   @Override
   public LatLng getPosition() {
      return realMarker.getPosition();
   }

   @Override
   public float getRotation() {
      return realMarker.getRotation();
   }

   @Override
   public Object getTag() {
      // Reads the tag from the Google marker, where GoogleMapImpl.addMarker stores it, so a tag
      // set through either path is visible here.
      return realMarker.getTag();
   }

   @Override
   public float getZIndex() {
      return realMarker.getZIndex();
   }

   @Override
   public boolean isFlat() {
      return realMarker.isFlat();
   }

   @Override
   public boolean isVisible() {
      return realMarker.isVisible();
   }

   @Override
   public void remove() {
      // Removes the marker from the map; the wrapper still holds the reference and the key
      // afterwards.
      realMarker.remove();
   }

   @Override
   public void setAlpha(float alpha) {
      realMarker.setAlpha(alpha);
   }

   @Override
   public void setFlat(boolean flat) {
      realMarker.setFlat(flat);
   }

   @Override
   public void setIcon(int resId) {
      // Each setIcon overload turns its source into a BitmapDescriptor and replaces the current
      // icon.
      BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(resId);
      realMarker.setIcon(icon);
   }

   @Override
   public void setIcon(Bitmap bitmap) {
      BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(bitmap);
      realMarker.setIcon(icon);
   }

   @Override
   public void setIcon(View view) {
      // The view passes through MapUtils.viewToBitmap first, so the marker shows a static image of
      // it rather than the live view that addMarker uses for advanced markers.
      Bitmap bitmap = MapUtils.INSTANCE.viewToBitmap(view);
      BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(bitmap);
      realMarker.setIcon(icon);
   }

   @Override
   public void setPosition(LatLng position) {
      realMarker.setPosition(position);
   }

   @Override
   public void setRotation(float rotation) {
      realMarker.setRotation(rotation);
   }

   @Override
   public void setTag(Object tag) {
      realMarker.setTag(tag);
   }

   @Override
   public void setVisible(boolean visible) {
      realMarker.setVisible(visible);
   }

   @Override
   public void setZIndex(float zIndex) {
      realMarker.setZIndex(zIndex);
   }
}
