/*
 * Stores and looks up SysUserTaobao records: saveOrUpdate writes through the master-named mapper,
 * choosing insert or update by whether the id is set, and selectSysUserTaobao reads through the
 * slave-named mapper with the passed object as its criteria.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.SysUserTaobaoMapper;
import com.zenbeto.cmn.domain.SysUserTaobao;
import com.zenbeto.phoenix.utils.UuidUtil;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class BusToolDao {
	@Resource
	private SysUserTaobaoMapper masterSysUserTaobaoMapper;
	@Resource
	private SysUserTaobaoMapper slaveSysUserTaobaoMapper;
	public int saveOrUpdate(SysUserTaobao sysUserTaobao) {
		// StringUtils.isEmpty treats null and "" alike, so either one inserts; the new UUID is set
		// on the caller's own object before the insert.
		if (StringUtils.isEmpty(sysUserTaobao.getId())) {
			sysUserTaobao.setId(UuidUtil.uuid());
			return masterSysUserTaobaoMapper.insertSelective(sysUserTaobao);
		} else {
			return masterSysUserTaobaoMapper.updateByIdSelective(sysUserTaobao);
		}
	}

	
	public SysUserTaobao selectSysUserTaobao(SysUserTaobao sysUserTaobao) {
		return slaveSysUserTaobaoMapper.selectSysUserTaobao(sysUserTaobao);
	}

}
