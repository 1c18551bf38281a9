/*
 * Swing dialog for Word page setup: four margins, an orientation choice and a paper size. The user
 * enters values in centimetres. The public getters multiply them by wordProportion to give points,
 * and initData divides points read from the open document back into centimetres. initData walks an
 * OLE chain from the passed automation object to the active document's PageSetup and fills in the
 * margins and orientation; it leaves the page size spinners at their A4 defaults. Callers are
 * expected to show the dialog, optionally call initData first, and read the getters once the user
 * is done.
 */
package utils;

import calc.Comp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

import skin.component.MyDialog;

import utils.fonts.factory.FZXFontEbiFactory;

import widget.JComboxUtil;
import widget.layout.VerticalFlowLayout;

/**
 * All widgets are built in the constructor through init, so every getter may be called as soon as
 * the dialog exists.
 */
public class PrintWordPageSetUpJDialog extends MyDialog {
	private static final long serialVersionUID = 1L;
	private JSpinner topSplinner; // 上旋转框
	private JSpinner bottomSplinner; // 下旋转框
	private JSpinner leftSplinner; // 左旋转框
	private JSpinner rightSplinner; // 右旋转框
	/**
	 * isTransverse reports whether the 纵向 (portrait) button is selected.
	 */
	private JRadioButton portraitRadio = new JRadioButton("纵向"); // 纵向
	private JRadioButton landscapeRadio = new JRadioButton("横向"); // 横向
	private JSpinner pageWidthSplinner; // 页面大小-宽度
	private JSpinner pageHeightSplinner; // 页面大小-高度
	/**
	 * Multiplied in every getter (cm to points) and divided in initData (points to cm), so one
	 * value governs both directions.
	 */
	private double wordProportion = 28.3; // 1厘米约等于28.3磅

	/**
	 * init runs before the size is set, so the 350x290 fixed size has to fit all three panels it
	 * builds.
	 */
	public PrintWordPageSetUpJDialog() {
		init();
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setSize(350, 290);
		setTitle("打印设置");
		setResizable(false);
		setAlwaysOnTop(true);
	}

	/**
	 * Margins go at the top; orientation and paper size share the centre through a nested
	 * BorderLayout panel.
	 */
	private void init() { // 初始化
		setLayout(new BorderLayout(0, 0));
		add(initPageMargins(), BorderLayout.NORTH); // 初始化页边距
		JPanel centerp = new JPanel(new BorderLayout(0, 0));
		centerp.add(initPageOrientation(), BorderLayout.NORTH);
		centerp.add(initPageSize(), BorderLayout.CENTER); // 初始化页面大小
		add(centerp, BorderLayout.CENTER); // 初始化页面方向
		Comp.setJPanelOpaquebybackground(getContentPane());
	}

	// 初始页边距
	private JPanel initPageMargins() {
		// Builds a heading row with a grey dashed rule, then two rows of spinners: top and bottom,
		// then left and right.
		JPanel p = new JPanel(new VerticalFlowLayout(
				0, 5, 0, true, false));
		JPanel linep = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		JLabel lineLabel = new JLabel("页边距");
		lineLabel.setFont(FZXFontEbiFactory.getFZXFontEbi().getBodyFont());
		linep.add(lineLabel);
		JLabel line = new JLabel(
				"--------------------------------------------------------------");
		line.setForeground(new java.awt.Color(192, 192, 192));
		linep.add(line);
		p.add(linep);
		JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
		JLabel topLabel = new JLabel("上:");
		topLabel.setFont(FZXFontEbiFactory.getFZXFontEbi().getBodyFont());
		p1.add(topLabel);
		// Each margin spinner holds centimetres from 0 to 100 in steps of 0.1 and starts at 0, and
		// each gets its own model so the spinners do not share a value.
		SpinnerNumberModel numberModel = new SpinnerNumberModel(0.00, 0.00,
				100.00, 0.10); // 数量选择模型
		topSplinner = new JSpinner(numberModel);
		JLabel topUnitLabel = new JLabel("厘米");
		topUnitLabel.setFont(FZXFontEbiFactory.getFZXFontEbi().getBodyFont());
		p1.add(topSplinner);
		p1.add(topUnitLabel);
		JLabel bottomLabel = new JLabel("下");
		bottomLabel.setFont(FZXFontEbiFactory.getFZXFontEbi().getBodyFont());
		p1.add(bottomLabel);
		SpinnerNumberModel numberMode2 = new SpinnerNumberModel(0.00, 0.00,
				100.00, 0.10); // 数量选择模型
		bottomSplinner = new JSpinner(numberMode2);
		p1.add(bottomSplinner);
		JLabel bottomUnitLabel = new JLabel("厘米");
		bottomUnitLabel
				.setFont(FZXFontEbiFactory.getFZXFontEbi().getBodyFont());
		p1.add(bottomUnitLabel);
		p.add(p1);
		JPanel p2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
		p2.setOpaque(false);
		JLabel leftLabel = new JLabel("左:");
		leftLabel.setFont(FZXFontEbiFactory.getFZXFontEbi().getBodyFont());
		p2.add(leftLabel);
		SpinnerNumberModel numberMode3 = new SpinnerNumberModel(0.00, 0.00,
				100.00, 0.10); // 数量选择模型
		leftSplinner = new JSpinner(numberMode3);
		p2.add(leftSplinner);
		JLabel leftUnitLabel = new JLabel("厘米");
		leftUnitLabel.setFont(FZXFontEbiFactory.getFZXFontEbi().getBodyFont());
		p2.add(leftUnitLabel);
		JLabel rightLabel = new JLabel("右");
		rightLabel.setFont(FZXFontEbiFactory.getFZXFontEbi().getBodyFont());
		p2.add(rightLabel);
		SpinnerNumberModel numberMode4 = new SpinnerNumberModel(0.00, 0.00,
				100.00, 0.10); // 数量选择模型
		rightSplinner = new JSpinner(numberMode4);
		p2.add(rightSplinner);
		JLabel rightUnitLabel = new JLabel("厘米");
		rightUnitLabel
				.setFont(FZXFontEbiFactory.getFZXFontEbi().getBodyFont());
		p2.add(rightUnitLabel);
		p.add(p2);
		return p;
	}

	/**
	 * The cast holds because the model was built with double arguments; for example, 2.54 cm
	 * returns 2.54 * 28.3 = 71.882 points.
	 */
	public Double getTopDataDouble() {
		return (Double) topSplinner.getValue() * wordProportion;
	}

	public Double getBottomDataDouble() {
		return (Double) bottomSplinner.getValue() * wordProportion;
	}

	public Double getLeftDataDouble() {
		return (Double) leftSplinner.getValue() * wordProportion;
	}

	public Double getRightDataDouble() {
		return (Double) rightSplinner.getValue() * wordProportion;
	}

	public Double getPageWidthDataDouble() {
		return (Double) pageWidthSplinner.getValue() * wordProportion;
	}

	public Double getPageHeightDataDouble() {
		return (Double) pageHeightSplinner.getValue() * wordProportion;
	}

	public boolean isTransverse() {
		return portraitRadio.isSelected();
	}

	/**
	 * Despite the name, focus goes to the portrait radio button, not to a spinner.
	 */
	public void requestSpnnerFocus() {
		portraitRadio.requestFocus(true);
	}

	/**
	 * Reads margins and orientation from the Word document behind the passed OLE object, leaving a
	 * field unchanged whenever a lookup returns nothing.
	 */
	public void initData(OleAutomation automation) {
		// Stops at once if the property with id 1 is missing, since every later step starts from
		// the object it yields.
		if (automation.getProperty(1) == null)
			return;
		OleAutomation application = automation.getProperty(1).getAutomation();
		OleAutomation PageSetup = null;
		// getIDsOfNames returns null for an unknown name, so each step of the chain is checked
		// before it is dereferenced.
		int[] app = application.getIDsOfNames(new String[] { "ActiveDocument" });
		if (app != null) {
			OleAutomation ActiveDocument = application.getProperty(app[0])
					.getAutomation();
			int[] word = ActiveDocument
					.getIDsOfNames(new String[] { "PageSetup" });
			if (word != null) {
				PageSetup = ActiveDocument.getProperty(word[0]).getAutomation();
			}
		}
		// Without a PageSetup object none of the fields can be filled, so the dialog keeps its
		// defaults.
		if (PageSetup == null) {
			return;
		}
		int[] orient = PageSetup
				.getIDsOfNames(new String[] { "TopMargin" });
		if (orient != null) {
			Variant v = PageSetup
					.getProperty(orient[0]);
			// Word reports the margin in points; dividing by 28.3 gives centimetres, for example
			// 72 points becomes about 2.544 cm.
			topSplinner.setValue(v.getDouble()/wordProportion);
		}
		orient = PageSetup
				.getIDsOfNames(new String[] { "BottomMargin" });
		if (orient != null) {
			Variant v = PageSetup
					.getProperty(orient[0]);
			bottomSplinner.setValue(v.getDouble()/wordProportion);
		}
		orient = PageSetup
				.getIDsOfNames(new String[] { "LeftMargin" });
		if (orient != null) {
			Variant v = PageSetup
					.getProperty(orient[0]);
			leftSplinner.setValue(v.getDouble()/wordProportion);
		}
		orient = PageSetup
				.getIDsOfNames(new String[] { "RightMargin" });
		if (orient != null) {
			Variant v = PageSetup
					.getProperty(orient[0]);
			rightSplinner.setValue(v.getDouble()/wordProportion);
		}
		orient = PageSetup
				.getIDsOfNames(new String[] { "Orientation" });
		if (orient != null) {
			Variant v = PageSetup
					.getProperty(orient[0]);
			// An orientation of 0 selects the 纵向 button and any other value selects 横向; the button
			// group clears the other one.
			if(v.getInt() == 0){
				portraitRadio.setSelected(true);
			}else{
				landscapeRadio.setSelected(true);
			}
		}
	}

	// 初始页面方向
	private JPanel initPageOrientation() {
		JPanel p = new JPanel(new VerticalFlowLayout(
				0, 5, 0, true, false));
		JPanel linep = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel lineLabel = new JLabel("方向");
		lineLabel.setFont(FZXFontEbiFactory.getFZXFontEbi().getBodyFont());
		linep.add(lineLabel);
		JLabel line = new JLabel(
				"----------------------------------------------------------------");
		line.setForeground(new java.awt.Color(192, 192, 192));
		linep.add(line);
		p.add(linep);
		// Both buttons share one ButtonGroup so that only one can be selected; 横向 is added to the
		// row first, so it is shown on the left.
		JPanel radiop = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
		ButtonGroup group = new ButtonGroup();
		group.add(portraitRadio);
		group.add(landscapeRadio);
		radiop.add(landscapeRadio);
		radiop.add(portraitRadio);
		p.add(radiop);
		return p;
	}

	// 初始页面大小
	private JPanel initPageSize() {
		JPanel p = new JPanel(new VerticalFlowLayout(
				0, 5, 0, true, false));
		JPanel linep = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel lineLabel = new JLabel("纸张大小");
		lineLabel.setFont(FZXFontEbiFactory.getFZXFontEbi().getBodyFont());
		linep.add(lineLabel);
		JLabel line = new JLabel(
				"----------------------------------------------------------");
		line.setForeground(new java.awt.Color(192, 192, 192));
		linep.add(line);
		p.add(linep);
		JPanel sizep = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
		// A LinkedHashMap keeps insertion order, so the combo lists A3, A4, 16开, 32开 and custom in
		// that order; the key is the id and the value is the label.
		HashMap<String, String> sizeSel = new LinkedHashMap<String, String>();
		sizeSel.put("A3", "A3");
		sizeSel.put("A4", "A4");
		sizeSel.put("16", "16开(18.4 x 26 厘米)");
		sizeSel.put("32", "32开(13 x 18.4 厘米)");
		sizeSel.put("0", "自定义)");
		JComboxUtil sizeSelCombox = new JComboxUtil(sizeSel);
		sizep.add(sizeSelCombox);
		// A4 is selected before the listener is attached, so this call fires nothing; the
		// spinners' own defaults of 21.0 and 29.7 already match A4.
		sizeSelCombox.setSelectIndexByMapKey("A4");
		p.add(sizep);
		JPanel widthp = new JPanel(new FlowLayout(FlowLayout.LEFT,10,2));
		JLabel widthLabel = new JLabel("宽度:");
		widthLabel.setFont(FZXFontEbiFactory.getFZXFontEbi().getBodyFont());
		widthp.add(widthLabel);
		// Page spinners allow 0 to 1000 cm in steps of 0.1.
		SpinnerNumberModel numberModel = new SpinnerNumberModel(21.00, 0.00,
				1000.00, 0.10); // 数量选择模型
		pageWidthSplinner = new JSpinner(numberModel);
		widthp.add(pageWidthSplinner);
		JLabel widthUnitLabel = new JLabel("厘米");
		widthUnitLabel.setFont(FZXFontEbiFactory
				.getFZXFontEbi().getBodyFont());
		widthp.add(widthUnitLabel);
		p.add(widthp);
		JPanel heightp = new JPanel(new FlowLayout(FlowLayout.LEFT,10,2));
		JLabel heightLabel = new JLabel("高度:");
		heightLabel.setFont(FZXFontEbiFactory.getFZXFontEbi().getBodyFont());
		heightp.add(heightLabel);
		SpinnerNumberModel heigthNumberModel = new SpinnerNumberModel(29.70, 0.00,
				1000.00, 0.10); // 数量选择模型
		pageHeightSplinner = new JSpinner(heigthNumberModel);
		heightp.add(pageHeightSplinner);
		JLabel heightUnitLabel = new JLabel("厘米");
		heightUnitLabel.setFont(FZXFontEbiFactory
				.getFZXFontEbi().getBodyFont());
		heightp.add(heightUnitLabel);
		p.add(heightp);
		// Choosing a preset overwrites both page spinners with its size in cm; for example,
		// choosing "16" sets 18.4 by 26.0.
		sizeSelCombox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				String id = sizeSelCombox.getSelectId();
				// The custom key "0", or no selection, leaves whatever the user typed into the
				// spinners.
				if(id == null || id.equals("") || id.equals("0")){
					return;
				}
				if(id.equals("A3")){
					pageWidthSplinner.setValue(29.7);
					pageHeightSplinner.setValue(42.0);
				}else if(id.equals("A4")){
					pageWidthSplinner.setValue(21.0);
					pageHeightSplinner.setValue(29.7);
				}else if(id.equals("16")){
					pageWidthSplinner.setValue(18.4);
					pageHeightSplinner.setValue(26.0);
				}else if(id.equals("32")){
					pageWidthSplinner.setValue(13.0);
					pageHeightSplinner.setValue(18.4);
				}
			}
		});
		return p;
	}
	

	public static void main(String[] args) {
	}
}
