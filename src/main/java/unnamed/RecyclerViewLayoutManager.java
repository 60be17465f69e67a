package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes the layout manager of a RecyclerView that a layout binds to a view model's factory
 * (app:layoutManager="@{viewModel.layoutManager}").
 */
public interface RecyclerViewLayoutManager {
    RecyclerView.LayoutManager create(RecyclerView recyclerView);
}
