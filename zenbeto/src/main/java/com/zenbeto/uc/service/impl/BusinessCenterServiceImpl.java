/*
 * Gathers seller-center data (the profile with VIP, bank-card and agent branding, the order counts
 * per status, messages, WeChat domains and channel header data) from several DAOs. Each method
 * wraps its result in an MtopResult. Agent branding falls back to the platform agent record when
 * no agent matches.
 */
package com.zenbeto.uc.service.impl;

import com.zenbeto.cmn.domain.JlSellerLimit;
import com.zenbeto.cmn.domain.SysBgUser;
import com.zenbeto.cmn.vo.uc.SelleoVo;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.utils.DateHelper;
import com.zenbeto.uc.dao.BusinessCenterDao;
import com.zenbeto.uc.dao.OrderOprDao;
import com.zenbeto.uc.dao.SellerPostQueryDao;
import com.zenbeto.uc.dao.SysBgUserDao;
import com.zenbeto.uc.service.BusinessCenterService;
import com.zenbeto.uc.util.BizConstant;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;

public class BusinessCenterServiceImpl implements BusinessCenterService {
	@Resource
	private SellerPostQueryDao sellerPostQueryDao;
	@Resource
	private BusinessCenterDao businessCenterDao;
	@Resource
	private OrderOprDao orderOprDao;
	@Resource
	private SysBgUserDao sysBgUserDao;

	/*卖家中心信息查询*/
	@Override
	public MtopResult findByInformation(String userId){
		// A null profile skips all enrichment below, and the method then returns null instead of
		// an MtopResult.
		SelleoVo selleoVo = businessCenterDao.findByInformation(userId);

		if(selleoVo != null){
			Date vipEndDate = selleoVo.getVipEndDate();
			String vip = selleoVo.getVip();
			// VIP codes "1", "2" and "3" all become "2". Any other code passes through unchanged.
			if("2".equals(vip) || "3".equals(vip) || "1".equals(vip)){
				selleoVo.setVip("2");
			}
			Date d = new Date();
			if(vipEndDate != null){
				// An interval from 1 to 15 days marks status "1". An interval of 0, a negative one
				// or one above 15 gives "2", so 10 gives "1" and 20 gives "2".
				long dayInterval = DateHelper.getDayInterval(d, vipEndDate);
				if(dayInterval > 0 && dayInterval <=15){
					selleoVo.setVipStatus("1");
				}else{
					selleoVo.setVipStatus("2");
				}
			}
			// Only whether a bank card record exists matters here, not its value.
			String bankCrd = businessCenterDao.fingByBankCrd(userId);
			if(bankCrd == null){
				selleoVo.setBankCrd("1");						//未绑定
			}else{
				selleoVo.setBankCrd("2");						//已绑定
			}
			//用户是平台会员还是渠道会员的判断
			SysBgUser bgUser = sysBgUserDao.queryBgUserById(selleoVo.getAgentId());
			// An unknown or empty agent id falls back to the platform agent, so branding fields
			// are always filled from some record.
			if(bgUser == null) {
				bgUser = sysBgUserDao.queryBgUserById(BizConstant.PLATRFORM_AGENT_ID);
			}
			String logo = bgUser.getLogo();
			String link = bgUser.getLink();
			String agentName = bgUser.getAgentName();
			selleoVo.setLogo(logo);
			selleoVo.setLink(link);
			selleoVo.setAgentName(agentName);
			return MtopResult.of(selleoVo);
		}
		return  null;
	}

	/*查询卖家各状态订单的数量*/
	@Override
	public MtopResult findBySellerDvence(String userId){
		// The counters start at 0 and the map is passed to the DAO, which must write the counts
		// back into it; the DAO's return value is ignored.
		Map<String,Object> map = new HashMap();
		map.put("userId",userId);
		map.put("beOperated",0);
		map.put("beShipped",0);
		map.put("beEvaluated",0);
		map.put("antiPayment",0);
		map.put("completed",0);			//已完成
		orderOprDao.findBySellerDvence(map);
		// userId went in only as a query input and is removed so the caller gets just the five
		// counters.
		map.remove("userId");
		return MtopResult.of(map);
	}

	/*消息中心*/
	@Override
	public MtopResult mailBySeller(String userId, String agentId){
		JlSellerLimit jlSellerLimit = businessCenterDao.findBySellerLimit(userId);
		if(jlSellerLimit != null) {
			String msgFlag = jlSellerLimit.getMsgFlag();
			// Flag "2" suppresses the message list entirely and returns null. A missing limit
			// record still lists messages.
			if("2".equals(msgFlag)) {
				return null;
			}
		}
		List<Map<String,Object>> list = businessCenterDao.mailBySeller(userId, agentId);
		return  MtopResult.of(list);
	}

	/*卖家微信域名*/
	@Override
	public MtopResult businessCenter(String agentId){
		List<Map<String,Object>> list = sellerPostQueryDao.businessCenter(agentId);
		return MtopResult.of(list);
	}

	/**
	 * 跟据link动态获取相应渠道商的header相关数据
	 * @param par
	 * @return
	 */
	@Override
	public MtopResult queryCenter(Map<String, Object> par) {
		String link = (String) par.get("link");
		SysBgUser bgUser = sysBgUserDao.queryBgUserByLink(link);
		// An unknown link falls back to the platform agent record, as in findByInformation.
		if(bgUser == null) {
			bgUser = sysBgUserDao.queryBgUserById(BizConstant.PLATRFORM_AGENT_ID);
		}
		Map<String, Object> result = new HashMap<>();
		result.put("logo", bgUser.getLogo());
		result.put("link", bgUser.getLink());
		String userType = bgUser.getUserType();
		// For user type "0" the display name comes from getName. Every other type uses
		// getAgentName.
		if("0".equals(userType)) {
			result.put("agentName", bgUser.getName());
		}else {
			result.put("agentName", bgUser.getAgentName());
		}

		result.put("className", bgUser.getClassName());
		result.put("agentId", bgUser.getId());
		//二维码地址可能是空串或null，统一返回空串
		String qrCode = bgUser.getQrCode();
		if(StringUtils.isEmpty(qrCode)) {
			result.put("qrCode", "");
		}else {
			result.put("qrCode", bgUser.getQrCode());

		}
		// userType is returned raw, so the client can apply the same name choice.
		result.put("userType", bgUser.getUserType());
		return MtopResult.of(result);
	}

}
