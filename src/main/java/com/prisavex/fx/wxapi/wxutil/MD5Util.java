/*
 * Computes an MD5 digest of a string and renders it as lowercase hex, two characters per byte,
 * from a 16-entry digit table.
 */
package com.prisavex.fx.wxapi.wxutil;

import java.security.MessageDigest;

/**
 * 微信支付 MD5 摘要工具
 */

public class MD5Util {
	private static final String hexDigits[] = { "0", "1", "2", "3", "4", "5",
			"6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

	public MD5Util() {
	}

	private static String byteArrayToHexString(byte b[]) {
		StringBuffer resultSb = new StringBuffer();
		for (int i = 0; i < b.length; i++)
			resultSb.append(byteToHexString(b[i]));

		return resultSb.toString();
	}

	private static String byteToHexString(byte b) {
		// Java bytes are signed, so negative values are shifted into 0 to 255; byte -1 becomes
		// 255, giving digits 15 and 15, which is "ff".
		int n = b;
		if (n < 0)
			n += 256;
		int d1 = n / 16;
		int d2 = n % 16;
		return hexDigits[d1] + hexDigits[d2];
	}

	public static String MD5Encode(String origin, String charsetname) {
		// If hashing throws, the exception is swallowed and the unhashed copy of origin is
		// returned; a null origin yields null.
		String resultString = null;
		try {
			resultString = new String(origin);
			MessageDigest md = MessageDigest.getInstance("MD5");
			if (charsetname == null || "".equals(charsetname))
				resultString = byteArrayToHexString(md.digest(resultString
						.getBytes()));
			else
				resultString = byteArrayToHexString(md.digest(resultString
						.getBytes(charsetname)));
		} catch (Exception exception) {
		}
		return resultString;
	}
}
