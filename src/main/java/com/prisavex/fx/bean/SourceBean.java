/*
 * Plain mutable holder for a source's id, name, type, URL and an attached Android Bundle.
 */
package com.prisavex.fx.bean;

import android.os.Bundle;

public class SourceBean {
    public String sourceId;
    public String sourceName;
    public String sourceType;
    public String sourceUrl;
    public Bundle bundle;
}
