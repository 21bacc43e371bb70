package com.zenbeto.phoenix.utils;

import java.util.UUID;

/**
 * Stand-in for the maker's phoenix framework: ids.
 */
public class UuidUtil {

	/** A random UUID as 32 lower-case hex chars, no dashes. */
	public static String uuid() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
