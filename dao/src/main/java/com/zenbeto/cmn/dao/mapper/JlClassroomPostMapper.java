/*
 * Declares reads returning PostContVo or map-shaped row lists, mostly keyed by agent id, and one
 * update that takes a PostContVo.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.vo.uc.PostContVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface JlClassroomPostMapper {

	PostContVo findByContent(String postId);

	int updateByPost(PostContVo postContVo);

	List<Map<String, Object>> homeClass(@Param("postType") String postType, @Param("agentId") String agentId);

	List<Map<String, Object>> findByClassRe(String agentId);

	List<Map<String, Object>> businessCenter(String agentId);

	List<Map<String, Object>> findByPostId();

}
