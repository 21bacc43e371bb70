package com.zenbeto.phoenix.page;

import java.util.List;

import com.github.pagehelper.Page;

/**
 * Stand-in for the maker's phoenix framework: page models from PageHelper results.
 */
public class PageTools {

	/** The total is the PageHelper page's total when the list is one, else the list size. */
	public static <T> PageModel<T> buildPageModel(List<T> list) {
		long total = list instanceof Page ? ((Page<?>) list).getTotal() : list.size();
		return new PageModel<T>(list, total);
	}
}
