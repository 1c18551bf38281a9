/*
 * Shows a dialog where the user picks one file at a time, uploads it under a base path and sees
 * each uploaded file as a row that can be deleted. The upload button starts `run` on a new thread.
 * `run` opens a file chooser and shows a progress panel while `FileUpload.uploadSingleFiles` runs.
 * On success it swaps the progress panel for a `LabelButtonPanel` row and records the returned map
 * in `fileMapList`. Deleting a row asks for confirmation, deletes the record by its "all_file_id"
 * and drops the matching maps from that list. `fileMapList` is the shared state:
 * `FileRemoveToPath` reads it, `getFileMapList` exposes it, and `initFile` draws rows for maps
 * already in it. In template mode a successful upload disables the upload button, and a successful
 * delete enables it again.
 */
package widget;

import com.talvorix.lawyer.Constants;
import com.talvorix.lawyer.client.all.FileInterface;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import widget.layout.VerticalFlowLayout;

public class FileUploadDialog extends JDialog implements Runnable {
	private static final long serialVersionUID = 1L;
	/**
	 * Only decides whether the upload button is visible, which `fillSouthPanel` sets once during
	 * `init`.
	 */
	private boolean grantUpload=true;
	/**
	 * 是模板文件的话则只允许上传一个文件
	 */
	boolean isTemplate=false;
	public FileUploadDialog(boolean grantUpload,String path){
		this.grantUpload=grantUpload;
		this.path=path;
		// `grantUpload` must be assigned before `init()`, because `fillSouthPanel` reads it to
		// show or hide the upload button; every constructor keeps this order.
		init();
	}
	/**
	 * 文件存储基本路径
	 */
	String path=null;
	/**
	 * 打开文件的过滤器
	 */
	FileNameExtensionFilter filter=null;
	/**
	 * Only the first filter of the varargs is kept. Passing none, or an explicit null array,
	 * leaves `filter` null.
	 */
	public FileUploadDialog(boolean grantUpload,String path,boolean isTemplate,FileNameExtensionFilter...filter){
		this.isTemplate=isTemplate;
		this.grantUpload=grantUpload;
		this.path=path;
		if(filter!=null&&filter.length>0)
			this.filter=filter[0];
		init();
	}
	/**
	 * 文件名后缀，插入在扩展名之前
	 */
	String suffix=null;
	/**
	 * Same as the filter constructor, plus a suffix that `run` inserts into the stored file name
	 * before the extension.
	 */
	public FileUploadDialog(boolean grantUpload,String path,boolean isTemplate,String suffix,FileNameExtensionFilter...filter){
		this.isTemplate=isTemplate;
		this.grantUpload=grantUpload;
		this.path=path;
		if(filter!=null&&filter.length>0)
			this.filter=filter[0];
		//后缀做文件区别标记
		this.suffix=suffix;
		init();
	}
	/**
	 * 初始化窗口
	 */
	private void init(){
		this.setLayout(new BorderLayout());
	   	this.setSize(new Dimension(400,400));
	   	// Called after `setSize`, so the dialog is centred using its 400 by 400 size.
	   	this.setLocationRelativeTo(null);
	   	this.add(mainPanel,BorderLayout.CENTER);
	   	fillMainPanel();
	}
	/**
	 * 主界面
	 */
	private JPanel mainPanel = new JPanel();
	private void fillMainPanel(){
		mainPanel.setLayout(new BorderLayout());
		
		// The north panel sits in `BorderLayout.CENTER`, so it is stretched or shrunk to the space
		// left over, whatever its preferred size.
		northPanel.setPreferredSize(new Dimension(600, 600));
		mainPanel.add(northPanel,BorderLayout.CENTER);
		fillNorthPanel();
		
		southPanel.setPreferredSize(new Dimension(600, 50));
		mainPanel.add(southPanel,BorderLayout.SOUTH);
		fillSouthPanel();
	}
	
	private JPanel northPanel = new JPanel();
	public JPanel fileShowPanel = new JPanel();
	private JScrollPane fileShowScPane = new JScrollPane();
	/**
	 * 大panel面板
	 */
	private void fillNorthPanel(){
		northPanel.setBorder(BorderFactory.createTitledBorder("关联文件"));
		northPanel.setLayout(new BorderLayout());
		// An explicit preferred size overrides what the layout would compute, so the scrollable
		// view stays 600 by 1000 however many rows are added.
		fileShowPanel.setPreferredSize(new Dimension(600, 1000));
		fileShowScPane.setViewportView(fileShowPanel);
		northPanel.add(fileShowScPane,BorderLayout.CENTER);
		
		fileShowPanel.setLayout(new VerticalFlowLayout());
	}
	private JButton uploadFileButton = new JButton();
	private JButton closeButton = new JButton();
	private JPanel southPanel = new JPanel();
	/**
	 * 关闭或是上传文件按钮面板
	 */
	private void fillSouthPanel(){
		southPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		uploadFileButton.setVisible(grantUpload);
		uploadFileButton.setText("上传文件");
		uploadFileButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				actionUploadButton();
			}
		});
		southPanel.add(uploadFileButton);
		
		closeButton.setText("关闭");
		closeButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				closeDialog();
			}
		});
		southPanel.add(closeButton);
		
	}
	/**
	 * 关闭窗口
	 */
	private void closeDialog(){
		this.dispose();
	}
	/**
	 * 上传文件时启动一个线程，打开文件选择器，加载或者返回上传文件的状态
	 */
	private void actionUploadButton(){
		// Each click starts its own thread, so the chooser and the upload run outside the button's
		// event handler.
		new Thread(this).start();
	}
	
	/**
	 * 上传文件名
	 */
	public String fileinName="";
	@Override
	public void run() {
		JFileChooser fc = new JFileChooser();// 打开文件选择器
		fc.setDialogTitle("导入文件");
		fc.setFileFilter(filter);
		int result = fc.showOpenDialog(this);// 获得选择的结果
		// 判断是否选择确认
		if (result == JFileChooser.APPROVE_OPTION) {
			File file = fc.getSelectedFile();// 获得选择的文件

			// A chosen file that does not exist skips the upload and falls through to the refresh
			// at the end.
			if (file.exists()) {
				fileinName=file.getName();
				// 上传进度条
				ProgressBarPanel pbar = new ProgressBarPanel();
				// The progress panel is appended as a placeholder and removed only on success.
				// When the upload returns null or an empty map, it stays in the list.
				fileShowPanel.add(pbar);
				FileUpload fu = new FileUpload();
				
				fu.setProgressBarPanel(pbar);
				HashMap<String, String> fileMapA =null;
				if(suffix!=null){
					StringBuffer strnewName=new StringBuffer(fileinName);
					// Inserts before the last dot, e.g. "report.pdf" with suffix "_t" gives
					// "report_t.pdf". A name without a dot gets it at the end: "report_t".
					int dotIndex=strnewName.lastIndexOf(".");
					strnewName.insert(dotIndex<0?strnewName.length():dotIndex, suffix);
					// A backslash is appended to the base path. The stored name is the suffixed
					// name built above.
					fileMapA= fu.uploadSingleFiles(file,path+"\\",strnewName.toString());
				}else
					fileMapA= fu.uploadSingleFiles(file,path+"\\");
				
				// A single final reference lets the delete listener below capture the map.
				final HashMap<String, String> fileMap = fileMapA;
				// A null or empty result map counts as a failed upload.
				if(fileMap!=null&&fileMap.size()>0){
					final LabelButtonPanel lbp = new LabelButtonPanel(fileMap);
					// The row shows the map's "name" entry, which the delete confirmation and the
					// result messages also use.
					lbp.setText(fileMap.get("name"));
					lbp.addButtonActionListener(new ActionListener() {
						
						@Override
						public void actionPerformed(ActionEvent e) {
							removeFileLableButtonPanel(lbp,fileMap);
						}
					});
					fileShowPanel.remove(pbar);
					addFileLableButtonPanel(lbp,fileMap);
					// Recorded only after the row exists. This list is what `FileRemoveToPath`
					// moves and `getFileMapList` returns.
					this.fileMapList.add(fileMap);
					//重绘
					fileShowPanel.revalidate();
					JOptionPane.showMessageDialog(this, file.getName()+"上传成功!!!");
					closeButton.setText("完成");
					//是模板文件，则只允许上传一次
					if(isTemplate){
						this.uploadFileButton.setEnabled(false);
					}
					// Success returns early. The content-pane refresh and the log line below run
					// only after a cancel, a missing file or a failed upload.
					return;
				}
			}
		}
		((JPanel)this.getContentPane()).updateUI();
		System.out.println("上传窗口关闭");
	}
	/**
	 * 添加文件标签按钮面板
	 * @param lb
	 */
	void addFileLableButtonPanel(LabelButtonPanel lb,HashMap<String, String> caseFileMap){
		fileLabelButtonPanelList.add(lb);
		fileShowPanel.add(lb);
		fileShowPanel.revalidate();
	}
	/**
	 * 删除文件记录并移除其面板
	 * @param lb
	 */
	void removeFileLableButtonPanel(LabelButtonPanel lb,HashMap<String, String> fileMap){
		// Only "yes" deletes; "no", "cancel" and closing the prompt do nothing.
		if(JOptionPane.showConfirmDialog(this, "是否确定删除"+fileMap.get("name"))==JOptionPane.YES_OPTION){
			// The record is deleted by its "all_file_id". If `deleteRecord` returns false, only a
			// failure message is shown, and the row and `fileMapList` stay as they were.
			if(fileInterface.deleteRecord(fileMap.get("all_file_id"))){
				fileShowPanel.remove(lb);
				for (int i = 0; i < fileMapList.size(); i++) {
					// Maps are matched by id string rather than by identity, so any stored map
					// with the same "all_file_id" is removed.
					if (this.fileMapList.get(i).get("all_file_id").equals(fileMap.get("all_file_id"))) {
						this.fileMapList.remove(this.fileMapList.get(i));
					}
				}
				fileShowPanel.remove(lb);
				fileShowPanel.updateUI();
				JOptionPane.showMessageDialog(this, fileMap.get("name")+"删除成功");
				//是模板文件，则只允许上传一次
				if(isTemplate){
					// In template mode this lets the user upload one replacement after deleting
					// the current file.
					this.uploadFileButton.setEnabled(true);
				}
			}else{
				JOptionPane.showMessageDialog(this, fileMap.get("name")+"删除失败");
			}
		}
	}
	/**
	 * 将已上传的文件移到指定路径中
	 * @param ToPath
	 */
	public void FileRemoveToPath(String ToPath){
		// Passes each recorded map to `FileToPath` in upload order; maps already removed by a
		// delete are not moved.
		for (HashMap<String, String> fileMap : this.fileMapList){
			fileInterface.FileToPath(fileMap, ToPath);
		}
	}
	/**
	 * Obtained once, when the dialog is constructed, and used for every delete and move.
	 */
	private FileInterface fileInterface = Constants.getFileInterface();
	private List<HashMap<String, String>> fileMapList = new ArrayList<HashMap<String, String>>();
	/**
	 * 存放LabelButtonPanel组件
	 */
	private List<LabelButtonPanel> fileLabelButtonPanelList = new ArrayList<LabelButtonPanel>();
	/**
	 * Adds a row for each map already in `fileMapList`, typically ones a caller added through
	 * `getFileMapList`. Calling it twice adds each row twice.
	 */
	public void initFile(){
		for (HashMap<String, String> fileMap : this.fileMapList) {
			final LabelButtonPanel lbp = new LabelButtonPanel(fileMap);
			lbp.addButtonActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					// Each loop iteration has its own `fileMap` variable, so every listener
					// deletes the map of its own row.
					removeFileLableButtonPanel(lbp,fileMap);
				}
			});
			fileShowPanel.add(lbp);
		}
	}
	/**
	 * Returns the live list, not a copy, so changes made by the caller affect `FileRemoveToPath`
	 * and `initFile`.
	 */
	public List<HashMap<String, String>> getFileMapList(){
		return fileMapList;
	}
}
