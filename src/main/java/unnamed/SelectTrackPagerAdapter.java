package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanrania.tracks.databinding.TracksItemViewpagerListSelectBinding;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * The pager adapter of the official track picker (TrackListViewModel2's tabs): it keeps each tab
 * page's binding by position so that the screen can start and finish the page's refresh. The
 * first tab (my tracks, read locally) can neither be refreshed nor loaded further.
 */
public class SelectTrackPagerAdapter extends BindingViewPagerAdapter<TrackItem> {
    private final Map<Integer, TracksItemViewpagerListSelectBinding> bindings = new HashMap<>();

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, TrackItem item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        TracksItemViewpagerListSelectBinding pageBinding = (TracksItemViewpagerListSelectBinding) binding;
        if (position == 0) {
            pageBinding.refreshLayout.setEnableRefresh(false);
            pageBinding.refreshLayout.setEnableLoadMore(false);
        }
        bindings.put(position, pageBinding);
    }

    public TracksItemViewpagerListSelectBinding getBinding(int position) {
        return bindings.get(position);
    }
}
