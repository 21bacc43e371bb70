package com.zenbeto.uc.service;

import com.zenbeto.mtop.client.domain.MtopResult;

/**
 * 我的推广粉丝
 */
public interface JlGeneralizeListService {

    /**
     * Note the order: pageSize comes before pageNo.
     */
    public MtopResult selFansDetail(String userId, String userType, int pageSize, int pageNo);

}
