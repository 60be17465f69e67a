package unnamed;

import com.android.installreferrer.api.InstallReferrerStateListener;

import com.android.installreferrer.api.ReferrerDetails;

import android.content.Context;
import android.os.RemoteException;

/**
 * Client for Install Referrer related data.
 */
public abstract class InstallReferrerClient {
    /**
     * Returns a builder instance to create a new instance of {@link InstallReferrerClient}.
     * @param context Context passed on to the created client.
     * @return a builder instance for {@link InstallReferrerClient}.
     */
    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Closes the connection that is active with the referrer service.
     */
    public abstract void endConnection();

    /**
     * Returns {@link ReferrerDetails}, which contains Install referrer data.
     * @return a {@link ReferrerDetails} object which contains install referrer data.
     * @throws RemoteException If there is any exception during fetching details from referrer
     * service.
     */
    public abstract ReferrerDetails getInstallReferrer() throws RemoteException;

    /**
     * Checks whether the client is ready to execute Install Referrer APIs.
     * @return {@code true} if the client is ready, {@code false} otherwise.
     */
    public abstract boolean isReady();

    /**
     * Creates and establishes a connection to the referrer service.
     *
     * @param listener is notified about the result of the connection.
     */
    public abstract void startConnection(InstallReferrerStateListener listener);


    /**
     * Builder to build a {@link InstallReferrerClient} instance.
     */
    public static final class Builder {
        public final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * Creates a new instance of {@link InstallReferrerClient}.
         * @return A new {@link InstallReferrerClient} object, or null if no context was given.
         */
        public InstallReferrerClient build() {
            Context context = this.context;
            if (context != null) {
                return new InstallReferrerClientImpl(context);
            }
            Logger5.log("Please provide a valid Context.");
            return null;
        }
    }
}
