/*
 * Declares per-user reads into view objects and maps. queryZpOprCount returns a boxed Integer, so
 * callers must handle null before unboxing.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.vo.actv.OrderOprCountVo;
import com.zenbeto.cmn.vo.uc.UserCenterVo;

import java.util.Map;

public interface JlMtaskOrderOprMapper {

	OrderOprCountVo finishOrder(String userId);

	Map<String, Object> findBySellerDvence(Map<String, Object> map);

	Integer queryZpOprCount(String userId);

	UserCenterVo userCenterOrder(String userId);

}
