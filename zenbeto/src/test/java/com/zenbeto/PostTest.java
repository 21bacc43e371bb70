/*
 * Checks the classroom-post queries of SellerPostQueryService and the report step of OrderNumTask,
 * using the database and CacheManager. Browse counts are held partly under the post_<id> cache key
 * and likes under thumbs_<id>. The tests seed the stored columns through post() (10 browses, 2
 * likes) and seed or read those keys. They then assert how reads, likes and the task fold the
 * cached counts into answers and rows.
 */
package com.zenbeto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenbeto.cmn.vo.uc.PostContVo;
import com.zenbeto.phoenix.cache.CacheManager;
import com.zenbeto.phoenix.utils.UuidUtil;
import com.zenbeto.uc.service.SellerPostQueryService;
import com.zenbeto.uc.service.impl.us.task.OrderNumTask;
import com.zenbeto.uc.util.ExceptionMsgEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

class PostTest extends UcTestBase {

	@Autowired
	private SellerPostQueryService sellerPostQueryService;
	@Autowired
	private CacheManager cacheManager;
	@Autowired
	private OrderNumTask orderNumTask;

	/** A post of the agent with 10 browses and 2 likes, created the given days ago. */
	private String post(String agentId, String type, int daysAgo) {
		String id = UuidUtil.uuid();
		jdbc.update("INSERT INTO jl_classroom_post (id, agent_id, post_type, title, browse_num, thumbs_up, create_date)"
				+ " VALUES (?, ?, ?, 't', 10, 2, DATE_SUB(NOW(), INTERVAL ? DAY))", id, agentId, type, daysAgo);
		return id;
	}

	private PostContVo read(String postId) {
		return (PostContVo) sellerPostQueryService.findByContent(postId).getData();
	}

	@Test
	void homeClassPagesATypeOrListsTheNewestWithCachedBrowses() {
		String agent = UuidUtil.uuid();
		// Three type "0" posts are created 3, 2 and 1 days ago, plus one type "2" post today. top
		// gets 4 cached browses.
		String mid = post(agent, "0", 2), top = post(agent, "0", 1), other = post(agent, "2", 0);
		post(agent, "0", 3);
		cacheManager.put("post_" + top, "4");
		// With "0" as the third argument, the total of 3 counts only type "0" posts. The page of 2
		// holds the newest two, and top shows 10 stored plus 4 cached, 14.
		Map<?, ?> page = (Map<?, ?>) sellerPostQueryService.homeClass("1", "2", "0", agent).getData();
		assertEquals(3L, page.get("total"));
		List<?> list = (List<?>) page.get("list");
		assertEquals(2, list.size());
		assertEquals(top, ((Map<?, ?>) list.get(0)).get("id"));
		assertEquals(14, ((Map<?, ?>) list.get(0)).get("browseNum"));
		assertEquals(mid, ((Map<?, ?>) list.get(1)).get("id"));

		// With "1" instead, all four of the agent's posts come back newest first, led by the type
		// "2" post. top, now second, still shows 14.
		List<?> newest = (List<?>) ((Map<?, ?>) sellerPostQueryService.homeClass("1", "2", "1", agent).getData()).get("list");
		assertEquals(4, newest.size());
		assertEquals(other, ((Map<?, ?>) newest.get(0)).get("id"));
		assertEquals(14, ((Map<?, ?>) newest.get(1)).get("browseNum"));
	}

	@Test
	void findByContentCountsBrowsesAndLikesAfterRead() {
		String id = post(UuidUtil.uuid(), "0", 0);
		// A like given before any read leaves no thumbs_ key.
		sellerPostQueryService.modificationOfPoints(id);
		assertNull(cacheManager.getString("thumbs_" + id).getModule());
		// The read counts itself (10 stored plus 1 gives 11), while likes stay at the stored 2.
		PostContVo post = read(id);
		assertEquals(11, post.getBrowseNum());
		assertEquals(2, post.getThumbsUp());
		// After a read, a like is cached and added (2 + 1 = 3), and the browse key holds 2 for the
		// two reads.
		sellerPostQueryService.modificationOfPoints(id);
		post = read(id);
		assertEquals(3, post.getThumbsUp());
		assertEquals("2", cacheManager.getString("post_" + id).getModule());
	}

	@Test
	void findByContentPastHundredBrowsesWritesThePost() {
		String id = post(UuidUtil.uuid(), "0", 0);
		// The cache holds 101 browses, past the hundred. The read writes the counts into the row
		// (10 + 101 = 111 browses, 2 + 3 = 5 likes) and restarts the keys at "1" and "0".
		cacheManager.put("post_" + id, "101");
		cacheManager.put("thumbs_" + id, "3");
		PostContVo post = read(id);
		assertEquals(111, post.getBrowseNum());
		Map<String, Object> row = jdbc.queryForMap("SELECT browse_num, thumbs_up FROM jl_classroom_post WHERE id = ?", id);
		assertEquals(111, row.get("browse_num"));
		assertEquals(5, row.get("thumbs_up"));
		assertEquals("1", cacheManager.getString("post_" + id).getModule());
		assertEquals("0", cacheManager.getString("thumbs_" + id).getModule());
	}

	@Test
	void andLowerChaptersAnswersTheNeighbourOrTheEnds() {
		String agent = UuidUtil.uuid();
		// The posts are created 3, 2 and 1 days ago. In the fourth argument, "2" steps to the
		// older neighbour and "1" to the newer.
		String old = post(agent, "0", 3), mid = post(agent, "0", 2), top = post(agent, "0", 1);
		cacheManager.put("post_" + old, "4");
		cacheManager.put("post_" + mid, "7");
		// Stepping older from mid answers old with its own 10 + 4 cached browses. The step counts
		// a browse on old (4 to 5), not on mid.
		PostContVo next = (PostContVo) sellerPostQueryService.andLowerChapters("1", "9", "0", "2", mid, agent).getData();
		assertEquals(old, next.getId());
		assertEquals(14, next.getBrowseNum(), "the neighbour's own cached browses");
		assertEquals("5", cacheManager.getString("post_" + old).getModule());
		assertEquals("7", cacheManager.getString("post_" + mid).getModule());
		// top has no newer post and old has no older one, and each end answers its own code.
		assertEquals(ExceptionMsgEnum.USER_POST_ZERO_IS_MIN.getCode(),
				sellerPostQueryService.andLowerChapters("1", "9", "0", "1", top, agent).getCode());
		assertEquals(ExceptionMsgEnum.USER_POST_ZERO_IS_MAX.getCode(),
				sellerPostQueryService.andLowerChapters("1", "9", "0", "2", old, agent).getCode());
		// With "1" as the third argument, stepping "1" from mid answers top.
		assertEquals(top, ((PostContVo) sellerPostQueryService.andLowerChapters("1", "9", "1", "1", mid, agent).getData()).getId());
	}

	@Test
	void sysFeedbackSavesWithTheUsersAgentOrRefuses() {
		String userId = newUser("1"), agent = UuidUtil.uuid();
		jdbc.update("UPDATE sys_user SET agent_id = ? WHERE id = ?", agent, userId);
		Map<String, String> map = new HashMap<>();
		map.put("userId", userId);
		map.put("opinion", "慢");
		// The feedback row takes its agent_id from the user's sys_user row.
		assertTrue(sellerPostQueryService.sysFeedback(map).isSuccess());
		Map<String, Object> row = jdbc.queryForMap("SELECT agent_id, opinion FROM sys_feedback WHERE user_id = ?", userId);
		assertEquals(agent, row.get("agent_id"));
		assertEquals("慢", row.get("opinion"));

		map.put("userId", "no-such-user");
		assertEquals(ExceptionMsgEnum.USER_NOT_EXIST.getCode(), sellerPostQueryService.sysFeedback(map).getCode());
		// The opinion is now gone and the user is still unknown, yet the answer is PARAM_IS_NULL.
		// So the parameter check comes before the user lookup.
		map.remove("opinion");
		assertEquals(ExceptionMsgEnum.PARAM_IS_NULL.getCode(), sellerPostQueryService.sysFeedback(map).getCode());
	}

	@Test
	void nightlyTaskAddsCachedCountsToThePosts() {
		String id = post(UuidUtil.uuid(), "0", 0), onlyBrowses = post(UuidUtil.uuid(), "0", 0);
		cacheManager.put("post_" + id, "5");
		cacheManager.put("thumbs_" + id, "1");
		cacheManager.put("post_" + onlyBrowses, "5");
		// ReflectionTestUtils invokes report by name, whatever its visibility.
		ReflectionTestUtils.invokeMethod(orderNumTask, "report");
		Map<String, Object> row = jdbc.queryForMap("SELECT browse_num, thumbs_up FROM jl_classroom_post WHERE id = ?", id);
		// The row gets 10 + 5 cached browses and 2 + 1 cached likes, and both keys reset to "0".
		// The post with only a cached browse count keeps its "5".
		assertEquals(15, row.get("browse_num"));
		assertEquals(3, row.get("thumbs_up"));
		assertEquals("0", cacheManager.getString("post_" + id).getModule());
		assertEquals("0", cacheManager.getString("thumbs_" + id).getModule());
		assertEquals("5", cacheManager.getString("post_" + onlyBrowses).getModule());
	}
}
