/*
 * Checks that Map2BeanUtil.parseObject fills a bean through its setters from a map of strings,
 * turning text into int, BigDecimal and Date values, and that an empty string leaves a field at
 * its prior value. The date key is read both with and without a time of day.
 */
package com.zenbeto.uc.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class Map2BeanUtilTest {

	public static class Bean {
		private int count;
		private BigDecimal amt;
		private Date day;
		private String name;
		/**
		 * Starts as kept so the test can tell a field that was left alone from one set to the
		 * empty string.
		 */
		private String remark = "kept";

		public void setCount(int count) {
			this.count = count;
		}

		public void setAmt(BigDecimal amt) {
			this.amt = amt;
		}

		public void setDay(Date day) {
			this.day = day;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}
	}

	@Test
	void fillsFieldsFromTextAndLeavesAbsentOnes() throws Exception {
		Map<String, String> map = new HashMap<>();
		map.put("count", "42");
		map.put("amt", "12.50");
		map.put("day", "2026-12-12");
		map.put("name", "张三");
		map.put("remark", "");
		Bean bean = (Bean) Map2BeanUtil.parseObject(map, new Bean());
		assertEquals(42, bean.count);
		assertEquals(new BigDecimal("12.50"), bean.amt);
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-12"), bean.day);
		assertEquals("张三", bean.name);
		assertEquals("kept", bean.remark);
		map.put("day", "2026-12-12 12:30:00");
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2026-12-12 12:30"),
				((Bean) Map2BeanUtil.parseObject(map, new Bean())).day);
	}
}
