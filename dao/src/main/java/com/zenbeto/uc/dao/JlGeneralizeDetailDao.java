/*
 * Read-only queries over generalize-detail records through the slave-named mapper: a reward
 * summary map, reward rows by user and type, detail rows by a parameter map, and a total amount.
 * countAmt is the only method that post-processes, turning a missing summary row into zero.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.JlGeneralizeDetailMapper;
import com.zenbeto.cmn.vo.admin.ExtendGeneralizeDetailVo;
import com.zenbeto.cmn.vo.uc.UserCenterVo;
import com.zenbeto.cmn.vo.uc.UserGeneralizeDetailVo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class JlGeneralizeDetailDao {

	@Resource
	private JlGeneralizeDetailMapper masterJlGeneralizeDetailMapper;

	@Resource
	private JlGeneralizeDetailMapper slaveJlGeneralizeDetailMapper;
	
	public Map<String, Object> selFansReward(String userId) {
		return slaveJlGeneralizeDetailMapper.selFansReward(userId);
	}

	/**
	 * Both userId and rewardType go to the mapper as given, so rewardType narrows the rows
	 * returned for that user.
	 */
	public List<UserGeneralizeDetailVo> selRewardDetail(String userId, String rewardType) {

		return slaveJlGeneralizeDetailMapper.selRewardDetail(userId, rewardType);
	}

	/**
	 * 买手推广奖励明细
	 * @param params
	 */
	public List<ExtendGeneralizeDetailVo> extentGeneralizeDetailList(Map<String, String> params){
		return slaveJlGeneralizeDetailMapper.extentGeneralizeDetailList(params);
	}
	
	/**
	 * 买手推广奖励总计
	 * @param generUserId
	 */
	public BigDecimal countAmt(String generUserId){
		// When the mapper returns null, the method returns BigDecimal.ZERO, so a user with no
		// summary row gets 0; otherwise the total comes straight from getTotalMoney.
		UserCenterVo centerVo = slaveJlGeneralizeDetailMapper.generUserIdByAmt(generUserId);
		if(null != centerVo){
			return  centerVo.getTotalMoney();
		}
		return BigDecimal.ZERO;
	}
	
}
