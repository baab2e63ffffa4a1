/*
 * Extension element that serializes a delayed-message marker as an XML element in toXML.
 */
package unnamed;

import java.util.Date;

/**
 * 延迟发送
 */
public class DelayedDelivery implements ExtensionElement {

    public String from;//延迟消息发送的来源
    public String description;//消息的描述文本
    public Date stamp;//时间戳

    public Date getStamp() {
        return stamp;
    }

    @Override
    public XmlBuilder toXML() {
        XmlBuilder buf = new XmlBuilder(this);

        // stamp is written unconditionally, while from and description go through the opt
        // variants.
        buf.attribute("stamp", DateFormatter.format(stamp));

        buf.optAttribute("from", from);

        // The start tag is closed first so that the description lands as element content.
        buf.rightAngleBracket();

        buf.optAppend(description);

        buf.closeElement(this);

        return buf;
    }

    /**
     * 延迟消息扩展
     */
    @Override
    public String getElementName() {
        return "delay";
    }

    @Override
    public String getNamespace() {
        return "urn:xmpp:delay";
    }
}
