/*
 * Declares one parameterless query whose rows come back as column-keyed maps.
 */
package com.zenbeto.cmn.dao.mapper;

import java.util.List;
import java.util.Map;

public interface JlAdMapper {

	List<Map<String, Object>> selPhonePicAd();

}
