package com.zenbeto.uc.service;

import com.zenbeto.mtop.client.domain.MtopResult;

/**
 * 城市区域
 */
public interface SysAreasService {

    public MtopResult getAreasList(String cityId);

    /**
     * Unlike getAreasList, this takes no cityId filter.
     */
    public MtopResult getAreasListAll();

}
