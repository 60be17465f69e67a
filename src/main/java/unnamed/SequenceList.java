package unnamed;

import java.util.List;

/**
 * Raw List that is also an EntryMarker; declares no members of its own.
 */
public interface SequenceList extends List, EntryMarker {
}
