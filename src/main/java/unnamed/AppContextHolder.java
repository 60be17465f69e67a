/*
 * Binds the BLE service through the application context and reports the service object back
 * through the callback given to bind. The single shared instance keeps the current
 * ServiceConnection so that unbind can release it. Only the most recent connection is kept.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lanrania.base.bluetooth.BluetoothLeService;
import com.priralin.commonlib.ble.common.manager.BleService;
import com.priralin.commonlib.ble.common.manager.IServiceBindListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The application's binder of the BLE service, handed to BleDeviceManager.initHelper at start:
 * bind starts and binds BluetoothLeService and hands the service to onBound once connected;
 * unbind lets it go.
 */
public final class AppContextHolder implements IServiceBindListener {
    public static final AppContextHolder instance = new AppContextHolder();

    private ServiceConnection connection;

    private AppContextHolder() {
    }

    @Override
    public void bind(Context context, Function1<Object, Unit> onBound) {
        // Each bind call replaces the stored connection with a new one.
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The binder must be BleService's LocalBinder. onBound can run again if the system
                // reconnects the service.
                onBound.invoke(((BleService.LocalBinder) service).getService());
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // Binding on the application context keeps the binding independent of the caller's
        // lifetime.
        Context app = context.getApplicationContext();
        app.bindService(new Intent(app, BluetoothLeService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void unbind(Context context) {
        if (connection != null) {
            context.getApplicationContext().unbindService(connection);
            // Clearing the field makes a second unbind do nothing.
            connection = null;
        }
    }
}
