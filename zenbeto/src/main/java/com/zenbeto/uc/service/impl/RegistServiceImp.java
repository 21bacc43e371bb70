/*
 * Registers a new user by building three records that share one generated UUID as their key (base
 * user, attribute and assets), optionally linking the user to an inviter, then inserting all three
 * and granting a seller permission. When the invite code type is "0", the inviter is looked up by
 * code first. A failed lookup ends registration before anything is written. An eligible inviter
 * also gets a generalize-list row for the promotion link, with a valid date derived from a spread
 * config deadline. getMaxUserCode supplies the user code as a year-month prefix plus a six-digit
 * sequence that continues from the largest code the DAO returns for that month. findByRegisTime
 * reads back a user's create date.
 */
package com.zenbeto.uc.service.impl;

import com.zenbeto.cmn.domain.JlGeneralizeList;
import com.zenbeto.cmn.domain.SysUser;
import com.zenbeto.cmn.domain.SysUserAssets;
import com.zenbeto.cmn.domain.SysUserAttr;
import com.zenbeto.uc.util.ExceptionMsgEnum;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.utils.DateHelper;
import com.zenbeto.phoenix.utils.EncodeUtil;
import com.zenbeto.phoenix.utils.RandomUtil;
import com.zenbeto.phoenix.utils.UuidUtil;
import com.zenbeto.uc.dao.GenerlizeListDao;
import com.zenbeto.uc.dao.SellerRoleDao;
import com.zenbeto.uc.dao.SpreadConfigDao;
import com.zenbeto.uc.dao.SysUserAssetsDao;
import com.zenbeto.uc.dao.SysUserAttrDao;
import com.zenbeto.uc.dao.SysUserDao;
import com.zenbeto.uc.service.RegistService;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * Holds no state beyond its six injected DAOs, so each call works only through them.
 */
public class RegistServiceImp implements RegistService {

    @Resource
    private SysUserDao sysUserDao;

    @Resource
    private SysUserAttrDao sysUserAttrDao;

    @Resource
    private SysUserAssetsDao userAssetsDao;

    @Resource
    private GenerlizeListDao generlizeListDao;
    @Resource
    private SpreadConfigDao spreadConfigDao;

    @Resource
    private SellerRoleDao sellerRoleDao;

    /**
     * 添加注册功能
     *
     * @param param
     * @return
     */
    @Transactional
    public MtopResult regist(Map<String, String> param) {

        // Every input comes from the flat string map, and any missing key yields null. The
        // password is hashed once, and that same hash is stored as both the login and the pay
        // password below.
        String inviteCodeType = param.get("inviteCodeType");
        String inviteCode = param.get("inviteCode");//邀请码
        String userName = param.get("userName");//用户名
        String userType = param.get("userType");//用户类型
        String mobile = param.get("mobile");//电话
        String agentId = param.get("agentId");
        String password = EncodeUtil.entryptPassword(param.get("password"));
        //获取uuid
        String uuid = UuidUtil.uuid();
        //获取时间类型
        Date date = new Date();

        //用户基础表
        SysUser sysUserDo = new SysUser();
        //主键
        sysUserDo.setId(uuid);
        //通过方法获取解析后的用户编号
        sysUserDo.setUserCode(getMaxUserCode()); //用户编号

        // A blank or missing user name falls back to the mobile number.
        if (StringUtils.isEmpty(userName)) {//昵称
            sysUserDo.setUserName(mobile);
        } else {
            sysUserDo.setUserName(userName);
        }

        sysUserDo.setUserType(userType);//用户类型
        sysUserDo.setMobile(mobile);//手机
        sysUserDo.setPayPwd(password);
        sysUserDo.setPassword(password);//密码
        // The user's own invite code is a random code from RandomUtil with argument 10, created
        // independently of the inviteCode the caller supplied.
        sysUserDo.setInviteCode(RandomUtil.getRandomCode(10));//生成邀请码
        sysUserDo.setStatus("1");//用户状态默认 1有效
        sysUserDo.setDelFlag("0");//删除状态
        sysUserDo.setQq(param.get("qq"));

        //邀请码类型，0 为邀请人的数据
        if ("0".equals(inviteCodeType)) {
            // Only with type "0" is inviteCode taken as the inviter's code and kept as referrer.
            // Other types leave referrer unset.
            sysUserDo.setReferrer(inviteCode);//邀请人
        }
        sysUserDo.setCreateDate(date);//创建时间
        sysUserDo.setCreateBy(sysUserDo.getId());//创建者
        sysUserDo.setAgentId(agentId);
        sysUserDo.setPhoto("https://cdn.example/static/images/sculpture.png");//默认头像

        //用户资产表
        SysUserAssets sysUserAssets = new SysUserAssets();
        // The assets and attribute rows reuse the user's UUID as their id, so all three rows share
        // one key.
        sysUserAssets.setId(uuid);
        sysUserAssets.setCreateBy(sysUserDo.getId());//创建ID
        sysUserAssets.setCreateDate(date);
        sysUserAssets.setVip("0");
        sysUserAssets.setAgentId(agentId);

        //附加信息表实体
        SysUserAttr sysUserAttr = new SysUserAttr();
        sysUserAttr.setId(uuid);
        sysUserAttr.setCreateBy(sysUserDo.getId());
        sysUserAttr.setCreateDate(date);

        //邀请码类型为0时，查询邀请人并记录推广关系
        if ("0".equals(inviteCodeType)) {
            // The inviter is looked up before any insert, so an empty code or an unknown inviter
            // returns an error with nothing written.
            SysUser sysUser = sysUserDao.findByinviteCode(inviteCode);// 根据邀请码查询邀请人信息
            if (StringUtils.isEmpty(inviteCode) || null == sysUser) {
                return MtopResult.of(ExceptionMsgEnum.USERINVITE_INVITE_USER_IS_NULL.getMsg(), ExceptionMsgEnum.USERINVITE_INVITE_USER_IS_NULL.getCode());
            }
            // A type "2" user registering without an agent id takes the inviter's agent id on the
            // user row. The assets row already holds the request's agentId from above.
            if ("2".equals(userType) && StringUtils.isEmpty(agentId)) {
                sysUserDo.setAgentId(sysUser.getAgentId());
            }
            //邀请人为代言人，或邀请人用户类型为2、4时，记录推广关系
            if ("1".equals(sysUser.getSpokesmanType()) ||
                    "2".equals(sysUser.getUserType()) ||
                    "4".equals(sysUser.getUserType())) {
                //推广记录
                JlGeneralizeList generalizeList = new JlGeneralizeList();
                //主键
                generalizeList.setId(UuidUtil.uuid());
                //用户id(下级)
                generalizeList.setUserId(uuid);
                //用户类型
                generalizeList.setUserType(sysUserDo.getUserType());
                //添加时间
                generalizeList.setGeneralizeDate(sysUserDo.getCreateDate());
                // validDate stays null unless userType is "1" or "2" and the matching config
                // deadline exists. Type "1" reads config key "1", and type "2" reads key "0".
                // DateHelper.addDate adds that deadline to the registration time.
                Date validDate = null;
                //用户类型为1时，按配置"1"的期限计算有效时间
                if ("1".equals(userType)) {
                    Long deadline = spreadConfigDao.deadline("1");
                    if (null != deadline){
                        validDate = DateHelper.addDate(date, deadline);
                    }

                }
                //用户类型为2时，按配置"0"的期限计算有效时间
                if ("2".equals(userType)) {
                    Long deadline = spreadConfigDao.deadline("0");
                    if (null != deadline){
                        validDate = DateHelper.addDate(date, deadline);
                    }
                }
                //有效时间
                generalizeList.setValidDate(validDate);
                //推广人id  上级id
                generalizeList.setGenerUserId(sysUser.getId());
                //创建人
                generalizeList.setCreateBy(uuid);
                //创建时间
                generalizeList.setCreateDate(date);
                // This reads the user's agent id after the inheritance step, so the promotion row
                // carries the same agent id as the user row.
                generalizeList.setAgentId(sysUserDo.getAgentId());
                // The promotion row is inserted before the user rows, inside the same
                // @Transactional method.
                generlizeListDao.insertSelective(generalizeList);
            }
        }
        //生成一条sys_user对象  ，，基础表
        int preservation = sysUserDao.insertSelective(sysUserDo);
        //生成一条sys_user_attr对象，，，附加信息表
        int sysuserAttr = sysUserAttrDao.insertSelective(sysUserAttr);
        //生成一条sys_user_assets对象 ，，，资产表
        int userAsset = userAssetsDao.insertSelective(sysUserAssets);
        //判断插入是否成功
        if (preservation == 0 || sysuserAttr == 0 || userAsset == 0) {
            // Any of the three inserts reporting zero rows returns an error result rather than
            // throwing.
            return MtopResult.of(ExceptionMsgEnum.ISERT_IS_FALSE.getMsg(), ExceptionMsgEnum.ISERT_IS_FALSE.getCode());
        }
        // Seller permission "0" is granted only after all three inserts reported at least one row.
        sellerRoleDao.saveSellerPerm("0",uuid);
        return MtopResult.SUCCESS;
    }

    /**
     * 根据用户id查询用户注册时间
     *
     * @param userId
     * @return
     */
    @Override
    public MtopResult findByRegisTime(String userId) {
        //根据用户ID获取到用户对象
        SysUser sysUser = sysUserDao.selectByPrimaryKey(userId);
        // An unknown id gives the user-not-exist result. Otherwise only the create date is
        // returned, wrapped in a map under key createDate.
        if (sysUser == null) {
            return MtopResult.of(ExceptionMsgEnum.USER_NOT_EXIST.getMsg(), ExceptionMsgEnum.USER_NOT_EXIST.getCode());
        }

        Map<String, Object> map = new HashMap<>();
        //将得到的时间放到Map集合中
        map.put("createDate", sysUser.getCreateDate());

        return MtopResult.of(map);
    }

    /**
     * 用户注册时生成的用户编号时以当前时间为依据的给出一个最大的用户编号
     *
     * @return
     */
    public String getMaxUserCode() {
        //获取当前时间
        LocalDateTime ldt = LocalDateTime.now();

        // The prefix is the two-digit year followed by the two-digit month, so the six-digit
        // sequence restarts each month.
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyMM");
        //获取当前年月
        String nowDateStr = dtf.format(ldt);
        String strNum = "";
        String rgtUserId= "";
        // The DAO receives the prefix, and its result is treated as the largest code for that
        // month. An empty result means this is the month's first user, and the sequence starts at
        // 000001.
        String maxUserId = sysUserDao.getMaxUserCode(nowDateStr);
        if (StringUtils.isEmpty(maxUserId)) {
            strNum = "000001";//如果为空则取当前月份最小的值000001
        } else {
            // Take a stored maximum ending in 000017. The part after the four-character prefix
            // parses to 17, plus 1 gives 18, padding gives "00000018", and the last six characters
            // give "000018".
            rgtUserId = maxUserId.substring(4);//去掉前四位年月，取序号部分
            strNum = "000000" + String.valueOf((Integer.parseInt(rgtUserId) + 1));//将找到的最大的值+1后拼接在000000之后
            strNum = strNum.substring(strNum.length() - 6);//然将得到的值重新截取后六位，得到想要的值
        }
        // While the sequence fits in six digits, the code is ten characters long.
        return nowDateStr + strNum;//生成的字符串格式为：年月(yyMM)加六位序号
    }
}
