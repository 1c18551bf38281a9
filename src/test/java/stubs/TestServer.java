package stubs;

import java.io.File;
import java.nio.file.Files;

/**
 * Starts the stub server once for the whole test run, on 127.0.0.1:9080, with a fresh files folder.
 */
public class TestServer {

	private static File files;

	public static synchronized File start() throws Exception {
		if (files == null) {
			files = Files.createTempDirectory("server-files").toFile();
			LawyerServer.start(files);
		}
		return files;
	}
}
