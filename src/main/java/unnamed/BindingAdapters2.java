package unnamed;

import androidx.databinding.BindingAdapter;

import com.lanrania.star.widgets.RPMProgressView;

/**
 * Another name of ViewBindingAdapters, with the adapter of the run screen's rev gauge.
 */
public class BindingAdapters2 extends ViewBindingAdapters {

    @BindingAdapter("point")
    public static void setPoint(RPMProgressView view, float value) {
        view.setProgress((int) value);
    }
}
