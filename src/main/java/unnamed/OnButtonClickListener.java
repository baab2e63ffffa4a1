package unnamed;

/**
 * A button of the update dialog; true means the click is handled here.
 */
public interface OnButtonClickListener {
    boolean onClick();
}
