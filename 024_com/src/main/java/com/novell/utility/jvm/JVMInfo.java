package com.novell.utility.jvm;

import java.lang.management.LockInfo;
import java.lang.management.ManagementFactory;
import java.lang.management.MonitorInfo;
import java.lang.management.ThreadInfo;
import java.util.Iterator;
import java.util.Map;

/**
 * Diagnostic dumps of the running JVM, written to standard output: every thread with its stack,
 * and the monitors each thread holds or waits for.
 */
public class JVMInfo
{
	/** Prints each live thread's name, state and stack. */
	public static void DumpThreads()
	{
		Map traces = Thread.getAllStackTraces();
		System.out.println("Threads: " + traces.size());
		for (Iterator it = traces.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry e = (Map.Entry)it.next();
			Thread t = (Thread)e.getKey();
			System.out.println("\"" + t.getName() + "\" " + t.getState() + (t.isDaemon() ? " daemon" : ""));
			StackTraceElement[] stack = (StackTraceElement[])e.getValue();
			for (int i = 0; i < stack.length; i++)
				System.out.println("\tat " + stack[i]);
		}
	}

	/** Prints, for each thread, the monitors it holds and the lock it is blocked on or waits for. */
	public static void DumpMonitors()
	{
		ThreadInfo[] infos = ManagementFactory.getThreadMXBean().dumpAllThreads(true, true);
		System.out.println("Monitors:");
		for (int i = 0; i < infos.length; i++)
		{
			ThreadInfo info = infos[i];
			MonitorInfo[] held = info.getLockedMonitors();
			LockInfo waiting = info.getLockInfo();
			if (held.length == 0 && waiting == null)
				continue;
			System.out.println("\"" + info.getThreadName() + "\" " + info.getThreadState());
			for (int j = 0; j < held.length; j++)
				System.out.println("\towns " + held[j]);
			if (waiting != null)
				System.out.println("\twaits for " + waiting
					+ (info.getLockOwnerName() != null ? " owned by \"" + info.getLockOwnerName() + "\"" : ""));
		}
	}
}
