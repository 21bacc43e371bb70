package com.zenbeto.base.service;

/**
 * 消息推送相关接口
 */
public interface MsgService {
}
