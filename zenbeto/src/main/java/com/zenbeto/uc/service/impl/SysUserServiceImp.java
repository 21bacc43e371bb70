/*
 * Serves the user-center calls: account lookup, password and payment-password changes, profile
 * updates, share and dashboard data, menu permissions and notification read state. Almost every
 * method reads or writes users through SysUserDao and wraps its answer in MtopResult. Expected
 * failures come back as MtopResult built from an ExceptionMsgEnum message and code, not as
 * exceptions. userCenter also writes a per-user cache entry of bound accounts. The paged methods
 * depend on order: PageHelper.startPage affects the next query run on the same thread, so any
 * query that must not be paged is run before it.
 */
package com.zenbeto.uc.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.zenbeto.cmn.domain.JlNotify;
import com.zenbeto.cmn.domain.JlNotifyRecord;
import com.zenbeto.cmn.domain.SysUser;
import com.zenbeto.cmn.domain.SysUserAttr;
import com.zenbeto.uc.util.ExceptionMsgEnum;
import com.zenbeto.cmn.util.ConditionUtils;
import com.zenbeto.cmn.vo.uc.BuyerBindVo;
import com.zenbeto.cmn.vo.uc.BuyerShareVo;
import com.zenbeto.cmn.vo.uc.SellerShareInfoVo;
import com.zenbeto.cmn.vo.uc.SellerShareVo;
import com.zenbeto.cmn.vo.uc.UserCenterVo;
import com.zenbeto.cmn.vo.uc.UserMenuVO;
import com.zenbeto.cmn.vo.uc.UserShareInfoVo;
import com.zenbeto.cmn.vo.uc.UserVo;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.cache.CacheManager;
import com.zenbeto.phoenix.page.PageModel;
import com.zenbeto.phoenix.page.PageTools;
import com.zenbeto.phoenix.utils.BeanUtils;
import com.zenbeto.phoenix.utils.EncodeUtil;
import com.zenbeto.uc.dao.GenerlizeListDao;
import com.zenbeto.uc.dao.JlGeneralizeDetailDao;
import com.zenbeto.uc.dao.NotifyDao;
import com.zenbeto.uc.dao.OrderOprDao;
import com.zenbeto.uc.dao.SpreadConfigDao;
import com.zenbeto.uc.dao.SysUserDao;
import com.zenbeto.uc.service.SysUserService;
import com.zenbeto.uc.util.QrCodeUrl;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

public class SysUserServiceImp implements SysUserService {

  @Resource
  private SysUserDao sysUserDao;
  @Autowired
  private OrderOprDao oprDao;
  @Autowired
  private GenerlizeListDao generlizeListDao;
  @Autowired
  private SpreadConfigDao spreadConfigDao;
  @Autowired
  private NotifyDao notifyDao;
  @Autowired
  private JlGeneralizeDetailDao generalizeDetailDao;
  /**
   * Used only by userCenter, which stores each user's bound accounts under the key "listBind_"
   * plus the user id.
   */
  @Resource
  private CacheManager cacheManager;

  /**
   * Returns true when no user has this mobile with this user type. The same mobile can therefore
   * still be registered under a different user type.
   */
  @Override
  public boolean checkUserUniqueByMobile(String mobile, String userType) {
    SysUser sysUser = sysUserDao.queryByMobile(mobile, userType);
    if (null == sysUser) {
      return true;
    }
    return false;
  }

  /**
   * Sets a new password without checking the old one. The user is found by mobile and user type,
   * the EncodeUtil hash is stored, and the user is recorded as their own updater.
   */
  @Override
  public MtopResult resetPwd(String mobile, String userType, String password) {
    SysUser sysUser = sysUserDao.queryByMobile(mobile, userType);
    if (null == sysUser) {
      return MtopResult.of(ExceptionMsgEnum.USER_NOT_EXIST.getMsg(), ExceptionMsgEnum.USER_NOT_EXIST.getCode());
    }
    sysUser.setPassword(EncodeUtil.entryptPassword(password));
    sysUser.setUpdateDate(new Date());
    sysUser.setUpdateBy(sysUser.getId());
    sysUserDao.updateByPrimaryKeySelective(sysUser);
    return MtopResult.success();
  }

  /**
   * The checks run in a fixed order against the one stored hash. First the old password must match
   * it, or the result is OLD_PWD_ERROR. Then the new password must not match it, or the result is
   * NEW_PWD_OLD_PWD_ERROR. For example, old "a1" and new "a1" pass the first check and fail the
   * second.
   */
  @Override
  public MtopResult modifyPwd(String userId, String oldPwd, String newPwd) {
    SysUser sysUser = sysUserDao.selectByPrimaryKey(userId);
    if (null == sysUser) {
      return MtopResult.of(ExceptionMsgEnum.USER_NOT_EXIST.getMsg(), ExceptionMsgEnum.USER_NOT_EXIST.getCode());
    }
    String password = sysUser.getPassword();
    if (!EncodeUtil.validatePassword(oldPwd, password)) {
      return MtopResult.of(ExceptionMsgEnum.OLD_PWD_ERROR.getMsg(), ExceptionMsgEnum.OLD_PWD_ERROR.getCode());
    }
    if (EncodeUtil.validatePassword(newPwd, password)) {
      return MtopResult.of(ExceptionMsgEnum.NEW_PWD_OLD_PWD_ERROR.getMsg(),
          ExceptionMsgEnum.NEW_PWD_OLD_PWD_ERROR.getCode());
    }
    sysUser.setPassword(EncodeUtil.entryptPassword(newPwd));
    sysUser.setUpdateBy(userId);
    sysUser.setUpdateDate(new Date());
    sysUserDao.updateByPrimaryKeySelective(sysUser);
    return MtopResult.success();
  }

  /**
   * Unlike modifyPwd, no current payment password is required. When none is stored yet (blank),
   * the same-as-before check is skipped, so setting it the first time goes straight to the update.
   */
  @Override
  public MtopResult modifyPayPwd(String userId, String newPwd) {
    SysUser sysUser = sysUserDao.selectByPrimaryKey(userId);
    if (null == sysUser) {
      return MtopResult.of(ExceptionMsgEnum.USER_NOT_EXIST.getMsg(), ExceptionMsgEnum.USER_NOT_EXIST.getCode());
    }
    String payPwd = sysUser.getPayPwd();
    if (StringUtils.isNotBlank(payPwd) && EncodeUtil.validatePassword(newPwd, payPwd)) {
      return MtopResult.of(ExceptionMsgEnum.PAY_PWD_OLD_PWD_ERROR.getMsg(),
          ExceptionMsgEnum.PAY_PWD_OLD_PWD_ERROR.getCode());
    }
    sysUser.setPayPwd(EncodeUtil.entryptPassword(newPwd));
    sysUser.setUpdateBy(userId);
    sysUser.setUpdateDate(new Date());
    sysUserDao.updateByPrimaryKeySelective(sysUser);
    return MtopResult.success();
  }

  @Override
  public MtopResult updateByCompletion(Map<String, Object> map) {
    // A row count of zero, such as for an unknown key, is returned as ISERT_IS_FALSE rather than
    // success.
    int update = sysUserDao.updateByCompletion(map);
    if (update > 0) {
      return MtopResult.success();
    }
    return MtopResult.of(ExceptionMsgEnum.ISERT_IS_FALSE.getMsg(), ExceptionMsgEnum.ISERT_IS_FALSE.getCode());
  }

  /**
   * app完善资料
   */
  @Override
  public MtopResult userByproblem(String userId, String problem) {
    // The attribute row is addressed by the user id itself, so the user and attribute records
    // share one id.
    SysUserAttr sysUserAttr = new SysUserAttr();
    sysUserAttr.setId(userId);
    sysUserAttr.setProblem(problem);
    sysUserAttr.setUpdateBy(userId);
    sysUserAttr.setUpdateDate(new Date());
    int count = sysUserDao.userByproblem(sysUserAttr);
    if (count > 0) {
      return MtopResult.success();
    }
    return MtopResult.of(ExceptionMsgEnum.ISERT_IS_FALSE.getMsg(), ExceptionMsgEnum.ISERT_IS_FALSE.getCode());
  }

  /**
   * 大卖家和代言人状态
   */
  @Override
  public SysUser userStatus(String userId) {
    return sysUserDao.selectByPrimaryKey(userId);
  }

  @Override
  @Transactional
  public MtopResult saveByInformation(String gender, String userName, String qq, String photo,
      String userId) {
    // The current version is read first and sent with the update, so the DAO receives the version
    // the row held when this call began.
    int version = sysUserDao.findByVersion(userId);
    Date date = new Date();
    SysUser sysUser = new SysUser();
    sysUser.setId(userId);
    sysUser.setUserName(userName);
    sysUser.setQq(qq);
    sysUser.setPhoto(photo);
    sysUser.setUpdateBy(userId);
    sysUser.setUpdateDate(date);
    sysUser.setVersion(version);
    // 更新基本信息
    int userRows = sysUserDao.updateByIdSelective(sysUser);
    SysUserAttr sysUserAttr = new SysUserAttr();
    sysUserAttr.setId(userId);
    sysUserAttr.setGender(gender);
    // Only the gender is set here, and this DAO call also takes the problem field in
    // userByproblem.
    int attrRows = sysUserDao.userByproblem(sysUserAttr);
    // Row counts are never negative, so this test passes even when zero rows change. An unknown
    // user id therefore still returns SUCCESS.
    if (userRows >= 0 && attrRows >= 0) {
      return MtopResult.SUCCESS;
    }
    return MtopResult.of(ExceptionMsgEnum.ISERT_IS_FALSE.getMsg(), ExceptionMsgEnum.ISERT_IS_FALSE.getCode());
  }

  @Override
  public MtopResult findByDataQuery(String userId) {
    UserVo userVo = sysUserDao.findByDataQuery(userId);
    return MtopResult.of(userVo);
  }

  /**
   * 分享 APP
   */


  @Override
  public MtopResult userShareInfo(String userId) {

    Map<String, Object> resultMap = new HashMap<>(16);
    // The share page reads the referral code and member count from the user query, and the total
    // amount from the generalize detail records.
    UserShareInfoVo vo = sysUserDao.userShareInfo(userId);

    String userCode = vo.getUserCode();
    boolean status = false;
    // Any spokesman type other than "1", including null, yields status false.
    if ("1".equals(vo.getSpokesmanType())) {
      status = true;
    }

    resultMap.put("userCode", userCode);
    resultMap.put("userNum", vo.getUserNum());
    resultMap.put("totalMoney", generalizeDetailDao.countAmt(userId));
    resultMap.put("status", status);
    // These config codes match the ones sellerShareInfo uses. Here rate("1","3") is
    // commissionRatio, while there it is buyerCommissionRatio. Here rate("0","1") is
    // sellerCommissionRatio, while there it is commissionRatio.
    resultMap.put("firstOrder", spreadConfigDao.buyerAmt("2"));
    resultMap.put("vipReward", spreadConfigDao.buyerAmt("0"));
    resultMap.put("commissionRatio", spreadConfigDao.rate("1", "3"));
    resultMap.put("sellerCommissionRatio", spreadConfigDao.rate("0", "1"));
    resultMap.put("memberRatio", spreadConfigDao.rate("0", "0"));
    resultMap.put("shareDay", spreadConfigDao.deadline("0"));
    return MtopResult.of(resultMap);

  }

  @Override
  public MtopResult userCenter(String userId) {
    // Builds the dashboard from three sources: the user query, the commission total, and the order
    // statistics copied field by field onto the same object.
    UserCenterVo centerVo = sysUserDao.userCenter(userId);
    centerVo.setTotalMoney(generalizeDetailDao.countAmt(userId));

    UserCenterVo orderVo = oprDao.userCenterOrder(userId);
    centerVo.setComAmt(orderVo.getComAmt());
    centerVo.setOperate(orderVo.getOperate());
    centerVo.setEvaluate(orderVo.getEvaluate());
    centerVo.setGoodsNum(orderVo.getGoodsNum());
    centerVo.setOrderNum(orderVo.getOrderNum());

    Map<String, Object> par = new HashMap<String, Object>();
    par.put("userId", userId);
    List<BuyerBindVo> listBind = sysUserDao.queryBindList(par);
    List<BuyerBindVo> lsTM = new ArrayList<BuyerBindVo>();
    List<BuyerBindVo> lsJD = new ArrayList<BuyerBindVo>();
    List<BuyerBindVo> lsPDD = new ArrayList<BuyerBindVo>();
    List<BuyerBindVo> lsWPH = new ArrayList<BuyerBindVo>();
    List<BuyerBindVo> lsSNYG = new ArrayList<BuyerBindVo>();

    Map<String, Object> map = new HashMap<>();
    map.put("TB", "");
    map.put("TM", "");
    map.put("ALBB", "");
    map.put("XY", "");
    map.put("JD", "");
    map.put("PP", "");
    map.put("PDD", "");
    map.put("WPH", "");
    map.put("SNYG", "");

    // Groups bindings by type code: "0", "2", "3", "4" and "5" each go to one list. Rows with any
    // other code, such as "1", appear under no key.
    for (int i = 0; i < listBind.size(); i++) {
      String bindType = listBind.get(i).getBindType();
      if ("0".equals(bindType)) {
        lsTM.add(listBind.get(i));
      }

      if ("2".equals(bindType)) {
        lsJD.add(listBind.get(i));
      }

      if ("3".equals(bindType)) {
        lsPDD.add(listBind.get(i));
      }

      if ("4".equals(bindType)) {
        lsWPH.add(listBind.get(i));
      }

      if ("5".equals(bindType)) {
        lsSNYG.add(listBind.get(i));
      }
    }

    // TB, TM, ALBB and XY all receive the type "0" list, and JD and PP both receive the type "2"
    // list. Each copy is serialized and parsed again, so every key holds its own JSON structure.
    // DisableCircularReferenceDetect makes fastjson write repeated objects in full instead of as
    // "$ref" references.
    map.put("TB", JSONObject
        .parse(JSONArray.toJSONString(lsTM, SerializerFeature.DisableCircularReferenceDetect)));
    map.put("TM", JSONObject
        .parse(JSONArray.toJSONString(lsTM, SerializerFeature.DisableCircularReferenceDetect)));
    map.put("ALBB", JSONObject
        .parse(JSONArray.toJSONString(lsTM, SerializerFeature.DisableCircularReferenceDetect)));
    map.put("XY", JSONObject
        .parse(JSONArray.toJSONString(lsTM, SerializerFeature.DisableCircularReferenceDetect)));

    map.put("JD", JSONObject
        .parse(JSONArray.toJSONString(lsJD, SerializerFeature.DisableCircularReferenceDetect)));
    map.put("PP", JSONObject
        .parse(JSONArray.toJSONString(lsJD, SerializerFeature.DisableCircularReferenceDetect)));

    // These three lists are stored as Java objects and turned into JSON only when the whole map is
    // serialized below.
    map.put("PDD", lsPDD);
    map.put("WPH", lsWPH);
    map.put("SNYG", lsSNYG);
    // Overwritten on every userCenter call, so the cache reflects the bindings as of the last
    // call. The cached value is not part of the result returned here.
    cacheManager.put("listBind_" + userId, JSON.toJSONString(map));
    return MtopResult.of(centerVo);
  }

  @Override
  public MtopResult userShareImage(String userCode, String dictType, String dictImageType) {

    // Delegates building the image to QrCodeUrl and returns whatever string it produces.
    String shareImage = QrCodeUrl.shareImg(userCode, dictType, dictImageType);
    return MtopResult.of(shareImage);
  }


  @Override
  public MtopResult userShareUrlImage(String url, String userCode, String dictImageType,
      String userType) {
    String shareImage = QrCodeUrl.shareUrlImg(url, userCode, dictImageType, userType);
    return MtopResult.of(shareImage);
  }

  @Override
  public MtopResult sellerShareInfo(String userId, String type, int pageNo, int pageSize) {
    Map<String, Object> resultMap = new HashMap<>(16);
    //大卖家信息
    SellerShareInfoVo sellerShareInfoVo = sysUserDao.sellerShareInfo(userId);
    sellerShareInfoVo.setTotalMoney(generalizeDetailDao.countAmt(userId));
    // The seller bean is flattened into map entries, so later put calls with the same key replace
    // those bean values.
    resultMap.putAll(BeanUtils.transBean2Map(sellerShareInfoVo));
    //佣金比例
    resultMap.put("commissionRatio", spreadConfigDao.rate("0", "1"));
    //成员比例
    resultMap.put("memberRatio", spreadConfigDao.rate("0", "0"));
    //分佣期限
    resultMap.put("shareDay", spreadConfigDao.deadline("0"));

    //买家奖励

    resultMap.put("firstOrder", spreadConfigDao.buyerAmt("2"));
    resultMap.put("vipReward", spreadConfigDao.buyerAmt("0"));
    //买家佣金比例
    resultMap.put("buyerCommissionRatio", spreadConfigDao.rate("1", "3"));

    // Every config query above runs before this line, so none of them is paged. Only the first
    // list query after it is limited to pageNo and pageSize.
    PageHelper.startPage(pageNo, pageSize);

    //大卖家分享
    if ("2".equals(type)) {
      List<SellerShareVo> detailVos = generlizeListDao.sellerShareList(userId);
      PageModel<SellerShareVo> pageModel = PageTools.buildPageModel(detailVos);
      resultMap.put("shareTopList", pageModel.getList());
      // The total row count from PageModel is stored under the key "pageSize", not the page size.
      // For example, 45 matching rows with pageSize 10 gives "pageSize" 45 and at most 10 list
      // entries.
      resultMap.put("pageSize", pageModel.getTotalRow());
    }
    if ("1".equals(type)) {
      List<BuyerShareVo> detailVos = generlizeListDao.buyerShareList(userId);
      PageModel<BuyerShareVo> pageModel = PageTools.buildPageModel(detailVos);
      resultMap.put("shareTopList", pageModel.getList());
      resultMap.put("pageSize", pageModel.getTotalRow());
    }
    // Any other type runs no query, so the page started above is cleared off this thread.
    PageHelper.clearPage();

    return MtopResult.of(resultMap);
  }

  @Override
  public MtopResult checkUser(String userCode, String userType) {
    // A user that is found returns status true. If its userName is null, the mobile is shown as
    // the name. A user that is not found still returns every key, with null values and status
    // false, so the client always sees the same key set.
    SysUser checkUser = sysUserDao.checkUser(userCode, userType);
    Map<String, Object> params = new HashMap<String, Object>(16);
    if (null != checkUser) {
      String userName = checkUser.getUserName();
      String mobile = checkUser.getMobile();
      params.put("status", true);
      params.put("mobile", mobile);
      params.put("userType", checkUser.getUserType());
      params.put("userName", null == userName ? mobile : userName);
      params.put("id", checkUser.getId());
    } else {
      params.put("status", false);
      params.put("mobile", null);
      params.put("userName", null);
      params.put("userType", null);
      params.put("id", null);
    }
    return MtopResult.of(params);
  }

  @Override
  public MtopResult extendUserCenter(String userId, String agentId) {
    Map<String, Object> resultMap = new HashMap<>(16);
    // The notifications are looked up by agentId, while the user summary is looked up by userId.
    resultMap.putAll(BeanUtils.transBean2Map(sysUserDao.extendUserCenter(userId)));
    resultMap.put("notifyList", notifyDao.listExtendNotify(agentId));
    return MtopResult.of(resultMap);
  }

  @Override
  public MtopResult queryNotityList(Map<String, Object> par) {
    // The casts expect a String and Integers. A pageSize passed as a Long, for example, would
    // throw ClassCastException instead of returning PARAM_IS_NULL.
    String userId = (String) par.get("userId");
    Integer pageSize = (Integer) par.get("pageSize");
    Integer pageNo = (Integer) par.get("pageNo");
    if (StringUtils.isEmpty(userId) || pageSize == null || pageNo == null) {
      return MtopResult.of(ExceptionMsgEnum.PARAM_IS_NULL.getMsg(), ExceptionMsgEnum.PARAM_IS_NULL.getCode());
    }
    SysUser user = sysUserDao.selectByPrimaryKey(userId);
    if (user == null) {
      return MtopResult.of(ExceptionMsgEnum.USER_NOT_EXIST.getMsg(),
          ExceptionMsgEnum.USER_NOT_EXIST.getCode());
    }
    String userType = user.getUserType();

    // The user's own type is added to par, so both notification queries below see the same filter.
    ConditionUtils.addLikeParam(par, "userType", userType);
    List<Map<String, Object>> listNow = notifyDao.queryNotityUserList(par);
    // Before paging, each matching notification that has no record for this user gets one with
    // read flag "0". Existing records, read or not, are left unchanged.
    for (Map<String, Object> map : listNow) {
      // Each row must carry a non-null "id", or toString throws.
      String notId = map.get("id").toString();
      Date date = new Date();
      JlNotifyRecord jlNotifyRecord = new JlNotifyRecord();
      jlNotifyRecord.setUserId(userId);
      jlNotifyRecord.setNotifyId(notId);
      jlNotifyRecord = notifyDao.selectRecordByNotifyId(jlNotifyRecord);
      if (null == jlNotifyRecord) {
        jlNotifyRecord = new JlNotifyRecord();
        jlNotifyRecord.setNotifyId(notId);
        jlNotifyRecord.setUserId(userId);
        jlNotifyRecord.setCreateBy(userId);
        jlNotifyRecord.setCreateDate(date);
        jlNotifyRecord.setUpdateBy(userId);
        jlNotifyRecord.setUpdateDate(date);
        jlNotifyRecord.setReadFlag("0");
        jlNotifyRecord.setReadDate(date);
        notifyDao.saveOrUpdate(jlNotifyRecord);
      }
    }

    // Paging is started only after the loop, so the unpaged listNow query and the record lookups
    // are not paged. Passing true asks PageHelper to run a count, which fills page.getTotal()
    // after the next query.
    Page page = PageHelper.startPage(pageNo, pageSize, true);
    List<Map<String, Object>> list = notifyDao.queryNotityUserOne(par);
    Map<String, Object> result = new HashMap<String, Object>();
    result.put("list", list);
    result.put("total", page.getTotal());
    return MtopResult.of(result);
  }

  @Override
  public MtopResult queryNotityDel(Map<String, Object> par) {
    String userId = (String) par.get("userId");
    String id = (String) par.get("id");
    if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(id)) {
      return MtopResult.of(ExceptionMsgEnum.PARAM_IS_NULL.getMsg(), ExceptionMsgEnum.PARAM_IS_NULL.getCode());
    }
    SysUser user = sysUserDao.selectByPrimaryKey(userId);
    if (user == null) {
      return MtopResult.of(ExceptionMsgEnum.USER_NOT_EXIST.getMsg(),
          ExceptionMsgEnum.USER_NOT_EXIST.getCode());
    }
    JlNotify jlNotify = notifyDao.queryNotityDel(id);
    if (jlNotify == null) {
      return MtopResult.of(ExceptionMsgEnum.DATA_NOT_EXIST.getMsg(), ExceptionMsgEnum.DATA_NOT_EXIST.getCode());
    }
    Date date = new Date();
    JlNotifyRecord jlNotifyRecord = new JlNotifyRecord();
    jlNotifyRecord.setUserId(userId);
    jlNotifyRecord.setNotifyId(jlNotify.getId());
    jlNotifyRecord = notifyDao.selectRecordByNotifyId(jlNotifyRecord);
    // A record is created only when the user has none yet. An existing record keeps its creator
    // and creation date but gets new read values.
    if (null == jlNotifyRecord) {
      jlNotifyRecord = new JlNotifyRecord();
      jlNotifyRecord.setNotifyId(id);
      jlNotifyRecord.setUserId(userId);
      jlNotifyRecord.setCreateBy(userId);
      jlNotifyRecord.setCreateDate(date);
    }
    jlNotifyRecord.setUserType(jlNotify.getUserType());
    jlNotifyRecord.setUpdateBy(userId);
    jlNotifyRecord.setUpdateDate(date);
    jlNotifyRecord.setReadFlag("1");
    jlNotifyRecord.setReadDate(date);
    notifyDao.saveOrUpdate(jlNotifyRecord);
    return MtopResult.of(jlNotify);
  }

  @Override
  public MtopResult querySellerPerm(String userId) {
    // Returns only the top-level menus, those with level "1". A missing user and a user with no
    // menus both get USE_LOCKED_ACCOUNT. A user whose menus include no level "1" entry gets
    // success with an empty list.
    SysUser user = sysUserDao.selectByPrimaryKey(userId);
    if (null != user) {
      List<UserMenuVO> roleMenuList = sysUserDao.findUserMenu(userId);
      List<UserMenuVO> resultList = new ArrayList<UserMenuVO>();
      if (roleMenuList.size() > 0) {
        for (UserMenuVO userMenuVO : roleMenuList) {
          // Each menu must have a non-null level, since equals is called on it.
          if (userMenuVO.getLevel().equals("1")) {
            resultList.add(userMenuVO);
          }
        }
        Map<String, Object> resultMap = new HashMap<>(16);
        resultMap.put("menuList", resultList);
        return MtopResult.of(resultMap);
      }
    }
    return MtopResult.of(ExceptionMsgEnum.USE_LOCKED_ACCOUNT.getMsg(),
        ExceptionMsgEnum.USE_LOCKED_ACCOUNT.getCode());
  }

  @Override
  public MtopResult querySysNotityList(Map<String, Object> map) {
    String content = "";
    // Only the "content" of the first row is returned. With no rows, the result is the empty
    // string.
    List<Map<String, Object>> list = notifyDao.queryNotityList(map);
    if (list.size() > 0) {
      Map<String, Object> tmp = list.get(0);
      content = (String) tmp.get("content");
    }
    return MtopResult.of(content);
  }
}
