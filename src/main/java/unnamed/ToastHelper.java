package unnamed;

/**
 * Another name of ToastUtils.
 */
public class ToastHelper extends ToastUtils {
}
