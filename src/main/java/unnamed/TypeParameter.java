/*
 * Describes a Kotlin type parameter: its name, upper bounds, variance and whether it is reified.
 */
package unnamed;

import kotlin.reflect.KType;

import kotlin.reflect.KClassifier;

import java.util.List;

import kotlin.reflect.KVariance;

public interface TypeParameter extends KClassifier {

   String getName();

   List<KType> getUpperBounds();

   KVariance getVariance();

   boolean isReified();
}
