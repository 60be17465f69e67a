/*
 * Runs a foreground Android service whose notification is configured entirely by the caller. The
 * companion's bindService packs the notification settings into an intent, starts the service (as a
 * foreground service on O and later) and optionally binds a connection to it. onStartCommand reads
 * those extras back and calls startForeground. The shared connection stores the running instance
 * in the static dragyBleService field, which is cleared on disconnect and in onDestroy.
 * unbindService stops the service and then unbinds.
 */
package com.priralin.commonlib.ble

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat

/**
 * Ble 前台服务
 */
class DragyBleService : Service() {

    /**
     * One binder serves every bind request, and its service property gives bound clients this
     * instance.
     */
    private val bleBinder = BleBinder()

    override fun onBind(intent: Intent): IBinder? {
        myLog("onBind")

        return bleBinder
    }

    override fun onCreate() {
        super.onCreate()
        myLog("onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        myLog("onDestroy")
        // Clears the static reference only while it still points at this instance, so a newer
        // instance stored by a later connection is not wiped.
        if (dragyBleService === this) dragyBleService = null
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        myLog("onStartCommand")
        // Builds and posts the notification on every start request, which meets the rule that a
        // service started with startForegroundService must call startForeground soon after.
        createNotification(intent)
        // Asks the system to recreate the service after it is killed and pass the intent again.
        return START_REDELIVER_INTENT
    }

    override fun onUnbind(intent: Intent): Boolean {
        myLog("onUnbind")
        return super.onUnbind(intent)
    }

    /**
     * 创建Notification
     * @param intent Intent
     */
    private fun createNotification(intent: Intent) {

        // A missing or empty channel id falls back to the package name plus "_BleChannel", for
        // example "com.example.app_BleChannel".
        var channelId = intent.getStringExtra(KEY_CHANNEL_ID)
        if (TextUtils.isEmpty(channelId)) {
            channelId = "${packageName}_BleChannel"
        }
        val channelName = intent.getStringExtra(KEY_CHANNEL_NAME)

        val channelDescription = intent.getStringExtra(KEY_CHANNEL_DESCRIPTION)

        val titleDescription = intent.getStringExtra(KEY_TITLE_DESCRIPTION)

        val msgDescription = intent.getStringExtra(KEY_MSG_DESCRIPTION)

        // The value -1 means no icon was given and matches bindService's default, so the app icon
        // is used further down.
        val smallIcon = intent.getIntExtra(KEY_SMALL_ICON, -1)

        // The typed getParcelableExtra overload exists only from API 33, so older versions use the
        // deprecated untyped one.
        @Suppress("DEPRECATION")
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(KEY_PENDING_INTENT, PendingIntent::class.java)
        } else {
            intent.getParcelableExtra<PendingIntent>(KEY_PENDING_INTENT)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, channelName, NotificationManager.IMPORTANCE_NONE
            )

            channel.description = channelDescription

            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

            val notificationManager =
                getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }

        // Interpolating turns the String? into the non-null String the builder needs. By this
        // point channelId has been filled from the extra or from the fallback.
        val builder = NotificationCompat.Builder(this, "$channelId")
        titleDescription?.let {
            builder.setContentTitle(it)
        }
        msgDescription?.let {
            builder.setContentText(it)
        }
        if (smallIcon != -1) {
            builder.setSmallIcon(smallIcon)
        } else {
            builder.setSmallIcon(applicationInfo.icon)
        }
        pendingIntent?.let {
            builder.setContentIntent(it)
        }
        builder.setShowWhen(false)

        val notification = builder.build()

        // A fixed id of 1 means repeated start requests replace the same notification instead of
        // adding new ones.
        startForeground(1, notification)
    }

    /**
     * Lets a client in the same process cast the IBinder back and reach the service instance
     * directly. onServiceConnected depends on this cast.
     */
    inner class BleBinder : Binder() {
        val service: DragyBleService
            get() = this@DragyBleService
    }

    companion object {

        private const val TAG = "BleService"

        private fun myLog(msg: String) {
            Log.d(TAG, msg)
        }

        /**
         * Set by serviceConnection; null before connection and after disconnect or destroy.
         */
        var dragyBleService: DragyBleService? = null

        /**
         * 启动服务
         * @param context Context
         * @param channelId String?
         * @param channelName String?
         * @param channelDescription String?
         * @param titleDescription String?
         * @param msgDescription String?
         * @param smallIcon Int
         * @param pendingIntent PendingIntent?
         * @param serviceConnection ServiceConnection?
         */
        @JvmStatic
        @JvmOverloads
        fun bindService(
            context: Context,
            channelId: String? = null,
            channelName: String? = null,
            channelDescription: String? = null,
            titleDescription: String? = null,
            msgDescription: String? = null,
            smallIcon: Int = -1,
            pendingIntent: PendingIntent? = null,
            serviceConnection: ServiceConnection? = this.serviceConnection
        ) {

            // The same intent carries the extras for both the start and the bind, so
            // onStartCommand can read them whichever path creates the service.
            val intent = Intent(context, DragyBleService::class.java)
            intent.putExtra(KEY_CHANNEL_ID, channelId)
            intent.putExtra(KEY_CHANNEL_NAME, channelName)
            intent.putExtra(KEY_CHANNEL_DESCRIPTION, channelDescription)
            intent.putExtra(KEY_TITLE_DESCRIPTION, titleDescription)
            intent.putExtra(KEY_MSG_DESCRIPTION, msgDescription)
            intent.putExtra(KEY_SMALL_ICON, smallIcon)
            intent.putExtra(KEY_PENDING_INTENT, pendingIntent)

            // A started service stays alive without any binding until stopService is called.
            // Passing a null serviceConnection therefore starts the service without binding it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
            if (serviceConnection != null) {
                context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            }
        }

        /**
         * 停止服务
         * @param context Context
         * @param serviceConnection ServiceConnection?
         */
        @JvmStatic
        fun unbindService(
            context: Context,
            serviceConnection: ServiceConnection? = DragyBleService.serviceConnection
        ) {
            // A service that is both started and bound is destroyed only once it is stopped and
            // every binding is released, so this stop is followed by the unbind.
            context.stopService(Intent(context, DragyBleService::class.java))
            if (serviceConnection != null) {
                context.unbindService(serviceConnection)
            }
        }

        /**
         * Built lazily as one shared object, so callers that use the default parameters bind and
         * unbind the same connection instance.
         */
        val serviceConnection: ServiceConnection by lazy {
            object : ServiceConnection {

                override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                    myLog("onServiceConnected")
                    dragyBleService = (service as BleBinder).service
                }

                override fun onServiceDisconnected(name: ComponentName?) {
                    myLog("onServiceDisconnected")
                    // Android calls this only when the hosting process is lost, not on a normal
                    // unbind. In the normal case the field is cleared in onDestroy instead.
                    dragyBleService = null
                }
            }
        }

        /**
         * These keys are written by bindService and read back by createNotification, so both sides
         * must use the same names.
         */
        private const val KEY_CHANNEL_ID = "KEY_CHANNEL_ID"

        private const val KEY_CHANNEL_NAME = "KEY_CHANNEL_NAME"

        private const val KEY_CHANNEL_DESCRIPTION = "KEY_CHANNEL_DESCRIPTION"

        private const val KEY_TITLE_DESCRIPTION = "KEY_TITLE_DESCRIPTION"

        private const val KEY_MSG_DESCRIPTION = "KEY_MSG_DESCRIPTION"

        private const val KEY_SMALL_ICON = "KEY_SMALL_ICON"

        private const val KEY_PENDING_INTENT = "KEY_PENDING_INTENT"
    }
}
