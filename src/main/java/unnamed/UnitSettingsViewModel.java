/*
 * Backs a unit settings screen: observable labels show the current speed, temperature and pressure
 * units, and binding commands save the user's choice to the repository or close the screen. The
 * labels keep their defaults until initData reads the repository. The commands only save, so the
 * labels change only when initData runs again.
 */
package unnamed;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.lanrania.base.enums.UnitPressureEnum;
import com.lanrania.res.base.BaseViewModel;

public class UnitSettingsViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<String> speedUnitLabel = new ObservableField<>();
    public ObservableField<String> temperatureUnitLabel = new ObservableField<>();
    /**
     * Starts at the PSI id until initData replaces it with the stored pressure id.
     */
    public ObservableField<String> pressureUnitLabel = new ObservableField<>(UnitPressureEnum.PSI.getId());

    public ObservableField<String> celsiusLabel = new ObservableField<>("°C");
    public ObservableField<String> fahrenheitLabel = new ObservableField<>("°F");

    public UnitSettingsViewModel(Application application, AppRepository repository) {
        super(application,repository);
    }

    /**
     * The speed label is "MPH" when the repository reports miles and "KPH" otherwise; the
     * temperature label is "°C" when isC is true and "°F" otherwise.
     */
    public void initData() {
        Logger2.i("model.isMile()："+model.isMile());
        Logger2.i("model.isC()："+model.isC());
        speedUnitLabel.set(model.isMile()?"MPH":"KPH");
        temperatureUnitLabel.set(model.isC()?"°C":"°F");
        pressureUnitLabel.set(model.getPressure().getId());
    }

    public BindingCommand closeCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand distanceUnitCommand = new BindingCommand<>(new ValueCallback<String>() {
        @Override
        public void call(String s) {
            Logger2.i("s:"+s);
            model.saveUnitDistance(s);
        }
    });

    public BindingCommand temperatureUnitCommand = new BindingCommand<>(new ValueCallback<String>() {
        @Override
        public void call(String s) {
            Logger2.i("s:"+s);
            model.saveUnitTemperature(s);
        }
    });

    public BindingCommand pressureUnitCommand = new BindingCommand<>(new ValueCallback<String>() {
        @Override
        public void call(String s) {
            Logger2.i("s:"+s);
            // valueOf needs the exact name of an enum constant: any other string throws
            // IllegalArgumentException, and null throws NullPointerException.
            model.saveUnitPressure(UnitPressureEnum.valueOf(s));
        }
    });
}
