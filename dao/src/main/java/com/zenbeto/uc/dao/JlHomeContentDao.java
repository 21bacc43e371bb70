/*
 * Reads home-page content for the phone client through the slave-named mapper, passing the
 * caller's parameter map straight through and returning each row as a map.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.JlHomeContentMapper;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class JlHomeContentDao {

	@Resource
	private JlHomeContentMapper masterJlHomeContentMapper;

	@Resource
	private JlHomeContentMapper slaveJlHomeContentMapper;

	public List<Map<String, Object>> selPhoneHome(
			Map<String, Object> par) {
		return slaveJlHomeContentMapper.selPhoneHome(par);
	}

}
