/*
 * Implements a five-star rating control with an optional caption label after the stars. Hovering
 * over a star previews that many lit stars, and clicking commits that count as the grade. Leaving
 * any star calls `exitAction`, which repaints the stars and the caption from the committed grade,
 * so a preview lasts only while the pointer is on a star. Entry i of the `showText` list is the
 * caption for grade i+1. `setGrade` sets the grade from code and repaints through the same
 * `exitAction`.
 */
package widget;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class GradePane extends JPanel {
	/**
	 * 点亮颜色
	 */
	private Color color=new Color(134, 255, 194);
	/**
	 * 选中颜色
	 */
	private Color selectColor=new Color(0, 130, 65);
	/**
	 * 默认颜色
	 */
	private Color defaultColor=Color.BLACK;
	/**
	 * Stars 1 to 5, in the order they are added to the panel.
	 */
	private JLabel star1 = new JLabel("★");
	private JLabel star2 = new JLabel("★");
	private JLabel star3 = new JLabel("★");
	private JLabel star4 = new JLabel("★");
	private JLabel star5 = new JLabel("★");
	/**
	 * Holds 0 until a click or `setGrade`; a click can only set 1 to 5.
	 */
	private int grade=0;
	/**
	 * Stays null until `setShowText` is called. When it is non-empty, it needs an entry for every
	 * grade that can be hovered, clicked or set.
	 */
	private List<String> showText ;
	public GradePane(){
		this.setLayout(new FlowLayout(FlowLayout.LEFT));
		// The order of the `add` calls below sets the left-to-right order: star1 through star5,
		// then the caption label.
		this.add(star1);
		star1.setCursor(new Cursor(Cursor.HAND_CURSOR));
		star2.setCursor(new Cursor(Cursor.HAND_CURSOR));
		star3.setCursor(new Cursor(Cursor.HAND_CURSOR));
		star4.setCursor(new Cursor(Cursor.HAND_CURSOR));
		star5.setCursor(new Cursor(Cursor.HAND_CURSOR));
		star1.setFont(new Font("宋体",Font.BOLD,18));
		star2.setFont(new Font("宋体",Font.BOLD,18));
		star3.setFont(new Font("宋体",Font.BOLD,18));
		star4.setFont(new Font("宋体",Font.BOLD,18));
		star5.setFont(new Font("宋体",Font.BOLD,18));
		star1.addMouseListener(new MouseListener() {
			@Override
			public void mouseReleased(MouseEvent e) {
				
			}
			@Override
			public void mousePressed(MouseEvent e) {
				
			}
			@Override
			public void mouseExited(MouseEvent e) {
				// Every star's exit handler resets the display to the committed grade.
				exitAction();
			}
			@Override
			public void mouseEntered(MouseEvent e) {
				// Entering a star only previews that grade, because `isSelect` is false.
				setGradeAction(1, e, false);
			}
			@Override
			public void mouseClicked(MouseEvent e) {
				// By the time a star is clicked, its enter handler has usually already lit the
				// stars, so the click mainly commits the grade.
				setGradeAction(1, e, true);
			}
		});
		star2.addMouseListener(new MouseListener() {
			@Override
			public void mouseReleased(MouseEvent e) {
				
			}
			@Override
			public void mousePressed(MouseEvent e) {
				
			}
			@Override
			public void mouseExited(MouseEvent e) {
				exitAction();
			}
			@Override
			public void mouseEntered(MouseEvent e) {
				setGradeAction(2, e, false);
			}
			@Override
			public void mouseClicked(MouseEvent e) {
				setGradeAction(2, e, true);
			}
		});
		this.add(star2);
		this.add(star3);
		star3.addMouseListener(new MouseListener() {
			@Override
			public void mouseReleased(MouseEvent e) {
				
			}
			@Override
			public void mousePressed(MouseEvent e) {
				
			}
			@Override
			public void mouseExited(MouseEvent e) {
				exitAction();
			}
			@Override
			public void mouseEntered(MouseEvent e) {
				setGradeAction(3, e, false);
			}
			@Override
			public void mouseClicked(MouseEvent e) {
				setGradeAction(3, e, true);
			}
		});
		this.add(star4);
		star4.addMouseListener(new MouseListener() {
			@Override
			public void mouseReleased(MouseEvent e) {
				
			}
			@Override
			public void mousePressed(MouseEvent e) {
				
			}
			@Override
			public void mouseExited(MouseEvent e) {
				exitAction();
			}
			@Override
			public void mouseEntered(MouseEvent e) {
				setGradeAction(4, e, false);
			}
			@Override
			public void mouseClicked(MouseEvent e) {
				setGradeAction(4, e, true);
			}
		});
		this.add(star5);
		star5.addMouseListener(new MouseListener() {
			@Override
			public void mouseReleased(MouseEvent e) {
				
			}
			@Override
			public void mousePressed(MouseEvent e) {
				
			}
			@Override
			public void mouseExited(MouseEvent e) {
				exitAction();
			}
			@Override
			public void mouseEntered(MouseEvent e) {
				setGradeAction(5, e, false);
			}
			@Override
			public void mouseClicked(MouseEvent e) {
				setGradeAction(5, e, true);
			}
		});
		// showLabel is a field initializer, so it already exists here although declared at the
		// end.
		this.add(showLabel);
	}
	/**
	 * Lights stars 1 through `index` in the loop, then darkens every star above `index`. For
	 * example, with index 3 the loop lights stars 1 to 3 and ends with `setIndex` at 3, then stars
	 * 5 and 4 are darkened, so a click stores grade 3.
	 */
	private void setGradeAction(int index,MouseEvent e,boolean isSelect){
		int setIndex=0;
		for(setIndex=0;setIndex<index;setIndex++){
			if(setIndex==0)
				star1.setForeground(color);
			else if(setIndex==1)
				star2.setForeground(color);
			else if(setIndex==2)
				star3.setForeground(color);
			else if(setIndex==3)
				star4.setForeground(color);
			else if(setIndex==4)
				star5.setForeground(color);
		}
		if(index<5){
			star5.setForeground(defaultColor);
		}
		if(index<4){
			star4.setForeground(defaultColor);
		}
		if(index<3){
			star3.setForeground(defaultColor);
		}
		if(index<2){
			star2.setForeground(defaultColor);
		}
		// Only index 0 reaches this branch, and no listener passes 0.
		if(index<1){
			star1.setForeground(defaultColor);
		}
		// After the loop `setIndex` equals `index` for any non-negative index, so a click stores
		// the star's number.
		if(isSelect)
			grade=setIndex;
		// Shows caption `index`-1. For example, hovering over star 4 shows `showText.get(3)`, so a
		// shorter list throws here.
		if(index!=0&&showText!=null&&showText.size()>0){
			
			showLabel.setText(showText.get(index-1));
		}
	}
	public void setShowTextColor(Color color){
		this.showLabel.setForeground(color);
	}

	public List<String> getShowText() {
		return showText;
	}

	public void setShowText(List<String> showText) {
		this.showText = showText;
	}

	/**
	 * Each star is lit exactly when the committed grade is at least its number. For example, grade
	 * 2 lights stars 1 and 2 and darkens stars 3 to 5; grade 0 darkens all five.
	 */
	public void exitAction(){
		if(grade<5)
			star5.setForeground(defaultColor);
		else
			star5.setForeground(color);
		if(grade<4)
			star4.setForeground(defaultColor);
		else
			star4.setForeground(color);
		if(grade<3)
			star3.setForeground(defaultColor);
		else
			star3.setForeground(color);
		if(grade<2)
			star2.setForeground(defaultColor);
		else
			star2.setForeground(color);
		if(grade<1)
			star1.setForeground(defaultColor);
		else
			star1.setForeground(color);
		// Puts back the caption of the committed grade. With grade 0 the label keeps whatever the
		// last hover set.
		if(grade!=0&&showText!=null&&showText.size()>0){
			
			showLabel.setText(showText.get(grade-1));
		}
	}
	public int getGrade() {
		return grade;
	}
	/**
	 * Lights the first grade stars, and exitAction then repaints all five and the text label from
	 * the new grade.
	 */
	public void setGrade(int grade) {
		// Values above 5 light all five stars, and `getGrade` returns the value unclamped. Zero or
		// negative values leave every star dark.
		int setIndex = 0;
		for (setIndex = 0; setIndex < grade; setIndex++) {
			if (setIndex == 0)
				star1.setForeground(color);
			else if (setIndex == 1)
				star2.setForeground(color);
			else if (setIndex == 2)
				star3.setForeground(color);
			else if (setIndex == 3)
				star4.setForeground(color);
			else if (setIndex == 4)
				star5.setForeground(color);
		}
		// Must be assigned before `exitAction`, which repaints from this field.
		this.grade = grade;
		exitAction();
	}
	private JLabel showLabel=new JLabel();
}
