package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * The pager adapter of the tracks screens' tab pages: it keeps the binding of each page it has
 * bound, by position, so that the screen can reach a page's views (its refresh layout) later.
 */
public class PageHolder extends BindingViewPagerAdapter<Object> {
    private final Map<Integer, ViewDataBinding> bindings = new HashMap<>();

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        bindings.put(position, binding);
    }

    /**
     * The binding of the page at this position, or null while that page has not been bound.
     */
    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getBinding(int position) {
        return (T) bindings.get(position);
    }
}
