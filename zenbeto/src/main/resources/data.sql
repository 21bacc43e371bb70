-- Reference rows the code names, kept at every start.

-- 平台渠道商 (BizConstant.PLATRFORM_AGENT_ID)
INSERT IGNORE INTO sys_bg_user (id, name, agent_name, logo, link, class_name, qr_code, user_type, create_date)
VALUES ('9dd6bbe811ce455ab6f50fee5d4aacb2', '平台', '平台', 'http://127.0.0.1:18080/img/share_bg.jpg', 'www', '平台课堂', '', '0', NOW());

-- 签到赠送精灵豆, 第1天至第7天
INSERT IGNORE INTO sys_dict (id, type, value, label, sort, description) VALUES
('sign_jld_1', 'sign_jld', '1', '5', 1, '签到第1天'),
('sign_jld_2', 'sign_jld', '2', '5', 2, '签到第2天'),
('sign_jld_3', 'sign_jld', '3', '10', 3, '签到第3天'),
('sign_jld_4', 'sign_jld', '4', '10', 4, '签到第4天'),
('sign_jld_5', 'sign_jld', '5', '15', 5, '签到第5天'),
('sign_jld_6', 'sign_jld', '6', '15', 6, '签到第6天'),
('sign_jld_7', 'sign_jld', '7', '20', 7, '签到第7天');

-- 店铺绑定费用: 0 非会员, 1 会员
INSERT IGNORE INTO sys_dict (id, type, value, label, sort, description) VALUES
('shop_amt_0', 'shop_amt', '0', '50', 1, '非会员店铺绑定费'),
('shop_amt_1', 'shop_amt', '1', '30', 2, '会员店铺绑定费');

INSERT IGNORE INTO sys_dict (id, type, value, label, sort, description) VALUES
('search_platform_0', 'search_platform', '0', '淘宝', 1, '平台'),
('search_platform_1', 'search_platform', '1', '天猫', 2, '平台'),
('search_platform_2', 'search_platform', '2', '京东', 3, '平台'),
('search_platform_3', 'search_platform', '3', '拼多多', 4, '平台'),
('search_platform_4', 'search_platform', '4', '唯品会', 5, '平台'),
('search_platform_5', 'search_platform', '5', '苏宁易购', 6, '平台');

INSERT IGNORE INTO sys_dict (id, type, value, label, sort, description) VALUES
('taobao_grade_0', 'taobao_grade', '0', '1心-5心', 1, '淘宝等级'),
('taobao_grade_1', 'taobao_grade', '1', '1钻-5钻', 2, '淘宝等级'),
('taobao_grade_2', 'taobao_grade', '2', '1皇冠及以上', 3, '淘宝等级'),
('jd_grade_0', 'jd_grade', '0', '注册会员', 1, '京东等级'),
('jd_grade_1', 'jd_grade', '1', '铜牌会员', 2, '京东等级'),
('jd_grade_2', 'jd_grade', '2', '银牌会员', 3, '京东等级'),
('jd_grade_3', 'jd_grade', '3', '金牌会员', 4, '京东等级'),
('vipshop_grade_0', 'vipshop_grade', '0', '普通会员', 1, '唯品会等级'),
('vipshop_grade_1', 'vipshop_grade', '1', '超级VIP', 2, '唯品会等级'),
('suning_grade_0', 'suning_grade', '0', 'V0-V2', 1, '苏宁等级'),
('suning_grade_1', 'suning_grade', '1', 'V3-V4', 2, '苏宁等级');

-- 分享: 注册链接(后接用户编号)与分享图底图
INSERT IGNORE INTO sys_dict (id, type, value, label, sort, description) VALUES
('regist_url_0', 'regist_url', '0', 'http://127.0.0.1:8080/regist?code=', 1, '注册链接'),
('qr_code_url_0', 'qr_code_url', '0', 'http://127.0.0.1:18080/img/share_bg.jpg', 1, '分享图底图');

-- 推广奖励配置: pop_type 0 卖家, 1 买家; reward_type 0 初次, 1 第二次, 2 第三次, 3 持续
INSERT IGNORE INTO jl_spread_config (id, pop_type, reward_type, amt, rate, deadline) VALUES
('spread_0_0', '0', '0', 0, 10, 180),
('spread_0_1', '0', '1', 0, 5, 180),
('spread_1_0', '1', '0', 10, 0, 90),
('spread_1_2', '1', '2', 5, 0, 90),
('spread_1_3', '1', '3', 0, 3, 90);
