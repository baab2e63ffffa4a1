/*
 * Callback that receives a new float value together with an int id naming its source.
 */
package unnamed;

public interface ValueChangeListener {
    void onValueChanged(float value, int id);
}
