package com.zenbeto.uc.service;

import com.zenbeto.mtop.client.domain.MtopResult;

import java.util.Map;

/**
 * 注册
 */
public interface RegistService {

    /**
     * All registration input arrives as one String-to-String map.
     */
    public MtopResult regist(Map<String, String> param);

    public MtopResult findByRegisTime(String userId);

}
