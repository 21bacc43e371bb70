package com.zenbeto.phoenix.utils;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Stand-in for the maker's phoenix framework: random codes and numbers.
 */
public class RandomUtil {

	private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

	/** n random letters and digits. */
	public static String getRandomCode(int n) {
		StringBuilder sb = new StringBuilder(n);
		for (int i = 0; i < n; i++) {
			sb.append(CHARS.charAt(ThreadLocalRandom.current().nextInt(CHARS.length())));
		}
		return sb.toString();
	}

	/** A random int from 0 to n-1. */
	public static int createRandomNumInRange(int n) {
		return ThreadLocalRandom.current().nextInt(n);
	}
}
