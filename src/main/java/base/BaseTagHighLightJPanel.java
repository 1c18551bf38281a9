/*
 * Draws a tag-shaped panel whose background image switches between a highlighted and a plain
 * picture, stretched to the panel's size. The isheight flag picks the image. The mouse listener
 * sets the flag on entry and on exit keeps it only while isSelect is true, repainting after each
 * change.
 */
package base;

import java.awt.AlphaComposite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;
import java.awt.event.MouseAdapter;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import lawyer.swing.BaseComIface;

import skin.image.SkinImage;

public class BaseTagHighLightJPanel extends JPanel  implements BaseComIface{
	public BaseTagHighLightJPanel(LayoutManager layout) {
		super(layout);
		this.inGui();
	}

	private static final long serialVersionUID = 1L;
	private  boolean isheight = false;
	private BaseTagHighLightJPanel highLightLabel=this ; //自身引用，方便在监听器中使用
	private boolean isSelect = true;
	/**
	 * Both images are static, so they are loaded once and shared by every instance.
	 */
	private static ImageIcon hightIcon = SkinImage.getImage("/lawyer/image/tag_bg1.png");//选中时图片
	private static ImageIcon hightFalseIcon = SkinImage.getImage("/lawyer/image/tag_bg2.png");//未选中时图片
	
	private void inGui() {
		this.setOpaque(false);
		this.addMouseListener(new MouseAdapter() {
			public void mouseEntered(java.awt.event.MouseEvent e) {//鼠标移入时
				isheight = true;
				highLightLabel.repaint();
			};

			public void mouseExited(java.awt.event.MouseEvent e) {//鼠标移出时
				if (!isSelect) {
					isheight = false;
					highLightLabel.repaint();
				}else{
					isheight=true;
					highLightLabel.repaint();
				}
			};
		});
	}
	
	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}
	
	/**
	 * Paints the background image first, then the border and children with plain source-over
	 * compositing, so that the children draw on top of the image.
	 */
	public void paint(Graphics g) {
		this.paintComponent(g);
		Graphics2D gg=(Graphics2D) g;
		gg.setComposite(AlphaComposite.SrcOver);
		super.paintBorder(gg);
		super.paintChildren(gg);
	};

	protected void paintComponent(Graphics g) {
		Graphics2D gg=(Graphics2D) g;
		gg.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0F));
		super.paintComponent(gg);
		if (isheight) {
			gg.drawImage(hightIcon.getImage(), 0, 0, getWidth(), getHeight(),this);
		} else {
			gg.drawImage(hightFalseIcon.getImage(), 0, 0, getWidth(), getHeight(),this);
		}
	}

	public Boolean isIsheight() {
		return isheight;
	}

	public void setIsheight(boolean isheight) {
		this.isheight = isheight;
	}
}
