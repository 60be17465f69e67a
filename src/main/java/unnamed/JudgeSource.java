package unnamed;

/**
 * Adds nothing to EntryIterator; it only serves as a distinct type.
 */
public interface JudgeSource extends EntryIterator {

}
