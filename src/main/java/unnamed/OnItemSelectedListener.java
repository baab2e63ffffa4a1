package unnamed;

/**
 * Told which row of a language list was picked: its position, its icon and its name in the list's
 * language and in English.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int id, int drawableId, String language, String languageEn);
}
