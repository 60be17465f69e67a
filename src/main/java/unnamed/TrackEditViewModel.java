/*
 * Backs a form for creating or editing a track record: observable fields mirror the editable text,
 * and trackDetails is the record being built. One of three init overloads runs first. Two of them
 * build a new record from one or two map points, converted by MapUtils.gcj02_wgs84, and start an
 * address lookup; the third loads a stored record by id. saveCommand copies the fields into
 * trackDetails, checks them with judgeParams, then inserts or updates depending on isEditing and
 * closes the screen. Because the model outlives a recreated screen, the inits and checkKartMode
 * skip fresh setup once trackDetails exists.
 */
package unnamed;

import android.app.Application;
import android.location.Address;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanrania.base.data.entity.GeocodingEntity;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.utils.GpsUtil;
import com.lanrania.base.utils.MapUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.tracks.R;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

public class TrackEditViewModel extends BaseViewModel<TrackRepository2> {
    /**
     * Null until an init runs; while it is null, saveCommand does nothing.
     */
    public TrackDetailsDb trackDetails;

    public ObservableField<String> groupName = new ObservableField<>();//车道名称
    /**
     * Appended to groupName after a space to form the title on save; an empty suffix makes the
     * title equal to groupName.
     */
    public ObservableField<String> titleSuffix = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>();//地址
    public ObservableField<String> email = new ObservableField<>();//邮箱
    public ObservableField<String> telephone = new ObservableField<>();//电话
    public ObservableField<String> website = new ObservableField<>();//网址
    /**
     * Holds the mode as text, "0" or "1" from the two commands; on save it is parsed into
     * traceType.
     */
    public ObservableField<String> trackMode = new ObservableField<>("0");
    /**
     * Fires after init(long, boolean) has filled the form, and again when a recreated screen
     * reloads the same record.
     */
    public SingleLiveEvent loadedEvent = new SingleLiveEvent();
    /**
     * Set only by init(long, boolean); false makes saveCommand insert a new record with a fresh
     * createTime.
     */
    public boolean isEditing;
    public TrackEditViewModel(Application application, TrackRepository2 model) {
        super(application, model);
    }

    public void checkKartMode() {
        // a turned screen is made anew with this model: the mode picked on it stays
        if (trackDetails == null) {
            trackMode.set(model.isKartMode());
        }
    }

    public BindingCommand finishCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand setMode0Command = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            trackModeCommand.execute("0");
        }
    });

    public BindingCommand setMode1Command = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            trackModeCommand.execute("1");
        }
    });

    public BindingCommand trackModeCommand = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String mode) {
            LogUtils.i("trackMode:" + mode);
            // Relies on trackMode being non-null; it starts at "0", and the commands set only
            // strings.
            if (trackMode.get().equals(mode)) {
                return;
            }
            trackMode.set(mode);
        }
    });


    public BindingCommand saveCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if (trackDetails != null) {
                trackDetails.groupName = groupName.get();
                // Builds the title, e.g. groupName "Circuit" with suffix "East" gives "Circuit
                // East", and an empty suffix gives "Circuit".
                if(TextUtils.isEmpty(titleSuffix.get())){
                    trackDetails.title = trackDetails.groupName;
                }else{
                    trackDetails.title = trackDetails.groupName + " " + titleSuffix.get();
                }

                trackDetails.address = address.get();
                trackDetails.email = email.get();
                trackDetails.telephone = telephone.get();
                trackDetails.website = website.get();
                // Runs after the copy, so it checks what was typed. On failure the copied values
                // stay in trackDetails, but nothing is stored.
                if (judgeParams()) {
                    // createTime and isDelete are set only on insert, so an edit keeps the stored
                    // values.
                    if (!isEditing) {
                        trackDetails.createTime = System.currentTimeMillis();
                    }
                    trackDetails.updateTime = System.currentTimeMillis();
                    if (!isEditing) {
                        trackDetails.isDelete = 0;
                    }
                    // Expects trackMode to hold integer text; the mode commands only supply "0" or
                    // "1".
                    trackDetails.traceType = Integer.parseInt(trackMode.get());

                    // Passes the chosen mode to the model on every successful check, whether the
                    // save inserts or updates.
                    model.setKartMode(trackMode.get());
                    if (!isEditing) {
                        // Insert path: the returned row id goes to finishAdd on the main thread;
                        // an error is only logged, and the screen stays open.
                        addSubscribe(model.saveTrackReturnId(trackDetails).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long id) {
                                        LogUtils.i("ID:" + id);
                                        finishAdd(id);
                                    }
                                }, throwable -> LogUtils.i("save:" + throwable)));
                    } else {
                        // Update path: the record is saved first, then the group title is updated
                        // with the same id and title; the screen closes only after both complete.
                        addSubscribe(model.saveTrack(trackDetails)
                                .andThen(model.updateGroupTrackTitle(trackDetails.id, trackDetails.title))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(() -> {
                                    finish();
                                }));
                    }

                }
            }
        }
    });
    //完成保存
    public void finishAdd(long id) {
        model.isAddCustomTrack();
        // Broadcasts the new row id so other screens can react to the added track.
        RxBus.getDefault().post(id);
        finish();
    }



    public BindingCommand titlePrefixCommand = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String key) {
            // Stores the key followed by one space, and saving then inserts another space between
            // groupName and this text.
            titleSuffix.set(key + " ");
        }
    });

    /**
     * Single-point overload: the point sets the start line and the stored position, and the width
     * is kept as text.
     */
    public void init(LatLng latLng, float startWidth, float startScale, long addressId) {
        // a turned screen is made anew with this model: the place typed stays, no lookup again
        if (trackDetails == null) {
            showLoading();
            trackDetails = Utils.createTrack(2, addressId);
            // The lookup dismisses the loading shown above once it answers or fails.
            setAddress2(latLng);
        }
        LogUtils.i("latLng:" + latLng.toString());
        // Conversion happens before anything is stored, so the start line and the latitude and
        // longitude text use the converted point.
        LatLng wgs84Latlng = MapUtils.gcj02_wgs84(latLng);
        LogUtils.i("latLng:" + wgs84Latlng.toString());
        trackDetails.startLine = DataUtils.getMapLine(wgs84Latlng, startWidth, startScale);
        trackDetails.setStartLineWidth(String.valueOf(startWidth));
        trackDetails.latitude = String.valueOf(wgs84Latlng.latitude);
        trackDetails.longitude = String.valueOf(wgs84Latlng.longitude);
    }

    /**
     * Two-point overload: index 0 gives the start line and the stored position, and index 1 gives
     * the end line. widths and scales must be at least as long as latLngs, and latLngs must not be
     * empty, because index 0 is used for the lookup.
     */
    public void init(LatLng[] latLngs, int[] widths, float[] scales, long addressId) {
        if (trackDetails == null) {
            showLoading();
            trackDetails = Utils.createTrack(3, addressId);
            setAddress2(latLngs[0]);
        }
        for (int i = 0; i < latLngs.length; i++) {
            LogUtils.i("latLng:" + latLngs[i].toString());
            LatLng wgs84Latlng = MapUtils.gcj02_wgs84(latLngs[i]);
            LogUtils.i("latLng:" + wgs84Latlng.toString());
            if (i == 0) {
                trackDetails.startLine = DataUtils.getMapLine(wgs84Latlng, widths[i], scales[i]);
                // Width is stored as integer text, e.g. 12 becomes "12".
                trackDetails.setStartLineWidth(String.valueOf(widths[i]));
                trackDetails.latitude = String.valueOf(wgs84Latlng.latitude);
                trackDetails.longitude = String.valueOf(wgs84Latlng.longitude);
            } else if (i == 1) {
                trackDetails.endLine = DataUtils.getMapLine(wgs84Latlng, widths[i], scales[i]);
                trackDetails.setEndLineWidth(String.valueOf(widths[i]));
            }
        }
    }

    /**
     * isEdit decides whether save updates this track or inserts a new one. If the lookup yields
     * null, the fields stay as they are and loadedEvent does not fire. Looked up again for a turned
     * screen, the form keeps its values and only loadedEvent fires.
     */
    public void init(long id, boolean isEdit) {
        // Set before the load, so a save made while loading already chooses update or insert.
        this.isEditing = isEdit;
        showLoading();
        addSubscribe(model.getTrackById(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TrackDetailsDb>() {
                    @Override
                    public void accept(TrackDetailsDb detail) {
                        dismissLoading();
                        // a turned screen is made anew with this model: what was typed stays, the lines are drawn again
                        if (detail != null && trackDetails != null) {
                            loadedEvent.call();
                            return;
                        }
                        if (detail != null) {
                            // The loaded record replaces trackDetails, and every form field is
                            // refilled from it below.
                            trackDetails = detail;
                            groupName.set(trackDetails.groupName);
                            // Reverses the title rule. For example, title "Circuit East" with
                            // group "Circuit" gives suffix "East", and title "Circuit" none.
                            titleSuffix.set(trackDetails.title.equals(trackDetails.groupName) ? "" : trackDetails.title.replace(trackDetails.groupName+" ",""));
                            address.set(trackDetails.address);
                            email.set(trackDetails.email);
                            telephone.set(trackDetails.telephone);
                            website.set(trackDetails.website);
                            // the track's own mode (race or kart), not the Tracks tab's
                            if (trackDetails.traceType != null) {
                                // A null traceType leaves the current mode in place.
                                trackMode.set(String.valueOf(trackDetails.traceType));
                            }
                            loadedEvent.call();
                        }
                    }
                }, throwable -> dismissLoading()));
    }

    /**
     * Looks up the address with the device geocoder on an io thread. It writes city, country and
     * province into trackDetails there, and an empty address string when nothing is found. It
     * needs trackDetails to be non-null, and the form field changes on the main thread.
     */
    public void setAddress(LatLng latLng) {
        addSubscribe(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                String addressStr = "";
                Address address = GpsUtil.getAddress(getApplication(), latLng.latitude, latLng.longitude);
                if (address != null) {
                    LogUtils.i("address:" + address.toString());
                    trackDetails.city = address.getLocality();
                    trackDetails.country = address.getCountryName();
                    trackDetails.province = address.getAdminArea();
                    addressStr = address.getAddressLine(0);
                }
                trackDetails.address = addressStr;
                emitter.onNext(addressStr);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String address) {
                        dismissLoading();
                        TrackEditViewModel.this.address.set(address);
                    }
                }));
    }

    /**
     * Looks up the address through the model. It fills country, display name, city and province,
     * then resolves addressId from the country code. If the entity or its address part is null,
     * everything is left unchanged, but loading is still dismissed.
     */
    public void setAddress2(LatLng latLng) {

        model.getAddress(latLng.latitude, latLng.longitude).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GeocodingEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the model's others, so it is disposed
                        // along with them.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(GeocodingEntity entity) {
                        dismissLoading();
                        if(entity != null){
                            GeocodingEntity.Address addressObj = entity.getAddress();
                            if(addressObj != null){
                                trackDetails.country = addressObj.getCountry();
                                trackDetails.address = entity.getDisplay_name();
                                trackDetails.city = addressObj.getCity();
                                trackDetails.province = addressObj.getState();
                                address.set(trackDetails.address);
                                // Uppercases with Locale.US so that the result does not depend on
                                // the device language, e.g. "de" becomes "DE".
                                if (addressObj.getCountry_code() != null) {
                                model.getAddressIdByIso2(addressObj.getCountry_code().toUpperCase(Locale.US)).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<Integer>() {
                                            @Override
                                            public void accept(Integer value) {
                                                // Replaces the addressId given to init with the one
                                                // found for the country.
                                                trackDetails.addressId = (long) value.intValue();
                                            }
                                        }, throwable -> LogUtils.i("addressId:" + throwable));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the loading is dismissed; the address field stays empty,
                        // so judgeParams blocks saving until an address is typed.
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Checks the name, then the title, then the address, in that order. The first empty one shows
     * its message and returns false; only when all three are filled does it return true.
     */
    public boolean judgeParams() {
        if (TextUtils.isEmpty(trackDetails.groupName)) {
            ToastUtils.showShort(R.string.tracks_please_fill_in_track_name);
            return false;
        }
        if (TextUtils.isEmpty(trackDetails.title)) {
            ToastUtils.showShort(R.string.paramEmpty);
            return false;
        }
        if (TextUtils.isEmpty(trackDetails.address)) {
            ToastUtils.showShort(R.string.tracks_please_fill_in_address);
            return false;
        }
        return true;
    }
}
