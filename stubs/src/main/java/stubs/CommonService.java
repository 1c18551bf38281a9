package stubs;

import java.io.File;

/**
 * Servlets "common" and "CommonInterface": the client's shared service (table lookups, module
 * statistics, file bytes).
 */
public class CommonService {

	private final Db db;
	private final File files;

	public CommonService(Db db, File files) {
		this.db = db;
		this.files = files;
	}

	/** The bytes of the file at a server path, or null. */
	public byte[] readByteToFile(String serverPath) throws java.io.IOException {
		File f = FileService.resolve(files, serverPath);
		return f.isFile() ? java.nio.file.Files.readAllBytes(f.toPath()) : null;
	}

	/** Writes (replaces) the file fileName in the folder serverPath. */
	public void writeBytesToFile(byte[] bytes, String serverPath, String fileName) throws java.io.IOException {
		FileService.write(FileService.resolve(files, FileService.join(serverPath, fileName)), bytes, false);
	}
}
