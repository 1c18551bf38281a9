/*
 * A modal Swing dialog collects a law office's name, description, address, phone, fax, contact,
 * province and city, and saves it through the remote office service. The constructor stores the
 * incoming record as param, using an empty map when it is null, and fillPanelMain pre-fills the
 * form from it; a non-empty param counts as an existing record. Province and city data come from
 * remote calls made in field initializers, and changing the province rebuilds the city list from
 * cityList. Saving validates the fields into map and calls addRecord or modifyRecord, chosen by
 * isEdit, which only setEdit changes. getAddParam opens the dialog, waits for it to close and
 * returns map only when it carries an office id.
 */
package com.ralvelia.lawyeraccount.ui.regis;

import calc.Comp;

import com.talvorix.lawyer.CommonInstance;
import com.talvorix.lawyer.client.service.CommonInterface;
import com.ralvelia.lawyeraccount.hession.CityInterface;
import com.ralvelia.lawyeraccount.hession.HessianService;
import com.ralvelia.lawyeraccount.hession.OfficeInterface;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import skin.component.MyBaseDialog;
import skin.ui.BaseCompUtils;

import utils.SpellSortUtil;

import widget.FZXJOptionPane;
import widget.JComboxUtil;
import widget.MyTextField;

/**
 * 注册律所对话框
 * 
 */
public class OfficeAddDialog extends MyBaseDialog {

	/** Creates new form OfficeAddDialog */
	public OfficeAddDialog(HashMap<String, String> record) {
		/**
		 * 构造函数：初始化各项参数。
		 */
		setModal(true);
		// Instance field initializers, including the service lookups and the province and city
		// fetches, have already run by this point. A null record becomes an empty map, so the
		// isEmpty checks in fillPanelMain show a blank new-office form.
		if (record != null) {
			setParam(record);
		} else {
			setParam(new HashMap<String, String>());
		}
		initComponents();
		Comp.setJPanelOpaquebybackground(getContentPane());
	}

	/**
	 * 初始化对话框布局。
	 */
	private void initComponents() {
		this.setTitle("注册律所");
		this.getContentPane().setLayout(new BorderLayout());
		// The size is set before the side panels below read getWidth and getHeight, so those
		// panels take 622 and 265 as their extents.
		this.setSize(new Dimension(622, 265));
		this.setLocationRelativeTo(null);
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

		panelNorth.setPreferredSize(new Dimension(622, 30));
		this.getContentPane().add(panelNorth, BorderLayout.NORTH);

		panelSouth.setPreferredSize(new Dimension(this.getWidth(), 10));
		this.getContentPane().add(panelSouth, BorderLayout.SOUTH);

		panelEast.setPreferredSize(new Dimension(10, this.getHeight()));
		this.getContentPane().add(panelEast, BorderLayout.EAST);

		panelWest.setPreferredSize(new Dimension(10, this.getHeight()));
		this.getContentPane().add(panelWest, BorderLayout.WEST);

		this.getContentPane().add(panelCenter, BorderLayout.CENTER);
		fillPanelCenter();
	}

	/**
	 * 填充中间内容。
	 */
	private void fillPanelCenter() {
		panelCenter.setLayout(new BorderLayout());
		panelCenter.add(panelMain, BorderLayout.CENTER);
		fillPanelMain();
		panelCenter.add(panelButton, BorderLayout.SOUTH);
		fillPanelButton();
	}

	/**
	 * 填充主面板内容。
	 */
	private void fillPanelMain() {
		// Absolute positioning: every label, field and star below is placed by setBounds in two
		// columns. Labels sit at x 0 and 285, inputs at x 75 and 360, and rows at y 0, 35, 70 and
		// 110.
		panelMain.setLayout(null);

		labelName.setText("名称：");
		labelName.setHorizontalAlignment(SwingConstants.RIGHT);
		labelName.setBounds(0, 0, 75, 25);
		panelMain.add(labelName);

		// An empty param leaves each text field blank. Otherwise each field is filled from the
		// record key of the same meaning, so a missing key hands null to setText.
		if (getParam().isEmpty()) {
			textName.setText("");
		} else {
			textName.setText(getParam().get("name"));
		}
		textName.setBounds(75, 0, 190, 25);
		panelMain.add(textName);

		labelDescription.setText("描述：");
		labelDescription.setHorizontalAlignment(SwingConstants.RIGHT);
		labelDescription.setBounds(285, 0, 75, 25);
		panelMain.add(labelDescription);
		if (getParam().isEmpty()) {
			textDescription.setText("");
		} else {
			textDescription.setText(getParam().get("description"));
		}
		textDescription.setBounds(360, 0, 190, 25);
		panelMain.add(textDescription);

		labelAddr.setText("地址：");
		labelAddr.setHorizontalAlignment(SwingConstants.RIGHT);
		labelAddr.setBounds(0, 35, 75, 25);
		panelMain.add(labelAddr);
		if (getParam().isEmpty()) {
			textAddr.setText("");
		} else {
			textAddr.setText(getParam().get("addr"));
		}
		textAddr.setBounds(75, 35, 190, 25);
		panelMain.add(textAddr);

		labelTel.setText("电话：");
		labelTel.setHorizontalAlignment(SwingConstants.RIGHT);
		labelTel.setBounds(285, 35, 75, 25);
		panelMain.add(labelTel);
		if (getParam().isEmpty()) {
			textTel.setText("");
		} else {
			textTel.setText(getParam().get("tel"));
		}
		textTel.setBounds(360, 35, 190, 25);
		panelMain.add(textTel);

		labelFax.setText("传真：");
		labelFax.setHorizontalAlignment(SwingConstants.RIGHT);
		labelFax.setBounds(285, 70, 75, 20);
		panelMain.add(labelFax);
		if (getParam().isEmpty()) {
			textFax.setText("");
		} else {
			textFax.setText(getParam().get("fax"));
		}
		textFax.setBounds(360, 70, 190, 25);
		panelMain.add(textFax);

		labelLinkman.setText("联系人：");
		labelLinkman.setHorizontalAlignment(SwingConstants.RIGHT);
		labelLinkman.setBounds(0, 70, 75, 25);
		panelMain.add(labelLinkman);
		if (getParam().isEmpty()) {
			textLinkman.setText("");
		} else {
			textLinkman.setText(getParam().get("linkman"));
		}
		textLinkman.setBounds(75, 70, 190, 25);
		panelMain.add(textLinkman);

		labelProvince.setText("省份：");
		labelProvince.setHorizontalAlignment(SwingConstants.RIGHT);
		labelProvince.setBounds(0, 110, 75, 25);
		panelMain.add(labelProvince);
		// The province map is re-ordered by sorted value before the combo box is built. The blank
		// entry inserted at index 0 makes real provinces start at index 1, and the save handler
		// relies on that offset.
		mapProvince = SpellSortUtil.sortHashMapValue(mapProvince);
		comboBoxProvince = new JComboxUtil(mapProvince);
		comboBoxProvince.insertItemAt("", 0);
		comboBoxProvince.setPreferredSize(new Dimension(150, 20));

		// The initial selection is made before the listener below is added, so it does not trigger
		// a city rebuild; comboBoxCity is only created further down.
		if (getParam().isEmpty()) {
			comboBoxProvince.setSelectedIndex(0);
		} else {
			comboBoxProvince.setSelectIndexByMapKey(getParam().get("all_province_id"));
		}
		comboBoxProvince.setBounds(75, 110, 190, 25);
		// 切换省份时重新填充该省的城市列表
		comboBoxProvince.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Reuses the city combo's own map: it clears it, refills it with the cityList
				// entries whose provinceno equals the newly selected province key, sorts it by
				// value and reinstalls it with a leading blank item selected.
				HashMap<String, String> mapcity = comboBoxCity.getMap();
				mapcity.clear();
				String provinceNo = comboBoxProvince.getSelectId();
				for (HashMap<String, String> cityMap : cityList) {
					if (cityMap.get("provinceno").equals(provinceNo)) {
						mapcity.put(cityMap.get("all_city_id"), cityMap.get("name"));
					}
				}
				mapcity = SpellSortUtil.sortHashMapValue(mapcity);
				comboBoxCity.setMap(mapcity);
				comboBoxCity.insertItemAt("", 0);
				comboBoxCity.setSelectedIndex(0);
			}
		});
		panelMain.add(comboBoxProvince);

		labelCity.setText("城市：");
		labelCity.setHorizontalAlignment(SwingConstants.RIGHT);
		labelCity.setBounds(285, 110, 75, 20);
		panelMain.add(labelCity);

		// For an existing record the city list is built once for the pre-selected province, in the
		// same way the listener does but without value sorting, and then the stored city key is
		// selected. A new record starts with an empty city map until a province is chosen.
		if (!getParam().isEmpty()) {
			HashMap<String, String> mapcity = new HashMap<String, String>();
			for (HashMap<String, String> cityMap : cityList) {
				if (cityMap.get("provinceno").equals(comboBoxProvince.getSelectId())) {
					mapcity.put(cityMap.get("all_city_id"), cityMap.get("name"));
				}
			}
			comboBoxCity = new JComboxUtil(mapcity);
			comboBoxCity.insertItemAt("", 0);
			comboBoxCity.setSelectIndexByMapKey(getParam().get("all_city_id"));
		} else {
			comboBoxCity = new JComboxUtil(new HashMap<String, String>());
		}
		comboBoxCity.setBounds(360, 110, 190, 21);
		panelMain.add(comboBoxCity);

		// The red stars mark the four fields the save handler requires: name, address, province
		// and city.
		RedStarLabel starName = new RedStarLabel();
		starName.setBounds(266, 0, 20, 25);
		panelMain.add(starName);

		RedStarLabel starAddr = new RedStarLabel();
		starAddr.setBounds(266, 35, 20, 25);
		panelMain.add(starAddr);

		RedStarLabel starProvince = new RedStarLabel();
		starProvince.setBounds(266, 110, 20, 25);
		panelMain.add(starProvince);

		RedStarLabel starCity = new RedStarLabel();
		starCity.setBounds(553, 113, 20, 15);
		panelMain.add(starCity);
	}

	/**
	 * 填充按钮面板。
	 */
	private void fillPanelButton() {
		panelButton.setLayout(new FlowLayout(FlowLayout.CENTER, 40, 5));
		JButton buttonSave = BaseCompUtils.getSureButtonWithText("保存");
		buttonSave.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				buttonSaveActionPerformed(evt);
			}
		});
		panelButton.add(buttonSave);
		// Cancel only disposes, which leaves map without an office id, so getAddParam returns
		// null.
		JButton buttonCancel = BaseCompUtils.getCancelButton();
		buttonCancel.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				buttonCancelActionPerformed(evt);
			}
		});
		panelButton.add(buttonCancel);
	}

	/**
	 * These remote proxies and the user id are obtained when the instance is created, before the
	 * constructor body runs. Later initializers that call commonInface are declared after it so
	 * the proxy is already assigned.
	 */
	private OfficeInterface inface = HessianService.getInterfaceByServletName(OfficeInterface.class, "office");
	private String currentUserUUID = CommonInstance.getUserUUID();

	private CommonInterface commonInface = HessianService.getInterfaceByServletName(CommonInterface.class, "CommonInterface");

	private HashMap<String, String> param;

	public HashMap<String, String> getMap() {
		return map;
	}

	/**
	 * The result map is filled by the save handler and read after the dialog closes. Entries put
	 * during a save attempt that later stops at a validation message remain in it.
	 */
	private HashMap<String, String> map = new HashMap<String, String>();

	public HashMap<String, String> getParam() {
		return param;
	}

	public void setParam(HashMap<String, String> param) {
		this.param = param;
	}

	/**
	 * Chooses modifyRecord over addRecord when saving. It is independent of whether param
	 * pre-filled the form, and getAddParam never sets it.
	 */
	private boolean isEdit = false;

	public boolean isEdit() {
		return isEdit;
	}

	public void setEdit(boolean isEdit) {
		this.isEdit = isEdit;
	}

	private JPanel panelNorth = new JPanel();
	private JPanel panelSouth = new JPanel();
	private JPanel panelWest = new JPanel();
	private JPanel panelEast = new JPanel();
	private JPanel panelCenter = new JPanel();
	private JPanel panelMain = new JPanel();
	private JPanel panelButton = new JPanel();
	private JLabel labelName = new JLabel();
	/**
	 * 名称
	 */
	private MyTextField textName = new MyTextField();
	/**
	 * 描述
	 */
	private JLabel labelDescription = new JLabel();
	private MyTextField textDescription = new MyTextField();
	/**
	 * 地址
	 */
	private JLabel labelAddr = new JLabel();
	private MyTextField textAddr = new MyTextField();
	/**
	 * 电话
	 */
	private JLabel labelTel = new JLabel();
	private MyTextField textTel = new MyTextField();
	/**
	 * 传真
	 */
	private JLabel labelFax = new JLabel();
	private MyTextField textFax = new MyTextField();
	/**
	 * 联系人
	 */
	private JLabel labelLinkman = new JLabel();
	private MyTextField textLinkman = new MyTextField();
	/**
	 * 省份
	 */
	private HashMap<String, String> mapProvince = commonInface.getItems("all_province_id");
	private JLabel labelProvince = new JLabel();
	private JComboxUtil comboBoxProvince;

	private CityInterface cityInterface = HessianService.getInterfaceByServletName(CityInterface.class, "city");
	/**
	 * Fetched once when the dialog is created; each entry supplies provinceno, all_city_id and
	 * name. It is declared after cityInterface so that proxy is already assigned.
	 */
	private List<HashMap<String, String>> cityList = cityInterface.getCityPriKeyMap();

	/**
	 * 城市
	 */
	private JLabel labelCity = new JLabel();
	private JComboxUtil comboBoxCity;

	/**
	 * 保存按钮响应事件。
	 * 
	 * @param evt
	 */
	private void buttonSaveActionPerformed(java.awt.event.ActionEvent evt) {
		// When no user id is set, a fixed id is used instead. It is recorded before validation, so
		// it is in map even if a check below stops the save.
		getMap().put("currentUser", currentUserUUID != null ? currentUserUUID : "cccebc1f-1fcd-481f-b41b-e2dd33247d3d");
		// Name and address are mandatory: a null or whitespace-only value shows a message and
		// returns with the dialog still open, while the stored value keeps its original spacing.
		// Optional fields are put only when non-blank, so clearing one leaves any entry from an
		// earlier attempt in map.
		if (textName.getText() == null || "".equals(textName.getText().trim())) {
			FZXJOptionPane.showMessageDialog(null, "请填写名称！");
			return;
		}
		getMap().put("name", textName.getText());
		if (textDescription.getText() != null && !"".equals(textDescription.getText().trim())) {
			getMap().put("description", textDescription.getText());
		}
		if (textAddr.getText() == null || "".equals(textAddr.getText().trim())) {
			FZXJOptionPane.showMessageDialog(null, "请填写地址！");
			return;
		}
		getMap().put("addr", textAddr.getText());
		if (textTel.getText() != null && !"".equals(textTel.getText().trim())) {
			getMap().put("tel", textTel.getText());
		}
		if (textFax.getText() != null && !"".equals(textFax.getText().trim())) {
			getMap().put("fax", textFax.getText());
		}
		if (textLinkman.getText() != null && !"".equals(textLinkman.getText().trim())) {
			getMap().put("linkman", textLinkman.getText());
		}
		// Index 0 is the blank item, so any index of zero or less, including -1 for no selection,
		// means no province was chosen.
		if (comboBoxProvince.getSelectedIndex() <= 0) {
			FZXJOptionPane.showMessageDialog(null, "请选择省份！");
			return;
		}
		// The selected index minus one is used as a position in mapProvince's key order, which
		// assumes the sorted map iterates in combo-item order. For example, index 3 reads
		// keysProvince[2].
		Object[] keysProvince = mapProvince.keySet().toArray();
		String uuidProvince = keysProvince[comboBoxProvince.getSelectedIndex() - 1].toString();
		getMap().put("all_province_id", uuidProvince);

		if (comboBoxCity.getSelectedIndex() <= 0) {
			FZXJOptionPane.showMessageDialog(null, "请选择城市！");
			return;
		}
		getMap().put("all_city_id", comboBoxCity.getSelectId());

		// In edit mode the office id is copied from param, and the dialog closes whatever
		// modifyRecord does. In add mode a null reply reports failure but still closes without an
		// office id, a reply containing the "已存在" marker keeps the dialog open, and any other
		// reply is kept as the new id.
		if (isEdit) {
			getMap().put("all_office_id", getParam().get("all_office_id"));
			inface.modifyRecord(getMap());
		} else {
			String uuid = inface.addRecord(getMap());
			if (uuid == null) {
				FZXJOptionPane.showMessageDialog(null, "添加失败");
			} else if (uuid.contains("已存在")) {
				FZXJOptionPane.showMessageDialog(null, "律所已存在，不能重复注册！");
				return;
			} else {
				// 刚添加完成律所，回显律所id
				map.put("all_office_id", uuid);
			}
		}
		dispose();
	}

	/**
	 * 取消按钮响应事件。
	 * 
	 * @param evt
	 */
	private void buttonCancelActionPerformed(java.awt.event.ActionEvent evt) {
		dispose();
	}

	/**
	 * 获取添加信息的map.
	 * 
	 * @param param
	 */
	public static HashMap<String, String> getAddParam(HashMap<String, String> param) {
		// Because the dialog is modal, setVisible blocks until it is disposed, so map is read only
		// afterwards. Since this path never calls setEdit, a result comes back only after a
		// successful add; cancel or a failed add yields null.
		OfficeAddDialog oa = new OfficeAddDialog(param);
		oa.setVisible(true);
		HashMap<String, String> resultParam = oa.getMap();
		if (resultParam != null && resultParam.containsKey("all_office_id")) {
			return resultParam;
		} else {
			return null;
		}

	}
}
