/*
 * Passes datatransport Events on, either through schedule with a TransportScheduleCallback or
 * through send.
 */
package unnamed;

import com.google.android.datatransport.Event;

import com.google.android.datatransport.TransportScheduleCallback;

public interface MessageDispatcher {
    void schedule(Event message, TransportScheduleCallback callback);

    void send(Event message);
}
