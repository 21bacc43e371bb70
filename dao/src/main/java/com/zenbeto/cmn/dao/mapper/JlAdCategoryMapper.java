/*
 * Declares one query returning rows as column-keyed maps for a given ad type.
 */
package com.zenbeto.cmn.dao.mapper;

import java.util.List;
import java.util.Map;

public interface JlAdCategoryMapper {

	List<Map<String, Object>> homepageAds(String adType);

}
