/*
 * Read-only lookups for a seller's business-centre page: seller information, bank card,
 * notifications and seller limit, each keyed by user id. Each method makes one call to a
 * slave-named mapper and returns its result unchanged, so nothing here combines or checks the
 * data.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.JlNotifyMapper;
import com.zenbeto.cmn.dao.mapper.JlSellerLimitMapper;
import com.zenbeto.cmn.dao.mapper.SysUserAssetsMapper;
import com.zenbeto.cmn.dao.mapper.SysUserCardMapper;
import com.zenbeto.cmn.dao.mapper.SysUserMapper;
import com.zenbeto.cmn.domain.JlSellerLimit;
import com.zenbeto.cmn.vo.uc.SelleoVo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class BusinessCenterDao {

	@Resource
	private SysUserMapper slaveSysUserMapper;

	@Resource
	private SysUserMapper masterSysUserMapper;

	@Resource
	private SysUserAssetsMapper slaveSysUserAssetsMapper;

	@Resource
	private SysUserAssetsMapper masterSysUserAssetsMapper;

	@Resource
	private SysUserCardMapper slaveSysUserCardMapper;

	@Resource
	private SysUserCardMapper masterSysUserCardMapper;

	@Resource
	private JlNotifyMapper slaveJlNotifyMapper;

	@Resource
	private JlNotifyMapper masterJlNotifyMapper;

	@Resource
	private JlSellerLimitMapper slaveJlSellerLimitMapper;

	@Resource
	private JlSellerLimitMapper masterJlSellerLimitMapper;

	public SelleoVo findByInformation(String userId) {

		return slaveSysUserMapper.findByInformation(userId);

	}

	public String fingByBankCrd(String userId) {
		return slaveSysUserCardMapper.fingByBankCrd(userId);

	}

	/**
	 * Filters notifications by both the user id and the agent id, returning each row as a map of
	 * values rather than a typed object.
	 */
	public List<Map<String, Object>> mailBySeller(String userId, String agentId) {
		return slaveJlNotifyMapper.mailBySeller(userId, agentId);

	}

	/**
	 * Runs the same findSellerLimit mapper statement that SellerLimitDao.findSellerLimit calls, so
	 * both classes return the same record for a given id.
	 */
	public JlSellerLimit findBySellerLimit(String userId) {
		return slaveJlSellerLimitMapper.findSellerLimit(userId);

	}

}
