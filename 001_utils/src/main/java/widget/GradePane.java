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

/**
 * Five-star rating. Hovering previews a rating, clicking commits it to grade (0 to 5), and leaving
 * a star restores the committed rating.
 */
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
	 * label402 to label406 are stars 1 to 5, in the order they are added to the panel.
	 */
	private JLabel label402 = new JLabel("★");
	private JLabel label403 = new JLabel("★");
	private JLabel label404 = new JLabel("★");
	private JLabel label405 = new JLabel("★");
	private JLabel label406 = new JLabel("★");
	private int grade=0;
	private List<String> showText ;
	public GradePane(){
		this.setLayout(new FlowLayout(FlowLayout.LEFT));
		this.add(label402);
		label402.setCursor(new Cursor(Cursor.HAND_CURSOR));
		label403.setCursor(new Cursor(Cursor.HAND_CURSOR));
		label404.setCursor(new Cursor(Cursor.HAND_CURSOR));
		label405.setCursor(new Cursor(Cursor.HAND_CURSOR));
		label406.setCursor(new Cursor(Cursor.HAND_CURSOR));
		label402.setFont(new Font("宋体",Font.BOLD,18));
		label403.setFont(new Font("宋体",Font.BOLD,18));
		label404.setFont(new Font("宋体",Font.BOLD,18));
		label405.setFont(new Font("宋体",Font.BOLD,18));
		label406.setFont(new Font("宋体",Font.BOLD,18));
		label402.addMouseListener(new MouseListener() {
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
				setGradeAction(1, e, false);
			}
			@Override
			public void mouseClicked(MouseEvent e) {
				setGradeAction(1, e, true);
			}
		});
		label403.addMouseListener(new MouseListener() {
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
		this.add(label403);
		this.add(label404);
		label404.addMouseListener(new MouseListener() {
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
		this.add(label405);
		label405.addMouseListener(new MouseListener() {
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
		this.add(label406);
		label406.addMouseListener(new MouseListener() {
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
		// showLable is a field initializer, so it already exists here although declared at the
		// end.
		this.add(showLable);
	}
	/**
	 * index is the star number, 1 to 5. Stars 1..index get color and the rest get defaultColor.
	 * After the loop setIndex equals index, e.g. clicking star 3 commits grade 3.
	 */
	private void setGradeAction(int index,MouseEvent e,boolean isSelect){
		int setIndex=0;
		for(setIndex=0;setIndex<index;setIndex++){
			if(setIndex==0)
				label402.setForeground(color);
			else if(setIndex==1)
				label403.setForeground(color);
			else if(setIndex==2)
				label404.setForeground(color);
			else if(setIndex==3)
				label405.setForeground(color);
			else if(setIndex==4)
				label406.setForeground(color);
		}
		if(index<5){
			label406.setForeground(defaultColor);
		}
		if(index<4){
			label405.setForeground(defaultColor);
		}
		if(index<3){
			label404.setForeground(defaultColor);
		}
		if(index<2){
			label403.setForeground(defaultColor);
		}
		if(index<1){
			label402.setForeground(defaultColor);
		}
		if(isSelect)
			grade=setIndex;
		// showText is indexed by star number minus one, so a non-empty list needs five entries. A
		// shorter one throws on a higher star.
		if(index!=0&&showText!=null&&showText.size()>0){
			
			showLable.setText(showText.get(index-1));
		}
	}
	public void setShowTextColor(Color color){
		this.showLable.setForeground(color);
	}

	public List<String> getShowText() {
		return showText;
	}

	public void setShowText(List<String> showText) {
		this.showText = showText;
	}

	/**
	 * Repaints from the committed grade, e.g. grade 2 lights the first two stars and dims the
	 * other three.
	 */
	public void exitAction(){
		if(grade<5)
			label406.setForeground(defaultColor);
		else
			label406.setForeground(color);
		if(grade<4)
			label405.setForeground(defaultColor);
		else
			label405.setForeground(color);
		if(grade<3)
			label404.setForeground(defaultColor);
		else
			label404.setForeground(color);
		if(grade<2)
			label403.setForeground(defaultColor);
		else
			label403.setForeground(color);
		if(grade<1)
			label402.setForeground(defaultColor);
		else
			label402.setForeground(color);
		// With grade 0 the text label keeps whatever the last hover set.
		if(grade!=0&&showText!=null&&showText.size()>0){
			
			showLable.setText(showText.get(grade-1));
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
		int setIndex = 0;
		for (setIndex = 0; setIndex < grade; setIndex++) {
			if (setIndex == 0)
				label402.setForeground(color);
			else if (setIndex == 1)
				label403.setForeground(color);
			else if (setIndex == 2)
				label404.setForeground(color);
			else if (setIndex == 3)
				label405.setForeground(color);
			else if (setIndex == 4)
				label406.setForeground(color);
		}
		this.grade = grade;
		exitAction();
	}
	private JLabel showLable=new JLabel();
}
