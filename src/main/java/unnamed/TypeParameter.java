package unnamed;

import java.util.List;

import kotlin.reflect.KVariance;

/**
 * A declared type parameter, with its name, upper bounds and variance, and whether it is reified.
 */
public interface TypeParameter extends Classifier {

   String getName();

   List<KotlinType> getUpperBounds();

   KVariance getVariance();

   boolean isReified();
}
