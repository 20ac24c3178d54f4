package com.novell.install.zenworks.inventory;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The log of the upgrade packages: one line per entry in ZENCPK.log in the package's working
 * directory. Errors while writing are swallowed, like the other package helpers do.
 */
class ZENCPKLog
{

/**
 * Writes one entry to the log.
 *
 * @param path Working directory holding the log
 * @param message Text of the entry
 * @param severity "Informational" or "Critical"
 * @param append true adds the entry to the log, false starts the log anew with it (the first
 *	entry of a run)
 */
public static void LogEntry( String path, String message, String severity, boolean append )
{
	String filePath = path + "" + ZENCPKUtility.getPathSeparator() + "ZENCPK.log";
	try
	{
		PrintWriter out = new PrintWriter( new FileWriter( filePath, append ) );
		out.println( new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" ).format( new Date() )
			+ " [" + severity + "] " + message );
		out.close();
	}
	catch ( Exception e )
	{
	}
}
}
