/*
 * Declares one query that takes an open parameter map and returns rows as maps.
 */
package com.zenbeto.cmn.dao.mapper;

import java.util.List;
import java.util.Map;

public interface JlHomeContentMapper {

	List<Map<String, Object>> selPhoneHome(Map<String, Object> par);

}
