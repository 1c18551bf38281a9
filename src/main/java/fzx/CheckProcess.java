/*
 * Finds and forcibly ends running instances of one fixed Windows executable by running tasklist
 * and taskkill.
 */
package fzx;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class CheckProcess {
	private final static String processName = "fzx_law_star.exe";
	public static boolean findprocess() {
		BufferedReader bufferedreader = null;
		try {
			Process proc = Runtime.getRuntime().exec(" tasklist /fi \" imagename eq "+ processName+" \" ");
			bufferedreader = new BufferedReader(new InputStreamReader(proc.getInputStream()));
			String line = null;
			// Only an output line that holds the image name counts as a hit, and any failure to
			// run or read the command reports false.
			while((line = bufferedreader.readLine()) != null) {
				if(line.contains(processName))
					return true;
			}
			return false;
		} catch (Exception ex) {
			return false;
		} finally {
			if(bufferedreader != null) {
				try {
					bufferedreader.close();
				} catch (Exception ex) {
				}
			}
		}
	}
	
	public static void killProcess() throws IOException {
		String command = "taskkill /f /im "+processName;
		// Starts taskkill without waiting for it, so the process may still be running when this
		// returns.
		Runtime.getRuntime().exec(command);
	}
}
