package unnamed;

import kotlin.jvm.internal.markers.KMutableIterator;

/**
 * Adds nothing to KMutableIterator; it only serves as a distinct type.
 */
public interface JudgeSource extends KMutableIterator {

}
