/*
 * Narrows Kotlin's one-argument Function1 to an invoke that takes and returns Object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ObjectFunction extends Function1 {

     Object invoke(Object text);
}
