/*
 * Exercises share info, the user centre, share images, seller share pages, fans and reward
 * details. Users are linked by registering new ones through registService with an inviter's invite
 * code. Rewards are inserted straight into jl_generalize_detail. The answers of SysUserService,
 * JlGeneralizeListService and JlGeneralizeDetailService are compared with those rows, with fixed
 * expected ratios, and, for images, with the text decoded from their QR codes.
 */
package com.zenbeto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zenbeto.cmn.vo.uc.ExtendNotifyVo;
import com.zenbeto.cmn.vo.uc.UserCenterVo;
import com.zenbeto.cmn.vo.uc.UserGeneralizeDetailVo;
import com.zenbeto.phoenix.cache.CacheManager;
import com.zenbeto.phoenix.utils.UuidUtil;
import com.zenbeto.uc.dao.GenerlizeListDao;
import com.zenbeto.uc.service.JlGeneralizeDetailService;
import com.zenbeto.uc.service.JlGeneralizeListService;
import com.zenbeto.uc.service.SysUserService;

import java.awt.image.BufferedImage;
import java.io.File;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class PromotionTest extends UcTestBase {

	@Autowired
	private SysUserService sysUserService;
	@Autowired
	private JlGeneralizeListService jlGeneralizeListService;
	@Autowired
	private JlGeneralizeDetailService jlGeneralizeDetailService;
	@Autowired
	private CacheManager cacheManager;
	@Autowired
	private GenerlizeListDao generlizeListDao;

	/** Registers a user of the type with the inviter's invite code; answers its id. */
	private String invite(String inviterId, String userType) {
		// A fresh mobile number is used, so the new user's id can be found again by it.
		// inviteCodeType "0" with the inviter's invite_code ties the new user to the inviter.
		String mobile = newMobile();
		Map<String, String> param = new HashMap<>();
		param.put("mobile", mobile);
		param.put("password", "pwd123");
		param.put("userType", userType);
		param.put("inviteCodeType", "0");
		param.put("inviteCode", jdbc.queryForObject("SELECT invite_code FROM sys_user WHERE id = ?", String.class, inviterId));
		registService.regist(param);
		return jdbc.queryForObject("SELECT id FROM sys_user WHERE mobile = ?", String.class, mobile);
	}

	private void reward(String generUserId, String userId, String userType, String rewardType, String amt) {
		jdbc.update("INSERT INTO jl_generalize_detail (id, gener_user_id, user_id, user_type, reward_type, amt, create_date)"
				+ " VALUES (?, ?, ?, ?, ?, ?, NOW())", UuidUtil.uuid(), generUserId, userId, userType, rewardType, new BigDecimal(amt));
	}

	private String code(String userId) {
		return jdbc.queryForObject("SELECT user_code FROM sys_user WHERE id = ?", String.class, userId);
	}

	/** The text of the QR code in the stored image at that URL. */
	private static String qr(String url) throws Exception {
		// Reads the image over HTTP and hands its packed RGB pixels (row stride w) to ZXing, then
		// decodes with TRY_HARDER. decode throws when no QR code is found, which fails the test.
		BufferedImage img = ImageIO.read(new URL(url));
		int w = img.getWidth(), h = img.getHeight();
		RGBLuminanceSource source = new RGBLuminanceSource(w, h, img.getRGB(0, 0, w, h, null, 0, w));
		return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
				Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
	}

	@Test
	void userShareInfoCountsBroughtUsersRewardsAndConfig() {
		// A spokesman (spokesman_type '1') brings one buyer and one seller. The buyer is credited
		// rewards of 10.50 and 5.
		String spokesman = newUser("1");
		jdbc.update("UPDATE sys_user SET spokesman_type = '1' WHERE id = ?", spokesman);
		String fan = invite(spokesman, "1");
		invite(spokesman, "2");
		reward(spokesman, fan, "1", "0", "10.50");
		reward(spokesman, fan, "1", "2", "5");
		Map<?, ?> info = (Map<?, ?>) sysUserService.userShareInfo(spokesman).getData();
		assertEquals(code(spokesman), info.get("userCode"));
		// userNum 2 counts both users brought whatever their type. totalMoney is 10.50 + 5 =
		// 15.50.
		assertEquals(2, info.get("userNum"));
		assertEquals("15.50", info.get("totalMoney").toString());
		assertEquals(true, info.get("status"));
		// firstOrder through shareDay match fixed expected values that no row inserted here
		// affects.
		assertEquals("5.00", info.get("firstOrder").toString());
		assertEquals("10.00", info.get("vipReward").toString());
		assertEquals("0.03", info.get("commissionRatio").toString());
		assertEquals("0.05", info.get("sellerCommissionRatio").toString());
		assertEquals("0.10", info.get("memberRatio").toString());
		assertEquals(180L, info.get("shareDay"));

		Map<?, ?> plain = (Map<?, ?>) sysUserService.userShareInfo(newUser("1")).getData();
		assertEquals(false, plain.get("status"));
		assertEquals(0, plain.get("userNum"));
		// A user who is no spokesman and brought nobody answers status false and a zero total.
		// compareTo ignores the BigDecimal's scale.
		assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) plain.get("totalMoney")));
	}

	@Test
	void userCenterAddsOrdersAndRewardsAndCachesBindsByPlatform() {
		String user = newUser("1");
		reward(user, newUser("1"), "1", "0", "3.00");
		// There are three orders with statuses '0', '2' and '4', goods 1, 1 and 2, and commission
		// only on the last. This gives orderNum 3, goodsNum 1 + 1 + 2 = 4, comAmt 4.50, and one
		// order each for operate and evaluate.
		jdbc.update("INSERT INTO jl_mtask_order_opr (id, user_id, task_type, status, goods_num, com_amt, create_date) VALUES"
				+ " (?, ?, '1', '0', 1, 0, NOW()), (?, ?, '1', '2', 1, 0, NOW()), (?, ?, '1', '4', 2, 4.5, NOW())",
				UuidUtil.uuid(), user, UuidUtil.uuid(), user, UuidUtil.uuid(), user);
		// These are bind types '0', '2' and '3'. The cached listBind_ JSON lists type '0' under
		// both TB and XY, '2' under PP and '3' under PDD, and leaves WPH an empty array.
		jdbc.update("INSERT INTO sys_user_bind (id, user_id, bind_type, account, status, default_account, create_date) VALUES"
				+ " (?, ?, '0', 'tb1', '1', '1', NOW()), (?, ?, '2', 'jd1', '1', '1', NOW()), (?, ?, '3', 'pdd1', '1', '1', NOW())",
				UuidUtil.uuid(), user, UuidUtil.uuid(), user, UuidUtil.uuid(), user);
		UserCenterVo centre = (UserCenterVo) sysUserService.userCenter(user).getData();
		assertEquals(code(user), centre.getUserCode());
		assertEquals("3.00", centre.getTotalMoney().toString());
		assertEquals(3, centre.getOrderNum());
		assertEquals(1, centre.getOperate());
		assertEquals(1, centre.getEvaluate());
		assertEquals(4, centre.getGoodsNum());
		assertEquals("4.50", centre.getComAmt().toString());
		JSONObject binds = JSON.parseObject(cacheManager.getString("listBind_" + user).getModule());
		assertEquals("tb1", binds.getJSONArray("TB").getJSONObject(0).getString("account"));
		assertEquals("tb1", binds.getJSONArray("XY").getJSONObject(0).getString("account"));
		assertEquals("jd1", binds.getJSONArray("PP").getJSONObject(0).getString("account"));
		assertEquals("pdd1", binds.getJSONArray("PDD").getJSONObject(0).getString("account"));
		assertEquals(0, binds.getJSONArray("WPH").size());

		// A user with no orders gets zero counts and a zero, non-null comAmt.
		UserCenterVo none = (UserCenterVo) sysUserService.userCenter(newUser("1")).getData();
		assertEquals(0, none.getOrderNum());
		assertEquals(0, none.getComAmt().signum());
	}

	@Test
	void shareImagesCarryTheQrCodeOfTheLink() throws Exception {
		jdbc.update("UPDATE sys_dict SET label = ? WHERE id = 'qr_code_url_0'",
				"http://127.0.0.1:" + OUTSIDE_PORT + "/img/share_bg.jpg");
		String userCode = code(newUser("1"));
		// ImageIO caches in a fresh temp directory here, so any cache file left behind stays
		// visible. The directory must be empty once both images are made.
		File cache = Files.createTempDirectory("imageio").toFile();
		ImageIO.setCacheDirectory(cache);
		ImageIO.setUseCache(true);
		String image = (String) sysUserService.userShareImage(userCode, "regist_url", "qr_code_url").getData();
		// The second image encodes this link. Its file name ends in share_regist_url_ plus the
		// user code plus the "2" passed in.
		String link = "http://127.0.0.1:8080/goods?id=7";
		String urlImage = (String) sysUserService.userShareUrlImage(link, userCode, "qr_code_url", "2").getData();
		ImageIO.setCacheDirectory(null);
		assertEquals(0, cache.list().length, "ImageIO cache files left open");
		cache.delete();
		// The first image's QR code holds the registration URL carrying the user's code.
		assertEquals("http://127.0.0.1:8080/regist?code=" + userCode, qr(image));
		assertEquals(true, urlImage.endsWith("/share_core/share_regist_url_" + userCode + "2.jpg"));
		assertEquals(link, qr(urlImage));
	}

	@Test
	void sellerShareInfoPagesTheSellersOrBuyersBrought() {
		String seller = newUser("2");
		// Three sellers and one buyer are invited, and the first seller is credited a reward of 7.
		String first = invite(seller, "2");
		invite(seller, "2");
		invite(seller, "2");
		invite(seller, "1");
		reward(seller, first, "2", "1", "7");
		// Type "2", page 1 of size 2, gives sellerNum 3 and userNum 1, with 2 of the 3 sellers in
		// the list. The pageSize key holds the total of 3, not the requested size.
		Map<?, ?> info = (Map<?, ?>) sysUserService.sellerShareInfo(seller, "2", 1, 2).getData();
		assertEquals(code(seller), info.get("userCode"));
		assertEquals(1, info.get("userNum"));
		assertEquals(3, info.get("sellerNum"));
		assertEquals("7.00", info.get("totalMoney").toString());
		assertEquals("0.05", info.get("commissionRatio").toString());
		assertEquals("0.03", info.get("buyerCommissionRatio").toString());
		assertEquals(2, ((List<?>) info.get("shareTopList")).size());
		assertEquals(3L, info.get("pageSize"));
		// Type "1" lists the one buyer, and pageSize holds 1.
		Map<?, ?> buyers = (Map<?, ?>) sysUserService.sellerShareInfo(seller, "1", 1, 10).getData();
		assertEquals(1, ((List<?>) buyers.get("shareTopList")).size());
		assertEquals(1L, buyers.get("pageSize"));
		// After this paged call, the unpaged sellerShareList must still answer all three sellers.
		// Paging set for one call must not carry over to the next query.
		sysUserService.sellerShareInfo(seller, "3", 1, 1);
		assertEquals(3, generlizeListDao.sellerShareList(seller).size(), "no page left over for a later query");
	}

	@Test
	void extendUserCenterAddsTheAgentsNotices() {
		String user = newUser("2");
		String agentId = UuidUtil.uuid();
		// This notice is for user type '2' from this agent. The fresh seller, with no vip, answers
		// "0" and gets this one notice.
		jdbc.update("INSERT INTO jl_notify (id, title, content, user_type, msg_type, send_date, agent_id)"
				+ " VALUES (?, 'agent news', 'text', '2', '0', NOW(), ?)", UuidUtil.uuid(), agentId);
		Map<?, ?> centre = (Map<?, ?>) sysUserService.extendUserCenter(user, agentId).getData();
		assertEquals(code(user), centre.get("userCode"));
		assertEquals("0", centre.get("vip"));
		List<?> notices = (List<?>) centre.get("notifyList");
		assertEquals(1, notices.size());
		assertEquals("agent news", ((ExtendNotifyVo) notices.get(0)).getTitle());
	}

	@Test
	void selFansDetailPagesFansWithUserAndSellerCounts() {
		String seller = newUser("2");
		invite(seller, "1");
		invite(seller, "1");
		invite(seller, "2");
		// Two buyers and one seller are invited. Type "1", page 1 of size 1, answers one of the
		// two buyers, while userNum 2 and sellerNum 1 count all fans.
		Map<?, ?> fans = (Map<?, ?>) jlGeneralizeListService.selFansDetail(seller, "1", 1, 1).getData();
		assertEquals(1, ((List<?>) fans.get("list")).size());
		assertEquals(2L, fans.get("total"));
		assertEquals(2, fans.get("userNum"));
		assertEquals(1, fans.get("sellerNum"));
	}

	@Test
	void rewardTotalsAndDetailPages() {
		String seller = newUser("2");
		String buyer = newUser("1");
		// Buyer rewards of 10 + 5 and one seller reward of 2.5 give buyerReward 15.00,
		// sellerReward 2.50 and totalReward 17.50.
		reward(seller, buyer, "1", "0", "10");
		reward(seller, buyer, "1", "2", "5");
		reward(seller, newUser("2"), "2", "1", "2.5");
		Map<?, ?> totals = (Map<?, ?>) jlGeneralizeDetailService.selFansReward(seller).getData();
		assertEquals("15.00", totals.get("buyerReward").toString());
		assertEquals("2.50", totals.get("sellerReward").toString());
		assertEquals("17.50", totals.get("totalReward").toString());

		// Reward type "0" narrows the detail to the single 10.00 row, shown with the buyer's user
		// code.
		Map<?, ?> vip = (Map<?, ?>) jlGeneralizeDetailService.selRewardDetail(seller, "0", "1", "10").getData();
		assertEquals(1L, vip.get("total"));
		UserGeneralizeDetailVo detail = (UserGeneralizeDetailVo) ((List<?>) vip.get("list")).get(0);
		assertEquals(code(buyer), detail.getUserCode());
		assertEquals("10.00", detail.getAmt().toString());

		Map<String, String> params = new HashMap<>();
		params.put("generUserId", seller);
		params.put("userType", "1");
		// userType "1" pages the two buyer rows one at a time.
		Map<?, ?> page = (Map<?, ?>) jlGeneralizeDetailService.extendUserGeneralizeDetailList(params, 1, 1).getData();
		assertEquals(1, ((List<?>) page.get("list")).size());
		assertEquals(2L, page.get("total"));
	}
}
