/*
 * Drives an OBD firmware upgrade as a view model. It shows cached and server-reported firmware
 * versions through observable fields and downloads the firmware file under a stall watchdog. It
 * then has the file verified, puts the device into upgrade mode, erases flash, streams the file in
 * 64-byte packets, sends a checksum check and finally a hardware reset. Control passes through
 * callbacks: download success calls startUpgradeDevice, UpgradeCheckListener enters upgrade mode,
 * the delegate's SHAKE_END handler calls orderUpgradeFlash, and the last acknowledged packet
 * triggers orderUpgradeCheck. filePath, fileLength, writtenBytes, checksum and writeLatch are
 * shared across these steps, and failures are reported through errorEvent.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.webkit.URLUtil;

import androidx.databinding.ObservableField;

import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.commonlib.ble.common.error.BleSdkError;
import com.priralin.commonlib.ble.obd.enums.ObdUpgradeError;
import com.priralin.commonlib.ble.obd.enums.ObdUpgradeStatus;
import com.priralin.obd.widgets.UpgradeButtonView;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.data.entity.FirewareVersionEntity;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CountDownLatch;

import okhttp3.ResponseBody;

/**
 * 设备升级管理器（OBD版本）
 */
public class DeviceUpgrade extends BaseViewModel {

    public ObservableField versionTitleField = new ObservableField();
    /** 设备名称标签（带括号显示） */
    public ObservableField deviceNameLabelField = new ObservableField();
    /** 当前显示版本号 */
    public ObservableField displayVersionField = new ObservableField("");
    /**
     * Formatted version read from the device or from its stored record; setFirewareData copies it
     * into displayVersionField when the server says the firmware is already the latest.
     */
    public ObservableField currentVersionField = new ObservableField("");
    /** 是否已是最新版本 */
    public ObservableField isLatestField = new ObservableField(true);
    /** OBD 是否已连接 */
    public ObservableField isConnectField = new ObservableField(false);
    /** 固件更新内容（多行文本） */
    public ObservableField updateContentField = new ObservableField();
    /** 固件检测状态 / 升级按钮状态 */
    public ObservableField<UpgradeButtonView.State> upgradeStateField = new ObservableField<>(UpgradeButtonView.State.ISLASTESTVERSION);
    /** 下载/安装进度（0-100） */
    public ObservableField progressField = new ObservableField();
    public ObservableField hintField = new ObservableField();
    /**
     * Read by the delegate's deviceStarStream: when it holds TRUE, the flag is cleared and an
     * install that was in progress is restarted.
     */
    public ObservableField toReConnectField = new ObservableField();

    /**
     * Registered with ObdManager at the end of initData; its callbacks handle connection loss,
     * stream restart after reconnect and the upgrade-mode handshake.
     */
    public ObdUpgradeDelegate upgradeDelegate;
    /**
     * Opens the OBD upgrade page for the device ObdManager currently holds, then fires
     * navigateEvent.
     */
    public BindingCommand openPageAction = new BindingCommand(() -> {
        Router.getInstance().build("/obd/ObdDeviceUpgrade")
                .withString("deviceName", ObdManager.getInstance().getObdDevice().getDeviceName())
                .navigation();
        this.navigateEvent.setValue(true);
    });

    /**
     * Carries ObdUpgradeError values: ERROR_BLUETOOTH_DISCONNECT for connection loss,
     * ERROR_UPDATED_FAIL for download problems and ERROR_UPGRADE_FAIL for verification, handshake,
     * flash, write and check failures.
     */
    public SingleLiveEvent errorEvent = new SingleLiveEvent();
    public SingleLiveEvent navigateEvent = new SingleLiveEvent();

    public DeviceUpgrade(Application application, DragyModel model) {
        super(application, model);
        upgradeDelegate = new ObdUpgradeDelegate() {
            @Override
            public void deviceConnectStatusChanged(ObdManager obdManager, DeviceConnectState state, BleSdkError bleError) {
                // Code and message fall back to the text null so the log line can still be built
                // when no error object is passed.
                Object code = bleError != null ? (Object) bleError.getCode() : "null";
                String errorMsg = bleError != null ? bleError.getMsg() : "null";
                Logger2.i("DeviceUpgrade upgradeDelegate.deviceConnectStatusChanged: state=" + state + ", errorCode=" + code + ", errorMsg=" + errorMsg);
                // A plain disconnect is always reported; a connect failure is reported unless it
                // carries error code 601.
                if (state == DeviceConnectState.DISCONNECT || (state == DeviceConnectState.CONNECT_FAILED && (bleError == null || bleError.getCode() != 601))) {
                    printObdLog("DeviceUpgrade upgradeDelegate.deviceConnectStatusChanged: ❌ 升级过程中蓝牙断开/连接失败，上报 ObdUpgradeError.ERROR_BLUETOOTH_DISCONNECT");
                    errorEvent.setValue(ObdUpgradeError.ERROR_BLUETOOTH_DISCONNECT);
                }
            }

            @Override
            public void deviceStarStream(ObdManager obdManager) {
                Logger2.i("DeviceUpgrade upgradeDelegate.deviceStarStream: toReConnectField=" + toReConnectField.get() + ", upgradeState=" + upgradeStateField.get());
                // Boolean.TRUE.equals also handles a field that was never set (null) as false.
                if (Boolean.TRUE.equals(toReConnectField.get())) {
                    toReConnectField.set(false);
                    // Only an interrupted install is resumed; reStart reuses the downloaded file
                    // when downloadSuccess is set and the file exists, and otherwise downloads
                    // again.
                    if (upgradeStateField.get() == UpgradeButtonView.State.INSTALLING) {
                        Logger2.i("DeviceUpgrade upgradeDelegate.deviceStarStream: 重连后处于 INSTALLING 状态，执行 reStart()");
                        reStart();
                    }
                }
            }

            @Override
            public void enterUpgradeModel(ObdManager obdManager, ObdUpgradeStatus status) {
                Logger2.i("DeviceUpgrade upgradeDelegate.enterUpgradeModel: status=" + status + ", shakeSuccess=" + ObdManager.getInstance().getShakeSuccess() + ", filePth=" + filePath);
                // Other statuses are ignored; SHAKE_END is the point where the handshake outcome
                // is read from ObdManager.getShakeSuccess().
                if (status == ObdUpgradeStatus.SHAKE_END) {
                    if (ObdManager.getInstance().getShakeSuccess()) {
                        // filePath is set by startUpgradeDevice and cleared by
                        // UpgradeCheckListener after a failed verification, so an empty path here
                        // means there is no verified file to flash.
                        if (TextUtils.isEmpty(filePath)) {
                            printObdLog("DeviceUpgrade upgradeDelegate.enterUpgradeModel: ❌ shakeSuccess=true 但 filePth 为空，无法继续升级");
                            errorEvent.setValue(ObdUpgradeError.ERROR_UPGRADE_FAIL);
                            return;
                        }
                        File file = new File(filePath);
                        if (file.exists()) {
                            Logger2.i("DeviceUpgrade upgradeDelegate.enterUpgradeModel: ✅ 握手成功且固件文件存在，开始擦除Flash(orderUpgradeFlash)，文件=" + file.getAbsolutePath());
                            orderUpgradeFlash(file);
                        } else {
                            printObdLog("DeviceUpgrade upgradeDelegate.enterUpgradeModel: ❌ 握手成功但固件文件不存在，filePth=" + filePath);
                            errorEvent.setValue(ObdUpgradeError.ERROR_UPGRADE_FAIL);
                        }
                    } else {
                        printObdLog("DeviceUpgrade upgradeDelegate.enterUpgradeModel: ❌ 握手失败(shakeSuccess=false)，终止升级，上报失败事件");
                        errorEvent.setValue(ObdUpgradeError.ERROR_UPGRADE_FAIL);
                    }
                }
            }

            // Both overrides just defer to the default implementations.
            @Override
            public void getDeviceVersion(ObdManager obdManager, String version) {
                super.getDeviceVersion(obdManager, version);
            }

            @Override
            public void upgradeWrite(ObdManager obdManager, int size, int packetNum) {
                super.upgradeWrite(obdManager, size, packetNum);
            }
        };
    }

    /**
     * Registers upgradeDelegate at its end, so it must run before an upgrade starts. The device
     * counts as connected only when ObdManager is connected and its device name equals this name
     * exactly.
     */
    public void initData(final String currentDeviceName) {
        deviceNameLabelField.set("(" + currentDeviceName + ")");
        String connectName = ObdManager.getInstance().getObdDevice().getDeviceName();
        isConnectField.set(ObdManager.getInstance().isConnect() && connectName.equals(currentDeviceName));
        Logger2.i("DeviceUpgrade initData: deviceName=" + currentDeviceName + ", isConnect=" + isConnectField.get() + ", connectName=" + connectName + ", deviceSoftwareVersion=" + ObdManager.getInstance().softwareVersion + ", lastestVersion=" + ObdManager.getInstance().deviceName);
        //读取缓存
        String lastFirewareStr = PreferenceStore.getOBDMain().getString("K_OBD_LASTEST_VERSION_CACHA", "");
        // A cached server answer is applied first so the page shows version information before the
        // network lookup returns.
        if (!TextUtils.isEmpty(lastFirewareStr)) {
            firmwareVersionEntity = new Gson().fromJson(lastFirewareStr, FirewareVersionEntity.class);
            setFirewareData(firmwareVersionEntity);
        }

        //检测升级数据
        if (ObdManager.getInstance().isCanUpgrade()) {
            // ObdManager's own upgrade flag sets the button here; a later setFirewareData call
            // from the server query can overwrite both fields.
            isLatestField.set(false);
            upgradeStateField.set(UpgradeButtonView.State.UPGRADE);
            Logger2.i("DeviceUpgrade: 检测到可升级状态，可点击升级按钮");
        } else {
            isLatestField.set(true);
            // With no upgrade pending, the version shown is the connected device's own software
            // version.
            displayVersionField.set(getSoftwareVersion(ObdManager.getInstance().getObdDevice().softwareVersion));
            upgradeStateField.set(UpgradeButtonView.State.ISLASTESTVERSION);
            Logger2.i("DeviceUpgrade: 已是最新版本，无需升级");
        }

        // take(1) uses only the first record emitted for this name; the lookup runs on the io
        // scheduler and the result is handled on the main thread.
        addSubscribe(((DragyModel) model).getDeviceByName(currentDeviceName).take(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(device -> {
            // Without a stored version the device itself is asked, and only while connected; an
            // empty answer ends the chain, so no server query is made.
            if (TextUtils.isEmpty(device.softwareVersion)) {
                //本地没有缓存数据，通过OBD在线查询设备版本
                if (Boolean.TRUE.equals(isConnectField.get())) {
                    Logger2.i("DeviceUpgrade: 本地无软件版本，通过 OBD 在线查询...");
                    ObdManager.getInstance().queryDeviceSoftwareVersion2(version -> {
                        if (!TextUtils.isEmpty(version)) {
                            Logger2.i("DeviceUpgrade: 查询到当前软件版本=" + version);
                            currentVersionField.set(getSoftwareVersion(version));
                            queryLastestversion(currentDeviceName, version);
                        } else {
                            Logger2.i("DeviceUpgrade: 查询软件版本返回为空");
                        }
                        return null;
                    });
                }
            } else {
                Logger2.i("currentVersionField:" + device.softwareVersion);
                currentVersionField.set(getSoftwareVersion(device.softwareVersion));
                // The raw version is passed on; queryLastestversion formats it before sending it
                // to the server.
                queryLastestversion(currentDeviceName, device.softwareVersion);
            }
        }));
        ObdManager.getInstance().addObdUpgradeDelegate(upgradeDelegate);
    }

    /**
     * Lighter variant of initData: it takes the current version straight from the connected
     * device, applies only the cached server answer, and neither queries the server nor registers
     * upgradeDelegate.
     */
    public void initPopupData(final String currentDeviceName) {
        deviceNameLabelField.set("(" + currentDeviceName + ")");
        String connectName = ObdManager.getInstance().getObdDevice().getDeviceName();
        isConnectField.set(ObdManager.getInstance().isConnect() && connectName.equals(currentDeviceName));
        currentVersionField.set(getSoftwareVersion(ObdManager.getInstance().getObdDevice().softwareVersion));
        //读取缓存
        String lastFirewareStr = PreferenceStore.getOBDMain().getString("K_OBD_LASTEST_VERSION_CACHA", "");
        if (!TextUtils.isEmpty(lastFirewareStr)) {
            firmwareVersionEntity = new Gson().fromJson(lastFirewareStr, FirewareVersionEntity.class);
            setFirewareData(firmwareVersionEntity);
        }
    }

    // 将设备软件版本转换为显示用的版本号
    public String getSoftwareVersion(String version) {
        // Two steps: ObdPidParser normalizes the raw device string, then VersionFormatter turns it
        // into display text; queryLastestversion sends only the first step's result to the server.
        return VersionFormatter.INSTANCE.convert(ObdPidParser.formatObdSoftwareVersion(version));
    }

    public void setFirewareData(FirewareVersionEntity firewareEntity) {
        // A null entity leaves every field unchanged.
        if (firewareEntity != null) {
            isLatestField.set(firewareEntity.isLastest());
            // Returning here skips the cache write, so an earlier not-latest answer stays stored
            // in preferences.
            if (firewareEntity.isLastest()) {
                displayVersionField.set((String) currentVersionField.get());
                upgradeStateField.set(UpgradeButtonView.State.ISLASTESTVERSION);
                return;
            }
            //存储缓存
            PreferenceStore.getOBDMain().put("K_OBD_LASTEST_VERSION_CACHA", new Gson().toJson(firewareEntity));

            displayVersionField.set(getSoftwareVersion(firewareEntity.getVersion()));
            if (!TextUtils.isEmpty(firewareEntity.getUpdateContent())) {
                // Splits on both LF and CRLF, so "Fix A\r\nFix B" becomes two bullet lines.
                String[] lines = firewareEntity.getUpdateContent().split("\\r?\\n");
                SpannableStringBuilder sb = new SpannableStringBuilder();
                // The 8dp rest-of-lines margin makes a wrapped bullet line continue under its text
                // rather than under the bullet.
                int bulletGap = DensityUtils.dp2px(8f);
                for (int i = 0; i < lines.length; i++) {
                    // Separators go only between lines, so each span covers exactly one bullet
                    // line and there is no trailing newline.
                    if (i > 0) sb.append("\n");
                    int start = sb.length();
                    sb.append("• ").append(lines[i]);
                    int end = sb.length();
                    // 首行不缩进，换行后缩进 8dp，与子弹符后的文字对齐
                    sb.setSpan(
                            new LeadingMarginSpan.Standard(0, bulletGap),
                            start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                updateContentField.set(sb);
            }
            upgradeStateField.set(UpgradeButtonView.State.UPGRADE);
        }
    }

    public FirewareVersionEntity firmwareVersionEntity;

    /**
     * Asks the server whether the formatted version is the latest for this device and passes the
     * answer to setFirewareData; errors are only logged, leaving the cached or earlier state on
     * screen.
     */
    public void queryLastestversion(final String deviceName, String version) {
        ((DragyModel) model).blueFirmwareIsLastestVersion(deviceName, ObdPidParser.formatObdSoftwareVersion(version)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(throwable -> Logger2.i("throwable")).subscribe(new Observer<BaseResponse<FirewareVersionEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse<FirewareVersionEntity> firewareEntityBaseResponse) {
                // A null result leaves the fields unchanged, because setFirewareData ignores null.
                firmwareVersionEntity = firewareEntityBaseResponse.getResult();
                setFirewareData(firmwareVersionEntity);
            }

            @Override
            public void onError(Throwable e) {
                Logger2.i("onError e:" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Stops the download watchdog so it cannot fire after the view model is gone.
        if (timeoutRunnable != null) mainHandler.removeCallbacks(timeoutRunnable);
        // The listener slot is cleared only while it still holds this delegate, so a listener set
        // elsewhere is left in place.
        if (ObdManager.getInstance().deviceListener == upgradeDelegate) {
            ObdManager.getInstance().deviceListener = null;
        }
    }

    //固件路径
    public String filePath;
    //固件数据长度(去掉头8000字节)
    public long fileLength;
    /**
     * Bytes acknowledged by the device so far; progress is writtenBytes * 100 / fileLength.
     */
    public long writtenBytes;
    /**
     * Unsigned byte sum of every streamed packet, built by check() and sent with
     * orderUpgradeCheck; reset after a successful erase and after the final reset.
     */
    public long checksum = 0;
    /**
     * Set only in the hardware reset callback that ends a successful upgrade.
     */
    public boolean upgradeFinished = false;

    /**
     * Masking with 0xff adds each byte as 0 to 255, so a byte of value -1 adds 255, not -1; the
     * sum is kept in a long.
     */
    public void check(byte[] data) {
        for (int i = 0; i < data.length; i++) {
            checksum += (data[i] & 0xff);
        }
    }

    /**
     * 重新开始
     */
    public void reStart() {
        Logger2.i("deviceConnectStatusChanged filePth:" + filePath);
        // Only logged; the branches below test the path and the file again themselves.
        boolean hasLocalFile = !TextUtils.isEmpty(filePath) && new File(filePath).exists();
        Logger2.i("DeviceUpgrade reStart: isDownloadSuccess=" + downloadSuccess + ", filePthExists=" + hasLocalFile);
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            // A file on disk is reused only if this instance finished a download; otherwise it is
            // fetched again.
            if (downloadSuccess && file.exists()) {
                Logger2.i("DeviceUpgrade reStart: 固件已下载，直接开始升级设备");
                startUpgradeDevice(file);
            } else {
                Logger2.i("DeviceUpgrade reStart: 固件未就绪，重新开始下载");
                startDownloadFile();
            }
        } else {
            Logger2.i("DeviceUpgrade reStart: 无历史文件路径，重新开始下载");
            startDownloadFile();
        }
    }

    /**
     * Created per packet by writeFile on the io thread and counted down by orderUpgradeWrite's
     * success callback, which keeps one packet in flight at a time.
     */
    public CountDownLatch writeLatch;

    /**
     * Adds the packet to checksum before sending, then on acknowledgement releases writeFile for
     * the next read and updates progress. Example: fileLength 130 gives packets of 64, 64 and 2
     * bytes and progress 49, 98 and 100; the third call reaches 130 >= 130 and starts
     * orderUpgradeCheck.
     */
    public void orderUpgradeWrite(final byte[] bytes) {
        check(bytes);
        ObdManager.getInstance().orderUpgradeWrite(bytes, 64, (success, size, packetNum) -> {
            if (success) {
                // Counting down first lets the reader thread fetch the next packet while progress
                // is updated here.
                writeLatch.countDown();
                writtenBytes += bytes.length;
                // Computed in float, then truncated toward zero.
                int percent = (int) ((writtenBytes * 100f) / fileLength);
                progressField.set(percent);
                // 每10%或重要节点打印
                if (percent == 0 || percent == 10 || percent == 25 || percent == 50 || percent == 75 || percent == 90 || percent == 100) {
                    Logger2.i("DeviceUpgrade orderUpgradeWrite: 写入进度 " + percent + "% (" + writtenBytes + "/" + fileLength + "字节)");
                }
                if (writtenBytes >= fileLength) {
                    Logger2.i("DeviceUpgrade orderUpgradeWrite: ✅ 全部固件写入完成 (" + writtenBytes + "/" + fileLength + "字节)，累加校验和=0x" + Long.toHexString(checksum).toUpperCase() + "(" + checksum + ")，开始校验固件");
                    orderUpgradeCheck();
                }
            } else {
                printObdLog("DeviceUpgrade orderUpgradeWrite: ❌ 写入数据包失败，updateProgress=" + writtenBytes + "/" + fileLength);
                errorEvent.setValue(ObdUpgradeError.ERROR_UPGRADE_FAIL);
            }
            return null;
        });
    }


    /**
     * Runs on an io thread inside Observable.create and blocks on writeLatch after each packet it
     * emits. The first eight reads use a 1000-byte buffer and are not emitted, which skips the
     * 8000-byte header that orderUpgradeFlash subtracts from fileLength; after the eighth read the
     * buffer switches to 64 bytes and each later read is emitted.
     */
    public void writeFile(String file, ObservableEmitter<byte[]> emitter) {
        Logger2.i("file:" + file);
        InputStream inputStream = null;
        int BYTE_SIZE = 64;
        int totalReadBytes = 0;
        int packetCount = 0;
        try {
            Logger2.i("DeviceUpgrade writeFile: 开始读取固件文件准备发送，file=" + file + ", BYTE_SIZE=" + BYTE_SIZE);
            inputStream = new FileInputStream(file);
            byte[] buffer = new byte[1000];
            byte[] bb = new byte[BYTE_SIZE];
            int len;
            int index = 1;
            while ((len = inputStream.read(buffer)) > 0) {
                // The buffer's size, not the number of bytes read, decides emission: only reads
                // into the 64-byte buffer are sent.
                if (buffer.length == BYTE_SIZE) {
                    writeLatch = new CountDownLatch(1);
                    // A short final read is copied so the packet carries just the bytes read, e.g.
                    // 2 bytes rather than 64.
                    if (len < BYTE_SIZE) {
                        byte[] lastData = new byte[len];
                        System.arraycopy(buffer, 0, lastData, 0, len);
                        emitter.onNext(lastData);
                    } else {
                        // The shared buffer is sent as is; waiting on the latch below keeps the
                        // next read from overwriting it before the device acknowledges it.
                        emitter.onNext(buffer);
                    }
                    totalReadBytes += len;
                    packetCount++;
                    // Blocks until orderUpgradeWrite's success callback counts the latch down.
                    writeLatch.await();
                }
                // index counts reads from 1, and the switch happens after the eighth read, so
                // reads 1 to 8 use the 1000-byte buffer.
                if (index == 8) {
                    Logger2.i("DeviceUpgrade writeFile: index=8，跳过前8个空包(1000字节)，切换到 BYTE_SIZE=" + BYTE_SIZE + " 字节数据包开始正式写入固件");
                    buffer = bb;
                }
                index++;
            }
            Logger2.i("DeviceUpgrade writeFile: ✅ 固件文件读取完成，共读取 " + totalReadBytes + " 字节，发送数据包数量=" + packetCount);
        } catch (FileNotFoundException e) {
            printObdLog("DeviceUpgrade writeFile: ❌ 固件文件未找到 FileNotFoundException=" + e.getMessage());
            // Rethrown unchecked so Observable.create hands it to the subscriber's error handler,
            // which reports ERROR_UPGRADE_FAIL.
            throw new RuntimeException(e);
        } catch (IOException e) {
            printObdLog("DeviceUpgrade writeFile: ❌ 读取固件文件 IOException=" + e.getMessage() + ", 已读取=" + totalReadBytes + "字节, packets=" + packetCount);
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            Logger2.i("DeviceUpgrade writeFile: ⚠️ 读取线程被中断(InterruptedException)，已读取=" + totalReadBytes + "字节，恢复中断标记并停止写入");
            // Restores the interrupt flag; nothing is emitted, so no failure event results from
            // this path.
            Thread.currentThread().interrupt();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                printObdLog("DeviceUpgrade writeFile: ❌ 文件流关闭失败 IOException=" + e.getMessage());
                ErrorReporter.report(e);
                return;
            }
        }

    }

    /**
     * Sends the payload length and checksum for the device to compare; on success a hardware reset
     * follows, and only its callback clears the counters and marks the upgrade finished.
     */
    public void orderUpgradeCheck() {
        Logger2.i("DeviceUpgrade orderUpgradeCheck: 发送校验命令，fileLength=" + fileLength + ", mCheck(累加校验和)=" + checksum);
        ObdManager.getInstance().orderUpgradeCheck(fileLength, checksum, success -> {
            Logger2.i("DeviceUpgrade orderUpgradeCheck: 校验结果 isSuccess=" + success);
            if (success) {
                Logger2.i("DeviceUpgrade orderUpgradeCheck: ✅ 固件校验通过，发送硬件复位重启设备，升级完成");
                ObdManager.getInstance().orderHardwareReset(false, resetDone -> {
                    fileLength = 0;
                    checksum = 0;
                    writtenBytes = 0;
                    isLatestField.set(true);
                    progressField.set(100);
                    upgradeStateField.set(UpgradeButtonView.State.UPGRADED);
                    upgradeFinished = true;
                    // 刷新版本号
                    ObdManager.getInstance().queryDeviceSoftwareVersion();
                    Logger2.i("DeviceUpgrade orderUpgradeCheck: ========== 固件升级全部完成 ✅ ==========");
                    return null;
                });
            } else {
                printObdLog("DeviceUpgrade orderUpgradeCheck: ❌ 固件校验失败，上报升级失败事件");
                errorEvent.setValue(ObdUpgradeError.ERROR_UPGRADE_FAIL);
            }
            return null;
        });
    }

    /**
     * Set only by a successful download; reStart relies on it to reuse the file instead of
     * downloading again.
     */
    public boolean downloadSuccess = false;

    /**
     * 第一步 准备工作
     */
    public void orderUpgradeFlash(final File file) {
        // Keeps the absolute path so reStart and the SHAKE_END handler can find the file again.
        this.filePath = file.getAbsolutePath();
        Logger2.i("filePth:" + filePath);
        try {
            // Payload length excludes the 8000-byte header that writeFile skips; an 8130-byte file
            // gives fileLength 130.
            fileLength = FileUtils.getFileSize(file) - 8000;
        } catch (Exception e) {
            Logger2.i("DeviceUpgrade orderUpgradeFlash: 获取文件大小异常=" + e.getMessage());
            ErrorReporter.report(e);
            return;
        }
        Logger2.i("DeviceUpgrade orderUpgradeFlash: 握手成功，开始擦除Flash，待写入数据长度(去头8000字节)=" + fileLength + "字节 (" + (fileLength / 1024f) + "KB)，原始文件=" + file.getAbsolutePath());
        ObdManager.getInstance().orderUpgradeFlash(fileLength, success -> {
            Logger2.i("DeviceUpgrade orderUpgradeFlash: orderUpgradeFlash 回调 isSuccess=" + success);
            if (success) {
                // Counters restart only after the erase succeeds, so a retried flash computes
                // checksum and progress from zero.
                checksum = 0;
                writtenBytes = 0;
                upgradeStateField.set(UpgradeButtonView.State.INSTALLING2);
                progressField.set(0);
                Logger2.i("DeviceUpgrade orderUpgradeFlash: ✅ Flash擦除成功，切换到 INSTALLING2，开始逐包写入固件数据");
                // The file is read on the io scheduler and each packet is sent from the main
                // thread; any error from the reader becomes ERROR_UPGRADE_FAIL.
                addSubscribe(
                        Observable.create((io.reactivex.ObservableOnSubscribe<byte[]>) emitter -> writeFile(filePath, emitter))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        (byte[] bytes) -> {
                                            orderUpgradeWrite(bytes);
                                        },
                                        (Throwable e) -> {
                                            Logger2.i("DeviceUpgrade orderUpgradeFlash: 写入订阅异常=" + e.getMessage());
                                            e.printStackTrace();
                                            errorEvent.setValue(ObdUpgradeError.ERROR_UPGRADE_FAIL);
                                        }
                                )
                );
            } else {
                printObdLog("DeviceUpgrade orderUpgradeFlash: ❌ Flash擦除失败，上报升级失败事件");
                errorEvent.setValue(ObdUpgradeError.ERROR_UPGRADE_FAIL);
            }
            return null;
        });
    }

    private static final long DOWNLOAD_STALL_TIMEOUT_MS = 30_000L; // 下载停滞超过30秒
    /**
     * Updated by each download progress callback and read by the watchdog.
     */
    public long lastActivityTime;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted on mainHandler while downloading; removed when the download succeeds or fails, and
     * when the view model is cleared.
     */
    public Runnable timeoutRunnable;

    public void printObdLog(String msg) {
        ObdManager.getInstance().writeLog(msg);
    }

    // 直接下载文件的方法
    public void startDownloadFile() {
        // Returns without an error event when the device is not connected or no server answer is
        // loaded; a connection field that is still null does not stop it.
        if (Boolean.FALSE.equals(isConnectField.get()) || firmwareVersionEntity == null) {
            Logger2.i("DeviceUpgrade startDownloadFile: 条件不满足，终止。isConnectField=" + isConnectField.get() + ", firewareVersionEntity=" + (firmwareVersionEntity != null));
            return;
        }

        // 🔴 检查网络
        if (!NetworkUtils.isNetworkAvailable(DeviceUtils.getContext())) {
            printObdLog("DeviceUpgrade startDownloadFile: 网络不可用，下载失败");
            errorEvent.setValue(ObdUpgradeError.ERROR_UPDATED_FAIL);
            return;
        }

        upgradeStateField.set(UpgradeButtonView.State.DOWNLOADING);

        // Without a URL the method only logs and leaves the DOWNLOADING state set above.
        if (!TextUtils.isEmpty(firmwareVersionEntity.getUrl())) {
            String filePath = FileUtils.getOtaCachePath(DeviceUtils.getContext());
            // The file name is guessed from the URL and the file is stored in the OTA cache
            // directory.
            String outName = URLUtil.guessFileName(firmwareVersionEntity.getUrl(), null, null);
            final File outputFile = new File(filePath, outName);
            Logger2.i("DeviceUpgrade startDownloadFile: 开始下载固件，url=" + firmwareVersionEntity.getUrl() + ", 输出路径=" + outputFile.getAbsolutePath() + ", outName=" + outName);
            // 30秒无进度监控
            lastActivityTime = System.currentTimeMillis();
            progressField.set(0);
            // Measures time since the last progress. Idle for 30 s or more with network available
            // restarts the wait; without network it reports ERROR_UPDATED_FAIL and stops
            // rescheduling. Otherwise it reposts for the remaining time, e.g. progress 12 s ago
            // reposts after 18 s.
            timeoutRunnable = () -> {
                long idle = System.currentTimeMillis() - lastActivityTime;
                if (idle >= DOWNLOAD_STALL_TIMEOUT_MS) {
                    if (NetworkUtils.isNetworkAvailable(DeviceUtils.getContext())) {
                        Logger2.i("DeviceUpgrade startDownloadFile: 下载超时检查，网络可用，重置定时器继续等待");
                        lastActivityTime = System.currentTimeMillis();
                        mainHandler.postDelayed(timeoutRunnable, DOWNLOAD_STALL_TIMEOUT_MS);
                    } else {
                        printObdLog("DeviceUpgrade startDownloadFile: 下载超时，且网络不可用，触发失败");
                        errorEvent.setValue(ObdUpgradeError.ERROR_UPDATED_FAIL);
                    }
                } else {
                    mainHandler.postDelayed(timeoutRunnable, DOWNLOAD_STALL_TIMEOUT_MS - idle);
                }
            };
            mainHandler.postDelayed(timeoutRunnable, DOWNLOAD_STALL_TIMEOUT_MS);
            DownloadManager.getInstance().load(firmwareVersionEntity.getUrl(), new FileDownloadCallback<ResponseBody>(filePath, outName) {
                @Override
                public void onError(Throwable e) {
                    // Removing the watchdog first keeps it from reporting a second failure for the
                    // same download.
                    mainHandler.removeCallbacks(timeoutRunnable);
                    printObdLog("DeviceUpgrade startDownloadFile: ❌ 下载失败，异常=" + (e != null ? e.getClass().getSimpleName() + ": " + e.getMessage() : "null"));
                    // 检查是否是网络超时异常
                    if (e instanceof SocketTimeoutException || e instanceof UnknownHostException ||
                            (e != null && e.getMessage() != null && (e.getMessage().contains("timeout") || e.getMessage().contains("connect") || e.getMessage().contains("Connection reset")))) {
                        errorEvent.setValue(ObdUpgradeError.ERROR_UPDATED_FAIL);
                    } else {
                        errorEvent.setValue(ObdUpgradeError.ERROR_UPDATED_FAIL);
                    }
                }

                @Override
                public void onSuccess(ResponseBody response) {
                    mainHandler.removeCallbacks(timeoutRunnable);
                    // Set before verification so a later reStart can reuse this file.
                    downloadSuccess = true;
                    long fileSize = outputFile.length();
                    Logger2.i("DeviceUpgrade startDownloadFile: ✅ 下载成功，文件大小=" + fileSize + "字节 (" + (fileSize / 1024f) + "KB)，路径=" + outputFile.getAbsolutePath());
                    startUpgradeDevice(outputFile);
                }

                @Override
                public void progress(long progress, long total) {
                    lastActivityTime = System.currentTimeMillis();
                    // Integer math on longs: 512 of 2048 bytes gives 25.
                    int percent = (int) (progress * 100 / total);
                    progressField.set(percent);
                    // 每25%或重要节点打印日志
                    if (percent == 0 || percent == 25 || percent == 50 || percent == 75 || percent == 100) {
                        Logger2.i("DeviceUpgrade startDownloadFile: 下载进度 " + percent + "% (" + progress + "/" + total + "字节)");
                    }
                }
            });
        } else {
            Logger2.i("DeviceUpgrade startDownloadFile: ❌ firewareVersionEntity.url 为空，无法下载");
        }
    }

    // 启动升级设备的方法
    public void startUpgradeDevice(final File firmwareFile) {
        // Records the file so the SHAKE_END handler in upgradeDelegate can flash it once the
        // device confirms upgrade mode.
        this.filePath = firmwareFile.getPath();

        // INSTALLING is the state the reconnect handler checks before calling reStart.
        upgradeStateField.set(UpgradeButtonView.State.INSTALLING);
        Logger2.i("DeviceUpgrade startUpgradeDevice: 开始升级流程，固件路径=" + firmwareFile.getAbsolutePath() + ", 文件存在=" + firmwareFile.exists() + ", 文件大小=" + (firmwareFile.exists() ? firmwareFile.length() + "字节" : "N/A") + ", 当前设备版本=v" + ObdManager.getInstance().softwareVersion);
        // Verification against the device's current software version reports to
        // UpgradeCheckListener, which either continues into upgrade mode or deletes the file.
        FirmwareVerifier.instance.check(firmwareFile.getPath(), ObdManager.getInstance().softwareVersion, new UpgradeCheckListener(this, firmwareFile));
    }
}
