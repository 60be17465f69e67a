/*
 * A callback interface with one method that takes no arguments and returns nothing.
 */
package unnamed;

// 时间选择后回调
public interface TimeSelectListener {
    void onTimeSelectChanged();
}
