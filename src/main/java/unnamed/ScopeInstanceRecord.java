/*
 * Pairs a Compose RecomposeScopeImpl with an int location and a mutable instances value.
 * `isInvalid` asks the scope about the current instances, so its answer can change after
 * `setInstances`.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImpl;

public final class ScopeInstanceRecord {
  public final RecomposeScopeImpl scope;
  public final int location;
  public Object instances;


  public final Object getInstances() {
    return instances;
  }

  public final void setInstances(Object instances) {
    this.instances = instances;
  }

  public final int getLocation() {
    return location;
  }

  public final boolean isInvalid() {
    return scope.isInvalidFor(instances);
  }

  public final RecomposeScopeImpl getScope() {
    return scope;
  }


  public ScopeInstanceRecord(RecomposeScopeImpl scope, int location, Object instances) {
    this.scope = scope;
    this.location = location;
    this.instances = instances;
  }
}
