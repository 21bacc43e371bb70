package com.zenbeto.uc.service;

import com.zenbeto.mtop.client.domain.MtopResult;

/**
 * 推广来源流量
 */
public interface SourceAdFlowService {

    /**
     * All four arguments are Strings, so the compiler cannot catch a swapped order.
     */
    public MtopResult add(String code, String ip, String url, String mark);

}
