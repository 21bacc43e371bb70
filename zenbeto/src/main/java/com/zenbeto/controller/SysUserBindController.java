/*
 * Exposes one REST endpoint, /test, which asks the bind service to prepare bind-page data for an
 * empty user id and then returns a fixed string.
 */
package com.zenbeto.controller;

import com.zenbeto.uc.service.SysUserBindService;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 初始化绑定页面数据的测试接口
 */
@RestController
public class SysUserBindController {

    @Resource
    private SysUserBindService service;

    @RequestMapping(value="/test")
    public String hello(){
        //初始化绑定页面所需的数据
        String userId = "";
        service.initBindPage(userId);
        return "xxx";
    }
}
