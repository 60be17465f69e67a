/*
 * Defines the single hook for scheduling an event within a transport context, reporting through a
 * callback.
 */
package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.EventInternal;

public interface JobScheduler {

  abstract void schedule(TransportContext context, EventInternal event, TransportScheduleCallback callback);
}
