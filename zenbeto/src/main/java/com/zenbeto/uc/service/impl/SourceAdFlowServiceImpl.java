/*
 * Records one visit from a promotion link. It looks up a location string for the visitor's IP over
 * HTTP, then inserts a JlSourceAdFlow row. The row is tagged with the ad source matching code, or
 * with the fixed other-source category when no code is given.
 */
package com.zenbeto.uc.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenbeto.cmn.domain.JlSourceAd;
import com.zenbeto.cmn.domain.JlSourceAdFlow;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.utils.UuidUtil;
import com.zenbeto.uc.dao.SourceFlowDao;
import com.zenbeto.uc.dao.SourceUCDao;
import com.zenbeto.uc.service.SourceAdFlowService;
import com.zenbeto.base.util.HttpClientHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;

public class SourceAdFlowServiceImpl implements SourceAdFlowService {

    @Resource
    private SourceUCDao sourceUCDao;

    @Resource
    private SourceFlowDao sourceFlowDao;

    @Override
    public MtopResult add(String code, String ip,String url, String mark) {

        String city = null;
        // The location lookup is best effort: a failed request or JSON parse is printed and leaves
        // city null, and the visit is still stored.
        String ip2cityUrl = "http://whois.pconline.com.cn/ipJson.jsp?&json=true&ip="+ip;
        Map map = new HashMap();
        try {
            String s= HttpClientHelper.sendGet(ip2cityUrl,map);
            JSONObject jsonResult = JSON.parseObject(s);
            // city is the response's pro value followed directly by its city value, with no
            // separator.
            city = jsonResult.getString("pro")+jsonResult.getString("city");
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println(map);

        JlSourceAdFlow sf = new JlSourceAdFlow();
        sf.setId(UuidUtil.uuid());
        sf.setIp(ip);
        sf.setLookDate(new Date());
        sf.setCity(city);
        sf.setSourceUrl(url);
        sf.setMark(mark);

        // A code with no matching JlSourceAd keeps the code on the row but leaves the category,
        // category name and source name unset.
        if (StringUtils.isEmpty(code)) {
            sf.setCode("");
            sf.setSourceName("");
            //推广来源类型 3:其他来源
            sf.setSourceCategory("3");
            sf.setSourceCategoryName("其他来源");
        } else {
            JlSourceAd sourceAd = sourceUCDao.getJlSourceAdByCode(code);
            sf.setCode(code);
            if (sourceAd != null) {
                sf.setSourceCategory(sourceAd.getSourceCategory());
                sf.setSourceCategoryName(sourceAd.getSourceCategoryName());
                sf.setSourceName(sourceAd.getSourceName());
            }
        }
        sourceFlowDao.insert(sf);

        return MtopResult.success();
    }
}
