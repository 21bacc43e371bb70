package com.zenbeto.phoenix.cache.util;

/**
 * Stand-in for the maker's phoenix framework: cache keys.
 */
public class CacheKeyUtil {

	/** prefix + "_" + id */
	public static String key(String prefix, String id) {
		return prefix + "_" + id;
	}
}
