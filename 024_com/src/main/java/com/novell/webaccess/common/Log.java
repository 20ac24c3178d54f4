package com.novell.webaccess.common;

import java.io.PrintStream;
import java.util.Date;

/**
 * The server log. A message is written when its level is not above the
 * level the log was opened with.
 */
public class Log
{
	private PrintStream m_out;
	private int m_level;

	public Log(PrintStream out, int level)
	{
		m_out = out;
		m_level = level;
	}

	public void logMessage(String message, String user, String address, String source, int level, int category)
	{
		if (level > m_level)
			return;
		StringBuffer sb = new StringBuffer();
		sb.append(new Date()).append(" [").append(category).append("] ").append(message);
		if (user != null)
			sb.append(" user=").append(user);
		if (address != null)
			sb.append(" address=").append(address);
		if (source != null)
			sb.append(" source=").append(source);
		m_out.println(sb.toString());
	}
}
