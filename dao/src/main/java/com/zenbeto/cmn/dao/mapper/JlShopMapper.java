/*
 * Declares JlShop access by id, a ShopVo list per user, and several counts. Some counts are
 * filtered by a parameter map and some by shop name and platform.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlShop;
import com.zenbeto.cmn.vo.uc.ShopVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface JlShopMapper {

	JlShop selectById(String id);

	int deleteById(String id);

	int insert(JlShop jlShop);

	int insertSelective(JlShop jlShop);

	int updateById(JlShop jlShop);

	int updateByIdSelective(JlShop jlShop);

	List<ShopVo> findShopList(String userId);

	int queryShopCount(Map<String, Object> param);

	int getCount(@Param("shopName") String shopName, @Param("platform") String platform);

	int queryShopByShopNameAndPlatform(@Param("shopName") String shopName, @Param("platform") String platform);

	/**
	 * These two counts are boxed Integers and can carry null, unlike the int counts above.
	 */
	Integer queryShopReviewNum(Map<String, Object> par);

	Integer queryRejectedShopNum(Map<String, Object> par);

}
