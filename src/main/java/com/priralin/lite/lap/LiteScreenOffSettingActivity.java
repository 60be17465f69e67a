/*
 * Screen that builds a ScreenOffActivity presenter from its bound root, back button and recycler
 * view, together with an item layout resource. It then starts the presenter and applies
 * full-screen insets to the main view. The activity keeps the presenter, and the binding it
 * inflates lazily, as its only state.
 */
package com.priralin.lite.lap;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.priralin.lite.R;
import com.priralin.lite.databinding.ActivityLiteLapScreenOffSettingBinding;

import java.util.Objects;

import unnamed.FullScreenInsets;
import kotlin.Lazy;
import unnamed.ScreenOffActivity;

public final class LiteScreenOffSettingActivity extends AppCompatActivity {
    public ScreenOffActivity presenter;

    /**
     * The layout is inflated once on the first getBinding call, and later calls reuse the same
     * binding.
     */
    public final Lazy binding = kotlin.LazyKt.lazy(() -> inflateBinding(this));

    private ActivityLiteLapScreenOffSettingBinding getBinding() {
        return (ActivityLiteLapScreenOffSettingBinding) binding.getValue();
    }

    public static ActivityLiteLapScreenOffSettingBinding inflateBinding(
            LiteScreenOffSettingActivity thiz) {
        return ActivityLiteLapScreenOffSettingBinding.inflate(thiz.getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Despite its name, ScreenOffActivity is used here only as a presenter object;
        // R.layout.item_lite_lap_screen_off_setting is passed alongside the recycler view.
        presenter = new ScreenOffActivity(this,
                Objects.requireNonNull(getBinding().getRoot()),
                Objects.requireNonNull(getBinding().ivBack),
                Objects.requireNonNull(getBinding().recyclerView),
                R.layout.item_lite_lap_screen_off_setting);
        presenter.onCreate();
        FullScreenInsets.setupFullScreenInsets(getBinding().main);
    }
}
