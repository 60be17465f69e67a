package unnamed;

/**
 * An element of an ItemArray (compared and hashed by the array).
 */
public interface ArrayElement {
}
