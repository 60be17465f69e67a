package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Single-argument function from Object to Object.
 */
public interface ObjectFunction extends Function2 {

     Object invoke(Object text);
}
