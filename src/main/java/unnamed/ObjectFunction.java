package unnamed;

/**
 * Single-argument function from Object to Object.
 */
public interface ObjectFunction extends Function2 {

     Object invoke(Object text);
}
