package com.zenbeto.uc.service;

import com.zenbeto.mtop.client.domain.MtopResult;

/**
 * 登录
 */
public interface LoginService {

    /**
     * identStatus is a boxed Boolean, so callers may pass null.
     */
    public MtopResult login(String userType, String mobile, String password, String loginIp, Boolean identStatus);

    public MtopResult saveByMat(String tokenAndReturnMat, String id);

}
