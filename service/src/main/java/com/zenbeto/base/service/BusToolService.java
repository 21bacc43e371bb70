/*
 * Declares the administrative queries and actions over Taobao accounts, blacklists, cheat lists
 * and impeachment votes, all reached through one interface. Every method but getTaobaoAccountInfo
 * takes a loosely typed parameter map and returns an MtopResult, so the map keys each call reads
 * are not fixed by these signatures. getTaobaoAccountInfo takes a nickname instead and returns a
 * SysUserTaobao directly.
 */
package com.zenbeto.base.service;

import com.zenbeto.cmn.domain.SysUserTaobao;
import com.zenbeto.mtop.client.domain.MtopResult;

import java.util.Map;

public interface BusToolService {

    //工具相关
    public MtopResult querySysBusTool(Map<String,Object> paramMap);

    //获取淘宝的抢单信息
    public MtopResult querySysTbList(Map<String,Object> paramMap);

    //获取该抢单淘宝账号
    public MtopResult querySysTbSelNum(Map<String,Object> paramMap);

    //弹劾和得票数接口
    public MtopResult queryImpeach(Map<String,Object> paramMap);

    //获取作弊的列表
    public MtopResult querySysCheatList(Map<String,Object> paramMap);

    //taobao
    public SysUserTaobao getTaobaoAccountInfo(String nick);

    //获取淘宝黑名单抢单神器
    public MtopResult queryAdminTBListBlack(Map<String,Object> paramMap);

    //获取淘宝在线的抢单神器
    public MtopResult queryAdminTBList(Map<String,Object> paramMap);

    //获取淘宝黑名单买家
    public MtopResult queryAdminBlackBuyer(Map<String,Object> paramMap);

    //获取被弹劾解除的黑名单
    public MtopResult queryAdminBlackOK(Map<String,Object> paramMap);

    //获取得票了的黑名单
    public MtopResult queryAdminBlackNO(Map<String,Object> paramMap);

    //取消弹劾淘宝黑名单账号
    public MtopResult logOutBlackTB(Map<String,Object> paramMap);

    //取消弹劾作弊账号
    public MtopResult logOutCheatTB(Map<String,Object> paramMap);

    //取消权限上线买号
    public MtopResult logOutPermisBin(Map<String,Object> paramMap);

    //取消权限上线超级号
    public MtopResult logOutPermis(Map<String,Object> paramMap);
}
