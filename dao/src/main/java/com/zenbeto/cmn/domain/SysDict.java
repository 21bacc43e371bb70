/*
 * Holds one dictionary entry made of a type and a value with a display label, a sort number, a
 * description and a delFlag. The bean does no lookup or ordering itself. sort is only a stored
 * Integer, so sorting a list of entries needs a comparator that handles null.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;

/**
 * A row of sys_dict.
 */
public class SysDict implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String type;
	private String value;
	private String label;
	private Integer sort;
	private String description;
	private String delFlag;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}
}
