// Stand-in for the OBD adapter (test-only), on BleDeviceStandIn: an ELM327-style interpreter
// behind the fff0 serial service (commands written on fff2, replies notified on fff1, one line per
// notification, each reply ending in the '>' prompt). It answers the setup commands (echo off,
// firmware version, voltage, protocol, VIN) and mode 01 PID requests with the bytes the test gives
// for each PID; a PID without bytes gets "NO DATA". ATCYRESET enters its boot loader ("Enter
// Update Mode"), which takes binary frames 55 AA <step> and answers AA 55 <step> <status>: 01
// handshake, 02 erase (the size to erase), 03 one data packet (length byte, data, sum byte, CR)
// kept in its flash, 04 check (sum and length of the data, sum byte, CR), 00 when the flash holds
// that many bytes with that sum; a text command (ATZ) leaves the boot loader. It notes the mode 01
// PIDs asked for in asked, and every command line in commands.
package com.lanrania.base.bluetooth;

import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;

import android.bluetooth.BluetoothGattService;

import com.priralin.commonlib.ble.obd.ObdUUID;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

class ObdAdapterStandIn extends BleDeviceStandIn {
    static final UUID SERVICE = uuid("fff0");
    static final UUID NOTIFY = uuid("fff1");
    static final UUID WRITE = uuid("fff2");

    /** The car behind the adapter: mode 01 PID -> its data bytes as hex. */
    private final Map<String, String> pidReplies = new HashMap<>();
    private final StringBuilder line = new StringBuilder();
    private final String vin;
    private final int protocol;
    private String firmware = "CY069v50";
    private boolean bootLoader;
    private final ByteArrayOutputStream frame = new ByteArrayOutputStream();
    private final ByteArrayOutputStream flash = new ByteArrayOutputStream();
    /** The mode 01 PIDs the app asked for, in order. */
    final List<String> asked = new ArrayList<>();
    /** Every command line the app wrote, in order. */
    final List<String> commands = new ArrayList<>();
    /** The fff0 service, its characteristics in the order the app finds them. */
    final BluetoothGattService service;

    ObdAdapterStandIn(String vin, int protocol) {
        super("DRGOBD-5E01", "A4:C1:38:5E:00:01");
        this.vin = vin;
        this.protocol = protocol;
        service = addService(SERVICE,
                new Characteristic(NOTIFY, PROPERTY_NOTIFY | PROPERTY_READ),
                new Characteristic(WRITE, PROPERTY_WRITE | PROPERTY_WRITE_NO_RESPONSE),
                new Characteristic(uuid("fff3"), PROPERTY_READ));
        pidReplies.put("0D", "00");
    }

    private static UUID uuid(String shortId) {
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }

    void advertise() {
        advertise(SERVICE, -55);
    }

    /** The car answers PID [pid] with [dataHex], e.g. "0C" with "1AF8". */
    void setPid(String pid, String dataHex) {
        pidReplies.put(pid.toUpperCase(Locale.ROOT), dataHex.toUpperCase(Locale.ROOT));
    }

    /** The firmware data the boot loader took. */
    byte[] flashed() {
        return flash.toByteArray();
    }

    @Override
    void onWrite(Characteristic characteristic, byte[] value) {
        if (!characteristic.getUuid().equals(WRITE)) {
            return;
        }
        if (bootLoader && (frame.size() > 0 || (value[0] & 0xFF) == 0x55)) {
            frame.write(value, 0, value.length);
            bootFrame();
            return;
        }
        bootLoader = false;
        for (byte b : value) {
            if (b == '\r') {
                answer(line.toString().trim().toUpperCase(Locale.ROOT));
                line.setLength(0);
            } else {
                line.append((char) (b & 0xFF));
            }
        }
    }

    private void answer(String command) {
        if (command.isEmpty()) {
            return;
        }
        commands.add(command);
        if (command.equals("ATCYRESET")) {
            bootLoader = true;
            frame.reset();
            reply("Enter Update Mode");
        } else if (command.equals("ATYVER")) {
            reply(firmware);
        } else if (command.equals("ATRV")) {
            reply("12.6V");
        } else if (command.equals("ATDPN")) {
            reply("A" + protocol);
        } else if (command.equals("0902")) {
            replyVin();
        } else if (command.startsWith("AT")) {
            reply("OK");
        } else if (command.startsWith("01") && command.length() >= 4) {
            // "010C" or "010C 1": one mode 01 PID
            String pid = command.substring(2, 4);
            asked.add(pid);
            String data = pidReplies.get(pid);
            if (data == null) {
                reply("NO DATA");
            } else {
                reply("41 " + pid + " " + spaced(data));
            }
        } else {
            reply("?");
        }
    }

    /** One whole boot loader frame in [frame] is answered; a part waits for the rest. */
    private void bootFrame() {
        byte[] f = frame.toByteArray();
        if (f.length < 3) {
            return;
        }
        int step = f[2];
        int length = step == 3 ? (f.length > 3 ? 4 + (f[3] & 0xFF) + 2 : Integer.MAX_VALUE)
                : step == 4 ? 13 : f.length;
        if (f.length < length) {
            return;
        }
        frame.reset();
        boolean sumRight = step < 3 || (sum(f, 0, length - 2) & 0xFF) == (f[length - 2] & 0xFF);
        int status = sumRight ? 0 : 1;
        if (step == 2) {
            flash.reset();
        } else if (step == 3 && sumRight) {
            flash.write(f, 4, f[3] & 0xFF);
        } else if (step == 4 && sumRight) {
            long check = ((long) (f[3] & 0xFF) << 24) | ((f[4] & 0xFF) << 16) | ((f[5] & 0xFF) << 8) | (f[6] & 0xFF);
            int size = ((f[7] & 0xFF) << 24) | ((f[8] & 0xFF) << 16) | ((f[9] & 0xFF) << 8) | (f[10] & 0xFF);
            byte[] data = flash.toByteArray();
            status = size <= data.length && sum(data, 0, size) == check ? 0 : 1;
            if (status == 0) {
                // The flashed firmware runs after the restart.
                String image = new String(data, 0, size, StandardCharsets.US_ASCII);
                int at = image.indexOf("CY069v");
                if (at >= 0) {
                    firmware = image.substring(at, at + 8);
                }
            }
        }
        notify(NOTIFY, new byte[]{(byte) 0xAA, 0x55, (byte) step, (byte) status});
    }

    private static long sum(byte[] data, int from, int to) {
        long sum = 0;
        for (byte b : Arrays.copyOfRange(data, from, to)) {
            sum += b & 0xFF;
        }
        return sum;
    }

    private void replyVin() {
        // ISO 9141 style: five lines of four bytes, the first starting with three zero bytes.
        byte[] text = vin.getBytes(StandardCharsets.US_ASCII);
        byte[] data = new byte[20];
        System.arraycopy(text, 0, data, 3, text.length);
        for (int i = 0; i < 5; i++) {
            StringBuilder sb = new StringBuilder("49 02 0" + (i + 1));
            for (int j = 0; j < 4; j++) {
                sb.append(String.format(Locale.ROOT, " %02X", data[i * 4 + j] & 0xFF));
            }
            send(sb + "\r");
        }
        send("\r>");
    }

    private void reply(String text) {
        send(text + "\r\r>");
    }

    private void send(String text) {
        notify(NOTIFY, text.getBytes(StandardCharsets.US_ASCII));
    }

    private static String spaced(String hex) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i + 1 < hex.length(); i += 2) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(hex, i, i + 2);
        }
        return sb.toString();
    }
}
