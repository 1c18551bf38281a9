package stubs;

/**
 * Servlet "calc": the client's public address is the address its call comes from.
 */
public class CalcService {

	public String getIpAddr() {
		return LawyerServer.CALLER.get();
	}
}
