/*
 * Keeps a user's bound bank cards: inserts and updates go through the master-named mapper, lookups
 * through the slave-named one. bankStatus and userByBank share the mapper's sellerByBank query.
 * bankStatus passes a null status and maps an absent card to a fixed code, while userByBank passes
 * the caller's status. bankNoStatus turns a count into a yes/no flag.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.SysUserCardMapper;
import com.zenbeto.cmn.domain.SysUserCard;
import com.zenbeto.cmn.vo.uc.SellerBankVo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class SysUserCardDao {
	
	@Resource
	private SysUserCardMapper masterSysUserCardMapper;
	
	@Resource
	private SysUserCardMapper slaveSysUserCardMapper;


	/**
	 * 插入用户绑定银行卡
	 */
	public void insert(SysUserCard sysUserCard) {
		masterSysUserCardMapper.insertSelective(sysUserCard);
	}


	public int updateIDCardById(SysUserCard sysUserCard) {
		return masterSysUserCardMapper.updateIDCardById(sysUserCard);
	}
	/**
	 * 依据bindType查找用户信息
	 * @param userId
	 * @param bindType
	 * @return
	 */
	public List<Map> queryByBindType(String userId,String bindType){
		return slaveSysUserCardMapper.queryByBindType(userId,bindType);
	}


	public SysUserCard selByCardNo(String userId) {
		return slaveSysUserCardMapper.selByCardNo(userId);
	}


	public SysUserCard selByBankNo(String bankNo) {
		return slaveSysUserCardMapper.selByBankNo(bankNo);
	}


	public void update(SysUserCard sysUserCard) {
		masterSysUserCardMapper.updateById(sysUserCard);
		
	}


	public int insertSelective(SysUserCard userCard) {
		return masterSysUserCardMapper.insertSelective(userCard);
	}


	public String bankStatus(String userId, String type) {

		SysUserCard sellerByBank = slaveSysUserCardMapper.sellerByBank(userId, type,null);//获取卖家绑定的银行卡
		//判断是否绑定过银行卡 绑定过 取出状态返回页面
		if (null!=sellerByBank) {
			return  sellerByBank.getStatus();
		}
		
		// When no card is found, the literal "3" is returned instead of null, so callers get a
		// string in that case.
		return "3";
	}
	/**
	 * 判断是否有该银行账号
	 * @param bankNo
	 * @return
	 */
	public boolean  bankNoStatus(String bankNo) {
		
		int count = slaveSysUserCardMapper.sellerByBankNo(bankNo);
		// Returns true only when the count is zero or less, that is, when no matching bank number
		// was found. A count of 1 or more gives false.
		if(count>0){//持有了银行账号
			return false;
		}else {
			return true;
		}

	}


	public SysUserCard userByBank(String userId,String type,String status) {
		return slaveSysUserCardMapper.sellerByBank(userId, type,status);
	}


	public SysUserCard selectById(String id) {
		return slaveSysUserCardMapper.selectById(id);
	}


	public int updateSelective(SysUserCard sysUserCard) {
		return masterSysUserCardMapper.updateByIdSelective(sysUserCard);
	}


	public SellerBankVo sellerBankInfo(String id) {
		return slaveSysUserCardMapper.sellerBankInfo(id);
	}



}
