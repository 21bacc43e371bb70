/*
 * Logs a user in by mobile and user type. It checks the password unless identStatus says the
 * identity is already verified, rejects inactive or locked accounts, records login info, and
 * returns the user as a map with VIP and default-password flags. saveByMat only stores a value
 * against an id.
 */
package com.zenbeto.uc.service.impl;

import com.zenbeto.cmn.domain.SysUser;
import com.zenbeto.cmn.domain.SysUserAssets;
import com.zenbeto.cmn.domain.SysUserAttr;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.utils.BeanUtils;
import com.zenbeto.phoenix.utils.EncodeUtil;
import com.zenbeto.uc.dao.SysUserAssetsDao;
import com.zenbeto.uc.dao.SysUserAttrDao;
import com.zenbeto.uc.dao.SysUserDao;
import com.zenbeto.uc.service.LoginService;
import com.zenbeto.uc.util.ExceptionMsgEnum;

import java.util.Date;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;

public class LoginServiceImpl implements LoginService {
	@Resource
	private SysUserDao sysUserDao;
	@Resource
	private SysUserAttrDao sysUserAttrDao;
	@Resource
	private SysUserAssetsDao userAssetsDao;

	@Override
	public MtopResult login(String userType, String mobile, String password, String loginIp,Boolean identStatus) {

		//验证用户是否存在
		SysUser sysUserVo = sysUserDao.queryByMobile(mobile, userType);
		// An unknown mobile and user type pair is rejected before any password check.
		if (null == sysUserVo) {
			return MtopResult.of(ExceptionMsgEnum.USE_UNKNOW_ACCOUNT.getMsg(), ExceptionMsgEnum.USE_UNKNOW_ACCOUNT.getCode());
		}
		String oldPassword = sysUserVo.getPassword();
		String payPwd = sysUserVo.getPayPwd();

		// When identStatus is true, password checking is skipped.
		if(!identStatus) {
			//对用户进行认证，查询数据库判断用户是否可以登录
			if (StringUtils.isBlank(mobile) || !EncodeUtil.validatePassword(password, oldPassword)) {
				return MtopResult.of(ExceptionMsgEnum.USE_LOCKED_ACCOUNT.getMsg(), ExceptionMsgEnum.USE_LOCKED_ACCOUNT.getCode());
			}
		}
		//判断登录密码和支付密码是否仍为默认密码
		String defaultPwd = null;
		// Each flag is "1" when the stored hash matches the default-password constant, otherwise
		// null.
		if(EncodeUtil.validatePassword("DEFAULT_PASSWORD_PLACEHOLDER", oldPassword)){
			defaultPwd = "1";
		}
		String defaultPayPwd = null;
		if(EncodeUtil.validatePassword("DEFAULT_PASSWORD_PLACEHOLDER",payPwd)){
			defaultPayPwd = "1";
		}
		//验证用户是否被锁定
		//如果用户是校验通过的状态则再判断用户是否被锁定
		if(sysUserVo.getStatus().equals("0")){
			return MtopResult.of(ExceptionMsgEnum.USE_INCORRECT_CREDENTIALS.getMsg(), ExceptionMsgEnum.USE_INCORRECT_CREDENTIALS.getCode());

		}
		if (sysUserVo.getStatus().equals("2")) {
			return MtopResult.of(ExceptionMsgEnum.USE_INCORRECT_LOCKING.getMsg(), ExceptionMsgEnum.USE_INCORRECT_LOCKING.getCode());
		}


		// 更新登录日志信息到用户信息备份的表中
		Date date = new Date();
		String userId = sysUserVo.getId();
		// Login IP, time, state "1" and login name are written back before the result map is
		// built.
		SysUserAttr sysUserAttr = sysUserAttrDao.selectByPrimaryKey(userId);
		sysUserAttr.setLoginIp(loginIp);
		sysUserAttr.setLoginDate(date);
		//判断登陆了没有
		sysUserAttr.setLoginStart("1");
		//登陆名
		sysUserAttr.setLoginName(mobile);
		sysUserAttr.setUpdateBy(userId);
		sysUserAttr.setUpdateDate(date);
		sysUserAttrDao.updateByPrimaryKeySelective(sysUserAttr);
		//问题数据
		String problem = sysUserAttr.getProblem();
		//问卷数据
		String completionIftion = sysUserAttr.getCompletionIftion();

		String userName = sysUserVo.getUserName();
		// With no user name set, the mobile is shown instead.
		sysUserVo.setUserName(null!=userName ? userName : mobile);
		if(!identStatus) {
			sysUserVo.setPwdStatus(null!=oldPassword);
		}

		Map<String,Object> resultMap = BeanUtils.transBean2Map(sysUserVo);
		// The pay password hash is removed from the map.
		resultMap.remove("payPwd");

		// 增加买家vip状态可登陆时返回
		SysUserAssets sysUserAssets = userAssetsDao.selUserIpType(userId);

		String vipStatus = sysUserAssets.getVip();
		Date vipEndDate = sysUserAssets.getVipEndDate();
		// Codes "1" to "3" map to "2", except user type "1" with code "1", which stays "1". Code
		// "0" also clears the end date.
		if("1".equals(vipStatus) || "2".equals(vipStatus) || "3".equals(vipStatus)) {
			sysUserAssets.setVip("2");
		}
		if("1".equals(userType) && "1".equals(vipStatus)) {
			sysUserAssets.setVip("1");
		}
		if("0".equals(vipStatus)) {
			vipEndDate = null;
			sysUserAssets.setVip("0");
		}
		resultMap.put("vipStatus", sysUserAssets.getVip());
		resultMap.put("problem", problem);
		resultMap.put("completionIftion", completionIftion);
		resultMap.put("vipEndDate", vipEndDate);
		// The "password" key carries the default-password flag ("1" or null) instead of any hash.
		resultMap.put("password",defaultPwd);
		resultMap.put("payDatePed",defaultPayPwd);
		return MtopResult.of(resultMap);
	}

	@Override
	public MtopResult saveByMat(String tokenAndReturnMat,String id) {
		//数据保存到数据库
		sysUserDao.saveByMat(tokenAndReturnMat,id);

		// The save result is not reported; callers always get null.
		return null;
	}

}
