/*
 * Declares one call returning a bill number, wrapped in an MtopResult.
 */
package com.zenbeto.base.service;

import com.zenbeto.mtop.client.domain.MtopResult;

public interface BillNoService {


    /**
     * 获取订单号
     */
    public MtopResult getBillNo(String model,String label,int len ,String value);

}
