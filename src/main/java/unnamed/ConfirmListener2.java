package unnamed;

/**
 * Confirm callback of the input popups, with the text entered.
 */
public interface ConfirmListener2 {
    void onConfirm(String text);
}
