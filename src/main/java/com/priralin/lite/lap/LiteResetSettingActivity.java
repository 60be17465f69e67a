/*
 * Screen that builds a ResetSettingPresenter from its bound root, back button and reset button,
 * starts it with onCreate, and then applies full-screen insets to the main view. The binding is
 * inflated lazily on first access, and the presenter is the only state the activity keeps.
 */
package com.priralin.lite.lap;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.priralin.lite.databinding.ActivityLiteLapResetSettingBinding;

import java.util.Objects;

import unnamed.FullScreenInsets;
import kotlin.Lazy;
import unnamed.ResetSettingPresenter;

public final class LiteResetSettingActivity extends AppCompatActivity {
    public ResetSettingPresenter presenter;

    public final Lazy binding = kotlin.LazyKt.lazy(() -> inflateBinding(this));

    private ActivityLiteLapResetSettingBinding getBinding() {
        return (ActivityLiteLapResetSettingBinding) binding.getValue();
    }

    public static ActivityLiteLapResetSettingBinding inflateBinding(LiteResetSettingActivity thiz) {
        return ActivityLiteLapResetSettingBinding.inflate(thiz.getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each bound view passes through requireNonNull, so a null one throws before the presenter
        // receives it.
        presenter = new ResetSettingPresenter(this,
                Objects.requireNonNull(getBinding().getRoot()),
                Objects.requireNonNull(getBinding().ivBack),
                Objects.requireNonNull(getBinding().btnReset));
        presenter.onCreate();
        // Runs after presenter.onCreate, on the binding's main view rather than its root.
        FullScreenInsets.setupFullScreenInsets(getBinding().main);
    }
}
