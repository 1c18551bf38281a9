/*
 * Shows three linked combo boxes for province, city and county, filled from a service and preset
 * to the logged-in user's location. Picking a province reloads the city list and picking a city
 * reloads the county list, through provinceChange and cityChange. The first run of each of those
 * creates the city or county combo. isUUID picks which id column keys the lists, and the getters
 * and setters read or set the selections by id or by name.
 */
package utils.linkage;

import com.ralvelia.lawyeraccount.hession.HessianService;
import com.ralvelia.lawyeraccount.hession.ChatCommonInterface;
import chat.interfac.LawUserInfoInterface;
import com.ralvelia.lawyeraccount.util.ConfigManager;
import chat.util.JLabelCombox;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JPanel;

import utils.SpellSortUtil;

public class ProCityCouLinkAagePanel extends JPanel {
	
	private static final long serialVersionUID = 1L;
	/**
	 * 省份id
	 */
	private String provinceId;
	/**
	 * 市（区id）
	 */
	private String cityId;
	/**
	 * 县/街道id
	 */
	private String streetId;
	private JLabelCombox provinceCombox;
	private JLabelCombox cityCombox;
	private JLabelCombox streetComblx;
	private HashMap<String,String> provinceMap;
	private HashMap<String,String> cityMap;
	private HashMap<String,String> streetMap;
	
	/**
	 * First row of the user lookup. Its location_province, location_city and location_street ids
	 * preset each combo only when that combo is created, and getDefaultText reads them.
	 */
	HashMap<String,String> userRecord = null; // 当前登录用户所属的省市县地区
	
	/**
	 * Service interface obtained from HessianService by servlet name when each panel is built; all
	 * list data comes through its getItems and getAreaItems calls.
	 */
	ChatCommonInterface chatcommoninterface = HessianService
			.getInterfaceByServletName(ChatCommonInterface.class,
					"chat_common");
	/**
	 * When true, lists are keyed by the all_province_id and all_city_id columns; when false, by
	 * provinceno and cityno. The first constructor leaves it false.
	 */
	private boolean isUUID = false;
	
	/**
	 * Order matters here: provinceChange must run before cityCombox is sized and added, because
	 * that call creates cityCombox and, through cityChange, streetComblx.
	 */
	public ProCityCouLinkAagePanel(Dimension dimension,int hgap) {
		
		LawUserInfoInterface  userinfo = HessianService.getInterfaceByServletName(LawUserInfoInterface.class, "chat_Law_user_info");
		HashMap<String,String> userMap  = new HashMap<String, String>();
		userMap.put("chat_user_id", ConfigManager.getInstance().getLoginUUId());
		// Only the first returned row is used. A null or empty result leaves userRecord null, and
		// each combo then starts with an empty preset key.
		List userLst = userinfo.getList(userMap);
		
		setLayout(new FlowLayout(FlowLayout.LEFT, hgap, 0));
		if(userLst !=null && userLst.size()>0){
			this.userRecord = (HashMap<String,String>)userLst.get(0);
		}
		
		provinceMap = chatcommoninterface.getItems("all_province","provinceno","name");
		// The sorted map replaces the raw one, so the loops in setTextByName follow its iteration
		// order.
		provinceMap = SpellSortUtil.sortHashMapValue(provinceMap);
		if(userRecord!=null){
			provinceCombox = new JLabelCombox(userRecord.get("location_province"), provinceMap);
		}else{
			provinceCombox = new JLabelCombox("", provinceMap);
		}
		provinceCombox.setPreferredSize(dimension);
		add(provinceCombox);
		provinceCombox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				provinceChange();
			}
		});
		provinceChange();
		
		cityCombox.setPreferredSize(dimension);
		add(cityCombox);
		cityCombox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				cityChange();
			}
		});
		// cityCombox exists by now, so this call rebuilds the county list; the county already
		// chosen stays chosen.
		cityChange();
		
		streetComblx.setPreferredSize(dimension);
		add(streetComblx);
		// Records the county that is selected once setup is done.
		streetId = streetComblx.getSelectId();
	}
	/**
	 * isAddStreet decides whether the county combo is added and refreshed when the city changes.
	 * provinceChange creates that combo either way, so getText and getSelectStreetId still read
	 * it.
	 */
	public ProCityCouLinkAagePanel(boolean  isUUID,boolean isAddStreet) {
		this.isUUID = isUUID;
		LawUserInfoInterface  userinfo = HessianService.getInterfaceByServletName(LawUserInfoInterface.class, "chat_Law_user_info");
		HashMap<String,String> userMap  = new HashMap<String, String>();
		userMap.put("chat_user_id", ConfigManager.getInstance().getLoginUUId());
		List userLst = userinfo.getList(userMap);
		
		setLayout(new FlowLayout(FlowLayout.LEFT, 20, 0));
		if(userLst !=null && userLst.size()>0){
			userRecord = (HashMap<String,String>)userLst.get(0);
		}
		
		if(isUUID){
			provinceMap = chatcommoninterface.getItems("all_province","all_province_id","name");
		}else{
			provinceMap = chatcommoninterface.getItems("all_province","provinceno","name");
		}
		
		provinceMap = SpellSortUtil.sortHashMapValue(provinceMap);
		if(userRecord!=null){
			provinceCombox = new JLabelCombox(userRecord.get("location_province"), provinceMap);
		}else{
			provinceCombox = new JLabelCombox("", provinceMap);
		}
		add(provinceCombox);
		provinceCombox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				provinceChange();
			}
		});
		provinceChange();

		add(cityCombox);
		if(isAddStreet){
			cityCombox.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					cityChange();
				}
			});
			cityChange();
			
			add(streetComblx);
			streetId = streetComblx.getSelectId();
		}
		
	}
	
	/**
	 * Code-keyed lists with the county combo shown.
	 */
	public ProCityCouLinkAagePanel() {
		this(false,true);
	}
	
	/**
	 * Reloads the cities for the selected province, or empties them when no province id is
	 * selected, and then always reloads the counties.
	 */
	private void provinceChange() {
		provinceId = provinceCombox.getSelectId();
		if(provinceId != null && ! "".equals(provinceId)){
			if(isUUID){
				cityMap = chatcommoninterface.getAreaItems("all_city","all_province_id",provinceId);
			}else{
				cityMap = chatcommoninterface.getAreaItems("all_city","provinceno",provinceId);
			}
			
		}else{
			cityMap = new HashMap<String, String>();
		}
		cityMap = SpellSortUtil.sortHashMapValue(cityMap);
		// The first run creates the combo preset to the user's city. Later runs rebuild its
		// entries from the city names with a blank first entry selected, so the user's preset
		// applies only once.
		if(cityCombox == null){
			if(userRecord!=null){
				cityCombox = new JLabelCombox(userRecord.get("location_city"), cityMap);
			}else{
				cityCombox = new JLabelCombox("", cityMap);
			}
		}else{
			// The model holds names, not ids; setMap below is given the matching id-to-name map.
			DefaultComboBoxModel model=new DefaultComboBoxModel(cityMap.values().toArray());
			cityCombox.setModel(model);
			cityCombox.insertItemAt("",0);
			cityCombox.setSelectedIndex(0);
		}
		cityCombox.setMap(cityMap);
		// This call also runs on the first pass, and that is when streetComblx is created.
		cityChange();
	}

	/**
	 * Same steps as provinceChange one level down: counties for the selected city id, or an empty
	 * list when there is none.
	 */
	private void cityChange() {
		cityId = cityCombox.getSelectId();
		if(cityId != null && ! "".equals(cityId)){
			if(isUUID){
				streetMap = chatcommoninterface.getAreaItems("all_county","all_city_id",cityId);
			}else{
				streetMap = chatcommoninterface.getAreaItems("all_county","cityno",cityId);
			}
			
		}else{
			streetMap = new HashMap<String, String>();
		}
		streetMap = SpellSortUtil.sortHashMapValue(streetMap);
		// The first run presets the user's county; later runs rebuild the list with a blank first
		// entry.
		if(streetComblx== null){
			if(userRecord!=null){
				streetComblx = new JLabelCombox(userRecord.get("location_street"), streetMap);
			}else{
				streetComblx = new JLabelCombox("", streetMap);
			}
		}else{
			// A county the new list still holds stays chosen; as a county lies in one city, only a
			// rebuild for the same city keeps one.
			String oldStreetId = streetComblx.getSelectId();
			DefaultComboBoxModel smodel=new DefaultComboBoxModel(streetMap.values().toArray());
			streetComblx.setModel(smodel);
			streetComblx.insertItemAt("",0);
			streetComblx.setSelectedIndex(0);
			if(streetMap.containsKey(oldStreetId)){
				streetComblx.setSelectedItem(streetMap.get(oldStreetId));
			}
		}
		streetComblx.setMap(streetMap);
	}
	

	/**
	 * For each map, selects the first entry in iteration order whose name appears anywhere in the
	 * given text. A map with no matching name leaves its combo as it is, and null or empty text
	 * changes nothing. The city and county maps scanned are whichever lists are loaded when each
	 * loop runs.
	 */
	public void setTextByName(String name){
		if(name ==null ||"" .equals(name) ){
			return ;
		}
		for(String key : provinceMap.keySet()){
			if(name.indexOf(provinceMap.get(key))!=-1){
				provinceCombox.setSelectedItem(provinceMap.get(key));
				break;
			}
		}
		for(String key : cityMap.keySet()){
			if(name.indexOf(cityMap.get(key))!=-1){
				cityCombox.setSelectedItem(cityMap.get(key));
				break;
			}
		}
		for(String key : streetMap.keySet()){
			if(name.indexOf(streetMap.get(key))!=-1){
				streetComblx.setSelectedItem(streetMap.get(key));
				break;
			}
		}
		
	}
	
	
	
	/**
	 * Looks the user's preset ids up in the lists loaded now and joins the names with two spaces;
	 * an id missing from userRecord gives an empty part.
	 */
	public String getDefaultText(){
		if(userRecord==null)return "";
		String provinceText=userRecord.get("location_province")==null?"":provinceMap.get(userRecord.get("location_province"));
		String cityText=userRecord.get("location_city")==null?"":cityMap.get(userRecord.get("location_city"));
		String streetText=userRecord.get("location_street")==null?"":streetMap.get(userRecord.get("location_street"));
		return provinceText+"  "+cityText+"  "+streetText;
	}

	/**
	 * Joins the shown province, city and county names with two spaces, using empty text for a
	 * missing city or county. The county part is read even when the county combo is not on screen.
	 */
	public String getText(){
		return  provinceCombox.getSelectedItem().toString()+"  "+(cityCombox.getSelectedItem()==null?"":cityCombox.getSelectedItem())+"  "+(streetComblx.getSelectedItem()==null?"":streetComblx.getSelectedItem());
	}
	
	public String getSelectProvinceId(){
		return provinceCombox.getSelectId();
	}
	
	public String getAllPriceiveName(){
		return provinceCombox.getSelectedItem().toString();
	}
	
	public String getAllAreaName(){
		return  cityCombox.getSelectedItem()==null?"":(cityCombox.getSelectedItem().toString());
	}
	
	public String getAllCountryName(){
		return  streetComblx.getSelectedItem()==null?"":(streetComblx.getSelectedItem().toString());
	}
	
	/**
	 * Falls back to a single space, not an empty string, when the combo does not exist;
	 * getSelectStreetId below does the same.
	 */
	public String getSelectCityId(){
		if(cityCombox!=null)
		 return cityCombox.getSelectId();
		else return " ";
	}
	
	public String getSelectStreetId(){
		if(streetComblx!=null)
		return streetComblx.getSelectId();
		else return " ";
	}
	
	
	
	/**
	 * Stores the id and selects the entry with that key, or index 0 for a null or empty id. It
	 * does not call provinceChange itself; setCityId and setStreetId below likewise do not call
	 * cityChange.
	 */
	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
		if(provinceId != null && ! "".equals(provinceId)){
			provinceCombox.setSelectIndexByMapKey(provinceId);
		}else{
			provinceCombox.setSelectedIndex(0);
		}
	}
	public void setCityId(String cityId) {
		this.cityId = cityId;
		if(cityId != null && ! "".equals(cityId)){
			cityCombox.setSelectIndexByMapKey(cityId);
		}else{
			cityCombox.setSelectedIndex(0);
		}
	}
	public void setStreetId(String streetId) {
		this.streetId = streetId;
		if(streetId != null && ! "".equals(streetId)){
			streetComblx.setSelectIndexByMapKey(streetId);
		}else{
			streetComblx.setSelectedIndex(0);
		}
	}
	
	public JLabelCombox getProvinceCombox(){
		return provinceCombox;
	}
	public JLabelCombox getCityCombox(){
		return cityCombox;
	}
	public JLabelCombox getStreetComblx(){
		return streetComblx;
	}
}
