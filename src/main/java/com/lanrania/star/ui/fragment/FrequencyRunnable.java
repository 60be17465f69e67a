/*
 * Shows the frequency panel on the UI thread, sets the sample-rate text (10 becomes "10Hz") and
 * stores the value in AppPrefs under K_DRAGY70_FREQUENCY.
 */
package com.lanrania.star.ui.fragment;

import android.view.View;

import unnamed.AppPrefs;

public class FrequencyRunnable implements Runnable {
    private final BleCallback bleCallback;
    private final int frequency;

    FrequencyRunnable(BleCallback bleCallback, int frequency) {
        this.bleCallback = bleCallback;
        this.frequency = frequency;
    }

    @Override
    public void run() {
        bleCallback.starFragment.binding.frequencyBody.setVisibility(View.VISIBLE);
        bleCallback.starFragment.viewModel.sampleRateText.set(frequency + "Hz");
        AppPrefs.getInstance().put("K_DRAGY70_FREQUENCY",frequency);
    }
}
