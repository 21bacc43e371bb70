package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.JlNotifyRecordMapper;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class JlNotifyRecordDao {

	@Resource
	private JlNotifyRecordMapper masterJlNotifyRecordMapper;

	@Resource
	private JlNotifyRecordMapper slaveJlNotifyRecordMapper;

	/**
	 * Counts the notices matching userType (LIKE), msgType and sent by sendDate that userId has not
	 * read.
	 */
	public int selectUnReadCount(Map<String, Object> par) {
		return slaveJlNotifyRecordMapper.selectUnReadCount(par);
	}
}
