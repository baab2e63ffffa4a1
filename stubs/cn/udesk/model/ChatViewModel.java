// Stand-in for the Udesk SDK's chat view model handed to navigation callbacks (not on Maven
// Central). A plain stand-in: messages are kept in the order sent; no agent receives them.
package cn.udesk.model;

import java.util.ArrayList;
import java.util.List;

import udesk.core.model.Product;

public class ChatViewModel {
    private final List<Object> sentMessages = new ArrayList<>();

    public void sendProductMessage(Product product) { sentMessages.add(product); }

    public List<Object> getSentMessages() { return sentMessages; }
}
