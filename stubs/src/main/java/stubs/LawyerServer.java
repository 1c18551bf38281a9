package stubs;

import com.caucho.hessian.server.HessianSkeleton;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the lawyer client's server, which cannot be had: answers the Hessian calls of
 * the client at http://127.0.0.1:9080/Lawyer/&lt;servlet&gt; from an in-memory H2 database and a
 * files folder, and serves that folder over plain HTTP (update packages, downloads, uploads).
 * Start: java stubs.LawyerServer [files-folder]   (default server-files)
 */
public class LawyerServer {

	public static final int PORT = 9080;

	/** Address of the caller of the Hessian call being answered on this thread. */
	static final ThreadLocal<String> CALLER = new ThreadLocal<String>();

	private final File files;
	private final Map<String, HessianSkeleton> skeletons = new HashMap<String, HessianSkeleton>();

	public LawyerServer(File files) throws Exception {
		this.files = files;
		files.mkdirs();
		Db db = new Db();
		Map<String, Object> services = new HashMap<String, Object>();
		CommonService common = new CommonService(db, files);
		services.put("common", common);
		services.put("CommonInterface", common);
		services.put("FZXVersionInterface", new VersionService(files));
		services.put("LikeManagerInterface", new LikeManagerService(db));
		services.put("word_segmentation", new HelperServices.Segmentation(db));
		services.put("quote", new HelperServices.Record(db, "help_quote"));
		services.put("valuetype", new HelperServices.Record(db, "help_dic_valuetype"));
		services.put("agendaremind", new HelperServices.Lister(db, "agenda_remind"));
		services.put("chat_Law_user_info", new HelperServices.Lister(db, "law_user_info"));
		services.put("doc", new HelperServices.CaseDocs(db));
		services.put("shop_doc", new HelperServices.ShopDoc(db));
		services.put("info_doc", new HelperServices.CourtDoc(db));
		services.put("chat_common", new HelperServices.ChatCommon(db));
		OfficeService office = new OfficeService(db);
		services.put("office", office);
		services.put("OpenInterface", new OpenService(db, office));
		services.put("chat_select_common", new AccountService(db));
		services.put("city", new CityService(db));
		services.put("all_find_password", new FindPasswordService(db));
		services.put("calc", new CalcService());
		services.put("drive", new DriveService(db));
		FileService.register(services, db, files);
		for (Map.Entry<String, Object> e : services.entrySet()) {
			skeletons.put(e.getKey(), new HessianSkeleton(e.getValue(), e.getValue().getClass()));
		}
	}

	public static HttpServer start(File files) throws Exception {
		final LawyerServer server = new LawyerServer(files);
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
		http.createContext("/Lawyer/", server::handle);
		http.setExecutor(Executors.newCachedThreadPool());
		http.start();
		System.out.println("Lawyer stub server on http://127.0.0.1:" + PORT + "/Lawyer/ , files in " + files.getAbsolutePath());
		return http;
	}

	public static void main(String[] args) throws Exception {
		start(new File(args.length > 0 ? args[0] : "server-files"));
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath().substring("/Lawyer/".length());
			HessianSkeleton skeleton = skeletons.get(path);
			if ("upload".equals(path) && "POST".equals(ex.getRequestMethod())) {
				FileService.upload(ex, files);
				return;
			}
			if (skeleton != null && "POST".equals(ex.getRequestMethod())) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				CALLER.set(ex.getRemoteAddress().getAddress().getHostAddress());
				skeleton.invoke(ex.getRequestBody(), out);
				ex.getResponseHeaders().set("Content-Type", "x-application/hessian");
				send(ex, 200, out.toByteArray());
				return;
			}
			File f = new File(files, path);
			if ("GET".equals(ex.getRequestMethod()) && f.isFile()
					&& f.getCanonicalPath().startsWith(files.getCanonicalPath() + File.separator)) {
				send(ex, 200, Files.readAllBytes(f.toPath()));
				return;
			}
			send(ex, 404, new byte[0]);
		} catch (Throwable t) {
			t.printStackTrace();
			send(ex, 500, new byte[0]);
		}
	}

	private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		OutputStream os = ex.getResponseBody();
		os.write(body);
		os.close();
	}
}
