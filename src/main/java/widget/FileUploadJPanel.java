/*
 * Provides a label, a text field and a browse button in one row. Choosing files writes their
 * absolute paths into the text field, each followed by a comma. `uploadFile` and `uploadFiles`
 * later read that text, split it on commas, read each file into a byte array and pass the bytes to
 * the common interface's `writeBytesToFile` under the target directory. `uploadFile` names each
 * stored file with a random UUID, while `uploadFiles` takes the names from the caller, matched to
 * the paths by position. Multi-select mode, set by the constructor or the setters, decides whether
 * the chooser returns several files.
 */
package widget;

import com.talvorix.lawyer.Constants;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.UUID;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FileUploadJPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	private MyTextField text;
	private JLabel label;
	private JButton button;
	/**
	 * One chooser is reused for every click, so its state, such as the current directory, carries
	 * over between browses.
	 */
	private JFileChooser chooser=new JFileChooser();
	private boolean isSelMore=false;
	public FileUploadJPanel(String lableText, String buttonText) {
		text = new MyTextField();
		label = new JLabel(lableText);
		button = new JButton(buttonText);
		setLayout(new FlowLayout(FlowLayout.LEFT));
		add(label);
		add(text);
		add(button);
		button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				buttonBrowseActionPerformed();
			}
		});
	}
	public FileUploadJPanel(String lableText, String buttonText,boolean isSelMore) {
		text = new MyTextField();
		label = new JLabel(lableText);
		button = new JButton(buttonText);
		setLayout(new FlowLayout(FlowLayout.LEFT));
		add(label);
		add(text);
		add(button);
		button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				buttonBrowseActionPerformed();
			}
		});
		// Set after the listener is attached, but always before any click can read it.
		this.isSelMore=isSelMore;
	}
	public MyTextField getJTextField() {
		return text;
	}
	public int getJTextFileColumns() {
		return text.getColumns();
	}
	public void setJTextFileColumns(int column) {
		text.setColumns(column);
	}
	public boolean isSelMore() {
		return isSelMore;
	}
	public void setSelMore(boolean isSelMore) {
		this.isSelMore = isSelMore;
	}
	/**
	 * Has the same effect as `setSelMore`.
	 */
	public void setIsSelectMore(boolean isSelectMore) {
		this.isSelMore = isSelectMore;
	}
	private void buttonBrowseActionPerformed() {
		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		// Applied on every click, so a setter call takes effect at the next browse.
		chooser.setMultiSelectionEnabled(isSelMore);
		String path = "";
		File[] fs = null;
		int flag = 0;
		try {
			flag = chooser.showOpenDialog(this);
		} catch (Exception e) {
		}
		if (flag == JFileChooser.APPROVE_OPTION) {
			if (isSelMore) {
				fs = chooser.getSelectedFiles();
			} else {
				fs = new File[] { chooser.getSelectedFile() };
			}
			if (fs != null) {
				for (File f : fs) {
					// Every path gets a trailing comma; for example, two files give
					// "/a.txt,/b.txt,". `split(",")` drops trailing empty strings, so this yields
					// two entries.
					path += f.getAbsolutePath() + ",";
				}
			}
			// Replaces the field's text rather than appending to it. Cancelling the chooser leaves
			// the previous text unchanged.
			text.setText(path);
		}
	}
	public String[] uploadFile(String uploadPath){
		// `split` never returns null. Empty text yields one empty path, while text made only of
		// commas yields zero entries and returns null.
		String[] paths=text.getText().split(",");
		if(paths==null||paths.length==0){
			return null;
		}
		String[] fileNames=new String[paths.length];
		for (int i = 0; i < paths.length; i++) {
			// Generates one random name per path, so files in the same batch get different stored
			// names.
			fileNames[i]=UUID.randomUUID().toString();
		}
		return uploadFiles(uploadPath,fileNames);
	}
	/**
	 * 
	 * @param uploadPath
	 * @param fileNames 上传后存储的文件名
	 * @return
	 */
	public String[] uploadFiles(String uploadPath,String...fileNames){
		String[] paths=text.getText().split(",");
		if(paths==null||paths.length==0){
			return null;
		}
		int fileIndex=0;
		String[] rs =new String[paths.length];
		for (String path : paths) {
			try {
				File file=new File(path);
				String fileName = file.getName();
				// Keeps the dot, e.g. ".pdf". A name without a dot gives no extension.
				int dotIndex=fileName.lastIndexOf(".");
				// The extension is added to the caller's name; for example, "/a/report.pdf" with
				// the name "x" is stored as "x.pdf".
				String fileType=dotIndex>=0?fileName.substring(dotIndex,fileName.length()):"";
				
				FileInputStream in = new FileInputStream(new File(path));
				// The buffer is sized from `available()`, and a single `read` call fills it before
				// the bytes are written out.
				byte[] bytes=new byte[in.available()];
				in.read(bytes);
				in.close();
				Constants.getCommonInterface().writeBytesToFile(bytes, uploadPath, fileNames[fileIndex]+fileType);
				rs[fileIndex]=fileNames[fileIndex]+fileType;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Advances for every path, so a failed file leaves its own entry of rs null.
			fileIndex++;
		}
		// Has one entry per path, in text-field order, holding the stored name or null.
		return rs;
	}
}
