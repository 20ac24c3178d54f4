/*
 * Sends console lines by mail: each registered entry whose level admits the line and whose user
 * object is an SmtpTarget gets the line through SendMessage.
 */
package com.novell.application.zenworks.services.console;

import com.novell.application.zenworks.common.util.smtp.SmtpTarget;

import java.util.Vector;

public class EmailIO implements ConsoleIO
{
	private Vector m_loggingEntries;

	EmailIO()
	{
		m_loggingEntries = new Vector();
	}
	public void Release()
	{
	}
	public void Output(String line, int level, Object id)
	{
		int count = m_loggingEntries.size();
		// Integer division by 1000 brings the incoming level to the entries' 0–6 scale; for
		// example 3500 becomes 3, so entries at level 3 or above send the line.
		level = level / 1000;
		if (0 == count) {
			return;
		}
		for (int i = 0; i < count; i++)
		{
			LoggingEntry elem = (LoggingEntry)m_loggingEntries.elementAt(i);
			// Entries whose user object is not an SmtpTarget are skipped without notice.
			Object lid = elem.GetUserObject();
			if(level <= elem.GetLevel())
			{
				if(lid instanceof SmtpTarget)
				{
					SmtpTarget target = (SmtpTarget)lid;
					target.SendMessage(line);
				}
			}
		}
	}
	public LoggingEntry[] GetLoggingEntries()
	{
		LoggingEntry[] entries = new LoggingEntry[m_loggingEntries.size()];
		m_loggingEntries.copyInto(entries);
		return entries;
	}
	public void AddLoggingEntry (LoggingEntry entry)
	{
		// Removing first keeps one entry per path, since LoggingEntry.equals compares paths only,
		// and moves a re-added entry to the end.
		m_loggingEntries.removeElement(entry);
		m_loggingEntries.addElement(entry);
	}
	public void RemoveLoggingEntry(LoggingEntry entry)
	{
		m_loggingEntries.removeElement(entry);
	}
	public void RemoveAllLoggingEntries()
	{
		m_loggingEntries.removeAllElements();
	}
}
