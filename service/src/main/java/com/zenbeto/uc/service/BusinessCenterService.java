package com.zenbeto.uc.service;

import com.zenbeto.mtop.client.domain.MtopResult;

import java.util.Map;

/**
 * 卖家中心
 */
public interface BusinessCenterService {

    public MtopResult findByInformation(String userId);

    public MtopResult findBySellerDvence(String userId);

    /**
     * This is the only method here that takes both a userId and an agentId.
     */
    public MtopResult mailBySeller(String userId, String agentId);

    public MtopResult businessCenter(String agentId);

    public MtopResult queryCenter(Map<String, Object> par);

}
