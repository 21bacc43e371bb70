/*
 * Declares reads and a selective insert of JlGeneralizeList. The share lists are keyed by
 * generUserId, and the fan lists and counts are keyed by userId.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlGeneralizeList;
import com.zenbeto.cmn.vo.uc.BuyerFansDetailVo;
import com.zenbeto.cmn.vo.uc.BuyerShareVo;
import com.zenbeto.cmn.vo.uc.FansCountVo;
import com.zenbeto.cmn.vo.uc.SellerShareVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface JlGeneralizeListMapper {

	List<SellerShareVo> sellerShareList(String generUserId);

	int insertSelective(JlGeneralizeList generalizeList);

	JlGeneralizeList selectByUserId(String userId);

	List<BuyerShareVo> buyerShareList(String generUserId);

	List<Map> selFansDetail(@Param("userId") String userId, @Param("userType") String userType);

	/**
	 * Returns a primitive int, so a statement yielding null cannot be returned as-is.
	 */
	int selFansNum(String userId);

	FansCountVo getFansNum(String userId);

	List<BuyerFansDetailVo> buyerFansDetail(@Param("userId") String userId, @Param("userType") String userType);

}
