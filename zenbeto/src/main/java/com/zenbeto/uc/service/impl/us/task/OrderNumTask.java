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
	
	private static CacheManager cacheManager = null;
	
	@Scheduled(cron="0 0 23 * * ?")
	private void repotr(){
		List<Map<String, Object>> postId = sellerPostQueryDao.findByPostId();
		for (Map<String, Object> map : postId) {
			String id =(String ) map.get("id");
			Integer browse_num = (Integer) map.get("browse_num");
			Integer thumbs_up = (Integer) map.get("thumbs_up");
			String key = CacheKeyUtil.key("post", id);
			String thumbs = CacheKeyUtil.key("thumbs", id);
			if (cacheManager == null) {
				cacheManager = (CacheManager) SpringBeanUtils.getBean("cacheManager");
			}
			CacheResult<String> res = cacheManager.getString(key);
			CacheResult<String> resthumbs = cacheManager.getString(thumbs);
			String json =(String) res.getModule();
			String module =(String) resthumbs.getModule();
			if(StringUtils.isNotEmpty(json)&&StringUtils.isNotEmpty(module)){
				Integer parseObject = (Integer) JSON.parseObject(json, Integer.class);
				Integer parseObject2 = (Integer) JSON.parseObject(module, Integer.class);
				PostContVo postContVo = new PostContVo();
				postContVo.setBrowseNum(parseObject+browse_num);
				postContVo.setThumbsUp(parseObject2+thumbs_up);
				postContVo.setId(id);
				sellerPostQueryDao.updateByPost(postContVo);;
				cacheManager.put(key,JSON.toJSONString(0));
				cacheManager.put(thumbs,JSON.toJSONString(0));
			}
			
		}
	
		
	}
}
