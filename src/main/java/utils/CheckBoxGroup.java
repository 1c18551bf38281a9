/*
 * Keeps a "select all" check box in step with a set of child boxes. Clicking the master sets every
 * enabled child to the master's state, and clicking a child recomputes the master. Disabled
 * children are skipped in both directions and when collecting selected names.
 */
package utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JCheckBox;

public class CheckBoxGroup {
	private JCheckBox selectAllCkb;// 全选
	private Collection<JCheckBox> subCkb;// 子
	public CheckBoxGroup(JCheckBox selectAllCkb) {
		this.selectAllCkb = selectAllCkb;
		this.selectAllCkb.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				selAllCkeckBoxListen();
			}
		});
		
		subCkb = new ArrayList<>();
	}
	
	public void addCheckBoxGroup(JCheckBox ckb){
		subCkb.add(ckb);
		ckb.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				subCheckBoxListen(e);
			}
		});
	}
	
	/**
	 * Drops the boxes from the group, but the listeners added in `addCheckBoxGroup` stay attached
	 * to them.
	 */
	public void clear(){
		subCkb.clear();
	}
	
	/**
	 * Checking a child selects the master only when every enabled child is selected. Unchecking
	 * any child always clears the master.
	 */
	private void subCheckBoxListen(ActionEvent e) {
		JCheckBox source = (JCheckBox) e.getSource();
		boolean isSelect = source.isSelected();
		if(isSelect){
			boolean isSelectAll = true;
			for(JCheckBox sub : subCkb){
				if(sub.isEnabled() && !sub.isSelected()){
					isSelectAll = false;
					break;
				}
			}
			selectAllCkb.setSelected(isSelectAll);
		}else{
			selectAllCkb.setSelected(false);
		}
	}
	
	public void selAllCkeckBoxListen() {
		for(JCheckBox sub : subCkb){
			if(!sub.isEnabled()){
				continue;
			}
			sub.setSelected(selectAllCkb.isSelected());
		}
	}
	
	/**
	 * `setSelected` fires no `ActionEvent`, so the children are updated by calling the listener
	 * method directly.
	 */
	public void setSelectAllCheckbox(boolean isSelect){
		selectAllCkb.setSelected(isSelect);
		selAllCkeckBoxListen();
	}
	
	/**
	 * Returns component names, not labels, of enabled and selected children, in the collection's
	 * iteration order; the result is empty when none match.
	 */
	public List<String> getSelectCheckBoxName(){
		List<String> selectIds = new ArrayList<>();
		for(JCheckBox sub : subCkb){
			if(!sub.isEnabled() || !sub.isSelected()){
				continue;
			}
			selectIds.add(sub.getName());
		}
		return selectIds;
	}

	public Collection<JCheckBox> getSubCkb() {
		return subCkb;
	}

	/**
	 * Boxes in a replacing collection get no listener from this class unless they are added
	 * through `addCheckBoxGroup`.
	 */
	public void setSubCkb(Collection<JCheckBox> subCkb) {
		this.subCkb = subCkb;
	}
	
}
