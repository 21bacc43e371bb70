/*
 * Lists one page of a user's fans filtered by user type, plus the user's buyer and seller fan
 * totals, in one result map. The fan list uses PageHelper paging and the count query runs unpaged.
 */
package com.zenbeto.uc.service.impl;

import com.github.pagehelper.PageHelper;
import com.zenbeto.cmn.vo.uc.BuyerFansDetailVo;
import com.zenbeto.cmn.vo.uc.FansCountVo;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.page.PageModel;
import com.zenbeto.phoenix.page.PageTools;
import com.zenbeto.uc.dao.JlGeneralizeListDao;
import com.zenbeto.uc.service.JlGeneralizeListService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

public class JlGeneralizeListServiceImpl implements JlGeneralizeListService {

	@Resource
	private JlGeneralizeListDao jlGeneralizeListDao;

	@Override
	public MtopResult selFansDetail(String userId, String userType,int pageSize,int pageNo) {
		//分页
		PageHelper.startPage(pageNo,pageSize);
		// This query follows startPage directly, so it is the one that gets paged.
		List<BuyerFansDetailVo> list = jlGeneralizeListDao.buyerFansDetail(userId,userType);
		PageModel<BuyerFansDetailVo> pageModel = PageTools.buildPageModel(list);

		//查询粉丝数量
		Map<String, Object> resultMap = new HashMap<>(16);
		// This count query runs after the paged query and is not paged.
		FansCountVo fansCountVo = jlGeneralizeListDao.getFansNum(userId);
		int userCount = 0;
		int sellerCount = 0;
		// With no count row, both totals stay 0 instead of failing.
		if (null != fansCountVo){
			userCount = fansCountVo.getUserCount();
			sellerCount = fansCountVo.getSellerCount();
		}
		resultMap.put("userNum", userCount);
		resultMap.put("sellerNum", sellerCount);
		resultMap.put("list", pageModel.getList());
		resultMap.put("total", pageModel.getTotalRow());
		return MtopResult.of(resultMap);
	}
}
