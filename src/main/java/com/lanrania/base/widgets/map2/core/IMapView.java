/*
 * Abstracts a map widget from its provider: it supplies the Android view to place in a layout,
 * names the backing provider, and hands the ready IMap to a Kotlin callback through getMapAsync.
 */
package com.lanrania.base.widgets.map2.core;

import android.os.Bundle;
import android.view.View;

import com.lanrania.base.widgets.map2.MapProviderType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface IMapView {
    View getContainerView();

    void getMapAsync(final Function1<? super IMap, Unit> callback);

    MapProviderType getProviderType();

    void onCreate(final Bundle bundle);

    void onDestroy();

    void onLowMemory();

    void onPause();

    void onResume();

    void onSaveInstanceState(final Bundle bundle);

    void onStart();

    void onStop();
}
