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
