/*
 * Callback for a tapped banner item, given its text and index.
 */
package com.prisavex.fx.widget.textbanner;

public interface ITextBannerItemClickListener {
    void onItemClick(String msg, int pos);
}
