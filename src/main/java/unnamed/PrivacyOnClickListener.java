package unnamed;

/**
 * A click on an agreement link of the one-key login page: its name and its address.
 */
public interface PrivacyOnClickListener {
    void onClick(String name, String url);
}
