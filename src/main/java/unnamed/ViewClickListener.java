package unnamed;

import android.view.View;

/**
 * The click listener that the data-binding compiler writes for a layout's lambda click handlers:
 * it hands the click to its binding with the handler's source id.
 */
public class ViewClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ViewClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
