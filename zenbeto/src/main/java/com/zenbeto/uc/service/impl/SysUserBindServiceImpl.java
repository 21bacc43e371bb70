/*
 * Registers, edits and reads a user's bound shopping-platform accounts and buyer-show profile.
 * Creation paths check an account quota from getPlatformNum and reject an account already bound
 * under the same bindType before writing a SysUserBind through SysUserBindDao. Update paths allow
 * such a match only when it is the record being edited. For bindType "0", userBind and
 * updateUserBind also call getTaobaoAccountInfo to fetch remote account data, grade it into a
 * status, and save it with busToolDao.saveOrUpdate, reusing the id of any existing SysUserTaobao
 * row for the same account. Request data arrives as string maps keyed by field name.
 */
package com.zenbeto.uc.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenbeto.base.util.Constant;
import com.zenbeto.base.util.HttpClientHelper;
import com.zenbeto.base.util.SysCacheUtils;
import com.zenbeto.cmn.domain.SysDict;
import com.zenbeto.cmn.domain.SysUserAssets;
import com.zenbeto.cmn.domain.SysUserAttr;
import com.zenbeto.cmn.domain.SysUserBind;
import com.zenbeto.cmn.domain.SysUserTaobao;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.utils.DateHelper;
import com.zenbeto.phoenix.utils.MD5Util;
import com.zenbeto.phoenix.utils.RandomUtil;
import com.zenbeto.phoenix.utils.UuidUtil;
import com.zenbeto.uc.dao.BusToolDao;
import com.zenbeto.uc.dao.SysUserAssetsDao;
import com.zenbeto.uc.dao.SysUserAttrDao;
import com.zenbeto.uc.dao.SysUserBindDao;
import com.zenbeto.uc.dao.SysUserCardDao;
import com.zenbeto.uc.service.SysUserBindService;
import com.zenbeto.uc.util.ExceptionMsgEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds no state beyond the injected DAOs, so each method reads and writes only through them and
 * the remote lookup.
 */
public class SysUserBindServiceImpl implements SysUserBindService {

	@Resource
	private SysUserBindDao sysUserBindDao;
	@Resource
	private SysUserAssetsDao sysUserAssetsDao;
	@Resource
	private SysUserAttrDao sysUserAttrDao;
	@Resource
	private SysUserCardDao sysUserCardDao;
	@Resource
	private BusToolDao busToolDao;

	/**
	 * Checks run in a fixed order, and each one returns before anything is written: a stored
	 * SysUserTaobao whose impeachStatus is "2", "3" or "4" is refused, then the quota is checked,
	 * then an existing bind for the same account and bindType, then a non-numeric taoValue. Only
	 * after all of these pass is the SysUserBind inserted and, for bindType "0", the remote
	 * account snapshot saved.
	 */
	public MtopResult userBind(Map<String, String> map) {

		String account = map.get("account");
		String bindType = map.get("bindType");
		SysUserTaobao userTaobao = new SysUserTaobao();
		String id = null;
		// The id found here is kept so that the later saveOrUpdate targets this account's existing
		// row rather than adding another one.
		if ("0".equals(bindType)) {
			userTaobao.setAccount(account);
			userTaobao = busToolDao.selectSysUserTaobao(userTaobao);
			if (userTaobao !=null) {
				id = userTaobao.getId();
				String impeachStatus = userTaobao.getImpeachStatus();
				if ("2".equals(impeachStatus) || "3".equals(impeachStatus) || "4".equals(impeachStatus)) {
					return MtopResult.of(ExceptionMsgEnum.USER_ACCOUNT_NOT_VALUE.getMsg(),
							ExceptionMsgEnum.USER_ACCOUNT_NOT_VALUE.getCode());
				}
			}
		}

		// resNum is how many more accounts of this bindType the user may still bind; zero or less
		// means the quota is used up.
		Map<String, Object> numMap = getPlatformNum(map.get("userId"), bindType);
		int resNum = (int) numMap.get("resNum");
		if (resNum <= 0) {
			return MtopResult.of(ExceptionMsgEnum.ACCOUNT_IS_OVER.getMsg(), ExceptionMsgEnum.ACCOUNT_IS_OVER.getCode());
		}

		// An account may be bound only once per bindType across all users, so any hit here blocks
		// the new bind.
		SysUserBind ub = sysUserBindDao.selectByAccount(account, bindType);
		if (ub != null) {
			return MtopResult.of(ExceptionMsgEnum.ACCOUNT_IS_USING.getMsg(), ExceptionMsgEnum.ACCOUNT_IS_USING.getCode());
		}
		String userId = map.get("userId");
		ub = new SysUserBind();
		ub.setId(UuidUtil.uuid());
		ub.setUserId(map.get("userId"));
		ub.setBindType(bindType);
		ub.setAccount(account);
		ub.setGrade(map.get("grade"));
		int taoValue = 0;
		try {
			// Integer.parseInt throws NumberFormatException for null as well as for non-numeric
			// text, so a missing taoValue also gets USER_POST_NOT_VALUE.
			taoValue = Integer.parseInt(map.get("taoValue"));
		} catch (NumberFormatException e) {
			return MtopResult.of(ExceptionMsgEnum.USER_POST_NOT_VALUE.getMsg(),
					ExceptionMsgEnum.USER_POST_NOT_VALUE.getCode());
		}
		ub.setTaoValue(taoValue);
		ub.setOpenFlag(map.get("openFlag"));
		ub.setReceiver(map.get("receiver"));
		ub.setMobile(map.get("mobile"));
		ub.setProvince(map.get("province"));
		ub.setCity(map.get("city"));
		ub.setArea(map.get("area"));
		String addr = map.get("addr");// 收货地址 判定是否在乡镇
		// Any of the three characters anywhere in the address sets the village flag; for example,
		// an address containing 村 gets villageFlag "1".
		if (addr.contains("镇") || addr.contains("乡") || addr.contains("村")) {
			ub.setVillageFlag("1");
		} else {
			ub.setVillageFlag("0");
		}
		ub.setAddr(addr);
		ub.setDelFlag("1");
		ub.setGender(map.get("gender"));
		ub.setBindPhoto1(map.get("bindPhoto1"));
		ub.setBindPhoto2(map.get("bindPhoto2"));
		ub.setBindPhoto3(map.get("bindPhoto3"));
		ub.setBindPhoto4(map.get("bindPhoto4"));
		// New binds are stored with status "0" and defaultAccount "0" whatever the request says.
		ub.setStatus("0");
		ub.setCreateBy(map.get("userId"));
		ub.setCreateDate(new Date());
		ub.setRemark(map.get("remark"));
		ub.setVersion(0);
		ub.setDefaultAccount("0");
		sysUserBindDao.userBind(ub);
		if ("0".equals(bindType)) {
			// Remote data replaces the userTaobao looked up earlier, and only its id is carried
			// over.
			userTaobao = getTaobaoAccountInfo(account);
			if(StringUtils.isNotBlank(id)){
				userTaobao.setId(id);
			}
			Boolean bindStatus = userTaobao.getTaobaoBindStatus();
			// After a successful lookup the status comes from four tests against Constant
			// thresholds: security level exactly "安全", grade at or above TAOBAO_GRADE_NUM, days
			// since registration at or above TAOBAO_CURRENT_DATE_NUM, and praise rate not below
			// TAOBAO_PRAISE_RATE_NUM. Passing all four gives "1" and any miss gives "2", and that
			// choice overwrites whatever the empty-account checks just above set.
			if (Boolean.TRUE.equals(bindStatus)) {
				String acc = userTaobao.getAccount();
				if (StringUtils.isEmpty(acc) && null != bindStatus) {
					userTaobao.setStatus("3");
				}
				if (StringUtils.isEmpty(acc) && null == bindStatus) {
					userTaobao.setStatus("4");
				}
				// When the remote side reported the registration date as unknown it was replaced
				// by now, so this count is 0 and passes the age test only if
				// TAOBAO_CURRENT_DATE_NUM is 0 or less.
				int number = DateHelper.daysOfTwoDate(userTaobao.getTaobaoCreateDate(), new Date());
				if (userTaobao.getSecurityLevel().equals("安全")
						&& Integer.valueOf(userTaobao.getTaobaoGrade()) >= Constant.TAOBAO_GRADE_NUM
						&& number >= Constant.TAOBAO_CURRENT_DATE_NUM
						&& !(Double.valueOf(userTaobao.getPraiseRate()) < Constant.TAOBAO_PRAISE_RATE_NUM)) {
					userTaobao.setStatus("1");
				} else {
					userTaobao.setStatus("2");
				}

			}
			// A false lookup flag gives status "3" and a null flag gives "4"; in both cases the
			// account is set from the request.
			if (!Boolean.TRUE.equals(bindStatus)) {
				userTaobao.setAccount(account);
				userTaobao.setStatus(null == bindStatus ? "4" : "3");
			}
			Date date = new Date();
			// The first bind photo is also stored on the SysUserTaobao row as its naughty-value
			// image.
			userTaobao.setNaughtyValueImg(map.get("bindPhoto1"));
			userTaobao.setUserId(userId);
			userTaobao.setCreateBy(userId);
			userTaobao.setCreateDate(date);
			userTaobao.setUpdateDate(date);
			busToolDao.saveOrUpdate(userTaobao);
	}

		return MtopResult.success();
	}

	/**
	 * Splits the user's binds for this bindType into list, holding entries whose status and
	 * delFlag are both "1", and checkList, holding all the rest, then returns both with the
	 * remaining quota. removeAll changes the list built by getPlatformNum, which is created fresh
	 * for each call.
	 */
	public MtopResult bindAttr(String id, String bindType) {
		Map<String, Object> map = getPlatformNum(id, bindType);
		List<Map> checkList = (List<Map>) map.get("list");
		int resNum = (int) map.get("resNum");
		List<Map> list = new ArrayList<Map>();
		for (int i = 0; i < checkList.size(); i++) {
			if ("1".equals(checkList.get(i).get("status")) && "1".equals(checkList.get(i).get("delFlag"))) {
				list.add(checkList.get(i));
			}
		}
		checkList.removeAll(list);
		Map resultMap = new HashMap();
		resultMap.put("checkList", checkList);
		resultMap.put("list", list);
		resultMap.put("resNum", resNum);
		return MtopResult.of(resultMap);
	}

	/**
	 * Computes the user's bind limit for one bindType from the VIP level in SysUserAssets,
	 * counting every row the bindAttr query returns against it. vip "3" is treated like "2". A VIP
	 * level counts only while now lies strictly between vipStartDate and vipEndDate, and a missing
	 * date disables it. Example: vip "1" in time with one bound account gives finalNum 2 and
	 * resNum 2 - 1 = 1; vip "2" expired with no accounts falls to the default branch, giving
	 * finalNum 1 and resNum 1.
	 */
	private Map<String, Object> getPlatformNum(String id, String bindType) {
		List<Map> list = sysUserBindDao.bindAttr(id, bindType);// 该平台所有账号
		SysUserAssets su = sysUserAssetsDao.selUserIpType(id);
		String vip = su.getVip();
		if ("3".equals(vip)) {
			vip = "2";
		}
		Date vipStartDate = su.getVipStartDate();
		Date vipEndDate = su.getVipEndDate();
		long nowTime = new Date().getTime();
		boolean vipInTime = vipStartDate != null && vipEndDate != null && nowTime > vipStartDate.getTime()
				&& nowTime < vipEndDate.getTime();// 判断vip是否还在有效期内

		int finalNum = 1;
		int resNum = 0;
		if ("1".equals(vip) && vipInTime) {
			finalNum = 2;
			// Negative differences are clamped to 0; for example, four accounts under limit 3 give
			// resNum 0.
			resNum = 2 - list.size() > 0 ? 2 - list.size() : 0;
		} else if ("2".equals(vip) && vipInTime) {
			finalNum = 3;
			resNum = 3 - list.size() > 0 ? 3 - list.size() : 0;
		} else {
			// Without a valid VIP level, resNum is 1 only when the list is empty and 0 otherwise.
			resNum = 1 - list.size() > 0 ? 1 : 0;
		}
		Map<String, Object> map = new HashMap<>();
		map.put("finalNum", finalNum);// 用户最大平台绑定数量
		map.put("resNum", resNum);// 用户剩余账号个数
		map.put("list", list);
		return map;
	}

	/**
	 * Uses the same validation and remote refresh as userBind, but makes no quota check, and it
	 * ignores the account conflict when the existing bind is the one named by the request id.
	 */
	public MtopResult updateUserBind(Map<String, String> map) {
		String account = map.get("account");
		String bindType = map.get("bindType");
		SysUserTaobao userTaobao = new SysUserTaobao();
		String id = null;
		if ("0".equals(bindType)) {
			userTaobao.setAccount(account);
			userTaobao = busToolDao.selectSysUserTaobao(userTaobao);
			if (userTaobao !=null) {
				id = userTaobao.getId();
				String impeachStatus = userTaobao.getImpeachStatus();
				if ("2".equals(impeachStatus) || "3".equals(impeachStatus) || "4".equals(impeachStatus)) {
					return MtopResult.of(ExceptionMsgEnum.USER_ACCOUNT_NOT_VALUE.getMsg(),
							ExceptionMsgEnum.USER_ACCOUNT_NOT_VALUE.getCode());
				}
			}
		}
		List<SysUserBind> bindList = sysUserBindDao.selectByIdAndType(map.get("userId"), bindType);
		SysUserBind ub = sysUserBindDao.selectByAccount(account, bindType);
		if (ub != null && !ub.getId().equals(map.get("id"))) {
			return MtopResult.of(ExceptionMsgEnum.ACCOUNT_IS_USING.getMsg(), ExceptionMsgEnum.ACCOUNT_IS_USING.getCode());
		}
		// When the edited record is first in the user's list for this bindType, the second record
		// gets defaultAccount "1" while the edited record itself is written with "0". The order of
		// bindList comes from selectByIdAndType.
		if (bindList.size() > 0 && bindList.get(0).getId().equals(map.get("id"))) {// 绑定平台更新账号为默认
			if (bindList.size() > 1) {
				SysUserBind sysUserBind = bindList.get(1);
				sysUserBind.setDefaultAccount("1"); // 默认账号去除
				sysUserBindDao.updateByIdSelective(sysUserBind);
			}
		}
		ub = new SysUserBind();
		ub.setId(map.get("id"));
		ub.setUserId(map.get("userId"));
		ub.setBindType(bindType);
		ub.setAccount(account);
		ub.setGrade(map.get("grade"));
		int taoValue = 0;
		try {
			taoValue = Integer.parseInt(map.get("taoValue"));
		} catch (NumberFormatException e) {
			return MtopResult.of(ExceptionMsgEnum.USER_POST_NOT_VALUE.getMsg(),
					ExceptionMsgEnum.USER_POST_NOT_VALUE.getCode());
		}
		ub.setTaoValue(taoValue);
		ub.setOpenFlag(map.get("openFlag"));
		ub.setReceiver(map.get("receiver"));
		ub.setMobile(map.get("mobile"));
		ub.setProvince(map.get("province"));
		ub.setCity(map.get("city"));
		ub.setArea(map.get("area"));
		String addr = map.get("addr");// 收货地址 判定是否在乡镇
		ub.setAddr(addr);
		if (addr.contains("镇") || addr.contains("乡") || addr.contains("村")) {
			ub.setVillageFlag("1");
		} else {
			ub.setVillageFlag("0");
		}
		ub.setDelFlag("1");
		ub.setGender(map.get("gender"));
		ub.setBindPhoto1(map.get("bindPhoto1"));
		ub.setBindPhoto2(map.get("bindPhoto2"));
		ub.setBindPhoto3(map.get("bindPhoto3"));
		ub.setBindPhoto4(map.get("bindPhoto4"));
		ub.setStatus("0");
		ub.setCreateBy(map.get("userId"));
		ub.setCreateDate(new Date());
		ub.setRemark(map.get("remark"));
		ub.setVersion(0);
		ub.setDefaultAccount("0");
		ub.setDeleteFlag("0");
		sysUserBindDao.updateUserBind(ub);
		if ("0".equals(bindType)) {
			userTaobao = getTaobaoAccountInfo(account);
			if(StringUtils.isNotBlank(id)){
				userTaobao.setId(id);
			}
			Boolean bindStatus = userTaobao.getTaobaoBindStatus();
			// Grading is the same as in userBind: passing all four threshold tests gives "1" and
			// any miss gives "2", while a false lookup gives "3" and a null one "4".
			if (Boolean.TRUE.equals(bindStatus)) {
				String acc = userTaobao.getAccount();
				if (StringUtils.isEmpty(acc) && null != bindStatus) {
					userTaobao.setStatus("3");
				}
				if (StringUtils.isEmpty(acc) && null == bindStatus) {
					userTaobao.setStatus("4");
				}
				int number = DateHelper.daysOfTwoDate(userTaobao.getTaobaoCreateDate(), new Date());
				if (userTaobao.getSecurityLevel().equals("安全")
						&& Integer.valueOf(userTaobao.getTaobaoGrade()) >= Constant.TAOBAO_GRADE_NUM
						&& number >= Constant.TAOBAO_CURRENT_DATE_NUM
						&& !(Double.valueOf(userTaobao.getPraiseRate()) < Constant.TAOBAO_PRAISE_RATE_NUM)) {
					userTaobao.setStatus("1");
				} else {
					userTaobao.setStatus("2");
				}
			}
			if (!Boolean.TRUE.equals(bindStatus)) {
				userTaobao.setAccount(account);
				userTaobao.setStatus(null == bindStatus ? "4" : "3");
			}
			Date date = new Date();
			userTaobao.setNaughtyValueImg(map.get("bindPhoto1"));
			userTaobao.setUserId(map.get("userId"));
			userTaobao.setCreateBy(map.get("userId"));
			userTaobao.setCreateDate(date);
			userTaobao.setUpdateDate(date);
			busToolDao.saveOrUpdate(userTaobao);
	}
		return MtopResult.success();
	}

	/**
	 * Every status and count key is pre-filled with an empty string before the map goes to
	 * initBindPage, because the values are read back from the same map afterwards, so any key left
	 * unfilled comes back as "". A non-empty qqNum forces qqStatus to "1" here regardless of what
	 * the DAO put there.
	 */
	@Override
	public MtopResult initBindPage(String userId) {
		Map<String, String> map = new HashMap<>();
		map.put("userId", userId);

		map.put("idCardStatus", "");
		map.put("idCardNum", "");
		map.put("bankStatus", "");
		map.put("bankNum", "");
		map.put("taoBaoStatus", "");
		map.put("taoBaoNum", "");
		map.put("jdStatus", "");
		map.put("jdNum", "");
		map.put("buyShowStatus", "");
		map.put("buyShowNum", "");
		map.put("qqStatus", "");
		map.put("qqNum", "");
		map.put("muchStatus", "");
		map.put("muchNum", "");
		map.put("vipShowStatus", "");
		map.put("vipShowNum", "");
		map.put("suNingStatus", "");
		map.put("suNingNum", "");
		sysUserBindDao.initBindPage(map);
		if (!StringUtils.isEmpty(map.get("qqNum"))) {
			map.put("qqStatus", "1");
		}
		return MtopResult.of(map);
	}

	/**
	 * A non-empty id routes to updateBindMuch; otherwise the quota and per-bindType account
	 * uniqueness are checked as in userBind. Only bindPhoto2 and bindPhoto3 are stored, and there
	 * is no taoValue, village flag or remote lookup.
	 */
	public MtopResult bindMuch(Map<String, String> map) {
		if (!StringUtils.isEmpty(map.get("id"))) {//修改
			return updateBindMuch(map);
		}
		Map<String, Object> numMap = getPlatformNum(map.get("userId"), map.get("bindType"));
		int resNum = (int) numMap.get("resNum");
		if (resNum <= 0) {
			return MtopResult.of(ExceptionMsgEnum.ACCOUNT_IS_OVER.getMsg(), ExceptionMsgEnum.ACCOUNT_IS_OVER.getCode());
		}

		SysUserBind ub = sysUserBindDao.selectByAccount(map.get("account"), map.get("bindType"));
		if (ub != null) {
			return MtopResult.of(ExceptionMsgEnum.ACCOUNT_IS_USING.getMsg(), ExceptionMsgEnum.ACCOUNT_IS_USING.getCode());
		}
		ub = new SysUserBind();
		ub.setId(UuidUtil.uuid());
		ub.setUserId(map.get("userId"));
		ub.setBindType(map.get("bindType"));
		ub.setAccount(map.get("account"));
		ub.setReceiver(map.get("receiver"));
		ub.setMobile(map.get("mobile"));
		ub.setProvince(map.get("province"));
		ub.setCity(map.get("city"));
		ub.setArea(map.get("area"));
		ub.setAddr(map.get("addr"));
		ub.setDelFlag("1");
		ub.setGrade(map.get("grade"));
		ub.setGender(map.get("gender"));
		ub.setBindPhoto2(map.get("bindPhoto2"));
		ub.setBindPhoto3(map.get("bindPhoto3"));
		ub.setStatus("0");
		ub.setCreateBy(map.get("userId"));
		ub.setCreateDate(new Date());
		ub.setRemark(map.get("remark"));
		ub.setVersion(0);
		ub.setDefaultAccount("0");
		ub.setDeleteFlag("0");
		sysUserBindDao.insertBindMuch(ub);

		return MtopResult.success();
	}
	
	/**
	 * The account may match an existing bind only when that bind carries this id, and when this
	 * record is first in the user's list for the bindType, the record after it gets defaultAccount
	 * "1". No quota check is made here.
	 */
	public MtopResult updateBindMuch(Map<String, String> map) {//修改买家信息
		
		List<SysUserBind> bindList = sysUserBindDao.selectByIdAndType(map.get("userId"), map.get("bindType"));
		SysUserBind ub = sysUserBindDao.selectByAccount(map.get("account"), map.get("bindType"));	
		if (ub != null && !ub.getId().equals(map.get("id"))) {
			return MtopResult.of(ExceptionMsgEnum.ACCOUNT_IS_USING.getMsg(), ExceptionMsgEnum.ACCOUNT_IS_USING.getCode());
		}
		if (bindList.size() > 0 && bindList.get(0).getId().equals(map.get("id"))) {// 绑定平台更新账号为默认
			if (bindList.size() > 1) {
				SysUserBind sysUserBind = bindList.get(1);
				sysUserBind.setDefaultAccount("1"); // 默认账号去除
				sysUserBindDao.updateByIdSelective(sysUserBind);
			}
		}
		ub = new SysUserBind();
		ub.setId(map.get("id"));
		ub.setUserId(map.get("userId"));
		ub.setBindType(map.get("bindType"));
		ub.setAccount(map.get("account"));
		ub.setReceiver(map.get("receiver"));
		ub.setMobile(map.get("mobile"));
		ub.setProvince(map.get("province"));
		ub.setCity(map.get("city"));
		ub.setArea(map.get("area"));
		ub.setAddr(map.get("addr"));
		ub.setDelFlag("1");
		ub.setGrade(map.get("grade"));
		ub.setGender(map.get("gender"));
		ub.setBindPhoto2(map.get("bindPhoto2"));
		ub.setBindPhoto3(map.get("bindPhoto3"));
		ub.setStatus("0");
		ub.setCreateBy(map.get("userId"));
		ub.setCreateDate(new Date());
		ub.setRemark(map.get("remark"));
		ub.setVersion(0);
		ub.setDefaultAccount("0");
		ub.setDeleteFlag("0");
		sysUserBindDao.updateBindMuch(ub);

		return MtopResult.success();
	}

	/**
	 * Loads the attribute row by user id, or starts an empty one when none exists, then writes
	 * height, weight and the front photo with buyShowStatus "0" and the current time.
	 */
	public MtopResult bindBuyShow(String userId, String height, String weight, String positivePhoto) {
		SysUserAttr sysUserAttr = sysUserAttrDao.selectByIdtwo(userId);
		if (sysUserAttr == null) {
			sysUserAttr = new SysUserAttr();
		}
		sysUserAttr.setHeight(height);// 身高
		sysUserAttr.setWeight(weight);// 体重
		sysUserAttr.setPositivePhoto(positivePhoto);// 买秀正面照
		sysUserAttr.setBuyShowStatus("0");
		sysUserAttr.setBuyShowTime(new Date());
		sysUserAttr.setDelFlag("0");
		sysUserAttrDao.updateByPrimaryKeySelective(sysUserAttr);
		return MtopResult.success();
	}

	/**
	 * Returns the user's attribute row from selectById as it stands, without filtering any fields.
	 */
	public MtopResult selBuyShow(String userId) {
		SysUserAttr sysUserAttr = sysUserAttrDao.selectById(userId);
		return MtopResult.of(sysUserAttr);
	}

	/**
	 * Every default for this user and bindType is cleared first, so at most one account ends up as
	 * the default; if setDefaultAccount reports no changed row, ACCOUNT_SET_DEFAULT_ERROR is
	 * returned.
	 */
	public MtopResult defaultAccount(String userId, String bindType, String id) {
		sysUserBindDao.cancelDefaultAccount(userId, bindType);// 取消默认账号
		int i = sysUserBindDao.setDefaultAccount(userId, bindType, id);
		if (i <= 0) {
			return MtopResult.of(ExceptionMsgEnum.ACCOUNT_SET_DEFAULT_ERROR.getMsg(),
					ExceptionMsgEnum.ACCOUNT_SET_DEFAULT_ERROR.getCode());
		}
		return MtopResult.success();
	}

	/**
	 * bindType "0" and "1" share one cached dictionary; any other value, "3" included, returns a
	 * result holding null.
	 */
	public MtopResult selPlatformGrade(String bindType) {
		List<SysDict> dictList = null;
		if ("0".equals(bindType) || "1".equals(bindType)) {// 淘宝
			dictList = SysCacheUtils.getDictList("taobao_grade");
		} else if ("2".equals(bindType)) {// 京东
			dictList = SysCacheUtils.getDictList("jd_grade");
		} else if ("4".equals(bindType)) {// 唯品会
			dictList = SysCacheUtils.getDictList("vipshop_grade");
		} else if ("5".equals(bindType)) {// 苏宁
			dictList = SysCacheUtils.getDictList("suning_grade");
		}
		return MtopResult.of(dictList);
	}

	/**
	 * For bindTypes "3", "4" and "5" the photos are shifted down one slot, bindPhoto2 into
	 * bindPhoto1 and bindPhoto3 into bindPhoto2, and bindPhoto3 also stays in the map.
	 */
	public MtopResult selAccountInfo(String id) {
		Map<String, Object> bind = sysUserBindDao.selAccountInfo(id);
		String bindType = (String) bind.get("bindType");
		if ("3".equals(bindType) || "4".equals(bindType) || "5".equals(bindType)) {
			bind.put("bindPhoto1", bind.get("bindPhoto2"));
			bind.put("bindPhoto2", bind.get("bindPhoto3"));
		}
		return MtopResult.of(bind);
	}

	/**
	 * Queries a remote HTTP API for the account's profile and maps the JSON data fields onto a new
	 * SysUserTaobao. A true success flag fills in the profile and sets taobaoBindStatus true;
	 * false only sets the creation date to now and the flag to false. Any exception, whether from
	 * the request, from parsing or from a missing field, is printed, and the object is returned as
	 * filled so far.
	 */
	public SysUserTaobao getTaobaoAccountInfo(String account) {
		// The same timestamp string goes into both the ticks parameter and the signed string, so
		// the two must stay one value.
		String dateNow= DateHelper.formatDate(new Date(),"yyyy-MM-dd HH:mm:ss");

		String UID="YOUR_UID";
		Map<String,Object> map=new  HashMap<String,Object>(16);
		map.put("uid",UID);
		map.put("ticks",dateNow);
		map.put("nick",account);
		// 签名: MD5(uid + 时间 + 账号 + 密钥)
		String token=MD5Util.encode(UID+dateNow+account+"YOUR_API_KEY");
		map.put("token",token);
		SysUserTaobao sysUserTaobaoVo = new SysUserTaobao();
		String result;
		try {
			result = HttpClientHelper.sendGet("http://www.taocece.com/Handler/Api.ashx?type=GetTbUser", map);
			JSONObject jsonResult = JSONObject.parseObject(result);
			Boolean success = jsonResult.getBoolean("success");
			if (success) {
				JSONObject jsonObject = jsonResult.getJSONObject("data");
				sysUserTaobaoVo.setAccount(account);
				sysUserTaobaoVo.setTaobaoState(jsonObject.getString("认证"));
				sysUserTaobaoVo.setTaobaoActivity(jsonObject.getString("活跃度"));
				String grade = jsonObject.getString("信誉");
				sysUserTaobaoVo.setTaobaoGrade(grade);
				sysUserTaobaoVo.setTaobaoWeekReputation(jsonObject.getString("周均信誉"));
				sysUserTaobaoVo.setTaobaoGradeMember(jsonObject.getString("级别"));
				String praiseRate = jsonObject.getString("好评率");
				// The comparison uses BigDecimal, so text such as "0.00" also counts as zero; a
				// non-numeric rate throws, which ends the mapping through the catch.
				if (new BigDecimal(praiseRate).compareTo(BigDecimal.ZERO) <= 0) {//好评率不大于0的赋值为100
					praiseRate = "100";
				}
				sysUserTaobaoVo.setPraiseRate(praiseRate);
				// Any value other than "男" maps to "2", and a missing field throws.
				sysUserTaobaoVo.setGender(jsonObject.getString("性别").equals("男")?"1":"2");
				String createDate = jsonObject.getString("注册时间");
				Date date = new Date();
				// An unknown registration date becomes now, so the age in days that callers
				// compute from it is 0.
				if("不详".equals(createDate)){
					sysUserTaobaoVo.setTaobaoCreateDate(date);
				}else{
					sysUserTaobaoVo.setTaobaoCreateDate(jsonObject.getDate("注册时间"));
				}
				sysUserTaobaoVo.setSecurityLevel(jsonObject.getString("安全级别"));
				// grade must be an integer string here, because it selects the range for the
				// generated value.
				sysUserTaobaoVo.setNaughtyValue(String.valueOf(naughtyValue(Integer.valueOf(grade))));
				sysUserTaobaoVo.setTaobaoBindStatus(true);
			} else {
				sysUserTaobaoVo.setTaobaoCreateDate(new Date());
				sysUserTaobaoVo.setTaobaoBindStatus(false);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return sysUserTaobaoVo;
	}

	/**
	 * 按信誉等级生成随机淘气值
	 */
	public static Integer naughtyValue(int taobaoGrade) {
		// Each listed grade picks a base plus RandomUtil.createRandomNumInRange with its own
		// bound; for example, grade 2001 gives 800 plus a draw bounded by 650. Grades not listed
		// use the same 500 and 450 as grades 11 to 151.
		int naughtyValue;
		switch (taobaoGrade) {
			case 11:
				naughtyValue = 500 + RandomUtil.createRandomNumInRange(450);
				break;
			case 41:
				naughtyValue = 500 + RandomUtil.createRandomNumInRange(450);
				break;
			case 91:
				naughtyValue = 500 + RandomUtil.createRandomNumInRange(450);
				break;
			case 151:
				naughtyValue = 500 + RandomUtil.createRandomNumInRange(450);
				break;
			// From grade 251 upward the base rises and the bound varies: 5001 has the highest
			// base, 900, but a smaller bound than 2001.
			case 251:
				naughtyValue = 700 + RandomUtil.createRandomNumInRange(350);
				break;
			case 501:
				naughtyValue = 700 + RandomUtil.createRandomNumInRange(450);
				break;
			case 1001:
				naughtyValue = 700 + RandomUtil.createRandomNumInRange(550);
				break;
			case 2001:
				naughtyValue = 800 + RandomUtil.createRandomNumInRange(650);
				break;
			case 5001:
				naughtyValue = 900 + RandomUtil.createRandomNumInRange(600);
				break;
			default:
				naughtyValue = 500 + RandomUtil.createRandomNumInRange(450);
				break;
		}
		return naughtyValue;
	}

}
