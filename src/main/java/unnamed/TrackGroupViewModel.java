/*
 * Loads one track and its groups off the main thread and turns them into a two-level list of month
 * headers holding lap rows for the adapter. requestData reads the track and its groups on the io
 * scheduler, stores the track in the observable field, and hands the groups to setData on the main
 * thread. getEntity builds the nodes, marks fastest and today's rows, and selects the first row.
 * selectedGroupId is shared state: getEntity, onResume and the row click listener all write it,
 * and command publishes it.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.model.DateInfo;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.res.base.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TrackGroupViewModel  extends BaseViewModel {
    public ObservableField<TrackDetailsDb> track = new ObservableField<>();

    public SingleLiveEvent selectedGroupLive = new SingleLiveEvent();
    public String selectedGroupId;
    /**
     * Publishes the current selectedGroupId, which is null when the user has cleared the selection
     * by tapping the selected row again.
     */
    public  BindingCommand command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selectedGroupLive.setValue(selectedGroupId);
        }
    }) ;
    public TrackGroupAdapter adapter = new TrackGroupAdapter();
    /**
     * Holds the top-level GroupNode list built by getEntity; it stays null until data has loaded,
     * which onResume checks before touching it.
     */
    public List entities;
    public TrackGroupViewModel(@NonNull Application application, AppRepository appRepository) {
        super(application, appRepository);
    }
    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.i("onResume");
        // Reselects the first lap row of the first group when the screen returns and clears every
        // other row.
        if(null!=entities&&!entities.isEmpty()) {
            // Only the first group's children decide whether a reset happens; if that group has no
            // laps, no row is changed.
            List<BaseNode> childNodes = ((BaseNode) entities.get(0)).getChildNode();
            if(null!=childNodes&&!childNodes.isEmpty()) {
                for(Object group : entities){
                    List<BaseNode> nodes = ((BaseNode) group).getChildNode();
                    if(null!=nodes){
                        for(BaseNode node : nodes){
                            ((LapNode) node).setSelect(false);
                        }
                    }
                }
                ((LapNode) childNodes.get(0)).setSelect(true);
                selectedGroupId = (((LapNode) childNodes.get(0)).getData()).groupId;
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void requestData(final long id){
        Logger2.i("id:"+id);
        addSubscribe(Observable.create(new ObservableOnSubscribe<List<GroupDetailsDb>>() {


            @Override
            public void subscribe(ObservableEmitter<List<GroupDetailsDb>> emitter) {

                TrackDetailsDb trackDetails = LocalDataRepository.getInstance(getApplication()).getTrack(id);
                List<GroupDetailsDb> mGroups =LocalDataRepository.getInstance(getApplication()).getGroupByTrackId(id);

                // Without a track nothing is emitted, so setData never runs and the list keeps
                // whatever it showed before.
                if(trackDetails==null){
                    return;
                }
                // A missing user count is stored as 0.
                if(trackDetails.getUserNum() == null){
                    trackDetails.setUserNum(0);
                }
                // The track is set before the groups are emitted, so the null check in setData
                // passes for every emitted list.
                track.set(trackDetails);
                emitter.onNext(mGroups);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groupDetailsDbs -> {
                    setData(groupDetailsDbs);
                }));
    }

    private void setData(List<GroupDetailsDb> mGroups) {


        if(null == track.get()){
            return;
        }
        // Rebuilding the nodes also resets selectedGroupId to the first group's id, because
        // getEntity selects the first row.
        entities = getEntity(mGroups);
        adapter.setList(entities);
        //关闭左滑删除功能
        adapter.getDraggableModule().setSwipeEnabled(false);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                Logger2.i("position:"+i);
                // Position i counts header rows as well as lap rows, so it is compared with the
                // index into the flat adapter data; only LapNode rows change their selection.
                for(int j=0; j<adapter.getData().size(); j++){
                    BaseNode temNode = adapter.getData().get(j);
                    Logger2.i("node:"+temNode.getClass().getSimpleName());
                    if(temNode instanceof LapNode){
                        Logger2.i("i:"+j);

                        // Tapping the selected row clears it and sets selectedGroupId to null,
                        // while tapping another row selects it; every other lap row is cleared
                        // either way.
                        if(j==i){
                            if(   ((LapNode) temNode).isSelect()){
                                ((LapNode) temNode).setSelect(false);
                                selectedGroupId = null;
                            }else{
                                ((LapNode) temNode).setSelect(true);
                                selectedGroupId = (((LapNode) temNode).getData()).groupId;
                            }

                        }else{
                            ((LapNode) temNode).setSelect(false);
                        }
                    }
                }
               adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sorts the groups into month headers in input order, and flags each lap row as today's, as
     * fastest, or as selected; with an empty list it returns an empty list.
     */
    private List<BaseNode> getEntity( List<GroupDetailsDb> mGroups) {
        List<BaseNode> list = new ArrayList<>();
        List<BaseNode> lapList = new ArrayList<>();
        StringBuilder date = new StringBuilder();
        DateInfo currentDate =FormatUtil.formatSecToDate(System.currentTimeMillis());
        String currentDateStr = currentDate.year+" "+currentDate.month+" "+currentDate.day;
        double fastLapTime =0;
        // Fastest time is the smallest minLapTime among groups that have laps, seeded from the
        // first group; for lapNum 3, 0, 2 with minLapTime 40, 0, 35 the seed is 40 and the result
        // is 35.
        for(int proIndex =0;proIndex<mGroups.size();proIndex++){
            if(mGroups.get(proIndex).lapNum>0){
                if(fastLapTime==0){
                    fastLapTime=mGroups.get(0).minLapTime;
                }
                fastLapTime = Math.min(mGroups.get(proIndex).minLapTime,fastLapTime);
            }
        }
        DateInfo dateInfo = null;
        for(int i=0; i<mGroups.size(); i++){
            // date of the previous entry, used when closing the previous month's group
            DateInfo previousDateInfo = dateInfo;
            if(i==0 && fastLapTime==0){
                fastLapTime = mGroups.get(0).minLapTime;
            }
            dateInfo = FormatUtil.formatSecToDate(mGroups.get(i).createTime);
            // A row is fastest only when the first group has a nonzero minLapTime and the row's
            // time is no more than the fastest time found.
            boolean isFastLap = mGroups.get(0).minLapTime !=0&&mGroups.get(i).minLapTime<= fastLapTime;
            String itemDate = dateInfo.year+" "+dateInfo.month;
            // The date builder holds "year month," keys, and a new key closes the open month, so
            // entries from March, March and April give two headers with two rows and one row.
            if(!date.toString().contains(itemDate)) {
                date.append(itemDate).append(",");

                if (lapList.size() > 0) {
                    // The closed header takes the date of the previous entry, because dateInfo
                    // already holds the current entry's month.
                    GroupNode groupNode = new GroupNode(lapList,previousDateInfo,lapList.size());
                    list.add(groupNode);
                }
                lapList = new ArrayList<>();

            }
            boolean isSelect = false;
            // Only the first entry starts out selected.
            if(0==i){
                isSelect = true;
                selectedGroupId = mGroups.get(i).groupId;
            }

            String lapDate = itemDate+" "+dateInfo.day;

            // A row is marked as today's when its year, month and day match the current date built
            // the same way.
            if(currentDateStr.equals(lapDate)) {
                LapNode lapNode = new LapNode(mGroups.get(i), true,isFastLap,isSelect);

                lapList.add(lapNode);
            }else{
                LapNode lapNode = new LapNode(mGroups.get(i),false,isFastLap,isSelect);
                lapList.add(lapNode);
            }
        }
        // The last open month is only added once; date is empty only when there were no groups at
        // all.
        if (!TextUtils.isEmpty(date)) {
            GroupNode groupNode = new GroupNode(lapList,dateInfo,lapList.size());

            list.add(groupNode);
        }

        // Only the first header is expanded, so the preselected first row can be seen.
        if(list.size()>0) {
            GroupNode groupNode = (GroupNode) list.get(0);
            groupNode.setExpanded(true);
        }
        return list;
    }



}
