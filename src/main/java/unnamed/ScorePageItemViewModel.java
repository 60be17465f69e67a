package unnamed;

import androidx.annotation.NonNull;

/**
 * A page of the share screen (the square card, the full page). The screen's save buttons call
 * saveImage with 1 (save to the album) or 2 to 4 (share to one app each), and the picked car goes
 * to setVehicle; each page does its own part.
 */
public class ScorePageItemViewModel<VM extends com.lanrania.res.base.BaseViewModel> extends MultiTypeItemViewModel<VM> {
    public ScorePageItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    public void saveImage(int type) {
    }

    public void setVehicle(String vehicle) {
    }
}
