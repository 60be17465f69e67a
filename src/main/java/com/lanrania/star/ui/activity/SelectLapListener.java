/*
 * Applies a choice from the lap selection popup to the activity reached through the observer.
 * Position -1 opens the history picker instead. Otherwise info carries the list position and lap,
 * which go into statusText, selectedLapInfo and the per-track saved comparison before initDifLap
 * runs.
 */
package com.lanrania.star.ui.activity;

import android.util.Pair;

import com.lanrania.star.model.SelectLapInfo;
import com.lanrania.star.popup.SelectLapPopup;
import com.google.gson.Gson;

import unnamed.AppConfig;
import unnamed.Logger2;
import unnamed.PreferenceStore;

public class SelectLapListener implements SelectLapPopup.OnSelectLapListener {

    public final SelectLapPopupObserver observer;

    public SelectLapListener(SelectLapPopupObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSelect(int pos, Pair<Integer, SelectLapInfo> info) {
        if (pos==-1){
            observer.runLapActivity.selectHistoryData();
            return;
        }
        SelectLapInfo selectLapInfo = info.second;
        int lapPosition = info.first;
        if (selectLapInfo != null) {
            // position 0 stores "1", which countdownEvent reads as today's best; position 2 stores
            // "3", read back as historyLaps index 1.
            observer.runLapActivity.viewModel.statusText.set(String.valueOf(lapPosition+1));
            observer.runLapActivity.binding.runLapOther.setChecked(true);

            // Position 0 is today's best and position n maps to historyLaps[n-1], so the popup
            // list puts today's best first.
            if (lapPosition == 0) {
                observer.runLapActivity.viewModel.selectedLapInfo.
                        set(observer.runLapActivity.viewModel.lapInfos.todayBest);
            } else {
                observer.runLapActivity.viewModel.selectedLapInfo.
                        set(observer.runLapActivity.viewModel.lapInfos.historyLaps.get(lapPosition - 1));
            }
            observer.runLapActivity.viewModel.setShowScoreField(selectLapInfo);
            Logger2.i("first.getType():" + selectLapInfo.getType() + "," + selectLapInfo.type.toString());
            PreferenceStore.getTrackContrastInstance().put(AppConfig.TRACK_CONTRAST_PREFIX + observer.runLapActivity.track.id,
                    new Gson().toJson(selectLapInfo));
        }
        // Runs even when the chosen lap is null.
        observer.runLapActivity.viewModel.initDifLap();
    }

}
