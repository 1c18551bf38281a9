/*
 * Builds a borderless button from an image, with the button's name drawn on it. Two translucent
 * copies of the image are made: one at 0.7 alpha, used as the normal and rollover icon, and one at
 * 0.5 alpha, used as the pressed icon. pitch and revert switch a state marker; pitch sets a blue
 * background and revert rebuilds the icons.
 */
package utils;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Transparency;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * 不规则按钮,当鼠标移动到按钮上时,改变按钮图片.
 */
public class LimpidButton extends JButton {
	private Image img;
	private String name;
	private MediaTracker mt;
	/**
	 * The state starts as revert, so revert() does nothing until pitch() has been called once.
	 */
	private int state=STATE_REVERT;
	private static final int STATE_PITCH=1111;
	private static final int STATE_REVERT=2222;
	private int w;
	private int h;
	
	/**
	 * 构造函数.
	 * @param name 按钮名
	 * @param img  按钮图标
	 */
	public LimpidButton(String name,Image img) {
		drawMe(name,img);
	}
	
	/**
	 * 画按钮.
	 * @param name
	 * @param img
	 */
	private void drawMe(String name,Image img){
		try{
			this.img=img;
			this.name=name;
			mt=new MediaTracker(this);
			mt.addImage(img,0);
			// waitForAll blocks until the image has loaded; before that, getWidth and getHeight
			// can return -1 and no buffer could be made.
			mt.waitForAll();
			w=img.getWidth(this);
			h=img.getHeight(this);
			// The default screen's GraphicsConfiguration, the one a new frame gets. TRANSLUCENT
			// images keep the alpha of what is drawn.
			GraphicsConfiguration gc=GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration();
			//新建按钮的图片,为了给它抠透明区
			Image pressedImage=gc.createCompatibleImage(w,h,
	                Transparency.TRANSLUCENT);
			//在新建图片上画半透明图片,如按钮被按下时
			Graphics2D g = (Graphics2D) pressedImage.getGraphics();
			//得到混合模式对象
			Composite pressedAlpha = AlphaComposite.getInstance(
			        AlphaComposite.SRC_OVER, 0.5f);
			//设置混合模式
			g.setComposite(pressedAlpha);
			//画图
			g.drawImage(img, 0, 0, this);
			//画字
			g.setColor(Color.black);
			// The name is drawn at a fixed baseline point (25, 20), whatever the image size.
			g.drawString(name,25,20);
			//图片处理结束
			g.dispose();
			
			Composite rolloverAlpha = AlphaComposite.getInstance(
	                AlphaComposite.SRC_OVER,0.7f);
			Image rolloverImage = gc.createCompatibleImage(w, h,
	                Transparency.TRANSLUCENT);
			//	        获取画板对象
	        g = (Graphics2D) rolloverImage.getGraphics();
	        //设置混合模式
	        g.setComposite(rolloverAlpha);
	        // The rollover copy is drawn 3 pixels right and down and at 0.7 alpha, so it looks
	        // different from the pressed copy at 0.5 alpha.
	        g.drawImage(img, 3, 3, this);
	        //	        画字
	        g.setColor(Color.black);
			g.drawString(name,25,20);
	        g.dispose();
	        
	        setIgnoreRepaint(true);
	        //设置按钮无焦点
	        setFocusable(false);
	        setBorder(null);
	        //设置不填充内容区域
	        setContentAreaFilled(false);
	        
	        // The same rollover image serves as the normal icon, so only a press changes how the
	        // button looks.
	        setIcon(new ImageIcon(rolloverImage));
	        setRolloverIcon(new ImageIcon(rolloverImage));
	        setPressedIcon(new ImageIcon(pressedImage));

		}catch(Exception e){e.printStackTrace();}
	}
	
	/**
	 * 设置焦点在当前按钮上.
	 *
	 */
	public void pitch(){
		
		if(state!=STATE_PITCH){
			state=STATE_PITCH;
			this.setBackground(Color.BLUE);
		}
	}
	
	/**
	 * 鼠标移动到其它地方,焦点移走时,画回原来的样子.
	 *
	 */
	public void revert(){
		if(state!=STATE_REVERT){
			state=STATE_REVERT;
			// The icons are rebuilt from the stored name and image, which goes through the image
			// loading and drawing above again.
			drawMe(name,img);
		}
	}
}
