/*
 * Keeps GoproViewManager.autoMinSpeed in step with the popup's speed seekbar and mirrors the
 * chosen value in the speed text next to it.
 */
package unnamed

import android.widget.SeekBar

class AutoSpeedListener(private val viewManager: GoproViewManager,
    private val popView: GoproViewManager.GoproPopView) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar,
        value: Int,
        fromUser: Boolean
    ) {
        // Only drags by the user are applied, so setting progress from code (as the popup does
        // when it is created) changes neither the threshold nor the label.
        if (fromUser) {
            viewManager.autoMinSpeed = value
            viewManager.myLog("autoMinSpeed:${viewManager.autoMinSpeed}")
            popView.popBinding.goproMain.goproSpeedTxt.text = viewManager.autoMinSpeed.toString()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

}
