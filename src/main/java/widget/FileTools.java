/*
 * Opens a save dialog and remembers the chosen directory in the shared FZXCommUtil path for later
 * dialogs.
 */
package widget;

import java.io.File;

import javax.swing.JFileChooser;

import utils.FZXCommUtil;

/**
 * 文件选择工具
 */
public class FileTools {

	/**
	 * 打开保存对话框，预填文件名(或打开该目录)；没有目录的文件名放在上次使用的目录下
	 * @return 选定的文件，取消时为 null
	 */
	public static File getSaveStanFile(File file) {
		JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle("保存");
		if (file.isDirectory()) {
			chooser.setCurrentDirectory(file);
		} else {
			// A bare name such as "a.doc" is placed in the last used directory; file must not be
			// null.
			if (file.getParentFile() == null) {
				file = new File(FZXCommUtil.operDialogFilePath, file.getName());
			}
			chooser.setCurrentDirectory(file.getParentFile());
			chooser.setSelectedFile(file);
		}
		if (chooser.showSaveDialog(null) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		File f = chooser.getSelectedFile();
		// Stored so the next dialog opens in the same directory.
		FZXCommUtil.operDialogFilePath = f.getParent();
		return f;
	}
}
