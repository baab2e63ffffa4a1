// Stand-in for the Udesk SDK's message/link click callback (not on Maven Central): receives the
// clicked value (a URL, mail address or phone number).
package cn.udesk.callback;

public interface ITxtMessageWebonCliclk {
    void onClick(String value);
}
