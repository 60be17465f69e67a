/*
 * Turns OBD data from a Bluetooth link into PID values, reports them and a frame rate to a
 * Listener, and, while recording, writes one comma-separated row per scan cycle plus a raw hex
 * log. Raw bytes enter through analysisData, the replay methods or the test method and pass
 * through a StreamFramer that returns typed frames. Types 1 and 2 are read as runs of fixed-width
 * PID bytes, and type 3 frames are routed by a channel byte to a protocol handler chosen for the
 * car. CAN-ID text and ask/response strings have their own entry points. Every path writes into
 * rowValues, whose columns follow recordPidOrder, and a row is written when a cycle ends, with
 * empty cells filled from lastRowValues. isStart must run before analysisData accepts input, and
 * all file I/O runs in submission order on one single-thread executor.
 */
package com.lanrania.base.bluetooth;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.priralin.commonlib.ble.obd.ObdBleOrigin;
import com.priralin.commonlib.ble.obd.enums.CarEnum;
import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.lanrania.base.db.ObdDetailsDb;
import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.ListUtils;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.google.gson.Gson;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;

import unnamed.BleUuids;
import unnamed.CryptoUtil;
import unnamed.DeviceUtils;
import unnamed.GpsDataUtils;
import unnamed.LocalDataRepository;
import unnamed.Logger2;
import unnamed.ObdPidParser;
import unnamed.ObdStorageDelegate;
import unnamed.ProtocolHandler;
import unnamed.ProtocolHandlerSelector;
import unnamed.StreamFramer;

/**
 * OBD数据分析器
 *
 * 负责数据解析、帧频率计算、文件记录管理
 */
public class ObdDataAnalyzer {

    // ==================== 成员变量 ====================

    /** 监听器 */
    Listener listener;

    /** 当前帧频率 */
    public double mFrequency = 0;

    /** 默认协议处理器 */
    ProtocolHandler mHandler;

    /** 数据缓冲区 */
    StringBuilder builder;

    /** 累积的数据段 */
    public String allDataStr = "";

    /**
     * Start of the current frequency window, or in the ask path the time of the previous row, in
     * milliseconds. 0 means unset, and judgeStartPrint then starts the window on its next call.
     */
    double proTime;
    /**
     * analysisData drops every byte, including raw logging, until isStart() sets this flag.
     * Nothing in this class clears it.
     */
    private boolean isStart = false;
    /**
     * True between startFileRecord and stopFileRecord. The three row writers only build and queue
     * a row while it is set.
     */
    private boolean isRecord = false;
    /**
     * Shared counter. judgeStartPrint counts frames in its 2-second window and divides by the
     * elapsed time. completeCanIdCycle counts completed cycles toward its every-tenth report.
     */
    int dataNum = 0;

    /** 记录当前数据属于哪个数据识别码 */
    int judgeType = 0;

    // ==================== CAN ID去重控制 ====================

    /** 本轮扫描中已收到数据的PID集合,用于检测新周期 */
    private final Set<String> canIdCyclePids = new HashSet<>();

    // ==================== OBD日志变量 ====================
    public String obdFileName;
    /**
     * Raw hex log name. analysisData logs incoming bytes only while it is non-empty, and
     * stopFileRecord clears it.
     */
    public String obdOriginalFileName;
    /**
     * Row-file writer. It is opened, written and closed only inside fileExecutor tasks, so those
     * steps keep their queued order.
     */
    BufferedWriter writer = null;
    /**
     * Raw-log writer, handled on fileExecutor in the same way as writer.
     */
    BufferedWriter originalWriter = null;
    /**
     * Row timestamps are written as seconds elapsed since this value.
     */
    public long obdStartTime;
    /**
     * Set by saveObdData and cleared by stopFileRecord. It is also the base of both file names.
     */
    public String obdId;
    private String groupId;
    private String trackTitle;

    /** 离线模式开关 */
    public boolean isOffline = false;
    /**
     * Clock value returned by getCurrentTime while isOffline is set. A replay with a delay
     * advances it once per packet.
     */
    public long offlineCurrentTime = 0;
    /**
     * When non-null, this replaces ObdManager's car in queryCar and therefore in handler selection
     * and the saved brand.
     */
    public CarEnum offlineCar = null;
    /**
     * When non-null, this replaces ObdManager's start model in getModel, which controls column
     * order and handler reset.
     */
    public ObdBleOrigin.CmdStartModel offlineModel = null;
    /**
     * When non-null, saveObdData stores this as the VIN instead of the device address.
     */
    public String offlineVin = null;

    // ==================== 数据字段 ====================

    private StreamFramer framer = new StreamFramer();
    /**
     * Maps a CarEnum to a ProtocolHandler for isStart and getmHandler.
     */
    private ProtocolHandlerSelector protocolManager = new ProtocolHandlerSelector();

    /**
     * A single thread runs tasks one at a time in submission order. This is why a row queued after
     * startFileRecord sees the writer that startFileRecord opens, and why close and encrypt run
     * after every earlier write.
     */
    private ExecutorService fileExecutor = Executors.newSingleThreadExecutor();

    /** 汽车测试相关字段 */
    private int carTestSelectPidsSize = 0;
    /**
     * Channel index decoded from the last car or test frame. getLastPidInfo reads the PID after
     * it.
     */
    int carIndex = 0;

    /** Car读取通道映射:channelMap[N] = 通道N上当前所属的PID */
    private ObdPidInfo[] channelMap = new ObdPidInfo[256];

    /** 上一次Car帧的通道索引(用于检测新周期) */
    private int lastCarIndex = -1;

    /** askData相关变量 */
    private int lastAskSelectIndex = -1;

    /** Type 1/3解析时的值暂存 */
    StringBuilder type2Value = new StringBuilder();

    /** 文件写入flush计数器 */
    private int flushCounter1 = 0;
    /**
     * Raw-log lines written since the last flush, counted up to 50. It is touched only on the
     * executor thread, like flushCounter1.
     */
    private int flushCounter2 = 0;

    /** 原始数据单据表头的pid名称排序 */
    protected List<String> recordPidOrder;
    /** 原始数据当前行各pid的值 */
    protected String[] rowValues;
    /**
     * Last value written in each column, set to "0" by saveObdData. An empty cell in a new row
     * repeats this value, and the written value is stored back.
     */
    protected String[] lastRowValues;

    // ==================== 构造函数 ====================

    public ObdDataAnalyzer(Listener listener) {
        // listener may be null, and every callback below checks for that first.
        this.listener = listener;
    }

    // ==================== 公共方法 ====================

    /**
     * 分析数据(入口方法)
     */
    public void analysisData(byte[] bytes, List<ObdPidInfo> selectPids, List<ObdPidInfo> allPids, int preciseTime) {
        // Input that arrives before isStart() is discarded, not buffered.
        if (!isStart) {
            return;
        }

        // 写入原始数据缓存
        if (!TextUtils.isEmpty(obdOriginalFileName)) {
            // Raw bytes are logged as hex before framing, so the raw log also holds chunks that
            // never complete a frame.
            saveOriginalData2(GpsDataUtils.bcd2Str(bytes));
        }

        // The framer keeps partial input between calls and runs the callback once per complete
        // frame. preciseTime is passed as the channel offset for type 3. Types 1 and 2 call
        // judgeStartPrint first so the previous frame's row is written before new values overwrite
        // rowValues. Type 2 is decoded against allPids, not selectPids. Any other frame type is
        // ignored.
        framer.appendAndExtract(bytes, (type, frame) -> {
            if (type == 3) {
                analysisCarData(frame, selectPids, preciseTime);
            } else if (type == 2) {
                judgeStartPrint(2);
                analysisDoublePids(frame, allPids);
            } else if (type == 1) {
                judgeStartPrint(1);
                analysisSinglePids(frame, selectPids);
            }
        });
    }

    /**
     * 分析Type 2的PID数据
     */
    public String analysisDoublePids(byte[] bytes, List<ObdPidInfo> selectPids) {
        // The frame is the byte runs of every PID laid end to end, getNum() bytes each, in list
        // order. Empty input returns "" without notifying the listener.
        if (bytes == null || bytes.length == 0 || selectPids == null || selectPids.isEmpty()) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        int byteIndex = 0;

        for (int i = 0; i < selectPids.size(); i++) {
            ObdPidInfo info = selectPids.get(i);
            int num = info.getNum();

            // Decoding stops at the first PID whose full width does not fit. For example, 5 bytes
            // against widths 2,2,2 decode the first two PIDs only, and the third keeps its old
            // value.
            if (byteIndex >= bytes.length || byteIndex + num > bytes.length) {
                break;
            }

            // 提取字节值0和字节值1
            int byte0 = info.getPid().equals("32") ? bytes[byteIndex] : (bytes[byteIndex] & 0xFF);
            // PID "32" reads its bytes signed and every other PID reads them unsigned, so 0xF0
            // gives -16 for "32" and 240 otherwise. Only the first two bytes are read, and a
            // one-byte PID gets 1 as its second byte.
            int byte1 = 1;
            if (num > 1 && byteIndex + 1 < bytes.length) {
                byte1 = info.getPid().equals("32") ? bytes[byteIndex + 1] : (bytes[byteIndex + 1] & 0xFF);
            }

            // The same info objects the listener receives are updated in place, so the listener
            // sees the new values through the list passed to printData.
            info.setValue(ObdPidParser.getByteData(info, byte0, byte1));
            builder.append(info.getValue()).append(",");

            // 更新rowValues
            updateRowValueByPid(info.getPid(), String.valueOf(info.getValue()));

            // The index moves forward by the full width, so PIDs wider than two bytes still use up
            // all of their bytes.
            byteIndex += num;
        }

        printData(2, selectPids);
        // Values end with commas, for example "12.0,34.0," for two PIDs.
        return builder.toString();
    }

    /**
     * 分析普通单字节PID的数据
     */
    public String analysisSinglePids(byte[] bytes, List<ObdPidInfo> selectPids) {
        // Same layout as analysisDoublePids, but the A4 and 70 PIDs get their own parsers, and the
        // status text is set for the generic ones.
        if (bytes == null || bytes.length == 0 || selectPids == null || selectPids.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int byteIndex = 0;

        for (int i = 0; i < selectPids.size(); i++) {
            ObdPidInfo info = selectPids.get(i);
            int num = info.getNum();

            // Unlike type 2, only the start index is checked. A PID that runs past the end still
            // reads whatever byte it has.
            if (byteIndex >= bytes.length) {
                break;
            }

            // A4 is read from four bytes and yields two values, which fill both the A4 and A4_2
            // columns. The returned string therefore has one more field than there are PIDs.
            if (info.getPid().equals("A4")) {
                // 挡位特殊处理
                if (byteIndex + 3 < bytes.length) {
                    // Runs only when all four bytes from byteIndex exist. Otherwise both columns
                    // get "0" and the info keeps its previous value.
                    Pair<Float, Float> gearData = ObdPidParser.parseGear(
                        new byte[]{bytes[byteIndex], bytes[byteIndex + 1], bytes[byteIndex + 2], bytes[byteIndex + 3]});
                    info.setValue(ObdPidParser.getGear(gearData.getFirst(), gearData.getSecond()));
                    builder.append(gearData.getFirst()).append(",").append(gearData.getSecond());

                    // A4和A4_2都更新rowValues
                    updateRowValueByPid("A4", String.valueOf(gearData.getFirst()));
                    updateRowValueByPid("A4_2", String.valueOf(gearData.getSecond()));
                } else {
                    builder.append("0,0");
                    updateRowValueByPid("A4", "0");
                    updateRowValueByPid("A4_2", "0");
                }

            } else if (info.getPid().equals("70")) {
                // 增压特殊处理
                if (byteIndex + 9 < bytes.length) {
                    // Requires ten bytes from byteIndex (byteIndex + 9 < length). Otherwise the
                    // column gets "0" and the info value is left unchanged.
                    float boostValue = ObdPidParser.parseBoostPressure(bytes, byteIndex);
                    info.setValue(boostValue);
                    builder.append(boostValue);
                    updateRowValueByPid("70", String.valueOf(boostValue));
                } else {
                    builder.append("0");
                    updateRowValueByPid("70", "0");
                }

            } else {
                // 通用字节解析
                int byte0 = info.getPid().equals("32") ? bytes[byteIndex] : (bytes[byteIndex] & 0xFF);
                // Same signed rule for "32" and default second byte of 1 as in analysisDoublePids.
                int byte1 = 1;
                if (num > 1 && byteIndex + 1 < bytes.length) {
                    byte1 = info.getPid().equals("32") ? bytes[byteIndex + 1] : (bytes[byteIndex + 1] & 0xFF);
                }

                info.setValue(ObdPidParser.getByteData(info, byte0, byte1));
                // The status text is set only on this path, and only for generic PIDs.
                info.setStatus(ObdPidParser.getStringData(info.getPid(), byte0, byte1));
                builder.append(info.getValue());
                updateRowValueByPid(info.getPid(), String.valueOf(info.getValue()));
            }

            // Each PID, including A4 and 70, is followed by one comma.
            builder.append(",");
            // The next PID starts getNum() bytes later whatever the special parsers read, so A4
            // and 70 stay aligned only if their getNum() matches the bytes those parsers consume.
            byteIndex += num;
        }

        printData(1, selectPids);
        return builder.toString();
    }

    /**
     * 在payload中查找pid字节序列
     */
    private boolean isPidInPayload(byte[] payload, ObdPidInfo info) {
        // Decides whether a payload holds the data for info. Types 1, 3 and 4 compare one byte to
        // the first two hex characters of the PID. Any other type looks for its full PID bytes.
        String pid = info.getPid();

        if (info.getType() == 3 || info.getType() == 1) {
            // Type 3/1: 比较payload索引2处的字节与PID前两位
            if (payload.length < 3) return false;
            // For example, PID "0C0D" matches when payload[2] is 0x0C.
            String tStr = pid.substring(0, 2);
            byte tByte = GpsDataUtils.toBytes(tStr)[0];
            return payload[2] == tByte;
        } else if (info.getType() == 4) {
            // Type 4: 比较payload索引3处的字节与PID前两位
            if (payload.length < 4) return false;
            // Type 4 compares at index 3 instead of index 2.
            String fByteStr = pid.substring(0, 2);
            byte fByte = GpsDataUtils.toBytes(fByteStr)[0];
            return payload[3] == fByte;
        } else {
            // 普通PID: 在前5字节内搜索完整的PID字节序列
            int idx = indexOf(payload, GpsDataUtils.toBytes(pid));
            // The whole PID byte sequence must start within the first five bytes. A match at index
            // 5 or later is rejected.
            return idx >= 0 && idx < 5;
        }
    }

    /**
     * 获取下一个PID信息
     */
    public ObdPidInfo getLastPidInfo() {
        // Returns the PID after carIndex in ObdManager's selected list, or null when carIndex is
        // the last index or the list is empty.
        List<ObdPidInfo> selectPids = ObdManager.getInstance().getSelectPids();
        if (!selectPids.isEmpty() && carIndex < selectPids.size() - 1) {
            return selectPids.get(carIndex + 1);
        }
        return null;
    }

    /**
     * 分析CAN ID数据
     */
    public void analysisCanIdData(String hexData, List<ObdPidInfo> selectPids) {
        // hexData is text. Each record starts with the fifth command prefix, then two characters
        // that are skipped, an 8-character CAN id and the payload hex.
        if (TextUtils.isEmpty(hexData) || selectPids == null || selectPids.isEmpty()) {
            return;
        }

        String[] commandPrefixes = BleUuids.commandPrefixes;
        int count = StrUtils.count(hexData, commandPrefixes[4]);
        // Text without the prefix returns before any state changes.
        if (count <= 0) {
            return;
        }

        // A non-null builder marks that a stream has started. Creating it here also resets the
        // frequency window.
        if (builder == null) {
            builder = new StringBuilder();
            proTime = 0;
        }

        // 初始化rowValues数组
        if (rowValues == null && recordPidOrder != null && !recordPidOrder.isEmpty()) {
            // Created on demand when the column order exists but the array does not.
            rowValues = new String[recordPidOrder.size()];
        }

        String[] split = hexData.split(commandPrefixes[4]);
        // Starts at 1 because element 0 is whatever came before the first prefix.
        for (int i = 1; i < split.length; i++) {
            String msg = split[i].substring(2);
            // Fewer than 28 characters means fewer than 8 id characters plus 20 payload characters
            // (10 bytes). This ends the loop, so later records in the same text are not read.
            if (msg.length() < 28) {
                break;
            }
            String canId = msg.substring(0, 8);
            String content = msg.substring(8);
            byte[] payload = GpsDataUtils.toBytes(content);

            // Several PIDs can share one CAN id. Each match is decoded from the same payload.
            List<ObdPidInfo> targets = ListUtils.INSTANCE.findLastByCanId(selectPids, canId);
            if (!targets.isEmpty()) {
                for (int m = 0; m < targets.size(); m++) {
                    ObdPidInfo info = targets.get(m);

                    // 检测重复canId,发现重复说明完成了一轮循环,归档上一轮数据后清空
                    if (canIdCyclePids.contains(info.getPid())) {
                        // A PID that shows up again means the scan has wrapped. The previous
                        // cycle's row is written and the set cleared before the new value goes in.
                        // Otherwise the new value would overwrite an unsaved one.
                        completeCanIdCycle(selectPids, System.currentTimeMillis());
                    }

                    long nowTime = System.currentTimeMillis();
                    long lastTime = info.getProTime();
                    // Frequency for each PID: every 10 frames it is set to 10000 divided by the
                    // milliseconds since the last mark. For example, 10 frames over 2000 ms give
                    // 5.0.
                    info.setfNum(info.getfNum() + 1);

                    if (info.getfNum() >= 10) {
                        if (lastTime > 0 && nowTime > lastTime) {
                            info.setFrequency((float) 10000 / (nowTime - lastTime));
                        }
                        info.setfNum(0);
                        info.setProTime(nowTime);
                    }
                    // The very first frame only sets the mark, so the first 10-frame window has a
                    // start time.
                    if (lastTime == 0) {
                        info.setProTime(nowTime);
                    }

                    // Decoded by the car's handler from the whole payload, not from a slice
                    // located by PID bytes.
                    info.setValue(getmHandler().parseCanBusData(payload, info));
                    updateCanIdRowValue(info);
                    // Added after the value is stored, so this PID's next arrival starts a new
                    // cycle.
                    canIdCyclePids.add(info.getPid());
                }
                // Type 9 notifications carry only the PIDs matched by this record.
                printData(9, targets);
            }
        }
    }

    /** 检查是否扫描到新一轮数据 */
    private boolean checkNewCycle(int carIndex, byte[] payload) {
        // A frame starts a new cycle when it is the first one since a reset, or when the channel
        // index drops (for example 0,1,2 then 0). With one selected PID the index repeats. A
        // payload whose first byte has high nibble 2 (0x20 to 0x2F) then continues the cycle, and
        // any other payload starts a new one. Equal or higher indexes with more than one PID never
        // start a cycle.
        boolean isNewCycle = false;
        if (lastCarIndex == -1) {
            isNewCycle = true;
        } else if (carIndex < lastCarIndex) {
            isNewCycle = true;
        } else if (carIndex == lastCarIndex && carTestSelectPidsSize == 1) {
            if (payload.length > 0 && (payload[0] & 0xF0) == 0x20) {
                isNewCycle = false;
            } else {
                isNewCycle = true;
            }
        }
        return isNewCycle;
    }

    /** 完成一轮CAN ID周期:计算帧频率,再记录本轮各PID的值 */
    private void completeCanIdCycle(List<ObdPidInfo> selectPids, long nowTime) {
        // Writes one row per completed CAN-ID cycle and then clears canIdCyclePids whether or not
        // recording is on. After a row is written, rowValues is replaced with a new empty array,
        // and lastRowValues keeps the carried-over values.
        if (canIdCyclePids.isEmpty()) {
            return;
        }
        // 8-1. 累加选中PID的频率
        float totalFreq = 0;
        // Sums the per-PID frequencies of selected PIDs, with a null frequency counted as 0.
        for (int j = 0; j < selectPids.size(); j++) {
            ObdPidInfo info = selectPids.get(j);
            float freq = info.getFrequency() == null ? 0 : info.getFrequency();
            if (info.isSelect()) {
                totalFreq += freq;
            }
        }

        // 8-2. 帧频率通知(每10轮通知一次)
        if (listener != null) {
            // dataNum is checked before it is incremented, so the first report comes on the 11th
            // completed cycle and later reports come every 10th. dataNum is shared with
            // judgeStartPrint.
            if (dataNum >= 10) {
                listener.onFrequency(totalFreq);
                dataNum = 0;
            }
        }
        dataNum++;

        // 8-3. 记录原始文件 — CAN ID请求模式: 每轮全部记录
        if (isRecord) {
            StringBuilder sb = new StringBuilder();
            // Elapsed seconds before formatting, for example 12345 ms after obdStartTime gives
            // 12.345.
            sb.append(StrUtils.format(3, ((nowTime - obdStartTime) * 1f / 1000f)));
            sb.append(",").append(StrUtils.format(2, totalFreq)).append(",");

            if (recordPidOrder != null && rowValues != null) {
                for (int m = 0; m < recordPidOrder.size(); m++) {
                    // An empty cell takes the previous row's value, or "0" if there is none, and
                    // the value written is copied back. A column with no new data therefore
                    // repeats its last reading.
                    String val = rowValues[m];
                    if (TextUtils.isEmpty(val)) {
                        if (lastRowValues != null && lastRowValues.length > m) {
                            val = lastRowValues[m];
                        } else {
                            val = "0";
                        }
                    }
                    sb.append(val).append(",");
                    if (lastRowValues != null && lastRowValues.length > m) {
                        lastRowValues[m] = val;
                    }
                }
            }
            // Goes to the .obd row file through writer, not to the raw log.
            saveOriginalData(DeviceUtils.getContext(), sb.toString());

            // 重置rowValues(每行独立)
            rowValues = new String[recordPidOrder != null ? recordPidOrder.size() : 0];
        }
        // ---------- 轮次重置 ----------
        canIdCyclePids.clear();
    }

    /** 从帧数据中提取rid之后的payload,提取失败返回null */
    private byte[] extractPayload(byte[] bytes, String rid) {
        // Finds the first occurrence of the byte form of "00000"+rid and returns everything after
        // the four bytes that start at that match. Returns null when the pattern is absent.
        int index = indexOf(bytes, GpsDataUtils.toBytes("00000" + rid));
        if (index >= 0) {
            byte[] payload = new byte[bytes.length - index - 4];
            System.arraycopy(bytes, index + 4, payload, 0, payload.length);
            return payload;
        }
        return null;
    }

    /** 通用PID解析:在payload中定位PID字节序列,解析其后的数据 */
    private void parseNormalDataLocally(ObdPidInfo info, byte[] payload, List<ObdPidInfo> notifyPids,
        StringBuilder builder) {
        // Needs at least one byte after the PID bytes. The data slice is everything after them. On
        // success the PID is added to notifyPids and the listener is sent type 3 with the list so
        // far. On a miss only a comma is added, so the output still has one field for this call.
        byte[] pidBytes = GpsDataUtils.toBytes(info.getPid());
        int index = indexOf(payload, pidBytes);
        if (index >= 0 && index + pidBytes.length < payload.length) {
            byte[] data = new byte[payload.length - index - pidBytes.length];
            System.arraycopy(payload, index + pidBytes.length, data, 0, data.length);
            info.setValue(getmHandler().parseNormalData(data, info));
            notifyPids.add(info);
            builder.append(info.getValue());
            builder.append(",");
            printData(3, notifyPids);
            return;
        }
        builder.append(",");
    }

    /** 按PID更新当前行的值 */
    private void updateCanIdRowValue(ObdPidInfo info) {
        // The column is found by the PID string. A PID not in recordPidOrder is ignored, and
        // nothing happens before saveObdData has built the order.
        if (recordPidOrder != null && rowValues != null) {
            int index = recordPidOrder.indexOf(info.getPid());
            if (index >= 0) {
                rowValues[index] = String.valueOf(info.getValue());
            }
        }
    }

    /**
     * Takes the PID as a string so the A4_2 column, which has no ObdPidInfo of its own, can be
     * set.
     */
    private void updateRowValueByPid(String pid, String value) {
        if (recordPidOrder != null && rowValues != null && !TextUtils.isEmpty(pid)) {
            int index = recordPidOrder.indexOf(pid);
            if (index >= 0) {
                rowValues[index] = value;
            }
        }
    }

    /** 写入一行原始数据(Type 1/2/3模式) */
    private void flushType123Row(long nowTime) {
        // Writes the row for types 1, 2 and 3 using mFrequency from judgeStartPrint. A row is
        // written even if every cell is empty, in which case it only repeats lastRowValues. The
        // cells are cleared afterwards, so each row holds only values received since the previous
        // row. When not recording, nothing is cleared and values build up.
        if (isRecord && recordPidOrder != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(StrUtils.format(3, ((nowTime - obdStartTime) * 1f / 1000f)));
            sb.append(",").append(StrUtils.format(2, mFrequency)).append(",");
            if (rowValues != null) {
                for (int i = 0; i < recordPidOrder.size(); i++) {
                    String val = rowValues[i];
                    if (TextUtils.isEmpty(val)) {
                        if (lastRowValues != null && lastRowValues.length > i) {
                            val = lastRowValues[i];
                        } else {
                            val = "0";
                        }
                    }
                    sb.append(val).append(",");
                    if (lastRowValues != null && lastRowValues.length > i) {
                        lastRowValues[i] = val;
                    }
                }
            }
            saveOriginalData(DeviceUtils.getContext(), sb.toString());
            if (rowValues != null) {
                Arrays.fill(rowValues, null);
            }
        }
    }

    /** 计算askData一轮的帧频率并写入一行原始数据 */
    private void flushAskDataRow() {
        // The rate is one row per interval: 1000 divided by the milliseconds since the previous
        // row. For example, 250 ms gives 4.0. The listener is told on every call, even when the
        // rate cannot be computed and keeps its old value.
        long nowTime = getCurrentTime();

        long time = nowTime;
        if (proTime > 0 && time > proTime) {
            mFrequency = 1000.0 / (time - proTime);
        }

        if (listener != null) {
            listener.onFrequency(mFrequency);
        }
        proTime = time;
        Logger2.i("mFrequency:" + mFrequency);
        // proTime has already moved forward, so the rate stays correct when recording is off.
        if (isRecord) {
            StringBuilder sb = new StringBuilder();
            // 时间
            sb.append(StrUtils.format(3, ((time - obdStartTime) * 1f / 1000f)));
            // 频率
            sb.append(",").append(StrUtils.format(2, mFrequency)).append(",");

            if (recordPidOrder != null && rowValues != null) {
                for (int m = 0; m < recordPidOrder.size(); m++) {
                    String val = rowValues[m];
                    if (TextUtils.isEmpty(val)) {
                        if (lastRowValues != null && lastRowValues.length > m) {
                            val = lastRowValues[m];
                        } else {
                            val = "0";
                        }
                    }
                    sb.append(val).append(",");
                    if (lastRowValues != null && lastRowValues.length > m) {
                        lastRowValues[m] = val;
                    }
                }
            }
            saveOriginalData(DeviceUtils.getContext(), sb.toString());
            if (rowValues != null) {
                Arrays.fill(rowValues, null);
            }
        }
    }

    // ==================== 工具方法 ====================

    /** 查找子数组在数组中的位置 */
    public static int indexOf(byte[] sourceBytes, byte[] searchBytes) {
        // An empty search returns 0. A search longer than the source gives maxIndex of 0 or less
        // and returns -1. For example, searching [02 03] in [01 02 03] checks i = 0 and 1 and
        // returns 1.
        if (searchBytes.length == 0) return 0;
        int maxIndex = sourceBytes.length - searchBytes.length + 1;
        for (int i = 0; i < maxIndex; i++) {
            boolean found = true;
            for (int j = 0; j < searchBytes.length; j++) {
                if (sourceBytes[i + j] == searchBytes[j]) continue;
                found = false;
                break;
            }
            if (found) return i;
        }
        return -1;
    }

    /** 获取S8型选中PID顺序 */
    private static List<String> getS8Pids(List<ObdPidInfo> selectPids){
        // PIDs wider than two bytes come first in their original order, then the others. A4_2 is
        // added right after A4 only when A4 is wider than two bytes. For example, [0D(1), A4(4),
        // 0C(2)] becomes [A4, A4_2, 0D, 0C].
        List<String> temp  = new ArrayList<>();
        List<String> temp2  = new ArrayList<>();
        //排序(大于2字节的排在前面)
        for (int i = 0; i < selectPids.size(); i++) {
            if (selectPids.get(i).getNum() > 2){
                temp.add(selectPids.get(i).getPid());
                if (selectPids.get(i).getPid().equals("A4")){
                    temp.add("A4_2");
                }
            }else {
                temp2.add(selectPids.get(i).getPid());
            }
        }
        temp.addAll(temp2);
        return temp;
    }

    public long getCurrentTime() {
        // Replays with a delay use the stepped offline clock, so row times and rates follow the
        // replay's pace instead of wall time.
        if (isOffline) {
            return offlineCurrentTime;
        }else {
            return System.currentTimeMillis();
        }
    }

    public int getCarIndex() {
        return carIndex;
    }

    public int getCarTestSelectPidsSize() {
        return carTestSelectPidsSize;
    }

    /** 分析Car汽车数据(Type 3/4/5/6 帧的解析入口) */
    public String analysisCarData(byte[] bytes, List<ObdPidInfo> selectPids, int offset) {
        // Returns the handler's text for this frame, or a single comma when the frame is rejected
        // or no PID matches.
        if (bytes == null || bytes.length < 2) return "";

        CarEnum queryCar = queryCar();
        final List<ObdPidInfo> notifyPids = new ArrayList<>();
        StringBuilder builder = new StringBuilder();

        // ---------- 1-1. 提取byte[0],定位通道 ----------
        carIndex = bytes[0] - 0x10 - offset;
        // The channel is byte 0 minus 0x10 minus the offset. For example, 0x13 with offset 1 gives
        // channel 2. The byte is signed, so values of 0x80 and above go negative and are rejected
        // below. The list size is stored before any check so checkNewCycle and the getter see it.
        carTestSelectPidsSize = selectPids.size();

        if (carIndex < 0 || carIndex >= 256) {
            return builder.append(",").toString();
        }
        if (carTestSelectPidsSize == 0) {
            return builder.append(",").toString();
        }
        // 索引越界检查(宝马G系列允许索引等于列表大小,取最后一个PID)
        int targetIndex = carIndex;
        // An index past the list is rejected. The one exception is a single car value, where an
        // index equal to the size maps to the last PID.
        if (targetIndex >= carTestSelectPidsSize) {
            if ((queryCar == CarEnum.BMW_G && carIndex == carTestSelectPidsSize)) {
                targetIndex = carTestSelectPidsSize - 1;
            } else {
                return builder.append(",").toString();
            }
        }

        // ---------- 1-2. 提取当前帧目标PID的子payload ----------
        ObdPidInfo bestMatchPid = null;
        byte[] bestMatchPayload = null;

        // The PID at the channel's index is tried first.
        ObdPidInfo targetPid = selectPids.get(targetIndex);
        byte[] targetPayload = extractPayload(bytes, targetPid.getRid());
        if (targetPayload != null && isPidInPayload(targetPayload, targetPid)) {
            bestMatchPid = targetPid;
            bestMatchPayload = targetPayload;
        }

        // ---- 索引优先的PID匹配(未匹配时targetPid停留在最后检查的PID) ----
        if (bestMatchPid == null && !targetPid.isMulti()) {
            // Skipped for multi PIDs. Otherwise every other selected PID is tried in list order
            // and the first match wins. When nothing matches, targetPid is left as the last PID
            // tried.
            for (int i = 0; i < carTestSelectPidsSize; i++) {
                if (i == targetIndex) continue;
                targetPid = selectPids.get(i);
                byte[] payload = extractPayload(bytes, targetPid.getRid());
                if (payload != null && isPidInPayload(payload, targetPid)) {
                    bestMatchPid = targetPid;
                    bestMatchPayload = payload;
                    break;
                }
            }
        }

        // ---------- 1-3. 通道-PID 映射:记录成功匹配的PID,复用失败时用 ----------
        if (bestMatchPid != null) {
            // A successful match binds the channel to that PID for later frames.
            channelMap[carIndex] = bestMatchPid;
        } else {
            // A previously bound PID is reused when only its rid prefix is found. The PID bytes
            // are not checked.
            ObdPidInfo cached = channelMap[carIndex];
            if (cached != null) {
                byte[] cachedPayload = extractPayload(bytes, cached.getRid());
                if (cachedPayload != null) {
                    bestMatchPid = cached;
                    bestMatchPayload = cachedPayload;
                }
            } else {
                // 首次无记录
                channelMap[carIndex] = targetPid;
                // Reported through the listener's printLog, so nothing is logged when there is no
                // listener.
                printLog("\u7f13\u5b58\u4e2d\u672a\u627e\u56de\u8be5\u901a\u9053\u6240\u5c5e\u7684PID");
                byte[] fallbackPayload = extractPayload(bytes, targetPid.getRid());
                if (fallbackPayload != null) {
                    bestMatchPid = targetPid;
                    bestMatchPayload = fallbackPayload;
                }
            }
        }


        // ---------- 1-4. 取最终PID和payload,准备解析 ----------
        ObdPidInfo matchedPid = bestMatchPid;
        byte[] matchedPayload = bestMatchPayload;

        // No PID or no payload leaves the previous row, rowValues and lastCarIndex untouched.
        if (matchedPid == null || matchedPayload == null) {
            // 两者皆无,输出占位值
            builder.append(",");
            return builder.toString();
        }

        // ---------- 1-5. 检测是否扫描到新一轮数据 ----------
        boolean isNewCycle = checkNewCycle(carIndex, matchedPayload);
        // A new cycle writes the previous row before this frame's values are parsed into
        // rowValues.
        if (isNewCycle) {
            judgeStartPrint(3);
        }
        // Updated after the check on every parsed frame, so the next frame is compared against
        // this one.
        lastCarIndex = carIndex;

        // ---------- 1-6. 根据PID类型分发到对应解析方法 ----------
        switch (matchedPid.getType()) {
            // Types 1 and 3 share parseType3 and the type2Value scratch buffer. Types 5 and 6
            // share parseType5. Every handler receives this analyzer.
            case 3:
            case 1:
                getmHandler().parseType3(matchedPid, matchedPayload, notifyPids, builder, type2Value, this);
                break;
            case 4:
                getmHandler().parseType4(matchedPid,matchedPayload, notifyPids, builder,this);
                break;
            case 5:
            case 6:
                getmHandler().parseType5(matchedPid,matchedPayload,notifyPids,builder,this);
                break;
            default:
                // 通用解析：在payload中搜索PID字节序列
                parseNormalDataLocally(matchedPid, matchedPayload, notifyPids, builder);
                // Any other type is parsed here by locating the PID bytes in the payload.
                break;
        }

        // ---------- 1-7. 更新rowValues ----------
        for (int i = 0; i < notifyPids.size(); i++) {
            // Only PIDs added to notifyPids update the row. Each lands in the column named by its
            // PID string.
            updateCanIdRowValue(notifyPids.get(i));
        }

        return builder.toString();
    }

    /** 分析汽车测试帧,确认选中PID是否有效 */
    public void analysisCarTestData(byte[] bytes, List<ObdPidInfo> selectPids, int offset, int page) {
        if (bytes == null || bytes.length < 2) {
            return;
        }
        // Pages of ten add to the channel. For example, byte 0x12 with offset 0 on page 1 gives
        // 12. lastCarIndex is set directly, without cycle detection.
        carIndex = bytes[0] - 0x10 - offset + page * 10;
        carTestSelectPidsSize = selectPids.size();
        lastCarIndex = carIndex;
        if (carIndex < 0 || carIndex >= selectPids.size()) {
            return;
        }
        ObdPidInfo info = selectPids.get(carIndex);
        // Without the rid prefix the frame is dropped silently, because the listener is told only
        // of positive results.
        int index = indexOf(bytes, GpsDataUtils.toBytes("00000" + info.getRid()));
        if (index < 0) {
            return;
        }
        byte[] payload = new byte[bytes.length - index - 4];
        System.arraycopy(bytes, index + 4, payload, 0, payload.length);
        // Type 4 looks for the first PID byte anywhere in the payload. Other types that are not 1
        // or 3 look for the full PID bytes anywhere, with no five-byte limit as in isPidInPayload.
        if (info.getType() != 3 && info.getType() != 1) {
            if (info.getType() == 4) {
                if (indexOf(payload, GpsDataUtils.toBytes(info.getPid().substring(0, 2))) >= 0) {
                    info.setValue(0.0f);
                    info.setValidStatus(3);
                    info.setValid(true);
                    if (listener != null) {
                        listener.settingCarPidResult(info, true);
                    }
                }
            } else if (indexOf(payload, GpsDataUtils.toBytes(info.getPid())) >= 0) {
                info.setValue(0.0f);
                info.setValidStatus(3);
                info.setValid(true);
                if (listener != null) {
                    listener.settingCarPidResult(info, true);
                }
            }
        } else {
            // Types 1 and 3 split the PID into a head of two characters and the rest as tail. A
            // match marks info valid with status 3 but sets the value on the head or tail entry
            // from ObdManager's special map.
            String pid = info.getPid();
            String head = pid.substring(0, 2);
            String tail = pid.substring(2);
            ObdPidInfo headInfo = ObdManager.getInstance().getSpecialCarSinglePids().get(head);
            // The head wins when it is in the map and the payload has at least five bytes.
            // Otherwise a tail that is non-empty, not "00" and in the map is used.
            if (headInfo != null && payload.length >= 5) {
                headInfo.setValue(0.0f);
                info.setValidStatus(3);
                info.setValid(true);
                if (listener != null) {
                    listener.settingCarPidResult(info, true);
                }
            } else if (!TextUtils.isEmpty(tail) && !tail.equals("00")) {
                ObdPidInfo tailInfo = ObdManager.getInstance().getSpecialCarSinglePids().get(tail);
                if (tailInfo != null) {
                    tailInfo.setValue(0.0f);
                    info.setValidStatus(3);
                    info.setValid(true);
                    if (listener != null) {
                        listener.settingCarPidResult(info, true);
                    }
                }
            }
        }
    }

    /** 分析汽车测试数据(入口方法) */
    public void analysisTestCarData(byte[] bytes, List<ObdPidInfo> selectPids, int offset, int page) {
        // Only type 3 frames are handled here, and isStart is not required. This method shares the
        // framer with analysisData, so mixing the two calls joins their buffered bytes.
        framer.appendAndExtract(bytes, (type, frame) -> {
            if (type == 3) {
                analysisCarTestData(frame, selectPids, offset, page);
            }
        });
    }

    // ==================== askData 分析 ====================

    /** 分析askData应答,返回下一个待请求PID的索引 */
    public int analysisAskData(String pid, String response, List<ObdPidInfo> selectPids) {
        // Returns the next index to ask for. If the response is not parsed, the same index is
        // returned.
        int askSelectIndex = ListUtils.INSTANCE.findIndex(selectPids, pid);
        Logger2.i("analysisAskData askSelectIndex:" + askSelectIndex + "," + selectPids.size());
        if (askSelectIndex < selectPids.size()) {
            // 索引回退说明开始新一轮,先归档上一轮
            if (lastAskSelectIndex != -1 && askSelectIndex <= lastAskSelectIndex) {
                // An index at or before the previous one means the request loop wrapped, for
                // example 0,1,2 then 0, so the pending row is written first.
                flushAskDataRow();
            }
            lastAskSelectIndex = askSelectIndex;
            ObdPidInfo info = selectPids.get(askSelectIndex);
            Logger2.i("notifyAskResponse ORDER_SET_PIDS:" + response);
            // Responses containing ':' are not parsed and the same index is returned.
            if (!response.contains(":")) {
                byte[] bytes = GpsDataUtils.toBytes(response);
                int num = info.getNum();
                // An empty conversion also returns the same index without changing any value.
                if (bytes.length > 0) {
                    if (builder == null) {
                        builder = new StringBuilder();
                        proTime = 0;
                    }
                    if (rowValues == null && recordPidOrder != null && !recordPidOrder.isEmpty()) {
                        rowValues = new String[recordPidOrder.size()];
                    }
                    // Gear needs four bytes and fills the A4 and A4_2 columns. If fewer bytes
                    // arrive, both columns get "0" and the gear value is left unchanged.
                    if (info.getPid().equals("A4")) {
                        if (bytes.length > 3) {
                            Pair<Float, Float> gearData = ObdPidParser.parseGear(
                                new byte[]{bytes[0], bytes[1], bytes[2], bytes[3]});
                            info.setValue(ObdPidParser.getGear(gearData.getFirst(), gearData.getSecond()));
                            if (recordPidOrder != null) {
                                int gearIndex = recordPidOrder.indexOf("A4");
                                int gear2Index = recordPidOrder.indexOf("A4_2");
                                if (gearIndex >= 0) {
                                    rowValues[gearIndex] = String.valueOf(gearData.getFirst());
                                }
                                if (gear2Index >= 0) {
                                    rowValues[gear2Index] = String.valueOf(gearData.getSecond());
                                }
                            }
                        } else {
                            if (recordPidOrder != null) {
                                int gearIndex = recordPidOrder.indexOf("A4");
                                int gear2Index = recordPidOrder.indexOf("A4_2");
                                if (gearIndex >= 0) {
                                    rowValues[gearIndex] = "0";
                                }
                                if (gear2Index >= 0) {
                                    rowValues[gear2Index] = "0";
                                }
                            }
                        }
                    } else if (info.getPid().equals("70")) {
                        // Boost needs at least ten bytes. If fewer arrive, the column gets "0" and
                        // the info keeps its value.
                        if (bytes.length > 9) {
                            info.setValue(ObdPidParser.parseBoostPressure(bytes, 0));
                            if (recordPidOrder != null) {
                                int index = recordPidOrder.indexOf(info.getPid());
                                if (index >= 0) {
                                    rowValues[index] = String.valueOf(info.getValue());
                                }
                            }
                        } else {
                            if (recordPidOrder != null) {
                                int index = recordPidOrder.indexOf(info.getPid());
                                if (index >= 0) {
                                    rowValues[index] = "0";
                                }
                            }
                        }
                    } else {
                        // Same signed rule for "32" and default second byte of 1 as the frame
                        // parsers.
                        int first = info.getPid().equals("32") ? bytes[0] : (bytes[0] & 0xFF);
                        int second = 1;
                        if (num > 1 && 1 < bytes.length) {
                            second = info.getPid().equals("32") ? bytes[1] : (bytes[1] & 0xFF);
                        }
                        info.setValue(ObdPidParser.getByteData(info, first, second));
                        if (recordPidOrder != null) {
                            int index = recordPidOrder.indexOf(info.getPid());
                            if (index >= 0) {
                                rowValues[index] = String.valueOf(info.getValue());
                            }
                        }
                    }
                    // Type 1 notifications carry the whole selected list.
                    printData(1, selectPids);
                    // After the last PID the row is written here and lastAskSelectIndex is reset
                    // to -1, so the next index 0 does not write a second row. For example, with
                    // three PIDs a response for index 2 writes the row and returns 3.
                    int nextIndex = askSelectIndex + 1;
                    if (nextIndex >= selectPids.size()) {
                        flushAskDataRow();
                        lastAskSelectIndex = -1;
                    }
                    return nextIndex;
                }
            }
        }
        // Reached when the index is not below the list size, or when the response was not parsed.
        return askSelectIndex;
    }

    public float analysisAskData(String hexData, String pid, int num) {
        // Stateless version: decodes one response and returns its value without touching rows,
        // frequency or the listener. A conversion exception or empty input returns 0.
        Logger2.i("notifyAskResponse ORDER_SET_PIDS:" + hexData);
        float value = 0.0f;
        byte[] bytes;
        try {
            bytes = GpsDataUtils.toBytes(hexData);
        } catch (Exception e) {
            return value;
        }
        if (bytes.length <= 0) {
            return value;
        }
        int first = pid.equals("32") ? bytes[0] : (bytes[0] & 0xFF);
        int second = 1;
        if (num > 1 && 1 < bytes.length) {
            second = pid.equals("32") ? bytes[1] : (bytes[1] & 0xFF);
        }
        value = ObdPidParser.getByteData(pid, first, second);
        return value;
    }

    /** OBIN 离线回放,默认0延迟 */
    public int analysisDataFile(String filePath, List<ObdPidInfo> selectPids, List<ObdPidInfo> allPids)
        throws IOException {
        // A delay of 0 leaves the offline clock off, so replayed rows use wall time.
        return analysisDataFile(new File(filePath), selectPids, allPids, 0);
    }

    /** OBIN 离线回放,默认0延迟 */
    public int analysisDataFile(File file, List<ObdPidInfo> selectPids, List<ObdPidInfo> allPids)
        throws IOException {
        return analysisDataFile(file, selectPids, allPids, 0);
    }

    /** 离线回放OBIN文件，speedDelayMs大于0时每包推进离线时间 */
    public int analysisDataFile(String filePath, List<ObdPidInfo> selectPids, List<ObdPidInfo> allPids,
        long speedDelayMs) throws IOException {
        return analysisDataFile(new File(filePath), selectPids, allPids, speedDelayMs);
    }

    /** 离线回放OBIN文件，speedDelayMs大于0时每包推进离线时间 */
    public int analysisDataFile(File file, List<ObdPidInfo> selectPids, List<ObdPidInfo> allPids, long speedDelayMs)
        throws IOException {
        // Starts analysis if needed, which also clears the framer and cycle state. If it is
        // already started, the existing state carries into the replay.
        if (!isStart) {
            isStart();
        }
        // Saved and restored in finally, so a replay leaves the live clock settings as they were
        // even if it throws. Time advanced during the replay is discarded.
        boolean prevOffline = isOffline;
        long prevOfflineCurrentTime = offlineCurrentTime;
        if (speedDelayMs > 0) {
            isOffline = true;
            // Seeds the offline clock with wall time if it is unset, then steps it by speedDelayMs
            // per packet. For example, a delay of 100 puts each packet 100 ms after the previous
            // one.
            if (offlineCurrentTime <= 0) {
                offlineCurrentTime = System.currentTimeMillis();
            }
        }
        try {
            return ObdFileReplayer.replay(file, (frameIndex, packetStartOffset, raw) -> {
                // The channel offset 1 is used for replayed type 3 frames. The replayer's return
                // value is passed back to the caller.
                analysisData(raw, selectPids, allPids, 1);
                if (speedDelayMs > 0) {
                    offlineCurrentTime += speedDelayMs;
                }
            });
        } finally {
            isOffline = prevOffline;
            offlineCurrentTime = prevOfflineCurrentTime;
        }
    }

    // ==================== UI通知 ====================

    /** 仪表写入OBD选中pids值 */
    public interface Listener {
        /**
         * Notification ids used here are 1 (single and ask), 2 (double), 3 (car) and 9 (CAN id).
         * onFrequency receives a window rate, a per-row rate or a sum of per-PID rates, depending
         * on the path.
         */
        void onDataNotify(int type, List<ObdPidInfo> obdPidInfos);
        void settingCarPidResult(ObdPidInfo info, boolean isValid);
        void onFrequency(double frequency);
        void printLog(String log);
    }

    /** OBD打印日志 */
    public void printLog(String content) {
        // Messages are dropped when there is no listener.
        if (listener != null) {
            listener.printLog(content);
        }
    }

    public void judgeStartPrint(int type) {
        // Called once per frame before parsing. Only the first frame type seen after a reset locks
        // judgeType. Frames of any other type skip this method completely, so they neither count
        // nor write rows.
        long nowTime = getCurrentTime();

        // If builder is null, the first call only creates it and clears proTime, so no row is
        // written for the empty state before the first frame.
        if (judgeType == type || judgeType == 0) {
            judgeType = type;
            if (builder == null) {
                builder = new StringBuilder();
                proTime = 0;
            } else {
                // The next call starts the window, with 0 ms elapsed.
                if (proTime == 0) {
                    proTime = nowTime;
                }
                // Every 2000 ms or more, the rate is recomputed as frames times 1000 divided by
                // elapsed. For example, 50 frames in 2500 ms give 20.0.
                if (nowTime - proTime >= 2000) {
                    mFrequency = dataNum * 1000.0 / (nowTime - proTime);
                    dataNum = 0;
                    proTime = nowTime;
                    if (listener != null) {
                        listener.onFrequency(mFrequency);
                    }
                }
                // Runs on every frame of the locked type before that frame is parsed, so each row
                // holds the previous frame's values.
                flushType123Row(nowTime);
                dataNum++;
            }
        }
    }

    public void printData(int id, List<ObdPidInfo> obdPidInfos) {
        if (listener != null) {
            listener.onDataNotify(id,obdPidInfos);
        }
    }

    public void startFileRecord(final List<ObdPidInfo> selectPids,
        final ObdStorageDelegate obdStorageDelegate, String title, String groupId) {
        // builder is emptied but kept non-null, so judgeStartPrint does not treat the next frame
        // as a fresh start.
        if (builder != null) {
            builder.setLength(0);
        }
        // Set before saveObdData, so the first row writer already sees recording on.
        isRecord = true;
        trackTitle = title;
        this.groupId = groupId;
        obdStartTime = getCurrentTime();
        // Builds the names, the column order and the row arrays on the calling thread. The path
        // lambdas below depend on those names.
        saveObdData(selectPids, obdStorageDelegate);

        // Opening happens on the executor, so rows queued after this call run after the writers
        // exist.
        fileExecutor.execute(() -> {
            try {
                File logFile = new File(getObdFilePath());
                if (!logFile.exists()) {
                    logFile.createNewFile();
                }
                // Append mode, so an existing file of the same name is extended. A failed open
                // only logs, the writer stays null and later writes are skipped.
                writer = new BufferedWriter(new FileWriter(logFile, true));
            } catch (IOException e) {
                Log.i("--DDDD-->", "e:" + e);
            }
            try {
                File originalFile = new File(getObdOriFilePath());
                if (!originalFile.exists()) {
                    originalFile.createNewFile();
                }
                originalWriter = new BufferedWriter(new FileWriter(originalFile, true));
            } catch (IOException e) {
                Log.i("--DDDD-->", "e:" + e);
            }
        });
    }

    public void stopFileRecord() {
        // Captured before builder is emptied so its text can be written after earlier queued rows.
        final String remainingData = (builder != null && builder.length() > 0 && isRecord)
            ? builder.toString()
            : null;
        if (builder != null) {
            builder.setLength(0);
        }

        // ---------- 停止时归档最后一包数据 ----------
        if (isRecord && recordPidOrder != null && rowValues != null) {
            // The last partial row is written only when at least one cell holds a value.
            boolean hasData = false;
            for (String rv : rowValues) {
                if (!TextUtils.isEmpty(rv)) {
                    hasData = true;
                    break;
                }
            }
            if (hasData) {
                // Types 1 to 3 use the row writer for frames. Anything else, including CAN id and
                // ask modes, goes through flushAskDataRow, which also recomputes and reports a
                // rate.
                if (judgeType == 1 || judgeType == 2 || judgeType == 3) {
                    long nowTime = getCurrentTime();
                    flushType123Row(nowTime);
                } else {
                    flushAskDataRow();
                }
            }
        }
        // Cleared only after the final row, because the row writers need it set.
        isRecord = false;

        // 提前捕获文件路径
        final String tmpOriginalFilePath = getObdFilePath();
        final String encOriginalFilePath = getObdFileAesPath();
        final String tmpEncryptedFilePath = getObdOriFilePath();
        final String encEncryptedFilePath = getObdOriFileAesPath();

        // Runs after all earlier queued writes. It writes any captured text, flushes, closes and
        // clears both writers, then encrypts each plain file that exists to its path under
        // trackTitle.
        fileExecutor.execute(() -> {
            if (remainingData != null && writer != null) {
                try {
                    writer.write(remainingData);
                    writer.newLine();
                } catch (IOException e) {
                    Log.i("--DDDD-->", "e:" + e);
                }
            }
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (IOException e) {
                    Log.i("--DDDD-->", "e:" + e);
                }
                writer = null;
            }
            if (originalWriter != null) {
                try {
                    originalWriter.flush();
                    originalWriter.close();
                } catch (IOException e) {
                    Log.i("--DDDD-->", "e:" + e);
                }
                originalWriter = null;
            }

            File originalFile = new File(tmpOriginalFilePath);
            if (originalFile.exists()) {
                CryptoUtil.encryptObdFile(originalFile.getPath(), encOriginalFilePath, null);
            }
            File encryptedFile = new File(tmpEncryptedFilePath);
            if (encryptedFile.exists()) {
                CryptoUtil.encryptObdFile(encryptedFile.getPath(), encEncryptedFilePath, null);
            }
        });
        // Clearing the names stops raw logging in analysisData and row writing in saveOriginalData
        // at once.
        obdId = "";
        obdFileName = "";
        obdOriginalFileName = "";
        groupId = "";
        trackTitle = "";
    }

    /** 保存obd索引记录到数据库 */
    public void saveObdData(List<ObdPidInfo> selectPids, ObdStorageDelegate obdStorageDelegate) {
        // Creates the index record for one recording and fixes the file names and the column order
        // used by every row.
        ObdDetailsDb obdDetailsDb = new ObdDetailsDb();
        // The id is the user id, the start time in milliseconds and five random characters joined
        // together. It is used in "obd-<id>.obd" and "original-<id>.obin".
        String obdId = Utils.getUserId() + obdStartTime + StrUtils.getRandomString(5);
        this.obdId = obdId;
        obdDetailsDb.setObdId(obdId);
        obdDetailsDb.setCreateTime(obdStartTime);
        obdDetailsDb.setType(getModel().name());
        String obdFileName = "obd-" + obdId + ".obd";
        this.obdFileName = obdFileName;
        this.obdOriginalFileName = "original-" + obdId + ".obin";
        obdDetailsDb.setFileName(obdFileName);
        obdDetailsDb.setFilePath(getObdFileAesPath());
        obdDetailsDb.setOriginalFileName(this.obdOriginalFileName);
        obdDetailsDb.setLogFileName(ObdManager.getInstance().getLogFileName());
        obdDetailsDb.setBrandName(queryCar().name());
        // A VIN set for offline use takes priority over the connected device address.
        String devAddress = (offlineVin != null) ? offlineVin : ObdManager.getInstance().deviceAddress;
        obdDetailsDb.setVin(devAddress);
        obdDetailsDb.setDeviceName(ObdManager.getInstance().getObdDevice().getDeviceName());
        obdDetailsDb.setDeviceSoftwareVersion(String.valueOf(ObdManager.getInstance().softwareVersion));
        obdDetailsDb.setVersion(6);

        // 生成原始数据表头的pid顺序
        recordPidOrder = new ArrayList<>();
        // S8 uses the width-sorted order from getS8Pids.
        if (getModel() == ObdBleOrigin.CmdStartModel.S8) {
            List<String> s8Pids = getS8Pids(selectPids);
            recordPidOrder.addAll(s8Pids);
            List<String> pidEnums = new ArrayList<>();
            for (int i = 0; i < s8Pids.size(); i++) {
                pidEnums.add(PidEnum.Companion.getEnumByIdHex(s8Pids.get(i)).name());
            }
            obdDetailsDb.setPids(new Gson().toJson(s8Pids));
            obdDetailsDb.setPidEnums(new Gson().toJson(pidEnums));
        } else if (ObdBleOrigin.CmdStartModel.isCustomModel(getModel())) {
            // Custom models split type 3 PIDs into two columns, so "0C0D" gives columns 0C and 0D.
            // Type 1 keeps only the head. Other types keep the full PID and look up their enum by
            // id rather than by hex.
            List<String> pids = new ArrayList<>();
            List<String> pidEnums = new ArrayList<>();
            for (int i = 0; i < selectPids.size(); i++) {
                ObdPidInfo info = selectPids.get(i);
                String pid = info.getPid();
                if (info.getType() == 3) {
                    String head = pid.substring(0, 2);
                    pids.add(head);
                    pidEnums.add(PidEnum.Companion.getEnumByIdHex(head).name());
                    String tail = pid.substring(2);
                    pids.add(tail);
                    pidEnums.add(PidEnum.Companion.getEnumByIdHex(tail).name());
                } else if (info.getType() == 1) {
                    String head = pid.substring(0, 2);
                    pids.add(head);
                    pidEnums.add(PidEnum.Companion.getEnumByIdHex(head).name());
                } else {
                    pids.add(pid);
                    pidEnums.add(PidEnum.Companion.getEnumById(info.getId()).name());
                }
            }
            recordPidOrder.addAll(pids);
            obdDetailsDb.setPids(new Gson().toJson(pids));
            obdDetailsDb.setPidEnums(new Gson().toJson(pidEnums));
        } else {
            // The default order follows the selected list, with A4_2 placed right after A4.
            List<String> pids = new ArrayList<>();
            List<String> pidEnums = new ArrayList<>();
            for (int i = 0; i < selectPids.size(); i++) {
                String pid = selectPids.get(i).getPid();
                pids.add(pid);
                pidEnums.add(PidEnum.Companion.getEnumByIdHex(pid).name());
                if (pid.equals("A4")) {
                    pids.add("A4_2");
                    pidEnums.add(PidEnum.PID_GEAR_2.name());
                }
            }
            recordPidOrder.addAll(pids);
            obdDetailsDb.setPids(new Gson().toJson(pids));
            obdDetailsDb.setPidEnums(new Gson().toJson(pidEnums));
        }

        // The row arrays are replaced only when there is at least one column. New rows start with
        // every carried-over value set to "0".
        if (!recordPidOrder.isEmpty()) {
            rowValues = new String[recordPidOrder.size()];
            lastRowValues = new String[recordPidOrder.size()];
            Arrays.fill(lastRowValues, "0");
        }

        // The record is saved before the storage delegate starts with the plain .obd path.
        LocalDataRepository.getInstance(DeviceUtils.getContext()).saveObdData(obdDetailsDb);
        obdStorageDelegate.startRecord(ObdManager.getInstance(), obdId, getObdFilePath());
    }

    public void saveOriginalData(Context context, final String data) {
        // Despite its name, this writes rows to the .obd file. Nothing is queued when there is no
        // file name or the data is empty, and the task does nothing if the writer is not open yet.
        if (TextUtils.isEmpty(obdFileName) || TextUtils.isEmpty(data)) return;
        fileExecutor.execute(() -> {
            if (writer != null) {
                try {
                    writer.write(data);
                    writer.newLine();
                    // Flushes every 50 lines, and stopFileRecord flushes the rest on close.
                    if (++flushCounter1 >= 50) {
                        writer.flush();
                        flushCounter1 = 0;
                    }
                } catch (IOException e) {
                    Log.i("--DDDD-->", "e:" + e);
                }
            }
        });
    }

    /** 写入原始数据缓存 */
    public void saveOriginalData2(final String data) {
        // Raw hex log. There is no emptiness check on data, so an empty chunk still writes a blank
        // line.
        if (TextUtils.isEmpty(obdOriginalFileName)) return;
        fileExecutor.execute(() -> {
            if (originalWriter != null) {
                try {
                    originalWriter.write(data);
                    originalWriter.newLine();
                    if (++flushCounter2 >= 50) {
                        originalWriter.flush();
                        flushCounter2 = 0;
                    }
                } catch (IOException e) {
                    Log.i("--DDDD-->", "e:" + e);
                }
            }
        });
    }

    // ==================== 初始化/开始控制 ====================

    public void isStart() {
        // Resets every piece of cycle-tracking state, the channel bindings and the framer. A null
        // builder makes the next judgeStartPrint start fresh. rowValues and mFrequency are kept.
        builder = null;
        isStart = true;
        dataNum = 0;
        judgeType = 0;
        allDataStr = "";
        canIdCyclePids.clear();
        lastCarIndex = -1;
        lastAskSelectIndex = -1;
        channelMap = new ObdPidInfo[256];
        framer.clear();
        // The handler is replaced for these four models only. For others an existing handler is
        // kept, and getmHandler creates one on demand when none exists.
        if (getModel() == ObdBleOrigin.CmdStartModel.S3 || getModel() == ObdBleOrigin.CmdStartModel.ST ||
            getModel() == ObdBleOrigin.CmdStartModel.SA || getModel() == ObdBleOrigin.CmdStartModel.STA) {
            CarEnum queryCar = queryCar();
            mHandler = protocolManager.getProtocolHandler(queryCar);
        }
    }

    public CarEnum queryCar() {
        // The offline car takes priority over ObdManager's car.
        return (offlineCar != null) ? offlineCar : ObdManager.getInstance().queryCar();
    }

    /** 获取当前车型的协议处理器,为空时按车型创建 */
    public ProtocolHandler getmHandler() {
        // Created once for the current car and then reused until isStart replaces it.
        if (mHandler == null) {
            CarEnum queryCar = queryCar();
            mHandler = protocolManager.getProtocolHandler(queryCar);
        }
        return mHandler;
    }

    public ObdBleOrigin.CmdStartModel getModel() {
        // The offline model takes priority over ObdManager's start model.
        return (offlineModel != null)
            ? offlineModel
            : ObdManager.getInstance().startModel;
    }

    public String getObdFilePath() {
        // Resolved from the current name each time, so after stopFileRecord clears the names these
        // return paths for empty names.
        return FileUtils.getObdFilePath(obdFileName);
    }

    public String getObdOriFilePath() {
        return FileUtils.getObdOriFilePath(obdOriginalFileName);
    }

    public String getObdFileAesPath() {
        // Also depends on trackTitle, which stopFileRecord clears, so these paths must be taken
        // before that.
        return FileUtils.getObdFileAesPath(trackTitle, obdFileName);
    }

    public String getObdOriFileAesPath() {
        return FileUtils.getObdOriFileAesPath(trackTitle, obdOriginalFileName);
    }

    // ==================== getter/setter ====================

    public boolean isRecord() {
        return isRecord;
    }
}
