/*
 * Checks the notice, seller-menu and system-notice calls of SysUserService against the database.
 * Each test inserts rows straight into jl_notify and the menu tables through jdbc, calls the
 * service, then asserts both its answer and the jl_notify_record rows it leaves behind. The list
 * and system-notice tests filter on a freshly generated msgType or agentId, so rows from other
 * tests do not match.
 */
package com.zenbeto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zenbeto.cmn.domain.JlNotify;
import com.zenbeto.cmn.vo.uc.UserMenuVO;
import com.zenbeto.phoenix.utils.UuidUtil;
import com.zenbeto.uc.service.SysUserService;
import com.zenbeto.uc.util.ExceptionMsgEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class NoticeTest extends UcTestBase {

	@Autowired
	private SysUserService sysUserService;

	/** Adds a notice sent minutesAgo; answers its id. */
	private String notice(String userType, String msgType, String agentId, int minutesAgo, String title) {
		// The database sets the send time to NOW() minus minutesAgo minutes, so a smaller
		// minutesAgo means a newer notice. The content is the title plus " text", which the
		// system-notice test checks.
		String id = UuidUtil.uuid();
		jdbc.update("INSERT INTO jl_notify (id, title, content, user_type, msg_type, send_date, agent_id)"
				+ " VALUES (?, ?, ?, ?, ?, NOW() - INTERVAL ? MINUTE, ?)", id, title, title + " text", userType, msgType,
				minutesAgo, agentId);
		return id;
	}

	/**
	 * queryForObject throws when the pair has no record, so calling this also asserts that the
	 * record exists.
	 */
	private String readFlag(String userId, String notifyId) {
		return jdbc.queryForObject("SELECT read_flag FROM jl_notify_record WHERE user_id = ? AND notify_id = ?",
				String.class, userId, notifyId);
	}

	@Test
	void noticesOfTheUsersTypeGetOneRecordEachAndReadingMarksIt() {
		String user = newUser("1");
		String msgType = UuidUtil.uuid();
		// For a user of type "1", A (types "1,2") and B (type "1") match and C (type "2") never
		// does. Of the two that match, B is the newer.
		String a = notice("1,2", msgType, null, 3, "A");
		String b = notice("1", msgType, null, 2, "B");
		notice("2", msgType, null, 1, "C");

		JlNotify read = (JlNotify) sysUserService.queryNotityDel(par("userId", user, "id", a)).getData();
		assertEquals("A", read.getTitle());
		assertEquals("1", readFlag(user, a));

		Map<String, Object> par = par("userId", user, "msgType", msgType);
		par.put("pageNo", 1);
		par.put("pageSize", 1);
		// This asks for page 1 of size 1 out of two matching notices. The total is 2, and the one
		// item is B because the newest comes first.
		Map<?, ?> page = (Map<?, ?>) sysUserService.queryNotityList(par).getData();
		assertEquals(2L, page.get("total"));
		List<?> list = (List<?>) page.get("list");
		assertEquals(1, list.size());
		assertEquals(b, ((Map<?, ?>) list.get(0)).get("id"));
		// Listing creates a record with flag "0" for a matching notice that has none, and leaves
		// A's "1" unchanged.
		assertEquals("1", readFlag(user, a));
		assertEquals("0", readFlag(user, b));

		sysUserService.queryNotityDel(par("userId", user, "id", b));
		sysUserService.queryNotityList(par);
		assertEquals("1", readFlag(user, b));
		// Reading B and listing again still leaves exactly two records, so listing adds no
		// duplicates.
		assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM jl_notify_record WHERE user_id = ?", Integer.class, user));

		String other = newUser("1");
		par.put("userId", other);
		sysUserService.queryNotityList(par);
		// The second user's page holds only B, yet A also gets a record: records are made for
		// every matching notice, not just the page.
		assertEquals("0", readFlag(other, a));
	}

	@Test
	void noticeCallsCheckTheirParameters() {
		Map<String, Object> par = par("userId", newUser("1"), "pageNo", 1);
		// pageSize is missing here, which answers PARAM_IS_NULL. With both paging values but an
		// unknown user, the answer is USER_NOT_EXIST.
		assertEquals(ExceptionMsgEnum.PARAM_IS_NULL.getCode(), sysUserService.queryNotityList(par).getCode());
		par = par("userId", "no-such-user", "pageNo", 1);
		par.put("pageSize", 10);
		assertEquals(ExceptionMsgEnum.USER_NOT_EXIST.getCode(), sysUserService.queryNotityList(par).getCode());
		assertEquals(ExceptionMsgEnum.PARAM_IS_NULL.getCode(),
				sysUserService.queryNotityDel(par("userId", newUser("1"), "id", "")).getCode());
	}

	@Test
	void sellerPermAnswersLevelOneMenus() {
		String user = newUser("2");
		// This clears any menu rows the new seller might have. A user with no menus answers the
		// same code as an unknown user.
		jdbc.update("DELETE FROM sys_seller_user_menu WHERE user_id = ?", user);
		assertEquals(ExceptionMsgEnum.USE_LOCKED_ACCOUNT.getCode(), sysUserService.querySellerPerm(user).getCode());
		assertEquals(ExceptionMsgEnum.USE_LOCKED_ACCOUNT.getCode(), sysUserService.querySellerPerm("no-such-user").getCode());

		String top = UuidUtil.uuid();
		String sub = UuidUtil.uuid();
		// top is a level-1 menu under parent '0' and sub is its level-2 child. The user is given
		// both, yet menuList holds only top.
		jdbc.update("INSERT INTO sys_seller_menu (id, parent_id, name, level, sort) VALUES (?, '0', 'shop', '1', 3), (?, ?, 'fees', '2', 1)",
				top, sub, top);
		jdbc.update("INSERT INTO sys_seller_user_menu (id, user_id, menu_id) VALUES (?, ?, ?), (?, ?, ?)",
				UuidUtil.uuid(), user, top, UuidUtil.uuid(), user, sub);
		List<?> menus = (List<?>) ((Map<?, ?>) sysUserService.querySellerPerm(user).getData()).get("menuList");
		assertEquals(1, menus.size());
		assertEquals(top, ((UserMenuVO) menus.get(0)).getId());
		assertEquals("shop", ((UserMenuVO) menus.get(0)).getName());
	}

	@Test
	void sysNoticeAnswersTheLatestMatchingContent() {
		String agentId = UuidUtil.uuid();
		notice("1", "1", agentId, 5, "old");
		notice("1", "1", agentId, 1, "new");
		// Of the agent's two notices, the content of the one sent 1 minute ago wins. An agent with
		// none gets an empty string, not null.
		assertEquals("new text", sysUserService.querySysNotityList(par("agentId", agentId, "msgType", "1")).getData());
		assertEquals("", sysUserService.querySysNotityList(par("agentId", UuidUtil.uuid(), "msgType", "1")).getData());
	}

	private static Map<String, Object> par(String k1, Object v1, String k2, Object v2) {
		Map<String, Object> par = new HashMap<>();
		par.put(k1, v1);
		par.put(k2, v2);
		return par;
	}
}
