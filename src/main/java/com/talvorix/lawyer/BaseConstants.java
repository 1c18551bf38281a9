/*
 * Holds mutable static server settings and hands out service interfaces, each looked up by a fixed
 * servlet name through Constants.
 */
package com.talvorix.lawyer;

import com.talvorix.lawyer.client.all.FileInterface;
import com.talvorix.lawyer.client.all.SegmentationInterface;
import com.talvorix.lawyer.client.service.CommonInterface;

/**
 * 服务器地址及公共接口
 */
public class BaseConstants {

	/**
	 * Public and non-final; null until some code assigns it, so readers depend on start-up order.
	 */
	public static String SERVER_IP;

	public static String Str;

	/** hessian地址 */
	public static String HESSIAN_URL;

	/** 文件服务地址 */
	public static String FILE_URL;

	/**
	 * 是否单卖
	 */
	public enum EnumShopDocIsSell {
		NO_SELL(0, "不单卖"), SELL(1, "单卖");

		private final int index;
		private final String name;

		private EnumShopDocIsSell(int index, String name) {
			this.index = index;
			this.name = name;
		}

		/**
		 * Linear scan of the two constants; any index other than 0 or 1, such as 2, returns null.
		 */
		public static String getNameByIndex(int index) {
			for (EnumShopDocIsSell e : values()) {
				if (e.index == index) {
					return e.name;
				}
			}
			return null;
		}
	}

	/**
	 * Each call asks Constants again for the given type and servlet name; callers handle whatever
	 * it returns.
	 */
	public static FileInterface getFileInterface() {
		return Constants.getInterfaceByServletName(FileInterface.class, "file");
	}

	public static CommonInterface getCommonInterface() {
		return Constants.getInterfaceByServletName(CommonInterface.class, "common");
	}

	/**
	 * 分词接口
	 */
	public static SegmentationInterface getLuenceInterface() {
		return Constants.getInterfaceByServletName(SegmentationInterface.class, "word_segmentation");
	}
}
