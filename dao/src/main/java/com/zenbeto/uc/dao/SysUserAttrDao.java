/*
 * Reads and writes user attribute rows, routing updates and inserts to the master-named mapper and
 * lookups to the slave-named one.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.SysUserAttrMapper;
import com.zenbeto.cmn.domain.SysUserAttr;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class SysUserAttrDao {

    @Resource
    private SysUserAttrMapper slaveSysUserAttrMapper;

    @Resource
    private SysUserAttrMapper masterSysUserAttrMapper;

    public int updateByPrimaryKeySelective(SysUserAttr sysUserAttrVo) {

        return masterSysUserAttrMapper.updateByIdSelective(sysUserAttrVo);

    }


    public int insertSelective(SysUserAttr sysUserAttrVo) {

        return masterSysUserAttrMapper.insertSelective(sysUserAttrVo);
    }

    public SysUserAttr selectByPrimaryKey(String userId) {

        return slaveSysUserAttrMapper.selectById(userId);
    }


    public SysUserAttr selectById(String id){
        // Despite its name, this calls buyerselectById, not the mapper's selectById.
        // selectByPrimaryKey and selectByIdtwo are the methods that call selectById.
        return slaveSysUserAttrMapper.buyerselectById(id);
    }

    public SysUserAttr selectByIdtwo(String id) {

        return slaveSysUserAttrMapper.selectById(id);

    }
}
