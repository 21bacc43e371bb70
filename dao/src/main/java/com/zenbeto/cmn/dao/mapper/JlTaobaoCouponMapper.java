/*
 * Declares one list query of JlTaobaoCoupon rows driven by a parameter map.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlTaobaoCoupon;

import java.util.List;
import java.util.Map;

public interface JlTaobaoCouponMapper {

	List<JlTaobaoCoupon> findList(Map<String, Object> map);

}
