package com.novell.application.servman.services.process;

import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.zenworks.services.cmf.ExecutionEntry;

import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Carries out an execution entry: NLMs are loaded and unloaded through the native services,
 * commands and Java classes run as processes. With FLAG_WAIT_FOR_COMPLETION the process's exit
 * code is returned, otherwise 0 once it has started.
 */
public class ExecutionHandler
{
	public int Execute(ExecutionEntry ee) throws InterruptedException, IOException, ExecutionHandlerException
	{
		try
		{
			switch (ee.m_iSubType)
			{
				case ExecutionEntry.SUBTYPE_NLM:
					Services.LoadModule(join(ee.m_FileName, ee.m_Parameters));
					return 0;

				case ExecutionEntry.SUBTYPE_UNLOAD:
				case ExecutionEntry.SUBTYPE_UNLOAD_NLM:
					Services.UnloadModule(ee.m_FileName);
					return 0;

				case ExecutionEntry.SUBTYPE_JAVA:
					return run(join(join("java", ee.m_JVMParameters), join(ee.m_FileName, ee.m_Parameters)), ee.m_Flags);

				case ExecutionEntry.SUBTYPE_COMMAND:
					return run(join(ee.m_FileName, ee.m_Parameters), ee.m_Flags);

				default:
					throw new ExecutionHandlerException("Unsupported execution subtype " + ee.m_iSubType);
			}
		}
		catch (ServicesException e)
		{
			throw new ExecutionHandlerException(e.getMessage());
		}
		catch (LinkageError e)
		{
			throw new ExecutionHandlerException("Native services are not available: " + e.getMessage());
		}
	}

	/**
	 * @return whether the named module or binary is running; false if that cannot be found out
	 */
	public boolean IsRunning(String name)
	{
		try
		{
			return Services.IsBinaryRunning(name);
		}
		catch (ServicesException e)
		{
			return false;
		}
		catch (LinkageError e)
		{
			return false;
		}
	}

	private static String join(String a, String b)
	{
		if (a == null || a.length() == 0)
			return b == null ? "" : b;
		if (b == null || b.length() == 0)
			return a;
		return a + " " + b;
	}

	private static int run(String commandLine, int flags) throws InterruptedException, IOException, ExecutionHandlerException
	{
		Vector words = new Vector();
		StringTokenizer st = new StringTokenizer(commandLine);
		while (st.hasMoreTokens())
			words.addElement(st.nextToken());
		if (words.size() == 0)
			throw new ExecutionHandlerException("Nothing to execute");
		String[] cmd = new String[words.size()];
		words.copyInto(cmd);

		ProcessBuilder pb = new ProcessBuilder(cmd);
		pb.inheritIO();
		Process p = pb.start();
		if ((flags & ExecutionEntry.FLAG_WAIT_FOR_COMPLETION) != 0)
			return p.waitFor();
		return 0;
	}
}
