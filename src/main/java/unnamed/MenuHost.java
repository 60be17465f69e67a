/*
 * Declares how menu providers are added, optionally tied to a lifecycle owner and state, how they
 * are removed, and how the menu is invalidated.
 */
package unnamed;

import androidx.core.view.MenuProvider;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;

public interface MenuHost {
   void addMenuProvider(MenuProvider menuProvider, LifecycleOwner owner);

   void addMenuProvider(MenuProvider menuProvider, LifecycleOwner owner, Lifecycle.State state);

   void addMenuProvider(MenuProvider menuProvider);

   void invalidateMenu();

   void removeMenuProvider(MenuProvider menuProvider);
}
