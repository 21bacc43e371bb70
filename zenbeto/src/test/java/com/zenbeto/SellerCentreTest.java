/*
 * Checks the seller-centre calls of BusinessCenterService and the visit log of
 * SourceAdFlowService. agent() builds agents as sys_bg_user rows whose fields are derived from
 * their id, so headers can be matched exactly. Sellers come from newUser("2") and get their agent,
 * orders, cards and limits through direct SQL. The last test stands up a local HTTP server that
 * answers an empty body, to see how a visit is logged then.
 */
package com.zenbeto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.zenbeto.cmn.vo.uc.SelleoVo;
import com.zenbeto.phoenix.utils.UuidUtil;
import com.zenbeto.uc.service.BusinessCenterService;
import com.zenbeto.uc.service.SourceAdFlowService;
import com.zenbeto.uc.util.BizConstant;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class SellerCentreTest extends UcTestBase {

	@Autowired
	private BusinessCenterService businessCenterService;
	@Autowired
	private SourceAdFlowService sourceAdFlowService;

	/** An agent of that user type, named "n"+id and "a"+id, with link "l"+id. */
	private String agent(String userType, String qrCode) {
		String id = UuidUtil.uuid();
		jdbc.update("INSERT INTO sys_bg_user (id, name, agent_name, logo, link, class_name, qr_code, user_type)"
				+ " VALUES (?, ?, ?, ?, ?, 'c', ?, ?)", id, "n" + id, "a" + id, "logo" + id, "l" + id, qrCode, userType);
		return id;
	}

	@Test
	void findByInformationAnswersVipBankCardAndAgentHeader() {
		// vip '3' ending in 10 days and a card of bind type '1' answer vip "2", vipStatus "1" and
		// bankCrd "2". The header comes from the seller's agent.
		String seller = newUser("2"), agent = agent("1", null);
		jdbc.update("UPDATE sys_user SET agent_id = ? WHERE id = ?", agent, seller);
		jdbc.update("UPDATE sys_user_assets SET vip = '3', vip_end_date = DATE_ADD(NOW(), INTERVAL 10 DAY) WHERE id = ?", seller);
		jdbc.update("INSERT INTO sys_user_card (id, user_id, bind_type, bank_no) VALUES (?, ?, '1', '6222')", UuidUtil.uuid(), seller);
		SelleoVo vo = (SelleoVo) businessCenterService.findByInformation(seller).getData();
		assertEquals("2", vo.getVip());
		assertEquals("1", vo.getVipStatus());
		assertEquals("2", vo.getBankCrd());
		assertEquals("logo" + agent, vo.getLogo());
		assertEquals("l" + agent, vo.getLink());
		assertEquals("a" + agent, vo.getAgentName());

		String plain = newUser("2");
		// No vip, an end date 20 days out and a card of bind type '0' answer vip "0", vipStatus
		// "2" and bankCrd "1". With no agent set, the header is taken from the platform agent's
		// row.
		jdbc.update("UPDATE sys_user_assets SET vip_end_date = DATE_ADD(NOW(), INTERVAL 20 DAY) WHERE id = ?", plain);
		jdbc.update("INSERT INTO sys_user_card (id, user_id, bind_type, card_no) VALUES (?, ?, '0', '4403')", UuidUtil.uuid(), plain);
		vo = (SelleoVo) businessCenterService.findByInformation(plain).getData();
		assertEquals("0", vo.getVip());
		assertEquals("2", vo.getVipStatus());
		assertEquals("1", vo.getBankCrd());
		Map<String, Object> platform = jdbc.queryForMap("SELECT logo, link, agent_name FROM sys_bg_user WHERE id = ?",
				BizConstant.PLATRFORM_AGENT_ID);
		assertEquals(platform.get("logo"), vo.getLogo());
		assertEquals(platform.get("link"), vo.getLink());
		assertEquals(platform.get("agent_name"), vo.getAgentName());
		// An unknown seller answers null rather than an error result.
		assertNull(businessCenterService.findByInformation("no-such-seller"));
	}

	@Test
	void findBySellerDvenceCountsTheSellersOrdersByState() {
		String seller = newUser("2");
		// Statuses 0 twice, 1, 2, 3 and 4 three times give beOperated 2, beShipped 1, beEvaluated
		// 1, antiPayment 1 and completed 3. The row of seller 'other' is not counted.
		String[] states = { "0", "0", "1", "2", "3", "4", "4", "4" };
		for (String s : states) {
			jdbc.update("INSERT INTO jl_mtask_order_opr (id, seller_id, status) VALUES (?, ?, ?)", UuidUtil.uuid(), seller, s);
		}
		jdbc.update("INSERT INTO jl_mtask_order_opr (id, seller_id, status) VALUES (?, 'other', '0')", UuidUtil.uuid());
		Map<?, ?> counts = (Map<?, ?>) businessCenterService.findBySellerDvence(seller).getData();
		assertEquals(2, counts.get("beOperated"));
		assertEquals(1, counts.get("beShipped"));
		assertEquals(1, counts.get("beEvaluated"));
		assertEquals(1, counts.get("antiPayment"));
		assertEquals(3, counts.get("completed"));
		assertEquals(5, counts.size());
	}

	@Test
	void mailBySellerAnswersTheAgentsSellerNoticesUnlessSwitchedOff() {
		String seller = newUser("2"), agent = UuidUtil.uuid(), notice = UuidUtil.uuid();
		// send_date is NOW() plus the given days, so -1 means yesterday and 1 means tomorrow.
		String insert = "INSERT INTO jl_notify (id, title, user_type, agent_id, send_date) VALUES (?, 't', ?, ?, DATE_ADD(NOW(), INTERVAL ? DAY))";
		// Only this notice matches: it covers type "2", comes from the agent and was already sent.
		// The others are for type "1" only, not yet sent, or from another agent.
		jdbc.update(insert, notice, "1,2", agent, -1);
		jdbc.update(insert, UuidUtil.uuid(), "1", agent, -1);
		jdbc.update(insert, UuidUtil.uuid(), "2", agent, 1);
		jdbc.update(insert, UuidUtil.uuid(), "2", UuidUtil.uuid(), -1);
		List<?> mail = (List<?>) businessCenterService.mailBySeller(seller, agent).getData();
		assertEquals(1, mail.size());
		assertEquals(notice, ((Map<?, ?>) mail.get(0)).get("id"));

		// A jl_seller_limit row with msg_flag '2' switches the seller's mail off, and the call
		// then answers null.
		jdbc.update("INSERT INTO jl_seller_limit (id, seller_id, msg_flag) VALUES (?, ?, '2')", UuidUtil.uuid(), seller);
		assertNull(businessCenterService.mailBySeller(seller, agent));
	}

	@Test
	void businessCenterListsTheAgentsPosts() {
		String agent = UuidUtil.uuid(), post = UuidUtil.uuid();
		jdbc.update("INSERT INTO jl_classroom_post (id, agent_id, post_type, title, create_date) VALUES (?, ?, '0', 't', NOW())",
				post, agent);
		List<?> posts = (List<?>) businessCenterService.businessCenter(agent).getData();
		assertEquals(1, posts.size());
		assertEquals(post, ((Map<?, ?>) posts.get(0)).get("id"));
	}

	@Test
	void queryCenterAnswersTheHeaderOfTheLinksAgentOrThePlatform() {
		// One agent is of type "1" with QR code "qr", the other of type "0" with none.
		String agent = agent("1", "qr"), platformType = agent("0", null);
		Map<String, Object> par = new HashMap<>();
		par.put("link", "l" + agent);
		Map<?, ?> head = (Map<?, ?>) businessCenterService.queryCenter(par).getData();
		assertEquals(agent, head.get("agentId"));
		assertEquals("a" + agent, head.get("agentName"));
		assertEquals("logo" + agent, head.get("logo"));
		assertEquals("c", head.get("className"));
		assertEquals("qr", head.get("qrCode"));
		assertEquals("1", head.get("userType"));

		// For the type "0" agent, the name comes from the name column ("n"+id), and a null QR code
		// is answered as an empty string.
		par.put("link", "l" + platformType);
		head = (Map<?, ?>) businessCenterService.queryCenter(par).getData();
		assertEquals("n" + platformType, head.get("agentName"));
		assertEquals("", head.get("qrCode"));
		// A link that no agent has falls back to the platform agent.
		par.put("link", "no-such-link");
		assertEquals(BizConstant.PLATRFORM_AGENT_ID, ((Map<?, ?>) businessCenterService.queryCenter(par).getData()).get("agentId"));
	}

	@Test
	void sourceAdFlowRecordsTheVisitWithCityAndSource() {
		String code = UuidUtil.uuid(), mark = UuidUtil.uuid();
		jdbc.update("INSERT INTO jl_source_ad (id, code, source_category, source_category_name, source_name)"
				+ " VALUES (?, ?, '1', '广告', '头条')", UuidUtil.uuid(), code);
		// The code matches the jl_source_ad row. Its category and names are copied onto the flow
		// row with the URL and a city derived from the IP.
		assertTrue(sourceAdFlowService.add(code, "113.89.1.2", "http://u", mark).isSuccess());
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM jl_source_ad_flow WHERE mark = ?", mark);
		assertEquals("广东省深圳市", row.get("city"));
		assertEquals(code, row.get("code"));
		assertEquals("1", row.get("source_category"));
		assertEquals("广告", row.get("source_category_name"));
		assertEquals("头条", row.get("source_name"));
		assertEquals("http://u", row.get("source_url"));

		// With an empty code, the row gets an empty code and city, and category "3" with the name
		// text shown.
		sourceAdFlowService.add("", "9.9.9.9", "http://u", mark + "x");
		row = jdbc.queryForMap("SELECT * FROM jl_source_ad_flow WHERE mark = ?", mark + "x");
		assertEquals("", row.get("city"));
		assertEquals("", row.get("code"));
		assertEquals("3", row.get("source_category"));
		assertEquals("其他来源", row.get("source_category_name"));
	}

	@Test
	void sourceAdFlowRecordsTheVisitWhenTheLookupAnswersNothing() throws Exception {
		String mark = UuidUtil.uuid();
		// Port 0 lets the system pick a free port. Every request is answered 200 with -1 as the
		// length, which means no response body.
		HttpServer empty = HttpServer.create(new InetSocketAddress(0), 0);
		empty.createContext("/", ex -> {
			ex.sendResponseHeaders(200, -1);
			ex.close();
		});
		empty.start();
		// The add call runs inside withOutsideServicesAt with this server's port. It still
		// succeeds, and the row's city is null rather than empty.
		withOutsideServicesAt(empty.getAddress().getPort(), () -> assertTrue(sourceAdFlowService.add("", "113.89.1.2", "http://u", mark).isSuccess()));
		empty.stop(0);
		assertNull(jdbc.queryForMap("SELECT * FROM jl_source_ad_flow WHERE mark = ?", mark).get("city"));
	}
}
