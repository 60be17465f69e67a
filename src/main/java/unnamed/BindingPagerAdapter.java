/*
 * Keeps each page's data binding, keyed by its position, as the pager binds pages, so that callers
 * can fetch a page's binding later through getBinding. The generic onBindBinding override casts
 * the item to TracksViewModel and hands it to the typed overload. That overload calls the
 * superclass first, turns off refresh and load-more on the refresh layout of page 0 only, and then
 * stores the binding in a map that it creates on first use.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lanrania.tracks.databinding.TracksItemViewpagerListBinding;

import java.util.HashMap;
import java.util.Map;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

public class BindingPagerAdapter extends BindingViewPagerAdapter {
    public Map bindings;

    @Override
    public void destroyItem(ViewGroup container, int position, Object objectView) {
        super.destroyItem(container, position, objectView);
    }

    public TracksItemViewpagerListBinding getBinding(int position) {
        Map bindings = this.bindings;
        // Returns null until some page has been bound, and also when position is not below the
        // number of stored bindings; get(position) boxes to the same Integer keys that
        // onBindBinding puts.
        if (bindings != null && position < bindings.size()) {
            return (TracksItemViewpagerListBinding) this.bindings.get(position);
        }
        return null;
    }

    public void onBindBinding(final ViewDataBinding viewDataBinding, int variableId, int layoutRes, int position, TracksViewModel tracksViewModel) {
        super.onBindBinding(viewDataBinding, variableId, layoutRes, position, tracksViewModel);
        TracksItemViewpagerListBinding tracksItemViewpagerListBinding = (TracksItemViewpagerListBinding) viewDataBinding;
        if (position == 0) {
            tracksItemViewpagerListBinding.refreshLayout.setEnableRefresh(false);
            tracksItemViewpagerListBinding.refreshLayout.setEnableLoadMore(false);
        }
        if (this.bindings == null) {
            this.bindings = new HashMap();
        }
        this.bindings.put(Integer.valueOf(position), tracksItemViewpagerListBinding);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        onBindBinding(binding, variableId, layoutRes, position, (TracksViewModel) item);
    }
}
