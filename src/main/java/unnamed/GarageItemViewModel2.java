/*
 * Item view model for one garage entry: it copies an entity's icon, brand, model and frame id into
 * bindable fields and sets whether the row starts selected. Its two commands report to the host,
 * read from base cast to GarageSelectViewModel: selection posts the entity to carEvent, and the
 * toggle posts this row's index to backEvent.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.utils.ImageScale;

public class GarageItemViewModel2 extends BaseViewModel2 {
    public ObservableField icon = new ObservableField<>();
    public ObservableField brandName = new ObservableField<>();
    public ObservableField<String> modelName = new ObservableField<>();
    public ObservableField frameId = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean(false);
    public MyGarageEntity.itemEntity item;
    public int index;

    public GarageItemViewModel2(GarageSelectViewModel host, MyGarageEntity.itemEntity entity,int index) {
        super(host);
        this.index = index;
        // A null entity or id 0 leaves item null and every field at its default, so selected stays
        // false and selectCommand posts nothing.
        if (entity != null && entity.getId() != 0L) {
            this.item = entity;
            this.icon.set(ImageScale.scaleHead(entity.getIcon()));
            this.brandName.set(entity.getBrand_name());
            this.modelName.set(entity.getModel());
            this.frameId.set(entity.getFrameId());
            // Without a selected car the first item is preselected
            if (host.selectedCarId <= 0L) {
                ObservableBoolean flag = this.selected;
                if (index == 0) {
                    flag.set(true);
                } else {
                    flag.set(false);
                }
            } else if (entity.getId() == host.selectedCarId) {
                this.selected.set(true);
            } else {
                this.selected.set(false);
            }

        }
    }
    public ReplyCommand selectCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            if (item != null) {
                ((GarageSelectViewModel) base).carEvent.setValue(item);
            }

        }
    });

    public ReplyCommand toggleCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            ((GarageSelectViewModel) base).backEvent.setValue(index);
        }
    });
}
