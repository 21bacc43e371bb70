package com.zenbeto.base.util;

import com.zenbeto.cmn.dao.mapper.SysDictMapper;
import com.zenbeto.cmn.dao.mapper.SysProvinceMapper;
import com.zenbeto.cmn.dao.mapper.SysPudtMapper;
import com.zenbeto.cmn.domain.SysDict;
import com.zenbeto.cmn.domain.SysProvince;
import com.zenbeto.cmn.domain.SysPudt;
import com.zenbeto.phoenix.utils.SpringBeanUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Reads the system dictionary, product categories and provinces through the mappers of the running
 * Spring context.
 */
public class SysCacheUtils {

	/**
	 * 字典类型 prefer：用户偏好
	 */
	private static final String PREFER = "prefer";

	/**
	 * The dictionary rows of one type, in sort order.
	 */
	public static List<SysDict> getDictList(String type) {
		// The bean is looked up by name on every call, and nothing is kept here. This needs a
		// running Spring context.
		return ((SysDictMapper) SpringBeanUtils.getBean("sysDictMapper")).findListByType(type);
	}

	/**
	 * The row of that type whose label (field "label") or value (any other field) equals value; null
	 * when none.
	 */
	public static SysDict getDict(String type, String field, String value) {
		for (SysDict dict : getDictList(type)) {
			// Any field other than "label", null included, compares against the value.
			String fieldValue = "label".equals(field) ? dict.getLabel() : dict.getValue();
			if (StringUtils.equals(fieldValue, value)) {
				return dict;
			}
		}
		return null;
	}

	/**
	 * 一级商品类目
	 */
	public static List<SysPudt> getSysPudtListA() {
		// "0" is the parent id used for the first-level categories.
		return getSysPudtListB("0");
	}

	/**
	 * 指定类目的下级类目
	 */
	public static List<SysPudt> getSysPudtListB(String parentId) {
		return ((SysPudtMapper) SpringBeanUtils.getBean("sysPudtMapper")).findListByParentId(parentId);
	}

	public static List<SysProvince> getProvinceList() {
		return ((SysProvinceMapper) SpringBeanUtils.getBean("sysProvinceMapper")).findList();
	}

	/**
	 * Turns comma-separated prefer values into their labels, joined with commas; unknown values are
	 * left out.
	 */
	public static String preferOne(String problem) {
		List<String> labels = new ArrayList<>();
		// A null argument throws NullPointerException. Each part is trimmed, so "a, b" looks up
		// "a" and "b".
		for (String value : problem.split(",")) {
			SysDict dict = getDict(PREFER, "value", value.trim());
			if (dict != null) {
				labels.add(dict.getLabel());
			}
		}
		// When nothing matches, the join gives "".
		return StringUtils.join(labels, ",");
	}
}
