/*
 * Gathers user-centre data access across five mapper types: users, user attributes, seller menus,
 * user binds and feedback. Each type has a master-named and a slave-named bean. Writes go through
 * the master beans and lookups through the slave beans. Methods pass their arguments straight
 * through and return the mapper's result unchanged, so what happens on a missing row is decided by
 * the mapper.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.SysFeedbackMapper;
import com.zenbeto.cmn.dao.mapper.SysSellerUserMenuMapper;
import com.zenbeto.cmn.dao.mapper.SysUserAttrMapper;
import com.zenbeto.cmn.dao.mapper.SysUserBindMapper;
import com.zenbeto.cmn.dao.mapper.SysUserMapper;
import com.zenbeto.cmn.domain.SysFeedback;
import com.zenbeto.cmn.domain.SysUser;
import com.zenbeto.cmn.domain.SysUserAttr;
import com.zenbeto.cmn.vo.uc.BuyerBindVo;
import com.zenbeto.cmn.vo.uc.ExtendUserCenterVo;
import com.zenbeto.cmn.vo.uc.SellerShareInfoVo;
import com.zenbeto.cmn.vo.uc.UserCenterVo;
import com.zenbeto.cmn.vo.uc.UserMenuVO;
import com.zenbeto.cmn.vo.uc.UserShareInfoVo;
import com.zenbeto.cmn.vo.uc.UserVo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class SysUserDao {


    @Resource
    private SysUserMapper slaveSysUserMapper;

    @Resource
    private SysUserMapper masterSysUserMapper;


    @Resource
    private SysUserAttrMapper slaveSysUserAttrMapper;

    @Resource
    private SysUserAttrMapper masterSysUserAttrMapper;

    @Resource
    private SysSellerUserMenuMapper slaveSysSellerUserMenuMapper;

    @Resource
    private SysSellerUserMenuMapper masterSysSellerUserMenuMapper;

    @Resource
    private SysUserBindMapper slaveSysUserBindMapper;

    @Resource
    private SysUserBindMapper masterSysUserBindMapper;

    @Resource
    private SysFeedbackMapper slaveSysFeedbackMapper;

    @Resource
    private SysFeedbackMapper masterSysFeedbackMapper;


    public SysUser queryByMobile(String mobile, String userTyp) {
        return slaveSysUserMapper.queryByMobile(mobile, userTyp);
    }


    public SysUser findByinviteCode(String code) {
        return slaveSysUserMapper.findByinviteCode(code);
    }

    public int insertSelective(SysUser sysUserVo) {

        return masterSysUserMapper.insertSelective(sysUserVo);
    }

    public int insertSysFeedback(SysFeedback sysFeedbackVo) {

        return masterSysFeedbackMapper.insertSelective(sysFeedbackVo);
    }

    public int updateByPrimaryKeySelective(SysUser sysUserVo) {

        // Same mapper call as updateByIdSelective below; both update the user row by id.
        return masterSysUserMapper.updateByIdSelective(sysUserVo);

    }

    public SysUser selectByPrimaryKey(String userId) {

        return slaveSysUserMapper.selectById(userId);
    }

    public int updateByCompletion(Map<String, Object> paramater) {

        // Although it sits on the user DAO, this updates through the attribute mapper, driven by
        // whatever keys the map carries.
        return masterSysUserAttrMapper.updateByCompletion(paramater);
    }

    public int userByproblem(SysUserAttr sysUserAttr) {

        // userByproblem and saveByUserArrt both reduce to the same attribute updateByIdSelective
        // call.
        return masterSysUserAttrMapper.updateByIdSelective(sysUserAttr);
    }


    /**
     * 获取最大的用户序号
     */
    public String getMaxUserCode(String userTypeDate) {

        // Returns the mapper's string result for the given key. No increment happens here, so
        // deriving the next code is left to the caller.
        return slaveSysUserMapper.getMaxUserCode(userTypeDate);
    }


    /**
     * 更新换购商信息
     *
     * @param overallVo
     * @return
     */
    public int updateByIdSelective(SysUser overallVo) {
        return masterSysUserMapper.updateByIdSelective(overallVo);
    }


    public int findByVersion(String userId) {

        return slaveSysUserMapper.findByVersion(userId);
    }


    /**
     * 根据用户id获得用户信息
     * @param userId
     * @return
     */
    public UserVo findByDataQuery(String userId) {
        return slaveSysUserMapper.findByDataQuery(userId);
    }

    /**
     * 根据用户id优兑信息
     *
     * @param userId
     * @return
     */
    public UserShareInfoVo userShareInfo(String userId) {
        return slaveSysUserMapper.userShareInfo(userId);
    }

    /**
     * 根据用户id获得用户信息
     * @param userId
     * @return
     */
    public UserCenterVo userCenter(String userId) {
        return slaveSysUserMapper.userCenter(userId);
    }

    /**
     * 获得购商绑定好友数
     *
     * @param paramater
     * @return
     */
    public List<BuyerBindVo> queryBindList(Map<String, Object> paramater) {
        // The parameter map is handed to the bind mapper unchanged, so its keys must match what
        // queryBindList expects.
        return slaveSysUserBindMapper.queryBindList(paramater);
    }

    /**
     * 查询所有的好友VIP奖励
     *
     * @param paramater
     * @return
     */
    public List<Map<String, Object>> queryBindVip(Map<String, Object> paramater) {
        return slaveSysUserBindMapper.queryBindVip(paramater);
    }


    /**
     * 换购商己分享信息
     *
     * @param userId
     * @return
     */
    public SellerShareInfoVo sellerShareInfo(String userId) {
        return slaveSysUserMapper.sellerShareInfo(userId);
    }

    /**
     * 检查该用户是否是换购商或购物者
     *
     * @param invitationCode
     * @return
     */
    public SysUser checkUser(String invitationCode, String userType) {
        // Both the invitation code and the user type are passed, so the same code can be checked
        // against different user types.
        return slaveSysUserMapper.checkUser(invitationCode,userType);
    }


    public void saveByMat(String tokenAndReturnMat, String id) {
        // Void, so callers get no count back on whether a row for the id was affected.
        masterSysUserMapper.saveByMat(tokenAndReturnMat, id);
    }


    public int saveByUserArrt(SysUserAttr sysUserAttr) {
        return masterSysUserAttrMapper.updateByIdSelective(sysUserAttr);
    }

    public ExtendUserCenterVo extendUserCenter(String userId) {
        return slaveSysUserMapper.extendUserCenter(userId);
    }

    public List<UserMenuVO> findUserMenu(String userId) {


        return slaveSysSellerUserMenuMapper.findUserMenuAll(userId);
    }

}
