package com.zenbeto.uc.service;

import com.zenbeto.mtop.client.domain.MtopResult;

import java.util.Map;

/**
 * 每日签到
 */
public interface SysUserSignService {

    /**
     * The input is an untyped map, and its keys are not checked here.
     */
    public MtopResult sign(Map<String, Object> map);

}
