/*
 * Lookup helpers over in-memory lists of Bluetooth device models, stored user devices and OBD PID
 * entries, reached through the single INSTANCE. Most methods walk the list backwards from its end
 * with a ListIterator. When several elements match, they return the last one, and they return null
 * (or -1) when nothing matches, including on an empty list. String keys are mostly compared with
 * Intrinsics.areEqual, which treats two nulls as equal and never throws on a null field.
 */
package com.lanrania.base.utils;

import com.priralin.commonlib.ble.common.model.DeviceModel;
import com.lanrania.base.db.UserDeviceDb;
import com.lanrania.base.model.ObdPidInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import kotlin.text.CharsKt;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
public final class ListUtils {
    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    public static final ListUtils INSTANCE = new ListUtils();

    private ListUtils() {
    }

    public final DeviceModel existDeviceByAddress(List<DeviceModel> list, String address) {
        // Starting the iterator at list.size() puts the cursor after the last element, so
        // previous() visits elements from the end toward index 0 and the first hit is the last
        // match in list order.
        ListIterator iterator = list.listIterator(list.size());

        DeviceModel device;
        do {
            if (!iterator.hasPrevious()) {
                device = null;
                break;
            }

            // Each element's getDevice() is called before comparing, so the match is on the inner
            // device's address.
            device = (DeviceModel) iterator.previous();
        } while (!Intrinsics.areEqual(device.getDevice().getAddress(), address));
        return device;
    }

    public final UserDeviceDb findDeviceByAddress(List<UserDeviceDb> list, String address) {
        ListIterator iterator = list.listIterator(list.size());

        UserDeviceDb device;
        do {
            if (!iterator.hasPrevious()) {
                device = null;
                break;
            }

            device = (UserDeviceDb) iterator.previous();
        } while (!Intrinsics.areEqual(device.deviceAddress, address));
        return device;
    }

    public final UserDeviceDb findDeviceByName(List<UserDeviceDb> list, String name) {
        ListIterator iterator = list.listIterator(list.size());

        UserDeviceDb device;
        do {
            if (!iterator.hasPrevious()) {
                device = null;
                break;
            }

            device = (UserDeviceDb) iterator.previous();
        } while (!Intrinsics.areEqual(device.deviceName, name));
        return device;
    }

    /**
     * Walks forward, unlike its neighbours, so it returns the earliest element whose id equals id,
     * or null.
     */
    public final ObdPidInfo findFirst(List<ObdPidInfo> list, int id) {
        Iterator iterator = ((Iterable) list).iterator();

        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
        } while (((ObdPidInfo) element).getId() != id);
        return (ObdPidInfo) element;
    }

    public final int findIndex(List<ObdPidInfo> list, String pid) {
        ListIterator iterator = list.listIterator(list.size());

        while (iterator.hasPrevious()) {
            if (Intrinsics.areEqual(((ObdPidInfo) iterator.previous()).getPid(), pid)) {
                // After previous() the cursor sits just before the element returned, so
                // nextIndex() is that element's index; e.g. in a list of 3 with a match only at
                // position 1, previous() returns it and nextIndex() gives 1.
                return iterator.nextIndex();
            }
        }
        return -1;
    }

    public final ObdPidInfo findLast(List<ObdPidInfo> list, String pid) {
        ListIterator iterator = list.listIterator(list.size());

        ObdPidInfo info;
        do {
            if (!iterator.hasPrevious()) {
                info = null;
                break;
            }

            info = (ObdPidInfo) iterator.previous();
        } while (!Intrinsics.areEqual(info.getPid(), pid));
        return info;
    }

    /**
     * Collects, in list order, every entry that isSelect() and whose normalized CAN id equals
     * canId; returns an empty list when none match.
     */
    public final List<ObdPidInfo> findLastByCanId(List<ObdPidInfo> list, String canId) {
        List<ObdPidInfo> result = new ArrayList<>();

        for (ObdPidInfo info : list) {
            String rawCanId = info.getCanId();
            // a numeric CAN id is shown as upper-case hex, anything else as it is
            String formattedCanId = null;
            if (rawCanId != null) {
                // toLongOrNull reads the id as a decimal number; e.g. "2024" becomes 2024, printed
                // in hex as "7E8" and padded below to "000007E8".
                Long value = StringsKt.toLongOrNull(rawCanId);
                if (value != null) {
                    formattedCanId = Long.toString(value, CharsKt.checkRadix(16)).toUpperCase(Locale.ROOT);
                }
            }
            if (formattedCanId == null) {
                if (rawCanId == null) {
                    rawCanId = "";
                }
                // A non-numeric id such as "7e8" is only upper-cased to "7E8", so both spellings
                // reach the same padded form; a null id becomes an empty string, which pads to
                // eight zeros.
                formattedCanId = rawCanId.toUpperCase(Locale.ROOT);
            }
            // padStart only adds leading zeros up to 8 characters and never truncates, so an id
            // longer than 8 characters is compared whole.
            if (info.isSelect() && Intrinsics.areEqual(StringsKt.padStart(formattedCanId, 8, '0'), canId)) {
                result.add(info);
            }
        }

        return result;
    }

    /**
     * Returns the last element whose vboId equals vboId; the comparison calls String.equals on the
     * element's own value.
     */
    public final ObdPidInfo findPidLast(List<ObdPidInfo> list, String vboId) {
        ListIterator iterator = list.listIterator(list.size());

        ObdPidInfo info;
        do {
            if (!iterator.hasPrevious()) {
                info = null;
                break;
            }

            info = (ObdPidInfo) iterator.previous();
        } while (!info.getVboId().equals(vboId));
        return info;
    }

    /**
     * Overload of findLast keyed by the int id rather than the pid string; returns the last match
     * or null.
     */
    public final ObdPidInfo findLast(List<ObdPidInfo> list, int id) {
        ListIterator iterator = list.listIterator(list.size());

        ObdPidInfo info;
        do {
            if (!iterator.hasPrevious()) {
                info = null;
                break;
            }

            info = (ObdPidInfo) iterator.previous();
        } while (info.getId() != id);
        return info;
    }
}
