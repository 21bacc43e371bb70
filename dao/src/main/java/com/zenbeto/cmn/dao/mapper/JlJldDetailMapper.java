/*
 * Declares only a selective insert of one JlJldDetail row.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlJldDetail;

public interface JlJldDetailMapper {

	int insertSelective(JlJldDetail jldDetail);

}
