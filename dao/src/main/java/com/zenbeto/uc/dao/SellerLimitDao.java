/*
 * Primary-key CRUD for JlSellerLimit plus a lookup by seller id. Reads use the slave-named mapper,
 * writes the master-named one, and each method returns the mapper's result unchanged.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.JlSellerLimitMapper;
import com.zenbeto.cmn.domain.JlSellerLimit;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class SellerLimitDao {

	@Resource
	private JlSellerLimitMapper masterJlSellerLimitMapper;
	@Resource
	private JlSellerLimitMapper slaveJlSellerLimitMapper;
	
	public int deleteByPrimaryKey(String id) {
		return masterJlSellerLimitMapper.deleteByPrimaryKey(id);
	}

	public int insert(JlSellerLimit record) {
		return masterJlSellerLimitMapper.insert(record);
	}

	public int insertSelective(JlSellerLimit record) {
		return masterJlSellerLimitMapper.insertSelective(record);
	}

	public JlSellerLimit selectByPrimaryKey(String id) {
		return slaveJlSellerLimitMapper.selectByPrimaryKey(id);
	}

	public int updateByPrimaryKeySelective(JlSellerLimit record) {
		return masterJlSellerLimitMapper.updateByPrimaryKeySelective(record);
	}

	public int updateByPrimaryKey(JlSellerLimit record) {
		return masterJlSellerLimitMapper.updateByPrimaryKey(record);
	}

	/**
	 * Looks up by seller id rather than by the record's own key;
	 * BusinessCenterDao.findBySellerLimit calls the same mapper statement.
	 */
	public JlSellerLimit findSellerLimit(String sellerId) {
		
		return slaveJlSellerLimitMapper.findSellerLimit(sellerId);
	}

}
