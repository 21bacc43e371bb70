/*
 * Serves one page of coupon rows from a mapper and wraps the rows and the total count in an
 * MtopResult. Every other method of the service interface throws UnsupportedOperationException.
 * The PageHelper page started just before the query both limits the query and carries the total.
 */
package com.zenbeto.base.service.impl;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.zenbeto.base.service.TaobaoCouponService;
import com.zenbeto.cmn.dao.mapper.JlTaobaoCouponMapper;
import com.zenbeto.cmn.domain.JlTaobaoCoupon;
import com.zenbeto.mtop.client.domain.MtopResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

/**
 * 淘宝优惠券: this program offers only couponList, for the buyer home page; the other methods
 * belong to the coupon program and are not offered here.
 */
public class TaobaoCouponServiceImpl implements TaobaoCouponService {

	@Resource
	private JlTaobaoCouponMapper slaveJlTaobaoCouponMapper;

	/**
	 * One page of coupons, filtered by the map's keys (category, couponTitle).
	 */
	@Override
	public MtopResult couponList(int pageNo, int pageSize, Map<String, Object> map) {
		// startPage must come right before findList. PageHelper binds the paging to the current
		// thread and applies it only to the next query, so any other query in between would take
		// the limit and the count. The true argument asks for the count query that fills getTotal.
		Page page = PageHelper.startPage(pageNo, pageSize, true);
		List<JlTaobaoCoupon> list = slaveJlTaobaoCouponMapper.findList(map);
		Map<String, Object> result = new HashMap<>();
		result.put("list", list);
		// total counts the rows across all pages, not the size of list. With pageSize 10 and 23
		// matching rows, list holds at most 10 rows and total is 23.
		result.put("total", page.getTotal());
		return MtopResult.of(result);
	}

	@Override
	public MtopResult getGoodsId(String couponUrl) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void batchUpdate(List<JlTaobaoCoupon> list) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void batchInsert(List<JlTaobaoCoupon> list) {
		throw new UnsupportedOperationException();
	}

	@Override
	public MtopResult searchCoupon(String category, long pageNo, long pageSize, long coupontype) {
		throw new UnsupportedOperationException();
	}

	@Override
	public MtopResult getId(int ids) {
		throw new UnsupportedOperationException();
	}

	@Override
	public MtopResult nineCouponList(int pageNo, int pageSize, String priceOrder) {
		throw new UnsupportedOperationException();
	}

	@Override
	public MtopResult saleCouponList(int pageNo, int pageSize, String priceOrder) {
		throw new UnsupportedOperationException();
	}

	@Override
	public MtopResult timeLimitCouponList(String orderField) {
		throw new UnsupportedOperationException();
	}

	@Override
	public MtopResult popularCouponList(String orderField) {
		throw new UnsupportedOperationException();
	}

	@Override
	public MtopResult ratioCouponList() {
		throw new UnsupportedOperationException();
	}

	@Override
	public int batchDelete() {
		throw new UnsupportedOperationException();
	}

	@Override
	public MtopResult homepageAds(String position) {
		throw new UnsupportedOperationException();
	}

	@Override
	public MtopResult savePcFeedback(String couponUrl, String contact, String content, String contactWay) {
		throw new UnsupportedOperationException();
	}

	@Override
	public MtopResult findBycategory(String category, String couponTitle) {
		throw new UnsupportedOperationException();
	}

	@Override
	public MtopResult findByPurchaseDisplay() {
		throw new UnsupportedOperationException();
	}

	@Override
	public MtopResult homePage(String version) {
		throw new UnsupportedOperationException();
	}
}
