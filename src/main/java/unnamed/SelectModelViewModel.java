package unnamed;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.priralin.commonlib.ble.obd.ObdBleOrigin;
import com.priralin.commonlib.ble.obd.enums.CarEnum;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.res.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

/**
 * Backs the OBD start mode picker: rows for the S8, S1 and SN modes and for the chosen car's own
 * PID set (S3; ObdManager moves it to SA when the car needs it). A picked mode is set on the
 * adapter and handed to the screen through modelSelectEvent. The car row needs a car: without
 * one, or through the car field, the car picker opens first.
 */
public class SelectModelViewModel extends BaseViewModel<DragyModel> {
    public String vin;
    public ObservableField<ObdBleOrigin.CmdStartModel> typeFiled = new ObservableField<>();
    public ObservableField<String> selectCarField = new ObservableField<>();

    public SingleLiveEvent<ObdBleOrigin.CmdStartModel> modelSelectEvent = new SingleLiveEvent<>();

    private Disposable carSubscription;

    public BindingCommand body2Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            select(ObdBleOrigin.CmdStartModel.S8);
        }
    });

    public BindingCommand body1Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            select(ObdBleOrigin.CmdStartModel.S1);
        }
    });

    public BindingCommand body4Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            select(ObdBleOrigin.CmdStartModel.SN);
        }
    });

    public BindingCommand body3Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (ObdManager.getInstance().queryCar() == CarEnum.None) {
                openCarPicker();
            } else {
                select(ObdBleOrigin.CmdStartModel.S3);
            }
        }
    });

    public BindingCommand customCarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            openCarPicker();
        }
    });

    public SelectModelViewModel(Application application, DragyModel model) {
        super(application, model);
    }

    public void initData(String vin, ObdBleOrigin.CmdStartModel model) {
        this.vin = vin;
        typeFiled.set(model);
        selectCarField.set(ObdViewModel2.carName(ObdManager.getInstance().queryCar()));
    }

    private void select(ObdBleOrigin.CmdStartModel model) {
        typeFiled.set(model);
        // The running stream ends in the mode that started it; the new mode's commands follow.
        ObdManager.getInstance().endDataStream((date) -> null, (date) -> null);
        ObdManager.getInstance().settingModel(model);
        modelSelectEvent.setValue(model);
    }

    /** The car picker posts an empty String on RxBus once a car is confirmed. */
    private void openCarPicker() {
        if (carSubscription != null) {
            carSubscription.dispose();
        }
        carSubscription = RxBus.getDefault().toObservable(String.class).subscribe(s -> {
            selectCarField.set(ObdViewModel2.carName(ObdManager.getInstance().queryCar()));
            carSubscription.dispose();
        });
        addSubscribe(carSubscription);
        Router.getInstance().build("/obd/ObdCustomPid")
                .withString("vin", vin)
                .withBoolean("isCanBusModel", false)
                .navigation();
    }
}
