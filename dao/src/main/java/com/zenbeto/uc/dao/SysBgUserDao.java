/*
 * Reads back-office users, by id or by link, through the bean injected as slaveSysBgUserMapper,
 * and returns the mapper's result unchanged.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.SysBgUserMapper;
import com.zenbeto.cmn.domain.SysBgUser;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class SysBgUserDao {

    @Resource
    private SysBgUserMapper slaveSysBgUserMapper;
    @Resource
    private SysBgUserMapper masterSysBgUserMapper;

    public SysBgUser queryBgUserById(String id) {
        return slaveSysBgUserMapper.selectById(id);
    }
    public SysBgUser queryBgUserByLink(String  link){
        return slaveSysBgUserMapper.queryBgUserByLink(link);
    }


}
