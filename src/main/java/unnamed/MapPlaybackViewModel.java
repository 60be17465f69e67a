/*
 * Drives a lap-playback map screen. initMap stores the map, switches it to satellite and calls
 * requestData, which frames the camera on the track and draws the road edges. requestData then
 * builds the coloured best-lap polyline and speed markers through setPolyline, applies the saved
 * road, speed-range and map-fix settings, and fires refreshEvent. Data-bound commands react to UI
 * toggles: they update observable fields, restyle or show and hide the shared polyline, markers
 * and roadbed, and save each choice to the LapDataManager model. The map, polyline, colour lists
 * and marker map are shared state that setPolyline fills and the commands read later.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.data.entity.file.BothSidesEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.enums.RadioButtonEnum;
import com.lanrania.base.model.ExtremePoint;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.utils.ColorUtils;
import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.widgets.map2.MapGroundOverlayOptions;
import com.lanrania.base.widgets.map2.MapMarkerOptions;
import com.lanrania.base.widgets.map2.MapPolylineOptions;
import com.lanrania.base.widgets.map2.MapType;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.base.widgets.map2.model.MapGroundOverlay;
import com.lanrania.base.widgets.map2.model.MapMarker;
import com.lanrania.base.widgets.map2.model.MapPolyline;
import com.lanrania.base.widgets.map2.model.MapRoadbed;
import com.lanrania.base.widgets.map2.model.MapStyleSpan;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.score.R;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * func: 轨迹回放 viewModel
 */
public class MapPlaybackViewModel extends BaseViewModel<LapDataManager> {
    /**
     * Set only by initMap; requestData, setMarker and the map-type helpers use it directly, so
     * they rely on initMap having run first.
     */
    public MyMap map;

    /**
     * One colour per drawn polyline point, added in setPolyline in point order, so lineTypeCommand
     * can rebuild the spans by index to switch between speed and acceleration colouring without
     * redrawing the line.
     */
    public List<Integer> speedColors, accColors;
    /**
     * Null until setPolyline first draws a line, and setPolyline uses that null check to decide
     * whether to create or clear the colour lists and marker map.
     */
    public MapPolyline polyline;
    /**
     * Raw map from an extreme-point index in the lap data to the marker placed for it; values are
     * cast to MapMarker whenever visibility is toggled.
     */
    public Map markers;

    /**
     * Groups the events the view observes for the retry/reset refresh and the loading dialog.
     */
    public Commands commands = new Commands();

    //圈的详细数据
    public ObservableField typeText = new ObservableField<>("Speed");
    /**
     * Set from the model in setPolyline and from the user's choice in axisTypeCommand.
     */
    public ObservableField<RadioButtonEnum> axisType = new ObservableField<>(RadioButtonEnum.DISTANCE);//x轴类型
    public ObservableField<Boolean> speedRangeChecked = new ObservableField<>(false);//速度范围
    public ObservableField roadShown = new ObservableField<>(false);//道路
    public ObservableField<Boolean> fixMapChecked = new ObservableField<>(false);//地图定位

    /**
     * Created only in setBothSides, which runs only when the model has both-sides bounds;
     * otherwise it stays null and road toggles change only roadShown.
     */
    public MapRoadbed roadbed;
    public ObservableField checkedFlag = new ObservableField<Boolean>(false);

    /**
     * Fired once requestData has applied every setting, and kept separate from
     * commands.refreshEvent, which retry and reset fire.
     */
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();
    public class Commands {
        public SingleLiveEvent refreshEvent = new SingleLiveEvent();
        public SingleLiveEvent loadingEvent = new SingleLiveEvent();
    }

    //播放
    public ObservableField<Boolean> runPlayMode = new ObservableField<>(false);

    //显示内容
    public ObservableField<String> titleText = new ObservableField<>(ResourcesUtil.getString(getApplication(), R.string.score_big));

    //速度
    public ObservableField<String> playRateText = new ObservableField<>("1");
    /**
     * Numeric copy of playRateText; initRunPlayMode and playRateCommand always set both together.
     */
    public ObservableField<Integer> playRateValue = new ObservableField<>(1);
    /**
     * setMapSatellite builds the mask overlay at this line's startLatLng, and no mask is built
     * while it is null.
     */
    public MapLine bestLapLine;
    public MapGroundOverlay groundOverlay;
    /**
     * Built lazily once and then reused, so each switch back to satellite adds a new overlay from
     * the same options, while setMapNormal removes only the one last stored in groundOverlay.
     */
    public MapGroundOverlayOptions maskOverlayOptions;

    /**
     * xml披露事件
     * ---------------------------------------------------------------------------------------------
     */
    public BindingCommand retryCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // Retry does not reload anything here; it only asks the view to refresh.
            commands.refreshEvent.call();
        }
    });

    /**
     * Reset behaves exactly like retry and fires the same refresh event.
     */
    public BindingCommand resetCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            commands.refreshEvent.call();
        }
    });

    public BindingCommand playRateCommand = new BindingCommand(new ValueCallback2<String>() {
        @Override
        public void call(String s) {
            Logger2.i("s:" + s);
            // A repeated selection returns early, leaving both rate fields unchanged.
            if (playRateText.get().equals(s)) return;

            playRateText.set(s);
            // Integer.parseInt throws NumberFormatException for text that is not a whole number,
            // such as "1.5".
            playRateValue.set(Integer.parseInt(s));
        }
    });

    public BindingCommand titleCommand = new BindingCommand(new ValueCallback2<String>() {
        @Override
        public void call(String s) {
            Logger2.i("s:" + s);
            if (titleText.get().equals(s)) return;

            titleText.set(s);
        }
    });

    public BindingCommand lineTypeCommand = new BindingCommand(new ValueCallback2<String>() {
        @Override
        public void call(String s) {
            Logger2.i("s:" + s);
            // Re-selecting the current type returns here, so the spans are not rebuilt.
            if (typeText.get().equals(s)) return;
            typeText.set(s);

            List<MapStyleSpan> spans = new ArrayList<>();

            // Any text other than the localized speed label is treated as the acceleration/brake
            // view.
            if (s.equals(ResourcesUtil.getString(getApplication(), R.string.speed))) {
                if (speedColors != null) {
                    for (int i = 0; i < speedColors.size(); i++) {
                        spans.add(new MapStyleSpan(speedColors.get(i)));
                    }
                }

                if (polyline != null) {
                    // The polyline is null before setPolyline has drawn, in which case only the
                    // saved line type changes.
                    polyline.setSpans(spans);
                }

                // 1: 速度
                ((LapDataManager) lineModelSpeed(MapPlaybackViewModel.this)).saveLineType(1);
            } else {
                if (accColors != null) {
                    for (int i = 0; i < accColors.size(); i++) {
                        spans.add(new MapStyleSpan(accColors.get(i)));
                    }
                }

                if (polyline != null) {
                    polyline.setSpans(spans);
                }

                // 2: 加速/刹车
                ((LapDataManager) lineModelDistance(MapPlaybackViewModel.this)).saveLineType(2);
            }
        }
    });

    public BindingCommand axisTypeCommand = new BindingCommand(new ValueCallback2<String>() {
        @Override
        public void call(String s) {
            Logger2.i("s:" + s);
            // Compares against the enum's display text, so choosing the current axis again does
            // nothing.
            if (axisType.get().getText().equals(s)) return;

            // The label is mapped back to the enum, and any type other than Time is saved as
            // distance (1).
            RadioButtonEnum type = RadioButtonEnum.Companion.value(s);
            axisType.set(type);

            // 2: 时间, 1: 距离
            if (type == RadioButtonEnum.Time) {
                ((LapDataManager) axisModelTime(MapPlaybackViewModel.this)).saveXAxisType(2);
            } else {
                ((LapDataManager) axisModelDistance(MapPlaybackViewModel.this)).saveXAxisType(1);
            }
        }
    });

    public BindingCommand speedRangeCommand = new BindingCommand(new ValueCallback2<Boolean>() {
        @Override
        public void call(Boolean isCheck) {
            // isCheck is unboxed here, so a null value would throw NullPointerException.
            if (isCheck) {
                speedRangeChecked.set(true);

                // markers is null until setPolyline has run, so the toggle then only stores the
                // flag.
                if (markers != null && markers.size() > 0) {
                    for (Object e : markers.keySet()) {
                        ((MapMarker) markers.get(e)).setVisible(true);
                    }
                }

                ((LapDataManager) speedRangeModelOn(MapPlaybackViewModel.this)).saveSpeedRange(1);
            } else {
                speedRangeChecked.set(false);

                if (markers != null && markers.size() > 0) {
                    for (Object e : markers.keySet()) {
                        ((MapMarker) markers.get(e)).setVisible(false);
                    }
                }

                ((LapDataManager) speedRangeModelOff(MapPlaybackViewModel.this)).saveSpeedRange(0);
            }
        }
    });

    public BindingCommand fixMapCommand = new BindingCommand(new ValueCallback2<Boolean>() {
        @Override
        public void call(Boolean isCheck) {
            // Only the checked flag and the saved setting change; the camera is not moved here.
            Logger2.i("isCheck:" + isCheck);
            if (isCheck) {
                fixMapChecked.set(true);
                ((LapDataManager) fixMapModelOn(MapPlaybackViewModel.this)).saveFixMap(1);
            } else {
                fixMapChecked.set(false);
                ((LapDataManager) fixMapModelOff(MapPlaybackViewModel.this)).saveFixMap(0);
            }
        }
    });

    public BindingCommand showRoadCommand = new BindingCommand(new ValueCallback2<Boolean>() {
        @Override
        public void call(Boolean isCheck) {
            if (isCheck) {
                roadShown.set(true);
                // roadbed is null when the lap has no both-sides data, so only the flag and saved
                // setting change.
                if (roadbed != null) roadbed.show();
                ((LapDataManager) roadModelOn(MapPlaybackViewModel.this)).saveShowRoad(1);
            } else {
                roadShown.set(false);
                if (roadbed != null) roadbed.hide();
                ((LapDataManager) roadModelOff(MapPlaybackViewModel.this)).saveShowRoad(0);
            }
        }
    });


    /**
     * 显示加载弹窗
     */
    public BindingCommand showDialogCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // Posts true to loadingEvent, and the view's observer decides how to show the dialog.
            commands.loadingEvent.setValue(true);
        }
    });

    /**
     * 地图切换卫星实时
     */
    public BindingCommand mapTypeCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // Toggles between the two types: satellite goes to normal, and any other current type
            // goes to satellite.
            if (map != null) {
                MapType type = map.getMapType();
                if (type == MyMap.MAP_TYPE_SATELLITE)
                    setMapNormal();
                else setMapSatellite();
            }

        }
    });

    // 轨迹类型
    public static BaseModel lineModelSpeed(MapPlaybackViewModel viewModel) {
        // Each of these static accessors returns the same model instance; the commands cast it to
        // LapDataManager before saving the setting the accessor is named for.
        return viewModel.model;
    }

    public static BaseModel lineModelDistance(MapPlaybackViewModel viewModel) {
        return viewModel.model;
    }

    // x轴类型
    public static BaseModel axisModelTime(MapPlaybackViewModel viewModel) {
        return viewModel.model;
    }

    public static BaseModel axisModelDistance(MapPlaybackViewModel viewModel) {
        return viewModel.model;
    }

    // 速度范围
    public static BaseModel speedRangeModelOn(MapPlaybackViewModel viewModel) {
        return viewModel.model;
    }

    public static BaseModel speedRangeModelOff(MapPlaybackViewModel viewModel) {
        return viewModel.model;
    }

    // 地图定位
    public static BaseModel fixMapModelOn(MapPlaybackViewModel viewModel) {
        return viewModel.model;
    }

    public static BaseModel fixMapModelOff(MapPlaybackViewModel viewModel) {
        return viewModel.model;
    }

    // 道路
    public static BaseModel roadModelOn(MapPlaybackViewModel viewModel) {
        return viewModel.model;
    }

    public static BaseModel roadModelOff(MapPlaybackViewModel viewModel) {
        return viewModel.model;
    }

    /**
     * 业务代码
     * ---------------------------------------------------------------------------------------------
     */

    public MapPlaybackViewModel(Application application, LapDataManager model) {
        // The base class keeps the LapDataManager as the model field that every method below
        // reads.
        super(application, model);
    }

    public MapLine getStartLine() {
        return model.getStartLine();
    }

    public MapLine getEndLine() {
        return model.getEndLine();
    }

    public void initMap(MyMap map) {
        this.map = map;
        // Satellite is the starting map type, but no mask overlay is added here; only
        // setMapSatellite adds one.
        map.setMapType(MyMap.MAP_TYPE_SATELLITE);
        requestData();
    }

    /**
     * 设置播放模式
     *
     * @param mode     当前播放状态
     * @param playRate 播放倍速
     */
    public void initRunPlayMode(boolean mode, int playRate) {
        runPlayMode.set(mode);
        if (mode) {
            // Only rates 2, 3, 4 and 9 are accepted; any other value falls back to 1, so a
            // playRate of 5 gives value 1 and text "1".
            if (playRate == 2 || playRate == 3 || playRate == 4 || playRate == 9) {
                playRateValue.set(playRate);
            } else playRateValue.set(1);
            // The text is derived from the stored value so the two always match; when mode is
            // false, both rate fields are left as they were.
            playRateText.set("" + playRateValue.get());
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }


    /**
     * 首次进入加载数据
     */
    public void requestData() {
        BothSidesEntity entity = model.getBothSidesEntity();
        // 矩形,双边
        if (entity != null && entity.getLatLngBounds() != null) {
            // Frames the camera on the both-sides bounds with 20dp padding when they exist,
            // otherwise on the model's general map bounds.
            map.moveCamera(entity.getLatLngBounds(), DensityUtils.dp2px(20f));

            // This is the only call to setBothSides, so the roadbed exists only in this branch.
            setBothSides(getApplication(), entity);
        } else {
            map.moveCamera(model.getMapBounds(), DensityUtils.dp2px(20f));
        }

        // 道路模式
        if (!model.isShowRoad()) {
            // This step runs after setBothSides, so any roadbed just created is hidden or shown to
            // match the saved setting.
            roadShown.set(false);
            if (roadbed != null) roadbed.hide();
        } else {
            roadShown.set(true);
            if (roadbed != null) roadbed.show();
        }

        // 轨迹与标记
        setPolyline();

        // 速度范围
        if (!model.isShowSpeedRange()) {
            // This step runs after setPolyline so the markers already exist; if setPolyline
            // returned early, markers stays null and only the flag is set.
            speedRangeChecked.set(false);
            if (markers != null) {
                for (Object e : markers.keySet()) {
                    ((MapMarker) markers.get(e)).setVisible(false);
                }
            }
        } else {
            speedRangeChecked.set(true);
            if (markers != null) {
                for (Object e : markers.keySet()) {
                    ((MapMarker) markers.get(e)).setVisible(true);
                }
            }
        }

        // 地图定位
        fixMapChecked.set(model.isFixMap());

        // Fired after the camera, road, line, markers and map-fix flag are all set.
        refreshEvent.call();
    }

    public void setBothSides(Context context, BothSidesEntity bothSidesEntity) {
        // A new roadbed replaces the previous reference on every call, and MapUtils fills it while
        // drawing the road edges.
        roadbed = new MapRoadbed();
        MapUtils.setBothSides(map, context, bothSidesEntity, roadbed);
    }

    public void setMapNormal() {
        map.setMapType(MyMap.MAP_TYPE_NORMAL);
        // Removes only the overlay most recently added by setMapSatellite, if any.
        if (groundOverlay != null) groundOverlay.remove();
    }

    public void setMapSatellite() {
        map.setMapType(MyMap.MAP_TYPE_SATELLITE);

        // The mask options are created at most once, and only after bestLapLine is known; until
        // then no overlay is added.
        if (maskOverlayOptions == null && bestLapLine != null) {
            maskOverlayOptions = MapUtils.createMaskGroundOverlayOptions(bestLapLine.startLatLng, 0.3f);
        }
        if (maskOverlayOptions != null)
            groundOverlay = map.addGroundOverlay(maskOverlayOptions);
    }

    public void setMarker(ExtremePoint obj, TextView speedText, ViewGroup.LayoutParams params, MapMarkerOptions markerOptions, DataInfoEntity markerEntity) {
        // The single shared TextView is reconfigured before each addMarker call, so every marker
        // takes this point's speed and background.
        speedText.setText(StrUtils.format(1, markerEntity.getSpeed()));
        if (obj.isTopSpeed) {
            speedText.setBackgroundResource(R.mipmap.speed_marker_back);
        } else {
            speedText.setBackgroundResource(R.mipmap.speed_marker_min);
        }
        // The same options object is reused for every marker, with only position and icon replaced
        // on each call.
        Object markerObj = map.addMarker(markerOptions
                .position(new LatLng(markerEntity.getLat(), markerEntity.getLng()))
                .icon(speedText, params.width, params.height));
        // Keyed by the point's index in the lap data, so a repeated index overwrites the earlier
        // map entry.
        markers.put(obj.index, markerObj);
    }

    /**
     * 添加自定义绘图图层
     */
    public void setPolyline() {
        // Returning early keeps whatever line, colours and markers were drawn before.
        if (map == null) return;
        //数据
        ScoreCircleDetailsDb detailEntity = model.getBestLapDetail();
        if (detailEntity == null) return;

        //第一次创建数组，不是则清空，不要重新new
        if (polyline == null) {
            // Created on the first draw and cleared on later ones, so references other members
            // already hold stay valid.
            speedColors = new ArrayList<>();
            accColors = new ArrayList<>();
            markers = new HashMap();
        } else {
            speedColors.clear();
            accColors.clear();
            markers.clear();
        }

        // Two-element scratch buffer that setMarkers reuses for every sample.
        float[] speedArray = new float[2];

        // One 33x21dp white-text label is styled once and reused as the icon source for every
        // marker.
        TextView speedText = new TextView(getApplication());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = DensityUtils.dp2px(33f);
        params.height = DensityUtils.dp2px(21f);
        speedText.setLayoutParams(params);
        speedText.setGravity(Gravity.CENTER);
        speedText.setPadding(0, 0, 0, 7);
        speedText.setTextColor(Color.WHITE);
        speedText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
        speedText.setTypeface(FontManager.getTypeface(getApplication()));

        // The range is in the lap's stored speed unit and is used to scale each point's speed
        // colour.
        double min = detailEntity.minSpeed, max = detailEntity.maxSpeed;

        // km/h 转 mph
        if (Utils.isMile()) {
            // Converts km/h to mph by dividing by 1.609344, so a maximum of 160.9344 km/h becomes
            // 100.
            max = detailEntity.maxSpeed / 1.609344f;
            min = detailEntity.minSpeed / 1.609344f;
        }
        List<DataInfoEntity> _dics = model.getBestLapDataInfos();
        //一次性创建
        if (_dics != null) {
            // Saved preferences decide the initial line colouring and x-axis type.
            boolean showAcc = model.isShowAcc();
            boolean isTime = model.isShowTime();
            if (isTime) {
                axisType.set(RadioButtonEnum.Time);
            } else axisType.set(RadioButtonEnum.DISTANCE);
            /**
             * polyline
             */
            ArrayList<ExtremePoint> extremePoints = new ArrayList<>();
            MapPolylineOptions options = new MapPolylineOptions().width(10).zIndex(20);
            GroupDetailsDb groupDb = model.getGroupDetailsDb();
            // Defaults used when the lap has no group details.
            int frequency = 10;
            int polylineSplit = 4;
            if(groupDb != null){
                frequency = Utils.getFrequency(groupDb.frequency);
                polylineSplit = MapUtils.getPolylineSplit(Utils.getFrequency(groupDb.frequency));
            }

            // step depends on lap distance and sampling frequency and is passed to both setMarkers
            // and formatPoints.
            int step = ExtremePointUtils.getJudgeNum(detailEntity.distance, frequency);

            //加速点，刹车点
            for (int j = 0; j < _dics.size(); j++) {
                DataInfoEntity temp = _dics.get(j);
                // Every sample is checked for extreme points, not only the subsampled ones drawn
                // below.
                ExtremePointUtils.setMarkers(j, speedArray, temp.getAccZ(), extremePoints, step);
            }

            // Laps under 1000 samples draw every point; a 5000-sample lap with a split of 4 draws
            // indices 0, 4, 8 and so on, about 1250 points.
            int defaultValue = _dics.size() < 1000 ? 1 : polylineSplit;
            // 低于该加速度的点标为减速
            float accThreshold;
            // maxSpeed is compared without the mile conversion; laps above 100 mark points with
            // accZ below -0.2 as braking, and other laps mark any negative accZ.
            if (detailEntity.maxSpeed > 100f)
                accThreshold = -0.2f;
            else accThreshold = 0;
            for (int i = 0; i < _dics.size(); i += defaultValue) {
                float speed = _dics.get(i).getSpeed();
                LatLng point = new LatLng(_dics.get(i).getLat(), _dics.get(i).getLng());

                // Colour comes from the point's distance below the maximum over the whole range;
                // with max 120, min 40 and speed 100, that is 20 of 80.
                int speedColor = ColorUtils.getColor(max - speed, max - min, false);
                speedColors.add(speedColor);

                int temp = 0;
                if (_dics.get(i).getAccZ() < accThreshold) {
                    temp = ResourcesUtil.getColor(getApplication(), R.color.score_lap_cur_slow);
                } else {
                    // Every non-braking point gets the same colour, computed from 0 and the
                    // maximum.
                    temp = ColorUtils.getColor(0, max, false);
                }
                accColors.add(temp);

                // typeText is set on every drawn point, but its value depends only on showAcc, so
                // the last write matches the chosen mode.
                if (showAcc) {
                    typeText.set(ResourcesUtil.getString(getApplication(), R.string.score_acc_brake));
                    options.add(point).addSpan(new MapStyleSpan(temp));
                } else {
                    typeText.set(ResourcesUtil.getString(getApplication(), R.string.speed));
                    options.add(point).addSpan(new MapStyleSpan(speedColor));
                }

            }

            // One polyline holds all sampled points, with one style span added per point.
            polyline = map.addPolyline(options);

            // Runs after all samples were checked, using the full data list and the same step.
            ExtremePointUtils.formatPoints(extremePoints, _dics, step);

            /**
             * 动态标记
             */
            MapMarkerOptions markerOptions = new MapMarkerOptions().anchor(0.3f, 1f).visible(true) // 设置水平左右、垂直上下位置
                    .zIndex(21);

            // Each extreme point's index refers to the full data list, not to the sampled polyline
            // points.
            for (ExtremePoint obj : extremePoints) {
                float speed = _dics.get(obj.index).getSpeed();
                Logger2.i("obj:" + obj.index + "," + obj.isTopSpeed + "," + speed);
                setMarker(obj, speedText, params, markerOptions, _dics.get(obj.index));
            }
        }
    }
}
