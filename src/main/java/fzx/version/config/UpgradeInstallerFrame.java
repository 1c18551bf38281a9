/*
 * Swing window that brings the client up to the newest server version and then relaunches the main
 * executable. init asks the version service whether the local version is current; if it is not, it
 * fetches an ordered map of version to lists keyed "url", "update" and "delete". A "url" entry
 * opens the browser and exits; "delete" paths under lib are removed at once; "update" paths are
 * collected into one FileDownLoad panel. That panel runs on a single-thread executor, followed by
 * a task that records the last version, saves and opens its description file, and relaunches.
 */
package fzx.version.config;

import com.talvorix.lawyer.Constants;

import fzx.version.FZXVersionInterface;
import fzx.version.FZXVersionUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.Font;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.plaf.ColorUIResource;

import skin.component.MyFrame;

import widget.layout.VerticalFlowLayout;

/**
 * 安装升级包界面
 * 
 */
public class UpgradeInstallerFrame extends MyFrame {

	private static final long serialVersionUID = -5002772622489710762L;

	protected JPanel centerPanel;
	/**
	 * Single-threaded, so the follow-up task queued after the download starts only when the
	 * download's run has returned.
	 */
	private ExecutorService ex;
	private JPanel northPanel;// 北面
	private JLabel downLoadLabel;

	/**
	 * Key of the final entry in the update map, which is taken as the newest version because
	 * LinkedHashMap iterates in insertion order.
	 */
	private String lastVersion = "";// 最后一个版本信息
	/**
	 * Total byte size reported for all update paths; it is the denominator of the percentage
	 * shown.
	 */
	private long sum;
	private FileDownLoad down;

	public UpgradeInstallerFrame() {
		super();
		this.setTitle("安装更新中...");
		this.setResizable(false);
		init();
	}

	public void closeWin() {
		int options = JOptionPane.showConfirmDialog(null, "您确定要中途退出？");
		// OK_OPTION has the same value as YES_OPTION, so answering Yes ends the JVM, while No or
		// Cancel keeps the window open.
		if (options == JOptionPane.OK_OPTION) {
			System.exit(0);
		}
	}
 
	private void init() {
		setSize(480, 220);
		setAlwaysOnTop(true);
		this.setLayout(new BorderLayout(0, 20));
		String version = VersionProperties.getVersion();
		boolean isNew = Constants.getInterface(FZXVersionInterface.class).isLastNew(FZXVersionUtil.CLIENT_NAME,version);
		
		// Both branches end in System.exit, because openLawExe also exits, so the rest of init
		// runs only when the local version is not current.
		if(isNew){
			int options = JOptionPane.showConfirmDialog(null,"已经是最新的版本了，不需要更新!您是否要进入办案软件");
			if (options == JOptionPane.OK_OPTION) {
				openLawExe();
			}else{
				System.exit(0);
			}
		}
		
		LinkedHashMap<String,LinkedHashMap<String,List<String>>> list = Constants.getInterface(FZXVersionInterface.class).getNewUpdateInfo(FZXVersionUtil.CLIENT_NAME,version);
		// A null or empty map means there is nothing to apply, so the client is relaunched
		// directly.
		if(list==null || list.size()==0){
			openLawExe();
		}else{
			// 判断有没有url的补丁
			Collection<String> versions = list.keySet();
			// The first version with a non-empty "url" list has its first URL opened in the
			// browser, and then the process exits, even if browsing failed; no downloads or
			// deletions happen in that case.
			for (String updateVersion : versions) {
				if (list.get(updateVersion).get("url") != null
						&& list.get(updateVersion).get("url").size() > 0) {
					Desktop desktop = Desktop.getDesktop();
					try {
						URI uri = new URI(list.get(updateVersion).get("url")
								.get(0));
						desktop.browse(uri);
					} catch (URISyntaxException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					System.exit(0);
				}
			}// 判断有没有url的补丁
			int len = list.size();
			northPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

			JLabel downDescLabel = new JLabel("下载更新程序");
			downDescLabel.setForeground(new Color(63,127,95));
			downDescLabel.setIcon(new ImageIcon(UpgradeInstallerFrame.class.getResource("/fzx/version/config/down.png")));
			downDescLabel.setFont(new Font("宋体", Font.BOLD, 14));
			northPanel.add(downDescLabel);
			this.add(northPanel, BorderLayout.NORTH);

			// 更新文件流
			centerPanel = new JPanel(new VerticalFlowLayout());

			JPanel centerTopPanel = new JPanel(new FlowLayout(
					FlowLayout.LEFT));
			JLabel topDescLabel = new JLabel("正在下载更新程序，已下载");
			topDescLabel.setFont(new Font("宋体", Font.PLAIN, 14));
			topDescLabel.setForeground(new Color(153, 153, 153));
			centerTopPanel.add(topDescLabel);

			downLoadLabel = new JLabel("0" + "%");
			downLoadLabel.setFont(new Font("宋体", Font.PLAIN, 14));
			downLoadLabel.setForeground(new Color(153, 153, 153));
			centerTopPanel.add(downLoadLabel);

			centerPanel.add(centerTopPanel);

            ex = Executors.newSingleThreadExecutor();
            
            
            // A 1-based counter compared with the map size to detect the final key. With three
            // versions, lastVersion is set when i reaches 3.
            int i = 1;
			List<String> needUpdatePaths = new ArrayList<String>();
			for (String updateVersion : versions) {
				
				// 下载
				List<String> updatePaths = list.get(updateVersion).get("update");
				// Update paths from all versions are merged in map order, and duplicates are kept.
				if(updatePaths!=null && updatePaths!=null && updatePaths.size()!=0){
					for(String updatePath:updatePaths){
						needUpdatePaths.add(updatePath);
					}
				
				}
				
				//删除
				List<String> delPaths = list.get(updateVersion).get("delete");	
				if(delPaths!=null && delPaths!=null && delPaths.size()!=0){
						for(String delPath:delPaths){
							// Each delete path is resolved under root/lib and removed only if its
							// canonical form stays inside lib; for example, "../config/x" is
							// skipped. Any error is ignored.
							File f = new File(FileDownLoad.buildPath(VersionProperties.getRootPath(), "lib",delPath));
							try{
							File libDir = new File(FileDownLoad.buildPath(VersionProperties.getRootPath(), "lib"));
							if (isInsideDir(libDir, f)) {
								f.delete();
							}
							}catch (Exception e) {}
						}
					
				}
				
				if (i == len) {
					lastVersion = updateVersion;
				}
				i++;
			}//下载
			
			sum = Constants.getInterface(FZXVersionInterface.class).getFileSize(needUpdatePaths);
			
			down = new FileDownLoad(sum,this,needUpdatePaths);
			centerPanel.add(down);
			// Both tasks share the single worker thread, so the success check below sees the
			// finished download.
			ex.execute(down);
			ex.execute(new Runnable() {
				
				@Override
				public void run() {

					// On failure the stored version is left unchanged, but the client is still
					// relaunched.
					if(down.isDownLoadSuccess()){
					VersionProperties.updateVersion(VersionProperties.getRootPath(),lastVersion);
					downloadNewDesc();
					}else{
						JOptionPane.showMessageDialog(null, "更新失败");
					}
					
					
					openLawExe();
				}
			});
			add(centerPanel, BorderLayout.CENTER);
		}
		getMainPanel().setBorder(BorderFactory.createEmptyBorder(30, 10, 30, 10));
		setJPanelOpaquebybackground(this.getContentPane());
		this.setLocationRelativeTo(null);
	}
	
	
	//转成大小
	public static String FormetFileSize(long fileS) {// 转换文件大小
			// Uses two fixed decimals with no forced leading zero: 1536 gives "1.50K", 512 gives
			// "512.00B", and 0 gives ".00B".
			DecimalFormat df = new DecimalFormat("#.00");
			String fileSizeString = "";
			if (fileS < 1024) {
				fileSizeString = df.format((double) fileS) + "B";
			} else if (fileS < 1048576) {
				fileSizeString = df.format((double) fileS / 1024) + "K";
			} else if (fileS < 1073741824) {
				fileSizeString = df.format((double) fileS / 1048576) + "M";
			} else {
				fileSizeString = df.format((double) fileS / 1073741824) + "G";
			}
			return fileSizeString;
	}
	
	
	/**
	 * Expects a two-element list of file name and bytes; anything else is ignored. The file is
	 * written under root/versionfile, names that resolve outside that folder are refused, and then
	 * the file is opened with the desktop's default application. Errors are only printed.
	 */
	private void downloadNewDesc() {
		FZXVersionInterface fileInterface = Constants.getInterface(FZXVersionInterface.class);
		List<Object>  descs = fileInterface.getDescFile(FZXVersionUtil.CLIENT_NAME, lastVersion);
		if(descs!=null && descs.size()==2){
			String fileName = (String) descs.get(0);
			byte[] bytes = (byte[])descs.get(1);
			String path  = VersionProperties.getRootPath();
			path = FileDownLoad.buildPath(path,"versionfile");
			File f = new File(path);
			if(f.exists() == false){
				f.mkdirs();
			}
			path = FileDownLoad.buildPath(path,fileName);
			if (!isInsideDir(f, new File(path))) {
				return;
			}
			try {
				FileOutputStream out = new FileOutputStream(new File(path));
				out.write(bytes);
				out.close();
				try {
					Desktop.getDesktop().open(new File(path));
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * A separator is appended so that a sibling such as "lib2" does not match "lib"; canonical
	 * paths resolve ".." first. The directory itself does not count as inside, and an IOException
	 * gives false.
	 */
	private static boolean isInsideDir(File dir, File target) {
		try {
			String base = dir.getCanonicalPath();
			if (!base.endsWith(File.separator)) {
				base = base + File.separator;
			}
			return target.getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * 把背景colorUIResource转换成透明
	 * 
	 * @param jd
	 */
	public static void setJPanelOpaquebybackground(JComponent jd) {
		// Recursively makes transparent every opaque component whose background has exactly this
		// RGB, and sets each scroll pane's vertical unit increment to 50.
		if (jd.isOpaque()
				&& jd.getBackground().getRGB() == new ColorUIResource(240, 238,
						225).getRGB()) {
			jd.setOpaque(false);
		}
		for (int i = 0; i < jd.getComponentCount(); i++) {
			if (jd.getComponent(i) instanceof JComponent) {
				JComponent com = (JComponent) jd.getComponent(i);
				if (com instanceof JScrollPane) {
					((JScrollPane) com).getVerticalScrollBar().setUnitIncrement(
							50);
				}
				if (com.isOpaque()
						&& com.getBackground().getRGB() == new ColorUIResource(
								240, 238, 225).getRGB()) {
					com.setOpaque(false);
				}
				setJPanelOpaquebybackground(com);
			}
		}
	}

	/**
	 * 更新已下载的百分比
	 */
	protected void updateNextVersion(int hasDownload) {
		// Computes hasDownload*100 divided by sum in KB, rounded half-up to two places. For
		// example, 512 against sum 2048000 gives 51200/2000 = "25.60 %". If sum is under 1024 the
		// divisor is 0 and the label shows only " %".
		downLoadLabel.setText(divide(hasDownload * 100 + "", sum / 1024 + "")
				+ " %");
	}

	/**
	 * Any parse or arithmetic failure returns an empty string instead of throwing.
	 */
	private static String divide(String dividendNum, String divisorNum) {
		try {
			BigDecimal dividendDec = new BigDecimal(dividendNum);
			BigDecimal divisorDec = new BigDecimal(divisorNum);
			return dividendDec.divide(divisorDec, 2, BigDecimal.ROUND_HALF_UP)
					.toString();
		} catch (NumberFormatException e) {
		} catch (Exception e) {
		}
		return "";
	}

	public static void main(String[] args) {
		System.out.println(divide("10000", "1000"));
	}

	private void openLawExe() {
		// The window is disposed first, and the JVM exits whether or not the launch succeeded.
		dispose();

		try {
			File file = new File(System.getProperty("user.dir"),"fzx_law_star.exe");
			// rundll32 with url.dll's FileProtocolHandler asks the Windows shell to open the
			// executable in the working directory.
			Runtime.getRuntime().exec("rundll32 url.dll FileProtocolHandler  " + file.getAbsolutePath());
		} catch (IOException e) {
			e.printStackTrace();
		}

		System.exit(0);
	
	}

	public void logStatus(String out) {}
}
