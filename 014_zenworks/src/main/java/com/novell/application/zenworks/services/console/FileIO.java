/*
 * Writes console lines up to a level into an append-mode log file and periodically removes old
 * entries from it. A scheduler calls scheduleFired on an IntervalSchedule of 24, which claims the
 * static cleanLog flag. startRedirection then closes the stream and makes Output queue lines in
 * m_redirectionTable while a LogChopperThread runs LogChopper on the file. endRedirection reopens
 * the file and replays the queue. m_logFileMutex guards the stream and the queue, and Release
 * waits for any running cleanup before it closes the file.
 */
package com.novell.application.zenworks.services.console;

import com.novell.application.zenworks.common.util.thread.Mutex;
import com.novell.application.zenworks.services.scheduler.schedule.IntervalSchedule;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.scheduler.ScheduleCallBack;
import com.novell.application.zenworks.services.scheduler.scheduler.Scheduler;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

public class FileIO implements ScheduleCallBack
{
	/**
	 * A flush happens once more than 25 lines have been written since the last one, so it comes on
	 * the 26th write.
	 */
	private static final int FLUSH_EVERY = 25;

	private String m_fileName;
	/**
	 * Lines whose level is at or below this value are written; it is compared as stored, with no
	 * division by 1000.
	 */
	private int m_level;
	/**
	 * Null after Release and while a cleanup holds the file; fileOutput drops lines while it is
	 * null.
	 */
	private FileOutputStream m_ostrm;
	private Mutex m_logFileMutex;

	private int m_maxLogDays;
    private Scheduler	m_scheduler;
	private Schedule	m_chopSchedule;
	/**
	 * Static, so it is shared by every FileIO. scheduleFired sets it under syncObj, and it is
	 * cleared when the chopper thread finishes or when no cleanup can start.
	 */
	private static volatile boolean cleanLog = false;
	private static Object syncObj = new Object();
	/**
	 * Non-null while a cleanup is running; Output queues lines instead of writing them during that
	 * time.
	 */
	private String m_chopFile;
	/**
	 * Lines held during a cleanup, replayed in arrival order by endRedirection.
	 */
	private Vector m_redirectionTable;

	private int m_writeCount;
	public static ResourceBundle res = ResourceBundle.getBundle("com.novell.application.zenworks.services.console.Res");
	private boolean m_isDefault = false;
	private int m_count;

	FileIO()
	{
		m_fileName = null;
		m_level = 0;
		m_ostrm = null;
		m_logFileMutex = new Mutex();
		m_maxLogDays = 0;
		m_scheduler = null;
		m_chopSchedule = null;
		m_chopFile = null;
		m_writeCount = 0;
		m_redirectionTable = new Vector(100, 100);
	}
	public void Release()
	{
		if (m_chopSchedule != null && m_scheduler != null)
		{
			m_scheduler.removeSchedule(m_chopSchedule);
		}
		m_chopSchedule = null;

		// Waits, polling once a second, for any running cleanup of this or another instance,
		// because the chopper thread reopens this file and writes to it.
		if (cleanLog)
		{
			Console.Output(ResourceBundle.getBundle("com.novell.application.zenworks.services.console.Res").getString("STR_LOG_FILE_MAINT_WAIT"), Console.LEVEL_INFORMATION);
			while (cleanLog)
			{
				try {
					Thread.currentThread().sleep(1000);
				} catch (InterruptedException ie) {
				}
			}
		}

		// The stream is closed under the mutex so no Output is in the middle of a write, and the
		// fields are cleared even if close throws.
		m_logFileMutex.acquire(true);
		try
		{
			if(m_ostrm != null)
			{
				try {
					m_ostrm.close();
				} catch (IOException ioe) {
					Console.OutputStackTrace(ioe);
				}
			}
		}
		finally
		{	
			m_ostrm = null;
			m_fileName = null;
			m_logFileMutex.release();
		}
	}
	/**
	 * Console command: "help" prints usage, no arguments prints the file and its current level,
	 * and a number from 0 to 6 is applied through Console.SetLogFile. Bad input only prints a
	 * message; the method always returns true.
	 */
	public Boolean ZenCmd_setfilelevel(String[] args) throws ZenCmdException {
		Boolean status = new Boolean(true);
		int    new_level = 0;
		String help_string;
		boolean show_help = false;

		if ( null != args && args.length > 0 ) {
			/*
			 * Check for help
			 */
			if ( args[0].equalsIgnoreCase("help") ) {
				show_help = true;
			}
		}

		if ( show_help ) {

			/* Print help */

			help_string = res.getString("STR_INFO_USAGE_SETFILELEVEL");
			help_string = Console.GetLevelInfo(help_string);
			Console.ConsoleOutput(help_string);

		} else if ( null == args || args.length == 0 ) {
			/* No arguments, print out current trace level */

			if (m_level >= 1000) {
				// A stored level of 1000 or more is shown divided by 1000, for example 4000 as 4.
				new_level = m_level / 1000;
			} else {
				new_level = m_level;
			}

			String msg = m_fileName + ": " + res.getString("STR_CURRENT_LEVEL") + new_level;
			Console.ConsoleOutput(msg);

		} else {

			try {
				new_level = Integer.parseInt(args[0]);
				if (new_level >= 0 && new_level <= 6)
				{
					Console.SetLogFile(this, m_fileName, new_level);										
					String msg = m_fileName + ": " + res.getString("STR_CURRENT_LEVEL2") + new_level;
					Console.ConsoleOutput(msg);
				}
				else
				{
					String msg = res.getString("STR_ERROR_NUMBER_OUTOFRANGE") + "\n";
					msg = msg + ( Console.GetLevelInfo(res.getString("STR_INFO_USAGE_SETFILELEVEL")) );
					Console.ConsoleOutput( msg );
				}
			} catch (NumberFormatException e) {
				Console.ConsoleOutput(args[0] + res.getString("STR_ERROR_NUMBER"));
			}
		}
		return status;
	}
	/**
	 * Output all messages that match the given level
	 */
	public void Output(String str, int level, Object id)
	{
		if (level <= m_level)
		{
			m_logFileMutex.acquire(true);
			try
			{
				// While a cleanup holds the file, each line is queued with its level and id so it
				// can be replayed later.
				if (m_chopFile != null)
				{
					m_redirectionTable.addElement(new ReDirEntry(str, level, id));
				}
				else
				{
					fileOutput(str, level, id);
				}
			}
			finally
			{
				m_logFileMutex.release();
			}
		}
	}
	private void fileOutput(String str, int level, Object id)
	{
		// Both callers hold m_logFileMutex; if the stream is null the line is dropped.
		if (m_ostrm != null)
		{
			try
			{
				if (level <= m_level)
				{
					// Uses the default charset and ends each line with CR LF, which is the same
					// ending LogChopper writes back.
					m_ostrm.write(str.getBytes());
					m_ostrm.write('\r');
					m_ostrm.write('\n');
					m_writeCount++;
					if (m_writeCount > FLUSH_EVERY)
					{
						m_ostrm.flush();
						m_writeCount = 0;
					}
				}
			}
			catch (IOException ioe)
			{
				// Write errors are reported on stderr and the line is lost.
				System.err.println(ioe.toString());
			}
		}
	}
	/**
	 * Flushes by closing the file and reopening it in append mode, all under the mutex; an
	 * IOException is ignored.
	 */
	public void flush()
	{
		m_logFileMutex.acquire(true);
		try
		{
			if(m_ostrm != null && m_fileName != null)
			{
				m_ostrm.flush();
				m_ostrm.close();
				m_ostrm = new FileOutputStream(m_fileName, true);
			}
		}
		catch (IOException ioe)
		{
		}
		finally
		{
			m_logFileMutex.release();
		}
	}
	public String getLogFile()
	{
		return m_fileName;
	}
	/**
	 * Takes over a stream that is already open. Any earlier file is released first, which can
	 * block until a running cleanup ends. If a scheduler is given, this object is registered as
	 * the callback of a new IntervalSchedule(24, false).
	 */
	public void setLogFile(String fileName, int level, FileOutputStream ostrm, int maxLogDays, Scheduler scheduler)
	{
		if (m_fileName != null)
		{
			Release();
		}
		m_writeCount = 0;
		m_fileName = fileName;
		m_level = level;
		m_ostrm = ostrm;
		m_maxLogDays = maxLogDays;
		m_scheduler = scheduler;

		if(scheduler != null)
		{
			m_chopSchedule = new IntervalSchedule(24,false);
			m_scheduler.addSchedule(m_chopSchedule,this,this,false);
			Console.Output("Log file maintenance scheduled for: " + new Date(m_chopSchedule.getCurrentDueTime()) + " " + m_fileName, Console.LEVEL_TRACE_CUSTOMER);
		}  
	}
	/**
	 * Same as the five-argument form, except that fireNow is passed on to the IntervalSchedule.
	 */
	public void setLogFile(String fileName, int level, FileOutputStream ostrm, int maxLogDays, Scheduler scheduler, boolean fireNow)
	{
		if (m_fileName != null)
		{
			Release();
		}
		m_writeCount = 0;
		m_fileName = fileName;
		m_level = level;
		m_ostrm = ostrm;
		m_maxLogDays = maxLogDays;
		m_scheduler = scheduler;

		if (m_scheduler != null)
		{
			m_chopSchedule = new IntervalSchedule(24, fireNow);
			m_scheduler.addSchedule(m_chopSchedule, this, this, false);
			Console.Output("Log file maintenance scheduled for: "
					+ new Date(m_chopSchedule.getCurrentDueTime()) + " "
					+ m_fileName, Console.LEVEL_TRACE_CUSTOMER);
		}
	}
	private void startRedirection()
	{
		// Starts only when no cleanup is running and a file is open. Otherwise it clears cleanLog
		// so a later trigger can try again.
		if (m_chopFile == null && m_fileName != null && m_ostrm != null)
		{
			try
			{
				Console.Output("Redirecting log file output to temp buffer", Console.LEVEL_TRACE_DEVELOPER);
				m_logFileMutex.acquire(true);
				try
				{
					m_redirectionTable.removeAllElements();
					// Setting m_chopFile under the mutex switches Output to queuing before the
					// stream is closed, so no line is written to a closed stream.
					m_chopFile = m_fileName;
					if (m_ostrm != null)
					{
						m_ostrm.close();
						m_ostrm = null;
					}
				}
				finally
				{
					m_logFileMutex.release();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			// The chopper thread started next works on the name captured in m_chopFile.
			Console.Output("Redirection complete...", Console.LEVEL_TRACE_DEVELOPER);
			(new LogChopperThread(this, m_chopFile, m_maxLogDays)).start();
		}
		else
		{
			cleanLog = false;
            m_chopFile = null;
		}
	}
	/**
	 * Runs on the chopper thread. It reopens the trimmed file in append mode, retrying once after
	 * 100 ms, then replays the queue under the mutex.
	 */
	private void endRedirection()
	{
		if (m_chopFile != null)
		{
			try
			{
				// The file is reopened outside the mutex; Output keeps queuing in the meantime
				// because m_chopFile is still set.
				m_ostrm = new FileOutputStream(m_chopFile, true);
			}
			catch (IOException ioe)
			{
				try
				{
					Thread.sleep(100);
					// Try again
					m_ostrm = new FileOutputStream(m_chopFile, true);
				}
				catch (Exception e)
				{
					// If both attempts fail, the queued lines are discarded and the stream stays
					// null until chopLogFile reopens it at the next trigger.
					Console.Output("Can't reopen log file.", Console.LEVEL_ERROR);
					m_ostrm = null;
                    m_chopFile = null;
					m_redirectionTable.removeAllElements();
					Console.OutputStackTrace(e);
					return;
				}
			}
			// Dump the saved data.  Blocks writes while this occurs.
			m_logFileMutex.acquire(true);
			try
			{
				int size = m_redirectionTable.size();
				for (int i = 0; i < size; i++)
				{
					ReDirEntry entry = (ReDirEntry)m_redirectionTable.elementAt(i);
					fileOutput(entry.m_line, entry.m_level, entry.m_id);
				}
				m_redirectionTable.removeAllElements();
                // Cleared under the mutex after the replay, so later lines land after the queued
                // ones in the file.
                m_chopFile = null;
			}
			finally
			{
				m_logFileMutex.release();
			}
			Console.Output("Completed removing old entries from log file...", 
				Console.LEVEL_TRACE_DEVELOPER);
		}
	}

	/**
	 * Background thread for one cleanup: it trims the file and then ends redirection. Its finally
	 * block clears cleanLog and m_chopFile even when chopping throws.
	 */
	private static class LogChopperThread extends Thread
	{
		int m_maxDays;
		String m_fileName;
		private final FileIO fileIO;

		LogChopperThread(FileIO fileIO, String cf,int maxDays)
		{
			super("Log_File_Maintenance");
			this.fileIO = fileIO;
			m_fileName = cf;
			m_maxDays = maxDays;
		}
		public void run()
		{
			try
			{
				LogChopper lc = new LogChopper(m_fileName, m_maxDays);
				lc.chopIt();
				fileIO.endRedirection();
			}
			finally
			{
				cleanLog = false;
				fileIO.m_chopFile = null;
				Console.Output("Done log file cleanup (" + m_fileName + ")...", Console.LEVEL_TRACE_CUSTOMER);
			}
		}
	}
	public void chopLogFile()
	{
		// A null stream means an earlier reopen failed. One reopen is tried before redirection
		// starts; if it fails, the cleanup is abandoned and cleanLog is cleared.
		if (m_ostrm == null)
		{
			if (m_fileName != null)
			{
				try
				{
					Console.Output("The log file was busy.  Trying to reopen the file...", Console.LEVEL_ERROR);
					m_ostrm = new FileOutputStream(m_fileName, true);
					startRedirection();
					return;
				}
				catch (IOException ioe)
				{
					Console.Output("Can't reopen log file.", Console.LEVEL_ERROR);
					m_ostrm = null;
					Console.OutputStackTrace(ioe);
				}
			}
			Console.Output("Cannot remove old entries from log file " + m_fileName + " because it is in use!", Console.LEVEL_ERROR);
			cleanLog = false;
			m_chopFile = null;
		}
		else
		{
			startRedirection();
		}
	}
	// ScheduleCallBack methods
	public void scheduleFired(Object id)
	{
		Console.Output("Schedule fired: Time to remove old entries from log file: " + m_fileName, Console.LEVEL_TRACE_DEVELOPER);
		// Testing and setting the static flag under syncObj lets only one cleanup start across all
		// FileIO instances; a trigger that arrives while it is set is ignored.
		synchronized (syncObj)
		{
			if (cleanLog)
			{
				// Someone is doing scheduled cleanup.  Ignore this trigger.
				Console.Output("Ignore this event to remove old entries from log file: " + m_fileName 
						+ ", in the middle of cleanup now." , Console.LEVEL_TRACE_CUSTOMER);
				return;
			}
			else
			{
				cleanLog = true;
			}
		}
		chopLogFile();
	}
	public void scheduleExpired(Object id)
	{
	}
	/**
	 * Returns whether the file logging is a default log file or user specified
	 */
	public boolean isDefault() {
		return m_isDefault;
	}
	/**
	 * Sets the file logging as a default log file
	 * @param isDefault True if file being logged to is the default log file.
	 *                  False if file being logged is user specified.
	 */
	public void setIsDefault(boolean isDefault) {
		this.m_isDefault = isDefault;
	}
	/**
	 * Returns the count on how many trace files this log is assigned.
	 */
	public int getCount() {
		return m_count;
	}
	/**
	 * Increments the count on how many trace files are assigned to this log.
	 */
	public void incrementCount() {
		m_count++;
	}
	/**
	 * Decrements the count on how many trace files are assigned to this log.
	 */
	public void decrementCount() {
		m_count--;
	}
	/**
	 * A queued line together with the level and id it was logged with; fileOutput checks the level
	 * again when the line is replayed.
	 */
	private	class ReDirEntry
	{
		String m_line;
		int m_level;
		Object m_id;
		ReDirEntry(String line, int level, Object id)
		{
			m_line = line;
			m_level = level;
			m_id = id;
		}
		public String toString()
		{
			return m_line;
		}
	}
}
