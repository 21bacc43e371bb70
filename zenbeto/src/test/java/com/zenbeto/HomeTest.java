/*
 * Integration tests for the buyer home page, its paged list and daily sign-in, seeding rows with
 * SQL and reading the services' answers as maps. The sign helper deletes the Redis key made of
 * sign plus the user id first. Repeated sign-ins in one test then get past the cooling check and
 * reach the once-per-day rule. Sign dates are moved back with SQL to build streaks of earlier
 * days.
 */
package com.zenbeto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.utils.UuidUtil;
import com.zenbeto.uc.service.BuyerHomeService;
import com.zenbeto.uc.service.SysUserSignService;
import com.zenbeto.uc.util.ExceptionMsgEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import redis.clients.jedis.Jedis;

class HomeTest extends UcTestBase {

	@Autowired
	private BuyerHomeService buyerHomeService;
	@Autowired
	private SysUserSignService sysUserSignService;

	@SuppressWarnings("unchecked")
	private Map<String, Object> home(String userId) {
		return (Map<String, Object>) buyerHomeService.initHomePage(userId).getData();
	}

	/** Signs after the cooling marker is gone. */
	private MtopResult sign(String userId, String version) {
		// Connects to Redis on the local default port. While the key exists, sign answers
		// SIGN_IS_COOLING.
		try (Jedis jedis = new Jedis("127.0.0.1", 6379)) {
			jedis.del("sign" + userId);
		}
		Map<String, Object> map = new HashMap<>();
		map.put("userId", userId);
		map.put("version", version);
		return sysUserSignService.sign(map);
	}

	@Test
	void initHomePageAnswersAdsContentNoticesAndSignState() {
		String userId = newUser("1");
		String cat = UuidUtil.uuid(), ad = UuidUtil.uuid(), question = UuidUtil.uuid();
		jdbc.update("INSERT INTO jl_ad_category (id, ad_type, name) VALUES (?, '7', '手机')", cat);
		jdbc.update("INSERT INTO jl_ad (id, category_id, title, sort) VALUES (?, ?, 'ad', 1)", ad, cat);
		jdbc.update("INSERT INTO jl_home_content (id, title, user_type, msg_type, sort) VALUES (?, 'q', '1,2', '3', 1)",
				question);
		// Read before the notices are added, because earlier rows may already count; only the
		// change is checked.
		int unread = (Integer) home(userId).get("notifyNum");
		String read = UuidUtil.uuid();
		// Each notice is id, user type, msg type and send-day offset. Only the first adds to
		// unread: the second is marked read, the third is sent tomorrow, and the fourth is for
		// user type 2.
		String[][] notices = { { UuidUtil.uuid(), "1", "0", "-1" }, { read, "1", "0", "-1" },
				{ UuidUtil.uuid(), "1", "0", "1" }, { UuidUtil.uuid(), "2", "0", "-1" } };
		for (String[] n : notices) {
			jdbc.update("INSERT INTO jl_notify (id, title, user_type, msg_type, send_date) VALUES (?, 't', ?, ?,"
					+ " DATE_ADD(NOW(), INTERVAL ? DAY))", n[0], n[1], n[2], Integer.valueOf(n[3]));
		}
		jdbc.update("INSERT INTO jl_notify_record (id, notify_id, user_id, read_flag) VALUES (?, ?, ?, '1')",
				UuidUtil.uuid(), read, userId);
		// zpFlag is 0 with only this status-4 task, and 1 after the status-1 task below is added.
		jdbc.update("INSERT INTO jl_mtask_order_opr (id, user_id, task_type, status) VALUES (?, ?, '2', '4')",
				UuidUtil.uuid(), userId);

		Map<String, Object> page = home(userId);
		assertEquals(7, ((List<?>) page.get("signList")).size());
		assertTrue(((List<?>) page.get("jlAdList")).toString().contains(ad));
		assertTrue(((List<?>) page.get("questionList")).toString().contains(question));
		assertEquals(unread + 1, page.get("notifyNum"));
		assertEquals("0", page.get("zpFlag"));
		assertEquals(0, page.get("signFlag"));
		assertEquals(1, page.get("continueDay"));
		assertEquals(0, page.get("version"));

		jdbc.update("INSERT INTO jl_mtask_order_opr (id, user_id, task_type, status) VALUES (?, ?, '2', '1')",
				UuidUtil.uuid(), userId);
		assertTrue(sign(userId, "0").isSuccess());
		page = home(userId);
		assertEquals("1", page.get("zpFlag"));
		assertEquals(1, page.get("signFlag"));
		assertEquals(1, page.get("continueDay"));
		// With the last sign moved to yesterday, continueDay reads 2.
		jdbc.update("UPDATE sys_user_sign SET sign_date = DATE_SUB(sign_date, INTERVAL 1 DAY) WHERE id = ?", userId);
		assertEquals(2, home(userId).get("continueDay"));
		assertEquals("0", home(null).get("zpFlag"));
	}

	@Test
	void selListPagesCouponsOrTheOrderServiceOrNothing() {
		// The third argument picks the list. 0 pages coupon rows, so the total rises by the two
		// inserted. 1 answers orders, 12 in total and five on page 2. 2 succeeds with null data.
		long before = ((Number) ((Map<?, ?>) buyerHomeService.selList("1", "1", "0").getData()).get("total")).longValue();
		for (int i = 0; i < 2; i++) {
			jdbc.update("INSERT INTO jl_taobao_coupon (id, coupon_title, create_date) VALUES (?, '券', NOW())",
					UuidUtil.uuid());
		}
		Map<?, ?> coupons = (Map<?, ?>) buyerHomeService.selList("1", "1", "0").getData();
		assertEquals(1, ((List<?>) coupons.get("list")).size());
		assertEquals(before + 2, ((Number) coupons.get("total")).longValue());

		Map<?, ?> orders = (Map<?, ?>) buyerHomeService.selList("2", "5", "1").getData();
		assertEquals(12, ((Number) orders.get("total")).intValue());
		List<?> list = (List<?>) orders.get("list");
		assertEquals(5, list.size());
		assertEquals("MT20261203006", ((Map<?, ?>) list.get(0)).get("id"));

		MtopResult other = buyerHomeService.selList("1", "1", "2");
		assertTrue(other.isSuccess());
		assertNull(other.getData());
	}

	@Test
	void signCountsDaysAddsBeansAndRefusesRepeats() {
		String userId = newUser("1");
		Map<String, Object> map = new HashMap<>();
		map.put("userId", userId);
		map.put("version", "0");
		assertTrue(sysUserSignService.sign(map).isSuccess());
		assertEquals(5, jdbc.queryForObject("SELECT balance FROM jl_jld_detail WHERE user_id = ?", Integer.class, userId));
		// An immediate second sign hits the cooling key. Once the key is deleted, the same-day
		// repeat is refused.
		assertEquals(ExceptionMsgEnum.SIGN_IS_COOLING.getCode(), sysUserSignService.sign(map).getCode());
		assertEquals(ExceptionMsgEnum.SIGN_IS_REPEAT.getCode(), sign(userId, "0").getCode());

		// Sets the consecutive-day count and moves the last sign date back by the given days. One
		// day makes the next sign-in continue that streak, and two days breaks it.
		String back = "UPDATE sys_user_sign SET continuity_date = ?, sign_date = DATE_SUB(sign_date, INTERVAL ? DAY) WHERE id = ?";
		jdbc.update(back, 2, 1, userId);
		assertTrue(sign(userId, "0").isSuccess());
		jdbc.update(back, 3, 1, userId);
		// With a streak of 3, version 0 is refused as a repeat while version 1 is accepted.
		assertEquals(ExceptionMsgEnum.SIGN_IS_REPEAT.getCode(), sign(userId, "0").getCode());
		assertTrue(sign(userId, "1").isSuccess());
		jdbc.update(back, 7, 1, userId);
		assertTrue(sign(userId, "2").isSuccess());
		jdbc.update(back, 5, 2, userId);
		assertTrue(sign(userId, "3").isSuccess());
		// days 1, 3, 4, then 1 after day 7 and 1 after a gap: 5 + 10 + 10 + 5 + 5
		assertEquals(35, jdbc.queryForObject("SELECT beans_num FROM sys_user_assets WHERE id = ?", Integer.class, userId));
		// Each successful sign writes one jl_jld_detail row: five sign-ins, five rows.
		assertEquals(5, jdbc.queryForObject("SELECT COUNT(*) FROM jl_jld_detail WHERE user_id = ?", Integer.class, userId));
	}
}
