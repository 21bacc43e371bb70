/*
 * Manages a seller's shops: it loads the options for the shop form, adds shops under a free quota
 * or for a fee taken from the account balance, and lists, edits, soft-deletes and reads single
 * shops. It also reports the fee that would apply. saveShop and payShop both run the same three
 * checks first: a shop under review on the platform, a rejected shop on the platform, and the shop
 * name already counted on the platform. payShop, and modifyShopInfo when an unpaid fee is stored,
 * then take the fee from SysUserAssets.balance, save the shop, and write a funds record through
 * addFundsDtl with the balance left after the charge. The same VIP test is repeated in saveShop,
 * payShop and queryPayInfo, and it picks either the quota or the price. That test needs vip not
 * null and not "0", both dates present, a start no later than the end, and an end no earlier than
 * now.
 */
package com.zenbeto.uc.service.impl;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.zenbeto.base.util.SysCacheUtils;
import com.zenbeto.cmn.domain.JlFundsDetail;
import com.zenbeto.cmn.domain.JlSellerLimit;
import com.zenbeto.cmn.domain.JlShop;
import com.zenbeto.cmn.domain.SysDict;
import com.zenbeto.cmn.domain.SysProvince;
import com.zenbeto.cmn.domain.SysPudt;
import com.zenbeto.cmn.domain.SysUser;
import com.zenbeto.cmn.domain.SysUserAssets;
import com.zenbeto.cmn.vo.uc.ShopVo;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.utils.EncodeUtil;
import com.zenbeto.uc.dao.FundsDao;
import com.zenbeto.uc.dao.SellerLimitDao;
import com.zenbeto.uc.dao.ShopDao;
import com.zenbeto.uc.dao.SysUserAssetsDao;
import com.zenbeto.uc.dao.SysUserDao;
import com.zenbeto.uc.dao.VipDao;
import com.zenbeto.uc.service.ShopService;
import com.zenbeto.uc.util.ExceptionMsgEnum;
import com.zenbeto.phoenix.utils.UuidUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Transactional
public class ShopServiceImpl implements ShopService {
    @Resource
    private SysUserDao sysUserDao;
    @Resource
    private SysUserAssetsDao sysUserAssetsDao;
    @Resource
    private ShopDao shopDao;
    @Resource
    private VipDao vipDao;
    @Resource
    private FundsDao fundsDao;
    @Resource
    private SellerLimitDao sellerLimitDao;

    @Override
    public MtopResult initShopPageInfo (String userId) {
        try {
            Map<String, Object> result = new HashMap<>();
            SysUser sysUser = sysUserDao.selectByPrimaryKey(userId);
            if (sysUser != null) {
                //各大平台
                List<SysDict> searchPlatformList = SysCacheUtils.getDictList("search_platform");
                result.put("searchPlatformList", searchPlatformList);

                List<SysPudt> pudtList = SysCacheUtils.getSysPudtListA();
                result.put("pudtList", pudtList);

                List<SysProvince> provinceList = SysCacheUtils.getProvinceList();
                result.put("provinceList", provinceList);
                return MtopResult.of(result);
            } else {
                return MtopResult.of(ExceptionMsgEnum.USE_UNKNOW_ACCOUNT.getMsg(), ExceptionMsgEnum.USE_UNKNOW_ACCOUNT.getCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return MtopResult.of(ExceptionMsgEnum.SYS_EXCEPTION.getMsg(), ExceptionMsgEnum.SYS_EXCEPTION.getCode());
        }
    }

    @Override
    public MtopResult saveShop(String userId, JlShop shop) {
        
        try {
            String platform = shop.getPlatform();
            
            //账号审核中 不允许在添加店铺
            Map<String, Object> map = new HashMap<>();
            map.put("userId", userId);
            map.put("platform", platform);
            // The checks stop at the first hit. c is unboxed, so a null count from the DAO would
            // throw and be returned as SYS_EXCEPTION.
            Integer c = shopDao.queryShopReviewNum(map);
            if(c > 0)return MtopResult.of(ExceptionMsgEnum.SHOP_STATUS_ERROR.getMsg(), ExceptionMsgEnum.SHOP_STATUS_ERROR.getCode());
            
            //该平台已驳回 不允许在添加店铺
            map = new HashMap<>();
            map.put("userId", userId);
            map.put("platform", platform);
            c = shopDao.queryRejectedShopNum(map);
            if(c > 0)return MtopResult.of(ExceptionMsgEnum.SHOP_STATUS_2_ERROR.getMsg(), ExceptionMsgEnum.SHOP_STATUS_2_ERROR.getCode());

            //指定平台下的店铺名称不可重复
            String shopName = shop.getShopName();
            int shopCount = shopDao.queryShopByShopNameAndPlatform(shopName, platform);
            if (shopCount > 0) {
                return MtopResult.of(ExceptionMsgEnum.TBNAME_PLATFORM_ERROR.getMsg(), ExceptionMsgEnum.TBNAME_PLATFORM_ERROR.getCode());
            }

            SysUser sysUser = sysUserDao.selectByPrimaryKey(userId);
            //判断店铺绑定数量
            SysUserAssets userAssets = sysUserAssetsDao.selUserIpType(userId);
            int shopNum = userAssets.getShopNum();
            int vipShopNum = userAssets.getVipShopNum();
            if (sysUser != null) {
                Date d = new Date();
                JlShop jlShopDo = new JlShop();
                // The caller's fields are copied first. Owner, mobile, QQ, status, creator, create
                // date and delete flag are then overwritten, so any values the client sent for
                // these are discarded.
                BeanUtils.copyProperties(shop, jlShopDo);
                jlShopDo.setUserId(userId);
                jlShopDo.setMobile(sysUser.getMobile());
                jlShopDo.setQq(sysUser.getQq());
                jlShopDo.setStatus("0");
                jlShopDo.setCreateBy(userId);
                jlShopDo.setCreateDate(d);
                jlShopDo.setDelFlag("0");

                //普通店铺计算器
                Map<String, Object> shopArg = new HashMap<>();
                shopArg.put("userId", sysUser.getId());
                shopArg.put("platform", shop.getPlatform());
                // The count is queried with both userId and platform, so the quota below is
                // compared against this platform's shops only.
                int platformShopNum = shopDao.queryShopCount(shopArg);

                //Vip用户单独限制执行(vip有效期内)
                String vip = userAssets.getVip();
                Date vipStartDate = userAssets.getVipStartDate();
                Date vipEndDate = userAssets.getVipEndDate();
                boolean vipFlag = false;
                // Example: vip "1" with a start a month ago and an end a week ahead gives true.
                // vip "0", a missing date, or an end already past gives false.
                if (vip != null && !"0".equals(vip) && vipStartDate != null && vipEndDate != null && vipStartDate.compareTo(vipEndDate) <= 0
                        && vipEndDate.compareTo(new Date()) >= 0) {
                    vipFlag = true;
                }

                //自定义店铺额度
                int totalShop = 0;
                // Quota precedence: a seller limit row wins outright, else vipShopNum while VIP is
                // active, else shopNum. Example: no limit row, VIP active, vipShopNum 5 and 5
                // shops on this platform gives 5 >= 5, which returns SHOP_PAY. With 4 shops, the
                // new shop is saved.
                JlSellerLimit sellerLimit = sellerLimitDao.findSellerLimit(userId);
                if(sellerLimit != null){
                    totalShop = sellerLimit.getTotalShop();
                }else if(vipFlag){
                    totalShop = vipShopNum;
                }else{
                    totalShop = shopNum;
                }

                // Both branches compare against the same totalShop; the VIP flag has already acted
                // by choosing which quota totalShop holds.
                if (vipFlag) {
                    //vip店铺数量限制
                    if (platformShopNum >= totalShop) {
                        return MtopResult.of(ExceptionMsgEnum.SHOP_PAY.getMsg(), ExceptionMsgEnum.SHOP_PAY.getCode());
                    } else {
                        shopDao.saveOrUpdate(jlShopDo);
                    }
                } else {
                    //普通店铺数量限制
                    if (platformShopNum >= totalShop) {
                        return MtopResult.of(ExceptionMsgEnum.SHOP_PAY.getMsg(), ExceptionMsgEnum.SHOP_PAY.getCode());
                    } else {
                        shopDao.saveOrUpdate(jlShopDo);
                    }
                }
            } else {
                return MtopResult.of(ExceptionMsgEnum.USE_UNKNOW_ACCOUNT.getMsg(), ExceptionMsgEnum.USE_UNKNOW_ACCOUNT.getCode());
            }


            // Reached only after saveOrUpdate; every rejection above has already returned.
            return MtopResult.success();
        } catch (Exception e) {
            e.printStackTrace();
            return MtopResult.of(ExceptionMsgEnum.SYS_EXCEPTION.getMsg(), ExceptionMsgEnum.SYS_EXCEPTION.getCode());
        }
    }


    /**
     * 付费新增店铺
     * @param userId
     * @param payPwd
     * @param jlShop
     * @return MtopResult
     */
    @Override
    public MtopResult payShop(String userId,  String payPwd, JlShop jlShop) {

            // This method has no try/catch. A missing assets row, an unknown user or a non-numeric
            // price label throws to the caller, and an unchecked exception rolls back the class
            // transaction, undoing any balance update already made.
            String platform = jlShop.getPlatform();


            //账号审核中 不允许在添加店铺
            Map<String, Object> map = new HashMap<>();
            map.put("userId", userId);
            map.put("platform", platform);
            Integer c = shopDao.queryShopReviewNum(map);
            if(c > 0)return MtopResult.of(ExceptionMsgEnum.SHOP_STATUS_ERROR.getMsg(), ExceptionMsgEnum.SHOP_STATUS_ERROR.getCode());

            //该平台已驳回 不允许在添加店铺
            map = new HashMap<>();
            map.put("userId", userId);
            map.put("platform", platform);
            c = shopDao.queryRejectedShopNum(map);
            if(c > 0)return MtopResult.of(ExceptionMsgEnum.SHOP_STATUS_2_ERROR.getMsg(), ExceptionMsgEnum.SHOP_STATUS_2_ERROR.getCode());

            //指定平台下的店铺名称不可重复
            String shopName = jlShop.getShopName();
            int shopCount = shopDao.queryShopByShopNameAndPlatform(shopName, platform);
            if (shopCount > 0) {
                return MtopResult.of(ExceptionMsgEnum.TBNAME_PLATFORM_ERROR.getMsg(), ExceptionMsgEnum.TBNAME_PLATFORM_ERROR.getCode());
            }


            // Prices come from the shop_amt dictionary: the entry with value "0" is used for
            // non-VIP users and the entry with "1" for VIP users. Each label is parsed with new
            // BigDecimal, so a missing entry or a non-numeric label throws.
            SysDict sysDict=SysCacheUtils.getDict("shop_amt", "value", "0");
            BigDecimal shopAmt = new BigDecimal(sysDict.getLabel());
            sysDict=SysCacheUtils.getDict("shop_amt", "value", "1");
            BigDecimal vipShopAmt = new BigDecimal(sysDict.getLabel());

            SysUser sysUser = sysUserDao.selectByPrimaryKey(userId);

            // Assets are read through the ForUpdate query here, unlike saveShop, because the
            // balance read here is written back below.
            SysUserAssets userAssets = sysUserAssetsDao.selUserIpTypeForUpdate(userId);

            String vip = userAssets.getVip();
            Date vipStartDate = userAssets.getVipStartDate();
            Date vipEndDate = userAssets.getVipEndDate();
            boolean vipFlag = false;
            if (vip != null && !"0".equals(vip) && vipStartDate != null && vipEndDate != null && vipStartDate.compareTo(vipEndDate) <= 0
                    && vipEndDate.compareTo(new Date()) >= 0) {
                vipFlag = true;
            }
                Date d = new Date();
                JlShop jlShopDo = new JlShop();
                BeanUtils.copyProperties(jlShop, jlShopDo);
                jlShopDo.setUserId(userId);
                jlShopDo.setMobile(sysUser.getMobile());
                jlShopDo.setQq(sysUser.getQq());
                jlShopDo.setStatus("0");
                jlShopDo.setCreateBy(userId);
                jlShopDo.setCreateDate(d);
                jlShopDo.setDelFlag("0");
                // amt always ends up as one of the two dictionary prices. setShopAmtFlag("1")
                // marks the fee as paid on the saved row, and modifyShopInfo reads that flag
                // before charging.
                BigDecimal amt = BigDecimal.ZERO;
                if (vipFlag) {
                    amt = vipShopAmt;
                    jlShopDo.setShopAmt(amt);
                } else {
                    amt = shopAmt;
                    jlShopDo.setShopAmt(amt);
                }
                jlShopDo.setShopAmtFlag("1");
                // A zero or negative price returns PARAM_IS_NULL instead of saving the shop
                // without charge.
                if (StringUtils.isNotEmpty(userId) && amt != null && amt.compareTo(BigDecimal.ZERO) > 0) {
                    //校验支付密码
                    SysUser user = sysUserDao.selectByPrimaryKey(userId);
                    String pwd = user.getPayPwd();
                    // payPwd is checked against the stored encoded pay password through
                    // EncodeUtil.validatePassword before any balance is touched.
                    if (EncodeUtil.validatePassword(payPwd, pwd)) {
                        BigDecimal balance = userAssets.getBalance();
                        // Example: a balance of 100 and a price of 30 leaves 70. The assets row is
                        // updated before the shop is saved, and the funds record stores 70. With a
                        // balance of 20, INSUFFICIENT_BALANCE_EXCEPTION is returned and nothing is
                        // written.
                        if (balance != null && balance.compareTo(amt) >= 0) {
                            userAssets.setBalance(balance.subtract(amt));
                            sysUserAssetsDao.update(userAssets);
                            // saveOrUpdate returns the shop id, which becomes the business id on
                            // the funds record.
                            String shopId = shopDao.saveOrUpdate(jlShopDo);
                            addFundsDtl(userId, "1", amt, "1", "绑定店铺费" + amt + "元", shopId, "2", userAssets.getBalance(), user.getUserType(), user.getAgentId());
                            return MtopResult.of("付款成功");
                        } else {
                            return MtopResult.of(ExceptionMsgEnum.INSUFFICIENT_BALANCE_EXCEPTION.getMsg(), ExceptionMsgEnum.INSUFFICIENT_BALANCE_EXCEPTION.getCode());
                        }
                    } else {
                        return MtopResult.of(ExceptionMsgEnum.PAY_PWD_EXCEPTION.getMsg(), ExceptionMsgEnum.PAY_PWD_EXCEPTION.getCode());
                    }
                } else {
                    return MtopResult.of(ExceptionMsgEnum.PARAM_IS_NULL.getMsg(), ExceptionMsgEnum.PARAM_IS_NULL.getCode());
                }
    }

    @Override
    public MtopResult queryShopList(String userId, int pageNo, int pageSize) {
        
        try {
            Map<String, Object> result=new HashMap<>();
            SysUser sysUser = sysUserDao.selectByPrimaryKey(userId);
            if(sysUser != null){
                // PageHelper pages only the next query run on this thread, so startPage must come
                // directly before findShopList. The true argument also runs a count, which fills
                // page.getTotal().
                Page page = PageHelper.startPage(pageNo,pageSize, true);
                List<ShopVo> vo=shopDao.findShopList(userId);
                result.put("list", vo);
                result.put("total", page.getTotal());
                return MtopResult.of(result);
            }else {
                return MtopResult.of(ExceptionMsgEnum.USE_UNKNOW_ACCOUNT.getMsg(), ExceptionMsgEnum.USE_UNKNOW_ACCOUNT.getCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return MtopResult.of(ExceptionMsgEnum.SYS_EXCEPTION.getMsg(), ExceptionMsgEnum.SYS_EXCEPTION.getCode());
        }
    }

    @Override
    public MtopResult modifyShopInfo(String userId, JlShop jlShop) {
        
        try {
            SysUser sysUser= sysUserDao.selectByPrimaryKey(userId);
            if(sysUser==null){
                return MtopResult.of(ExceptionMsgEnum.USE_UNKNOW_ACCOUNT.getMsg(), ExceptionMsgEnum.USE_UNKNOW_ACCOUNT.getCode());
            }
            // A shop id that matches nothing gives null, which throws on getUserId and returns
            // SYS_EXCEPTION.
            JlShop shop = shopDao.selectById(jlShop.getId());
            // A shop owned by another user is reported as DATA_NOT_EXIST rather than as its own
            // error code.
            if (!userId.equals(shop.getUserId())) {
                return MtopResult.of(ExceptionMsgEnum.DATA_NOT_EXIST.getMsg(), ExceptionMsgEnum.DATA_NOT_EXIST.getCode());
            }
            //指定平台下的店铺名称不可重复
            if (!(StringUtils.equals(jlShop.getShopName(), shop.getShopName()) && StringUtils.equals(jlShop.getPlatform(), shop.getPlatform()))
                    && shopDao.queryShopByShopNameAndPlatform(jlShop.getShopName(), jlShop.getPlatform()) > 0) {
                return MtopResult.of(ExceptionMsgEnum.TBNAME_PLATFORM_ERROR.getMsg(), ExceptionMsgEnum.TBNAME_PLATFORM_ERROR.getCode());
            }
            // The fee amount and paid flag are taken from the stored row before the edit. Only the
            // fields listed below are copied from the request, so the client cannot change either
            // one.
            BigDecimal shopAmt = shop.getShopAmt();
            String shopAmtFlag = shop.getShopAmtFlag();

            shop.setPlatform(jlShop.getPlatform());
            shop.setShopName(jlShop.getShopName());
            shop.setShopUrl(jlShop.getShopUrl());
            shop.setCategory(jlShop.getCategory());
            shop.setSubCategory(jlShop.getSubCategory());
            shop.setProvince(jlShop.getProvince());
            shop.setCity(jlShop.getCity());
            shop.setArea(jlShop.getArea());
            shop.setAddr(jlShop.getAddr());
            shop.setShopPhoto(jlShop.getShopPhoto());
            shop.setUpdateBy(userId);
            shop.setUpdateDate(new Date());

            // A fee is charged on edit only when a positive amount is stored and the flag is still
            // "0". After charging, the flag becomes "1", so the next edit takes the else branch.
            // Example: stored 30, flag "0" and balance 50 leaves 20 and adds one funds record.
            if (shopAmt != null && shopAmt.compareTo(BigDecimal.ZERO) > 0 && "0".equals(shopAmtFlag)) {
                SysUserAssets userAssets = sysUserAssetsDao.selUserIpTypeForUpdate(userId);
                BigDecimal balance = userAssets.getBalance();
                if (balance != null && balance.compareTo(shopAmt) >= 0) {
                    userAssets.setBalance(balance.subtract(shopAmt));
                    sysUserAssetsDao.update(userAssets);
                    shop.setStatus("0");
                    shop.setShopAmtFlag("1");
                    String shopId = shopDao.saveOrUpdate(shop);
                    addFundsDtl(userId, "1", shopAmt, "1", "绑定店铺费" + shopAmt + "元", shopId, "2", userAssets.getBalance(), sysUser.getUserType(), sysUser.getAgentId());
                    return MtopResult.of("付款成功");
                } else {
                    return MtopResult.of(ExceptionMsgEnum.INSUFFICIENT_BALANCE_EXCEPTION.getMsg(), ExceptionMsgEnum.INSUFFICIENT_BALANCE_EXCEPTION.getCode());
                }
            } else {
                // Every successful edit, charged or not, resets status to "0".
                shop.setStatus("0");
                shopDao.saveOrUpdate(shop);
                return MtopResult.SUCCESS;
            }
        }catch(Exception e){
            e.printStackTrace();
            // The exception is caught here, so without rollback-only the transaction would commit
            // and keep a balance deduction made before the failure.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return MtopResult.of(ExceptionMsgEnum.SYS_EXCEPTION.getMsg(), ExceptionMsgEnum.SYS_EXCEPTION.getCode());
        }

    }

    @Override
    public MtopResult deleteShop(String userId, String id) {
        
        try{
            SysUser sysUser= sysUserDao.selectByPrimaryKey(userId);
            // The shop is loaded before the user check; an unknown id throws on getUserId and
            // returns SYS_EXCEPTION.
            JlShop jlShop = shopDao.selectById(id);
            if(sysUser!=null){
                if (!userId.equals(jlShop.getUserId())) {
                    return MtopResult.of(ExceptionMsgEnum.DATA_NOT_EXIST.getMsg(), ExceptionMsgEnum.DATA_NOT_EXIST.getCode());
                }
                // Deletion is soft: the row stays and is written back through saveOrUpdate with
                // delFlag "1".
                jlShop.setDelFlag("1");
                shopDao.saveOrUpdate(jlShop);
                return MtopResult.success();
            }else {
                return MtopResult.of(ExceptionMsgEnum.USE_UNKNOW_ACCOUNT.getMsg(), ExceptionMsgEnum.USE_UNKNOW_ACCOUNT.getCode());
            }
        }catch(Exception e){
            e.printStackTrace();
            return MtopResult.of(ExceptionMsgEnum.SYS_EXCEPTION.getMsg(), ExceptionMsgEnum.SYS_EXCEPTION.getCode());
        }
    }

    @Override
    public MtopResult getShop(String userId, String id) {
        
        try{
            SysUser sysUser= sysUserDao.selectByPrimaryKey(userId);
            if(sysUser!=null){
                JlShop jlShop = shopDao.selectById(id);
                // A missing shop skips the ownership test and is returned as a result whose
                // payload is null.
                if (jlShop != null && !userId.equals(jlShop.getUserId())) {
                    return MtopResult.of(ExceptionMsgEnum.DATA_NOT_EXIST.getMsg(), ExceptionMsgEnum.DATA_NOT_EXIST.getCode());
                }
                return MtopResult.of(jlShop);
            }else {
                return MtopResult.of(ExceptionMsgEnum.USE_UNKNOW_ACCOUNT.getMsg(), ExceptionMsgEnum.USE_UNKNOW_ACCOUNT.getCode());
            }
        }catch(Exception e){
            e.printStackTrace();
            return MtopResult.of(ExceptionMsgEnum.SYS_EXCEPTION.getMsg(), ExceptionMsgEnum.SYS_EXCEPTION.getCode());
        }
    }

    /**
     * Returns SysCacheUtils.getSysPudtListA as it is; initShopPageInfo sends the same list under
     * pudtList.
     */
    public MtopResult getPudtList() {
        List<SysPudt> subPudtList = SysCacheUtils.getSysPudtListA();
        return MtopResult.of(subPudtList);
    }
    /**
     * Passes parentId to SysCacheUtils.getSysPudtListB and wraps the list; no user check is made.
     */
    public MtopResult getSubPudtList(String parentId) {
        List<SysPudt> subPudtList = SysCacheUtils.getSysPudtListB(parentId);
        return MtopResult.of(subPudtList);
    }
    /**
     * Writes one funds detail row with a fresh UUID. busiType is stored as the funds direction,
     * fundResource as the funds source, and balance as given by the caller. In the shown callers,
     * that is the balance after the charge, and busiId is the id of the just-saved shop.
     */
    public void addFundsDtl(String userId, String busiType, BigDecimal amt, String status, String remark, String busiId,
                             String fundResource,BigDecimal balance,String userType,String agentId) {

        JlFundsDetail dtl = new JlFundsDetail();
        dtl.setId(UuidUtil.uuid());
        dtl.setAmt(amt);
        dtl.setFundsDirect(busiType);
        dtl.setUserId(userId);
        dtl.setStatus(status);
        dtl.setContent(remark);
        dtl.setCreateBy(userId);
        dtl.setCreateDate(new Date());
        dtl.setBusId(busiId);
        dtl.setFundsSource(fundResource);
        dtl.setBalance(balance);
        dtl.setUserType(userType);
        dtl.setAgentId(agentId);
        fundsDao.insertSelective(dtl);
    }

    @Override
    public MtopResult queryPayInfo(Map<String, Object> par) {
        // Nothing is caught here, so a missing userId entry or a missing assets row throws to the
        // caller.
        String userId = (String)par.get("userId");
        SysUserAssets assets = sysUserAssetsDao.selUserIpType(userId);

        List<Map<String, Object>> list =  new ArrayList<>();

        // pro and descript are fixed labels; only dtl and total change with VIP status.
        Map<String, Object> fee = new HashMap<>();
        fee.put("pro", "店铺绑定费用");
        fee.put("descript", "元");
        String dtl = "";
        String shopAmt = "";
        String vip = assets.getVip();
        Date vipStartDate = assets.getVipStartDate();
        Date vipEndDate = assets.getVipEndDate();
        boolean vipFlag = vip != null && !"0".equals(vip) && vipStartDate != null && vipEndDate != null && vipStartDate.compareTo(vipEndDate) <= 0
                && vipEndDate.compareTo(new Date()) >= 0;
        // Example: a non-VIP user whose shop_amt "0" label is "50" gets dtl "非会员费用：￥50" and total
        // "50". The price stays a string here, while payShop parses the same label as a number.
        if(!vipFlag){
            SysDict dict=SysCacheUtils.getDict("shop_amt", "value", "0");
            shopAmt=dict.getLabel();
            dtl = "非会员费用：￥"+shopAmt;
        }else{
            SysDict dict=SysCacheUtils.getDict("shop_amt", "value", "1");
            shopAmt=dict.getLabel();
            dtl = "会员费用：￥"+shopAmt;
        }
        fee.put("dtl", dtl);
        fee.put("total", shopAmt);
        // The result is always a list with exactly one entry.
        list.add(fee);
        return MtopResult.of(list);
    }
}
