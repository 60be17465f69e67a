/*
 * Posted by the disconnect handler so that the fragment's updateUIStatus runs on the UI thread.
 */
package com.lanrania.star.ui.fragment;

public class UpdateStatusRunnable implements Runnable {

    private final BleCallback bleCallback;

    UpdateStatusRunnable(BleCallback bleCallback){
        this.bleCallback=bleCallback;
    }

    @Override
    public void run() {
        bleCallback.starFragment.updateUIStatus();
    }
}
