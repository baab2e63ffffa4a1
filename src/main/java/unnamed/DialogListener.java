package unnamed;

/**
 * The confirm button of a dialog.
 */
public interface DialogListener {
    void onConfirm();
}
