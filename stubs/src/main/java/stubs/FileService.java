package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the server's file services, which cannot be had. Servlet "file": file records in
 * table all_file, their bytes in the files folder (chunks written or appended as the client sends
 * them). POST /Lawyer/upload?path=&lt;server path&gt;: the request body becomes that file. The nested
 * classes are the other servlets the file jobs call (case files, study material, stars, templates,
 * the law-info document, the template library, web mail addresses).
 * A server path is a path inside the files folder: '\' and '/' both separate, a drive letter is
 * ignored, and the server answers with paths in that form.
 */
public class FileService {

	private final Db db;
	private final File files;

	public FileService(Db db, File files) {
		this.db = db;
		this.files = files;
	}

	/** Registers the servlets of the file jobs. */
	public static void register(Map<String, Object> services, Db db, File files) {
		services.put("file", new FileService(db, files));
		services.put("caseFile", new CaseFile(db, files));
		services.put("integral", new Integral(db));
		services.put("study_subjectstudy", new StudySubjectstudy(db));
		services.put("lawdoctemplate", new Template(db, "law_doc_template"));
		services.put("template", new Template(db, "doc_template"));
		services.put("document_file", new DocumentFile(db));
		services.put("templatelibrary", new TemplateLibrary(db));
		services.put("email", new Email(db));
	}

	/** The file that a server path names; it must lie inside the files folder. */
	static File resolve(File files, String serverPath) throws IOException {
		String p = serverPath.replace('\\', '/').replaceFirst("^[A-Za-z]:", "");
		File f = new File(files, p).getCanonicalFile();
		if (!f.getPath().startsWith(files.getCanonicalPath() + File.separator)) {
			throw new IOException("not in the files folder: " + serverPath);
		}
		return f;
	}

	/** folder + name, or the folder alone when the name is empty. */
	static String join(String folder, String name) {
		if (name == null || name.isEmpty()) {
			return folder;
		}
		return folder.endsWith("/") || folder.endsWith("\\") ? folder + name : folder + File.separator + name;
	}

	/** Writes or appends the bytes, creating the folders. */
	static void write(File f, byte[] bytes, boolean append) throws IOException {
		f.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(f, append)) {
			out.write(bytes);
		}
	}

	/** The record, or an empty map when there is none. */
	public HashMap<String, String> getRecord(String fileId) {
		List<HashMap<String, String>> rows = db.query("SELECT all_file_id, name, size, path FROM all_file WHERE all_file_id = ?", fileId);
		return rows.isEmpty() ? new HashMap<String, String>() : rows.get(0);
	}

	/** Stores the record under the client's all_file_id (a new id when it has none); returns the id. */
	public String addRecord(HashMap<String, String> recordMap) {
		String id = recordMap.get("all_file_id") != null ? recordMap.get("all_file_id") : UUID.randomUUID().toString();
		db.update("INSERT INTO all_file (all_file_id, name, size, path, all_user_id) VALUES (?, ?, ?, ?, ?)", id,
				recordMap.get("name"), recordMap.get("size"), recordMap.get("path"), recordMap.get("currentUser"));
		return id;
	}

	/** Deletes the record and its file. */
	public boolean deleteRecord(String fileId) throws IOException {
		HashMap<String, String> record = getRecord(fileId);
		if (record.isEmpty()) {
			return false;
		}
		resolve(files, record.get("path")).delete();
		return db.update("DELETE FROM all_file WHERE all_file_id = ?", fileId) > 0;
	}

	public boolean uploadSingleFile(byte[] bytes, String fileName, String serverPath, boolean isAppend) {
		try {
			write(resolve(files, join(serverPath, fileName)), bytes, isAppend);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/** Writes the chunk; returns the folder, ending with a separator. */
	public String uploadSingleBigFile(byte[] bytes, String fileName, String serverPath, boolean isAppend) throws IOException {
		write(resolve(files, join(serverPath, fileName)), bytes, isAppend);
		return serverPath.endsWith("/") || serverPath.endsWith("\\") ? serverPath : serverPath + File.separator;
	}

	public void uploadAndOverrideSingleFile(byte[] bytes, String serverPath, boolean isAppend) throws IOException {
		write(resolve(files, serverPath), bytes, isAppend);
	}

	/** The bytes of the record's file, or null. */
	public byte[] getBytesToFile(String fileId) throws IOException {
		HashMap<String, String> record = getRecord(fileId);
		if (record.isEmpty()) {
			return null;
		}
		File f = resolve(files, record.get("path"));
		return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
	}

	/** Moves the record's file into the folder toPath and records its new path. */
	public void FileToPath(HashMap<String, String> fileMap, String toPath) throws IOException {
		HashMap<String, String> record = getRecord(fileMap.get("all_file_id"));
		if (record.isEmpty()) {
			return;
		}
		File from = resolve(files, record.get("path"));
		String path = join(toPath, from.getName());
		File to = resolve(files, path);
		to.getParentFile().mkdirs();
		Files.move(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
		db.update("UPDATE all_file SET path = ? WHERE all_file_id = ?", path, record.get("all_file_id"));
	}

	public boolean checkFileExist(String fileName, String serverPath) throws IOException {
		return resolve(files, join(serverPath, fileName)).exists();
	}

	/** POST /Lawyer/upload?path=&lt;server path&gt;: stores the body as that file (replacing it). */
	static void upload(HttpExchange ex, File files) throws IOException {
		String path = null;
		String query = ex.getRequestURI().getRawQuery();
		for (String param : query == null ? new String[0] : query.split("&")) {
			if (param.startsWith("path=")) {
				path = URLDecoder.decode(param.substring(5), StandardCharsets.UTF_8);
			}
		}
		int code = 400;
		if (path != null) {
			File f = resolve(files, path);
			f.getParentFile().mkdirs();
			try (InputStream in = ex.getRequestBody()) {
				Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			code = 200;
		}
		ex.sendResponseHeaders(code, -1);
		ex.close();
	}

	/** Servlet "caseFile": a case's files in lawyerFile/lawCase/&lt;law_case_id&gt;, records in law_case_file. */
	public static class CaseFile {
		private final Db db;
		private final File files;

		public CaseFile(Db db, File files) {
			this.db = db;
			this.files = files;
		}

		/** Writes the chunk into the case's folder; returns the folder (no separator at the end). */
		public String uploadSingleBigFile(byte[] bytes, String fileName, HashMap<String, String> recordMap, boolean isAppend) throws IOException {
			String folder = "lawyerFile" + File.separator + "lawCase" + File.separator + recordMap.get("law_case_id");
			write(resolve(files, join(folder, fileName)), bytes, isAppend);
			return folder;
		}

		public String addRecord(HashMap<String, String> recordMap) {
			String id = UUID.randomUUID().toString();
			db.update("INSERT INTO law_case_file (law_case_file_id, law_case_id, filename, url, all_user_id) VALUES (?, ?, ?, ?, ?)", id,
					recordMap.get("law_case_id"), recordMap.get("filename"), recordMap.get("url"), recordMap.get("currentUser"));
			return id;
		}
	}

	/** Servlet "integral": a user's stars. */
	public static class Integral {
		private final Db db;

		public Integral(Db db) {
			this.db = db;
		}

		public boolean modifyRecord(HashMap<String, String> recordMap) {
			return db.update("UPDATE all_integral SET integral = ?, all_user_id = ? WHERE all_integral_id = ?",
					recordMap.get("integral"), recordMap.get("all_user_id"), recordMap.get("all_integral_id")) > 0;
		}
	}

	/** Servlet "study_subjectstudy": study material; modifyPartRecord changes the fields given. */
	public static class StudySubjectstudy {
		private final Db db;

		public StudySubjectstudy(Db db) {
			this.db = db;
		}

		public boolean modifyPartRecord(HashMap<String, String> recordMap) {
			return db.update("UPDATE team_study_subjectstudy SET pageview = COALESCE(?, pageview), downloadno = COALESCE(?, downloadno)"
					+ " WHERE team_study_subjectstudy_id = ?", recordMap.get("pageview"), recordMap.get("downloadno"),
					recordMap.get("team_study_subjectstudy_id")) > 0;
		}
	}

	/** Servlets "lawdoctemplate" and "template": the file name of a document template. */
	public static class Template {
		private final Db db;
		private final String table;

		public Template(Db db, String table) {
			this.db = db;
			this.table = table;
		}

		public String getTemplateFileName(String templateId) {
			List<HashMap<String, String>> rows = db.query("SELECT filename FROM " + table + " WHERE " + table + "_id = ?", templateId);
			return rows.isEmpty() ? null : rows.get(0).get("filename");
		}
	}

	/** Servlet "document_file": the system's documents, e.g. getDcoumentName("lawInfo", "path"). */
	public static class DocumentFile {
		private final Db db;

		public DocumentFile(Db db) {
			this.db = db;
		}

		public String getDcoumentName(String tableName, String fieldName) {
			List<HashMap<String, String>> rows = db.query("SELECT * FROM law_document_file WHERE name = ?", tableName);
			return rows.isEmpty() ? null : rows.get(0).get(fieldName.toLowerCase());
		}
	}

	/** Servlet "templatelibrary": a user's template library; an entry refers to a stored file. */
	public static class TemplateLibrary {
		private final Db db;

		public TemplateLibrary(Db db) {
			this.db = db;
		}

		public String addTemplate(HashMap<String, String> recordMap) {
			String id = UUID.randomUUID().toString();
			db.update("INSERT INTO law_template_library (law_template_library_id, all_user_id, all_file_id, name)"
					+ " SELECT ?, ?, ?, (SELECT name FROM all_file WHERE all_file_id = ?)", id, recordMap.get("all_user_id"),
					recordMap.get("all_file_id"), recordMap.get("all_file_id"));
			return id;
		}
	}

	/** Servlet "email": the web mail page of a mail domain. */
	public static class Email {
		private final Db db;

		public Email(Db db) {
			this.db = db;
		}

		public String getWebUrl(String realmName) {
			List<HashMap<String, String>> rows = db.query("SELECT weburl FROM all_email WHERE realm = ?", realmName);
			return rows.isEmpty() ? null : rows.get(0).get("weburl");
		}
	}
}
