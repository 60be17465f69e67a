/*
 * Shows a bottom sheet listing track records and a go button. A row tap writes its position to the
 * view model's selectedIndex and to the adapter, then redraws the list. The go button runs the
 * model's startRunCommand with the record at that index. The sheet's height follows its drawer
 * layout's measured size, capped at 40 percent of the app height.
 */
package com.lanrania.star.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.star.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import unnamed.LapTracksViewModel;
import unnamed.Logger2;
import unnamed.ScreenUtils2;

public class TrackBottomPopup extends BottomPopupView {

    RecyclerView recyclerView;
    private LinearLayout starBottomDrawer;
    private TextView goBtn;
    private List<TrackDetailsDb> data;

    private Context context;
    private TrackBottomAdapter commonAdapter;
    private View.OnClickListener listener;
    private LapTracksViewModel model;

    public TrackBottomPopup(@NonNull Context context,List<TrackDetailsDb> data,LapTracksViewModel model) {
        super(context);
        this.context = context;
        this.data = data;
        this.model = model;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.star_popup_track_bottom;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.starRecyclerView);
        starBottomDrawer = findViewById(R.id.starBottomDrawer);
        goBtn = findViewById(R.id.goBtn);

        commonAdapter = new TrackBottomAdapter(R.layout.star_item_track, data,model);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(commonAdapter);


        goBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // selectedIndex is read at click time and must be a valid index into the current
                // data, or get throws.
                model.startRunCommand.execute(data.get(model.selectedIndex));
            }
        });
        commonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                Logger2.i("onItemClick "+i);
                // Both the model and the adapter hold the index, and both are updated so the go
                // button and the list agree.
                model.selectedIndex=i;
                commonAdapter.setSelect(i);
                commonAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getMaxHeight() {
        // For example, an app height of 2000 px gives a maximum of 800 px.
        return (int) (ScreenUtils2.getAppHeight(context) * 0.4f);
    }

    @Override
    public int getPopupHeight() {
        // Before onCreate the drawer is null, so the height reads 0.
        if (starBottomDrawer!=null) {

            return starBottomDrawer.getMeasuredHeight();
        }
        return 0;
    }

    public void setGoBackGround(int layoutRes){
        // Requires onCreate to have run, since goBtn is null before then.
        goBtn.setBackgroundResource(layoutRes);
    }

    public void setData(List<TrackDetailsDb> data) {
        this.data = data;
        // Also requires onCreate to have run. Replacing the data does not reset the model's
        // selectedIndex.
        commonAdapter.setNewInstance(data);
    }
}
