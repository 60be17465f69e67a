package unnamed;

public interface SelectionListener {
    /**
     * Receives the selected position and the text at that position.
     */
    void onSelect(int position, String text);
}
