/*
 * Backs a car-selection screen in which each car button's command writes one CarEnum into
 * selectedCar and flips carSelected. confirmAction then pushes the chosen car to the ObdManager
 * singleton, posts on RxBus and finishes the screen. initData seeds the editable flag, the car
 * already stored on the device and two software-version flags from ObdManager, so it is expected
 * to run before the user picks or confirms. The observable fields are the state shared by the
 * bound layout, the car commands and confirmAction.
 */
package unnamed;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.priralin.commonlib.ble.obd.enums.CarEnum;
import com.priralin.commonlib.ble.obd.enums.ObdSoftwareVersionEnum;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.res.base.BaseViewModel;

public class CarSelectViewModel extends BaseViewModel {
    /**
     * Holds the current CarEnum; it starts with no value until initData loads the stored car or a
     * car command sets one, and confirmAction casts whatever it holds to CarEnum.
     */
    public ObservableField selectedCar = new ObservableField();
    /**
     * Starts false and is set true by every car command; initData loading the stored car leaves it
     * unchanged.
     */
    public ObservableField carSelected;
    /**
     * Mirrors the enabledEdit argument of initData and stays false until that call.
     */
    public ObservableField enabled;
    /**
     * True when ObdSoftwareVersionEnum.isCanShowEF accepts the device's software version; false
     * before initData runs.
     */
    public ObservableField showEf;
    /**
     * Result of isMultiFrameVersion for the device's software version, computed in initData and
     * not refreshed until initData runs again.
     */
    public ObservableField multiFrameVersion;
    public SingleLiveEvent carListHolder;
    /**
     * Caller-supplied tag recorded by initData.
     */
    public String sourceTag;
    /**
     * Each car command from here through mercedesAmgGtAction follows one pattern: set selectedCar
     * to its own CarEnum constant and mark carSelected true, without contacting the device until
     * confirmAction runs.
     */
    public BindingCommand bmwEfAction;
    public BindingCommand bmwGAction;
    public BindingCommand porsche992Action;
    public BindingCommand porsche992Gt3rsAction;
    public BindingCommand porsche911Action;
    public BindingCommand porsche718Action;
    public BindingCommand toyotaGr86Action;
    public BindingCommand toyotaGr86Zn6Action;
    public BindingCommand toyotaGrYarisAction;
    public BindingCommand mazdaMx5Action;
    public BindingCommand mazdaMx5NcAction;
    public BindingCommand hyundaiElantraAction;
    public BindingCommand hyundaiIoniq5Action;
    public BindingCommand ferrariSf90Action;
    public BindingCommand audiTt8jAction;
    public BindingCommand ducatiPanigaleV4Action;
    public BindingCommand volkswagenGolfMk8Action;
    public BindingCommand nissanGtRR35Action;
    public BindingCommand nissanN370zAction;
    public BindingCommand hondaS2000Action;
    public BindingCommand mercedesAmgGtAction;
    public BindingCommand confirmAction;

    /**
     * The four Boolean fields start from one shared boxed false, and each BindingAction is an
     * anonymous inner class that reads and writes this view model's fields when the layout invokes
     * it.
     */
    public CarSelectViewModel(Application application, DragyModel model) {
        super(application, model);
        Boolean initial = false;
        this.carSelected = new ObservableField(initial);
        this.enabled = new ObservableField(initial);
        this.showEf = new ObservableField(initial);
        this.multiFrameVersion = new ObservableField(initial);
        this.carListHolder = new SingleLiveEvent();
        this.bmwEfAction = new BindingCommand((BindingAction)(new BindingAction() {
            public void call() {
                selectedCar.set(CarEnum.BMW_EF);
                carSelected.set(true);
            }
        }));
        this.bmwGAction = new BindingCommand((BindingAction)(new BindingAction() {
            public void call() {
                selectedCar.set(CarEnum.BMW_G);
                carSelected.set(true);
            }
        }));
        this.porsche992Action = new BindingCommand((BindingAction)(new BindingAction() {
            public void call() {
                selectedCar.set(CarEnum.Porsche_992);
                carSelected.set(true);
            }
        }));
        this.porsche992Gt3rsAction = new BindingCommand((BindingAction)(new BindingAction() {
            public void call() {
                selectedCar.set(CarEnum.Porsche_992_GT3RS);
                carSelected.set(true);
            }
        }));
        this.porsche911Action = new BindingCommand((BindingAction)(new BindingAction() {
            public void call() {
                selectedCar.set(CarEnum.Porsche_911);
                carSelected.set(true);
            }
        }));
        this.porsche718Action = new BindingCommand((BindingAction)(new BindingAction() {
            public void call() {
                selectedCar.set(CarEnum.Porsche_718);
                carSelected.set(true);
            }
        }));
        this.toyotaGr86Action = new BindingCommand((BindingAction)(new BindingAction() {
            public void call() {
                selectedCar.set(CarEnum.Toyota_GR86);
                carSelected.set(true);
            }
        }));
        this.toyotaGr86Zn6Action = new BindingCommand((BindingAction)(new BindingAction() {
            public void call() {
                selectedCar.set(CarEnum.Toyota_GR86_ZN6);
                carSelected.set(true);
            }
        }));
        this.toyotaGrYarisAction = new BindingCommand((BindingAction)(new BindingAction() {
            public void call() {
                selectedCar.set(CarEnum.Toyota_GR_Yaris);
                carSelected.set(true);
            }
        }));
        this.mazdaMx5Action = new BindingCommand((BindingAction)(new BindingAction() {
            public void call() {
                selectedCar.set(CarEnum.Mazda_MX5);
                carSelected.set(true);
            }
        }));
        this.mazdaMx5NcAction = new BindingCommand((BindingAction)(new BindingAction() {
            public void call() {
                selectedCar.set(CarEnum.Mazda_MX5_NC);
                carSelected.set(true);
            }
        }));
        this.hyundaiElantraAction = new BindingCommand((BindingAction)(new BindingAction() {
            public void call() {
                selectedCar.set(CarEnum.Hyundai_Elantra);
                carSelected.set(true);
            }
        }));
        this.hyundaiIoniq5Action = new BindingCommand((BindingAction)(new BindingAction() {
            public void call() {
                selectedCar.set(CarEnum.Hyundai_Ioniq5);
                carSelected.set(true);
            }
        }));
        this.ferrariSf90Action = new BindingCommand((BindingAction)(new BindingAction() {
            public void call() {
                selectedCar.set(CarEnum.Ferrari_SF90);
                carSelected.set(true);
            }
        }));
        this.audiTt8jAction = new BindingCommand((BindingAction)(new BindingAction() {
            public void call() {
                selectedCar.set(CarEnum.Audi_TT_8J);
                carSelected.set(true);
            }
        }));
        this.ducatiPanigaleV4Action = new BindingCommand((BindingAction)(new BindingAction() {
            public void call() {
                selectedCar.set(CarEnum.Ducati_Panigale_V4);
                carSelected.set(true);
            }
        }));
        this.volkswagenGolfMk8Action = new BindingCommand((BindingAction)(new BindingAction() {
            public void call() {
                selectedCar.set(CarEnum.Volkswagen_Golf_Mk8);
                carSelected.set(true);
            }
        }));
        this.nissanGtRR35Action = new BindingCommand((BindingAction)(new BindingAction() {
            public void call() {
                selectedCar.set(CarEnum.Nissan_GT_R_R35);
                carSelected.set(true);
            }
        }));
        this.nissanN370zAction = new BindingCommand((BindingAction)(new BindingAction() {
            public void call() {
                selectedCar.set(CarEnum.Nissan_N370Z);
                carSelected.set(true);
            }
        }));
        this.hondaS2000Action = new BindingCommand((BindingAction)(new BindingAction() {
            public void call() {
                selectedCar.set(CarEnum.Honda_S2000);
                carSelected.set(true);
            }
        }));
        this.mercedesAmgGtAction = new BindingCommand((BindingAction)(new BindingAction() {
            public void call() {
                selectedCar.set(CarEnum.Mercedes_AMG_GT);
                carSelected.set(true);
            }
        }));
        // Stores the chosen car on the OBD device, notifies listeners and closes the screen.
        this.confirmAction = new BindingCommand((BindingAction)(new BindingAction() {
            public void call() {
                // The value sent is whatever selectedCar last held, either the car preloaded by
                // initData or the last car button pressed, and the cast requires it to be a
                // CarEnum.
                ObdManager.getInstance().updateObdBrand((CarEnum)selectedCar.get());
                RxBus.getDefault().post("");
                finish();
            }
        }));
    }

    /**
     * Refreshes the screen state: the enabled flag comes from the caller, while the car and both
     * version flags come from the ObdManager singleton at the moment of the call.
     */
    public void initData(String sourceTag, boolean enabledEdit) {
        this.sourceTag = sourceTag;
        this.enabled.set(enabledEdit);
        // Preloading the car already stored on the device means confirming without a new tap sends
        // that same car back.
        this.selectedCar.set(ObdManager.getInstance().queryCar());
        ObdSoftwareVersionEnum.Companion versionCompanion = ObdSoftwareVersionEnum.Companion;
        // Both flags are derived from the same softwareVersion value read now; a later version
        // change is not reflected until initData is called again.
        this.multiFrameVersion.set(versionCompanion.isMultiFrameVersion(ObdManager.getInstance().softwareVersion));
        this.showEf.set(versionCompanion.isCanShowEF(ObdManager.getInstance().softwareVersion));
    }
}
