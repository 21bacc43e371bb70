package com.zenbeto.phoenix.cache;

/**
 * Stand-in for the maker's phoenix framework: a cache lookup's answer.
 */
public class CacheResult<T> {

	private T module;

	public CacheResult() {
	}

	public CacheResult(T module) {
		this.module = module;
	}

	/** The value, null when the key is missing. */
	public T getModule() {
		return module;
	}

	public void setModule(T module) {
		this.module = module;
	}
}
