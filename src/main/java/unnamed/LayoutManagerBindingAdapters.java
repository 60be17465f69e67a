package unnamed;

/**
 * Another name of RecyclerViewBindingAdapter.
 */
public class LayoutManagerBindingAdapters extends RecyclerViewBindingAdapter {
}
