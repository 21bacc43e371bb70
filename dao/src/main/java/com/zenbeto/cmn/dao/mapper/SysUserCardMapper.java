/*
 * Declares SysUserCard reads by user, card number, bank number and id, inserts and updates, and a
 * SellerBankVo lookup.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysUserCard;
import com.zenbeto.cmn.vo.uc.SellerBankVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface SysUserCardMapper {

	int insertSelective(SysUserCard sysUserCard);

	int updateIDCardById(SysUserCard sysUserCard);

	List<Map> queryByBindType(@Param("userId") String userId, @Param("bindType") String bindType);

	SysUserCard selByCardNo(String userId);

	SysUserCard selByBankNo(String bankNo);

	int updateById(SysUserCard sysUserCard);

	SysUserCard sellerByBank(@Param("userId") String userId, @Param("type") String type, @Param("status") String status);

	/**
	 * Returns an int for a bank number, unlike selByBankNo, which returns the card itself.
	 */
	int sellerByBankNo(String bankNo);

	SysUserCard selectById(String id);

	int updateByIdSelective(SysUserCard sysUserCard);

	SellerBankVo sellerBankInfo(String id);

	String fingByBankCrd(String userId);

}
