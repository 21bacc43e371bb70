/*
 * Reads and adds JlGeneralizeList entries: the two share lists keyed by generUserId and
 * selectByUserId read through the slave-named mapper, while insertSelective writes through the
 * master-named one.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.JlGeneralizeListMapper;
import com.zenbeto.cmn.domain.JlGeneralizeList;
import com.zenbeto.cmn.vo.uc.BuyerShareVo;
import com.zenbeto.cmn.vo.uc.SellerShareVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class GenerlizeListDao {
	@Resource
	private JlGeneralizeListMapper masterJlGeneralizeListMapper;
	@Resource
	private JlGeneralizeListMapper slaveJlGeneralizeListMapper;

	public List<SellerShareVo> sellerShareList(String generUserId) {

		return slaveJlGeneralizeListMapper.sellerShareList(generUserId);

	}

	/**
	 * No id is assigned here, unlike saveOrUpdate in BusToolDao, so the object goes to the mapper
	 * exactly as the caller built it.
	 */
	public int insertSelective(JlGeneralizeList generalizeList) {

		return masterJlGeneralizeListMapper.insertSelective(generalizeList);
	}

	public JlGeneralizeList selectByUserId(String userId) {

		return slaveJlGeneralizeListMapper.selectByUserId(userId);

	}
	
	/**
	 * Buyer counterpart of sellerShareList: it takes the same generUserId key but yields
	 * BuyerShareVo rows.
	 */
	public List<BuyerShareVo> buyerShareList(String generUserId){
		
		return slaveJlGeneralizeListMapper.buyerShareList(generUserId);
	}

}
