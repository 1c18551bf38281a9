/*
 * Dialog that lists a case's documents as check boxes and previews or prints the checked ones. The
 * constructor loads the document maps from `docInterface` and then builds the UI. Each box shows
 * the map's "name" and carries its "path" as the component name, and the selected boxes are handed
 * to `FileRender`. Both buttons rebuild `selectedDocList` from the current check state on every
 * click.
 */
package utils;

import calc.Comp;

import com.talvorix.lawyer.Constants;
import com.talvorix.lawyer.client.law.DocInterface;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import skin.component.MyDialog;

import widget.FZXJOptionPane;
import widget.layout.VerticalFlowLayout;

/**
 * 打印该案件下的文书类
 */
public class CasePrintDialog extends MyDialog {

	private static final long serialVersionUID = 1L;
	private String caseId;//案件id
	private List<HashMap<String,String>> linkDocIds;
	
	/**
	 * `initData()` must run before `init()`, because `initPanelCenter()` reads `linkDocIds`.
	 */
	public CasePrintDialog(String caseId){
		this.caseId = caseId;
		initData();
		init();
	}
	
	public void initData(){
		linkDocIds = docInterface.getDocsByCaseId(caseId);
	}
	
	public void init(){
		this.setTitle("打印文书");
		this.getContentPane().setLayout(new BorderLayout());
		getContentPane().add(scrollPane,BorderLayout.CENTER);
		getContentPane().add(panelSouth,BorderLayout.SOUTH);
		initPanelCenter();
		initPanelSouth();
		Comp.setAllCompOpaquefalse(this.getContentPane());
	}

	public void initPanelCenter() {
		panelCenter.setLayout(new VerticalFlowLayout());
		if(linkDocIds.size() >0){
			for(HashMap<String ,String> docMap : linkDocIds){
				// Documents with no "path" get no check box, so they can never be previewed or
				// printed.
				if(docMap.get("path") != null){
					JCheckBox checkBox = new JCheckBox(docMap.get("name"));
					// The box's component name carries the document path, and `FileRender`
					// receives the boxes themselves.
					checkBox.setName(docMap.get("path"));
					panelCenter.add(checkBox);
						checkBoxList.add(checkBox);
				}
			}
		}
		this.scrollPane.setViewportView(panelCenter);
	}

	public void initPanelSouth() {
		this.panelSouth.setLayout(new FlowLayout(FlowLayout.CENTER,5,10));
		ImageIcon imagePrint = new ImageIcon(this.getClass().getResource(
				"/lawyer/image/print.png"));
		previewButton.setPreferredSize(new Dimension(100, 30));
		previewButton.setIcon(imagePrint);
		//预览按钮
		previewButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Cleared first so boxes checked on an earlier click but unchecked now are not
				// carried over.
				selectedDocList.clear();
				for(JCheckBox checkbox : checkBoxList){
					if(checkbox.isSelected()){
						selectedDocList.add(checkbox);
					}
				}
				if(selectedDocList.size() <1){
					FZXJOptionPane.showMessageDialog(null, "请选择要预览的文书！！！", "提示"); 
					return;
				}
				// Takes the default page of a fresh printer job, so the preview layout matches a
				// print with default settings.
				pageFormat = PrinterJob.getPrinterJob().defaultPage();
				FileRender fileRender = new FileRender(selectedDocList,pageFormat);
				new PrintPreview(fileRender); 
			}
		});
		panelSouth.add(previewButton);
		//打印按钮
		printButton.setPreferredSize(new Dimension(80, 30));
		printButton.setIcon(imagePrint);
		printButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				selectedDocList.clear();
				for(JCheckBox checkbox : checkBoxList){
					if(checkbox.isSelected()){
						selectedDocList.add(checkbox);
					}
				}
				if(selectedDocList.size() <1){
					FZXJOptionPane.showMessageDialog(null, "请选择要打印的文书！！！", "提示"); 
					return;
				}
				PrinterJob job = PrinterJob.getPrinterJob(); 
				pageFormat = job.defaultPage();
				// If the user cancels the system print dialog, nothing is printed.
				if (!job.printDialog()) {
					return;
				}
				job.setPrintable(new FileRender(selectedDocList,pageFormat));
				// Print failures are only written to the stack trace; the user sees no message.
				try { job.print(); } catch (java.awt.print.PrinterException ex) { ex.printStackTrace(); }
			}
		});
		panelSouth.add(printButton);
		
	}
	/**
	 * Static, so one interface instance is shared by every dialog.
	 */
	private static DocInterface docInterface = Constants.getDocInterface();
	private List<JCheckBox> checkBoxList = new ArrayList<>();
	private List<JCheckBox> selectedDocList = new ArrayList<>();
	JPanel panelCenter = new JPanel();
	JScrollPane scrollPane = new JScrollPane();
	JPanel panelSouth = new JPanel();
	JButton printButton = new JButton("打印");
	JButton previewButton = new JButton("打印预览");
	/**
	 * Overwritten by each preview or print click with that job's default page.
	 */
	PageFormat pageFormat;
}
