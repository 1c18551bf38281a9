/*
 * Panel with one label for a file map: the "name" value as text and an icon chosen from the suffix
 * of "path". Pressing the label calls FileDownLoadTools.DownLoadFile with "all_file_id".
 */
package lawyer.swing;

import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import java.util.HashMap;

import javax.swing.JLabel;
import javax.swing.JPanel;

import lawyer.fileupload.FileUtil;

import utils.StringUtil;

import widget.FileDownLoadTools;

@SuppressWarnings("serial")
public class JFilePanel extends JPanel {

	/**
	 * The map is final because the listener reads "all_file_id" from it when the label is pressed,
	 * not when it is built.
	 */
	public JFilePanel(final HashMap<String, String> file) {
		this.setLayout(new FlowLayout(FlowLayout.LEFT));
		JLabel jls = new JLabel();
		jls.setText(file.get("name"));
		jls.setIcon(FileUtil.getFileSmallImage(StringUtil.getFileSuffix(file.get("path"))));
		jls.addMouseListener(new DDMouseListener() {
			@Override
			public void mousePressed(MouseEvent e) {
				FileDownLoadTools.DownLoadFile(file.get("all_file_id"));
			}
		});
		this.add(jls);
	}

}
