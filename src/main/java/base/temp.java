/*
 * Test harness: main() fills the session identity in CommonInstance on the event thread before any
 * remote call is made. It then calls t() and prints the server's reply, then calls od(). t()
 * registers a fixed file id as a template for the current user. od() opens a web mail page and
 * saves server files into a local directory.
 */
package base;

import com.talvorix.lawyer.CommonInstance;
import com.talvorix.lawyer.Constants;
import com.talvorix.lawyer.client.all.EmailInterface;
import com.talvorix.lawyer.client.all.FileInterface;
import com.talvorix.lawyer.client.law.TemplateGroupInterface;
import com.talvorix.lawyer.client.law.TemplateLibraryInterface;
import com.talvorix.lawyer.client.service.CommonInterface;

import java.awt.Desktop;
import java.awt.EventQueue;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

import javax.swing.JOptionPane;

public class temp {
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

	public String t() {
		// The server call gets the current user's UUID and the file id as string entries under the
		// keys all_user_id and all_file_id.
		HashMap<String, String> h = new HashMap<String, String>();
		h.put("all_user_id", CommonInstance.getUserUUID());
		h.put("all_file_id", "edcb036d-c137-42ad-8084-221f91318495");
		return this.infacel.addTemplate(h);
	}
	/**
	 * Opens the web mail page for the address's domain in the browser, then downloads each id into
	 * directory.
	 */
	public void od(String address, String directory,
			String... ids) {
		System.out.println(getRealmName(address));
		String url = emailinface.getWebUrl(getRealmName(address));
		// A failure to open the browser is only printed, and the downloads below still run.
		try {
			URI uri = new URI(url);
			Desktop.getDesktop().browse(uri);
		} catch (URISyntaxException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		} catch (UnsupportedOperationException e1) {
			e1.printStackTrace();
		}
		File f = new File(directory);
		// mkdirs also creates missing parent directories, and its result is not checked.
		if (!f.exists()) {
			f.mkdirs();
		}
		// Each id is saved under the record's "name" inside directory.
		for (String id : ids) {
			HashMap<String, String> records = fileinface.getRecord(id);
			System.out.println("paht" + records.get("path"));
			String path = directory + File.separator + records.get("name");
			File file = new File(path);
			// If a file with that name exists, the name gets a "(renamed)" prefix once. If that
			// name also exists, FileOutputStream overwrites it.
			if (file.exists()) {
				path = directory + File.separator + "(重命名)"
						+ records.get("name");
				file = new File(path);
			}
			// 服务器中下载文件到本地
			byte[] result = fileinface.getBytesToFile(id);
			// When the server returns no bytes, the method shows "download failed" and returns, so
			// the remaining ids are not fetched.
			if (result == null) {
				JOptionPane.showMessageDialog(null, "下载失败");
				return;
			}
			FileOutputStream fout = null;
			try {
				fout = new FileOutputStream(file);
				fout.write(result);
				fout.flush();
			} catch (IOException e) {
				JOptionPane.showMessageDialog(null, "从服务器下载文书失败，请检查网络!", "错误",
						JOptionPane.INFORMATION_MESSAGE);
			} finally {
				if (fout != null) {
					try {
						fout.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				// Split at the first and last '#' into user UUID, user id and role UUID, the same
				// way as in CopyOftemp.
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
				temp t = new temp();
				System.out.println(t.t());
				t.od("user@qq.com","c:/test","c3c775e3-b7fe-47d4-a0ae-9ee2aae378dc");
			}
		});
	}

	String getRealmName(String address) {
		int i = address.indexOf("@");
		return address.substring(i + 1, address.indexOf(".", i));
	}
}
