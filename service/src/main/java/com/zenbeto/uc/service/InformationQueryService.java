package com.zenbeto.uc.service;

import com.zenbeto.mtop.client.domain.MtopResult;

/**
 * 用户资料
 */
public interface InformationQueryService {

    public MtopResult userQueryDatum(String userId);

    /**
     * The argument order is photo, userName, userId, so the id comes last.
     */
    public MtopResult saveByBuyerSide(String photo, String userName, String userId);

}
