/*
 * Declares one JlSpreadConfig lookup by two @Param-bound strings, popType and rewardType.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlSpreadConfig;

import org.apache.ibatis.annotations.Param;

public interface JlSpreadConfigMapper {

	JlSpreadConfig selectByInfo(@Param("popType") String popType, @Param("rewardType") String rewardType);

}
