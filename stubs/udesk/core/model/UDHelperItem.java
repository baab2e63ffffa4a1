// Stand-in for the Udesk SDK's help-centre item (the SDK is not on Maven Central).
package udesk.core.model;

public class UDHelperItem {
    public long id;
    public String subject;
}
