package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.List;

/**
 * Raw List that is also an KMappedMarker; declares no members of its own.
 */
public interface SequenceList extends List, KMappedMarker {
}
