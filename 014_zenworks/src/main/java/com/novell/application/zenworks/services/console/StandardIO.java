package com.novell.application.zenworks.services.console;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The console's terminal: output goes to standard out, filtered by the level of its one
 * logging entry (whose path is the prompt), and every line typed on standard in is handed to
 * Console.ParseLine. Release stops taking commands and StartStdio takes them again.
 */
public class StandardIO implements ConsoleIO
{
	private LoggingEntry m_entry = new LoggingEntry("", 0);
	private boolean m_prompt = true;
	private Thread m_reader = null;
	private boolean m_reading = true;

	public StandardIO()
	{
		StartStdio();
	}

	public synchronized void Output(String line, int level, Object id)
	{
		// LEVEL_ALWAYS (-1) always passes; other levels are scaled like the other I/O classes.
		if (level == Console.LEVEL_ALWAYS || level / 1000 <= m_entry.GetLevel())
		{
			System.out.println(line);
		}
	}

	public synchronized LoggingEntry[] GetLoggingEntries()
	{
		return new LoggingEntry[] { m_entry };
	}

	/**
	 * The terminal has a single entry, so the new one takes its place.
	 */
	public synchronized void AddLoggingEntry(LoggingEntry entry)
	{
		m_entry = entry;
	}

	public synchronized void RemoveLoggingEntry(LoggingEntry entry)
	{
		if (m_entry.equals(entry))
		{
			m_entry = new LoggingEntry(m_entry.GetPath(), 0);
		}
	}

	public synchronized void RemoveAllLoggingEntries()
	{
		m_entry = new LoggingEntry(m_entry.GetPath(), 0);
	}

	public synchronized void Release()
	{
		m_reading = false;
	}

	public synchronized void StartStdio()
	{
		m_reading = true;
		if (m_reader != null && m_reader.isAlive())
		{
			return;
		}
		m_reader = new Thread("Console input")
		{
			public void run()
			{
				BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
				try
				{
					while (isReading(this))
					{
						showPrompt();
						String line = in.readLine();
						if (line == null)
						{
							break;
						}
						if (isReading(this) && line.trim().length() > 0)
						{
							Console.ParseLine(line);
						}
					}
				}
				catch (IOException e)
				{
				}
			}
		};
		m_reader.setDaemon(true);
		m_reader.start();
	}

	private synchronized boolean isReading(Thread t)
	{
		if (m_reader == t && !m_reading)
		{
			m_reader = null;
		}
		return m_reader == t;
	}

	private synchronized void showPrompt()
	{
		if (m_prompt && m_entry.GetPath() != null && m_entry.GetPath().length() > 0)
		{
			System.out.print(m_entry.GetPath() + " ");
			System.out.flush();
		}
	}

	public synchronized void PromptOn()
	{
		m_prompt = true;
	}

	public synchronized void PromptOff()
	{
		m_prompt = false;
	}
}
