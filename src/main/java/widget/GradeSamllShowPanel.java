/*
 * Displays a read-only average rating as five star icons with a tooltip. `setAvg` parses the
 * comment count and the total grade from strings, rounds their quotient to one decimal place, then
 * clears the panel and rebuilds the icons, so it can be called again to refresh the display.
 */
package widget;

import java.awt.Dimension;
import java.text.DecimalFormat;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class GradeSamllShowPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	/**
	 * 平均评分
	 */
	private double avgGrade;
	/**
	 * 评级人数
	 */
	private int commentCount;
	public GradeSamllShowPanel(String commentCount,String totalGrade){
		setAvg(commentCount,totalGrade);
	}
	private void init() {		
		// Star i is full when the average is at least i, half when it lies strictly between i-1
		// and i, and empty otherwise. For example, 3.5 gives three full stars, one half star and
		// one empty star.
		for (int i = 1; i < 6; i++) {
			JLabel label = new JLabel();
			label.setToolTipText("文档得分："+avgGrade+"分; "+commentCount+" 人参与评价 ");
			add(label);
			if (avgGrade >= i) {
				label.setIcon(new ImageIcon(GradeSamllShowPanel.class.getResource("/lawyer/image/shop/selectedstar_small.png")));
			} else if (avgGrade > (i - 1) && avgGrade < i) {
				label.setIcon(new ImageIcon(GradeSamllShowPanel.class.getResource("/lawyer/image/shop/halfselectedstar_small.png")));
			} else {
				label.setIcon(new ImageIcon(GradeSamllShowPanel.class.getResource("/lawyer/image/shop/unselectedstar_small.png")));
			}
		}
	}
	/**
	 * 
	 * @param commentCount 评价人数
	 * @param totalGrade 评价总分
	 */
	public void setAvg(String commentCount,String totalGrade){
		// Clears the panel first, so repeated calls replace the icons instead of adding more.
		removeAll();
		try {
			double count= Double.parseDouble(commentCount);
			double grade=Double.parseDouble(totalGrade);
			this.commentCount=(int)count;
			DecimalFormat format = new DecimalFormat("###.0");
			// For example, 623 / 300 = 2.0766… formats as "2.1" and is parsed back to 2.1. With a
			// count of 0 and a non-zero total, the quotient is infinity, parsing its formatted
			// text fails, and `avgGrade` keeps its previous value while `commentCount` is already
			// updated.
			this.avgGrade =Double.parseDouble(format.format(grade/count));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}catch(Exception e){
			
		}
		init();
		updateUI();
	}

	/**
	 * A standalone demo: 300 ratings totalling 623 show an average of 2.1, so two full stars, one
	 * half star and two empty stars.
	 */
	public static void main(String[] args) {
		JFrame f=new JFrame();
		f.getContentPane().add(new GradeSamllShowPanel("300","623"));
		f.setSize(new Dimension(200, 100));
		f.setLocationRelativeTo(null);
		f.setVisible(true);
	}
}
