/*
 * Looks up the local machine's host name, logging a lookup failure and returning an empty string
 * instead of throwing.
 */
package core.util.net;

import core.util.log.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class NetUtil {
	
	public static final String getLocalHostName() {
		try {
			InetAddress localhost = InetAddress.getLocalHost();
		    return localhost.getHostName();
		} catch (UnknownHostException e) {
			Log.put("getLocalHostName", e);
		}
		return "";
	}	

}
