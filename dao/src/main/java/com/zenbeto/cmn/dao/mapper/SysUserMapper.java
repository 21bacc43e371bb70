/*
 * Declares SysUser access: lookups by mobile, invite code, user code or id, selective inserts and
 * updates, and per-user reads into several view objects.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysUser;
import com.zenbeto.cmn.vo.uc.ExtendUserCenterVo;
import com.zenbeto.cmn.vo.uc.SelleoVo;
import com.zenbeto.cmn.vo.uc.SellerShareInfoVo;
import com.zenbeto.cmn.vo.uc.UserCenterVo;
import com.zenbeto.cmn.vo.uc.UserShareInfoVo;
import com.zenbeto.cmn.vo.uc.UserVo;

import org.apache.ibatis.annotations.Param;

public interface SysUserMapper {

	SysUser queryByMobile(@Param("mobile") String mobile, @Param("userType") String userType);

	SysUser findByinviteCode(String inviteCode);

	int insertSelective(SysUser sysUser);

	int updateByIdSelective(SysUser sysUser);

	int updateByIdSelectiveTwo(SysUser sysUser);

	SysUser selectById(String id);

	String getMaxUserCode(String userTypeDate);

	/**
	 * Returns a primitive int, so a statement yielding null fails instead of returning.
	 */
	int findByVersion(String userId);

	UserVo findByDataQuery(String userId);

	UserShareInfoVo userShareInfo(String userId);

	UserCenterVo userCenter(String userId);

	SellerShareInfoVo sellerShareInfo(String userId);

	SysUser checkUser(@Param("userCode") String userCode, @Param("userType") String userType);

	int saveByMat(@Param("mat") String mat, @Param("id") String id);

	ExtendUserCenterVo extendUserCenter(String userId);

	SelleoVo findByInformation(String userId);

}
