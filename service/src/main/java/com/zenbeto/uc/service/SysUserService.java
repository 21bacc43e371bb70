package com.zenbeto.uc.service;

import com.zenbeto.cmn.domain.SysUser;
import com.zenbeto.mtop.client.domain.MtopResult;

import java.util.Map;

/**
 * 用户
 */
public interface SysUserService {

    /**
     * This returns a plain boolean instead of an MtopResult, and userStatus likewise returns a
     * SysUser directly.
     */
    public boolean checkUserUniqueByMobile(String mobile, String userType);

    public MtopResult resetPwd(String mobile, String userType, String password);

    public MtopResult modifyPwd(String userId, String oldPwd, String newPwd);

    public MtopResult modifyPayPwd(String userId, String newPwd);

    public MtopResult updateByCompletion(Map<String, Object> map);

    public MtopResult userByproblem(String userId, String problem);

    public SysUser userStatus(String userId);

    public MtopResult saveByInformation(String gender, String userName, String qq, String photo, String userId);

    public MtopResult findByDataQuery(String userId);

    public MtopResult userShareInfo(String userId);

    public MtopResult userCenter(String userId);

    public MtopResult userShareImage(String userCode, String dictType, String dictImageType);

    /**
     * All four arguments are Strings, with url first and userType last, so the compiler cannot
     * catch a swap.
     */
    public MtopResult userShareUrlImage(String url, String userCode, String dictImageType, String userType);

    /**
     * Paging is int here and follows a String type argument.
     */
    public MtopResult sellerShareInfo(String userId, String type, int pageNo, int pageSize);

    public MtopResult checkUser(String userCode, String userType);

    public MtopResult extendUserCenter(String userId, String agentId);

    public MtopResult queryNotityList(Map<String, Object> par);

    public MtopResult queryNotityDel(Map<String, Object> par);

    public MtopResult querySellerPerm(String userId);

    public MtopResult querySysNotityList(Map<String, Object> map);

}
