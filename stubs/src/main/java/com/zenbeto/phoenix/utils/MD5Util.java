package com.zenbeto.phoenix.utils;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Stand-in for the maker's phoenix framework: MD5 digests.
 */
public class MD5Util {

	/** Lower-case hex MD5 of the UTF-8 bytes. */
	public static String encode(String s) {
		return DigestUtils.md5Hex(s.getBytes(StandardCharsets.UTF_8));
	}
}
