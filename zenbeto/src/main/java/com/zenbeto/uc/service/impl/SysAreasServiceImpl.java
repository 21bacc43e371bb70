/*
 * Serves area lists from Redis without touching a database. The key sysAreas holds a JSON object
 * that maps each city id to an array of areas. The key sysAreasAll holds one flat array of all
 * areas.
 */
package com.zenbeto.uc.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenbeto.cmn.domain.SysAreas;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.cache.redis.RedisManagerImpl;
import com.zenbeto.uc.service.SysAreasService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;

public class SysAreasServiceImpl implements SysAreasService {

    /**
     * redis操作对象
     */
    @Resource
    private RedisManagerImpl redisManager;

    /**
     * Returns a result with a null list when Redis is not injected, the sysAreas value is empty,
     * or cityId has no entry.
     */
    @Override
    public MtopResult getAreasList(String cityId) {
        //城市区域列表集合
        List<SysAreas> listResult = null;
        //缓存redisManager对象
        if(null != redisManager){
            String rmResult = redisManager.getString("sysAreas").getModule();
            if(StringUtils.isNotEmpty(rmResult)){
                //城市区域缓存信息转成JSONObject对象
                JSONObject joResult = (JSONObject) JSON.parse(rmResult);
                //取出当前城市的地区列表数据
                if(null != joResult){
                    // The value stored under cityId is cast to JSONArray and serialized again so
                    // parseArray can map each element to SysAreas.
                    JSONArray jaResult = (JSONArray)joResult.get(cityId);
                    if(null != jaResult){
                        //转成List
                        listResult = JSON.parseArray(jaResult.toString(), SysAreas.class);
                    }
                }
            }
        }
        return MtopResult.of(listResult);
    }

    @Override
    public MtopResult getAreasListAll() {
        //城市区域列表集合
        List<SysAreas> listResult = null;
        //缓存redisManager对象
        if(null != redisManager){
            // sysAreasAll is parsed directly as an array; an empty value leaves the list null.
            String rmResult = redisManager.getString("sysAreasAll").getModule();
            if(StringUtils.isNotEmpty(rmResult)){
                //转成List
                listResult = JSON.parseArray(rmResult, SysAreas.class);
            }
        }
        return MtopResult.of(listResult);
    }
}
