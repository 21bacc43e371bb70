/*
 * Declares only a selective insert of one SysFeedback row.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysFeedback;

public interface SysFeedbackMapper {

	int insertSelective(SysFeedback sysFeedback);

}
