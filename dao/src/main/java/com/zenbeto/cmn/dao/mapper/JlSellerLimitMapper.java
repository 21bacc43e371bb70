/*
 * Declares primary-key operations on JlSellerLimit, plus findSellerLimit, which looks up one row
 * by seller id rather than by its own id.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlSellerLimit;

public interface JlSellerLimitMapper {

	int deleteByPrimaryKey(String id);

	int insert(JlSellerLimit record);

	int insertSelective(JlSellerLimit record);

	JlSellerLimit selectByPrimaryKey(String id);

	int updateByPrimaryKeySelective(JlSellerLimit record);

	int updateByPrimaryKey(JlSellerLimit record);

	JlSellerLimit findSellerLimit(String sellerId);

}
