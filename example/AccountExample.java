import com.ralvelia.lawyeraccount.ebi.RegisInterface;
import com.ralvelia.lawyeraccount.ui.findpassword.FindPwdDialog;
import com.ralvelia.lawyeraccount.ui.regis.RegistrationSimpleFrame;

import javax.swing.SwingUtilities;

/**
 * The library's short example: it plays the login window's part. It opens the registration
 * dialog, whose callback prints the new account, and then the find-password dialog. Both talk to
 * the server given by -Dlawyer.server (the stub server here).
 */
public class AccountExample {

	public static void main(String[] args) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			new RegistrationSimpleFrame(new RegisInterface() {
				public void regisSuccess(String userName, String keyID) {
					System.out.println("registered account: " + userName);
				}

				public void regisFalse(String err) {
					System.out.println("registration failed: " + err);
				}
			}).setVisible(true);
			new FindPwdDialog().setVisible(true);
		});
		System.exit(0);
	}
}
