/*
 * A single trigger, loadDevelop, taking no arguments and returning nothing.
 */
package unnamed;

//检测是否开发者身份
public interface DevelopContract {
    void loadDevelop();
}
