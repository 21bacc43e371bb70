package com.zenbeto.phoenix.utils;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Stand-in for the maker's phoenix framework: password hashing.
 * Stored form: hex(8-byte salt) + hex(SHA-1 of salt and password, iterated 1024 times).
 */
public class EncodeUtil {

	private static final int SALT_SIZE = 8;
	private static final int ITERATIONS = 1024;
	private static final SecureRandom RANDOM = new SecureRandom();

	/** Salted hash of a plain password. */
	public static String entryptPassword(String plain) {
		byte[] salt = new byte[SALT_SIZE];
		RANDOM.nextBytes(salt);
		return Hex.encodeHexString(salt) + Hex.encodeHexString(hash(plain, salt));
	}

	/** True when the plain password matches the stored hash. */
	public static boolean validatePassword(String plain, String stored) {
		if (plain == null || StringUtils.isBlank(stored) || stored.length() < SALT_SIZE * 2) {
			return false;
		}
		try {
			byte[] salt = Hex.decodeHex(stored.substring(0, SALT_SIZE * 2));
			return stored.substring(SALT_SIZE * 2).equals(Hex.encodeHexString(hash(plain, salt)));
		} catch (DecoderException e) {
			return false;
		}
	}

	private static byte[] hash(String plain, byte[] salt) {
		byte[] input = plain.getBytes(StandardCharsets.UTF_8);
		byte[] salted = new byte[salt.length + input.length];
		System.arraycopy(salt, 0, salted, 0, salt.length);
		System.arraycopy(input, 0, salted, salt.length, input.length);
		byte[] h = DigestUtils.sha1(salted);
		for (int i = 1; i < ITERATIONS; i++) {
			h = DigestUtils.sha1(h);
		}
		return h;
	}
}
