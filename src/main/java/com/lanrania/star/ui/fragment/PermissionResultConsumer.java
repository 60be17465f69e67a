/*
 * Handles the answer to the location permission request by reading the device position through one
 * of two fragment methods, chosen by AppConfig.chinaBuild. If GPS is off, it first asks the user
 * to turn it on. A denied permission leads to no action.
 */
package com.lanrania.star.ui.fragment;

import com.lanrania.base.utils.GpsUtil;

import io.reactivex.rxjava3.functions.Consumer;

import unnamed.AppConfig;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.Logger2;
import unnamed.PopupDialogs;

public class PermissionResultConsumer implements Consumer<Boolean> {
    private final RecordingTrackFragment fragment;

    public PermissionResultConsumer(RecordingTrackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean granted) {
        if (granted) {
            if (GpsUtil.isOPen(fragment.getActivity())) {

                if (!AppConfig.chinaBuild) {
                    fragment.getDeviceLocation();
                } else {
                    fragment.getDeviceLocationChina();
                }
            } else {
                // The position is only requested once the user confirms this dialog, so dismissing
                // it leaves the fragment without a fresh location.
                PopupDialogs.showConfirm(fragment.getActivity(), "open GPS!", "Yes", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Logger2.i("openGPS");
                        GpsUtil.openGPS(fragment.getActivity());
                        if (!AppConfig.chinaBuild) {
                            fragment.getDeviceLocation();
                        } else {
                            fragment.getDeviceLocationChina();
                        }

                    }
                });
            }
        }
    }
}
