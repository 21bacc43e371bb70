package com.zenbeto.cmn.util;

import java.util.Map;

/**
 * Helpers that build query conditions in a parameter map.
 */
public class ConditionUtils {

	/**
	 * Puts value wrapped in % under key, for a LIKE condition.
	 */
	public static void addLikeParam(Map<String, Object> map, String key, String value) {
		// Overwrites any existing entry for key. A null value becomes %null%, and a % or _ inside
		// value still acts as a wildcard.
		map.put(key, "%" + value + "%");
	}
}
