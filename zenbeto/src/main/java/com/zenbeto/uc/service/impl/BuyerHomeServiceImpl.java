/*
 * Builds the buyer home page: sign-in reward options, phone ads, notices, FAQs, and, for a
 * logged-in user, the sign-in streak and unread message count, plus an in-progress flag. selList
 * picks a second data source by status: Taobao coupons, a remote gateway call, or an empty
 * success.
 */
package com.zenbeto.uc.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenbeto.base.service.TaobaoCouponService;
import com.zenbeto.base.util.SysCacheUtils;
import com.zenbeto.cmn.domain.SysDict;
import com.zenbeto.cmn.domain.SysUserSign;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.utils.DateHelper;
import com.zenbeto.uc.dao.JlAdDao;
import com.zenbeto.uc.dao.JlHomeContentDao;
import com.zenbeto.uc.dao.JlNotifyRecordDao;
import com.zenbeto.uc.dao.OrderOprDao;
import com.zenbeto.uc.dao.SysUserSignDao;
import com.zenbeto.uc.service.BuyerHomeService;
import com.zenbeto.uc.util.ExceptionMsgEnum;
import com.zenbeto.base.util.HttpClientHelper;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;

/**
 * @description 买家端我的首页接口实现类
 */
public class BuyerHomeServiceImpl implements BuyerHomeService{

    @Resource
    private SysUserSignDao sysUserSignDao;
    @Resource
    private JlNotifyRecordDao jlNotifyRecordDao;
    @Resource
    private JlAdDao jlAdDao;
    @Resource
    private JlHomeContentDao jlHomeContentDao;
    @Resource
    private TaobaoCouponService taobaoCouponService;
    @Resource
    private OrderOprDao oprDao;

    @Override
    public MtopResult initHomePage(String userId) {

        Map<String,Object> resultMap = new HashMap<String,Object>();

        //获取签到家乐币的值
        List<SysDict> signList = SysCacheUtils.getDictList("sign_jld");
        resultMap.put("signList",signList);

        //获取手机端广告
        List<Map<String,Object>> jlAdList = jlAdDao.queryPhoneAd("7");
        resultMap.put("jlAdList",jlAdList);

        //公告知晓
        Map<String,Object> par = new HashMap<String,Object>();
        // Both content queries use userType "%1%", passed through as-is to the DAO; only msgType
        // differs ("2" notices, "3" questions).
        par.put("userType","%1%");
        par.put("msgType","2");
        List<Map<String,Object>> messageList = jlHomeContentDao.selPhoneHome(par);

        //常见问题
        par = new HashMap<String,Object>();
        par.put("userType","%1%");
        par.put("msgType","3");
        List<Map<String,Object>> questionList = jlHomeContentDao.selPhoneHome(par);

        resultMap.put("messageList",messageList);
        resultMap.put("questionList",questionList);

        // Defaults for an anonymous user: streak 1, not signed today, no unread messages.
        int continueDay = 1;
        int signFlag = 0;
        int notifyNum = 0;
        // 查询当前用户的信息
        if (!StringUtils.isEmpty(userId)) {
            SysUserSign sign = sysUserSignDao.selectById(userId);
            if(sign == null){
                continueDay = 1;
                resultMap.put("version", 0);
            }else{
                resultMap.put("version", sign.getVersion());
                // Formatting today and parsing it back gives today's midnight, so the day
                // difference is not skewed by the current time of day.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String now = DateHelper.formatDate(new Date(),"yyyy-MM-dd");
                Date nowDate = null;
                try {
                    nowDate = sdf.parse(now);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Date signDate = sign.getSignDate();
                // Absolute milliseconds are divided into whole days. A sign date of yesterday at
                // midnight gives 86,400,000 ms, which is day 1.
                int i = (int) (Math.abs(nowDate.getTime() - signDate.getTime()) / 3600000 / 24);
                if(i==0){
                    //天数是0 表示今天已经签到
                    continueDay = sign.getContinuityDate();
                    signFlag = 1;
                }else if(i==1 && sign.getContinuityDate() != 7){
                    //判断为是连续地，所以需要在已有的天数上加1
                    continueDay = sign.getContinuityDate() + 1;
                }else{
                    continueDay = 1;
                }
            }

            //查询未读消息的个数
            par.put("userType","%1%");
            par.put("msgType","0");
            par.put("userId",userId);
            par.put("sendDate",new Date());
            notifyNum = jlNotifyRecordDao.selectUnReadCount(par);
        }
        // 查询当前用户是否有进行中的纸贴
        Integer zpOprCount = oprDao.queryZpOprCount(userId);
        if(zpOprCount > 0){
            resultMap.put("zpFlag", "1");
        }else{
            resultMap.put("zpFlag", "0");
        }
        resultMap.put("continueDay",continueDay);
        resultMap.put("signFlag",signFlag);
        resultMap.put("notifyNum",notifyNum);
        return MtopResult.of(resultMap);
    }

    @Override
    public MtopResult selList(String pageNo, String pageSize, String status) {
        // Status "0" parses both page strings with Integer.valueOf, so non-numeric input throws
        // NumberFormatException.
        if("0".equals(status)){
            return taobaoCouponService.couponList(Integer.valueOf(pageNo), Integer.valueOf(pageSize), new HashMap<>());//淘宝优惠卷
        }else if("1".equals(status)){
            String gatewayUrl = "http://m.mtop-gateway.example/api/mtop";
            Map map = new HashMap();
            map.put("api", "mtop.mtask.orderAll");
            map.put("v", "1.0");
            map.put("ttid", "h5xxxx");
            // Page values are spliced into the JSON text unquoted, so "10" and "1" become
            // "pageSize":10 and "pageNo":1.
            map.put("data", "{\"taskTypeStatus\":\"\",\"platform\":\"\",\"composite\":\"\",\"goodsLabel\":\"\",\"subPudt\":\"\",\"pageSize\":" + pageSize + ",\"pageNo\":" + pageNo + "}");
            map.put("ts", "1551946411");
            map.put("did", "0");
            map.put("sign", "h5xxxx");
            Object result = null;
            try {
                String s = HttpClientHelper.sendPost(gatewayUrl, map);
                JSONObject jsonResult  = JSON.parseObject(s);
                // Only result.data of the gateway reply is returned.
                result = jsonResult.getJSONObject("result").get("data");
            } catch (IOException e) {
                e.printStackTrace();
                // A network failure becomes the SYS_EXCEPTION message and code instead of
                // propagating.
                return MtopResult.of(ExceptionMsgEnum.SYS_EXCEPTION.getMsg(), ExceptionMsgEnum.SYS_EXCEPTION.getCode());
            }
            return MtopResult.of(result);
        }else{
            // Any other status returns a bare success with no data.
            return MtopResult.success();
        }
    }

}
