-- Schema and seed of the stub server (H2, MySQL mode).

-- Areas: provinces, their cities and counties (shared by the account dialogs and the area pickers).
CREATE TABLE all_province (all_province_id VARCHAR(40) PRIMARY KEY, provinceno VARCHAR(10), name VARCHAR(50));
CREATE TABLE all_city (all_city_id VARCHAR(40) PRIMARY KEY, cityno VARCHAR(10), provinceno VARCHAR(10), all_province_id VARCHAR(40), name VARCHAR(50));
CREATE TABLE all_county (all_county_id VARCHAR(40) PRIMARY KEY, countyno VARCHAR(10), cityno VARCHAR(10), all_city_id VARCHAR(40), name VARCHAR(50));

INSERT INTO all_province VALUES ('prov-11', '11', '北京市'), ('prov-33', '33', '浙江省'), ('prov-43', '43', '湖南省'), ('prov-44', '44', '广东省');
INSERT INTO all_city VALUES
 ('city-1101', '1101', '11', 'prov-11', '北京市'),
 ('city-3301', '3301', '33', 'prov-33', '杭州市'), ('city-3302', '3302', '33', 'prov-33', '宁波市'),
 ('city-4301', '4301', '43', 'prov-43', '长沙市'), ('city-4302', '4302', '43', 'prov-43', '株洲市'),
 ('city-4401', '4401', '44', 'prov-44', '广州市'), ('city-4403', '4403', '44', 'prov-44', '深圳市'), ('city-4404', '4404', '44', 'prov-44', '珠海市');
INSERT INTO all_county VALUES
 ('cnty-110101', '110101', '1101', 'city-1101', '东城区'), ('cnty-110105', '110105', '1101', 'city-1101', '朝阳区'),
 ('cnty-330102', '330102', '3301', 'city-3301', '上城区'), ('cnty-330106', '330106', '3301', 'city-3301', '西湖区'),
 ('cnty-330203', '330203', '3302', 'city-3302', '海曙区'),
 ('cnty-430102', '430102', '4301', 'city-4301', '芙蓉区'), ('cnty-430104', '430104', '4301', 'city-4301', '岳麓区'),
 ('cnty-430202', '430202', '4302', 'city-4302', '荷塘区'),
 ('cnty-440104', '440104', '4401', 'city-4401', '越秀区'), ('cnty-440106', '440106', '4401', 'city-4401', '天河区'),
 ('cnty-440304', '440304', '4403', 'city-4403', '福田区'), ('cnty-440305', '440305', '4403', 'city-4403', '南山区'),
 ('cnty-440402', '440402', '4404', 'city-4404', '香洲区');

-- User preferences (LikeManagerInterface) and module use times (common.addModuleUseTime): the tab window.
CREATE TABLE like_manager (like_manager_id VARCHAR(40) PRIMARY KEY, all_user_id VARCHAR(40), name VARCHAR(50), like_value VARCHAR(50), tag VARCHAR(100));
CREATE TABLE module_use_time (id VARCHAR(80), classname VARCHAR(200), starttime VARCHAR(20), endtime VARCHAR(20), all_user_id VARCHAR(40));

-- Helpers: word dictionary of the segmentation service (word_segmentation).
CREATE TABLE segment_word (word VARCHAR(20) PRIMARY KEY);
INSERT INTO segment_word VALUES ('合同'), ('纠纷'), ('劳动'), ('争议'), ('仲裁'), ('借款'), ('离婚'), ('民事'), ('诉讼'),
 ('起诉状'), ('答辩状'), ('判决书'), ('律师'), ('法院'), ('赔偿'), ('工伤'), ('交通事故'), ('损害'), ('买卖'), ('租赁'), ('房屋');

-- Helpers: calculator quotes and value types (quote, valuetype) and a table a quote reads (common getList).
-- The client reads a quote table's column "value", a keyword of H2 unless named here.
SET NON_KEYWORDS VALUE;
CREATE TABLE help_dic_valuetype (help_dic_valuetype_id VARCHAR(40) PRIMARY KEY, name VARCHAR(20), unit VARCHAR(10));
CREATE TABLE help_quote (help_quote_id VARCHAR(40) PRIMARY KEY, name VARCHAR(50), quotetable VARCHAR(50), help_dic_valuetype_id VARCHAR(40));
CREATE TABLE help_avgwage (help_avgwage_id VARCHAR(40) PRIMARY KEY, province VARCHAR(50), wage_year VARCHAR(4), value VARCHAR(20));
INSERT INTO help_dic_valuetype VALUES ('vt-money', '货币', '元'), ('vt-number', '数值', ''), ('vt-percent', '百分比', '%');
INSERT INTO help_quote VALUES ('q-self-money', '自填货币', NULL, 'vt-money'), ('q-salary', '引用条件-工伤工资', NULL, 'vt-money'),
 ('q-age', '引用条件-工伤年龄', NULL, 'vt-number'), ('q-avgwage', '引用-上年度职工月平均工资', 'help_avgwage', 'vt-money');
INSERT INTO help_avgwage VALUES ('aw-1', '浙江省', '2025', '6120'), ('aw-2', '浙江省', '2024', '5800'), ('aw-3', '广东省', '2025', '6300');

-- Helpers: reminders (agendaremind).
CREATE TABLE agenda_remind (agenda_remind_id VARCHAR(40) PRIMARY KEY, all_user_id VARCHAR(40), name VARCHAR(100), remindtime VARCHAR(16), repeattype VARCHAR(10), status VARCHAR(10));
INSERT INTO agenda_remind VALUES ('ar-1', 'user-7', '每日晨会', '2026-01-05 09:00', '1501', 'false'), ('ar-2', 'user-7', '提交周报', '2026-01-09 17:00', '1502', 'false'),
 ('ar-3', 'user-7', '查看开庭排期', '2026-01-05 08:30', '1501', 'true'), ('ar-4', 'user-7', '整理案卷', '2026-01-05 16:00', '1501', 'false'),
 ('ar-5', 'user-8', '回复当事人', '2026-01-05 09:00', '1501', 'false');

-- Helpers: the documents of a case (doc); the files are in the files folder under path.
CREATE TABLE law_doc (law_doc_id VARCHAR(40) PRIMARY KEY, case_id VARCHAR(40), name VARCHAR(100), path VARCHAR(255));
INSERT INTO law_doc VALUES ('ld-1', 'case-7', '民事起诉状', 'case/case-7/民事起诉状.txt'), ('ld-2', 'case-7', '证据清单', 'case/case-7/证据清单.doc'),
 ('ld-3', 'case-7', '代理意见', 'case/case-7/代理意见.pdf'), ('ld-4', 'case-7', '庭审笔录', NULL), ('ld-5', 'case-8', '答辩状', 'case/case-8/答辩状.txt');

-- Helpers: shop documents and their files (shop_doc); status 1 = on the shelf.
CREATE TABLE shop_doc (shop_doc_id VARCHAR(40) PRIMARY KEY, name VARCHAR(100), price_starmoney VARCHAR(10), price_integral VARCHAR(10), is_sell VARCHAR(2),
 status VARCHAR(2), thumbnail_view CLOB, sell_count VARCHAR(10), upload_user VARCHAR(50), shop_doc_tag VARCHAR(100), description VARCHAR(255),
 commentcount VARCHAR(10), totalgrade VARCHAR(10), collect_count VARCHAR(10), browse_count VARCHAR(10), down_count VARCHAR(10), upload_time VARCHAR(19),
 author_all_user_id VARCHAR(40), author_name VARCHAR(50), shop_doc_type_id VARCHAR(40));
CREATE TABLE shop_doc_file (shop_doc_file_id VARCHAR(40) PRIMARY KEY, shop_doc_id VARCHAR(40), name VARCHAR(100), path VARCHAR(255), total_page VARCHAR(10));
INSERT INTO shop_doc VALUES
 ('sd-free', '劳动合同范本', '0', '0', '1', '1', 'iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGPQyDuBFTEMLQkACMZXgZQ3cyMAAAAASUVORK5CYII=', '12', '张律师', '劳动,合同', '通用劳动合同', '3', '14', '5', '120', '30', '2026-03-01 10:00:00', 'user-7', '张律师', 'type-contract'),
 ('sd-nosell', '离婚协议书', '-1', '50', '0', '1', NULL, '0', '李律师', '离婚', '协议离婚用', '0', '0', '1', '40', '2', '2026-04-02 11:00:00', 'user-8', '李律师', 'type-family'),
 ('sd-priced', '民事起诉状', '5', '100', '1', '1', NULL, '8', '张律师', '诉讼', '民事案件起诉状', '2', '9', '4', '88', '8', '2026-05-03 12:00:00', 'user-7', '张律师', 'type-lawsuit'),
 ('sd-unset', '借款合同', '-1', '-1', '0', '0', NULL, '0', '张律师', '借款', '未上架', '0', '0', '0', '0', '0', '2026-06-04 13:00:00', 'user-7', '张律师', 'type-contract');
INSERT INTO shop_doc_file VALUES ('sdf-1', 'sd-free', '劳动合同范本.doc', 'shop/sd-free/劳动合同范本.doc', '6'), ('sdf-2', 'sd-priced', '民事起诉状.doc', 'shop/sd-priced/民事起诉状.doc', '3');

-- Helpers: court information documents and their attachments (info_doc); is_shelf 1 = on the shelf.
CREATE TABLE court_info_doc (court_info_doc_id VARCHAR(40) PRIMARY KEY, all_file_id VARCHAR(40), name VARCHAR(100), court VARCHAR(100), content VARCHAR(1000), all_user_id VARCHAR(40), is_shelf VARCHAR(2));
CREATE TABLE court_info_doc_attach (court_info_doc_attach_id VARCHAR(40) PRIMARY KEY, court_info_doc_id VARCHAR(40), name VARCHAR(100), path VARCHAR(255));
INSERT INTO court_info_doc VALUES ('cid-1', 'file-101', '立案须知', '杭州市西湖区人民法院', '立案时请携带起诉状正副本及身份证明。', 'user-7', '0'),
 ('cid-2', 'file-102', '开庭注意事项', '长沙市岳麓区人民法院', '开庭前十五分钟到庭签到。', 'user-8', '1');
INSERT INTO court_info_doc_attach VALUES ('cda-1', 'cid-1', '立案材料清单.doc', 'court/cid-1/立案材料清单.doc'), ('cda-2', 'cid-1', '诉讼费标准.pdf', 'court/cid-1/诉讼费标准.pdf'),
 ('cda-3', 'cid-2', '开庭须知.txt', 'court/cid-2/开庭须知.txt');

-- Helpers: the users' locations (chat_Law_user_info); chat-user-7 in code numbers, chat-user-8 in ids.
CREATE TABLE law_user_info (law_user_info_id VARCHAR(40) PRIMARY KEY, chat_user_id VARCHAR(40), name VARCHAR(50), location_province VARCHAR(40), location_city VARCHAR(40), location_street VARCHAR(40));
INSERT INTO law_user_info VALUES ('lui-1', 'chat-user-7', '张律师', '33', '3301', '330106'), ('lui-2', 'chat-user-8', '李律师', 'prov-43', 'city-4301', 'cnty-430104');

-- Account dialogs: law offices, registered users (password as MD5 hex), find-password codes, area of an address.
CREATE TABLE all_office (all_office_id VARCHAR(40) PRIMARY KEY, name VARCHAR(100), description VARCHAR(200), addr VARCHAR(200), tel VARCHAR(40), fax VARCHAR(40), linkman VARCHAR(40), all_province_id VARCHAR(40), all_city_id VARCHAR(40), all_user_id VARCHAR(40), create_user VARCHAR(40));
CREATE TABLE all_user (all_user_id VARCHAR(40) PRIMARY KEY, login_name VARCHAR(50) UNIQUE, password VARCHAR(64), realname VARCHAR(50), phone VARCHAR(20), email VARCHAR(100), all_office_id VARCHAR(40), all_dic_region_id VARCHAR(40), user_type VARCHAR(20), create_user VARCHAR(40));
CREATE TABLE all_find_password (all_find_password_id VARCHAR(40) PRIMARY KEY, login_name VARCHAR(50), content VARCHAR(10), send_time BIGINT);
CREATE TABLE ip_area (ip VARCHAR(45) PRIMARY KEY, all_city_id VARCHAR(40));

INSERT INTO all_office (all_office_id, name, addr, tel, all_province_id, all_city_id) VALUES
 ('office-1', '湘江律师事务所', '长沙市芙蓉区五一大道1号', '0731-80000001', 'prov-43', 'city-4301'),
 ('office-2', '岳麓律师事务所', '长沙市岳麓区麓山路2号', '0731-80000002', 'prov-43', 'city-4301'),
 ('office-3', '西湖律师事务所', '杭州市西湖区湖滨路3号', '0571-80000003', 'prov-33', 'city-3301'),
 ('office-4', '珠江律师事务所', '广州市天河区天河路4号', '020-80000004', 'prov-44', 'city-4401');
-- zhangsan / 123456
INSERT INTO all_user (all_user_id, login_name, password, realname, phone, email, all_office_id, user_type) VALUES
 ('user-1', 'zhangsan', 'e10adc3949ba59abbe56e057f20f883e', '张三', '13800000001', 'zhangsan@example.com', 'office-1', 'law');
INSERT INTO ip_area VALUES ('127.0.0.1', 'city-4301');

-- File transfer: file records, case files, study material (download count), stars, document
-- templates, the law-info document, the template library and the web mail pages of mail domains.
CREATE TABLE all_file (all_file_id VARCHAR(40) PRIMARY KEY, name VARCHAR(255), size VARCHAR(20), path VARCHAR(500), all_user_id VARCHAR(40));
CREATE TABLE law_case_file (law_case_file_id VARCHAR(40) PRIMARY KEY, law_case_id VARCHAR(40), filename VARCHAR(255), url VARCHAR(500), all_user_id VARCHAR(40));
CREATE TABLE team_study_subjectstudy (team_study_subjectstudy_id VARCHAR(40) PRIMARY KEY, name VARCHAR(255), pageview INT, downloadno INT, needstar INT);
CREATE TABLE all_integral (all_integral_id VARCHAR(40) PRIMARY KEY, all_user_id VARCHAR(40), integral INT);
CREATE TABLE law_doc_template (law_doc_template_id VARCHAR(40) PRIMARY KEY, name VARCHAR(255), filename VARCHAR(255));
CREATE TABLE doc_template (doc_template_id VARCHAR(40) PRIMARY KEY, name VARCHAR(255), filename VARCHAR(255));
CREATE TABLE law_document_file (name VARCHAR(40) PRIMARY KEY, path VARCHAR(500));
CREATE TABLE law_template_library (law_template_library_id VARCHAR(40) PRIMARY KEY, all_user_id VARCHAR(40), all_file_id VARCHAR(40), name VARCHAR(255));
CREATE TABLE all_email (realm VARCHAR(40) PRIMARY KEY, weburl VARCHAR(200));

INSERT INTO team_study_subjectstudy VALUES ('study-1', '合同审查要点', 12, 3, 5);
INSERT INTO all_integral VALUES ('integral-1', 'user-1', 20);
INSERT INTO law_doc_template VALUES ('lawdoctpl-1', '起诉状', '起诉状.doc'), ('lawdoctpl-2', '空模板', '');
INSERT INTO doc_template VALUES ('doctpl-1', '授权委托书', '授权委托书.doc');
INSERT INTO law_document_file VALUES ('lawInfo', 'lawyerFile\system\lawInfo\法律知识库.doc');
INSERT INTO all_email VALUES ('qq', 'https://mail.qq.com'), ('163', 'https://mail.163.com'), ('126', 'https://mail.126.com'), ('sina', 'https://mail.sina.com.cn');

-- Personal drive: the user whose drive is in use.
CREATE TABLE drive_user (all_user_id VARCHAR(40));
