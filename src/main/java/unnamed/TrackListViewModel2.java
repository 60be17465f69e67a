/*
 * Backs a three-tab track picker: favourites, tracks near the current location, and tracks of one
 * country. Each tab is one TrackItem in tabPages, at index requestType minus one. Tab, confirm and
 * country-pick commands from the layout change requestType, pageNumber and countryId, then call
 * requestData. requestData builds its query from that shared state and loads favourites from the
 * repository, or pages of 30 from the server, or from the local store when there is no connection.
 * Every result goes through setRegionsData, which clears or appends to the tab's list and posts
 * SingleLiveEvents for the view. initData must run before the commands, because they index into
 * tabPages.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.TrackListEntity;
import com.lanrania.base.data.http.po.TrackPo;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.model.AddressInfo;
import com.lanrania.base.model.CountryInfo;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TrackListViewModel2 extends BaseViewModel<TrackRepository2> {
   public String[] tabTitles;
   public ObservableBoolean isTabSelected;
   public ObservableField<Integer> requestType;
   public ObservableField<String> countryName;
   public TrackListViewModel2.TrackTabStates regionStates;
   /**
    * Called each time a favourites list has been delivered to the first tab.
    */
   public SingleLiveEvent favoriteLoader;
   public SingleLiveEvent regionLoader;
   /**
    * The page sent with type 2 and type 3 requests. tabSelectCommand sets it from the tab's size,
    * and a country pick resets it to 1.
    */
   public int pageNumber;
   public ObservableList<TrackItem> tabPages;
   public ItemBinding<TrackItem> itemBinding;
   public final BindingViewPagerAdapter.PageTitles pageTitleAdapter;
   public Disposable countrySubscription;
   /**
    * Stays empty until a country is picked. While it is empty, the region query filters by the
    * address's country code or name rather than by an address id.
    */
   public String countryId;
   public String countyCode;
   public final SelectTrackPagerAdapter uiEvents;
   public BindingCommand tabSelectCommand;
   public BindingCommand confirmCommand;
   public BindingCommand pickCountryCommand;

   public TrackListViewModel2(Application application, TrackRepository2 repository) {
      super(application, repository);
      // English defaults. onCreate swaps in the localized strings, and the title adapter reads the
      // array on every call, so it shows whichever set is current.
      this.tabTitles = new String[]{"My track", "Distance", "Regions"};
      this.isTabSelected = new ObservableBoolean(false);
      // The values 1, 2 and 3 stand for the favourites, distance and regions tabs, one more than
      // the tab index.
      this.requestType = new ObservableField(1);
      this.countryName = new ObservableField(AppConfig.isChina ? "China" : "United States of America");
      this.regionStates = new TrackListViewModel2.TrackTabStates();
      this.favoriteLoader = new SingleLiveEvent();
      this.regionLoader = new SingleLiveEvent();
      this.pageNumber = 1;
      this.tabPages = new ObservableArrayList();
      this.itemBinding = ItemBinding.<TrackItem>of(BR.viewModel, R.layout.tracks_item_viewpager_list_select);
      this.pageTitleAdapter = new BindingViewPagerAdapter.PageTitles<TrackItem>() {
         public CharSequence getPageTitle(int position, TrackItem item) {
            // Out-of-range positions fall back to the first title. Position 0 also lands there,
            // which is its own title anyway.
            return position > 0 && position < TrackListViewModel2.this.tabTitles.length ? TrackListViewModel2.this.tabTitles[position] : TrackListViewModel2.this.tabTitles[0];
         }
      };
      this.uiEvents = new SelectTrackPagerAdapter();
      this.tabSelectCommand = new BindingCommand(new ValueCallback2<Integer>() {
         public void call(Integer t) {
            // Only the regions tab (index 2) sets isTabSelected; the first two tabs both clear it.
            if (t == 0) {
               TrackListViewModel2.this.isTabSelected.set(false);
            } else if (t == 1) {
               TrackListViewModel2.this.isTabSelected.set(false);
            } else {
               TrackListViewModel2.this.isTabSelected.set(true);
            }

            TrackListViewModel2.this.requestType.set(t + 1);
            // The tabs share one page counter: it takes the pages of 30 this tab holds.
            TrackListViewModel2.this.pageNumber = Math.max(1, (TrackListViewModel2.this.tabPages.get(t).items.size() + 29) / 30);
            // Only an empty tab triggers a load. A tab that already has items keeps them without
            // refetching.
            if (TrackListViewModel2.this.tabPages.get(t).items.size() == 0) {
               TrackListViewModel2.this.requestData();
            }

         }
      });
      this.confirmCommand = new BindingCommand(new VoidCallback() {
         public void call() {
            Logger2.i("requestType.get():" + TrackListViewModel2.this.requestType.get());
            // requestType 1 to 3 maps to tabPages 0 to 2, so this reads the list of the tab on
            // screen.
            List<TrackItemViewModel3> list = TrackListViewModel2.this.tabPages.get(TrackListViewModel2.this.requestType.get() - 1).items;

            // Only the first item marked favourite is used: its track is posted on RxBus and the
            // screen finishes. If no item is marked, nothing happens.
            for(int i = 0; i < list.size(); ++i) {
               if (Boolean.TRUE.equals(list.get(i).isFavorite.get())) {
                  Logger2.i("id:" + list.get(i).trackId);
                  RxBus.getDefault().post(list.get(i).track);
                  TrackListViewModel2.this.finish();
                  return;
               }
            }

         }
      });
      this.pickCountryCommand = new BindingCommand(new VoidCallback() {
         public void call() {
            Router.getInstance().build("/Public/CountryPicker").withString("selectCountry", TrackListViewModel2.this.countryName.get()).navigation();
            // The previous pick's subscription is disposed first, so a country result is handled
            // by only one listener.
            if (TrackListViewModel2.this.countrySubscription != null) {
               DisposableManager.remove(TrackListViewModel2.this.countrySubscription);
               TrackListViewModel2.this.countrySubscription.dispose();
            }
            // Listens for CountryInfo objects posted on RxBus.
            TrackListViewModel2.this.countrySubscription = RxBus.getDefault().toObservable(CountryInfo.class).subscribe(new Consumer<CountryInfo>() {
               public void accept(CountryInfo countryInfo) {
                  Logger2.i("l:" + countryInfo);
                  TrackListViewModel2.this.countryName.set(countryInfo.getName());
                  TrackListViewModel2.this.countryId = String.valueOf(countryInfo.getId());
                  // Any picked country switches to the regions type and reloads from page 1.
                  TrackListViewModel2.this.requestType.set(3);
                  TrackListViewModel2.this.pageNumber = 1;
                  TrackListViewModel2.this.requestData();
                  DisposableManager.remove(TrackListViewModel2.this.countrySubscription);
               }
            });
            DisposableManager.add(TrackListViewModel2.this.countrySubscription);
         }
      });
   }

   /**
    * Loaded lists go into tabPages.get(requestType - 1). Only the regions type also gets a
    * distance stored on each track.
    */
   private void setRegionsData(List<TrackDetailsDb> list, final int requestType, final int pageNum) {
      // Type 1 (the favourites) comes whole on each emission and replaces its list. For other
      // types, page 1 replaces the list, and later pages post their size and append.
      if (requestType == 1) {
         this.tabPages.get(0).items.clear();
      } else {
         if (pageNum == 1) {
            // regionState carries the type when a first page arrives. countState carries how many
            // rows a later page brought, for example 12 when page 3 returns 12 rows.
            this.regionStates.regionState.setValue(requestType);
            this.tabPages.get(requestType - 1).items.clear();
         } else {
            this.regionStates.countState.setValue(list.size());
         }
      }

      for (TrackDetailsDb d : list) {
         if (requestType == 3) {
            LatLng originLatLng = this.model.getLocation();
            // A location of exactly (0, 0) is treated as no location, so every track's distance is
            // set to 0.
            if (originLatLng.longitude == 0.0D && originLatLng.latitude == 0.0D) {
               d.setDistance((double)0.0F);
            } else if (!TextUtils.isEmpty(d.latitude) && !TextUtils.isEmpty(d.longitude)) {
               try {
                  LatLng domLatLng = new LatLng(Double.parseDouble(d.latitude), Double.parseDouble(d.longitude));
                  double distance = SphericalUtil.computeDistanceBetween(domLatLng, originLatLng);
                  Logger2.i("latLng:" + domLatLng + "," + distance);
                  // SphericalUtil returns metres, so dividing by 1000 stores kilometres; for
                  // example, 2500 m becomes 2.5.
                  d.setDistance(distance / (double)1000.0F);
               } catch (NumberFormatException e) {
                  d.setDistance((double)0.0F);
               }
            } else {
               d.setDistance((double)0.0F);
            }
         }
         // Every track is added, including those whose distance fell back to 0.
         this.tabPages.get(requestType - 1).addTrackList(d);
      }

   }

   /**
    * Resets to the favourites tab and loads it. The tab and confirm commands index into tabPages,
    * so this must run before they do.
    */
   public void initData() {
      this.requestType.set(1);
      this.isTabSelected.set(false);

      // This adds one page per title. A second call (the screen turned, same model) adds none.
      for(int i = this.tabPages.size(); i < this.tabTitles.length; ++i) {
         this.tabPages.add(new TrackItem(this));
      }

      this.model.getLocation();
      AddressInfo address = this.model.getAddress();
      address.getCountry();
      this.countyCode = address.getCountyCode();
      this.requestData();
   }

   @Override
   public void onCreate() {
      super.onCreate();
      this.tabTitles = new String[]{ResourcesUtil.getString(this.getApplication(), R.string.tracks_my_track), ResourcesUtil.getString(this.getApplication(), R.string.tracks_distance), ResourcesUtil.getString(this.getApplication(), R.string.tracks_regions)};
   }

   public void requestData() {
      // The mode comes as a string and is parsed to an int below. A non-numeric value makes
      // parseInt throw NumberFormatException.
      final String traceType = this.model.isKartMode();
      // Both values are copied into finals so the callbacks use this request's tab and page, even
      // if the fields change before the response arrives.
      final int requestType = this.requestType.get();
      final int pageNum = this.pageNumber;
      Logger2.i("requestData");
      boolean tabType;
      if (requestType == 1) {
         // true is passed to getFavoriteTracks only when the mode parses to 1.
         tabType = Integer.parseInt(traceType) == 1;
         this.model.getFavoriteTracks(tabType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<TrackDetailsDb>>() {
            public void accept(List<TrackDetailsDb> trackList) {
               // setData passes the current pageNumber rather than pageNum. For type 1 that does
               // not matter, since its list is always replaced.
               TrackListViewModel2.this.setData(trackList, requestType);
               TrackListViewModel2.this.favoriteLoader.call();
            }
         });
      } else {
         final TrackPo po = new TrackPo();
         po.setPage(this.pageNumber);
         // Pages hold 30 rows, the same size that tabSelectCommand divides by.
         po.setOffsize(30);
         AddressInfo address = this.model.getAddress();
         String countryCode = address.getCountyCode();
         String country = address.getCountry();
         // countryName shows the stored address country until a country is picked.
         if (TextUtils.isEmpty(this.countryId)) {
            this.countryName.set(country);
         }
         LatLng latLng = this.model.getLocation();
         po.setTraceType(Integer.parseInt(traceType));
         if (requestType == 2) {
            // Without a location, the distance query is sent with no coordinates. Its country,
            // address id and ISO filters are always cleared.
            if (latLng.longitude == 0.0D && latLng.latitude == 0.0D) {
               po.setLat((String)null);
               po.setLng((String)null);
            } else {
               po.setLat(String.valueOf(latLng.latitude));
               po.setLng(String.valueOf(latLng.longitude));
            }

            po.setCountry((String)null);
            po.setAddressId((String)null);
            po.setIso2((String)null);
         } else if (requestType == 3) {
            po.setLat((String)null);
            po.setLng((String)null);
            // With no picked country, the address's country code is preferred, and the country
            // name is used only when the code is empty. A picked country is sent as addressId
            // alone.
            if (TextUtils.isEmpty(this.countryId)) {
               if (!TextUtils.isEmpty(countryCode)) {
                  po.setIso2(countryCode);
               } else {
                  po.setCountry(this.countryName.get());
               }
            } else {
               po.setIso2((String)null);
               po.setCountry((String)null);
               po.setAddressId(this.countryId);
            }
         }

         // Offline, the same TrackPo is answered from LocalDataRepository, so both branches end in
         // setRegionsData with the same type and page.
         if (!Utils.haveHttp()) {
            Observable.<List<TrackDetailsDb>>create(new ObservableOnSubscribe<List<TrackDetailsDb>>() {
               public void subscribe(ObservableEmitter<List<TrackDetailsDb>> emitter) {
                  emitter.onNext(LocalDataRepository.getInstance(TrackListViewModel2.this.getApplication()).getTraceListByPage(po));
               }
            }).compose(RxSchedulers.<List<TrackDetailsDb>>schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
               public void accept(Disposable disposable) {
                  // favoriteState reports which type starts loading, on both the offline and
                  // online paths.
                  TrackListViewModel2.this.regionStates.favoriteState.setValue(requestType);
               }
            }).subscribe(new Consumer<List<TrackDetailsDb>>() {
               public void accept(List<TrackDetailsDb> trackList) {
                  TrackListViewModel2.this.dismissLoading();
                  TrackListViewModel2.this.setRegionsData(trackList, requestType, pageNum);
               }
            });
         } else {
            this.model.getTraceListByPage(po).compose(RxSchedulers.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
               public void accept(Disposable disposable) {
                  TrackListViewModel2.this.regionStates.favoriteState.setValue(requestType);
               }
            }).subscribe(new ResultObserver<BaseResponse<String>>() {
               @Override
               public void onResult(BaseResponse<String> response) {
                  // The result is a string that Utils.decryptAPI turns into a TrackListEntity,
                  // whose items become the tab's rows.
                  List<TrackDetailsDb> list = Utils.decryptAPI(response.getResult(), TrackListEntity.class).getItems();
                  TrackListViewModel2.this.dismissLoading();
                  TrackListViewModel2.this.setRegionsData(list, requestType, pageNum);
               }

               @Override
               public void onComplete() {
                  Logger2.i("onComplete:");
                  // dismissLoading is also called here, in onError and in onResult, so it runs
                  // whichever way the request ends.
                  TrackListViewModel2.this.dismissLoading();
               }

               @Override
               public void onError(Throwable e) {
                  Logger2.i("onError:" + e.getMessage());
                  super.onError(e);
                  TrackListViewModel2.this.dismissLoading();
               }

               @Override
               public void onNext(BaseResponse<String> data) {
                  super.onNext(data);
               }
            });
         }
      }

   }

   public void setData(List<TrackDetailsDb> list, final int requestType) {
      this.dismissLoading();
      // Passes the current pageNumber as the page of this list.
      this.setRegionsData(list, requestType, this.pageNumber);
   }

   /**
    * Events for the view. favoriteState fires with the type when a type 2 or 3 load subscribes.
    * regionState fires with the type when a first page arrives. countState fires with the row
    * count of a later page.
    */
   public class TrackTabStates {
      public SingleLiveEvent favoriteState;
      public SingleLiveEvent regionState;
      public SingleLiveEvent countState;

      public TrackTabStates() {
         this.favoriteState = new SingleLiveEvent();
         this.regionState = new SingleLiveEvent();
         this.countState = new SingleLiveEvent();
      }
   }
}
