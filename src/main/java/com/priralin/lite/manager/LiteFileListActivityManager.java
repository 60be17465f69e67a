/*
 * Shows the recordings stored on the connected device, a storage gauge, and per-row download and
 * delete actions. It registers one BLE callback that routes notifications: command replies update
 * the storage sizes, file-data notifications feed the current download. The list comes from one
 * readFile call parsed by parseFileList, and only one download runs at a time, tracked through
 * downloading and downloadBuffer. Results are applied to views on the UI thread through
 * runOnUiThread. Deleting a file removes its row only after the device replies, then re-queries
 * storage.
 */
package com.priralin.lite.manager;

import android.bluetooth.BluetoothGattCharacteristic;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priralin.commonlib.ble.ByteUtil;
import com.priralin.commonlib.ble.DragyBleFileInfo;
import com.priralin.commonlib.ble.DragyBleManager;
import com.priralin.commonlib.ble.DragyBleSPP;
import com.priralin.commonlib.ble.DragyUUID;
import com.priralin.commonlib.ble.EasyBleManager;
import com.priralin.lite.R;
import com.priralin.lite.databinding.ItemLiteLapFileListBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import unnamed.SwipeDirection;
import unnamed.SwipeMenuListener;

/**
 * Drives the Lite's file list screen: the recordings stored on the connected device (its file
 * list, one "name,size" line per file), the device's storage gauge, downloading a recording into
 * DragyBleFileInfo.getDownloadDir (as the .bin files the import reads) and deleting recordings.
 * The host must call onCreate and onDestroy.
 */
public class LiteFileListActivityManager {
    private final AppCompatActivity activity;
    private final int itemLayoutRes;
    private final View rootLayout;
    private final ImageView backButton;
    private final ImageView deleteAllButton;
    private final TextView storageText;
    private final ProgressBar storageProgress;
    private final ImageView storageMask;
    private final RecyclerView recyclerView;
    private final TextView emptyText;

    /**
     * Backing list of the adapter; replaced as a whole after each file-list read and shrunk by
     * delete replies.
     */
    private final List<DragyBleFileInfo> files = new ArrayList<>();
    private final FileAdapter adapter = new FileAdapter();
    private DragyBleManager bleManager;
    /**
     * Total and free storage in bytes; null until the device has answered, and the gauge shows
     * placeholders until both are known.
     */
    private Long diskSpace;
    private Long diskFree;
    /** The file being downloaded, its bytes so far. */
    private DragyBleFileInfo downloading;
    private java.io.ByteArrayOutputStream downloadBuffer;

    /**
     * Routes notifications by characteristic UUID: SPP command replies go to parseSpp, file chunks
     * to parseFileData, anything else is ignored.
     */
    private final EasyBleManager.SampleBleCallback bleCallback = new EasyBleManager.SampleBleCallback() {
        @Override
        public void onCharacteristicChanged(@NonNull BluetoothGattCharacteristic characteristic, @NonNull UUID uuid, @NonNull byte[] value) {
            if (DragyUUID.CHARACTER_SPP.getUuid().equals(uuid)) {
                parseSpp(value);
            } else if (DragyUUID.CHARACTER_FILE_DATA.getUuid().equals(uuid)) {
                parseFileData(value);
            }
        }
    };

    public LiteFileListActivityManager(AppCompatActivity activity, int itemLayoutRes, View rootLayout,
                                       ImageView backButton, ImageView deleteAllButton, TextView storageText,
                                       ProgressBar storageProgress, ImageView storageMask,
                                       RecyclerView recyclerView, TextView emptyText) {
        this.activity = activity;
        this.itemLayoutRes = itemLayoutRes;
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.deleteAllButton = deleteAllButton;
        this.storageText = storageText;
        this.storageProgress = storageProgress;
        this.storageMask = storageMask;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    /**
     * Must run before any other call, since it fetches bleManager that every other method uses.
     */
    public void onCreate() {
        EdgeToEdge.enable(activity);
        activity.setContentView(rootLayout);
        bleManager = DragyBleManager.getInstance(activity);
        backButton.setOnClickListener(v -> activity.finish());
        deleteAllButton.setOnClickListener(v -> deleteAll());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // The callback is registered before the queries below so their replies are not missed.
        bleManager.addBleCallback(bleCallback);
        // Both calls run before any data exists, showing the placeholder gauge and the empty-list
        // text.
        updateStorage();
        showFiles();
        // When disconnected nothing is queried and the screen stays empty until it is recreated.
        if (bleManager.isConnected()) {
            bleManager.queryStorage();
            queryFiles();
        }
    }

    /**
     * Detaches from the manager returned by getInstance so it stops calling into a finished
     * activity.
     */
    public void onDestroy() {
        bleManager.removeBleCallback(bleCallback);
    }

    /** Reads the device's file list: one "name,size" line per recording. */
    private void queryFiles() {
        // The reply may arrive off the UI thread; parsing happens there and only the list swap is
        // posted to the UI thread.
        bleManager.readFile(bytes -> {
            List<DragyBleFileInfo> list = parseFileList(bytes);
            activity.runOnUiThread(() -> {
                files.clear();
                files.addAll(list);
                showFiles();
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Decodes the bytes as ASCII and builds one entry per valid line. Lines with fewer than two
     * comma fields, an empty name or a non-numeric size are skipped, and fields past the size are
     * ignored. Ids count 1, 2, 3 over kept lines only: for "a,120\n,5\nb,x\nc,7" the result is a
     * (id 1, 120 bytes) and c (id 2, 7 bytes).
     */
    static List<DragyBleFileInfo> parseFileList(byte[] bytes) {
        List<DragyBleFileInfo> list = new ArrayList<>();
        String text = new String(bytes, StandardCharsets.US_ASCII);
        for (String line : text.split("\n")) {
            // trim also strips a trailing carriage return, so CRLF line endings parse the same as
            // LF.
            String[] parts = line.trim().split(",");
            if (parts.length < 2 || parts[0].isEmpty()) {
                continue;
            }
            DragyBleFileInfo info = new DragyBleFileInfo();
            // The id is taken before the size check, but a skipped line is never added, so the
            // next kept line reuses the same number.
            info.setFileId(list.size() + 1);
            info.setFileName(parts[0]);
            try {
                info.setFileSize(Long.parseLong(parts[1].trim()));
            } catch (NumberFormatException e) {
                continue;
            }
            // The type is chosen by name prefix; a name matching neither prefix becomes Unknown.
            info.setFileType(parts[0].startsWith(DragyBleFileInfo.PREFIX_LAP) ? DragyBleFileInfo.FileType.Lap
                    : parts[0].startsWith(DragyBleFileInfo.PREFIX_DRAG) ? DragyBleFileInfo.FileType.Dragy
                    : DragyBleFileInfo.FileType.Unknown);
            list.add(info);
        }
        return list;
    }

    private void showFiles() {
        emptyText.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Accepts only an ACK_DATA reply whose payload is a VAL_READ carrying the disk-space or
     * disk-free feature; every other reply is dropped without touching the gauge.
     */
    private void parseSpp(byte[] value) {
        Pair<DragyBleSPP.CmdAck, byte[]> ack = DragyBleSPP.parseSppAck(value);
        if (ack == null || ack.getFirst() != DragyBleSPP.CmdAck.ACK_DATA) {
            return;
        }
        Triple<DragyBleSPP.CmdType, byte[], byte[]> data = DragyBleSPP.parseSppData(ack.getSecond());
        if (data == null || data.getFirst() != DragyBleSPP.CmdType.VAL_READ) {
            return;
        }
        Pair<DragyBleSPP.CmdFeature, byte[]> feature = DragyBleSPP.parseSppFeature(data.getThird());
        if (feature == null) {
            return;
        }
        if (feature.getFirst() == DragyBleSPP.CmdFeature.mem_disk_space) {
            // The value bytes are the second element of the parsed data, read as one long byte
            // count.
            diskSpace = ByteUtil.INSTANCE.bytesToLong(data.getSecond());
        } else if (feature.getFirst() == DragyBleSPP.CmdFeature.mem_disk_free) {
            diskFree = ByteUtil.INSTANCE.bytesToLong(data.getSecond());
        } else {
            return;
        }
        // Each reply sets one of the two sizes, so the gauge fills in once both replies have
        // arrived.
        activity.runOnUiThread(this::updateStorage);
    }

    /** Used space of the device's storage, as the Lite screen shows it. */
    private void updateStorage() {
        // A zero or negative total is treated as unknown, which also keeps the division below from
        // using a zero total.
        if (diskSpace == null || diskFree == null || diskSpace <= 0) {
            storageText.setText("--.--MB / --.--MB");
            storageProgress.setProgress(0);
            storageMask.setVisibility(View.GONE);
            return;
        }
        // Example: 8388608 bytes total and 2097152 free give 6.00MB used of 8.00MB, and progress
        // 75.
        float usedMB = (diskSpace - diskFree) / 1024f / 1024f;
        float totalMB = diskSpace / 1024f / 1024f;
        storageText.setText(String.format(Locale.US, "%.2fMB / %.2fMB", usedMB, totalMB));
        storageProgress.setProgress((int) (usedMB * 100 / totalMB));
        // The mask is shown only when some space is used.
        storageMask.setVisibility(usedMB > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Taps are ignored while another download runs or when disconnected. Progress 0 makes the row
     * show its bar right away, because a row counts as loading only while it is the downloading
     * entry with progress from 0 to 99.
     */
    private void download(DragyBleFileInfo info) {
        if (downloading != null || !bleManager.isConnected()) {
            return;
        }
        downloading = info;
        downloadBuffer = new java.io.ByteArrayOutputStream();
        info.setProgress(0);
        adapter.notifyDataSetChanged();
        // The chunks then arrive through the file-data notification handled by parseFileData.
        bleManager.queryFileData(info.getFileName());
    }

    /** A chunk of the file being downloaded; the last one saves it. */
    private void parseFileData(byte[] value) {
        // Chunks arriving with no active download are dropped.
        DragyBleFileInfo info = downloading;
        if (info == null) {
            return;
        }
        Triple<Long, Long, byte[]> chunk = DragyBleSPP.parseFileData(value);
        long total = chunk.getFirst();
        // Chunks are appended in arrival order; the second value is not used to position them.
        downloadBuffer.write(chunk.getThird(), 0, chunk.getThird().length);
        // Bytes received is the chunk's second value plus its length: with total 1000, second
        // value 900 and 100 bytes, received is 1000, giving 100% and triggering the save.
        long received = chunk.getSecond() + chunk.getThird().length;
        // A total of zero or less counts as complete at once, and since received is never below it
        // the file is saved immediately.
        info.setProgress(total <= 0 ? 100 : (int) (received * 100 / total));
        if (received >= total) {
            saveDownload(info, downloadBuffer.toByteArray());
            // Clearing both fields ends the download and lets the next tap start another.
            downloading = null;
            downloadBuffer = null;
        }
        activity.runOnUiThread(adapter::notifyDataSetChanged);
    }

    /**
     * Writes the whole buffer under the device's file name in the download directory, replacing
     * any earlier copy.
     */
    private void saveDownload(DragyBleFileInfo info, byte[] bytes) {
        File file = localFile(info);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            // Progress -1 marks the failure, and deleting the partial file keeps the row from
            // reading as downloaded, since that check only tests whether the file exists.
            info.setProgress(-1);
            file.delete();
        }
    }

    private File localFile(DragyBleFileInfo info) {
        return new File(DragyBleFileInfo.getDownloadDir(activity), info.getFileName());
    }

    private void delete(DragyBleFileInfo info) {
        // The row is removed only after the device replies, and storage is queried again because
        // the free space has changed.
        bleManager.deleteFile(info.getFileName(), reply -> {
            activity.runOnUiThread(() -> {
                // Removal uses equals on the entry; an entry already gone from the list leaves it
                // unchanged.
                files.remove(info);
                showFiles();
                bleManager.queryStorage();
            });
            return Unit.INSTANCE;
        });
    }

    private void deleteAll() {
        // Iterates a copy so removals made by reply callbacks never touch the list being walked;
        // one delete request is sent per file.
        for (DragyBleFileInfo info : new ArrayList<>(files)) {
            delete(info);
        }
    }

    private class FileAdapter extends RecyclerView.Adapter<FileAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutRes, parent, false);
            return new Holder(ItemLiteLapFileListBinding.bind(view));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            DragyBleFileInfo info = files.get(position);
            ItemLiteLapFileListBinding row = holder.binding;
            row.tvFileId.setText(String.valueOf(info.getFileId()));
            row.tvFileName.setText(info.getFileName());
            row.tvFileSize.setText(Formatter.formatFileSize(activity, info.getFileSize()));
            // Compares by identity with the active download, so only that row shows a bar; a
            // failed save (progress -1) is neither loading nor shown as a bar.
            boolean loading = info.getProgress() >= 0 && info.getProgress() < 100 && info == downloading;
            // Downloaded means the local file exists, which also covers copies saved in earlier
            // sessions.
            boolean saved = localFile(info).exists() && !loading;
            row.pbDownload.setVisibility(loading ? View.VISIBLE : View.GONE);
            // Clamped so the -1 failure mark shows as an empty bar.
            row.pbDownload.setProgress(Math.max(info.getProgress(), 0));
            row.ivDownload.setVisibility(loading || saved ? View.GONE : View.VISIBLE);
            // Text is the downloaded label, the percentage while loading, or empty for a row not
            // yet fetched.
            row.tvDownload.setText(saved ? activity.getString(R.string.lite_downloaded)
                    : loading ? info.getProgress() + "%" : "");
            row.ivDownload.setOnClickListener(v -> download(info));
            // Only the swipe action button does anything; opening and closing the menu are
            // ignored.
            row.swipeToActionLayout.setMenuListener(new SwipeMenuListener() {
                @Override
                public void onOpened(View view) {
                }

                @Override
                public void onClosed(View view) {
                }

                @Override
                public void onFullyOpened(View view, SwipeDirection direction) {
                }

                @Override
                public void onActionClicked(View view, SwipeDirection direction) {
                    delete(info);
                }
            });
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemLiteLapFileListBinding binding;

            Holder(ItemLiteLapFileListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
