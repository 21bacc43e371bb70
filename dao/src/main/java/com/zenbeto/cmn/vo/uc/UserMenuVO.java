package com.zenbeto.cmn.vo.uc;

import java.io.Serializable;

/**
 * sort is a boxed Integer and may be null, which a numeric comparator must handle. level is a
 * String, and sorting it as text puts "10" before "2".
 */
public class UserMenuVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String href;
	private String icon;
	private String level;
	private String parentId;
	private Integer sort;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHref() {
		return href;
	}

	public void setHref(String href) {
		this.href = href;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}
}
