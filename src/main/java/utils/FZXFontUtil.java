/*
 * Supplies a fixed main-window size and bold or plain "宋体" fonts. Their point size depends on
 * whether the screen width is exactly 1440 pixels.
 */
package utils;

import java.awt.Dimension;
import java.awt.Font;

import lawyer.swing.ScreenUtil;

/**
 * 字体设置
 *
 */
public class FZXFontUtil {
	
	public static String TITLE_FONT = "title";
	
	/***
	 * 设置主界面长宽
	 */
	public static Dimension getMainFramDimension(){
		return new Dimension(1000,618);
	}
	
	/**
	 * 获取标题字体
	 */
	public static Font getTitleFont(){
		int size = 16;
		// Only a width of exactly 1440 gives 16. Every other width, wider or narrower, gives 14.
		if(ScreenUtil.getScreeWidth() == 1440)
			size = 16;
		else
			size = 14;
		
		return new Font( "宋体",Font.BOLD, size );
	}
	
	/**
	* 方法说明: 获取一般用到字体
	 */
	public static Font getCommonFont(){
		
		int size = 14;
		// Only a width of exactly 1440 gives 14. Every other width gives 12.
		if(ScreenUtil.getScreeWidth() == 1440)
			size = 14;
		else
			size = 12;
		
		return new Font("宋体", Font.PLAIN, size);
	}
	
	public static Font getFont(int type){
		return null;
	}
	
	public static void main(String... strings){
		System.out.println(ScreenUtil.getScreeWidth());
	}

}
