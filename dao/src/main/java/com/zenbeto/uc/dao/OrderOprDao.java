/*
 * Order-operation queries for the user centre: finishOrderOpr turns a count summary into a yes or
 * no answer, and the other methods pass mapper results straight back. findBySellerDvence reads via
 * the master-named mapper, the rest via the slave-named one.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.JlMtaskOrderOprMapper;
import com.zenbeto.cmn.vo.actv.OrderOprCountVo;
import com.zenbeto.cmn.vo.uc.UserCenterVo;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class OrderOprDao {

	@Resource
	private JlMtaskOrderOprMapper masterJlMtaskOrderOprMapper;
	@Resource
	private JlMtaskOrderOprMapper slaveJlMtaskOrderOprMapper;

	public boolean finishOrderOpr(String userId) {
		OrderOprCountVo countVo = slaveJlMtaskOrderOprMapper.finishOrder(userId);

		// True only when a summary exists and both counts are positive; for example browse 3 with
		// pay 0 gives false, browse 1 with pay 2 gives true, and a null summary gives false.
		if (null != countVo && countVo.getBrowseTaskCount() > 0 && countVo.getPayTaskCount() > 0) {
			return true;
		} else {
			return false;
		}

	}

	public Map<String, Object> findBySellerDvence(Map<String, Object> map) {

		return masterJlMtaskOrderOprMapper.findBySellerDvence(map);

	}
	
	public Integer queryZpOprCount(String userId) {
		return slaveJlMtaskOrderOprMapper.queryZpOprCount(userId);
	}
	
	public UserCenterVo userCenterOrder(String userId) {
		return slaveJlMtaskOrderOprMapper.userCenterOrder(userId);
	}

}
