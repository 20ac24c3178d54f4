/*
 * Static access point that other code uses to reach the running DiagnoseZen, which registers
 * itself through init from its constructor, and to share a process-wide return code. Before init
 * has run, getDBConnection and getConfiguration return null.
 */
package com.novell.zenworks.zdc;

import com.novell.zenworks.zdc.boot.BootArgs;
import com.novell.zenworks.zdc.boot.Bootstrap;
import com.novell.zenworks.zdc.config.Configuration;
import com.novell.zenworks.zdc.system.OSEnvironment;

import java.sql.Connection;

public class ZDC
{
	private static DiagnoseZen __diagnose_zen = null;
	private static boolean __initialized = false;
	/**
	 * startZDC sets this to 0 before each run and returns it at the end, so any setRetCode call
	 * made during the run decides the result.
	 */
	private static int ret_code = 0;
	
	
	private ZDC()
	{
	}
	
	protected static void init(DiagnoseZen diagnose)
	{
		__initialized = true;
		__diagnose_zen = diagnose;
	}
	
	public static Connection getDBConnection()
	{
		Connection conn = null;
		
		if (__initialized)
			conn = __diagnose_zen.database_connector.getDBConnection();

		return conn;
	}
	
	public static Configuration getConfiguration()
	{
		Configuration conf = null;
		
		if (__initialized)
			conf = __diagnose_zen.conf;
		
		return conf;
	}
	
	public static boolean isOSCaseSensitive()
	{
		return OSEnvironment.getOSEnv().isCaseSensitive();
	}
	
	public static Bootstrap.MODE getMode()
	{
		return BootArgs.getInstance().getCurrentMode();
	}

	public static int getRetCode() {
		return ret_code;
	}

	public static void setRetCode(int retCode) {
		ret_code = retCode;
	}
}
