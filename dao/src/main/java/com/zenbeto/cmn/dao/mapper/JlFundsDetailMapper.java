/*
 * Declares single-record access to JlFundsDetail by string id: fetch, delete, and two insert and
 * two update forms that each take the whole entity.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlFundsDetail;

public interface JlFundsDetailMapper {

	JlFundsDetail selectById(String id);

	int deleteById(String id);

	int insert(JlFundsDetail jlFundsDetail);

	int insertSelective(JlFundsDetail jlFundsDetail);

	int updateById(JlFundsDetail jlFundsDetail);

	int updateByIdSelective(JlFundsDetail jlFundsDetail);

}
