/*
 * Declares SysUserSign read and insert, plus signById, which passes a day count, a date and a
 * version as named parameters.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysUserSign;

import java.util.Date;

import org.apache.ibatis.annotations.Param;

public interface SysUserSignMapper {

	SysUserSign selectById(String id);

	int insertSelective(SysUserSign sysUserSign);

	int signById(@Param("id") String id, @Param("hasSignDay") int hasSignDay, @Param("date") Date date, @Param("version") int version);

}
