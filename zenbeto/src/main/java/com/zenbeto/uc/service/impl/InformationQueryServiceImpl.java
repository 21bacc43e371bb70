/*
 * Reads a user's profile data as a map and updates a buyer's photo and name. The stored problem
 * text is resolved through the dictionary cache before it is returned.
 */
package com.zenbeto.uc.service.impl;

import com.zenbeto.base.util.SysCacheUtils;
import com.zenbeto.cmn.domain.SysUser;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.uc.dao.InformationQueryDao;
import com.zenbeto.uc.service.InformationQueryService;
import com.zenbeto.uc.util.ExceptionMsgEnum;

import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;

public class InformationQueryServiceImpl implements InformationQueryService{
	@Resource
	private InformationQueryDao informationQueryDao;

	@Override
	public MtopResult userQueryDatum(String userId){
		Map<String,Object> list = informationQueryDao.findByuserQueryDatum(userId);
		// A missing row is reported as USER_NOT_EXIST rather than an empty result.
		if (list == null) {
			return MtopResult.of(ExceptionMsgEnum.USER_NOT_EXIST.getMsg(), ExceptionMsgEnum.USER_NOT_EXIST.getCode());
		}
		String problemStr = (String) list.get("problem");
		// A non-blank problem value is replaced by SysCacheUtils.preferOne's result. A blank one
		// is returned unchanged.
		if(StringUtils.isNotBlank(problemStr)) {
			String problem = SysCacheUtils.preferOne(problemStr);
			list.put("problem", problem);
		}
		return MtopResult.of(list);
	}

	@Transactional
	@Override
	public MtopResult saveByBuyerSide(String photo,String userName,String userId){
		// Only id, photo and userName are set, so the selective update leaves every other column
		// untouched.
		SysUser sysUser = new SysUser();
		sysUser.setPhoto(photo);
		sysUser.setUserName(userName);
		sysUser.setId(userId);
		informationQueryDao.userUpdateByIdSelective(sysUser);
		return MtopResult.SUCCESS;
	}
}
