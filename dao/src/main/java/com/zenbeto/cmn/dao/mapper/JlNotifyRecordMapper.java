/*
 * Declares insert, update and lookup of JlNotifyRecord, plus an unread count; the lookup takes a
 * whole record as its argument.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlNotifyRecord;

import java.util.Map;

public interface JlNotifyRecordMapper {

	int insertSelective(JlNotifyRecord record);

	int updateByIdSelective(JlNotifyRecord record);

	JlNotifyRecord selectRecordByNotifyId(JlNotifyRecord record);

	int selectUnReadCount(Map<String, Object> par);

}
