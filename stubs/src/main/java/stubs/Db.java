/*
 * Each instance opens its own in-memory H2 database in MySQL mode, loads schema.sql and becomes
 * Db.last; query returns rows keyed by lower-cased column label, and SQL errors become
 * IllegalStateException.
 */
package stubs;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.h2.tools.RunScript;

/**
 * The stub server's in-memory H2 database (MySQL mode), created from stubs/schema.sql.
 * Rows come back as the client's maps: lower-case column names, values as strings.
 */
public class Db {

	private final Connection conn;

	/** The database created last: tests read the server's records back through it. */
	public static Db last;

	public Db() throws Exception {
		conn = DriverManager.getConnection("jdbc:h2:mem:lawyer" + System.nanoTime() + ";MODE=MySQL;DB_CLOSE_DELAY=-1");
		RunScript.execute(conn, new InputStreamReader(Db.class.getResourceAsStream("/stubs/schema.sql"), StandardCharsets.UTF_8));
		last = this;
	}

	public synchronized List<HashMap<String, String>> query(String sql, Object... params) {
		try (PreparedStatement ps = prepare(sql, params); ResultSet rs = ps.executeQuery()) {
			ResultSetMetaData md = rs.getMetaData();
			List<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
			while (rs.next()) {
				HashMap<String, String> row = new HashMap<String, String>();
				for (int i = 1; i <= md.getColumnCount(); i++) {
					row.put(md.getColumnLabel(i).toLowerCase(), rs.getString(i));
				}
				rows.add(row);
			}
			return rows;
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public synchronized int update(String sql, Object... params) {
		try (PreparedStatement ps = prepare(sql, params)) {
			return ps.executeUpdate();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	private PreparedStatement prepare(String sql, Object... params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			ps.setObject(i + 1, params[i]);
		}
		return ps;
	}
}
