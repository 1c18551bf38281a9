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
