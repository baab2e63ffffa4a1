// Stand-in for the Udesk SDK's MsgNotice (not on Maven Central): a notice of a new service message.
package cn.udesk.model;

public class MsgNotice {
    private final String messageId;
    private final String content;

    public MsgNotice(String messageId, String content) {
        this.messageId = messageId;
        this.content = content;
    }

    public String getMessageId() { return messageId; }

    public String getContent() { return content; }
}
