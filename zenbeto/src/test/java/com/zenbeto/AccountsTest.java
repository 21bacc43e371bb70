/*
 * Integration tests for registration, login, password changes and profile services. They run
 * against the database through the jdbc template inherited from UcTestBase. Each test makes its
 * own users with newUser and fresh mobiles with newMobile, calls a service, then reads sys_user,
 * sys_user_attr, sys_user_assets and related tables back with SQL. Refusals are checked by
 * comparing the MtopResult code with an ExceptionMsgEnum code.
 */
package com.zenbeto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenbeto.cmn.domain.SysUser;
import com.zenbeto.cmn.vo.uc.UserVo;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.utils.EncodeUtil;
import com.zenbeto.uc.service.InformationQueryService;
import com.zenbeto.uc.service.LoginService;
import com.zenbeto.uc.service.SysUserService;
import com.zenbeto.uc.util.ExceptionMsgEnum;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class AccountsTest extends UcTestBase {

	@Autowired
	private LoginService loginService;
	@Autowired
	private SysUserService sysUserService;
	@Autowired
	private InformationQueryService informationQueryService;

	/**
	 * Builds the request for registService.regist with a fixed password and inviteCodeType 0. An
	 * inviteCode that matches no user makes regist fail.
	 */
	private MtopResult regist(String userType, String mobile, String inviteCode) {
		Map<String, String> p = new HashMap<>();
		p.put("mobile", mobile);
		p.put("password", "pwd123");
		p.put("userType", userType);
		p.put("inviteCodeType", "0");
		p.put("inviteCode", inviteCode);
		return registService.regist(p);
	}

	/**
	 * Returns a sys_user row keyed by column name, so assertions use database names such as
	 * user_code.
	 */
	private Map<String, Object> user(String id) {
		return jdbc.queryForMap("SELECT * FROM sys_user WHERE id = ?", id);
	}

	@Test
	void registCreatesUserAttrAssetsAndRoleMenus() {
		// INSERT IGNORE keeps these seed rows from failing when an earlier run already added them,
		// so the test can be repeated against the same database.
		jdbc.update("INSERT IGNORE INTO sys_seller_menu (id, name, level, sort) VALUES ('h4menu', 'orders', '1', 1)");
		jdbc.update("INSERT IGNORE INTO sys_seller_role_menu (id, role_id, menu_id)"
				+ " VALUES ('h4rolemenu', 'ea1a4d6c0bd14424bec8bbfc50ca02e6', 'h4menu')");
		String mobile = newMobile();
		Map<String, Object> u = user(newUser("2", mobile, "pwd123"));
		Map<String, Object> next = user(newUser("1"));
		String code = (String) u.get("user_code");
		// The user code is the current two-digit year and month followed by six digits. The next
		// user gets the next number, so a code ending in 000041 is followed by one ending in
		// 000042.
		assertTrue(code.matches(new SimpleDateFormat("yyMM").format(new Date()) + "\\d{6}"), code);
		assertEquals(Long.parseLong(code) + 1, Long.parseLong((String) next.get("user_code")));
		assertTrue(EncodeUtil.validatePassword("pwd123", (String) u.get("password")));
		// Registration stores the login password as the pay password too, so both hashes validate
		// against pwd123.
		assertTrue(EncodeUtil.validatePassword("pwd123", (String) u.get("pay_pwd")));
		assertEquals(10, ((String) u.get("invite_code")).length());
		assertEquals("1", u.get("status"));
		assertEquals(mobile, u.get("user_name"));
		assertEquals("10001", u.get("qq"));
		Object id = u.get("id");
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM sys_user_attr WHERE id = ?", Integer.class, id));
		assertEquals("0", jdbc.queryForObject("SELECT vip FROM sys_user_assets WHERE id = ?", String.class, id));
		// Registering a seller (type 2) must give it a user-menu row for the menu seeded above
		// under that role.
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM sys_seller_user_menu WHERE user_id = ? AND menu_id = 'h4menu'",
				Integer.class, id));
	}

	@Test
	void registWithInviteCodeRecordsGeneralizeForSpokesmenAndSellers() {
		String mobile = newMobile();
		// An unknown invite code is refused, and the count below shows that no user row was
		// written.
		MtopResult unknown = regist("1", mobile, "no-such-code");
		assertEquals(ExceptionMsgEnum.USERINVITE_INVITE_USER_IS_NULL.getCode(), unknown.getCode());
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM sys_user WHERE mobile = ?", Integer.class, mobile));

		String spokesman = newUser("1");
		jdbc.update("UPDATE sys_user SET spokesman_type = '1' WHERE id = ?", spokesman);
		String seller = newUser("2");
		jdbc.update("UPDATE sys_user SET agent_id = 'h4agent' WHERE id = ?", seller);
		String plain = newUser("1");
		// Each case holds the inviter id, the new user's type, and the expected number of days
		// from creation to valid_date on the generalize row. That is 90 for a spokesman inviter,
		// 180 for a seller inviter, and null (no row) for a plain buyer inviter.
		String[][] cases = { { spokesman, "1", "90" }, { seller, "2", "180" }, { plain, "1", null } };
		for (String[] c : cases) {
			String invite = (String) user(c[0]).get("invite_code");
			String m = newMobile();
			assertTrue(regist(c[1], m, invite).isSuccess());
			Map<String, Object> u = jdbc.queryForMap("SELECT * FROM sys_user WHERE mobile = ?", m);
			assertEquals(invite, u.get("referrer"));
			String sql = "SELECT DATEDIFF(valid_date, ?) FROM jl_generalize_list WHERE user_id = ? AND gener_user_id = ?"
					+ " AND user_type = ? AND generalize_date = ?";
			// queryForList with findFirst turns a missing row into null, where queryForObject
			// would throw, so the plain case can be asserted as well.
			assertEquals(c[2], jdbc.queryForList(sql, String.class, u.get("create_date"), u.get("id"), c[0], c[1],
					u.get("create_date")).stream().findFirst().orElse(null));
		}
		// The user invited by the seller must carry the seller's agent_id.
		assertEquals("h4agent", jdbc.queryForObject("SELECT u.agent_id FROM sys_user u JOIN jl_generalize_list g"
				+ " ON g.user_id = u.id WHERE g.gener_user_id = ?", String.class, seller));
	}

	@Test
	void findByRegisTimeAnswersCreationDate() {
		String id = newUser("1");
		Map<?, ?> data = (Map<?, ?>) registService.findByRegisTime(id).getData();
		assertEquals(((Date) user(id).get("create_date")).getTime(), ((Date) data.get("createDate")).getTime());
		assertEquals(ExceptionMsgEnum.USER_NOT_EXIST.getCode(), registService.findByRegisTime("no-such-user").getCode());
	}

	@Test
	void loginRecordsTheLoginAndAnswersTheUser() {
		String mobile = newMobile();
		String id = newUser("1", mobile, "pwd123");
		// Seeds attribute and asset values so the login answer can be checked for fields merged in
		// from both tables.
		jdbc.update("UPDATE sys_user_attr SET problem = '1,2', completion_iftion = '1' WHERE id = ?", id);
		jdbc.update("UPDATE sys_user_assets SET vip = '3', vip_end_date = '2030-01-02' WHERE id = ?", id);
		MtopResult r = loginService.login("1", mobile, "pwd123", "10.1.2.3", false);
		Map<?, ?> data = (Map<?, ?>) r.getData();
		assertEquals(id, data.get("id"));
		assertEquals(mobile, data.get("mobile"));
		// A vip of 3 whose end date has not passed is answered as vipStatus 2.
		assertEquals("2", data.get("vipStatus"));
		assertEquals("1,2", data.get("problem"));
		assertEquals("1", data.get("completionIftion"));
		assertNotNull(data.get("vipEndDate"));
		assertFalse(data.containsKey("payPwd"));
		Map<String, Object> attr = jdbc.queryForMap("SELECT * FROM sys_user_attr WHERE id = ?", id);
		assertEquals("10.1.2.3", attr.get("login_ip"));
		assertEquals(mobile, attr.get("login_name"));
		assertNotNull(attr.get("login_date"));
	}

	@Test
	void loginRefusesUnknownWrongAndBlockedAccounts() {
		String mobile = newMobile();
		String id = newUser("1", mobile, "pwd123");
		// Login outcomes by case: a wrong user type gives USE_UNKNOW_ACCOUNT, a wrong password
		// gives USE_LOCKED_ACCOUNT, status 0 gives USE_INCORRECT_CREDENTIALS, and status 2 gives
		// USE_INCORRECT_LOCKING.
		assertEquals(ExceptionMsgEnum.USE_UNKNOW_ACCOUNT.getCode(), loginService.login("2", mobile, "pwd123", "ip", false).getCode());
		assertEquals(ExceptionMsgEnum.USE_LOCKED_ACCOUNT.getCode(), loginService.login("1", mobile, "bad", "ip", false).getCode());
		// With the last argument true, a wrong password still logs in, so the password is not
		// checked in that mode.
		assertTrue(loginService.login("1", mobile, "bad", "ip", true).isSuccess());
		jdbc.update("UPDATE sys_user SET status = '0' WHERE id = ?", id);
		assertEquals(ExceptionMsgEnum.USE_INCORRECT_CREDENTIALS.getCode(), loginService.login("1", mobile, "pwd123", "ip", false).getCode());
		jdbc.update("UPDATE sys_user SET status = '2' WHERE id = ?", id);
		assertEquals(ExceptionMsgEnum.USE_INCORRECT_LOCKING.getCode(), loginService.login("1", mobile, "pwd123", "ip", false).getCode());
	}

	@Test
	void saveByMatStoresTheToken() {
		String id = newUser("1");
		loginService.saveByMat("token-" + id, id);
		assertEquals("token-" + id, user(id).get("mat"));
	}

	@Test
	void checkUserUniqueByMobileLooksAtMobileAndType() {
		String mobile = newMobile();
		newUser("1", mobile, "pwd123");
		// The result is true when no user of that type has the mobile, so the same mobile is still
		// free under type 2.
		assertFalse(sysUserService.checkUserUniqueByMobile(mobile, "1"));
		assertTrue(sysUserService.checkUserUniqueByMobile(mobile, "2"));
	}

	@Test
	void resetPwdLetsTheNewPasswordLogIn() {
		String mobile = newMobile();
		newUser("1", mobile, "pwd123");
		assertTrue(sysUserService.resetPwd(mobile, "1", "newpwd").isSuccess());
		assertTrue(loginService.login("1", mobile, "newpwd", "ip", false).isSuccess());
		assertEquals(ExceptionMsgEnum.USE_LOCKED_ACCOUNT.getCode(), loginService.login("1", mobile, "pwd123", "ip", false).getCode());
		assertEquals(ExceptionMsgEnum.USER_NOT_EXIST.getCode(), sysUserService.resetPwd(newMobile(), "1", "x").getCode());
	}

	@Test
	void modifyPwdChecksOldAndNew() {
		String id = newUser("1");
		// Neither refusal changes the stored password, since the third call still succeeds with
		// pwd123 as the old password.
		assertEquals(ExceptionMsgEnum.OLD_PWD_ERROR.getCode(), sysUserService.modifyPwd(id, "bad", "newpwd").getCode());
		assertEquals(ExceptionMsgEnum.NEW_PWD_OLD_PWD_ERROR.getCode(), sysUserService.modifyPwd(id, "pwd123", "pwd123").getCode());
		assertTrue(sysUserService.modifyPwd(id, "pwd123", "newpwd").isSuccess());
		assertTrue(EncodeUtil.validatePassword("newpwd", (String) user(id).get("password")));
	}

	@Test
	void modifyPayPwdRefusesTheOldOneAndAllowsAFirstSetting() {
		String id = newUser("1");
		// A pay password equal to the current one is refused; registration set that one to pwd123.
		// Once pay_pwd is NULL, any value is accepted as a first setting.
		assertEquals(ExceptionMsgEnum.PAY_PWD_OLD_PWD_ERROR.getCode(), sysUserService.modifyPayPwd(id, "pwd123").getCode());
		jdbc.update("UPDATE sys_user SET pay_pwd = NULL WHERE id = ?", id);
		assertTrue(sysUserService.modifyPayPwd(id, "pay456").isSuccess());
		assertTrue(EncodeUtil.validatePassword("pay456", (String) user(id).get("pay_pwd")));
	}

	@Test
	void completionAndProblemAreSavedOnTheAttributes() {
		String id = newUser("1");
		Map<String, Object> map = new HashMap<>();
		map.put("userId", id);
		map.put("completionIftion", "1");
		assertTrue(sysUserService.updateByCompletion(map).isSuccess());
		assertTrue(sysUserService.userByproblem(id, "3,4").isSuccess());
		Map<String, Object> attr = jdbc.queryForMap("SELECT * FROM sys_user_attr WHERE id = ?", id);
		assertEquals("1", attr.get("completion_iftion"));
		assertEquals("3,4", attr.get("problem"));
		map.put("userId", "no-such-user");
		assertEquals(ExceptionMsgEnum.ISERT_IS_FALSE.getCode(), sysUserService.updateByCompletion(map).getCode());
		assertEquals(ExceptionMsgEnum.ISERT_IS_FALSE.getCode(), sysUserService.userByproblem("no-such-user", "1").getCode());
	}

	@Test
	void userStatusAnswersTheUser() {
		String id = newUser("2");
		jdbc.update("UPDATE sys_user SET spokesman_type = '1' WHERE id = ?", id);
		SysUser u = sysUserService.userStatus(id);
		assertEquals("2", u.getUserType());
		assertEquals("1", u.getSpokesmanType());
	}

	@Test
	void saveByInformationSavesTheProfileThatFindByDataQueryAnswers() {
		String id = newUser("1");
		int version = (Integer) user(id).get("version");
		// The arguments are gender, user name, qq, photo and user id, matching the fields read
		// back from findByDataQuery below. The save must also raise version by exactly one.
		assertTrue(sysUserService.saveByInformation("1", "Ann", "20002", "p.png", id).isSuccess());
		Map<String, Object> u = user(id);
		assertEquals(version + 1, u.get("version"));
		UserVo vo = (UserVo) sysUserService.findByDataQuery(id).getData();
		assertEquals("Ann", vo.getUserName());
		assertEquals("20002", vo.getQq());
		assertEquals("p.png", vo.getPhoto());
		assertEquals("1", vo.getGender());
		assertEquals(u.get("mobile"), vo.getMobile());
	}

	@Test
	void checkUserFindsByUserCodeAndType() {
		String id = newUser("2");
		String code = (String) user(id).get("user_code");
		Map<?, ?> found = (Map<?, ?>) sysUserService.checkUser(code, "2").getData();
		// When code and type match, checkUser answers status true with the user's id, type and
		// user name. For the wrong type it answers status false, with the id and mobile keys
		// present but null.
		assertEquals(true, found.get("status"));
		assertEquals(id, found.get("id"));
		assertEquals("2", found.get("userType"));
		assertEquals(user(id).get("mobile"), found.get("userName"));
		Map<?, ?> none = (Map<?, ?>) sysUserService.checkUser(code, "1").getData();
		assertEquals(false, none.get("status"));
		assertTrue(none.containsKey("mobile") && none.get("mobile") == null && none.get("id") == null);
	}

	@Test
	void buyerSideProfileIsSavedAndAnsweredWithPreferLabels() {
		// Dict rows of type prefer map stored values to labels. The problem string lists two known
		// values and one with no dict row.
		jdbc.update("INSERT IGNORE INTO sys_dict (id, type, value, label, sort) VALUES ('h4pref1', 'prefer', 'h4a', 'Shoes', 1),"
				+ " ('h4pref2', 'prefer', 'h4b', 'Bags', 2)");
		String id = newUser("1");
		jdbc.update("UPDATE sys_user_attr SET gender = '2', problem = 'h4a,h4b,h4z' WHERE id = ?", id);
		assertTrue(informationQueryService.saveByBuyerSide("b.png", "Bob", id).isSuccess());
		Map<?, ?> data = (Map<?, ?>) informationQueryService.userQueryDatum(id).getData();
		// h4a,h4b,h4z is answered as Shoes,Bags: the labels of the known values, joined with
		// commas, with h4z dropped because it has no dict row.
		assertEquals("Shoes,Bags", data.get("problem"));
		assertEquals("Bob", data.get("userName"));
		assertEquals("b.png", data.get("photo"));
		assertEquals(user(id).get("mobile"), data.get("mobile"));
		assertEquals("2", data.get("gender"));
	}
}
