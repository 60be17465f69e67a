package unnamed;

/**
 * The actions of BottomEditPopupView: its confirm row and its delete row.
 */
public interface EditActionListener {
    void onSure();

    void onDelete();
}
