/*
 * Runs ShopService against the database behind the Spring context from UcTestBase. Each test makes
 * fresh users with newUser and seeds or adjusts rows in jl_shop, sys_user_assets and related
 * tables through JdbcTemplate. It then calls one service method and checks both the MtopResult
 * code or data and the rows left behind. Helpers build JlShop objects with unique names and insert
 * shop rows directly, so a test can fix status, fee and fee flag without going through the
 * service. Random ids keep tests apart in a shared database.
 */
package com.zenbeto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenbeto.cmn.domain.JlShop;
import com.zenbeto.cmn.domain.SysProvince;
import com.zenbeto.cmn.domain.SysPudt;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.uc.service.ShopService;
import com.zenbeto.uc.util.ExceptionMsgEnum;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import org.apache.commons.lang3.StringUtils;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ShopTest extends UcTestBase {

	@Autowired
	private ShopService shopService;

	/**
	 * Gives 32 hex characters with no dashes, used both as row ids and to keep shop names unique
	 * so the name-and-platform duplicate check never fires by accident.
	 */
	private static String uuid() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	/**
	 * A null id means a new shop for saveShop or payShop, while an existing row id makes
	 * modifyShopInfo act on that row.
	 */
	private JlShop shop(String id, String platform) {
		JlShop s = new JlShop();
		s.setId(id);
		s.setPlatform(platform);
		s.setShopName("店" + uuid());
		s.setShopUrl("http://shop");
		return s;
	}

	/** A shop row of the user: status, fee and fee flag as given. */
	private String shopRow(String userId, String status, int amt, String amtFlag) {
		String id = uuid();
		// The name is the shop prefix plus the row id, so a test can rebuild a taken name from the
		// id alone, as saveShopRefusals does.
		jdbc.update("INSERT INTO jl_shop (id, user_id, platform, shop_name, status, shop_amt, shop_amt_flag, del_flag, create_date)"
				+ " VALUES (?, ?, '0', ?, ?, ?, ?, '0', NOW())", id, userId, "店" + id, status, amt, amtFlag);
		return id;
	}

	private BigDecimal balance(String userId) {
		return jdbc.queryForObject("SELECT balance FROM sys_user_assets WHERE id = ?", BigDecimal.class, userId);
	}

	private Map<String, Object> shopOf(String userId) {
		// The newest shop of the user by create_date is the one just saved, since each test's user
		// starts with no shops.
		return jdbc.queryForMap("SELECT * FROM jl_shop WHERE user_id = ? ORDER BY create_date DESC LIMIT 1", userId);
	}

	private static List<String> ids(Object list) {
		List<String> ids = new ArrayList<>();
		for (Object o : (List<?>) list) {
			// Anything that is not a SysPudt is cast to SysProvince, so any other element type
			// throws ClassCastException.
			ids.add(o instanceof SysPudt ? ((SysPudt) o).getId() : ((SysProvince) o).getId());
		}
		return ids;
	}

	@Test
	void initShopPageInfoAndCategoryLists() {
		String top = uuid();
		String sub = uuid();
		String prov = uuid();
		// The first row has parent_id '0', which makes it top level, and the second is its child;
		// only the first may appear in pudtList.
		jdbc.update("INSERT INTO sys_pudt (id, parent_id, name, sort) VALUES (?, '0', '女装', 1), (?, ?, '连衣裙', 1)", top, sub, top);
		jdbc.update("INSERT INTO sys_province (id, name, sort) VALUES (?, '广东省', 1)", prov);
		Map<?, ?> page = (Map<?, ?>) shopService.initShopPageInfo(newUser("2")).getData();
		assertEquals(6, ((List<?>) page.get("searchPlatformList")).size());
		assertTrue(ids(page.get("pudtList")).contains(top));
		assertTrue(!ids(page.get("pudtList")).contains(sub));
		assertTrue(ids(page.get("provinceList")).contains(prov));
		// An unregistered user id yields USE_UNKNOW_ACCOUNT rather than empty lists.
		assertEquals(ExceptionMsgEnum.USE_UNKNOW_ACCOUNT.getCode(), shopService.initShopPageInfo("no-such-user").getCode());
		assertTrue(ids(shopService.getPudtList().getData()).contains(top));
		List<?> children = (List<?>) shopService.getSubPudtList(top).getData();
		assertEquals(1, children.size());
		assertEquals("连衣裙", ((SysPudt) children.get(0)).getName());
	}

	@Test
	void saveShopWithinAllowance() {
		String mobile = newMobile();
		String userId = newUser("2", mobile, "pwd123");
		// A shop_num of 1 grants one free shop, so this save succeeds without payment.
		jdbc.update("UPDATE sys_user_assets SET shop_num = 1 WHERE id = ?", userId);
		JlShop s = shop(null, "0");
		assertTrue(shopService.saveShop(userId, s).isSuccess());
		Map<String, Object> row = shopOf(userId);
		assertEquals(s.getShopName(), row.get("shop_name"));
		assertEquals("0", row.get("status"));
		assertEquals("0", row.get("del_flag"));
		// The mobile and the qq of 10001 are copied from the user registered by newUser into the
		// new shop row.
		assertEquals(mobile, row.get("mobile"));
		assertEquals("10001", row.get("qq"));
	}

	@Test
	void saveShopRefusals() {
		String userId = newUser("2");
		jdbc.update("UPDATE sys_user_assets SET shop_num = 1 WHERE id = ?", userId);
		String id = shopRow(userId, "0", 0, "1");
		// An existing shop in status '0' blocks a new one with SHOP_STATUS_ERROR, and status '2'
		// then gives SHOP_STATUS_2_ERROR.
		assertEquals(ExceptionMsgEnum.SHOP_STATUS_ERROR.getCode(), shopService.saveShop(userId, shop(null, "0")).getCode());
		jdbc.update("UPDATE jl_shop SET status = '2' WHERE id = ?", id);
		assertEquals(ExceptionMsgEnum.SHOP_STATUS_2_ERROR.getCode(), shopService.saveShop(userId, shop(null, "0")).getCode());
		jdbc.update("UPDATE jl_shop SET status = '1' WHERE id = ?", id);
		JlShop taken = shop(null, "0");
		taken.setShopName("店" + id);
		// Once the row is in status '1', a second user trying the same name on platform '0' gets
		// TBNAME_PLATFORM_ERROR.
		assertEquals(ExceptionMsgEnum.TBNAME_PLATFORM_ERROR.getCode(), shopService.saveShop(newUser("2"), taken).getCode());
		// The single free shop is used by the status '1' row, so another platform '0' shop asks
		// for payment, while the platform '2' shop below still saves.
		assertEquals(ExceptionMsgEnum.SHOP_PAY.getCode(), shopService.saveShop(userId, shop(null, "0")).getCode());
		assertTrue(shopService.saveShop(userId, shop(null, "2")).isSuccess());
	}

	@Test
	void allowanceFromSellerLimitOrVip() {
		String limited = newUser("2");
		// Here the allowance comes from jl_seller_limit.total_shop rather than shop_num.
		jdbc.update("INSERT INTO jl_seller_limit (id, seller_id, total_shop) VALUES (?, ?, 1)", uuid(), limited);
		assertTrue(shopService.saveShop(limited, shop(null, "0")).isSuccess());
		String vip = newUser("2");
		String expired = newUser("2");
		// One update serves both users: the CASE ends the first one's VIP 30 days from now and the
		// second one's a day ago, so only the expired VIP falls back to SHOP_PAY.
		jdbc.update("UPDATE sys_user_assets SET vip = '1', vip_shop_num = 1, vip_start_date = NOW() - INTERVAL 60 DAY,"
				+ " vip_end_date = NOW() + INTERVAL (CASE id WHEN ? THEN 30 ELSE -1 END) DAY WHERE id IN (?, ?)", vip, vip, expired);
		assertTrue(shopService.saveShop(vip, shop(null, "0")).isSuccess());
		assertEquals(ExceptionMsgEnum.SHOP_PAY.getCode(), shopService.saveShop(expired, shop(null, "0")).getCode());
	}

	@Test
	void payShopTakesTheFee() {
		String userId = newUser("2", newMobile(), "pay123");
		jdbc.update("UPDATE sys_user_assets SET balance = 100 WHERE id = ?", userId);
		// A wrong pay password is refused before any money moves.
		assertEquals(ExceptionMsgEnum.PAY_PWD_EXCEPTION.getCode(), shopService.payShop(userId, "wrong", shop(null, "0")).getCode());
		assertEquals("付款成功", shopService.payShop(userId, "pay123", shop(null, "0")).getData());
		// The non-member fee is 50, so 100 drops to 50. compareTo is used because
		// BigDecimal.equals would also compare scale.
		assertEquals(0, new BigDecimal("50").compareTo(balance(userId)));
		Map<String, Object> row = shopOf(userId);
		assertEquals("1", row.get("shop_amt_flag"));
		assertEquals(0, new BigDecimal("50").compareTo((BigDecimal) row.get("shop_amt")));
		// The funds detail row keyed by the shop id records the amount taken and the balance left
		// after it, both 50.
		Map<String, Object> funds = jdbc.queryForMap("SELECT * FROM jl_funds_detail WHERE bus_id = ?", row.get("id"));
		assertEquals(userId, funds.get("user_id"));
		assertEquals(0, new BigDecimal("50").compareTo((BigDecimal) funds.get("amt")));
		assertEquals(0, new BigDecimal("50").compareTo((BigDecimal) funds.get("balance")));
		jdbc.update("UPDATE sys_user_assets SET balance = 49 WHERE id = ?", userId);
		// With 49 left, one short of the 50 fee, payment fails with
		// INSUFFICIENT_BALANCE_EXCEPTION.
		assertEquals(ExceptionMsgEnum.INSUFFICIENT_BALANCE_EXCEPTION.getCode(),
				shopService.payShop(userId, "pay123", shop(null, "2")).getCode());
		String vip = newUser("2", newMobile(), "pay123");
		jdbc.update("UPDATE sys_user_assets SET balance = 40, vip = '1', vip_start_date = NOW() - INTERVAL 1 DAY,"
				+ " vip_end_date = NOW() + INTERVAL 30 DAY WHERE id = ?", vip);
		// An active VIP pays the member fee of 30, leaving 10 of the 40.
		assertEquals("付款成功", shopService.payShop(vip, "pay123", shop(null, "0")).getData());
		assertEquals(0, new BigDecimal("30").compareTo((BigDecimal) shopOf(vip).get("shop_amt")));
	}

	@Test
	void payShopWaitsForAPaymentUnderWay() throws Exception {
		String userId = newUser("2", newMobile(), "pay123");
		jdbc.update("UPDATE sys_user_assets SET balance = 100 WHERE id = ?", userId);
		// A second connection deducts 50 without committing, holding the sys_user_assets row while
		// payShop runs on another thread.
		try (Connection other = jdbc.getDataSource().getConnection()) {
			other.setAutoCommit(false);
			try (PreparedStatement ps = other.prepareStatement("UPDATE sys_user_assets SET balance = balance - 50 WHERE id = ?")) {
				ps.setString(1, userId);
				ps.executeUpdate();
			}
			CompletableFuture<MtopResult> pay = CompletableFuture.supplyAsync(() -> shopService.payShop(userId, "pay123", shop(null, "0")));
			// The pause gives the asynchronous payment time to start before the other transaction
			// commits.
			Thread.sleep(500);
			other.commit();
			assertEquals("付款成功", pay.get().getData());
		}
		// Zero proves both deductions landed, 100 - 50 - 50: the payment saw the committed 50, not
		// the stale 100.
		assertEquals(0, BigDecimal.ZERO.compareTo(balance(userId)));
	}

	@Test
	void queryShopListPagesTheUsersShops() {
		String userId = newUser("2");
		shopRow(userId, "1", 0, "1");
		shopRow(userId, "1", 0, "1");
		shopRow(userId, "0", 0, "1");
		// Four rows are made and the last is soft-deleted, leaving three live shops, one of them
		// in status '0'.
		jdbc.update("UPDATE jl_shop SET del_flag = '1' WHERE id = ?", shopRow(userId, "1", 0, "1"));
		// Asking for the first page of two returns two rows, while total counts all three live
		// shops.
		Map<?, ?> page = (Map<?, ?>) shopService.queryShopList(userId, 1, 2).getData();
		assertEquals(2, ((List<?>) page.get("list")).size());
		assertEquals(3L, page.get("total"));
	}

	@Test
	void modifyShopInfoPaysAnOpenFeeAndGoesBackToReview() {
		String userId = newUser("2");
		jdbc.update("UPDATE sys_user_assets SET balance = 60 WHERE id = ?", userId);
		// Status '2' with a fee of 50 and flag '0' is an unpaid shop, so modifying it charges the
		// fee from the balance of 60.
		String unpaid = shopRow(userId, "2", 50, "0");
		JlShop s = shop(unpaid, "0");
		assertEquals("付款成功", shopService.modifyShopInfo(userId, s).getData());
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM jl_shop WHERE id = ?", unpaid);
		assertEquals(s.getShopName(), row.get("shop_name"));
		assertEquals("1", row.get("shop_amt_flag"));
		assertEquals("0", row.get("status"));
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM jl_funds_detail WHERE bus_id = ?", Integer.class, unpaid));
		assertEquals(ExceptionMsgEnum.INSUFFICIENT_BALANCE_EXCEPTION.getCode(),
				shopService.modifyShopInfo(userId, shop(shopRow(userId, "2", 50, "0"), "0")).getCode());
		String paid = shopRow(userId, "1", 50, "1");
		// A shop already paid for is changed without charge but goes back to status '0', and the
		// balance stays at 60 - 50 = 10.
		assertTrue(shopService.modifyShopInfo(userId, shop(paid, "2")).isSuccess());
		assertEquals("0", jdbc.queryForObject("SELECT status FROM jl_shop WHERE id = ?", String.class, paid));
		assertEquals(0, new BigDecimal("10").compareTo(balance(userId)));
	}

	@Test
	void modifyShopInfoKeepsTheFeeWhenTheShopCannotBeSaved() {
		String userId = newUser("2");
		jdbc.update("UPDATE sys_user_assets SET balance = 60 WHERE id = ?", userId);
		JlShop s = shop(shopRow(userId, "2", 50, "0"), "0");
		// A name of 65 characters makes the save fail, as the SYS_EXCEPTION code shows, and the
		// balance of 60 proves the fee taken before it was undone too.
		s.setShopName(StringUtils.repeat("店", 65));
		assertEquals(ExceptionMsgEnum.SYS_EXCEPTION.getCode(), shopService.modifyShopInfo(userId, s).getCode());
		assertEquals(0, new BigDecimal("60").compareTo(balance(userId)));
	}

	@Test
	void getAndDeleteShop() {
		String userId = newUser("2");
		String id = shopRow(userId, "1", 0, "1");
		assertEquals("店" + id, ((JlShop) shopService.getShop(userId, id).getData()).getShopName());
		assertTrue(shopService.deleteShop(userId, id).isSuccess());
		// Deleting only sets del_flag to '1'; the row stays.
		assertEquals("1", jdbc.queryForObject("SELECT del_flag FROM jl_shop WHERE id = ?", String.class, id));
	}

	@Test
	void anotherUsersShopIsNeitherShownChangedNorDeleted() {
		String id = shopRow(newUser("2"), "1", 0, "1");
		String other = newUser("2");
		String notExist = ExceptionMsgEnum.DATA_NOT_EXIST.getCode();
		// Each call by a user who does not own the shop answers DATA_NOT_EXIST, and the row below
		// must be untouched.
		assertEquals(notExist, shopService.getShop(other, id).getCode());
		assertEquals(notExist, shopService.modifyShopInfo(other, shop(id, "0")).getCode());
		assertEquals(notExist, shopService.deleteShop(other, id).getCode());
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM jl_shop WHERE id = ?", id);
		assertEquals("店" + id, row.get("shop_name"));
		assertEquals("1", row.get("status"));
		assertEquals("0", row.get("del_flag"));
	}

	@Test
	void payInfoForMemberOrNot() {
		String userId = newUser("2");
		Map<String, Object> par = new HashMap<>();
		par.put("userId", userId);
		Map<?, ?> fee = (Map<?, ?>) ((List<?>) shopService.queryPayInfo(par).getData()).get(0);
		// A user who was never a VIP sees the non-member fee of 50 in both the detail text and the
		// total.
		assertEquals("非会员费用：￥50", fee.get("dtl"));
		assertEquals("50", fee.get("total"));
		// VIP dates that ended yesterday still count as non-member.
		jdbc.update("UPDATE sys_user_assets SET vip = '1', vip_start_date = NOW() - INTERVAL 60 DAY,"
				+ " vip_end_date = NOW() - INTERVAL 1 DAY WHERE id = ?", userId);
		assertEquals("非会员费用：￥50", ((Map<?, ?>) ((List<?>) shopService.queryPayInfo(par).getData()).get(0)).get("dtl"));
		jdbc.update("UPDATE sys_user_assets SET vip_end_date = NOW() + INTERVAL 30 DAY WHERE id = ?", userId);
		MtopResult member = shopService.queryPayInfo(par);
		// Moving the end date 30 days ahead makes the VIP active, and the fee line switches to the
		// member price of 30.
		assertEquals("会员费用：￥30", ((Map<?, ?>) ((List<?>) member.getData()).get(0)).get("dtl"));
	}
}
