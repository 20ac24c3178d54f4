/*
 * Implements the console's built-in commands as public methods named ZenCmd_ plus the command
 * name. Each method takes the command's arguments as a String array that may be null or empty, and
 * returns a Boolean. The prompt, time, DBG_threads, version and setfilelevel commands treat a
 * first argument of "help", in any case, as a request for usage text. Every command does its work
 * through static Console methods, the loader singleton, System properties or the FileIO objects in
 * Console.m_fileIOs.
 */
package com.novell.application.zenworks.services.console;

/**
 * This class is entirely for Console private methods (such
 * as prompt, clearScreen, etc).
 */


public class StandardConsoleMethods extends Thread{
	// Reference to resource bundle with strings in the appropiate locale.
	public java.util.ResourceBundle res = 
		java.util.ResourceBundle.getBundle(
		 "com.novell.application.zenworks.services.console.Res");


	/**
	 * Package-private, so only classes in this package can create the command object.
	 */
	StandardConsoleMethods(){
	}

	/**
	 * Prints the current prompt or sets the prompt, if one is
	 * specified.
	 */

	public Boolean ZenCmd_prompt(String[] a)
	  throws ZenCmdException{
		// "help" only prints the usage text and leaves the prompt unchanged.
		if((null != a) && 
			(a.length > 0)&& 
			(a[0].equalsIgnoreCase("help"))){
			Console.ConsoleOutput(res.getString("STR_INFO_USAGE_PROMPT"));
		} else{
			if((null != a) && 
				(a.length != 0)){
				// The arguments are joined with single spaces. For example, {"my","box"} becomes
				// "my box", and then ">" is added to give "my box>". An argument that already ends
				// in ">" is left as it is.
				String newPrompt = a[0];
				int i;
				for(i = 1; i < a.length; i++){
					String temp = newPrompt + " ";
					newPrompt = temp + a[i];
				}

				if(!newPrompt.endsWith(">")){
					newPrompt = newPrompt + ">";
				}
				Console.SetConsolePrompt(newPrompt);
				Console.ConsoleOutput(res.getString("STR_CURRENT_PROMPT2")
					+ Console.GetConsolePrompt());
			} else {
				// With no arguments the command only reports the prompt it reads back from
				// Console.
				Console.ConsoleOutput(res.getString("STR_CURRENT_PROMPT")
					+ Console.GetConsolePrompt());
			}
		}
		return new Boolean(true);
	}

	/**
	 * Prints the current time.
	 */

	public Boolean ZenCmd_time(String[] a)
	  throws ZenCmdException{
		if((null != a) && 
			(a.length > 0)&& 
			(a[0].equalsIgnoreCase("help"))){
			Console.ConsoleOutput(res.getString("STR_INFO_TIME"));
		} else {
			DisplayTime();
		}
		return new Boolean(true);
	}

	/**
	 * Prints the current time.
	 */
	private void DisplayTime(){
		// Both lines are formatted from one Date object, so the date and the time match. The time
		// uses a 12-hour clock followed by an AM/PM marker and the time zone.
		java.util.Date d = new java.util.Date(); 
		java.text.SimpleDateFormat dateFormatter = 
			new java.text.SimpleDateFormat("yyyy.MM.dd E");
		java.text.SimpleDateFormat timeFormatter = 
			new java.text.SimpleDateFormat("hh:mm:ss a zzz");
		StringBuffer temp = 
		  new StringBuffer(res.getString("STR_CURRENT_DATE"));
		temp.append(dateFormatter.format(d));
		temp.append("\n");
		temp.append(res.getString("STR_CURRENT_TIME"));
		temp.append(timeFormatter.format(d));
		temp.append("\n\n");
		Console.ConsoleOutput(temp.toString());
	}

	/**
	 * Un-enhanced debug info for threads.
	 */

	public Boolean ZenCmd_DBG_threads(String[] a)
	  throws ZenCmdException{
		if((null != a) && 
			(a.length > 0)&& 
			(a[0].equalsIgnoreCase("help"))){
			Console.ConsoleOutput(res.getString("STR_INFO_THREADS"));
		} else {
			ListAllThreads();
		}
		return new Boolean(true);
	}

	/**
	 * Exits the Console.
	 */

	public Boolean ZenCmd_exit(String[] a)
	  throws ZenCmdException{
		com.novell.application.zenworks.loader.ZENLoader dce =
		  com.novell.application.zenworks.loader.ZENLoader.getInstance();
		dce.shutdown();
		return new Boolean(true);
	}


	/**
	 * Follows getParent up to the topmost group, so the listing covers every group under it and
	 * not only the caller's group.
	 */
	private void ListAllThreads(){
		ThreadGroup tg = Thread.currentThread().getThreadGroup();

		ThreadGroup tg1 = tg;
		while ((tg1 = tg1.getParent()) != null){
			tg = tg1;
		}
		Console.ConsoleOutput(GetGroupInfo(tg,""));
	}

	private String GetGroupInfo(ThreadGroup tg,String ind){
		if (tg == null) return "";
		int ngroups, nthreads;
		Thread tarray[];
		ThreadGroup garray[];
		// The arrays are sized from activeCount and activeGroupCount, which are only estimates.
		// Slots that enumerate leaves empty stay null, which is why both formatters return "" when
		// given null.
		nthreads = tg.activeCount();
		ngroups = tg.activeGroupCount();
		tarray = new Thread[nthreads];
		garray = new ThreadGroup[ngroups];
		tg.enumerate(tarray,false);
		tg.enumerate(garray,false);
		String info = 
			ind + res.getString("STR_THREAD_GROUP") + tg.getName() +
			res.getString("STR_MAX_PRIORITY") + tg.getMaxPriority() + 
			(tg.isDaemon()?res.getString("STR_DAEMON"):"") + "\r\n";
		int i;
		// The group's own threads are listed before its subgroups. Each nested level is indented
		// by four more spaces through the recursive call.
		for (i = 0; i < nthreads; i++){
			info = info + 
				GetThreadInfo(tarray[i],ind + "    ");
		}
		for (i = 0; i < ngroups; i++){
			info = info + 
				GetGroupInfo(garray[i],ind + "    ");
		}
		return info;
	}

	private String GetThreadInfo(Thread t, String ind){
		if (t == null) return "";
		return ind + res.getString("STR_THREAD") + t.getName() +
			res.getString("STR_PRIORITY") + t.getPriority() +
			(t.isDaemon()?res.getString("STR_DAEMON"):"") +
			(t.isAlive()?"":res.getString("STR_NOT_ALIVE")) +
			"\r\n";
	}

	/**
	 * This command has no help text, and any arguments are ignored.
	 */
	public Boolean ZenCmd_DBG_debugOn(String[] a)
	  throws ZenCmdException{
		Console.debugOn();
		return new Boolean(true);
	}



	public Boolean ZenCmd_DBG_debugOff(String[] a)
	  throws ZenCmdException{
		Console.debugOff();
		return new Boolean(true);
	}



	public Boolean ZenCmd_DBG_logConsoleOutputOn(String[] a)
		throws ZenCmdException{
		Console.logConsoleOutput(true);
		return new Boolean(true);
	}

	public Boolean ZenCmd_DBG_logConsoleOutputOff(String[] a)
		throws ZenCmdException{
		Console.logConsoleOutput(false);
		return new Boolean(true);
	}

	/**
	 * Unlike ZenCmd_exit, which asks ZENLoader to shut down, this ends the JVM at once with status
	 * 0.
	 */
	public Boolean ZenCmd_DBG_systemExit(String[] a)
	  throws ZenCmdException{
		System.exit(0);
		return new Boolean(true);
	}

	public Boolean ZenCmd_version(String[] a)
	  throws ZenCmdException{
		if((null != a) && 
			(a.length > 0)&& 
			(a[0].equalsIgnoreCase("help"))){
			StringBuffer sb = new StringBuffer(
			  "Version -- Show product version.");
			sb.append("\nUSAGE:\tVersion");
			Console.ConsoleOutput(sb.toString());
		} else {
			// If the version.zfs property is not set, the command prints nothing and returns
			// false. sp.version.zfs is optional and only adds the Support Pack part.
			if (System.getProperty("version.zfs") == null) {
				return new Boolean(false);
			}
			StringBuffer sb = new StringBuffer("\n\nZENworks ");
			sb.append(System.getProperty("version.zfs"));
			sb.append(" Server Management ");
			String ver = System.getProperty("sp.version.zfs");
			if (ver != null) {
				sb.append("- Support Pack ");
				sb.append(ver);
			}
			sb.append("\n");
			sb.append(System.getProperty("copyright.zfs"));
			sb.append("\nAll rights reserved.\n");
			sb.append("U.S. Patents 5,910,803; 5,963,938; 6,052,724; 6,061,743; 6,067,093. Patent Pending.");
    		sb.append("\n\n");
			Console.ConsoleOutput(sb.toString());
		}

		return new Boolean(true);
	}

		/**
		 * Sets the level of all file outputs. The level must be
		 * a number from 0 to 6000; it is passed on to each FileIO.
		 * @param a An array of arguments -- see usage for 
		 * parameter requirements.
		 */
		public Boolean ZenCmd_setfilelevel(String[] a)
			throws ZenCmdException{

			int n = 0;
			if((null != a) && 
				(a.length > 0)&& 
				(a[0].equalsIgnoreCase("help"))){
				Console.ConsoleOutput(Console.GetLevelInfo(
					res.getString("STR_INFO_USAGE_SETFILELEVEL")));
				return new Boolean(true);
			}
			// With no arguments, each FileIO receives the same null or empty array, so each one
			// decides how to respond.
			if((null == a) || 
				(a.length == 0)){
				for(n = 0; n < Console.m_fileIOs.size(); n++){
					((FileIO)Console.m_fileIOs.get(n)).
						ZenCmd_setfilelevel(a);
				}
				return new Boolean(true);
			}
			try{
				n = Integer.parseInt(a[0]);
			}catch(NumberFormatException e){
				Console.ConsoleOutput(
					a[0] + res.getString("STR_ERROR_NUMBER"));
				return new Boolean(true);
			}

			// The check allows values from 0 to 6000 inclusive. For example, "7000" prints the
			// range error and the usage text, and "abc" prints "abc is not a number". In both
			// cases the command returns true.
			if((n < 0) || (n > 6000)){
				Console.ConsoleOutput(
					res.getString("STR_ERROR_NUMBER_OUTOFRANGE")
					+"\n"+
					Console.GetLevelInfo(
					res.getString("STR_INFO_USAGE_SETFILELEVEL")));
				return new Boolean(true);
			}
			// n is reused here as the loop index. Each FileIO receives the original strings rather
			// than the parsed number.
			for(n = 0; n < Console.m_fileIOs.size(); n++){
				((FileIO)Console.m_fileIOs.get(n)).
					ZenCmd_setfilelevel(a);
			}
			return new Boolean(true);
		}
}
