package unnamed;

import android.app.Application;

import com.lanrania.res.base.BaseViewModel;

/**
 * Backs the car kind picker of an OBD adapter (vin = the adapter): the first two rows pick the
 * same kind, the third row the other; the pick goes to the screen through carSelectedEvent.
 */
public class SelectCarViewModel extends BaseViewModel<DragyModel> {
    public static final int CAR_BODY_12 = 1;
    public static final int CAR_BODY_3 = 3;

    public String vin;

    public SingleLiveEvent<Integer> carSelectedEvent = new SingleLiveEvent<>();

    public BindingCommand body12Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            carSelectedEvent.setValue(CAR_BODY_12);
        }
    });

    public BindingCommand body3Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            carSelectedEvent.setValue(CAR_BODY_3);
        }
    });

    public SelectCarViewModel(Application application, DragyModel model) {
        super(application, model);
    }

    public void initData(String vin) {
        this.vin = vin;
    }
}
