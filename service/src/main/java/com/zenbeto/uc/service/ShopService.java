package com.zenbeto.uc.service;

import com.zenbeto.cmn.domain.JlShop;
import com.zenbeto.mtop.client.domain.MtopResult;

import java.util.Map;

/**
 * 店铺
 */
public interface ShopService {

    public MtopResult initShopPageInfo(String userId);

    public MtopResult saveShop(String userId, JlShop shop);

    public MtopResult payShop(String userId, String payPwd, JlShop jlShop);

    /**
     * Paging is int here, while other services pass it as Strings.
     */
    public MtopResult queryShopList(String userId, int pageNo, int pageSize);

    public MtopResult modifyShopInfo(String userId, JlShop jlShop);

    /**
     * deleteShop and getShop take the userId as well as the shop id.
     */
    public MtopResult deleteShop(String userId, String id);

    public MtopResult getShop(String userId, String id);

    public MtopResult getPudtList();

    public MtopResult getSubPudtList(String parentId);

    public MtopResult queryPayInfo(Map<String, Object> par);

}
