/*
 * CRUD access to JlFundsDetail rows by id: selectById reads through the slave-named mapper, while
 * every insert, update and delete goes through the master-named one and returns the mapper's int
 * result unchanged.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.JlFundsDetailMapper;
import com.zenbeto.cmn.domain.JlFundsDetail;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class FundsDao {
	
	@Resource
	private JlFundsDetailMapper masterJlFundsDetailMapper;
	
	@Resource
	private JlFundsDetailMapper slaveJlFundsDetailMapper;
	
	public JlFundsDetail selectById(String id) {
		return slaveJlFundsDetailMapper.selectById(id);
	}

	/**
	 * There is no existence check here; the returned count is the caller's only sign of whether a
	 * row matched.
	 */
	public int deleteById(String id) {
		return masterJlFundsDetailMapper.deleteById(id);
	}

	public int insert(JlFundsDetail jlFundsDetail) {
		return masterJlFundsDetailMapper.insert(jlFundsDetail);
	}

	public int insertSelective(JlFundsDetail jlFundsDetail) {
		return masterJlFundsDetailMapper.insertSelective(jlFundsDetail);
	}

	public int updateById(JlFundsDetail jlFundsDetail) {
		return masterJlFundsDetailMapper.updateById(jlFundsDetail);
	}

	public int updateByIdSelective(JlFundsDetail jlFundsDetail) {
		return masterJlFundsDetailMapper.updateByIdSelective(jlFundsDetail);
	}
}
