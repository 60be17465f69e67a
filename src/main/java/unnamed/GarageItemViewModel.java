/*
 * Holds the display state of one garage list entry and turns a tap on it into an event on the base
 * view model. The constructor copies logo, brand name, model and frame id from the entity into
 * observable fields for data binding, and seeds the checked flag from the parent's edit mode. A
 * tap is routed by the base view model's editable flag at the moment of the click.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.utils.ImageScale;

public class GarageItemViewModel extends BaseViewModel2<GarageViewModel> {

    public ObservableField brandLogo = new ObservableField();
    public ObservableField brandName = new ObservableField();
    public ObservableField frameId = new ObservableField();
    public ObservableField model = new ObservableField();
    public ObservableBoolean checked = new ObservableBoolean(false);
    public ObservableBoolean enabled = new ObservableBoolean(false);
    public MyGarageEntity.itemEntity item;
    public int position;
    /**
     * In edit mode the tap posts the row position to messageEvent; otherwise it posts the stored
     * entity to loadingEvent, which is null if the constructor returned early.
     */
    public BindingCommand clickCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {

            if (base.editable.get()) {
                base.messageEvent.setValue(position);
            } else {
                base.loadingEvent.setValue(item);
            }
        }
    });

    public GarageItemViewModel(GarageViewModel viewModel, MyGarageEntity.itemEntity item, int position) {
        super(viewModel);
        this.position = position;
        // A null entity or one with id 0 leaves item null and every observable at its default,
        // though position is still recorded.
        if (item == null || item.getId() == 0) {
            return;
        }
        this.item = item;
        brandLogo.set(ImageScale.scaleGarage(item.getIcon(), item.getBrand_logo()));
        brandName.set(item.getBrand_name());
        model.set(item.getModel());
        // checked copies the edit mode only at construction; later changes to editable are not
        // mirrored here.
        checked.set(viewModel.editable.get());
        // A null or empty frame id leaves frameId unset instead of storing an empty value.
        if (!TextUtils.isEmpty(item.getFrameId())) {
            frameId.set(item.getFrameId());
        }
    }
}
