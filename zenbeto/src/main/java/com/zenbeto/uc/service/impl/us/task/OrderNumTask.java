/*
 * Runs a scheduled job that copies the post browse and thumbs-up counts held in the cache into the
 * database. For each post returned by the DAO it reads two cache entries, "post" and "thumbs",
 * keyed by the post id. It adds the cached values to the stored counts, saves the result, then
 * resets both entries to 0.
 */
package com.zenbeto.uc.service.impl.us.task;

import com.alibaba.fastjson.JSON;
import com.zenbeto.cmn.vo.uc.PostContVo;
import com.zenbeto.phoenix.cache.CacheManager;
import com.zenbeto.phoenix.cache.CacheResult;
import com.zenbeto.phoenix.cache.util.CacheKeyUtil;
import com.zenbeto.phoenix.utils.SpringBeanUtils;
import com.zenbeto.uc.dao.SellerPostQueryDao;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class OrderNumTask {
 
	@Resource
	private SellerPostQueryDao  sellerPostQueryDao;
	
	/**
	 * Looked up lazily by bean name on first use and shared across runs.
	 */
	private static CacheManager cacheManager = null;
	
	/**
	 * The cron fires at 23:00:00 every day.
	 */
	@Scheduled(cron="0 0 23 * * ?")
	private void report(){
		List<Map<String, Object>> posts = sellerPostQueryDao.findByPostId();
		for (Map<String, Object> map : posts) {
			String id =(String ) map.get("id");
			Integer browseNum = (Integer) map.get("browse_num");
			Integer thumbsUp = (Integer) map.get("thumbs_up");
			String key = CacheKeyUtil.key("post", id);
			String thumbs = CacheKeyUtil.key("thumbs", id);
			if (cacheManager == null) {
				cacheManager = (CacheManager) SpringBeanUtils.getBean("cacheManager");
			}
			CacheResult<String> res = cacheManager.getString(key);
			CacheResult<String> resthumbs = cacheManager.getString(thumbs);
			String json = res.getModule();
			String module = resthumbs.getModule();
			// A post is flushed only when both entries are non-empty. If either is missing,
			// neither count is written and neither entry is reset.
			if(StringUtils.isNotEmpty(json)&&StringUtils.isNotEmpty(module)){
				Integer cachedBrowseNum = JSON.parseObject(json, Integer.class);
				Integer cachedThumbsUp = JSON.parseObject(module, Integer.class);
				PostContVo postContVo = new PostContVo();
				// The stored and cached counts are summed, for example 100 stored plus 5 cached
				// gives 105.
				postContVo.setBrowseNum(cachedBrowseNum+browseNum);
				postContVo.setThumbsUp(cachedThumbsUp+thumbsUp);
				postContVo.setId(id);
				sellerPostQueryDao.updateByPost(postContVo);
				// Zeroing both entries after the update means the next run adds only views and
				// likes counted since this one.
				cacheManager.put(key,JSON.toJSONString(0));
				cacheManager.put(thumbs,JSON.toJSONString(0));
			}
			
		}
	
		
	}
}
