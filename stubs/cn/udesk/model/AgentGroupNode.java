// Stand-in for the Udesk SDK's agent group node (the SDK is not on Maven Central).
package cn.udesk.model;

public class AgentGroupNode {
    private String id;
    private String item_name;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getItem_name() { return item_name; }
    public void setItem_name(String name) { item_name = name; }
}
