package com.zenbeto.uc.service.impl;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class NaughtyValueTest {

	/** Each grade's value stays within its range: base plus a random below the span. */
	@Test
	void staysWithinEachGradesRange() {
		// Each row is the input, then the inclusive lowest and highest value expected.
		int[][] grades = { { 11, 500, 949 }, { 251, 700, 1049 }, { 501, 700, 1149 }, { 1001, 700, 1249 },
				{ 2001, 800, 1449 }, { 5001, 900, 1499 }, { 7, 500, 949 } };
		for (int[] g : grades) {
			// Many draws, because the result is random.
			for (int i = 0; i < 300; i++) {
				int v = SysUserBindServiceImpl.naughtyValue(g[0]);
				assertTrue(v >= g[1] && v <= g[2], "grade " + g[0] + " gave " + v);
			}
		}
	}
}
