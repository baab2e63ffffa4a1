package unnamed;

/**
 * A click on an agreement link: its index, its address and the extra text of the item.
 */
public interface PrivacyClickListener {
    void onPrivacyClick(int index, String url, String extra);
}
