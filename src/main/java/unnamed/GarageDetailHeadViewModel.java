package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.model.BrandInfo;
import com.lanrania.base.utils.Utils;

import io.reactivex.disposables.Disposable;

/**
 * The head of the garage car screen (GarageDetailActivity): the car's brand, model, displacement,
 * drive mode, year, VIN and picture. Tapping the brand picks another one, tapping the year or
 * the picture asks the screen for its pickers (GarageEditViewModel.holder).
 */
public class GarageDetailHeadViewModel extends ItemViewModel<GarageEditViewModel> {
    public ObservableField<String> brandName = new ObservableField<>();
    public ObservableField<String> models = new ObservableField<>();
    public ObservableField<String> displacement = new ObservableField<>();
    public ObservableField<String> driveMode = new ObservableField<>();
    public ObservableField<String> carDecade = new ObservableField<>();
    /** The screens name the year carDecade (to save) and year (from the picker). */
    public ObservableField<String> year = carDecade;
    public ObservableField<String> frameId = new ObservableField<>();
    /** The car's saved picture (or its brand's logo). */
    public ObservableField<String> icon = new ObservableField<>();
    /** The picture shown: the saved one, or one just picked on the phone. */
    public ObservableField<String> iconPath = new ObservableField<>();
    /** True while the picture is still the brand's logo. */
    public boolean defaultIcon;
    public final boolean isNew;

    // The names the layout's binding reads these under (their own names are lost).
    public ObservableField<String> batteryUnknownRes = brandName;
    public ObservableField<String> batteryEmptyRes = models;
    public ObservableField<String> createAlphaAnimator = displacement;
    public ObservableField<String> batteryThreeQuarterRes = driveMode;
    public ObservableField<String> batteryHalfRes = year;
    public ObservableField<String> batteryQuarterRes = frameId;
    public ObservableField<String> batteryLowRes = iconPath;

    private Disposable brandSubscription;

    /** The brand row: picks another brand (BrandPicker posts it as a BrandInfo, its logo by file name). */
    public BindingCommand connectButtonText = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (brandSubscription != null) {
                DisposableManager.remove(brandSubscription);
                brandSubscription.dispose();
            }
            Router.getInstance().build("/Public/BrandPicker").withLong("id", 0L).navigation();
            brandSubscription = RxBus.getDefault().toObservable(BrandInfo.class).subscribe(brand -> {
                DisposableManager.remove(brandSubscription);
                brandName.set(brand.getName());
                if (defaultIcon) {
                    icon.set(Utils.getBrandLogo(brand.getIcon()));
                    iconPath.set(icon.get());
                }
            });
            DisposableManager.add(brandSubscription);
        }
    });

    /** The picture: asks the screen to pick one. */
    public BindingCommand connectingLabel = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            base.holder.photoPickEvent.setValue(true);
        }
    });

    /** The drive mode buttons: the text of the checked one. */
    public BindingCommand<String> connectedLabel = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String mode) {
            driveMode.set(mode);
        }
    });

    /** The year row: asks the screen for its year picker, on the car's year (0: none yet). */
    public BindingCommand container11Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String y = year.get();
            base.holder.yearPickEvent.setValue(TextUtils.isEmpty(y) || !TextUtils.isDigitsOnly(y) ? 0 : Integer.parseInt(y));
        }
    });

    public GarageDetailHeadViewModel(@NonNull GarageEditViewModel viewModel, MyGarageEntity.itemEntity item, boolean isNew) {
        this(viewModel, item, item.getFrameId(), isNew);
    }

    public GarageDetailHeadViewModel(@NonNull GarageEditViewModel viewModel, MyGarageEntity.itemEntity item, String frameId, boolean isNew) {
        super(viewModel);
        this.isNew = isNew;
        setData(item);
        if (!TextUtils.isEmpty(frameId)) {
            this.frameId.set(frameId);
        }
    }

    public void setData(MyGarageEntity.itemEntity item) {
        brandName.set(item.getBrand_name());
        models.set(item.getModels());
        displacement.set(item.getDisplacement());
        driveMode.set(item.getDrive_mode());
        carDecade.set(item.getCar_decade());
        if (!TextUtils.isEmpty(item.getFrameId())) {
            frameId.set(item.getFrameId());
        }
        icon.set(item.getIcon());
        iconPath.set(item.getIcon());
        defaultIcon = Utils.isBrandLogo(item.getIcon());
    }
}
