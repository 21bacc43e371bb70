/*
 * Plain create, read, update and delete access to JlVip rows. Deletes, inserts and updates go
 * through the master-named mapper, while single and list lookups go through the slave-named one.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.JlVipMapper;
import com.zenbeto.cmn.domain.JlVip;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class VipDao {

	@Resource
	private JlVipMapper masterJlVipMapper;

	@Resource
	private JlVipMapper slaveJlVipMapper;

	// 查询（根据主键ID查询）
	public JlVip selectById(String id) {
		return slaveJlVipMapper.selectById(id);
	}

	// 删除（根据主键ID删除）
	public int deleteById(String id) {
		return masterJlVipMapper.deleteById(id);
	}


    // 添加
    public int insert(JlVip entity) {
		return masterJlVipMapper.insert(entity);
	}

    // 添加（过滤字段NULL的）
    public int insertSelective(JlVip entity) {
		return masterJlVipMapper.insertSelective(entity);
    }

    // 修改
    public int updateById(JlVip entity) {
		return masterJlVipMapper.updateById(entity);
    }

    // 修改（过滤字段NULL的）
    public int updateByIdSelective(JlVip entity) {
		return masterJlVipMapper.updateByIdSelective(entity);
    }
    
    public List<JlVip> findList(Map<String, Object> parameter){
    	// The map is passed unchanged, so its keys must match what the mapper's findList expects.
    	return slaveJlVipMapper.findList(parameter);
    }
    
}
