/*
 * Turns the text into centred HTML with line breaks. Once a '[' has appeared, a break follows each
 * later ']'. Before that point, one break follows the first colSum characters, or, for text ending
 * in "管理", one break comes before the last two characters. Characters are not escaped.
 */
package widget;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

/*******************************************************************************
 * 功能描述:文字自动竖排显示且居中
 */
public class LinesLabel extends JLabel {

		private int colSum = 6;
		public LinesLabel(int colSum)
		{
			this.colSum = colSum;
		}
		public void setText(String text) {
			List<String> charList = new ArrayList<String>();
			StringBuffer sb = new StringBuffer();
			sb.append("<html><center>");
			boolean auto = false;
			boolean isManager = text.endsWith("管理");
			for (int i = 0; i < text.length(); i++) {
				charList.add(Character.valueOf(text.charAt(i)).toString());
				if(text.charAt(i) == '['){
					auto = true;
				}
				if(auto && text.charAt(i) == ']'){
					charList.add("<br>");
				}
				if(!auto){
				if (isManager) {
					// For "用户权限管理", length 6 puts the break after index 3, giving "用户权限<br>管理";
					// with colSum 6, "ABCDEFGH" becomes "ABCDEF<br>GH".
					if (i != 0 && i == (text.length()-3)){
						charList.add("<br>");
					}
				}else{
					if (i != 0 && i == (colSum-1)){
						charList.add("<br>");
					}
				}
				}
			}
			for (String charItem : charList) {
				sb.append(charItem);
			}
			sb.append("</center></html>");
			super.setText(sb.toString());
		}
}
