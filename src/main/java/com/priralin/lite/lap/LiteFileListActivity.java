/*
 * Screen that delegates its work to a LiteFileListActivityManager. onCreate builds the manager
 * from the item layout ID and the bound back, delete-all, storage text, two progress bars,
 * recycler view and tvMiss views, then starts it. onDestroy hands destruction to the manager and
 * drops the reference, so the manager lives only between these two callbacks.
 */
package com.priralin.lite.lap;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.priralin.lite.R;
import com.priralin.lite.databinding.ActivityLiteLapFileListBinding;
import com.priralin.lite.manager.LiteFileListActivityManager;

import java.util.Objects;

import unnamed.FullScreenInsets;
import kotlin.Lazy;
public final class LiteFileListActivity extends AppCompatActivity {
    /**
     * Inflated lazily on the first getBinding call and reused after that.
     */
    public final Lazy binding = kotlin.LazyKt.lazy(() -> inflateBinding(this));
    public LiteFileListActivityManager manager;

    private ActivityLiteLapFileListBinding getBinding() {
        return (ActivityLiteLapFileListBinding) binding.getValue();
    }

    public static ActivityLiteLapFileListBinding inflateBinding(LiteFileListActivity thiz) {
        return ActivityLiteLapFileListBinding.inflate(thiz.getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull makes a missing bound view fail here, rather than later inside the
        // manager.
        manager = new LiteFileListActivityManager(this,
                R.layout.item_lite_lap_file_list,
                Objects.requireNonNull(getBinding().getRoot()),
                Objects.requireNonNull(getBinding().back),
                Objects.requireNonNull(getBinding().ivDeleteAll),
                Objects.requireNonNull(getBinding().tvStorage),
                Objects.requireNonNull(getBinding().pbStorage),
                Objects.requireNonNull(getBinding().pbStorageMask),
                Objects.requireNonNull(getBinding().recyclerView),
                Objects.requireNonNull(getBinding().tvMiss));
        manager.onCreate();
        FullScreenInsets.setupFullScreenInsets(getBinding().main);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // manager is still null if onCreate threw before assigning it, so the guard keeps
        // onDestroy from failing.
        if (manager != null) {
            manager.onDestroy();
        }
        // Clearing the field means the activity no longer refers to the destroyed manager.
        manager = null;
    }
}
