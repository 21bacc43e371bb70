/*
 * Notifications are read through slave-named mappers as typed lists, map rows or single records.
 * JlNotifyRecord entries are written by saveOrUpdate through the master-named record mapper and
 * read back by selectRecordByNotifyId, which takes a JlNotifyRecord as its criteria.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.JlNotifyMapper;
import com.zenbeto.cmn.dao.mapper.JlNotifyRecordMapper;
import com.zenbeto.cmn.domain.JlNotify;
import com.zenbeto.cmn.domain.JlNotifyRecord;
import com.zenbeto.cmn.vo.uc.ExtendNotifyVo;
import com.zenbeto.phoenix.utils.UuidUtil;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public class NotifyDao {
	
	@Resource
	private JlNotifyMapper masterJlNotifyMapper;
	
	@Resource
	private JlNotifyMapper slaveJlNotifyMapper;
	
	@Resource
	private JlNotifyRecordMapper masterJlNotifyRecordMapper;

	@Resource
	private JlNotifyRecordMapper slaveJlNotifyRecordMapper;
	
	public List<ExtendNotifyVo> listExtendNotify(@Param("agentId")String agentId){
		return slaveJlNotifyMapper.listExtendNotify(agentId);
	}
	
	public List<Map<String, Object>> queryNotityList(Map<String, Object> map) {
		return slaveJlNotifyMapper.queryNotityList(map);
	}
	
	public List<Map<String, Object>> queryNotityUserList(Map<String, Object> map) {
		return slaveJlNotifyMapper.queryNotityUserList(map);
	}
	
	/**
	 * Like the two queries above, this passes the parameter map through and returns a list of
	 * maps, not a single row.
	 */
	public List<Map<String, Object>> queryNotityUserOne(Map<String, Object> map) {
		return slaveJlNotifyMapper.queryNotityUserOne(map);
	}
	
	/**
	 * Despite the name, nothing is deleted: this reads one notification by id.
	 */
	public JlNotify queryNotityDel(String id) {
		return slaveJlNotifyMapper.selectById(id);
	}
	
	/**
	 * A null or empty id means insert with a fresh UUID set on the passed record; otherwise the
	 * record is updated by id. The mapper's row count is dropped, so the caller cannot tell
	 * whether an update matched a row.
	 */
	public void saveOrUpdate(JlNotifyRecord opr) {
		if(StringUtils.isEmpty(opr.getId())){
			opr.setId(UuidUtil.uuid());
			masterJlNotifyRecordMapper.insertSelective(opr);
		}else{
			masterJlNotifyRecordMapper.updateByIdSelective(opr);
		}
	}
	
	public JlNotifyRecord selectRecordByNotifyId(JlNotifyRecord notify) {
		return slaveJlNotifyRecordMapper.selectRecordByNotifyId(notify);
	}
}
