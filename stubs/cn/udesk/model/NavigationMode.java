// Stand-in for the Udesk SDK's NavigationMode (not on Maven Central): one entry of the chat's
// navigation bar.
package cn.udesk.model;

public class NavigationMode {
    private final String name;
    private final int id;

    public NavigationMode(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() { return name; }

    public int getId() { return id; }
}
