-- Tables of the user centre, created at every start when missing.

CREATE TABLE IF NOT EXISTS sys_user (
  id varchar(32) NOT NULL,
  user_code varchar(64),
  user_name varchar(64),
  user_type varchar(64),
  mobile varchar(64),
  password varchar(128),
  pay_pwd varchar(128),
  invite_code varchar(64),
  referrer varchar(64),
  agent_id varchar(32),
  spokesman_type varchar(64),
  qq varchar(64),
  photo varchar(512),
  status varchar(64),
  version int NOT NULL DEFAULT 0,
  mat varchar(512),
  del_flag varchar(64),
  create_by varchar(32),
  create_date datetime,
  update_by varchar(32),
  update_date datetime,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS sys_user_attr (
  id varchar(32) NOT NULL,
  gender varchar(64),
  problem varchar(512),
  completion_iftion varchar(512),
  login_ip varchar(64),
  login_date datetime,
  login_start varchar(64),
  login_name varchar(64),
  height varchar(64),
  weight varchar(64),
  positive_photo varchar(512),
  buy_show_status varchar(64),
  buy_show_time datetime,
  del_flag varchar(64),
  create_by varchar(32),
  create_date datetime,
  update_by varchar(32),
  update_date datetime,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS sys_user_assets (
  id varchar(32) NOT NULL,
  vip varchar(64),
  vip_start_date datetime,
  vip_end_date datetime,
  balance decimal(12,2) NOT NULL DEFAULT 0,
  beans_num int,
  shop_num int NOT NULL DEFAULT 0,
  vip_shop_num int NOT NULL DEFAULT 0,
  agent_id varchar(32),
  create_by varchar(32),
  create_date datetime,
  update_by varchar(32),
  update_date datetime,
  PRIMARY KEY (id)
);

-- 平台账号: bind_type 0 淘宝, 2 京东, 3 拼多多, 4 唯品会, 5 苏宁; default_account 1 默认
CREATE TABLE IF NOT EXISTS sys_user_bind (
  id varchar(32) NOT NULL,
  user_id varchar(32),
  bind_type varchar(64),
  account varchar(64),
  grade varchar(64),
  tao_value int,
  open_flag varchar(64),
  receiver varchar(64),
  mobile varchar(64),
  province varchar(64),
  city varchar(64),
  area varchar(64),
  addr varchar(255),
  village_flag varchar(64),
  gender varchar(64),
  bind_photo1 varchar(512),
  bind_photo2 varchar(512),
  bind_photo3 varchar(512),
  bind_photo4 varchar(512),
  status varchar(64),
  default_account varchar(64),
  del_flag varchar(64),
  delete_flag varchar(64),
  remark varchar(255),
  version int NOT NULL DEFAULT 0,
  create_by varchar(32),
  create_date datetime,
  update_by varchar(32),
  update_date datetime,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS sys_user_taobao (
  id varchar(32) NOT NULL,
  user_id varchar(32),
  account varchar(64),
  taobao_state varchar(64),
  taobao_activity varchar(64),
  taobao_grade varchar(64),
  taobao_week_reputation varchar(64),
  taobao_grade_member varchar(64),
  praise_rate varchar(64),
  gender varchar(64),
  taobao_create_date datetime,
  security_level varchar(64),
  naughty_value varchar(64),
  naughty_value_img varchar(512),
  taobao_bind_status tinyint(1),
  status varchar(64),
  impeach_status varchar(64),
  create_by varchar(32),
  create_date datetime,
  update_by varchar(32),
  update_date datetime,
  PRIMARY KEY (id)
);

-- 证件: bind_type 0 身份证, 1 银行卡
CREATE TABLE IF NOT EXISTS sys_user_card (
  id varchar(32) NOT NULL,
  user_id varchar(32),
  bind_type varchar(64),
  real_name varchar(64),
  card_no varchar(64),
  bank_name varchar(64),
  bank_no varchar(64),
  card_photo varchar(512),
  status varchar(64),
  del_flag varchar(64),
  create_by varchar(32),
  create_date datetime,
  update_by varchar(32),
  update_date datetime,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS sys_user_sign (
  id varchar(32) NOT NULL,
  continuity_date int,
  sign_date datetime,
  version int NOT NULL DEFAULT 0,
  create_by varchar(32),
  create_date datetime,
  update_by varchar(32),
  update_date datetime,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS jl_jld_detail (
  id varchar(32) NOT NULL,
  user_id varchar(32),
  user_type varchar(64),
  funds_direct varchar(64),
  amt int,
  balance int,
  content varchar(255),
  status varchar(64),
  funds_source varchar(64),
  del_flag varchar(64),
  create_by varchar(32),
  create_date datetime,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS jl_funds_detail (
  id varchar(32) NOT NULL,
  user_id varchar(32),
  user_type varchar(64),
  agent_id varchar(32),
  amt decimal(12,2),
  balance decimal(12,2),
  funds_direct varchar(64),
  funds_source varchar(64),
  status varchar(64),
  content varchar(255),
  bus_id varchar(32),
  create_by varchar(32),
  create_date datetime,
  update_by varchar(32),
  update_date datetime,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS jl_generalize_list (
  id varchar(32) NOT NULL,
  user_id varchar(32),
  user_type varchar(64),
  gener_user_id varchar(32),
  generalize_date datetime,
  valid_date datetime,
  agent_id varchar(32),
  create_by varchar(32),
  create_date datetime,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS jl_spread_config (
  id varchar(32) NOT NULL,
  pop_type varchar(64),
  reward_type varchar(64),
  amt decimal(12,2),
  rate int NOT NULL DEFAULT 0,
  deadline int,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS jl_notify (
  id varchar(32) NOT NULL,
  title varchar(255),
  content text,
  user_type varchar(64),
  msg_type varchar(64),
  send_date datetime,
  agent_id varchar(32),
  del_flag varchar(64),
  create_by varchar(32),
  create_date datetime,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS jl_notify_record (
  id varchar(32) NOT NULL,
  notify_id varchar(32),
  user_id varchar(32),
  user_type varchar(64),
  read_flag varchar(64),
  read_date datetime,
  create_by varchar(32),
  create_date datetime,
  update_by varchar(32),
  update_date datetime,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS jl_seller_limit (
  id varchar(32) NOT NULL,
  seller_id varchar(32),
  total_shop int NOT NULL DEFAULT 0,
  msg_flag varchar(64),
  create_by varchar(32),
  create_date datetime,
  update_by varchar(32),
  update_date datetime,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS jl_shop (
  id varchar(32) NOT NULL,
  user_id varchar(32),
  platform varchar(64),
  shop_name varchar(64),
  shop_url varchar(512),
  category varchar(64),
  sub_category varchar(64),
  province varchar(64),
  city varchar(64),
  area varchar(64),
  addr varchar(255),
  shop_photo varchar(512),
  mobile varchar(64),
  qq varchar(64),
  status varchar(64),
  shop_amt decimal(12,2),
  shop_amt_flag varchar(64),
  del_flag varchar(64),
  create_by varchar(32),
  create_date datetime,
  update_by varchar(32),
  update_date datetime,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS jl_vip (
  id varchar(32) NOT NULL,
  user_id varchar(32),
  vip_level varchar(64),
  vip_limit varchar(64),
  amt decimal(12,2),
  status varchar(64),
  start_date datetime,
  end_date datetime,
  create_by varchar(32),
  create_date datetime,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS jl_source_ad (
  id varchar(32) NOT NULL,
  code varchar(64),
  source_category varchar(64),
  source_category_name varchar(64),
  source_name varchar(64),
  url varchar(512),
  create_date datetime,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS jl_source_ad_flow (
  id varchar(32) NOT NULL,
  code varchar(64),
  ip varchar(64),
  city varchar(64),
  look_date datetime,
  source_url varchar(512),
  mark varchar(255),
  source_category varchar(64),
  source_category_name varchar(64),
  source_name varchar(64),
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS jl_taobao_coupon (
  id varchar(32) NOT NULL,
  goods_id varchar(32),
  coupon_title varchar(255),
  goods_pic varchar(512),
  goods_price decimal(12,2),
  coupon_amt decimal(12,2),
  coupon_url varchar(512),
  category varchar(64),
  sale_num int,
  coupon_start_date datetime,
  coupon_end_date datetime,
  create_date datetime,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS sys_bg_user (
  id varchar(32) NOT NULL,
  name varchar(64),
  agent_name varchar(64),
  logo varchar(512),
  link varchar(255),
  class_name varchar(64),
  qr_code varchar(512),
  user_type varchar(64),
  create_date datetime,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS sys_dict (
  id varchar(32) NOT NULL,
  type varchar(64),
  value varchar(64),
  label varchar(512),
  sort int,
  description varchar(64),
  del_flag varchar(64),
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS sys_pudt (
  id varchar(32) NOT NULL,
  parent_id varchar(32),
  name varchar(64),
  sort int,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS sys_province (
  id varchar(32) NOT NULL,
  name varchar(64),
  sort int,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS sys_feedback (
  id varchar(32) NOT NULL,
  user_id varchar(32),
  agent_id varchar(32),
  opinion varchar(1024),
  photo varchar(512),
  status varchar(64),
  create_by varchar(32),
  create_date datetime,
  update_by varchar(32),
  update_date datetime,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS sys_seller_role_menu (
  id varchar(32) NOT NULL,
  role_id varchar(32),
  menu_id varchar(32),
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS sys_seller_user_menu (
  id varchar(32) NOT NULL,
  user_id varchar(32),
  menu_id varchar(32),
  PRIMARY KEY (id)
);

-- 推广奖励明细: reward_type 0 VIP奖励, 1 首单佣金, 2 首单奖励, 3 持续佣金
CREATE TABLE IF NOT EXISTS jl_generalize_detail (
  id varchar(32) NOT NULL,
  gener_user_id varchar(32),
  user_id varchar(32),
  user_type varchar(64),
  reward_type varchar(64),
  amt decimal(12,2) NOT NULL DEFAULT 0,
  agent_id varchar(32),
  create_date datetime,
  PRIMARY KEY (id)
);

-- 首页内容: msg_type 2 公告, 3 常见问题
CREATE TABLE IF NOT EXISTS jl_home_content (
  id varchar(32) NOT NULL,
  title varchar(255),
  content text,
  user_type varchar(64),
  msg_type varchar(64),
  sort int,
  create_date datetime,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS jl_ad_category (
  id varchar(32) NOT NULL,
  ad_type varchar(64),
  name varchar(64),
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS jl_ad (
  id varchar(32) NOT NULL,
  category_id varchar(32),
  title varchar(255),
  pic_url varchar(512),
  link_url varchar(512),
  sort int,
  PRIMARY KEY (id)
);

-- 帖子: post_type 0 精品, 1 最新, 2 其他分类
CREATE TABLE IF NOT EXISTS jl_classroom_post (
  id varchar(32) NOT NULL,
  agent_id varchar(32),
  post_type varchar(64),
  title varchar(255),
  content text,
  photo varchar(512),
  browse_num int NOT NULL DEFAULT 0,
  thumbs_up int NOT NULL DEFAULT 0,
  create_date datetime,
  PRIMARY KEY (id)
);

-- 任务订单: task_type 0 浏览, 1 付款, 2 纸贴; status 0 待操作, 1 待发货, 2 待评价, 3 待返款, 4 已完成
CREATE TABLE IF NOT EXISTS jl_mtask_order_opr (
  id varchar(32) NOT NULL,
  user_id varchar(32),
  seller_id varchar(32),
  task_type varchar(64),
  status varchar(64),
  goods_num int NOT NULL DEFAULT 0,
  com_amt decimal(12,2) NOT NULL DEFAULT 0,
  create_date datetime,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS sys_seller_menu (
  id varchar(32) NOT NULL,
  parent_id varchar(32),
  name varchar(64),
  href varchar(255),
  icon varchar(255),
  level varchar(64),
  sort int,
  PRIMARY KEY (id)
);

-- 绑定页面: 身份证(sys_user_card.bind_type 0)与银行卡(1)的状态和号码, 各平台(sys_user_bind.bind_type 淘宝0 京东2 拼多多3 唯品会4 苏宁5)默认账号的状态与绑定数, 买家秀状态, QQ
CREATE OR REPLACE PROCEDURE init_bind_page(IN p_user_id varchar(32),
    OUT p_id_card_status varchar(64), OUT p_id_card_num varchar(64), OUT p_bank_status varchar(64), OUT p_bank_num varchar(64),
    OUT p_tao_bao_status varchar(64), OUT p_tao_bao_num varchar(64), OUT p_jd_status varchar(64), OUT p_jd_num varchar(64),
    OUT p_much_status varchar(64), OUT p_much_num varchar(64), OUT p_vip_show_status varchar(64), OUT p_vip_show_num varchar(64),
    OUT p_su_ning_status varchar(64), OUT p_su_ning_num varchar(64), OUT p_buy_show_status varchar(64), OUT p_qq_num varchar(64))
  SELECT
    (SELECT c.status FROM sys_user_card c WHERE c.user_id = u.id AND c.bind_type = '0' ORDER BY c.create_date DESC LIMIT 1),
    (SELECT c.card_no FROM sys_user_card c WHERE c.user_id = u.id AND c.bind_type = '0' ORDER BY c.create_date DESC LIMIT 1),
    (SELECT c.status FROM sys_user_card c WHERE c.user_id = u.id AND c.bind_type = '1' ORDER BY c.create_date DESC LIMIT 1),
    (SELECT c.bank_no FROM sys_user_card c WHERE c.user_id = u.id AND c.bind_type = '1' ORDER BY c.create_date DESC LIMIT 1),
    (SELECT b.status FROM sys_user_bind b WHERE b.user_id = u.id AND b.bind_type = '0' ORDER BY b.default_account DESC, b.create_date LIMIT 1),
    (SELECT COUNT(*) FROM sys_user_bind b WHERE b.user_id = u.id AND b.bind_type = '0'),
    (SELECT b.status FROM sys_user_bind b WHERE b.user_id = u.id AND b.bind_type = '2' ORDER BY b.default_account DESC, b.create_date LIMIT 1),
    (SELECT COUNT(*) FROM sys_user_bind b WHERE b.user_id = u.id AND b.bind_type = '2'),
    (SELECT b.status FROM sys_user_bind b WHERE b.user_id = u.id AND b.bind_type = '3' ORDER BY b.default_account DESC, b.create_date LIMIT 1),
    (SELECT COUNT(*) FROM sys_user_bind b WHERE b.user_id = u.id AND b.bind_type = '3'),
    (SELECT b.status FROM sys_user_bind b WHERE b.user_id = u.id AND b.bind_type = '4' ORDER BY b.default_account DESC, b.create_date LIMIT 1),
    (SELECT COUNT(*) FROM sys_user_bind b WHERE b.user_id = u.id AND b.bind_type = '4'),
    (SELECT b.status FROM sys_user_bind b WHERE b.user_id = u.id AND b.bind_type = '5' ORDER BY b.default_account DESC, b.create_date LIMIT 1),
    (SELECT COUNT(*) FROM sys_user_bind b WHERE b.user_id = u.id AND b.bind_type = '5'),
    (SELECT a.buy_show_status FROM sys_user_attr a WHERE a.id = u.id),
    u.qq
  INTO p_id_card_status, p_id_card_num, p_bank_status, p_bank_num, p_tao_bao_status, p_tao_bao_num, p_jd_status, p_jd_num,
    p_much_status, p_much_num, p_vip_show_status, p_vip_show_num, p_su_ning_status, p_su_ning_num, p_buy_show_status, p_qq_num
  FROM sys_user u WHERE u.id = p_user_id;

-- 卖家各状态订单数(见 jl_mtask_order_opr 的 status)
CREATE OR REPLACE PROCEDURE find_by_seller_dvence(IN p_seller_id varchar(32), OUT p_be_operated int, OUT p_be_shipped int,
    OUT p_be_evaluated int, OUT p_anti_payment int, OUT p_completed int)
  SELECT COALESCE(SUM(status = '0'), 0), COALESCE(SUM(status = '1'), 0), COALESCE(SUM(status = '2'), 0),
    COALESCE(SUM(status = '3'), 0), COALESCE(SUM(status = '4'), 0)
  INTO p_be_operated, p_be_shipped, p_be_evaluated, p_anti_payment, p_completed
  FROM jl_mtask_order_opr WHERE seller_id = p_seller_id;
