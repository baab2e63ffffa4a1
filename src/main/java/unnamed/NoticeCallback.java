package unnamed;

import cn.udesk.model.MsgNotice;

/**
 * Single-method callback that hands a MsgNotice to its implementer.
 */
public interface NoticeCallback {
    void onNotice(MsgNotice notice);
}
