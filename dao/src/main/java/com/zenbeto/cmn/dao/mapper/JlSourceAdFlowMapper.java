/*
 * Declares an insert of one JlSourceAdFlow and a lookup that returns a single string by IP.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlSourceAdFlow;

public interface JlSourceAdFlowMapper {

	int insertSelective(JlSourceAdFlow sf);

	String selectByIP(String ip);

}
