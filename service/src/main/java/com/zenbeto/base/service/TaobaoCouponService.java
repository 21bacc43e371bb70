/*
 * Declares coupon operations: a goods-id lookup by coupon URL, batch insert, update and delete of
 * JlTaobaoCoupon rows, paged and sorted coupon listings, home-page content and feedback saving.
 * All but the batch writes return an MtopResult.
 */
package com.zenbeto.base.service;

import com.zenbeto.cmn.domain.JlTaobaoCoupon;
import com.zenbeto.mtop.client.domain.MtopResult;

import java.text.ParseException;
import java.util.List;
import java.util.Map;

/**
 * 淘宝优惠券
 */
public interface TaobaoCouponService {

    public MtopResult getGoodsId(String couponUrl);

    public void batchUpdate(List<JlTaobaoCoupon> list);

    public void batchInsert(List<JlTaobaoCoupon> list);

    /**
     * The only method declaring ParseException; its paging arguments are long, unlike the int
     * pageNo and pageSize of the listing methods.
     */
    public MtopResult searchCoupon(String category, long pageNo, long pageSize,long coupontype) throws ParseException;

    public MtopResult getId(int ids);

    public MtopResult couponList(int pageNo, int pageSize,Map<String, Object> map);

    public MtopResult nineCouponList(int pageNo, int pageSize,String priceOrder);

    public MtopResult saleCouponList(int pageNo, int pageSize,String priceOrder);

    public MtopResult timeLimitCouponList(String orderField);

    public MtopResult popularCouponList(String orderField);

    public MtopResult ratioCouponList();

    /**
     * Unlike the void batch insert and update, takes no arguments and returns an int.
     */
    public int batchDelete();

    public MtopResult homepageAds(String position);

    public MtopResult savePcFeedback(String couponUrl, String contact, String content, String contactWay);

    public MtopResult findBycategory(String category,String couponTitle);

    public MtopResult findByPurchaseDisplay();

    public MtopResult homePage(String version);


}
