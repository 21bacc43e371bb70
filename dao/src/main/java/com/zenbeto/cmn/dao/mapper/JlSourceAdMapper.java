/*
 * Declares one lookup of a JlSourceAd by its source code.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlSourceAd;

public interface JlSourceAdMapper {

	JlSourceAd getJlSourceAdByCode(String sourceCode);

}
