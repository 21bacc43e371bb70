package com.zenbeto.phoenix.page;

import java.util.List;

/**
 * Stand-in for the maker's phoenix framework: one page of rows and the total row count.
 */
public class PageModel<T> {

	private final List<T> list;
	private final long totalRow;

	public PageModel(List<T> list, long totalRow) {
		this.list = list;
		this.totalRow = totalRow;
	}

	public List<T> getList() {
		return list;
	}

	public long getTotalRow() {
		return totalRow;
	}
}
