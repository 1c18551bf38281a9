/*
 * Lays out a row of cascading combo boxes over a tree of ConfigItemBean: the first lists the
 * top-level items and each later one starts empty. Choosing an entry looks its id up anywhere in
 * the tree, refills the next combo with the found item's sub-items and then calls init on that
 * combo. A choice in the last combo changes nothing.
 */
package utils.linkage;

import com.bean.ConfigItemBean;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.JPanel;

import widget.JComboxUtil;

public class LinkAgePanel extends JPanel {
	private static final long serialVersionUID = 1L;
	/**
	 * Combos in on-screen order; chageNextCombox uses a combo's index here to find the combo that
	 * follows it.
	 */
	private List<JComboxUtil> comboxs;
	private int linkSize;
	private List<ConfigItemBean> beans;
	
	/**
	 * linkSize sets how many combos are made, but the first one is made even when linkSize is 0.
	 */
	public LinkAgePanel(List<ConfigItemBean> beans,int linkSize) {
		comboxs = new ArrayList<JComboxUtil>(linkSize);
		this.beans = beans;
		this.linkSize = linkSize;
		init();
	}
	private void init(){
		this.setLayout(new FlowLayout(FlowLayout.LEFT));
		// Every combo gets a change listener, so choices cascade from each combo into the next.
		comboxs.add(createCombox(beans));
		for(int i = 1; i < linkSize; i ++){
			comboxs.add(createCombox(new ArrayList<ConfigItemBean>()));
		}
		for(JComboxUtil com : comboxs){
			this.add(com);
		}
	}
	
	private JComboxUtil createCombox(List<ConfigItemBean> beans){
		LinkedHashMap<String,String> map= getMap(beans);
		JComboxUtil com = new JComboxUtil(map);
		com.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				chageNextCombox(e);
			}
		});
		return com;
	}
	/**
	 * Maps id to display name in list order. A null list gives an empty map, and a repeated id
	 * keeps its first position but takes the later name.
	 */
	private LinkedHashMap<String,String> getMap(List<ConfigItemBean> beans){
		LinkedHashMap<String,String> map = new LinkedHashMap<String,String>();
		if(beans == null) return map;
		for(ConfigItemBean bean : beans){
			map.put(bean.getId(),bean.getName());
		}
		return map;
	}
	
	private void chageNextCombox(ActionEvent e) {
		JComboxUtil combox = (JComboxUtil) e.getSource();
		int index = comboxs.indexOf(combox);
		// The last combo has no follower to refill.
		if(index == (linkSize -1)) return;
		JComboxUtil nextCombox = comboxs.get(index + 1);
		ConfigItemBean bean = getConfigItemBeanById(combox.getSelectId());
		// When the selected id is not in the tree, the next combo keeps its current entries but
		// init is still called on it.
		if(bean != null){
			nextCombox.setMap(this.getMap(bean.getSubItems()));
		}
		nextCombox.init();
	}
	/**
	 * Searches depth-first: each top-level item and then its whole subtree before the next
	 * top-level item. With items A (child A1) and B, for example, id A1 is found under A without
	 * looking at B.
	 */
	private ConfigItemBean getConfigItemBeanById(String id){
		ConfigItemBean rs = null;
		for(ConfigItemBean bean : beans){
			if(bean.getId().equals(id))return bean;
			rs = getConfigItemBeanById(bean, id);
			if(rs != null) return rs;
		}
		return rs;
	}
	private ConfigItemBean getConfigItemBeanById(ConfigItemBean bean,String id){
		ConfigItemBean rs = null;
		List<ConfigItemBean> subBeans = bean.getSubItems();
		if(subBeans == null) return null;
		for(ConfigItemBean sub : subBeans){
			if(sub.getId().equals(id))return sub;
			rs = getConfigItemBeanById(sub, id);
			if(rs != null) return rs;
		}
		return rs;
	}
	/**
	 * Returns the panel's own list, so changing it changes which combo chageNextCombox treats as
	 * the next one.
	 */
	public List<JComboxUtil> getComboxs() {
		return comboxs;
	}
	
	
	
	
	
}
