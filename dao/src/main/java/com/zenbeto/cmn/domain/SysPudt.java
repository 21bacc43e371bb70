/*
 * Holds a node of id, parentId, name and sort. The bean does not check that parentId names an
 * existing node or that parent links are free of cycles, so code building a tree from these rows
 * cannot rely on either.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;

/**
 * A row of sys_pudt.
 */
public class SysPudt implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String parentId;
	private String name;
	private Integer sort;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}
}
