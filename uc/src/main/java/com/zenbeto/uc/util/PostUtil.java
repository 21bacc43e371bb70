/*
 * Keeps per-post view counts and like counts in a cache as JSON-encoded integers, under keys built
 * from "post" or "thumbs" plus the post id. The cache manager is looked up lazily from the Spring
 * context by bean name and kept in one static field that all four methods share. browseNumCount
 * and thumbsUp seed a missing key, with 1 and 0. savaThumbsUp only increments a key that already
 * exists, so thumbsUp must have seeded the like counter first, or the like is dropped.
 */
package com.zenbeto.uc.util;

import com.alibaba.fastjson.JSON;
import com.zenbeto.phoenix.cache.CacheManager;
import com.zenbeto.phoenix.cache.CacheResult;
import com.zenbeto.phoenix.cache.util.CacheKeyUtil;
import com.zenbeto.phoenix.utils.SpringBeanUtils;

import org.apache.commons.lang3.StringUtils;

/**
 * 
 *描述帖子工具类
 */
public class PostUtil {
	
	/**
	 * Null until the first call looks up the "cacheManager" bean; later calls reuse that instance.
	 */
	private static  CacheManager cacheManager=null;
	
	/**
	 * Reads the view count without changing it. A missing or empty entry gives null, not 0.
	 */
	public static Integer browseNumPost(String id){
		String key=CacheKeyUtil.key("post", id);
		if(cacheManager==null){
			cacheManager=(CacheManager) SpringBeanUtils.getBean("cacheManager");
		}
		CacheResult<String> res=cacheManager.getString(key);
		String json = res.getModule();
		if (StringUtils.isNotEmpty(json)) {
			return JSON.parseObject(json, Integer.class);
		}
		return null;
		
	}
	/**
	 * 使用缓存记录浏览数
	 * @param id
	 * @param browseNum
	 * @return
	 */
	public static Integer browseNumCount(String id,Integer browseNum){
		String key=CacheKeyUtil.key("post", id);
		if(cacheManager==null){
			cacheManager=(CacheManager) SpringBeanUtils.getBean("cacheManager");
		}
		CacheResult<String> res=cacheManager.getString(key);
		String json = res.getModule();
		if (StringUtils.isNotEmpty(json)) {
			Integer browseNumTemp = JSON.parseObject(json, Integer.class);
			// Only whether browseNum is null matters. For example, with 5 cached, a null browseNum
			// stores 6 and a non-null one stores 1, and both return 5; with nothing cached, 1 is
			// stored and returned.
			if(browseNum !=null){
				cacheManager.put(key, JSON.toJSONString(1));
			}else{
				cacheManager.put(key, JSON.toJSONString(browseNumTemp+1));
			}
			return browseNumTemp;
		}else{
			cacheManager.put(key, JSON.toJSONString(1));
		}
		return 1;
		
	}
	/**
	 * 使用缓存来获取点赞数
	 * @return
	 */
	public static Integer thumbsUp(String id,Integer browseNum){
		// Reads the like count without incrementing; an empty cache is seeded with 0. A non-null
		// browseNum resets the count to 0 but still returns the old value.
		String key=CacheKeyUtil.key("thumbs", id);
		if(cacheManager==null){
			cacheManager=(CacheManager) SpringBeanUtils.getBean("cacheManager");
		}
		CacheResult<String> res=cacheManager.getString(key);
		String json = res.getModule();
		if (StringUtils.isNotEmpty(json)) {
			Integer thumbsUp = JSON.parseObject(json, Integer.class);
			if(browseNum !=null){
				cacheManager.put(key, JSON.toJSONString(0));
			}
			return thumbsUp;
		}else{
			cacheManager.put(key, JSON.toJSONString(0));
		}
		return 0;
		
	}
	/**
	 * Adds one only to an existing entry, so 3 becomes 4. With no entry nothing is written, and
	 * the caller is not told.
	 */
	public static void savaThumbsUp(String id){
		String key=CacheKeyUtil.key("thumbs", id);
		if(cacheManager==null){
			cacheManager=(CacheManager) SpringBeanUtils.getBean("cacheManager");
		}
		CacheResult<String> res=cacheManager.getString(key);
		String json = res.getModule();
		if (StringUtils.isNotEmpty(json)) {
			Integer thumbsUp = JSON.parseObject(json, Integer.class);
			cacheManager.put(key, JSON.toJSONString(thumbsUp+1));
		}
	}
}
