/*
 * Serves promotion reward data: a summary of a user's downline rewards, and two paged lists. One
 * is reward details by type; the other is the users one level below a group. Each paged method
 * calls PageHelper.startPage right before its DAO query, then reads the page and total row count
 * through PageTools.
 */
package com.zenbeto.uc.service.impl;

import com.github.pagehelper.PageHelper;
import com.zenbeto.cmn.vo.admin.ExtendGeneralizeDetailVo;
import com.zenbeto.cmn.vo.uc.UserGeneralizeDetailVo;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.page.PageModel;
import com.zenbeto.phoenix.page.PageTools;
import com.zenbeto.uc.dao.JlGeneralizeDetailDao;
import com.zenbeto.uc.service.JlGeneralizeDetailService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

/**
 * 我的推广奖励明细serviceImpl
 *
 */
public class JlGeneralizeDetailServiceImpl implements JlGeneralizeDetailService {

	@Resource
	private JlGeneralizeDetailDao jlGeneralizeDetailDao;
	
	/**
	 * 获取下线推广的买家和卖家注册奖励明细
	 */
	@Override
	public MtopResult selFansReward(String userId) {
		// The DAO map is returned as-is, including null when there is no row.
		Map<String, Object> map = jlGeneralizeDetailDao.selFansReward(userId);
		return MtopResult.of(map);
	}

	/**
	 * 根据userId和rewardType查询下线的买卖家家乐币奖励明细
	 */
	@Override
	public MtopResult selRewardDetail(String userId, String rewardType, String pageNo, String pageSize) {
		//分页
		PageHelper.startPage(Integer.parseInt(pageNo),Integer.parseInt(pageSize));
		// startPage applies to the next query on this thread, so this DAO call must follow it
		// directly or the paging goes to another query.
		List<UserGeneralizeDetailVo> list = jlGeneralizeDetailDao.selRewardDetail(userId,rewardType);
		// list holds the current page only. total is the row count over all pages.
		PageModel<UserGeneralizeDetailVo> pageModel = PageTools.buildPageModel(list);
		
		Map<String, Object> resultMap = new HashMap<>(16);
		resultMap.put("list", pageModel.getList());
		resultMap.put("total", pageModel.getTotalRow());
		return MtopResult.of(resultMap);
	}

	/**
	 * 获取管家分组下一级所有用户的详细信息分页列表
	 */
	@Override
	public MtopResult extendUserGeneralizeDetailList(Map<String, String> params, int pageNo, int pageSize) {
		//管家一级推广的粉丝
		PageHelper.startPage(pageNo,pageSize);
		// Paging is set just before this query for the same reason as in selRewardDetail; the
		// parameter map passes straight to the DAO.
		List<ExtendGeneralizeDetailVo> extendList = jlGeneralizeDetailDao.extentGeneralizeDetailList(params);
		//定义一个返回模型
		PageModel<ExtendGeneralizeDetailVo> pageModel = PageTools.buildPageModel(extendList);
		Map<String, Object> resultMap = new HashMap<>(16);
		resultMap.put("list", pageModel.getList());
		resultMap.put("total", pageModel.getTotalRow());
		return MtopResult.of(resultMap);
	}

}
