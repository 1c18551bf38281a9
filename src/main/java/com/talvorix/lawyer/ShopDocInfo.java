/*
 * Wraps one shop document as a map of its fields plus a list of its file rows, with getters that
 * read single keys as strings. getUpdate fetches the record again through the shop_doc
 * DocInterface. It uses the owner's query when the current user's UUID equals the author id, and
 * the general query otherwise. Price and sale-status text are derived from price_starmoney,
 * price_integral and is_sell.
 */
package com.talvorix.lawyer;

import chat.util.ImageUtil;

import com.talvorix.lawyer.client.shop.DocInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.ImageIcon;

public class ShopDocInfo implements Serializable{
	
	private static final long serialVersionUID = 1L;//序列化

	
	/**
	 * 查询自己的最新信息
	 */
	public ShopDocInfo getUpdate()
	{
		if(isMy())
		{
			return getMyInstance(getId());
		}
		else
		{
			return getInstance(getId());
		}
	}
	/**
	 * 是否自己上传的
	 */
	public boolean isMy()
	{
		// Calling equals on the current UUID means a missing author id gives false rather than
		// throwing.
		return CommonInstance.getUserUUID().equals(getAuthor_all_user_id());
	}
	
	/**
	 * 根据ID，获取实例
	 */
	public static ShopDocInfo getInstance(String shop_doc_id)
	{
		  DocInterface inface=Constants.getInterfaceByServletName(DocInterface.class, "shop_doc");
		  return inface.getShoppDocInfo(shop_doc_id);
	}
	
	/**
	 * 根据ID，获取文书自己的实例
	 */
	public static ShopDocInfo getMyInstance(String shop_doc_id)
	{
		  DocInterface inface=Constants.getInterfaceByServletName(DocInterface.class, "shop_doc");
		  return inface.getMyShoppDocInfo(shop_doc_id);
	}
	
	public HashMap<String,String> docMap=new HashMap<>();
	public List<HashMap<String,String>> docFileMap=new ArrayList<HashMap<String,String>>();//文件表中的内容

	public String getName()
	{
		return docMap.get("name");
	}
	
	public String getPriceDescription()
	{
		return getPriceDescription(docMap);
	}
	
	public static String getPriceDescription(HashMap<String,String> tmpDoc)
	{
		// Zero starmoney returns 免费, and negative starmoney returns 不单卖, before integral is read.
		// Otherwise the result is "<starmoney>星币", with "/<integral>积分" appended when integral is
		// non-negative. For example, 10 and 5 give "10星币/5积分", and 10 and -1 give "10星币".
		String d="";
		try
		{
			if(Integer.valueOf(tmpDoc.get("price_starmoney"))==0)
			{
				return "免费";
			}
			if(Integer.valueOf(tmpDoc.get("price_starmoney"))<0)
			{
				return "不单卖";
			}
			if(Integer.valueOf(tmpDoc.get("price_starmoney"))>=0)
			{
				d=tmpDoc.get("price_starmoney")+"星币";
			}
			if(Integer.valueOf(tmpDoc.get("price_integral"))>=0)
			{
				if(d.length()>0)
				{
					d+="/";
				}
				d+=tmpDoc.get("price_integral")+"积分";
			}
		}
		catch(NumberFormatException e)
		{
			
		}
		// A missing or non-numeric price_starmoney returns "". A bad price_integral after a valid
		// starmoney returns only the starmoney part.
		return d;
	}
	
	public String getPrice_Starmoney()
	{
		return docMap.get("price_starmoney");
	}
	
	public String getPrice_Integral()
	{
		return docMap.get("price_integral");
	}
	
	public String getId()
	{
		return docMap.get("shop_doc_id");
	}
	
	public String getPage()
	{
		// Only the first file row's total_page is used; the result is null when there are no file
		// rows.
		if(docFileMap.size()>0)
		{
			return docFileMap.get(0).get("total_page");
		}
		return null;
	}
	
	public ImageIcon getImageIcon()
	{
		return ImageUtil.stingToImage(docMap.get("thumbnail_view"));
	}
	
	public String getSell_count()
	{
		return docMap.get("sell_count");
	}
	
	/**
	 * 上传者
	 */
	public String getUpload_user()
	{
		return docMap.get("upload_user");
	}
	
	public String getShop_doc_tag()
	{
		return docMap.get("shop_doc_tag");
	}
	
	public String getDescription()
	{
		return docMap.get("description");
	}
	
	public String getStatus()
	{
		return docMap.get("status");
	}
	
	/**
	 * 留言数量
	 */
	public String get_CommentCount()
	{
		return docMap.get("commentcount");
	}
	
	/**
	 * 总得分
	 */
	public String get_TotalGrade()
	{
		return docMap.get("totalgrade");
	}
	
	
	public String get_UserDocCommentId()
	{
		return docMap.get("shop_doc_comment_id");
	}
	
	
	public String getCollect_count()
	{
		return docMap.get("collect_count");
	}
	
	public String getCausenature()
	{
		return docMap.get("all_dic_causenature_id");
	}
	
	public String getCause()
	{
		return docMap.get("all_dic_cause_id");
	}
	
	public String getHearprocedure()
	{
		return docMap.get("all_dic_hearprocedure_id");
	}
	public String getLitigationrole()
	{
		return docMap.get("all_dic_litigationrole_id");
	}
	
	public String getBrowse_count()
	{
		return docMap.get("browse_count");
	}
	
	public String getDown_count()
	{
		return docMap.get("down_count");
	}
	public String getUpload_Time()
	{
		return docMap.get("upload_time");
	}
	
	
	/**
	 * 获取作者all_user_id
	 */
	public String getAuthor_all_user_id() {
		return docMap.get("author_all_user_id");
	}
	
	/**
	 * 获取作者名字
	 */
	public String getAuthor_name() {
		return docMap.get("author_name");
	}
	
	
	/**
	 * 获取文书类型ID
	 */
	public String getShop_doc_type_id() {
		return docMap.get("shop_doc_type_id");
	}
	
	/**
	 * 是否单卖，可用BaseConstants.EnumShopDocIsSell枚举取名字
	 */
	public int getIs_Sell()
	{
		// Throws NumberFormatException when is_sell is missing or not an integer.
		return Integer.valueOf(docMap.get("is_sell"));
	}
	
	/**
	 * 获取名字，如果星币和积分小于0，不可单买
	 */
	public String getIs_SellString()
	{
		// The fixed message needs both prices to be negative; a missing or non-numeric price
		// throws NumberFormatException.
		if(Integer.valueOf(getPrice_Integral())<0
				&&Integer.valueOf(getPrice_Starmoney())<0)
		{
			return "价格没有设置无法上架";
		}
		return BaseConstants.EnumShopDocIsSell.getNameByIndex(this.getIs_Sell());
	}
	
	
	/**
	 * 获取名字，如果星币和积分小于0，不可单买
	 */
	public static String getIs_SellString(HashMap<String,String> map)
	{
		// Both prices are parsed before is_sell, so a bad value under any of the three keys throws
		// instead of returning text.
		int pi=Integer.valueOf(map.get("price_integral"));
		int ps=Integer.valueOf(map.get("price_starmoney"));
		if(pi<0
				&&ps<0)
		{
			return "未设置单卖无法单份上架";
		}
		int is_sell=Integer.valueOf(map.get("is_sell"));
		return BaseConstants.EnumShopDocIsSell.getNameByIndex(is_sell);
	}
	
	

}
