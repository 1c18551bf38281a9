/*
 * A serializable view of one contract document, backed by docMap for the document's fields and
 * docFileMap for its file entries. Most getters return a docMap value by key, or null when the key
 * is absent. The price and sale-state helpers parse numeric strings from the map, and they can be
 * called either on an instance or, statically, on a raw map.
 */
package com.talvorix.lawyer;

import chat.util.ImageUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.ImageIcon;

public class ContractListInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Always returns null.
	 */
	public ContractListInfo getUpdate() {
		return null;
	}

	/**
	 * True when the current user's UUID from CommonInstance equals the author_all_user_id value in
	 * docMap.
	 */
	public boolean isMy() {
		return CommonInstance.getUserUUID().equals(getAuthor_all_user_id());
	}

	public HashMap<String, String> docMap = new HashMap<String, String>();

	public List<HashMap<String, String>> docFileMap = new ArrayList<HashMap<String, String>>();

	public String getName() {
		return docMap.get("name");
	}
	
	public String getPriceDescription(){
		return getPriceDescription(docMap);
	}
	
	/**
	 * Parses price_starmoney. A value of 0 gives 免费, a negative value gives 不单卖, and a positive
	 * value such as "30" gives "30星币". A missing or non-numeric value makes Integer.valueOf throw
	 * NumberFormatException, which is caught, so "" is returned.
	 */
	public static String getPriceDescription(HashMap<String, String> map){
		String d = "";
		try{
			if(Integer.valueOf(map.get("price_starmoney")) == 0){
				return "免费";
			}
			if(Integer.valueOf(map.get("price_starmoney")) < 0){
				return "不单卖";
			}
			if(Integer.valueOf(map.get("price_starmoney")) >= 0){
				d = String.valueOf(map.get("price_starmoney"))+"星币";
			}
		}catch (final java.lang.NumberFormatException e) {
			
		}
		return d;
	}
	
	public String getPrice_Starmoney() {
		return docMap.get("price_starmoney");
	}

	public String getId() {
		return docMap.get("contract_list_id");
	}

	/**
	 * The page count comes from the first file entry only. With no file entries, the result is
	 * null.
	 */
	public String getPage() {
		if (docFileMap.size() > 0) {
			return docFileMap.get(0).get("total_page");
		}
		return null;
	}

	public ImageIcon getImageIcon() {
		// The thumbnail_view string is turned into an icon by ImageUtil.stingToImage.
		return ImageUtil.stingToImage(docMap.get("thumbnail_view"));
	}

	public String getSell_count() {
		return docMap.get("sell_count");
	}

	public String getUpload_user() {
		return docMap.get("upload_user");
	}

	public String getShop_doc_tag() {
		return docMap.get("shop_doc_tag");
	}

	public String getDescription() {
		return docMap.get("description");
	}

	public String getStatus() {
		return docMap.get("status");
	}

	public String get_CommentCount() {
		return docMap.get("commentcount");
	}

	public String get_TotalGrade() {
		return docMap.get("totalgrade");
	}

	public String get_UserDocCommentId() {
		return docMap.get("shop_doc_comment_id");
	}

	public String getCollect_count() {
		return docMap.get("collect_count");
	}

	public String getContractType() {
		return docMap.get("all_dic_contract_type_id");
	}

	public String getContract() {
		return docMap.get("all_dic_contract_id");
	}

	public String getBrowse_count() {
		return docMap.get("browse_count");
	}

	public String getDown_count() {
		return docMap.get("down_count");
	}

	public String getUpload_Time() {
		return docMap.get("upload_time");
	}

	public String getAuthor_all_user_id() {
		return docMap.get("author_all_user_id");
	}

	public String getAuthor_name() {
		return docMap.get("author_name");
	}

	public String getShop_doc_type_id() {
		return docMap.get("shop_doc_type_id");
	}

	/**
	 * Unlike getPriceDescription, this does not catch the exception, so a missing or non-numeric
	 * is_sell throws NumberFormatException.
	 */
	public int getIs_Sell() {

		return Integer.valueOf(docMap.get("is_sell"));
	}

	/**
	 * A negative price returns a fixed message before is_sell is read. Otherwise the is_sell index
	 * is mapped to a name through BaseConstants.EnumShopDocIsSell. A non-numeric price throws.
	 */
	public String getIs_SellString() {
		if (Integer.valueOf(getPrice_Starmoney()) < 0) {
			return "价格没有设置无法上架";
		}
		return BaseConstants.EnumShopDocIsSell.getNameByIndex(getIs_Sell());
	}

	/**
	 * Applies the same rule to a raw map, with a different message for a negative price. For
	 * example, price "-1" returns before is_sell is parsed, so a missing is_sell causes no error
	 * on that path.
	 */
	public static String getIs_SellString(final HashMap<String, String> map) {
		final int price_starmoney = Integer.valueOf(map.get("price_starmoney"));
		if (price_starmoney < 0) {
			return "未设置单卖无法单份上架";
		}
		final int is_sell = Integer.valueOf(map.get("is_sell"));
		return BaseConstants.EnumShopDocIsSell.getNameByIndex(is_sell);
	}

}
