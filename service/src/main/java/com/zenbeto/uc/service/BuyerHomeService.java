package com.zenbeto.uc.service;

import com.zenbeto.mtop.client.domain.MtopResult;

/**
 * 买家端我的首页
 */
public interface BuyerHomeService {

    public MtopResult initHomePage(String userId);

    /**
     * Paging values arrive as Strings, and implementations must parse them.
     */
    public MtopResult selList(String pageNo, String pageSize, String status);

}
