/*
 * Declares user-scoped reads: one map result, typed detail lists, an admin list driven by a
 * string-valued parameter map, and a UserCenterVo lookup.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.vo.admin.ExtendGeneralizeDetailVo;
import com.zenbeto.cmn.vo.uc.UserCenterVo;
import com.zenbeto.cmn.vo.uc.UserGeneralizeDetailVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface JlGeneralizeDetailMapper {

	Map<String, Object> selFansReward(String userId);

	List<UserGeneralizeDetailVo> selRewardDetail(@Param("userId") String userId, @Param("rewardType") String rewardType);

	List<ExtendGeneralizeDetailVo> extentGeneralizeDetailList(Map<String, String> params);

	UserCenterVo generUserIdByAmt(String generUserId);

}
