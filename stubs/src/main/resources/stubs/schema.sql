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
