/*
 * Fan queries over generalize-list records, all through the slave-named mapper: detail rows
 * filtered by user id and type, as raw maps or as BuyerFansDetailVo, and fan counts, as an int or
 * as a FansCountVo.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.JlGeneralizeListMapper;
import com.zenbeto.cmn.vo.uc.BuyerFansDetailVo;
import com.zenbeto.cmn.vo.uc.FansCountVo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class JlGeneralizeListDao {
	@Resource
	private JlGeneralizeListMapper masterJlGeneralizeListMapper;
	@Resource
	private JlGeneralizeListMapper slaveJlGeneralizeListMapper;

	/**
	 * The raw List<Map> gives untyped rows; buyerFansDetail below takes the same two arguments and
	 * returns typed BuyerFansDetailVo rows instead.
	 */
	public List<Map> selFansDetail(String userId,String userType){
		return slaveJlGeneralizeListMapper.selFansDetail(userId,userType);
	}

	public int selFansNum(String userId) {
		return slaveJlGeneralizeListMapper.selFansNum(userId);
	}
	
	public FansCountVo getFansNum(String userId) {
		return slaveJlGeneralizeListMapper.getFansNum(userId);
	}
	
	public List<BuyerFansDetailVo> buyerFansDetail(String userId,String userType){
		return slaveJlGeneralizeListMapper.buyerFansDetail(userId,userType);
	}
}
