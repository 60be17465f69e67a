package unnamed;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.recyclerview.R;

public class RecyclerViewBinder {

    /**
     * Reuses the RecyclerView's current adapter when none is passed. A null itemBinding detaches
     * any adapter.
     */
    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinding2<T> itemBinding, List<T> items,
                                      BaseBindingAdapter adapter,
                                      BaseBindingAdapter.ItemIds<T> itemIds,
                                      BaseBindingAdapter.ViewHolderFactory viewHolderFactory,
                                      AsyncDifferConfig<T> asyncDifferConfig) {
        if (itemBinding != null) {
            // The current adapter must be a BaseBindingAdapter or null, or this cast throws.
            BaseBindingAdapter oldAdapter = (BaseBindingAdapter) recyclerView.getAdapter();
            if (adapter == null) {
                adapter = (oldAdapter == null) ? new BaseBindingAdapter() :oldAdapter;
            }

            adapter.setItemBinding(itemBinding);


            if ((asyncDifferConfig != null) && (items != null)) {
                // The holder lives in a view tag, so later calls diff into the same list. Only the
                // first call hands it to the adapter.
                AsyncListHolder<T> asyncListHolder = (AsyncListHolder<T>) recyclerView.getTag(R.id.bindingcollectiondapter_list_id);

                if (asyncListHolder == null) {
                    asyncListHolder = new AsyncListHolder<>(asyncDifferConfig);
                    recyclerView.setTag(R.id.bindingcollectiondapter_list_id, asyncListHolder);
                    adapter.setItems(asyncListHolder);
                }

                asyncListHolder.update(items);
            } else {
                //noinspection unchecked
                adapter.setItems(items);
            }
            adapter.setItemIds(itemIds);
            adapter.setViewHolderFactory(viewHolderFactory);
            // Setting the same adapter again would reset the RecyclerView's views, so it is set
            // only when it changed.
            if (oldAdapter != adapter) {
                recyclerView.setAdapter(adapter);
            }
        } else {
            recyclerView.setAdapter(null);
        }
    }

    public static <T> AsyncDifferConfig<T> toAsyncDifferConfig(DiffUtil.ItemCallback<T> diffCallback) {
        return new AsyncDifferConfig.Builder<T>(diffCallback).build();
    }
}
