/*
 * A JMenu whose icon is an "add" image, with the rollover and pressed images it shares with
 * Lawbutton. Its tooltip invites the user to add their own data for calculation. The no-arg form
 * uses an empty title.
 */
package calc.comp;

import javax.swing.ImageIcon;
import javax.swing.JMenu;

public class addmenu extends JMenu{
	ImageIcon image=new ImageIcon(Lawbutton.class.getResource("/lawyer/image/calc/component/add.png"));
	ImageIcon imagerollover=new ImageIcon(Lawbutton.class.getResource("/lawyer/image/calc/component/lawrollover.png"));
	ImageIcon imagepress=new ImageIcon(Lawbutton.class.getResource("/lawyer/image/calc/component/lawpress.png"));

    public addmenu() {
        this("");
    }

	public addmenu(String text) {
	    super(text);
        this.setIcon(image);
        this.setRolloverIcon(imagerollover);
        this.setPressedIcon(imagepress);
        this.setToolTipText("点击添加并使用自己的数据进行计算");
    }
}
