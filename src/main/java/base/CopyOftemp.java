/*
 * Test harness that sets a session identity and then tries file downloads from the server. main()
 * fills the user UUID, id, role and credentials in CommonInstance on the event thread before
 * part() runs. Only then are the remote calls made. part() starts one FileDownLoad to a fixed
 * local path and builds a FileDownLoadDialog. It then looks up a file record's name, asks for a
 * save location, and shows a dialog whose FileDownLoadPanel starts the download.
 */
package base;

import com.talvorix.lawyer.CommonInstance;
import com.talvorix.lawyer.Constants;
import com.talvorix.lawyer.client.all.EmailInterface;
import com.talvorix.lawyer.client.all.FileInterface;
import com.talvorix.lawyer.client.law.CaseFileInterface;
import com.talvorix.lawyer.client.law.TemplateGroupInterface;
import com.talvorix.lawyer.client.law.TemplateLibraryInterface;
import com.talvorix.lawyer.client.service.CommonInterface;

import java.awt.EventQueue;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;

import lawyer.fileupload.FileDownLoad;
import lawyer.fileupload.FileDownLoadDialog;
import lawyer.fileupload.FileDownLoadPanel;

import widget.FileTools;

public class CopyOftemp {
	/**
	 * Service proxies are looked up from Constants when the object is built, by interface type and
	 * servlet name.
	 */
	private TemplateGroupInterface infaceg = Constants
			.getInterfaceByServletName(TemplateGroupInterface.class,
					"templategroup");
	private TemplateLibraryInterface infacel = Constants
			.getInterfaceByServletName(TemplateLibraryInterface.class,
					"templatelibrary");
	private EmailInterface emailinface = Constants
			.getInterfaceByServletName(EmailInterface.class, "email");
	private FileInterface fileinface = Constants.getFileInterface();
	private CommonInterface infaceCommon = Constants.getCommonInterface();
	CaseFileInterface caseFileInterface = Constants.getCaseFileInterface();

	

	

	

	void part() {
		String fileid = "013fb5f5-755e-4e11-9e1e-5dc51b9a8d7f";
		// The progress bar and label passed here are not added to any visible container.
		FileDownLoad fd = new FileDownLoad("c3c775e3-b7fe-47d4-a0ae-9ee2aae378dc",
				new File("c:\\atest.doc"), new JProgressBar(), new JLabel());
		fd.start();
		// The anonymous subclass runs the normal cancel handling, then sets the state label to
		// "cancelled" and closes the dialog.
		new FileDownLoadDialog("013fb5f5-755e-4e11-9e1e-5dc51b9a8d7f",
				new File("c:\\atest.jar")) {
			protected void DownloadCancelAction(FileDownLoad fileDownLoad) {
				super.DownloadCancelAction(fileDownLoad);
				fileDownLoad.stateLabel.setText("已取消");
				this.dispose();

			}
		};

		JDialog dialog = new JDialog();
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// Reads the "name" entry of the server's record for the file. When that entry is null, the
		// method shows a "file not found" message and stops.
		String localfile = fileinface
				.getRecord("013fb5f5-755e-4e11-9e1e-5dc51b9a8d7f").get("name");
		if (localfile == null) {
			JOptionPane.showMessageDialog(null, "找不到文件", "提示",
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		// The download panel is shown only when FileTools returns a target file.
		File f = FileTools.getSaveStanFile(new File(localfile));
		if (f != null) {
			FileDownLoadPanel fdp = new FileDownLoadPanel() {
				public void startdownload(
						FileDownLoadPanel fileDownLoadPanel) {
					// The loop body runs exactly once (i = 0).
					for (int i = 0; i < 1; i++) {
						label_filename.setText(f.getName());
						FileDownLoad fdl = new FileDownLoad(
								"013fb5f5-755e-4e11-9e1e-5dc51b9a8d7f",
								f, progressBar, label_state);
						// label_filename, progressBar, label_state and exec are inherited from
						// FileDownLoadPanel. The download is handed to that executor instead of
						// running on the event thread.
						exec.execute(fdl);
					}
				}
			};
			dialog.add(fdp);
			dialog.setSize(500, 500);
			dialog.setVisible(true);
		}

	}

	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				// The string holds three parts split at the first and last '#'. For "A#B#C" this
				// gives userUUID A, userid B and roleUUID C.
				String returnStr = "101d3590-59ca-4b9d-aed4-3a3270f73084#1000007#940d38b8-c39e-455e-9781-a72acd97ce51";

				String userUUID = returnStr
						.substring(0, returnStr.indexOf("#"));
				String userid = returnStr.substring(
						returnStr.indexOf("#") + 1, returnStr.lastIndexOf("#"));
				String roleUUID = returnStr.substring(
						returnStr.lastIndexOf("#") + 1, returnStr.length());
				CommonInstance.setUserUUID(userUUID);
				CommonInstance.setUserID(userid);
				CommonInstance.setRoleUUID(roleUUID);
				CommonInstance.setUserName("1");
				CommonInstance.setUserPassword("1");
				CopyOftemp t = new CopyOftemp();
				t.part();
			}
		});
	}

	String getRealmName(String address) {
		int i = address.indexOf("@");
		return address.substring(i + 1, address.indexOf(".", i));
	}
}
