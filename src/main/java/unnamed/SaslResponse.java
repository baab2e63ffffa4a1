/*
 * Builds the XMPP SASL response element. The string constructor stores responseData after
 * StringEncoder.encode, and toXML writes that body as the element's text.
 */
package unnamed;

/**
 * SASL &lt;response/&gt; element, carrying the answer to a &lt;challenge/&gt;.
 */
public class SaslResponse implements XmlElement {
    public final String responseBody;

    public SaslResponse() {
        // The no-argument form leaves the body null, for a response with no payload.
        this.responseBody = null;
    }

    public SaslResponse(String responseData) {

        this.responseBody = StringEncoder.encode(responseData);
    }


    @Override
    public XmlBuilder toXML() {
        XmlBuilder xml = new XmlBuilder();
        xml.halfOpenElement("response").xmlnsAttribute("urn:ietf:params:xml:ns:xmpp-sasl").rightAngleBracket();

        xml.optAppend(responseBody);

        xml.closeElement("response");
        return xml;
    }

    @Override
    public String getElementName() {
        return "response";
    }

    @Override
    public String getNamespace() {
        return "urn:ietf:params:xml:ns:xmpp-sasl";
    }
}
