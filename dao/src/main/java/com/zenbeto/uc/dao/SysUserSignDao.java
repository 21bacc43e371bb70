/*
 * Records user sign-ins. A user's sign row is read through the slave-named mapper. Sign rows and
 * JlJldDetail rows are inserted, and sign updates applied, through master-named mappers.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.JlJldDetailMapper;
import com.zenbeto.cmn.dao.mapper.SysUserSignMapper;
import com.zenbeto.cmn.domain.JlJldDetail;
import com.zenbeto.cmn.domain.SysUserSign;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class SysUserSignDao {
    @Resource
    private SysUserSignMapper masterSysUserSignMapper;

    @Resource
    private SysUserSignMapper slaveSysUserSignMapper;

    @Resource
    private JlJldDetailMapper masterJlJldDetailMapper;


    public SysUserSign selectById(String userId) {

        return slaveSysUserSignMapper.selectById(userId);

    }

    public void insert(SysUserSign sysUserSign) {

        masterSysUserSignMapper.insertSelective(sysUserSign);
    }

    public void insertJLDDtl(JlJldDetail jldDetail) {

        masterJlJldDetailMapper.insertSelective(jldDetail);
    }

    public int signById(String id, int hasSignDay, Date date, int version) {
        // The caller's version value goes to the mapper along with the day count and date. The int
        // result comes back unchanged for the caller to check.
        return masterSysUserSignMapper.signById(id, hasSignDay, date, version);
    }


}
