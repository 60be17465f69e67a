/*
 * Creates a new object from a given source object through its single method.
 */
package unnamed;

public interface InstanceFactory {
  Object newInstance(Object source);
}
