package unnamed;

/**
 * Another name of ViewBindingAdapters, under which some generated bindings call it.
 */
public class BindingAdapters extends ViewBindingAdapters {
}
