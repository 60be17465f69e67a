/*
 * Screen whose onCreate injects location and connectStatus from the Intent and then hands them to
 * a RecordingTrackTabs presenter. The presenter also receives two fragment classes and the bound
 * root, back button, view pager and tab layout. Insets are applied to the binding's main view
 * last.
 */
package com.priralin.lite.lap;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.priralin.lite.databinding.ActivityLiteLapBinding;
import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import unnamed.FullScreenInsets;
import kotlin.Lazy;
import unnamed.LiteFragment;
import unnamed.RecordingTrackTabs;
import unnamed.RouteFragment;
import unnamed.Router;

public final class LiteActivity extends AppCompatActivity {
    public LatLng location;

    /**
     * Default of 3, kept when the Intent carries no "connectStatus" extra.
     */
    public int connectStatus = 3;

    public RecordingTrackTabs presenter;

    /**
     * The layout is inflated on the first getBinding call, and every later call returns that same
     * instance.
     */
    public final Lazy binding = kotlin.LazyKt.lazy(() -> inflateBinding(this));

    private ActivityLiteLapBinding getBinding() {
        return (ActivityLiteLapBinding) binding.getValue();
    }

    public static ActivityLiteLapBinding inflateBinding(LiteActivity thiz) {
        return ActivityLiteLapBinding.inflate(thiz.getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the presenter is built, because location and connectStatus are passed by
        // value at construction.
        Router.getInstance().inject(this);
        presenter = new RecordingTrackTabs(this,
                location,
                connectStatus,
                LiteFragment.class,
                RouteFragment.class,
                Objects.requireNonNull(getBinding().getRoot()),
                Objects.requireNonNull(getBinding().ivBack),
                Objects.requireNonNull(getBinding().viewPager),
                Objects.requireNonNull(getBinding().tabLayout));
        presenter.onCreate();
        FullScreenInsets.setupFullScreenInsets(getBinding().main);
    }
}
