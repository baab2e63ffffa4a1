/*
 * Int status codes: -1 marks the recycle state, 1 the normal state.
 */
package com.prisavex.fx.base;

public class AppStatus
{
	// ************************* 状态 ****************************

    public final static int STATUS_RECYCLE = -1;
    public final static int STATUS_NORMAL = 1;
}
