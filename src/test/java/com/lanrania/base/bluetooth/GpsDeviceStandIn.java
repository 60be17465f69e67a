// Stand-in for the GPS device, a model 3 "DRG70" (test-only), on BleDeviceStandIn. It offers the
// device's services, asks a two-byte handshake on the shake characteristic and, once answered
// right, sends positions the test gives as UBX NAV-PVT frames ("B562 01 07", 92-byte payload,
// Fletcher check) on the notify characteristic, each stamped by the device's own clock one period
// of its rate (100 ms at 10 Hz) after the last, however late the phone hears it, and the satellites
// the test gives as a NAV-SAT frame ("B562 01 35", 12 bytes a satellite). Rate commands on
// the transfer characteristic are acknowledged with the rate frame ("B562 068B ..."). A recording's
// name written on the file-data characteristic is answered with its bytes in chunks on the same
// characteristic (total size and offset, 4 bytes each, big-endian, then the chunk); one written on
// the file-command characteristic is deleted. After the receiver's start order
// ("B562 0604 ...") the other bytes written on the transfer characteristic are kept as AGPS data.
// On the SPP characteristic it holds the Lite's variables (DragyBleSPP's frames): a read is answered
// with ACK_DATA and the 8-byte value, a write with ACK_SUCCESS; its disk has 32 MiB, less the
// recordings it keeps; writing cmd_mem_record_start starts recording at once (the command reads 0
// again, mem_record_state 1), cmd_mem_record_stop stops it; startRecording is the device's own button.
package com.lanrania.base.bluetooth;

import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;

import com.priralin.commonlib.ble.ByteUtil;
import com.priralin.commonlib.ble.DragyBleOrigin;
import com.priralin.commonlib.ble.DragyBleSPP;
import com.priralin.commonlib.ble.DragyBleSPP.CmdFeature;
import com.priralin.commonlib.ble.DragyUUID;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

class GpsDeviceStandIn extends BleDeviceStandIn {
    private static final byte[] CHALLENGE = {0x5A, 0x3C};

    private boolean handshakeDone;
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private ByteArrayOutputStream agps;
    private DragyBleOrigin.GpsHz rate = DragyBleOrigin.GpsHz.HZ_10;
    private final Map<CmdFeature, Long> variables = new EnumMap<>(CmdFeature.class);
    private long clock = System.currentTimeMillis();

    GpsDeviceStandIn() {
        this("DRG70-7F21", "A4:C1:38:7F:00:21");
    }

    GpsDeviceStandIn(String name, String address) {
        super(name, address);
        int notify = PROPERTY_NOTIFY | PROPERTY_READ;
        int readWrite = PROPERTY_READ | PROPERTY_WRITE | PROPERTY_WRITE_NO_RESPONSE;
        addService(DragyUUID.SERVICE_MASTER.getUuid(),
                new Characteristic(DragyUUID.CHARACTER_SHAKE.getUuid(), readWrite),
                new Characteristic(DragyUUID.CHARACTER_NOTIFY.getUuid(), notify),
                new Characteristic(DragyUUID.CHARACTER_DEVICE_STATUS.getUuid(), readWrite | PROPERTY_NOTIFY),
                new Characteristic(DragyUUID.CHARACTER_TRANSFER.getUuid(), readWrite | PROPERTY_NOTIFY),
                new Characteristic(DragyUUID.CHARACTER_MOTION_DATA.getUuid(), notify));
        addService(DragyUUID.SERVICE_FILE.getUuid(),
                new Characteristic(DragyUUID.CHARACTER_FILE_CMD.getUuid(), readWrite),
                new Characteristic(DragyUUID.CHARACTER_FILE_DATA.getUuid(), readWrite | PROPERTY_NOTIFY),
                new Characteristic(DragyUUID.CHARACTER_FILE_LIST.getUuid(), readWrite),
                new Characteristic(DragyUUID.CHARACTER_SPP.getUuid(), readWrite | PROPERTY_NOTIFY));
        addService(DragyUUID.SERVICE_DEVICE_INFO.getUuid(),
                new Characteristic(DragyUUID.CHARACTER_MODEL_NUMBER.getUuid(), PROPERTY_READ),
                new Characteristic(DragyUUID.CHARACTER_SERIAL_NUMBER.getUuid(), PROPERTY_READ),
                new Characteristic(DragyUUID.CHARACTER_FIRMWARE_VERSION.getUuid(), PROPERTY_READ),
                new Characteristic(DragyUUID.CHARACTER_HARDWARE_VERSION.getUuid(), PROPERTY_READ),
                new Characteristic(DragyUUID.CHARACTER_SOFTWARE_VERSION.getUuid(), PROPERTY_READ),
                new Characteristic(DragyUUID.CHARACTER_FACTORY_INFO.getUuid(), PROPERTY_READ));
        characteristic(DragyUUID.CHARACTER_SHAKE.getUuid()).set(CHALLENGE);
        characteristic(DragyUUID.CHARACTER_DEVICE_STATUS.getUuid()).set(new byte[]{0x01, 0x5A});
        setText(DragyUUID.CHARACTER_MODEL_NUMBER, "DRG70");
        setText(DragyUUID.CHARACTER_SERIAL_NUMBER, "SN7F21");
        setText(DragyUUID.CHARACTER_FIRMWARE_VERSION, "1.0.0");
        setText(DragyUUID.CHARACTER_HARDWARE_VERSION, "HW1");
        setText(DragyUUID.CHARACTER_SOFTWARE_VERSION, "2.0.0");
        setText(DragyUUID.CHARACTER_FACTORY_INFO, "Stand-in");
        variables.put(CmdFeature.mem_disk_space, 32L << 20);
    }

    private void setText(DragyUUID uuid, String text) {
        characteristic(uuid.getUuid()).set(text.getBytes(StandardCharsets.US_ASCII));
    }

    /** A recording kept on the device, listed on the file-list characteristic. */
    void addFile(String fileName, byte[] data) {
        files.put(fileName, data);
        listFiles();
    }

    private void listFiles() {
        StringBuilder list = new StringBuilder();
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            list.append(file.getKey()).append(',').append(file.getValue().length).append('\n');
        }
        setText(DragyUUID.CHARACTER_FILE_LIST, list.toString());
    }

    /** The rider starts recording with the device's own button. */
    void startRecording() {
        variables.put(CmdFeature.mem_record_state, 1L);
    }

    /** The AGPS data the app wrote since its start order, or null. */
    byte[] agps() {
        return agps == null ? null : agps.toByteArray();
    }

    void advertise() {
        advertise(DragyUUID.SERVICE_MASTER.getUuid(), -60);
    }

    boolean handshakeDone() {
        return handshakeDone;
    }

    @Override
    void onWrite(Characteristic characteristic, byte[] value) {
        if (characteristic.getUuid().equals(DragyUUID.CHARACTER_SHAKE.getUuid())) {
            int first = CHALLENGE[0] & 0xFF;
            int second = CHALLENGE[1] & 0xFF;
            byte[] expected = {(byte) first, (byte) second, (byte) (first ^ second), (byte) (first & second)};
            handshakeDone = Arrays.equals(expected, value);
            characteristic.set(CHALLENGE);
        } else if (characteristic.getUuid().equals(DragyUUID.CHARACTER_FILE_DATA.getUuid())) {
            byte[] file = files.get(new String(value, StandardCharsets.US_ASCII));
            for (int offset = 0; file != null && offset < file.length; offset += 160) {
                byte[] chunk = new byte[8 + Math.min(160, file.length - offset)];
                for (int i = 0; i < 4; i++) {
                    chunk[i] = (byte) (file.length >> (24 - 8 * i));
                    chunk[4 + i] = (byte) (offset >> (24 - 8 * i));
                }
                System.arraycopy(file, offset, chunk, 8, chunk.length - 8);
                notify(DragyUUID.CHARACTER_FILE_DATA.getUuid(), chunk);
            }
        } else if (characteristic.getUuid().equals(DragyUUID.CHARACTER_FILE_CMD.getUuid())) {
            files.remove(new String(value, StandardCharsets.US_ASCII));
            listFiles();
        } else if (characteristic.getUuid().equals(DragyUUID.CHARACTER_SPP.getUuid())) {
            answerSpp(value);
        } else if (characteristic.getUuid().equals(DragyUUID.CHARACTER_TRANSFER.getUuid())) {
            String command = ByteUtil.INSTANCE.bytesToHex(value);
            if (command.equalsIgnoreCase(DragyBleOrigin.CmdFeature.TransferStartOrder.getId())) {
                agps = new ByteArrayOutputStream();
                return;
            }
            boolean rateCommand = command.equalsIgnoreCase(DragyBleOrigin.CmdFeature.SendHzSearch.getId());
            for (DragyBleOrigin.GpsHz hz : DragyBleOrigin.GpsHz.values()) {
                if (hz.getSend().equalsIgnoreCase(command)) {
                    rate = hz;
                    rateCommand = true;
                }
            }
            if (!rateCommand && agps != null) {
                agps.write(value, 0, value.length);
            }
            if (rate != null && (command.equalsIgnoreCase(DragyBleOrigin.CmdFeature.SendHzSearch.getId())
                    || rate.getSend().equalsIgnoreCase(command))) {
                notify(DragyUUID.CHARACTER_NOTIFY.getUuid(), ByteUtil.INSTANCE.hexToBytes(
                        DragyBleOrigin.CmdFeature.Split.getId() + rate.getAck()));
            }
        }
    }

    /** Answers one SPP request: 7E, length, command type, address (2), type (1), [value (8)], FB, 7E. */
    private void answerSpp(byte[] request) {
        kotlin.Pair<CmdFeature, byte[]> feature = DragyBleSPP.parseSppFeature(Arrays.copyOfRange(request, 3, 6));
        if (request[0] != DragyBleSPP.SPP_BLOCK || feature == null) {
            return;
        }
        CmdFeature name = feature.getFirst();
        boolean read = request[2] == DragyBleSPP.CmdType.VAL_READ.getId();
        if (!read && name == CmdFeature.cmd_mem_record_start) {
            variables.put(CmdFeature.mem_record_state, 1L);
        } else if (!read && name == CmdFeature.cmd_mem_record_stop) {
            variables.put(CmdFeature.mem_record_state, 0L);
        } else if (!read) {
            variables.put(name, ByteUtil.bytes2long(request, 6, 8, true));
        }
        long used = 0;
        for (byte[] file : files.values()) {
            used += file.length;
        }
        variables.put(CmdFeature.mem_disk_free, variables.get(CmdFeature.mem_disk_space) - used);
        byte[] frame = new byte[read ? 17 : 9];
        frame[0] = DragyBleSPP.SPP_BLOCK;
        frame[1] = (byte) (frame.length - 3);
        frame[2] = (read ? DragyBleSPP.CmdAck.ACK_DATA : DragyBleSPP.CmdAck.ACK_SUCCESS).getId();
        System.arraycopy(request, 2, frame, 3, 4);
        long held = variables.getOrDefault(name, 0L);
        for (int i = 0; read && i < 8; i++) {
            frame[7 + i] = (byte) (held >> (56 - 8 * i));
        }
        frame[frame.length - 2] = (byte) 0xFB;
        frame[frame.length - 1] = DragyBleSPP.SPP_BLOCK;
        notify(DragyUUID.CHARACTER_SPP.getUuid(), frame);
    }

    /**
     * Sends one fix: speed in km/h, position in degrees, as the device does every sample. Only
     * a device whose handshake was answered sends.
     */
    void sendPosition(double speedKmh, double latitude, double longitude) {
        if (!handshakeDone) {
            throw new IllegalStateException("the app has not answered the handshake");
        }
        notify(DragyUUID.CHARACTER_NOTIFY.getUuid(), pvtFrame(clock += 1000 / rate.getId(), speedKmh, latitude, longitude));
    }

    /** The same, with the frame split over two notifications, as a small MTU splits it. */
    void sendPositionInTwo(double speedKmh, double latitude, double longitude) {
        if (!handshakeDone) {
            throw new IllegalStateException("the app has not answered the handshake");
        }
        byte[] frame = pvtFrame(clock += 1000 / rate.getId(), speedKmh, latitude, longitude);
        notify(DragyUUID.CHARACTER_NOTIFY.getUuid(), Arrays.copyOfRange(frame, 0, 40));
        notify(DragyUUID.CHARACTER_NOTIFY.getUuid(), Arrays.copyOfRange(frame, 40, frame.length));
    }

    /** A UBX NAV-SAT frame ("B562 01 35"): count satellites, all used, each heard at cno dBHz. */
    void sendSatellites(int count, int cno) {
        byte[] body = new byte[12 + 12 * count];
        body[0] = 0x01;
        body[1] = 0x35;
        putShort(body, 2, 8 + 12 * count);
        for (int i = 0; i < count; i++) {
            body[14 + 12 * i] = (byte) cno;
            body[20 + 12 * i] = 0x08;                             // used in the fix
        }
        notify(DragyUUID.CHARACTER_NOTIFY.getUuid(), ubx(body));
    }

    static byte[] pvtFrame(double speedKmh, double latitude, double longitude) {
        return pvtFrame(System.currentTimeMillis(), speedKmh, latitude, longitude);
    }

    /** A fix stamped with the given time (UTC ms). */
    private static byte[] pvtFrame(long time, double speedKmh, double latitude, double longitude) {
        byte[] payload = new byte[92];
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        now.setTimeInMillis(time);
        putInt(payload, 0, (int) (now.getTimeInMillis() % 604_800_000L));
        putShort(payload, 4, now.get(Calendar.YEAR));
        payload[6] = (byte) (now.get(Calendar.MONTH) + 1);
        payload[7] = (byte) now.get(Calendar.DAY_OF_MONTH);
        payload[8] = (byte) now.get(Calendar.HOUR_OF_DAY);
        payload[9] = (byte) now.get(Calendar.MINUTE);
        payload[10] = (byte) now.get(Calendar.SECOND);
        payload[20] = 3;                                          // 3D fix
        payload[23] = 12;                                         // satellites
        putInt(payload, 24, (int) Math.round(longitude * 1e7));
        putInt(payload, 28, (int) Math.round(latitude * 1e7));
        putInt(payload, 36, 35_000);                              // 35 m above sea level
        putInt(payload, 40, 800);                                 // 0.8 m horizontal accuracy
        putInt(payload, 44, 1200);
        putInt(payload, 60, (int) Math.round(speedKmh / 3.6 * 1000));  // mm/s
        putInt(payload, 64, 9_000_000);                           // heading 90°
        putInt(payload, 68, 300);
        putInt(payload, 72, 100_000);
        putShort(payload, 76, 120);                               // PDOP 1.2

        byte[] body = new byte[4 + payload.length];
        body[0] = 0x01;
        body[1] = 0x07;
        putShort(body, 2, payload.length);
        System.arraycopy(payload, 0, body, 4, payload.length);
        return ubx(body);
    }

    /** "B562", the class, id, length and payload in body, then the Fletcher check over body. */
    private static byte[] ubx(byte[] body) {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0xB5);
        frame.write(0x62);
        frame.write(body, 0, body.length);
        byte ckA = 0;
        byte ckB = 0;
        for (byte b : body) {
            ckA += b;
            ckB += ckA;
        }
        frame.write(ckA);
        frame.write(ckB);
        return frame.toByteArray();
    }

    private static void putInt(byte[] data, int offset, int value) {
        for (int i = 0; i < 4; i++) {
            data[offset + i] = (byte) (value >> (8 * i));
        }
    }

    private static void putShort(byte[] data, int offset, int value) {
        data[offset] = (byte) value;
        data[offset + 1] = (byte) (value >> 8);
    }
}
