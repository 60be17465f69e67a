/*
 * Binds a RecyclerView to a BindingRecyclerViewAdapter, reusing the view's current adapter when
 * none is passed. With a differ config and items, the items go through an AsyncDiffObservableList
 * kept in a view tag, so later calls diff against the same list. A null itemBinding removes the
 * adapter.
 */
package unnamed;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.AsyncDiffObservableList;
import me.tatarka.bindingcollectionadapter2.recyclerview.R;

public class RecyclerViewBinder {

    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinding<T> itemBinding, List<T> items,
                                      BindingRecyclerViewAdapter adapter,
                                      BindingRecyclerViewAdapter.ItemIds<T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory,
                                      AsyncDifferConfig<T> asyncDifferConfig) {
        if (itemBinding != null) {
            // The current adapter must be a BindingRecyclerViewAdapter or null, or this cast throws.
            BindingRecyclerViewAdapter oldAdapter = (BindingRecyclerViewAdapter) recyclerView.getAdapter();
            if (adapter == null) {
                // Reusing the old adapter keeps the view's adapter unchanged across repeated
                // binds.
                adapter = (oldAdapter == null) ? new BindingRecyclerViewAdapter() :oldAdapter;
            }

            adapter.setItemBinding(itemBinding);


            if ((asyncDifferConfig != null) && (items != null)) {
                // The tag keeps one list holder per view across calls.
                AsyncDiffObservableList<T> asyncListHolder = (AsyncDiffObservableList<T>) recyclerView.getTag(R.id.bindingcollectiondapter_list_id);

                if (asyncListHolder == null) {
                    asyncListHolder = new AsyncDiffObservableList<>(asyncDifferConfig);
                    recyclerView.setTag(R.id.bindingcollectiondapter_list_id, asyncListHolder);
                    // The adapter gets the holder only when it is created; later calls just update
                    // it.
                    adapter.setItems(asyncListHolder);
                }

                // Diffs the new items against the current ones using the config's diff callback.
                asyncListHolder.update(items);
            } else {
                //noinspection unchecked
                adapter.setItems(items);
            }
            adapter.setItemIds(itemIds);
            adapter.setViewHolderFactory(viewHolderFactory);
            // Sets the adapter only when it changed, so an unchanged adapter is not set again.
            if (oldAdapter != adapter) {
                recyclerView.setAdapter(adapter);
            }
        } else {
            recyclerView.setAdapter(null);
        }
    }

    /**
     * Builds a differ config from the callback with the builder's default settings.
     */
    public static <T> AsyncDifferConfig<T> toAsyncDifferConfig(DiffUtil.ItemCallback<T> diffCallback) {
        return new AsyncDifferConfig.Builder<T>(diffCallback).build();
    }
}
