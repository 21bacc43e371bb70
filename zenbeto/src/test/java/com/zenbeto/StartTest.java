/*
 * Checks the started program over several paths: the /test page through MockMvc,
 * SysUserBindService.initBindPage on seeded bind rows, SysAreasService reading area lists a test
 * first writes into the cache through CacheManager, and the /api/mtop gateway. The gateway takes a
 * bean and method name in "api" and the call's arguments as a JSON array in "data". Each test
 * makes its own user or cache entries through UcTestBase and its JdbcTemplate.
 */
package com.zenbeto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.cache.CacheManager;
import com.zenbeto.uc.service.SysAreasService;
import com.zenbeto.uc.service.SysUserBindService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.MockMvc;

class StartTest extends UcTestBase {

	@Autowired
	private MockMvc mvc;
	@Autowired
	private SysUserBindService sysUserBindService;
	@Autowired
	private SysAreasService sysAreasService;
	@Autowired
	private CacheManager cacheManager;

	@Test
	void testPageRunsInitBindPage() throws Exception {
		mvc.perform(get("/test")).andExpect(status().isOk()).andExpect(content().string("xxx"));
	}

	@Test
	void initBindPageAnswersStatusesAndCounts() {
		String userId = newUser("1");
		// The bind_type '0' account is active with status '1', while the bind_type '2' account has
		// status '0'. Each counts once, and a type with no rows counts "0".
		jdbc.update("INSERT INTO sys_user_bind (id, user_id, bind_type, account, status, default_account, create_date)"
				+ " VALUES (REPLACE(UUID(), '-', ''), ?, '0', ?, '1', '1', NOW())", userId, "tb" + userId);
		jdbc.update("INSERT INTO sys_user_bind (id, user_id, bind_type, account, status, default_account, create_date)"
				+ " VALUES (REPLACE(UUID(), '-', ''), ?, '2', ?, '0', '1', NOW())", userId, "jd" + userId);
		@SuppressWarnings("unchecked")
		Map<String, String> page = (Map<String, String>) sysUserBindService.initBindPage(userId).getData();
		assertEquals("1", page.get("taoBaoStatus"));
		assertEquals("1", page.get("taoBaoNum"));
		assertEquals("0", page.get("jdStatus"));
		assertEquals("1", page.get("jdNum"));
		assertEquals("0", page.get("suNingNum"));
		// The qq number comes from registration in newUser, not from a bind row.
		assertEquals("10001", page.get("qqNum"));
		assertEquals("1", page.get("qqStatus"));

		@SuppressWarnings("unchecked")
		Map<String, String> unknown = (Map<String, String>) sysUserBindService.initBindPage("no-such-user").getData();
		// For an unknown user the counts are absent, while qqStatus is an empty string.
		assertNull(unknown.get("taoBaoNum"));
		assertNull(unknown.get("qqNum"));
		assertEquals("", unknown.get("qqStatus"));
	}

	@Test
	void areasComeFromRedis() {
		// "sysAreas" is a JSON object keyed by city id, and "sysAreasAll" is one flat array over
		// all cities.
		cacheManager.put("sysAreas", "{\"440300\":[{\"id\":\"440305\",\"cityId\":\"440300\",\"name\":\"南山区\"}]}");
		cacheManager.put("sysAreasAll", "[{\"id\":\"440305\",\"cityId\":\"440300\",\"name\":\"南山区\"},"
				+ "{\"id\":\"110105\",\"cityId\":\"110100\",\"name\":\"朝阳区\"}]");
		List<?> city = (List<?>) sysAreasService.getAreasList("440300").getData();
		assertEquals(1, city.size());
		assertEquals(2, ((List<?>) sysAreasService.getAreasListAll().getData()).size());
		MtopResult unknown = sysAreasService.getAreasList("999999");
		// A city id missing from the cached object gives null data rather than an empty list.
		assertNull(unknown.getData());
	}

	@Test
	void gatewayCallsAServiceBean() throws Exception {
		cacheManager.put("sysAreas", "{\"110100\":[{\"id\":\"110105\",\"cityId\":\"110100\",\"name\":\"朝阳区\"}]}");
		// The single argument "110100" selects that city's list from the cache, and the answer is
		// wrapped under result.data.
		mvc.perform(post("/api/mtop").param("api", "sysAreasService.getAreasList").param("data", "[\"110100\"]"))
				.andExpect(status().isOk()).andExpect(jsonPath("$.result.data[0].name").value("朝阳区"));
		// An unknown bean name answers HTTP 404.
		mvc.perform(post("/api/mtop").param("api", "noSuchService.run").param("data", "[]"))
				.andExpect(status().isNotFound());
	}
}
