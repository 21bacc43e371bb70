package com.zenbeto.uc.service;

import com.zenbeto.mtop.client.domain.MtopResult;

import java.util.Map;

/**
 * 我的推广奖励明细
 */
public interface JlGeneralizeDetailService {

    public MtopResult selFansReward(String userId);

    public MtopResult selRewardDetail(String userId, String rewardType, String pageNo, String pageSize);

    /**
     * Unlike selRewardDetail, this takes int paging and a String-to-String map.
     */
    public MtopResult extendUserGeneralizeDetailList(Map<String, String> params, int pageNo, int pageSize);

}
