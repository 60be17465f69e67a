package unnamed;

/**
 * A StateValue2 that also exposes its MutationPolicy.
 */
public interface PolicyEntry extends StateValue2 {
  MutationPolicy getPolicy();

  @Override
  Object getValue();

  @Override
  void setValue(Object p0);

  @Override
  Object component1();

  @Override
  ObjectFunction component2();
}
