// Stand-in for the OBD adapter (test-only), on BleDeviceStandIn: an ELM327-style interpreter
// behind the fff0 serial service (commands written on fff2, replies notified on fff1, one line per
// notification, each reply ending in the '>' prompt). It answers the setup commands (echo off,
// firmware version, voltage, protocol, VIN) and mode 01 PID requests with the bytes the test gives
// for each PID; a PID without bytes gets "NO DATA".
package com.lanrania.base.bluetooth;

import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;

import com.priralin.commonlib.ble.obd.ObdUUID;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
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

    ObdAdapterStandIn(String vin, int protocol) {
        super("DRGOBD-5E01", "A4:C1:38:5E:00:01");
        this.vin = vin;
        this.protocol = protocol;
        addService(SERVICE,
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

    @Override
    void onWrite(Characteristic characteristic, byte[] value) {
        if (!characteristic.getUuid().equals(WRITE)) {
            return;
        }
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
        if (command.equals("ATYVER")) {
            reply("CY069v45");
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
