package com.zenbeto.uc.service;

import com.zenbeto.mtop.client.domain.MtopResult;

import java.util.Map;

/**
 * 账号绑定
 */
public interface SysUserBindService {

    public MtopResult userBind(Map<String, String> map);

    public MtopResult bindAttr(String id, String bindType);

    public MtopResult updateUserBind(Map<String, String> map);

    public MtopResult initBindPage(String userId);

    public MtopResult bindMuch(Map<String, String> map);

    public MtopResult updateBindMuch(Map<String, String> map);

    /**
     * height and weight arrive as Strings, so implementations must parse them and check their
     * range.
     */
    public MtopResult bindBuyShow(String userId, String height, String weight, String positivePhoto);

    public MtopResult selBuyShow(String userId);

    /**
     * The argument order is userId, bindType, id, and all three are Strings.
     */
    public MtopResult defaultAccount(String userId, String bindType, String id);

    public MtopResult selPlatformGrade(String bindType);

    public MtopResult selAccountInfo(String id);

}
