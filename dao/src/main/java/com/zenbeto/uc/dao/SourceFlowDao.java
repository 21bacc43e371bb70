/*
 * Records ad-source flow entries and looks them up by IP: insert writes through the master-named
 * mapper with insertSelective, and selectByIP reads a String through the slave-named one.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.JlSourceAdFlowMapper;
import com.zenbeto.cmn.domain.JlSourceAdFlow;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class SourceFlowDao {

	@Resource
	private JlSourceAdFlowMapper masterJlSourceAdFlowMapper;

	@Resource
	private JlSourceAdFlowMapper slaveJlSourceAdFlowMapper;
	
	/**
	 * The mapper's row count is discarded, so callers get no result from the insert.
	 */
	public void insert(JlSourceAdFlow sf) {
		masterJlSourceAdFlowMapper.insertSelective(sf);
	}
	
	public String selectByIP(String ip) {
		return slaveJlSourceAdFlowMapper.selectByIP(ip);
	}
	
}
