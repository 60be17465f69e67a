/*
 * Supplies a new ContextService on every get() call by reading one value from each provider and
 * passing both to newInstance.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundFactory implements Vr7Provider<ContextService> {
   public final ContextProvider contextProvider;
   public final ContextProvider dataProvider;

   public ContextBoundFactory(ContextProvider contextProvider, ContextProvider dataProvider) {
      this.contextProvider = contextProvider;
      this.dataProvider = dataProvider;
   }

   public static ContextBoundFactory create(ContextProvider contextProvider, ContextProvider dataProvider) {
      return new ContextBoundFactory(contextProvider, dataProvider);
   }

   public static ContextService newInstance(Context context, Object dataSource) {
      // The second value is cast to DataSource here, so a provider that yields another type fails
      // with ClassCastException, and only when get() runs.
      return new ContextService(context, (DataSource) dataSource);
   }

   @Override
   public ContextService get() {
      return newInstance((Context) this.contextProvider.get(), this.dataProvider.get());
   }
}
