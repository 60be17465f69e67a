/*
 * Runs a screen-off time picker inside a host activity it is given, using views passed in rather
 * than ones it creates. onCreate sets up the screen, reads the current setting from the launching
 * intent and fills the list through TimeAdapter. TimeAdapter shows a label for each time, a check
 * mark on the row matching the current setting, and a divider between rows. Tapping a row sends
 * its position to onTimeSelected, which returns that time in milliseconds as the activity result
 * and closes. The close button finishes without setting a result.
 */
package unnamed

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priralin.commonlib.ble.DragyBleSPP
import com.priralin.lite.R

class ScreenOffActivity(
    private val activity: AppCompatActivity,
    private val rootLayout: ConstraintLayout,
    private val closeButton: ImageView,
    private val recyclerView: RecyclerView,
    private val itemLayoutRes: Int
) {
    /**
     * Null until onCreate runs; afterwards it holds the millisecond value the caller passed, or 0
     * if the extra is absent.
     */
    private var currentSetting: Int? = null

    /**
     * Sets the on-screen row order, and positions reported by TimeAdapter index back into this
     * same list.
     */
    private val times: MutableList<DragyBleSPP.ScreenOffTime> = mutableListOf(
        DragyBleSPP.ScreenOffTime.Test,
        DragyBleSPP.ScreenOffTime.SEC_30,
        DragyBleSPP.ScreenOffTime.MIN_1,
        DragyBleSPP.ScreenOffTime.MIN_2,
        DragyBleSPP.ScreenOffTime.MIN_3,
        DragyBleSPP.ScreenOffTime.MIN_4,
        DragyBleSPP.ScreenOffTime.MIN_5,
        DragyBleSPP.ScreenOffTime.NOT_OFF,
    )

    fun onCreate() {
        activity.enableEdgeToEdge()
        // The content must be set before the findViewById below, or the main view is not found and
        // the non-null assertion throws.
        activity.setContentView(rootLayout)
        ViewCompat.setOnApplyWindowInsetsListener(activity.findViewById<View>(R.id.main)!!) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads the root by the system bar insets so content stays clear of them under
            // edge-to-edge, then passes the insets on unchanged.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // The same extra key carries the result back in onTimeSelected.
        currentSetting = activity.intent.getIntExtra("ScreenOffSetting", 0)

        closeButton.setOnClickListener { v ->
            onCloseClick(v)
        }

        TimeAdapter(times).also { adapter ->
            adapter.setOnItemClickListener { position ->
                onTimeSelected(position)
            }
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = adapter
        }
    }

    private fun onCloseClick(v: View?) {
        activity.finish()
    }

    private fun onTimeSelected(position: Int) {
        val time = times[position]
        val data = Intent().apply {
            // The result is the chosen time in milliseconds, under the key read in onCreate.
            putExtra("ScreenOffSetting", time.getTimeMs())
        }
        activity.setResult(RESULT_OK, data)
        activity.finish()
    }

    inner class TimeAdapter(private val items: MutableList<DragyBleSPP.ScreenOffTime>): RecyclerView.Adapter<TimeViewHolder>() {

        private var itemClickListener: ((Int) -> Unit)? = null

        fun setOnItemClickListener(listener: ((Int) -> Unit)? = null) {
            itemClickListener = listener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(itemLayoutRes, parent, false)
            return TimeViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
            // With no else branch, this when expression must cover every ScreenOffTime value; the
            // Test entry takes its text from getText rather than from a string resource.
            holder.textView.text = when (items[position]) {
                DragyBleSPP.ScreenOffTime.NOT_OFF -> activity.getString(R.string.lite_not_screen_off)
                DragyBleSPP.ScreenOffTime.SEC_30 -> activity.getString(R.string.lite_time_30s)
                DragyBleSPP.ScreenOffTime.MIN_1 -> activity.getString(R.string.lite_time_1m)
                DragyBleSPP.ScreenOffTime.MIN_2 -> activity.getString(R.string.lite_time_2m)
                DragyBleSPP.ScreenOffTime.MIN_3 -> activity.getString(R.string.lite_time_3m)
                DragyBleSPP.ScreenOffTime.MIN_4 -> activity.getString(R.string.lite_time_4m)
                DragyBleSPP.ScreenOffTime.MIN_5 -> activity.getString(R.string.lite_time_5m)
                DragyBleSPP.ScreenOffTime.Test -> DragyBleSPP.ScreenOffTime.Test.getText()
            }

            // The check mark appears only on rows whose getTimeMs() equals currentSetting.
            holder.imageView.visibility = if (items[position].getTimeMs() == currentSetting) View.VISIBLE else View.GONE

            holder.itemView.apply {
                // The position is captured at bind time; the list is not changed after creation
                // here, so it stays correct.
                setOnClickListener {
                    onItemClick(position, it)
                }
            }

            // Every row but the last shows a divider; with the eight times, only position 7 hides
            // it.
            holder.divider.visibility = if (position != itemCount - 1) View.VISIBLE else View.GONE
        }

        private fun onItemClick(position: Int, view: View) {
            itemClickListener?.invoke(position)
        }
    }

    class TimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each item layout must contain these three ids, or creating the holder throws.
         */
        val textView: TextView = itemView.findViewById<TextView>(R.id.textView)!!
        val imageView: ImageView = itemView.findViewById<ImageView>(R.id.imageView)!!
        val divider: View = itemView.findViewById<View>(R.id.divider)!!
    }

    companion object {}
}
