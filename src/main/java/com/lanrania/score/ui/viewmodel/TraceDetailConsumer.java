/*
 * Handles the server reply for one trace's details. It decrypts the result, replays the recorded
 * run file through RunLapCount, and passes the outcome to the view model's refresh step.
 * TraceDetailLoader supplies the file path and view model, and the emitter belongs to the
 * Observable that the loader's subscribe created.
 */
package com.lanrania.score.ui.viewmodel;

import android.text.TextUtils;

import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.RunLapCount;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.io.File;

import unnamed.LapDataManager;

public class TraceDetailConsumer implements Consumer<BaseResponse<String>> {
    public final TraceDetailLoader loader;
    public final ObservableEmitter emitter;

    public TraceDetailConsumer(TraceDetailLoader loader, ObservableEmitter emitter) {
        this.loader = loader;
        this.emitter = emitter;
    }

    @Override
    public void accept(BaseResponse<String> respose) throws Exception {
        // Responses that are not OK, or that do not decrypt to details, complete without emitting.
        if (respose.isOk()) {
            TrackDetailsDb details = Utils.decryptAPI(respose.getResult(), TrackDetailsDb.class);
            if (details != null) {
                RunLapCount runLapCount = new RunLapCount();
                // isBin chooses the parser: bin files go through runBin and record their file name
                // on the view model, and every other path goes to runVbo.
                if (FileUtils.isBin(loader.filePath)) {
                    if (!TextUtils.isEmpty(loader.filePath)) {
                        File file = new File(loader.filePath);
                        loader.viewModel.fileName = file.getName();
                    }
                    runLapCount.runBin(loader.viewModel.getApplication(), details, loader.filePath);
                } else {
                    runLapCount.runVbo(loader.viewModel.getApplication(), details, loader.filePath);
                }
                // On success this method never calls onComplete itself, so whatever the subscriber
                // receives on this path comes through the emitter passed to reFlashData.
                RunDetailViewModel.modelForRefresh(loader.viewModel)
                        .reFlashData(emitter, loader.viewModel.getApplication(), details, runLapCount);
                // groupDetails is assigned only after reFlashData returns, so reFlashData works
                // from its runLapCount argument. The pending flag is raised last.
                loader.viewModel.groupDetails = runLapCount.getmGroupDb();
                loader.viewModel.isRerunPending.set(true);
                return;
            }
        }
        emitter.onComplete();
    }
}
