/*
 * Declares a Compose MutableState with untyped values that also gives the SnapshotMutationPolicy,
 * alongside value access and destructuring into a value and a setter.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.jvm.functions.Function1;

/**
 * A MutableState that also exposes its SnapshotMutationPolicy.
 */
public interface PolicyEntry extends MutableState {
  SnapshotMutationPolicy getPolicy();

  @Override
  Object getValue();

  @Override
  void setValue(Object p0);

  @Override
  Object component1();

  @Override
  Function1 component2();
}
