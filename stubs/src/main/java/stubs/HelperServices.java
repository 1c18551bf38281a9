package stubs;

import com.talvorix.lawyer.CourtInfoDoc;
import com.talvorix.lawyer.ShopDocInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-ins for the server services that the library's helpers read (the real server cannot be
 * had), each answering from the stub database (tables under "Helpers" in schema.sql):
 * word_segmentation, quote, valuetype, agendaremind, shop_doc, info_doc, doc, chat_common and
 * chat_Law_user_info. Table and column names that the client sends are used as given; values go
 * in as parameters.
 */
public class HelperServices {

	/**
	 * Rows of a table whose columns equal the given values. Keys that are not columns of the table
	 * (a caller may hand over a larger condition map) are not used as filters.
	 */
	static List<HashMap<String, String>> list(Db db, String table, Map<String, String> params) {
		Set<String> columns = new HashSet<String>();
		for (HashMap<String, String> row : db.query(
				"SELECT column_name FROM information_schema.columns WHERE LOWER(table_name) = LOWER(?)", table)) {
			columns.add(row.get("column_name").toLowerCase());
		}
		StringBuilder sql = new StringBuilder("SELECT * FROM " + table + " WHERE 1 = 1");
		List<Object> values = new ArrayList<Object>();
		if (params != null) {
			for (Map.Entry<String, String> e : params.entrySet()) {
				if (columns.contains(e.getKey().toLowerCase())) {
					sql.append(" AND " + e.getKey() + " = ?");
					values.add(e.getValue());
				}
			}
		}
		return db.query(sql.toString(), values.toArray());
	}

	/** "word_segmentation": splits a keyword into words by the longest words of the dictionary table. */
	public static class Segmentation {
		private final Db db;

		public Segmentation(Db db) {
			this.db = db;
		}

		/**
		 * Whitespace and punctuation separate words; within a run, the longest dictionary word at
		 * each position is a word, and the characters between dictionary words form one word.
		 */
		public List<String> getSegmentations(String keyword) {
			Set<String> dict = new HashSet<String>();
			int maxLen = 1;
			for (HashMap<String, String> row : db.query("SELECT word FROM segment_word")) {
				dict.add(row.get("word"));
				maxLen = Math.max(maxLen, row.get("word").length());
			}
			List<String> words = new ArrayList<String>();
			for (String part : keyword.split("[\\s\\p{Punct}\\p{IsPunctuation}]+")) {
				StringBuilder unknown = new StringBuilder();
				int i = 0;
				while (i < part.length()) {
					int len = Math.min(maxLen, part.length() - i);
					while (len > 0 && !dict.contains(part.substring(i, i + len))) {
						len--;
					}
					if (len == 0) {
						unknown.append(part.charAt(i++));
						continue;
					}
					if (unknown.length() > 0) {
						words.add(unknown.toString());
						unknown.setLength(0);
					}
					words.add(part.substring(i, i + len));
					i += len;
				}
				if (unknown.length() > 0) {
					words.add(unknown.toString());
				}
			}
			return words;
		}
	}

	/** "quote" and "valuetype": one record of a table by its id. */
	public static class Record {
		private final Db db;
		private final String table;

		public Record(Db db, String table) {
			this.db = db;
			this.table = table;
		}

		public List<HashMap<String, String>> getRecord(String id) {
			return db.query("SELECT * FROM " + table + " WHERE " + table + "_id = ?", id);
		}
	}

	/** "agendaremind" and "chat_Law_user_info": rows of a table matching the given columns. */
	public static class Lister {
		private final Db db;
		private final String table;

		public Lister(Db db, String table) {
			this.db = db;
			this.table = table;
		}

		public List<HashMap<String, String>> getList(HashMap<String, String> params) {
			return list(db, table, params);
		}
	}

	/** "doc": the documents of a case. */
	public static class CaseDocs {
		private final Db db;

		public CaseDocs(Db db) {
			this.db = db;
		}

		public List<HashMap<String, String>> getDocsByCaseId(String caseId) {
			return db.query("SELECT * FROM law_doc WHERE case_id = ? ORDER BY law_doc_id", caseId);
		}
	}

	/**
	 * "shop_doc": a shop document with its file rows. Others see it only while it is on the shelf
	 * (status 1); the author's own query returns it in any status.
	 */
	public static class ShopDoc {
		private final Db db;

		public ShopDoc(Db db) {
			this.db = db;
		}

		public ShopDocInfo getShoppDocInfo(String id) {
			return get("SELECT * FROM shop_doc WHERE shop_doc_id = ? AND status = '1'", id);
		}

		public ShopDocInfo getMyShoppDocInfo(String id) {
			return get("SELECT * FROM shop_doc WHERE shop_doc_id = ?", id);
		}

		private ShopDocInfo get(String sql, String id) {
			List<HashMap<String, String>> rows = db.query(sql, id);
			if (rows.isEmpty()) {
				return null;
			}
			ShopDocInfo info = new ShopDocInfo();
			info.docMap = rows.get(0);
			info.docFileMap = db.query("SELECT * FROM shop_doc_file WHERE shop_doc_id = ? ORDER BY shop_doc_file_id", id);
			return info;
		}
	}

	/**
	 * "info_doc": a court information document with its attachments. A user gets documents on
	 * the shelf and the own ones; the on-shelf query only those on the shelf.
	 */
	public static class CourtDoc {
		private final Db db;

		public CourtDoc(Db db) {
			this.db = db;
		}

		public CourtInfoDoc getCourtInfoDoc(String id, String userId) {
			return get("SELECT * FROM court_info_doc WHERE court_info_doc_id = ? AND (is_shelf = '1' OR all_user_id = ?)", id, userId);
		}

		public CourtInfoDoc getCourtInfoDocByFileId(String fileId, String userId) {
			return get("SELECT * FROM court_info_doc WHERE all_file_id = ? AND (is_shelf = '1' OR all_user_id = ?)", fileId, userId);
		}

		public CourtInfoDoc getOnShelfCourtInfoDoc(String id) {
			return get("SELECT * FROM court_info_doc WHERE court_info_doc_id = ? AND is_shelf = '1'", id);
		}

		private CourtInfoDoc get(String sql, Object... params) {
			List<HashMap<String, String>> rows = db.query(sql, params);
			if (rows.isEmpty()) {
				return null;
			}
			CourtInfoDoc doc = new CourtInfoDoc();
			doc.setCourtDocMap(rows.get(0));
			doc.setCourtDocAttachList(db.query("SELECT * FROM court_info_doc_attach WHERE court_info_doc_id = ? ORDER BY court_info_doc_attach_id",
					rows.get(0).get("court_info_doc_id")));
			return doc;
		}
	}

	/** "chat_common": id → name maps of the area tables. */
	public static class ChatCommon {
		private final Db db;

		public ChatCommon(Db db) {
			this.db = db;
		}

		public HashMap<String, String> getItems(String table, String keyColumn, String valueColumn) {
			return map(db.query("SELECT " + keyColumn + " AS k, " + valueColumn + " AS v FROM " + table));
		}

		/**
		 * Rows under a parent. Filtered by a parent's *_id column, the rows are keyed by their own
		 * id (all_city_id); filtered by a code number, by their code number (all_city → cityno).
		 */
		public HashMap<String, String> getAreaItems(String table, String parentColumn, String parentValue) {
			String key = parentColumn.endsWith("_id") ? table + "_id" : table.substring(table.indexOf('_') + 1) + "no";
			return map(db.query("SELECT " + key + " AS k, name AS v FROM " + table + " WHERE " + parentColumn + " = ?", parentValue));
		}

		private static HashMap<String, String> map(List<HashMap<String, String>> rows) {
			HashMap<String, String> map = new HashMap<String, String>();
			for (HashMap<String, String> row : rows) {
				map.put(row.get("k"), row.get("v"));
			}
			return map;
		}
	}
}
