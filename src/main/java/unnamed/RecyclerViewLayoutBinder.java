package unnamed;

/**
 * Another name of RecyclerViewBindingAdapter.
 */
public class RecyclerViewLayoutBinder extends RecyclerViewBindingAdapter {
}
