/*
 * Backs a lap-selection screen: requestData pulls lap records and group details from the
 * LapDataManager, builds two parallel item lists, and restores any saved selection into the
 * observable display fields. The user's choice is gathered in selectedInfo by setSelectLap (own
 * lap, type 2), selectRank (ranking entry, type 3) or selectIndex2 (list position, type 1). Types
 * 2 and 3 are saved through the model under groupId. setResultData posts selectedInfo on RxBus and
 * closes the screen. initMap is the entry point, since it sets both indices before triggering the
 * load.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.model.SelectLapInfo;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ImageScale;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.google.gson.Gson;

import java.util.List;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LapSelectViewModel extends BaseViewModel<LapDataManager> {
    public SelectLapInfo selectedInfo;
    public ObservableBoolean hasLap = new ObservableBoolean(false);
    public ObservableBoolean isLapChosen = new ObservableBoolean(false);
    public ObservableBoolean isRankItem = new ObservableBoolean(false);
    public ObservableField userIcon = new ObservableField();
    public ObservableField useTime = new ObservableField();
    public ObservableField indexText = new ObservableField();
    public ObservableField createTime = new ObservableField();
    public LapHeader header = new LapHeader();
    public SingleLiveEvent rankClick = new SingleLiveEvent();
    public SingleLiveEvent groupClick = new SingleLiveEvent();
    public SingleLiveEvent resetClick = new SingleLiveEvent();
    public ObservableList<ScoreCircleItemViewModel> lapItems = new ObservableArrayList();
    public ObservableList<ScoreCircleItemViewModel> selectItems = new ObservableArrayList();
    public ItemBinding<ScoreCircleItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.score_item_lap_select);
    /**
     * index1 picks the lap used to seed the fastest-time scan; index2 is the position chosen in
     * selectItems, with a negative value meaning no list position.
     */
    public int index1 = 0;
    public int index2 = 0;

    public int selectType;
    public List<ScoreCircleDetailsDb> dbList;
    /**
     * Stays -1 unless the group record supplies a non-null activity id.
     */
    public long activityId = -1;
    public long trackId;
    public String groupId;
    public String startLineVersion;
    public SelectLapInfo savedLapInfo;

    /**
     * A negative i2 falls back to i1, so initMap(3, -1, t) leaves both indices at 3 before
     * loading.
     */
    public void initMap(int i1, int i2, int selectType) {
        this.index1 = i1;
        if (i2 < 0) {
            this.index2 = i1;
        } else {
            this.index2 = i2;
        }
        requestData(selectType);
    }

    public LapSelectViewModel(Application application, LapDataManager model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    public void requestData(int selectType) {
        this.dbList = model.getDbList();
        GroupDetailsDb groupDetailsDb = model.getGroupDetailsDb();
        Long activityId = null;
        if (groupDetailsDb != null) {
            trackId = groupDetailsDb.trackId;
            groupId = groupDetailsDb.groupId;
            activityId = groupDetailsDb.activityId;
            if (activityId != null) {
                this.activityId = activityId;
            }
            startLineVersion = groupDetailsDb.startLineVersion;
            if (dbList != null && !dbList.isEmpty()) {
                // An out-of-range index1 is replaced by 0 so the seed read cannot throw. The loop
                // then lowers the seed to the minimum useTime over all laps: times 62.1, 59.8 and
                // 60.4 give 59.8, which every item receives.
                int i = index1;
                if (i < 0 || i >= this.dbList.size()) {
                    i = 0;
                }
                double time = this.dbList.get(i).useTime;
                for (int j = 0; j < dbList.size(); j++) {
                    time = Math.min(time, dbList.get(j).useTime);
                }

                // Each record yields two item view models sharing position j and the minimum time;
                // the fourth argument, 1 or 2, marks the lapItems copy apart from the selectItems
                // copy.
                for (int j = 0; j < dbList.size(); j++) {
                    lapItems.add(new ScoreCircleItemViewModel(this,
                            dbList.get(j), j, 1, time));
                    selectItems.add(new ScoreCircleItemViewModel(this,
                            dbList.get(j), j, 2, time));
                }
            }
            Logger2.i("selectType:" + selectType);
            // A saved selection is looked up only when the group has a non-empty id.
            if (!TextUtils.isEmpty(groupId)) {
                savedLapInfo = model.getSelectLapInfo(groupId);
            }
            if (savedLapInfo != null) {
                Logger2.json(new Gson().toJson(savedLapInfo));
                // Type 2 restores an own-lap card with a padded index, while type 3 restores a
                // ranking card with the user's scaled icon and no index.
                if (savedLapInfo.selectType == 2) {
                    hasLap.set(true);
                    isRankItem.set(false);
                    useTime.set(FormatUtil.formatMilFormS(savedLapInfo.time));
                    createTime.set(FormatUtil.formatTimes4(savedLapInfo.createTime));
                    int index = savedLapInfo.idx;
                    // Indices below 10 get a leading zero, so 7 shows as "07" while 12 shows as
                    // "12".
                    if (index > 9) {
                        indexText.set(String.valueOf(index));
                    } else {
                        indexText.set("0" + savedLapInfo.idx);
                    }
                } else if (savedLapInfo.selectType == 3) {
                    hasLap.set(true);
                    isRankItem.set(true);
                    useTime.set(FormatUtil.formatMilFormS(savedLapInfo.time));
                    createTime.set(FormatUtil.formatTimes4(savedLapInfo.createTime));
                    userIcon.set(ImageScale.scaleHead(savedLapInfo.userIcon));
                }
            }
            // When the caller asks for a type above 1, the saved selection becomes current and
            // selectIndex2(-1) clears every list highlight so that only the summary card shows.
            if (selectType > 1) {
                selectedInfo = savedLapInfo;
                if (selectedInfo.selectType == 2) {
                    hasLap.set(true);
                    isLapChosen.set(true);
                    isRankItem.set(false);
                    selectIndex2(-1);
                } else if (selectedInfo.selectType == 3) {
                    hasLap.set(true);
                    isLapChosen.set(true);
                    isRankItem.set(true);
                    selectIndex2(-1);
                }
            }
        }
    }


    /**
     * Highlights only the item at position and unhighlights the rest; a match also clears
     * isLapChosen and sets the selection type to 1. Passing -1 or any out-of-range value clears
     * all highlights and leaves isLapChosen as it was, while index2 still takes the value given.
     */
    public void selectIndex2(int position) {
        index2 = position;
        for (int i = 0; i < selectItems.size(); i++) {
            if (i == position) {
                selectItems.get(i).selected.set(true);
                isLapChosen.set(false);
                if (selectedInfo == null) {
                    selectedInfo = new SelectLapInfo();
                }
                selectedInfo.selectType = 1;
            } else {
                selectItems.get(i).selected.set(false);
            }
        }
    }


    /**
     * For the creation time, getCtime is preferred when positive and getCreateTime is the
     * fallback. The display is updated only when one of them is positive, but selectedInfo always
     * takes the fallback. getUseTime must not be null because it is unboxed. The choice is saved
     * at once under groupId.
     */
    public void selectRank(RankListEntity.ItemEntity rankItem) {
        if (selectedInfo == null) {
            selectedInfo = new SelectLapInfo();
        }
        if (rankItem.getCtime() != null
                && rankItem.getCtime() > 0) {
            createTime.set(FormatUtil.formatTime8(rankItem.getCtime()));
        } else if (rankItem.getCreateTime() != null
                && rankItem.getCreateTime() > 0) {
            createTime.set(FormatUtil.formatTime8(rankItem.getCreateTime()));
        }
        useTime.set(FormatUtil.formatMilFormS(rankItem.getUseTime().doubleValue()));
        userIcon.set(ImageScale.scaleHead(rankItem.getUserIcon()));
        hasLap.set(true);
        isLapChosen.set(true);
        isRankItem.set(true);
        selectType = 3;
        selectedInfo.selectType = 3;
        Logger2.i("selectRank:selectType");
        selectedInfo.scoreId = rankItem.getId();
        selectedInfo.createTime = (rankItem.getCtime() != null && rankItem.getCtime() > 0)
                ? rankItem.getCtime() : rankItem.getCreateTime();
        selectedInfo.time = rankItem.getUseTime();
        selectedInfo.userIcon = rankItem.getUserIcon();
        selectedInfo.userName = rankItem.getUserName();
        selectedInfo.garageInfo = Utils.getGarage(rankItem.getDecace(), rankItem.getBrandName(), rankItem.getModels());
        Logger2.json("info.garageInfo:" + selectedInfo.garageInfo);

        selectedInfo.vehicleType = Utils.judgeCarType(rankItem.getBrandName());
        selectedInfo.rankItem = rankItem;
        model.saveSelectLapInfo(selectedInfo, groupId);
    }

    /**
     * Forwards header taps to the header's own event, so observers of header.clickCommand receive
     * them.
     */
    public BindingCommand headerClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            header.clickCommand.call();
        }
    });

    public BindingCommand resultCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setResultData();
        }
    });

    public BindingCommand resetCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            resetClick.call();
        }
    });

    /**
     * If a saved selection is on display, it becomes the current one and its type is carried over.
     * Highlights are then cleared, the summary card is marked chosen, and the selectType field is
     * written back into selectedInfo.
     */
    public BindingCommand defaultCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (hasLap.get() && savedLapInfo != null) {
                Logger2.i("info = lapInfo");
                selectedInfo = savedLapInfo;
                selectType = selectedInfo.selectType;
            }
            selectIndex2(-1);
            hasLap.set(true);
            isLapChosen.set(true);
            selectedInfo.selectType = selectType;
        }
    });

    /**
     * Any non-negative index2 forces type 1, even over an earlier lap or rank choice, and only
     * types 2 and 3 are saved. The result is posted on RxBus in every case before the screen
     * finishes. For example, index2 = 4 gives type 1 with mIndex2 4, posted but not saved.
     */
    public void setResultData() {
        if (selectedInfo == null) {
            selectedInfo = new SelectLapInfo();
        }
        selectedInfo.mIndex1 = index1;
        selectedInfo.mIndex2 = index2;
        Logger2.i("mIndex2:" + index1 + "," + index2);
        if (index2 >= 0) {
            selectedInfo.selectType = 1;
        }
        Logger2.i("info.selectType:" + selectedInfo.selectType);
        if (selectedInfo.selectType > 1) {
            model.saveSelectLapInfo(selectedInfo, groupId);
        }
        RxBus.getDefault().post(selectedInfo);
        finish();
    }


    /**
     * Copies the group's file, user, vehicle and time fields into selectedInfo and refreshes the
     * creation-time display, without touching the selection type and without saving.
     */
    public void setSelectGroup(GroupDetailsDb detailsDb) {
        createTime.set(FormatUtil.formatTimes4(detailsDb.createTime));
        if (selectedInfo == null) {
            selectedInfo = new SelectLapInfo();
        }
        selectedInfo.groupId = detailsDb.groupId;
        selectedInfo.dataInfoFile = detailsDb.dataInfoFile;
        selectedInfo.videoFile = detailsDb.videoFile;
        selectedInfo.userId = detailsDb.userId;
        selectedInfo.createTime = detailsDb.createTime;
        selectedInfo.vehicleType = detailsDb.vehicleType;
        selectedInfo.obdId = detailsDb.obdId;
    }

    /**
     * Does not create selectedInfo, so it must already exist. Records the lap as type 2, copying
     * its id, time, index and data range, and saves at once under groupId.
     */
    public void setSelectLap(ScoreCircleDetailsDb circleDetailsDb) {
        useTime.set(FormatUtil.formatMilFormS(circleDetailsDb.useTime));
        int index = circleDetailsDb.idx;
        if (index > 9) {
            indexText.set(String.valueOf(index));
        } else {
            indexText.set("0" + circleDetailsDb.idx);
        }
        hasLap.set(true);
        isLapChosen.set(true);
        isRankItem.set(false);
        selectType = 2;
        selectedInfo.selectType = 2;
        selectedInfo.scoreId = circleDetailsDb.id;
        selectedInfo.time = circleDetailsDb.useTime;
        selectedInfo.idx = circleDetailsDb.idx;
        selectedInfo.startDataIndex = circleDetailsDb.startDataIndex;
        selectedInfo.endDataIndex = circleDetailsDb.endDataIndex;
        model.saveSelectLapInfo(selectedInfo, groupId);
    }

    /**
     * Holds the header's click event, which headerClick fires.
     */
    public class LapHeader {
        public SingleLiveEvent clickCommand = new SingleLiveEvent();
    }
}
