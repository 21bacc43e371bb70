/*
 * Shop persistence: CRUD by id, a saveOrUpdate that returns the shop id, and count and list
 * queries by user, name, platform or parameter map. Reads use the slave-named mapper and writes
 * the master-named one.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.JlShopMapper;
import com.zenbeto.cmn.domain.JlShop;
import com.zenbeto.cmn.vo.uc.ShopVo;
import com.zenbeto.phoenix.utils.UuidUtil;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ShopDao {

	@Resource
	private JlShopMapper masterJlShopMapper;

	@Resource
	private JlShopMapper slaveJlShopMapper;
	
	public JlShop selectById(String id) {
		return slaveJlShopMapper.selectById(id);
	}

	public int deleteById(String id) {
		return masterJlShopMapper.deleteById(id);
	}

	public int insert(JlShop jlShop) {
		return masterJlShopMapper.insert(jlShop);
	}

	public int insertSelective(JlShop jlShop) {
		return masterJlShopMapper.insertSelective(jlShop);
	}

	public int updateById(JlShop jlShop) {
		return masterJlShopMapper.updateById(jlShop);
	}

	public int updateByIdSelective(JlShop jlShop) {
		return masterJlShopMapper.updateByIdSelective(jlShop);
	}

	/**
	 * A null or empty id gets a new UUID from com.zenbeto.phoenix.utils.UuidUtil and the shop is
	 * inserted. Otherwise it is updated by id. Either way the method returns the shop id, not a
	 * row count.
	 */
	public String saveOrUpdate(JlShop jlShop) {
		if(StringUtils.isEmpty(jlShop.getId())){
			// The id is set on the caller's JlShop object itself, so the caller's reference
			// carries it after the call as well.
			jlShop.setId(UuidUtil.uuid());
			masterJlShopMapper.insertSelective(jlShop);
			return jlShop.getId();
		}else{
			masterJlShopMapper.updateByIdSelective(jlShop);
			return jlShop.getId();
		}
	
	}

	public List<ShopVo> findShopList(String userId) {
		
		return slaveJlShopMapper.findShopList(userId);
	}
	
	/**
	 * This overload passes a parameter map to the mapper's queryShopCount; the overload below
	 * takes a shop name and platform instead.
	 */
	public int queryShopCount(Map<String, Object> param) {
		return slaveJlShopMapper.queryShopCount(param);
	}
	
	/**
	 * Calls the mapper's getCount, not queryShopCount, despite sharing its name with the map
	 * overload; queryShopByShopNameAndPlatform takes the same two arguments but calls its own
	 * statement.
	 */
	public int queryShopCount(String shopName,String platform) {
		return slaveJlShopMapper.getCount(shopName, platform);
		
	}
	/**
	 * 查询该平台下是否有相同的店铺
	 * @param shopName
	 * @param platform
	 */
	public int queryShopByShopNameAndPlatform(String shopName,String platform) {
		return slaveJlShopMapper.queryShopByShopNameAndPlatform(shopName,platform);
	}
	
	/**
	 * Returns a boxed Integer, as queryRejectedShopNum does, so the mapper's result is passed back
	 * without unboxing.
	 */
	public Integer queryShopReviewNum(Map<String, Object> par) {
		return slaveJlShopMapper.queryShopReviewNum(par);
	}
	
	public Integer queryRejectedShopNum(Map<String, Object> par) {
		return slaveJlShopMapper.queryRejectedShopNum(par);
	}
	
}
