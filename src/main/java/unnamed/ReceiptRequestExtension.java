/*
 * Marks an outgoing Smack message as asking for a delivery receipt. addReceiptRequest gives the
 * message a stanza id if it has none and attaches an empty request element in the receipts
 * namespace. It returns that id, so the sender can match the receipt that comes back.
 */
package unnamed;

import org.jivesoftware.smack.packet.Message;

public class ReceiptRequestExtension implements StanzaExtension {

    public static String addReceiptRequest(Message message) {
        if(message.getStanzaId() == null) {
            message.setStanzaId(IdGenerator.nextId());
        }
        message.addExtension(new ReceiptRequestExtension());
        return message.getStanzaId();
    }

    @Override
    public String toXML() {
        return "<request xmlns='urn:xmpp:receipts'/>";
    }

    @Override
    public String getElementName() {
        return "request";
    }

    @Override
    public String getNamespace() {
        return "urn:xmpp:receipts";
    }
}
