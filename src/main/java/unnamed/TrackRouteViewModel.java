/*
 * Drives a map screen where the user places a start line and, optionally, an end line for a track,
 * then passes them on to the custom detail route. The commands share addType and updateStatus.
 * Start, next and preview choose which line is being placed and reset its width. Confirm either
 * anchors a line at the camera target or navigates on and waits on RxBus for a Long id. Angles are
 * kept relative to the screen and become map angles by adding a camera bearing. setPosition feeds
 * the location marker and measures scaleRatio on the first fix.
 */
package unnamed;

import android.app.Application;
import android.graphics.Point;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.facade.Postcard;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.widgets.map2.MapMarkerOptions;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.base.widgets.map2.model.MapMarker;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.tracks.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import io.reactivex.disposables.Disposable;

public class TrackRouteViewModel extends BaseViewModel {

    public MapMarker marker;
    public MyMap map;
    public LatLng currentLatLng;

    public ObservableBoolean actionVisible = new ObservableBoolean(false);
    /**
     * Stays 1 until confirm anchors a line, which sets 2 for a start line or 3 for an end line;
     * next and preview set 4 when they switch away from the other line kind.
     */
    public ObservableInt updateStatus = new ObservableInt(1);
    public ObservableField title = new ObservableField();
    public ObservableField buttonText = new ObservableField();
    public ObservableBoolean isActivity = new ObservableBoolean(false);
    /**
     * Screen pixels per metre, refreshed by setScale; it holds 3.4 until the first location fix.
     */
    public double scaleRatio = 3.4;
    public float defaultZoom = 18;
    /**
     * The level locateCommand returns to; setPosition resets it to defaultZoom on the first fix.
     */
    public float zoom = 18;

    public int addType = 1;//1-新增第一个,2-新增区间起点,3-新增区间终点
    public LatLng anchorLatLng;

    /**
     * The commands reset a width to 25 when a line kind is chosen afresh, and report it through
     * widthChange.
     */
    public int startWidth;
    public int endWidth;
    /**
     * Angles are screen-relative; startBearing keeps the camera bearing from when the start line
     * was anchored, and confirm later passes it to getAngle(startAngle, startBearing).
     */
    public float startAngle;
    public float startBearing;
    public float endBearing;
    public float endAngle;

    public SingleLiveEvent widthChange = new SingleLiveEvent();
    /**
     * Fired only once a start line has been anchored.
     */
    public SingleLiveEvent lineChange = new SingleLiveEvent();
    public BindingCommand locateCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            //当前位置
            if(currentLatLng != null) {
                map.moveCamera(currentLatLng,zoom);
            }
        }
    });

    public BindingCommand startCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // Only available before any line has been anchored.
            if(updateStatus.get() != 1){
                return;
            }
            title.set(ResourcesUtil.getString(getApplication(),R.string.tracks_start_finish3));
            addType = 1;
            actionVisible.set(true);
            startWidth = 25;
            widthChange.setValue(startWidth);
        }
    });

    public BindingCommand nextCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if(updateStatus.get() != 1){
                return;
            }
            title.set(ResourcesUtil.getString(getApplication(),R.string.tracks_start));
            buttonText.set(ResourcesUtil.getString(getApplication(),R.string.next));
            // Coming from end-line placement moves to status 4 and keeps the current width;
            // otherwise the start width goes back to 25.
            if(addType == 3) {
                updateStatus.set(4);
            }else {
                startWidth = 25;
            }
            addType = 2;
            // The new start line takes the end line's screen-relative angle.
            startAngle = endAngle;
            actionVisible.set(true);
            widthChange.setValue(startWidth);
        }
    });

    public BindingCommand previewCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // Only available once a line has been anchored, i.e. status other than 1.
            if(updateStatus.get() == 1){
                return;
            }
            title.set(ResourcesUtil.getString(getApplication(),R.string.tracks_finish));
            buttonText.set(ResourcesUtil.getString(getApplication(),R.string.preview));

            if(addType == 2) {
                updateStatus.set(4);
            }else {
                endWidth = 25;
            }
            addType = 3;
            endAngle = startAngle;
            actionVisible.set(true);
            widthChange.setValue(endWidth);
        }
    });

    public BindingCommand dismissCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            actionVisible.set(false);
        }
    });

    public BindingCommand closeCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            finish();
        }
    });
    public Disposable subscription;

    public BindingCommand confirmCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {

            // The camera target is where a line is placed or where the route is anchored.
            LatLng latLng = map.getCameraPosition().target;
            Logger2.i("updateStatus.get():"+updateStatus.get()+",addType:"+addType);
            // While status is 1, confirm draws the line at the target, stores the bearing, hides
            // the panel and copies its width to the other line so the next one starts equal.
            if (updateStatus.get() == 1 && addType == 2) {
                anchorLatLng = latLng;
                startBearing = map.getCameraPosition().bearing;
                // getAngle adds the live bearing, turning the screen angle into a map angle.
                MapUtils.setStartLine(map, latLng, startWidth, getAngle(startAngle));
                actionVisible.set(false);
                updateStatus.set(2);
                endWidth = startWidth;
                lineChange.call();
                return;
            } else if (updateStatus.get() == 1 && addType == 3) {
                anchorLatLng = latLng;
                endBearing = map.getCameraPosition().bearing;
                MapUtils.setEndLine(map, latLng, endWidth, getAngle(endAngle));
                actionVisible.set(false);
                updateStatus.set(3);
                startWidth = endWidth;
                return;
            }
            // Otherwise confirm navigates: routerType 2 carries a single line, routerType 3 a
            // pair.
            if(addType == 1) {
                Router.getInstance().build("/tracks/CustomDetail")
                        .withParcelable("latLng", latLng).withFloat("angle", getAngle(startAngle)).withInt("width", startWidth).withInt("routerType", 2)
                        .withBoolean("isActivity", isActivity.get()).navigation();
            }else {
                // The first angle uses the bearing saved when the start line was anchored, while
                // angle2 uses the live bearing; the latLng set here is replaced below.
                Postcard postcard = Router.getInstance().build("/tracks/CustomDetail")
                        .withParcelable("latLng", anchorLatLng).withFloat("angle", getAngle(startAngle,startBearing)).withInt("width", startWidth).withInt("routerType", 3)
                        .withFloat("angle2", getAngle(endAngle)).withInt("width2", endWidth).withBoolean("isActivity", isActivity.get())
                        ;
                // For addType 2, latLng takes the camera target and latLng2 the anchor; addType 3
                // swaps them.
                if(addType == 2) {
                    postcard.withParcelable("latLng", latLng).withParcelable("latLng2", anchorLatLng)
                            .navigation();
                }else if(addType == 3) {
                    postcard.withParcelable("latLng", anchorLatLng).withParcelable("latLng2", latLng)
                            .navigation();
                }
            }
            // Waits for the next Long posted on RxBus; on its first event the handler passes this
            // subscription to DisposableManager.remove.
            subscription = RxBus.getDefault().toObservable(Long.class)
                    .subscribe(id -> {
                        Logger2.i("id:"+id);
                        DisposableManager.remove(subscription);
                        // Only a negative id is acted on: in activity mode it is sent back through
                        // setResult, otherwise the track detail screen opens for it and this
                        // screen finishes.
                        if(id != null && id < 0) {
                            if(isActivity.get()) {
                                setResult(id);
                                return;
                            }
                            Router.getInstance().build("/tracks/TracksDetail")
                                    .withLong("id", id).navigation();

                            finish();
                        }
                    });
            DisposableManager.add(subscription);
        }
    });

    public TrackRouteViewModel(Application application, TrackRepository2 trackRepository) {
        super(application,trackRepository);
        buttonText.set(ResourcesUtil.getString(application,R.string.preview));
    }

    /**
     * Combines a screen-relative angle with the live camera bearing.
     */
    public float getAngle(float angle){
        return getAngle(angle,map.getCameraPosition().bearing);
    }
    public float getAngle(float angle,float bearing){
        // Java float % keeps the sign, so results lie in (-360, 360); e.g. angle 300 with bearing
        // 90 gives 390 % 360 = 30.
        return (angle + bearing)%360;
    }
    public void setPosition(LatLng latLng) {
        // Does nothing until map is set. The first fix converts the point with wgs84_gcj02, adds
        // the marker, centres the camera at defaultZoom and measures the scale. Later fixes only
        // move the marker and leave the camera where it is.
        if(map != null){
            currentLatLng = latLng;
            if (marker == null){
                zoom = defaultZoom;
                currentLatLng = latLng;
                currentLatLng = MapUtils.wgs84_gcj02(latLng);
                marker = map.addMarker(new MapMarkerOptions().position(currentLatLng).drawable(R.drawable.shape_circle_location));

                map.moveCamera(currentLatLng,zoom);
                setScale(currentLatLng);
            }else {
                currentLatLng = latLng;
                currentLatLng = MapUtils.wgs84_gcj02(latLng);
                marker.setPosition(currentLatLng);
            }
        }
    }

    /**
     * Posts the result as an RxBus event, then closes the screen.
     */
    public void setResult(long result) {
        RxBus.getDefault().post(result);
        finish();
    }

    /**
     * Depends on the current camera projection, which is why setPosition calls it right after
     * moveCamera.
     */
    public void setScale(LatLng latLng) {
        //计算latLng,偏移10m,bearing=90的位置坐标
        LatLng latLng2 = SphericalUtil.computeOffset(latLng,10,90);
        //转换成像素坐标
        Point point = map.toScreenLocation(latLng);
        Point point2 = map.toScreenLocation(latLng2);

        // The pixel distance is divided by 10 m. For example, points 30 px apart across and 16 px
        // down give sqrt(900 + 256) = 34 px, so 3.4 pixels per metre.
        scaleRatio =  Math.sqrt(Math.pow(point2.x- point.x,2) + Math.pow(point2.y-point.y,2)) / 10;
    }
}
