/*
 * Queries classroom posts for seller pages and updates a post's content. Single-post reads and
 * list queries keyed by post type or agent id go through the slave-named mapper. updateByPost
 * alone writes through the master-named one, and it takes the same PostContVo type that
 * findByContent returns.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.JlClassroomPostMapper;
import com.zenbeto.cmn.vo.uc.PostContVo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class SellerPostQueryDao {
 
	@Resource
	private JlClassroomPostMapper slaveJlClassroomPostMapper;
	
	@Resource
	private JlClassroomPostMapper masterJlClassroomPostMapper;
	
	public PostContVo findByContent(String postId) {
		
		return slaveJlClassroomPostMapper.findByContent(postId);
	}
	
	public int updateByPost(PostContVo postContVo) {
		return masterJlClassroomPostMapper.updateByPost(postContVo);
	}
	
	public List<Map<String, Object>> homeClass(String postType,String agentId) {
		return slaveJlClassroomPostMapper.homeClass(postType,agentId);
	}
	
	public List<Map<String, Object>> findByClassRe(String agentId) {
		return slaveJlClassroomPostMapper.findByClassRe(agentId);
	}
	
	public List<Map<String, Object>> businessCenter(String agentId) {
		return slaveJlClassroomPostMapper.businessCenter(agentId);
	}
	
	/**
	 * Takes no argument despite its name; the list comes from the mapper statement alone.
	 */
	public List<Map<String, Object>> findByPostId() {
		return slaveJlClassroomPostMapper.findByPostId();
	}
	
	
	
}
