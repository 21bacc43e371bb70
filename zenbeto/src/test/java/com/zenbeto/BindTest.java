/*
 * Integration tests for the account-binding service. They cover binding, editing and listing a
 * user's accounts, per-user limits that depend on VIP dates, moving the default account, and the
 * account check that writes a sys_user_taobao row with a status. Helpers build a full bind
 * request, make VIP users by editing sys_user_assets, and read single sys_user_bind columns back
 * by user and account. Account names are kept unique by appending the user id or a UUID, or fixed
 * names are cleared with DELETE first.
 */
package com.zenbeto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenbeto.cmn.domain.SysDict;
import com.zenbeto.cmn.domain.SysUserAttr;
import com.zenbeto.uc.service.SysUserBindService;
import com.zenbeto.uc.util.ExceptionMsgEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class BindTest extends UcTestBase {

	@Autowired
	private SysUserBindService bindService;

	/**
	 * Every request carries the same tao value, address fields and three photos, so tests can
	 * check where they are stored. Callers change only the keys a case needs.
	 */
	private Map<String, String> acc(String userId, String type, String account) {
		Map<String, String> m = new HashMap<>();
		m.put("userId", userId);
		m.put("bindType", type);
		m.put("account", account);
		m.put("taoValue", "600");
		m.put("receiver", "张三");
		m.put("province", "广东");
		m.put("addr", "科技园1号");
		m.put("bindPhoto1", "p1");
		m.put("bindPhoto2", "p2");
		m.put("bindPhoto3", "p3");
		return m;
	}

	/** A VIP of that level from yesterday for the given days from now (negative: expired). */
	private String vipUser(String level, int days) {
		String userId = newUser("1");
		// The start date is always 60 days back, so days alone decides whether the VIP is current.
		// A value of 30 gives an active VIP, and -1 gives one whose end date has passed.
		jdbc.update("UPDATE sys_user_assets SET vip = ?, vip_start_date = NOW() - INTERVAL 60 DAY,"
				+ " vip_end_date = NOW() + INTERVAL ? DAY WHERE id = ?", level, days, userId);
		return userId;
	}

	/**
	 * col is concatenated into the SQL, so it takes only column names written in these tests.
	 * queryForObject expects exactly one matching row.
	 */
	private String bindCol(String col, String userId, String account) {
		return jdbc.queryForObject("SELECT " + col + " FROM sys_user_bind WHERE user_id = ? AND account = ?",
				String.class, userId, account);
	}

	@Test
	void userBindSavesAccountAndTaobaoCheck() {
		String userId = newUser("1");
		// The fixed account name is deleted first so rows left by an earlier run cannot clash with
		// this bind.
		jdbc.update("DELETE FROM sys_user_bind WHERE account = 'tb_good_buyer'");
		jdbc.update("DELETE FROM sys_user_taobao WHERE account = 'tb_good_buyer'");
		Map<String, String> m = acc(userId, "0", "tb_good_buyer");
		// The address is swapped for this case, and village_flag 1 is expected below. The
		// failing-check cases keep acc's own address and get 0.
		m.put("addr", "白石镇1号");
		assertTrue(bindService.userBind(m).isSuccess());
		Map<String, Object> b = jdbc.queryForMap("SELECT * FROM sys_user_bind WHERE user_id = ?", userId);
		assertEquals("tb_good_buyer", b.get("account"));
		assertEquals(600, b.get("tao_value"));
		assertEquals("0", b.get("status"));
		assertEquals("1", b.get("del_flag"));
		assertEquals("1", b.get("village_flag"));
		assertEquals("0", b.get("default_account"));
		Map<String, Object> t = jdbc.queryForMap("SELECT * FROM sys_user_taobao WHERE account = 'tb_good_buyer'");
		// For this name the check passes: status 1, grade 41, and the first photo stored as
		// naughty_value_img.
		assertEquals("1", t.get("status"));
		assertEquals(userId, t.get("user_id"));
		assertEquals("41", t.get("taobao_grade"));
		assertEquals("p1", t.get("naughty_value_img"));
	}

	@Test
	void taobaoCheckFailsOrIsUnknown() {
		// Each case is an account name and its expected check status: 2 for two known failing
		// names, and 3 for a random name the check does not know. Binding succeeds either way.
		String[][] cases = { { "tb_low_credit", "2" }, { "tb_unknown_date", "2" }, { "tb_nobody_" + UUID.randomUUID(), "3" } };
		for (String[] c : cases) {
			String userId = newUser("1");
			jdbc.update("DELETE FROM sys_user_bind WHERE account = ?", c[0]);
			jdbc.update("DELETE FROM sys_user_taobao WHERE account = ?", c[0]);
			assertTrue(bindService.userBind(acc(userId, "0", c[0])).isSuccess());
			assertEquals(c[1], jdbc.queryForObject("SELECT status FROM sys_user_taobao WHERE account = ? AND user_id = ?",
					String.class, c[0], userId), c[0]);
			assertEquals("0", bindCol("village_flag", userId, c[0]));
		}
	}

	@Test
	void userBindRefusals() {
		String userId = newUser("1");
		String danger = "tbd" + userId;
		// A check row with impeach_status 3 makes the account refused with USER_ACCOUNT_NOT_VALUE.
		jdbc.update("INSERT INTO sys_user_taobao (id, account, impeach_status) VALUES (?, ?, '3')", userId, danger);
		assertEquals(ExceptionMsgEnum.USER_ACCOUNT_NOT_VALUE.getCode(), bindService.userBind(acc(userId, "0", danger)).getCode());
		Map<String, String> bad = acc(userId, "2", "jd" + userId);
		bad.put("taoValue", "many");
		assertEquals(ExceptionMsgEnum.USER_POST_NOT_VALUE.getCode(), bindService.userBind(bad).getCode());
		assertTrue(bindService.userBind(acc(userId, "2", "jd" + userId)).isSuccess());
		// A plain user may bind one account of a type, so a second type-2 account gives
		// ACCOUNT_IS_OVER. An account already bound gives ACCOUNT_IS_USING when another user tries
		// it.
		assertEquals(ExceptionMsgEnum.ACCOUNT_IS_OVER.getCode(), bindService.userBind(acc(userId, "2", "jd2" + userId)).getCode());
		assertEquals(ExceptionMsgEnum.ACCOUNT_IS_USING.getCode(),
				bindService.userBind(acc(newUser("1"), "2", "jd" + userId)).getCode());
	}

	@Test
	void vipWithinItsDatesBindsMore() {
		// An active level-1 VIP may bind two accounts of one type, and a third is over the limit.
		// Once the end date has passed, even a level-2 VIP is held to one.
		String vip = vipUser("1", 30);
		assertTrue(bindService.userBind(acc(vip, "2", "a" + vip)).isSuccess());
		assertTrue(bindService.userBind(acc(vip, "2", "b" + vip)).isSuccess());
		assertEquals(ExceptionMsgEnum.ACCOUNT_IS_OVER.getCode(), bindService.userBind(acc(vip, "2", "c" + vip)).getCode());
		String expired = vipUser("2", -1);
		assertTrue(bindService.userBind(acc(expired, "2", "a" + expired)).isSuccess());
		assertEquals(ExceptionMsgEnum.ACCOUNT_IS_OVER.getCode(), bindService.userBind(acc(expired, "2", "b" + expired)).getCode());
	}

	@Test
	void bindAttrSplitsApprovedAccounts() {
		String userId = vipUser("2", 30);
		bindService.userBind(acc(userId, "2", "a" + userId));
		bindService.userBind(acc(userId, "2", "b" + userId));
		// Only account a is approved (status 1). bindAttr answers approved accounts in list and
		// the rest in checkList, with resNum 1.
		jdbc.update("UPDATE sys_user_bind SET status = '1' WHERE account = ?", "a" + userId);
		Map<?, ?> data = (Map<?, ?>) bindService.bindAttr(userId, "2").getData();
		List<?> list = (List<?>) data.get("list");
		List<?> checkList = (List<?>) data.get("checkList");
		assertEquals(1, list.size());
		assertEquals("a" + userId, ((Map<?, ?>) list.get(0)).get("account"));
		assertEquals(1, checkList.size());
		assertEquals("b" + userId, ((Map<?, ?>) checkList.get(0)).get("account"));
		assertEquals(1, data.get("resNum"));
	}

	@Test
	void taobaoCheckThatCannotBeMadeIsSavedAsStatusFour() {
		String userId = newUser("1");
		String a = "tbf" + userId;
		String b = "tbg" + userId;
		// withOutsideServicesAt(1, ...) runs the call while the check cannot be made. The bind
		// still succeeds and records status 4, both for a new bind and for updateUserBind.
		withOutsideServicesAt(1, () -> assertTrue(bindService.userBind(acc(userId, "0", a)).isSuccess()));
		assertEquals("4", jdbc.queryForObject("SELECT status FROM sys_user_taobao WHERE account = ?", String.class, a));
		Map<String, String> m = acc(userId, "0", b);
		// Passing the existing row's id makes updateUserBind rewrite that row with account b.
		m.put("id", bindCol("id", userId, a));
		withOutsideServicesAt(1, () -> assertTrue(bindService.updateUserBind(m).isSuccess()));
		assertEquals("4", jdbc.queryForObject("SELECT status FROM sys_user_taobao WHERE account = ?", String.class, b));
	}

	@Test
	void updateUserBindPassesDefaultOnAndRechecksTaobao() {
		String userId = vipUser("1", 30);
		String a = "tbx" + userId;
		String b = "tby" + userId;
		bindService.userBind(acc(userId, "0", a));
		bindService.userBind(acc(userId, "0", b));
		String idA = bindCol("id", userId, a);
		// Makes a the default so the update below can show the default moving to b.
		jdbc.update("UPDATE sys_user_bind SET default_account = '1' WHERE id = ?", idA);
		Map<String, String> m = acc(userId, "0", a);
		m.put("id", idA);
		m.put("addr", "李家村");
		m.put("bindPhoto1", "new1");
		assertTrue(bindService.updateUserBind(m).isSuccess());
		// Editing the default account passes the default to the user's other account of that type.
		// Re-checking the same account updates its single check row (count 1, new photo, status 3)
		// instead of adding one.
		assertEquals("1", bindCol("village_flag", userId, a));
		assertEquals("0", bindCol("default_account", userId, a));
		assertEquals("1", bindCol("default_account", userId, b));
		Map<String, Object> t = jdbc.queryForMap("SELECT COUNT(*) n, MAX(naughty_value_img) img, MAX(status) s"
				+ " FROM sys_user_taobao WHERE account = ?", a);
		assertEquals(1L, ((Number) t.get("n")).longValue());
		assertEquals("new1", t.get("img"));
		assertEquals("3", t.get("s"));
		m.put("account", b);
		// Renaming a to b, which this user already has bound, is refused as ACCOUNT_IS_USING.
		assertEquals(ExceptionMsgEnum.ACCOUNT_IS_USING.getCode(), bindService.updateUserBind(m).getCode());
	}

	@Test
	void bindMuchAddsThenUpdates() {
		String userId = newUser("1");
		Map<String, String> m = acc(userId, "3", "pdd" + userId);
		// bindMuch inserts when the map has no id, and otherwise updates the row with that id,
		// keeping the id while the account changes.
		assertTrue(bindService.bindMuch(m).isSuccess());
		String id = bindCol("id", userId, "pdd" + userId);
		assertEquals("p2", bindCol("bind_photo2", userId, "pdd" + userId));
		assertEquals("0", bindCol("delete_flag", userId, "pdd" + userId));
		m.put("id", id);
		m.put("account", "pdd2" + userId);
		assertTrue(bindService.bindMuch(m).isSuccess());
		assertEquals(id, bindCol("id", userId, "pdd2" + userId));
		m.remove("id");
		m.put("account", "pdd3" + userId);
		// With the id removed, this is a second type-3 bind and goes over a plain user's limit.
		assertEquals(ExceptionMsgEnum.ACCOUNT_IS_OVER.getCode(), bindService.bindMuch(m).getCode());
		assertEquals(ExceptionMsgEnum.ACCOUNT_IS_USING.getCode(),
				bindService.bindMuch(acc(newUser("1"), "3", "pdd2" + userId)).getCode());
	}

	@Test
	void buyShowIsSavedAndShown() {
		String userId = newUser("1");
		assertTrue(bindService.bindBuyShow(userId, "170", "60", "front.jpg").isSuccess());
		SysUserAttr attr = (SysUserAttr) bindService.selBuyShow(userId).getData();
		assertEquals("170", attr.getHeight());
		assertEquals("60", attr.getWeight());
		assertEquals("front.jpg", attr.getPositivePhoto());
		// A new buy show starts with status 0 and a time set by the service.
		assertEquals("0", attr.getBuyShowStatus());
		assertNotNull(attr.getBuyShowTime());
	}

	@Test
	void defaultAccountMovesTheDefault() {
		String userId = vipUser("1", 30);
		bindService.userBind(acc(userId, "2", "a" + userId));
		bindService.userBind(acc(userId, "2", "b" + userId));
		jdbc.update("UPDATE sys_user_bind SET default_account = '1' WHERE account = ?", "a" + userId);
		String idB = bindCol("id", userId, "b" + userId);
		assertTrue(bindService.defaultAccount(userId, "2", idB).isSuccess());
		assertEquals("1", bindCol("default_account", userId, "b" + userId));
		assertEquals("0", bindCol("default_account", userId, "a" + userId));
		assertEquals(ExceptionMsgEnum.ACCOUNT_SET_DEFAULT_ERROR.getCode(), bindService.defaultAccount(userId, "3", idB).getCode());
		assertEquals(ExceptionMsgEnum.ACCOUNT_SET_DEFAULT_ERROR.getCode(),
				bindService.defaultAccount(newUser("1"), "2", idB).getCode());
	}

	@Test
	void platformGradesByType() {
		// Each case is a platform type and the label expected on its first grade. Type 2 has four
		// grades, and type 3 has none, so its data is null.
		String[][] cases = { { "0", "1心-5心" }, { "1", "1心-5心" }, { "2", "注册会员" }, { "4", "普通会员" }, { "5", "V0-V2" } };
		for (String[] c : cases) {
			@SuppressWarnings("unchecked")
			List<SysDict> grades = (List<SysDict>) bindService.selPlatformGrade(c[0]).getData();
			assertEquals(c[1], grades.get(0).getLabel(), c[0]);
		}
		assertEquals(4, ((List<?>) bindService.selPlatformGrade("2").getData()).size());
		assertNull(bindService.selPlatformGrade("3").getData());
	}

	@Test
	void accountInfoShiftsPhotosForOtherPlatforms() {
		String userId = newUser("1");
		bindService.bindMuch(acc(userId, "4", "vip" + userId));
		@SuppressWarnings("unchecked")
		Map<String, Object> info = (Map<String, Object>) bindService.selAccountInfo(bindCol("id", userId, "vip" + userId)).getData();
		assertEquals("4", info.get("bindType"));
		// For type 4 the photos come back shifted down one slot, while a type-2 account answers
		// them unchanged.
		assertEquals("p2", info.get("bindPhoto1"));
		assertEquals("p3", info.get("bindPhoto2"));
		assertEquals("广东", info.get("province"));
		assertEquals("科技园1号", info.get("addr"));
		bindService.userBind(acc(userId, "2", "jd" + userId));
		@SuppressWarnings("unchecked")
		Map<String, Object> jd = (Map<String, Object>) bindService.selAccountInfo(bindCol("id", userId, "jd" + userId)).getData();
		assertEquals("p1", jd.get("bindPhoto1"));
		assertEquals("p2", jd.get("bindPhoto2"));
	}
}
