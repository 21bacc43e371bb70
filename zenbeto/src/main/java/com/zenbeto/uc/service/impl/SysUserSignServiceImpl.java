/*
 * Handles a user's daily sign-in by keeping a consecutive-day streak and crediting a reward of 精灵豆
 * that depends on that streak. A cache marker per user blocks repeat calls for a short time before
 * any database work starts. The sign record is then created or updated, the reward is read from
 * the "sign_jld" dictionary, added to the user's asset balance, and written as a ledger detail
 * row. All of this runs inside one Spring transaction.
 */
package com.zenbeto.uc.service.impl;

import com.zenbeto.base.util.SysCacheUtils;
import com.zenbeto.cmn.domain.JlJldDetail;
import com.zenbeto.cmn.domain.SysDict;
import com.zenbeto.cmn.domain.SysUser;
import com.zenbeto.cmn.domain.SysUserAssets;
import com.zenbeto.cmn.domain.SysUserSign;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.cache.CacheManager;
import com.zenbeto.phoenix.cache.CacheResult;
import com.zenbeto.phoenix.utils.SpringBeanUtils;
import com.zenbeto.uc.dao.SysUserAssetsDao;
import com.zenbeto.uc.dao.SysUserDao;
import com.zenbeto.uc.dao.SysUserSignDao;
import com.zenbeto.uc.service.SysUserSignService;
import com.zenbeto.uc.util.ExceptionMsgEnum;
import com.zenbeto.phoenix.utils.UuidUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class SysUserSignServiceImpl implements SysUserSignService {

	@Resource
	private SysUserSignDao sysUserSignDao;

	@Resource
	private SysUserAssetsDao sysUserAssetsDao;
	@Resource
	private SysUserDao sysUserDao;
	/**
	 * Fetched lazily by bean name on first use and then shared by every instance.
	 */
	private static CacheManager cacheManager;

	@Override
	public MtopResult sign(Map<String, Object> map) {
		if (cacheManager == null) {
			cacheManager = (CacheManager) SpringBeanUtils.getBean("cacheManager");
		}
		String userId =(String) map.get("userId");
		// A non-empty value under "sign"+userId means a sign request arrived within the marker's
		// lifetime, so the request falls through to the cooling result.
		CacheResult<String> sign = cacheManager.getString("sign"+userId);
		String module = sign.getModule();
		
		if (StringUtils.isEmpty(module)){
			
		// short-lived marker that rejects repeated sign requests in quick succession
		cacheManager.put("sign"+userId, "签到标记", 3L);
			String version = (String) map.get("version");
			int versionNum = Integer.parseInt(version);
			List<SysDict> dictList = SysCacheUtils.getDictList("sign_jld");
			
			int continueDay = 0;
			SysUserSign sysUserSign = sysUserSignDao.selectById(userId);
			Date date = new Date();
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
			String format = simpleDateFormat.format(date);
			Date today = null;
			try {
				// Formatting and re-parsing removes the time of day, so today is local midnight
				// and matches the date stored for earlier signs.
				today = simpleDateFormat.parse(format);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// A first sign creates the record with a streak of 1 and version 0 and needs no date
			// comparison.
			if (sysUserSign == null) {
				sysUserSign = new SysUserSign();
				sysUserSign.setId(userId);
				sysUserSign.setContinuityDate(1);
				sysUserSign.setSignDate(today);
				sysUserSign.setCreateBy(userId);
				sysUserSign.setCreateDate(new Date());
				sysUserSign.setVersion(0);
				sysUserSignDao.insert(sysUserSign);
				continueDay = 1;
			} else {
				Integer continuityDate = sysUserSign.getContinuityDate();
				Date signDate = sysUserSign.getSignDate();
				long time =  Math.abs(today.getTime() - signDate.getTime());
				// This is the whole-day gap between midnights, for example 86,400,000 ms gives 1
				// when the last sign was yesterday.
				int diff = (int) (time/1000/3600/24);
				// A gap of 0 is a second sign today. A stored streak of 7 wraps to 1. A gap of 1
				// extends the streak, so 3 becomes 4. Any larger gap restarts it at 1.
				if (diff == 0) {
					return MtopResult.of(ExceptionMsgEnum.SIGN_IS_REPEAT.getMsg(),ExceptionMsgEnum.SIGN_IS_REPEAT.getCode());
				} else if (continuityDate == 7) {
					continueDay = 1;
				} else if (diff == 1 && continuityDate != 7) {
					continueDay = (continuityDate + 1);
				} else {
					continueDay = 1;
				}
				// The caller's version is passed along with the update, and any affected-row count
				// other than 1 is reported as a repeat sign.
				int count = sysUserSignDao.signById(userId,continueDay,today,versionNum);
				if (count != 1) {
					return MtopResult.of(ExceptionMsgEnum.SIGN_IS_REPEAT.getMsg(),ExceptionMsgEnum.SIGN_IS_REPEAT.getCode());
				}
			}
			// The streak day picks the reward by position: day 1 reads entry 0 and day 7 reads
			// entry 6, with the label parsed as the bean count.
			int signBeans = Integer.parseInt(dictList.get(continueDay-1).getLabel());
			SysUserAssets userAssets = sysUserAssetsDao.selUserIpType(userId);
			int beansSum = 0;
			
			// A null balance counts as 0, otherwise the reward is added, so 10 plus 5 gives 15.
			if(userAssets.getBeansNum()==null){
				beansSum = signBeans;
			}else{
				beansSum = userAssets.getBeansNum()+signBeans;
			}
			userAssets.setBeansNum(beansSum);
			sysUserAssetsDao.update(userAssets);
			SysUser sysUser = sysUserDao.selectByPrimaryKey(userId);
			// The ledger row records both the amount credited and the balance after the credit.
			JlJldDetail jlJldDetail = new JlJldDetail();
			jlJldDetail.setId(UuidUtil.uuid());
			jlJldDetail.setUserId(userId);
			jlJldDetail.setUserType(sysUser.getUserType());
			jlJldDetail.setFundsDirect("0");
			jlJldDetail.setAmt(signBeans);
			jlJldDetail.setBalance(beansSum);
			jlJldDetail.setContent("签到赠送："+signBeans+"个精灵豆");
			jlJldDetail.setStatus("1");
			jlJldDetail.setFundsSource("1");
			jlJldDetail.setDelFlag("0");
			jlJldDetail.setCreateBy(userId);
			jlJldDetail.setCreateDate(new Date());
			sysUserSignDao.insertJLDDtl(jlJldDetail);
			return MtopResult.success();
		}else{
		return  MtopResult.of(ExceptionMsgEnum.SIGN_IS_COOLING.getMsg(), ExceptionMsgEnum.SIGN_IS_COOLING.getCode());
		}
	}
	

}
