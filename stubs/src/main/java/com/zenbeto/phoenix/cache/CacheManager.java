package com.zenbeto.phoenix.cache;

/**
 * Stand-in for the maker's phoenix framework: a string cache.
 */
public interface CacheManager {

	/** The value under the key; its module is null when the key is missing. */
	CacheResult<String> getString(String key);

	void put(String key, String value);

	/** Puts a value that expires after the given seconds. */
	void put(String key, String value, Long seconds);
}
