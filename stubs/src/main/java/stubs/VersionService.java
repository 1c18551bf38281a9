/*
 * Reads update packages from folders under the files directory: newerVersions picks a client's
 * version folders that compare numerically above the given version, part by dot-separated part,
 * and sorts them oldest first, and the public methods build the update, delete and url lists, the
 * release notes or a total file size from those folders.
 */
package stubs;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Servlet "FZXVersionInterface": update packages kept in the files folder as
 * softversion/&lt;client&gt;/&lt;version&gt;/ holding the zip files, update.txt (the zips to install, in
 * order, one a line), delete.txt (paths under the install's lib/ to remove), url.txt (optional:
 * web pages of a full installer) and &lt;version&gt;.txt (the release notes).
 */
public class VersionService {

	private final File files;

	public VersionService(File files) {
		this.files = files;
	}

	public boolean isLastNew(String clientName, String version) {
		return newerVersions(clientName, version).isEmpty();
	}

	public LinkedHashMap<String, LinkedHashMap<String, List<String>>> getNewUpdateInfo(String clientName, String version) {
		LinkedHashMap<String, LinkedHashMap<String, List<String>>> info = new LinkedHashMap<String, LinkedHashMap<String, List<String>>>();
		for (String v : newerVersions(clientName, version)) {
			LinkedHashMap<String, List<String>> pack = new LinkedHashMap<String, List<String>>();
			List<String> zips = new ArrayList<String>();
			for (String name : lines(new File(dir(clientName, v), "update.txt"))) {
				zips.add("softversion/" + clientName + "/" + v + "/" + name);
			}
			pack.put("update", zips);
			pack.put("delete", lines(new File(dir(clientName, v), "delete.txt")));
			pack.put("url", lines(new File(dir(clientName, v), "url.txt")));
			info.put(v, pack);
		}
		return info;
	}

	public long getFileSize(List<String> filePathList) {
		long size = 0;
		for (String path : filePathList) {
			size += new File(files, path).length();
		}
		return size;
	}

	public List<Object> getDescFile(String clientName, String version) throws IOException {
		File notes = new File(dir(clientName, version), version + ".txt");
		if (!notes.isFile()) {
			return null;
		}
		return new ArrayList<Object>(Arrays.asList(notes.getName(), Files.readAllBytes(notes.toPath())));
	}

	public HashMap<String, List<String>> getLastVersion(String appName, String version) {
		HashMap<String, List<String>> last = new HashMap<String, List<String>>();
		List<String> newer = newerVersions(appName, version);
		if (!newer.isEmpty()) {
			String v = newer.get(newer.size() - 1);
			last.put(v, lines(new File(dir(appName, v), v + ".txt")));
		}
		return last;
	}

	private File dir(String clientName, String version) {
		return new File(files, "softversion/" + clientName + "/" + version);
	}

	/** The client's newer versions, oldest first. */
	private List<String> newerVersions(String clientName, String version) {
		List<String> newer = new ArrayList<String>();
		String[] all = new File(files, "softversion/" + clientName).list();
		for (String v : all == null ? new String[0] : all) {
			if (compare(v, version) > 0) {
				newer.add(v);
			}
		}
		Collections.sort(newer, VersionService::compare);
		return newer;
	}

	static int compare(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}

	private static List<String> lines(File f) {
		List<String> lines = new ArrayList<String>();
		try {
			for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
				if (!line.trim().isEmpty()) {
					lines.add(line.trim());
				}
			}
		} catch (IOException e) {
			// no such list in this package
		}
		return lines;
	}
}
