/*
 * Backs a two-page score sharing screen. addPage fills pageItems with a square-card item and a
 * full-page image item, and the binding fields give each item a layout and a title.
 * pageChangedCommand keeps the visible page in currentPage, which the save commands and the
 * vehicle callback use to pick the item they act on. Saving needs a vehicle on groupDetailsDb.
 * When carId is not positive, selectVehicle opens a picker and waits on RxBus for the choice, then
 * writes it into groupDetailsDb and saves it through the model.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.score.BR;
import com.lanrania.score.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ScorePageViewModel extends BaseViewModel {

    /**
     * Titles by page position; the order matches the order in which addPage adds items, so index 0
     * is the square card and index 1 the full page.
     */
    public String[] pageTitles = {"Square card", "Full page"};

    public PageSelector pageSelector = new PageSelector();

    public BindingCommand closeCommand =
            new BindingCommand(
                    new VoidCallback() {
                        @Override
                        public void call() {
                            ScorePageViewModel.this.finish();
                        }
                    }
            );

    /**
     * Loaded from the model in addPage; the save commands and selectVehicle read it, so addPage
     * must run before any of them fires.
     */
    public GroupDetailsDb groupDetailsDb;

    /**
     * Saves the current page's image with argument 1 once a vehicle is known. A carId of 0 or
     * below means none is chosen yet, so the picker opens instead and the save is not run after
     * the choice arrives.
     */
    public BindingCommand saveImage1Command = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if (groupDetailsDb.carId <= 0L) {
                selectVehicle();
            } else {
                ((ScorePageItemViewModel) pageItems.get(currentPage)).saveImage(1);
            }
        }
    });


    /**
     * Same vehicle check as saveImage1Command, passing argument 2.
     */
    public BindingCommand saveImage2Command = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if (groupDetailsDb.carId <= 0L) {
                selectVehicle();
            } else {
                ((ScorePageItemViewModel) pageItems.get(currentPage)).saveImage(2);
            }
        }
    });


    /**
     * Same vehicle check as saveImage1Command, passing argument 3.
     */
    public BindingCommand saveImage3Command = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if (groupDetailsDb.carId <= 0L) {
                selectVehicle();
            } else {
                ((ScorePageItemViewModel) pageItems.get(currentPage)).saveImage(3);
            }
        }
    });


    /**
     * Same vehicle check as saveImage1Command, passing argument 4.
     */
    public BindingCommand saveImage4Command = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if (groupDetailsDb.carId <= 0L) {
                selectVehicle();
            } else {
                ((ScorePageItemViewModel) pageItems.get(currentPage)).saveImage(4);
            }
        }
    });

    /**
     * Index into pageItems of the visible page; here it is set by onCreate and pageChangedCommand.
     */
    public int currentPage;

    public ObservableList pageItems = new ObservableArrayList<>();

    /**
     * Picks the layout from the item type string that addPage assigns; a type matching neither
     * string leaves the binding unset for that item.
     */
    public ItemBinding<ScorePageItemViewModel> itemBinding =
            ItemBinding.of(
                    new OnItemBind<ScorePageItemViewModel>() {
                        public void onItemBind(
                                ItemBinding itemBinding, int position, ScorePageItemViewModel viewModel) {
                            String itemType = (String) viewModel.getItemType();
                            if ("Square card".equals(itemType)) {
                                itemBinding.set(BR.viewModel, R.layout.score_page_item_square_card);
                            } else if ("Full page".equals(itemType)) {
                                itemBinding.set(BR.viewModel, R.layout.score_page_item_full_page);
                            }
                        }
                    });

    /**
     * Returns the title for a page position, or an empty string when the position is outside
     * pageTitles, e.g. position 2 with two titles.
     */
    public final BindingViewPagerAdapter.PageTitles<ScorePageItemViewModel> pageTitleProvider =
            new BindingViewPagerAdapter.PageTitles<ScorePageItemViewModel>() {
                public CharSequence getPageTitle(int position, ScorePageItemViewModel viewModel) {
                    return (position < 0 || position >= ScorePageViewModel.this.pageTitles.length)
                            ? ""
                            : ScorePageViewModel.this.pageTitles[position];
                }
            };

    public final PageBinding pageHolder = new PageBinding();

    /**
     * The current RxBus subscription for a vehicle choice, kept so that a repeated selectVehicle
     * call and the callback itself can remove it from DisposableManager.
     */
    public Disposable vehicleSubscription;

    public BindingCommand pageChangedCommand =
            new BindingCommand(
                    new ValueCallback2<Integer>() {

                        // Receives the new page index when the pager changes page.
                        @Override
                        public void call(Integer position) {
                            currentPage = position;
                        }
                    }
            );

    /**
     * The order of the two add calls fixes the page positions that pageTitles relies on.
     */
    public void addPage(Activity activity, String imagePath) {
        groupDetailsDb = ((LapDataManager) model).getGroupDetailsDb();
        MultiTypeItemViewModel shareCardViewModel = new ShareCardViewModel(this, activity, (LapDataManager) model);
        shareCardViewModel.multiItemType("Square card");
        pageItems.add(shareCardViewModel);

        MultiTypeItemViewModel imageSaveViewModel = new ImageSaveViewModel(this, imagePath);
        imageSaveViewModel.multiItemType("Full page");
        pageItems.add(imageSaveViewModel);
    }


    public ScorePageViewModel(Application application, LapDataManager model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Starts on the first page.
        currentPage = 0;
    }


    public void selectVehicle(){ //选车
        // Opens the garage picker route with selectType 1; the choice comes back later over RxBus,
        // not from this call.
        Router.getInstance().build("/Public/GaragePicker")
                .withInt("selectType", 1).navigation()
        ;

        // Drops a listener left from an earlier call, so a second tap does not leave two
        // subscriptions that would both apply one choice.
        if (vehicleSubscription != null) {
            DisposableManager.remove(vehicleSubscription);
        }
        DisposableManager.add(vehicleSubscription = RxBus.getDefault().toObservable(MyGarageEntity.itemEntity.class).subscribe(new Consumer<MyGarageEntity.itemEntity>() {
            @Override
            public void accept(MyGarageEntity.itemEntity itemEntity) {
                Logger2.i("itemEntity:" + itemEntity.getId());
                // An entity with an empty model name changes nothing, but the subscription is
                // still removed below.
                if (!TextUtils.isEmpty(itemEntity.getModel())) {
                    ((ScorePageItemViewModel) pageItems.get(currentPage)).setVehicle(itemEntity.getModel());

                    groupDetailsDb.carId = itemEntity.getId();
                    groupDetailsDb.brandName = itemEntity.getBrand_name();
                    groupDetailsDb.model = itemEntity.getModels();
                    groupDetailsDb.decade = itemEntity.getCar_decade();
                    groupDetailsDb.modifiedBrandIds = itemEntity.getModifiedBrandIds();
                    groupDetailsDb.carIcon = itemEntity.getIcon();
                    groupDetailsDb.brandLogo = itemEntity.getBrand_logo();
                    groupDetailsDb.vehicleType = itemEntity.getType();

                    // Saves the updated group through the model; addSubscribe keeps track of the
                    // returned disposable.
                    addSubscribe(((LapDataManager) model).saveGroup(groupDetailsDb)
                            .compose(RxSchedulers.schedulersTransformer2())
                            .subscribe());
                }
                // Removing itself after the first event means each selectVehicle call accepts a
                // single choice.
                DisposableManager.remove(vehicleSubscription);
            }
        }));

    }

    public class PageSelector {

    }

}
