/*
 * Static helper returning the binder held by a JobIntentService.f instance.
 */
package unnamed;

import android.os.IBinder;

import androidx.core.app.JobIntentService;

public abstract class JobServiceBinders {
   public static IBinder getBinder(JobIntentService.f item) {
      return item.getBinder();
   }
}
