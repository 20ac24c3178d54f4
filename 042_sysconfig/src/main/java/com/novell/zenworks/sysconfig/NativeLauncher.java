package com.novell.zenworks.sysconfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static helpers that start an external command through ProcessBuilder. Every overload ends up in
 * the eight-argument String[] runCommand, or in runStandAloneCommand.
 */
public class NativeLauncher {

    /**
     * Run a command. 
     * 
     * @param argv
     *            the list of arguments to invoke
     * @param workingDirectory
     *            the directory that you want configuration commands to be
     *            executed from
     * @param results
     *            receives the output of the command, may be null
     * @param logger
     *            the logger to use, may be null
     * 
     * @return the exit code of the command
     * @throws LauncherException
     *             if the command could not be run
     */
    public static int runCommand(String[] argv, File workingDirectory, StringBuffer results,Logger logger)
    		throws LauncherException
    {
    	return runCommand(argv, workingDirectory, null, results, null, logger);
    }

    /**
     * Run a command. 
     * 
     * @param command
     *            the command to invoke
     * @param arguments
     *            the arguments to pass to the executable
     * @param results
     *            receives the output of the command, may be null
     * @param logger
     *            the logger to use, may be null
     * 
     * @return the exit code of the command
     * @throws LauncherException
     *             if the command could not be run
     */
    public static int runCommand(String command, String arguments, StringBuffer results, Logger logger)
    		throws LauncherException
    {
    	return runCommand(command, arguments, null, null, results, logger);
    }

    /**
     * Run a command. 
     * 
     * @param command
     *            the command to invoke
     * @param arguments
     *            the arguments to pass to the executable
     * @param logger
     *            the logger to use, may be null
     * 
     * @return the exit code of the command
     * @throws LauncherException
     *             if the command could not be run
     */
    public static int runCommand(String command, String arguments,Logger logger)
    		throws LauncherException
    {
    	return runCommand(command, arguments, null, null, null, logger);
    }

    /**
     * Run a command. 
     * 
     * @param command
     *            the command to invoke
     * @param arguments
     *            the arguments to pass to the executable
     * @param envp
     *            the command environment to use
     * @param logger
     *            the logger to use, may be null
     * 
     * @return the exit code of the command
     * @throws LauncherException
     *             if the command could not be run
     */
    public static int runCommand(String command, String arguments, Map<String, String> envp,Logger logger)
    		throws LauncherException
    {
    	return runCommand(command, arguments, envp, null, null, logger);
    }

    /**
     * Run a command. 
     * 
     * @param command
     *            the command to invoke
     * @param arguments
     *            the arguments to pass to the executable
     * @param envp
     *            the command environment
     * @param stdinb
     *            the input stdin array
     * @param output
     *            receives the output of the command, may be null
     * @param logger
     *            the logger to use, may be null
     * @param logLevel
     *            the level the command line is logged at
     * 
     * @return the exit code of the command
     * @throws LauncherException
     *             if the command could not be run
     */
    public static int runCommand(String command, String arguments, Map<String, String> envp, byte[] stdinb, StringBuffer output,Logger logger, Level logLevel)
    		throws LauncherException
    {
        // split the arguments on spaces, keeping double-quoted arguments together
        ArrayList<String> list = new ArrayList<String>();
        // The command itself is always argv[0], and it is never split or unquoted.
        list.add(command);
        // With null arguments the command runs with no arguments.
        if (null != arguments)
        {
            // Runs of spaces count as one separator, so no empty arguments come out of this loop.
            StringTokenizer tokenizer = new StringTokenizer(arguments, " ");
            
            while (tokenizer.hasMoreTokens())
            {
                String token = tokenizer.nextToken(" ");
                
                // handle quotes - an opening quote joins the tokens up to the closing quote,
                // a token quoted on both ends loses its quotes
                if (token.startsWith("\"") && !token.endsWith("\""))
                {
                    // Switching the delimiter to a double quote reads the raw text up to the
                    // closing quote, inner spaces included. Unlike the case below, the joined
                    // token keeps its quotes: -f "a  b" x gives [-f, "a  b", x].
                    token += tokenizer.nextToken("\"") + "\"";
                    // The quote-delimited read stops at the closing quote. This call consumes that
                    // quote and puts the space delimiter back before the next loop test.
                    tokenizer.nextToken(" ");
                }
                else if (token.startsWith("\"") && token.endsWith("\""))
                {
                    // A single quoted word such as "abc" becomes abc.
                    token = token.substring(1, token.length()-1);
                }

                list.add(token);
            }
        }

        // A null working directory leaves the child in the JVM's current directory.
        return runCommand(list, null, envp, output, stdinb, logger, logLevel);
    }
	public static int runCommand(String command, String arguments, Map<String, String> envp, byte[] stdinb, StringBuffer output,Logger logger)
    		throws LauncherException
    {
    	// The command line is logged at FINER when no level is given.
    	return runCommand(command, arguments, envp, stdinb, output, logger, Level.FINER);
    }
    /**
     * Run a command
     * 
     * @param argv
     *            the list of arguments to invoke
     * @param workingDirectory
     *            the directory that you want configuration commands to be
     *            executed from
     * @param envp
     *            the command environment
     * @param results
     *            receives the output of the command, may be null
     * @param logger
     *            the logger to use, may be null
     * 
     * @return the exit code of the command
     * @throws LauncherException
     *             if the command could not be run
     */
    public static int runCommand(List<String> argv, File workingDirectory,
                                 Map<String, String> envp, StringBuffer results,Logger logger)
    		throws LauncherException
    {
    	return runCommand(argv, workingDirectory, envp, results, null, logger);
    }

    /**
     * Run a command
     * 
     * @param argv
     *            the list of arguments to invoke
     * @param workingDirectory
     *            the directory that you want configuration commands to be
     *            executed from
     * @param envp
     *            the command environment
     * @param results
     *            receives the output of the command, may be null
     * @param stdinb
     *            the input stdin array
     * @param logger
     *            the logger to use, may be null
     * @param logLevel
     *            the level the command line is logged at
     * 
     * @return the exit code of the command
     * @throws LauncherException
     *             if the command could not be run
     */
    public static int runCommand(List<String> argv, File workingDirectory,
                                 Map<String, String> envp, StringBuffer results, byte[] stdinb,Logger logger, Level logLevel)
    		throws LauncherException
    {
        return runCommand(argv.toArray(new String[argv.size()]),
        		workingDirectory, envp, results, stdinb, logger, logLevel);
    }
    public static int runCommand(List<String> argv, File workingDirectory,
        Map<String, String> envp, StringBuffer results, byte[] stdinb,Logger logger)
		throws LauncherException
    {
        return runCommand(argv.toArray(new String[argv.size()]),
        		workingDirectory, envp, results, stdinb, logger);
    }
    /**
     * Run a command
     * 
     * @param argv
     *            the array of arguments to invoke
     * @param workingDirectory
     *            the directory that you want configuration commands to be
     *            executed from
     * @param envp
     *            the command environment
     * @param results
     *            receives the output of the command, may be null
     * @param logger
     *            the logger to use, may be null
     * 
     * @return the exit code of the command
     * @throws LauncherException
     *             if the command could not be run
     */
    public static int runCommand(String[] argv, File workingDirectory,
                                 Map<String, String> envp, StringBuffer results,Logger logger)
    		throws LauncherException
    {
    	return runCommand(argv, workingDirectory, envp, results, null, logger);
    }
    /**
     * Run a command
     * 
     * @param argv
     *            the array of arguments to invoke
     * @param workingDirectory
     *            the directory that you want configuration commands to be
     *            executed from
     * @param envp
     *            the command environment
     * @param results
     *            receives the output of the command, may be null
     * @param stdinb
     *            the input stdin array
     * @param logger
     *            the logger to use, may be null
     * 
     * @return the exit code of the command
     * @throws LauncherException
     *             if the command could not be run
     */
    public static int runCommand(String[] argv, File workingDirectory,
    		Map<String, String> envp, StringBuffer results, byte[] stdinb,Logger logger)
    		throws LauncherException
    {
		// The process is never wrapped in su here, because runAs is null.
		return runCommand(argv, workingDirectory, envp, results, stdinb, logger, Level.FINER, null);
    }
    
    public static int runCommand(String[] argv, File workingDirectory,
    		Map<String, String> envp, StringBuffer results, byte[] stdinb,Logger logger, Level logLevel)
    		throws LauncherException
    {
		return runCommand(argv, workingDirectory, envp, results, stdinb, logger, logLevel, null);
    }
    
    
    /**
     * Run a command
     * 
     * @param argv
     *            the array of arguments to invoke
     * @param workingDirectory
     *            the directory that you want configuration commands to be
     *            executed from
     * @param envp
     *            the command environment
     * @param results
     *            receives the output of the command, may be null
     * @param stdinb
     *            the input stdin array
     * @param logger
     *            the logger to use, may be null
     * @param logLevel
     *            the level the command line is logged at
     * @param runAs
     *            if not null, on Linux the command is run as the zenworks user
     * 
     * @return the exit code of the command
     * @throws LauncherException
     *             if the command could not be run
     */
    public static int runCommand(String[] argv, File workingDirectory,
                                 Map<String, String> envp, StringBuffer results, byte[] stdinb,Logger logger, Level logLevel, String runAs)
    		throws LauncherException
    {
    	// create the process builder and launch the process
    	ProcessBuilder pb;
        ThreadedStreamReader tsr;
        Process proc = null;
        int ret=0;
        Thread sr = null;
        
        try
        {
			// This is built before any su wrapping, so the log shows the command as the caller
			// gave it.
			String fullCommand = java.util.Arrays.toString(argv);

			 // Level.OFF passes every level filter, so it is checked here to mean "do not log the
			 // command".
			 if (logger!=null && logLevel!=Level.OFF)
		    	 {
		    	logger.log(logLevel,"Running command: " + fullCommand);
		    	 }
			StringBuffer buffer = null;
			// Only whether runAs is null matters. Its value is not used, the target user is always
			// zenworks, and on other systems runAs is ignored.
			if (runAs!=null && SystemConfig.isLinux())
			{
				ArrayList<String> newArgs = new ArrayList<String>();
				// su -s /bin/bash zenworks -c '<quoted arguments>'
				newArgs.add("su");
				newArgs.add("-s");
				newArgs.add("/bin/bash");
				newArgs.add("zenworks");
				newArgs.add("-c");
				
				
				buffer = new StringBuffer();
				
				// Each embedded single quote becomes '\'' (close, escaped quote, reopen), so it's
				// becomes 'it'\''s'.
				for (String arg : argv)
				{
					// single-quote each argument so the shell passes it through unchanged
					buffer.append("'").append(arg.replace("'", "'\\''")).append("'");
					// The trailing space after the last argument is harmless to the shell.
					buffer.append(" ");
				}//for
				newArgs.add(buffer.toString());
				
				// From here argv[0] is "su". The reader thread name and the error log use that,
				// not the original command.
				argv = newArgs.toArray(new String[newArgs.size()]);
			}
			
			pb = new ProcessBuilder(argv);

            // Stderr is merged into stdout so that one reader sees both streams, and neither pipe
            // is left unread.
            pb.redirectErrorStream(true);

            if (workingDirectory != null)
            {
                pb.directory(workingDirectory);
            }

            // setup the command environment
            if (envp != null)
            {
                // The entries are added to the inherited environment rather than replacing it.
                // Same-named variables are overwritten.
                pb.environment().putAll(envp);
            }

            // start the process
            proc = pb.start();

            // write to the stdin
            try {
                // If the write fails, exitValue only succeeds when the child has already exited.
                // Otherwise IllegalThreadStateException goes to the outer handler, which destroys
                // the process.
                if (null != stdinb)
                {
                    proc.getOutputStream().write(stdinb);
                    proc.getOutputStream().flush();
                }
            } catch(IOException ioe) {
            	//this is used for commands that just don't take input (that's IO parameters standpoint
            	//not in its behavior
                ret = proc.exitValue();
            }
        	// Output is read on a separate thread so the pipe keeps draining while this thread
        	// blocks in waitFor.
        	tsr = new ThreadedStreamReader(proc.getInputStream(),logger, logLevel);
            sr = new Thread(tsr);
            sr.setName(argv[0]);
            // As a daemon, a stuck reader cannot keep the JVM alive.
            sr.setDaemon(true);
            sr.start();
            // This replaces any value set by the failed stdin write above.
            ret = proc.waitFor();
        	if (results!=null)
            {
        		// The join ensures all output has been read before it is copied. When results is
        		// null, nothing waits for the reader.
        		sr.join();
            	results.append(tsr.getOutput());
            }
        }
		catch (Exception exception)
		{
           	// Failures are logged only at FINEST. Every exception, including an interrupted wait,
           	// leaves as LauncherException.
           	if (logger!=null)
           	{
           		logger.log(Level.FINEST,"Error executing command : "+argv[0],exception);
           	}
           	try
            {
           		// Destroying the child keeps it running on after the call has failed.
           		if (proc!=null)
           			proc.destroy();
            }
            catch (Exception ignore)
            {
            }

			throw new LauncherException(exception);
		}
        finally
        {
        	try
            {
        		// This runs on both success and failure. After a normal exit it returns at once;
        		// after destroy it waits for the child to end.
        		if (proc!=null)
        			proc.waitFor();
            }
            catch (InterruptedException ignore)
            {
            }
        	// The reader is interrupted whether or not it was joined.
        	if (sr!=null)
        		sr.interrupt();
        }
        // For a su-wrapped command this is su's exit status.
        return ret;
    }
	
	/**
	 * Starts the command and returns without waiting for it or reading its output. Logging, su
	 * wrapping, environment and stdin are handled as in runCommand.
	 */
	public static int runStandAloneCommand(String[] argv, File workingDirectory,
    		Map<String, String> envp, byte[] stdinb,Logger logger, Level logLevel, String runAs)
    		throws LauncherException
	{
    	// create the process builder and launch the process
    	ProcessBuilder pb;
        Process proc = null;
        // This stays 0 unless the stdin write fails after the child has already exited, in which
        // case it holds the child's exit code.
        int ret=0;
        
        try
        {
			String fullCommand = java.util.Arrays.toString(argv);

			 if (logger!=null && logLevel!=Level.OFF)
		    	 {
		    	logger.log(logLevel,"Running command: " + fullCommand);
		    	 }
			
			StringBuffer buffer = null;
			if (runAs!=null && SystemConfig.isLinux())
			{
				ArrayList<String> newArgs = new ArrayList<String>();
				// su -s /bin/bash zenworks -c '<quoted arguments>'
				newArgs.add("su");
				newArgs.add("-s");
				newArgs.add("/bin/bash");
				newArgs.add("zenworks");
				newArgs.add("-c");
				
				
				buffer = new StringBuffer();
				
				for (String arg : argv)
				{
					// single-quote each argument so the shell passes it through unchanged
					buffer.append("'").append(arg.replace("'", "'\\''")).append("'");
					buffer.append(" ");
				}//for
				newArgs.add(buffer.toString());
				
				argv = newArgs.toArray(new String[newArgs.size()]);
			}
			
			pb = new ProcessBuilder(argv);

            pb.redirectErrorStream(true);

            if (workingDirectory != null)
            {
                pb.directory(workingDirectory);
            }

            // setup the command environment
            if (envp != null)
            {
                pb.environment().putAll(envp);
            }

            // start the process
            proc = pb.start();

            // write to the stdin
            try 
            {
                if (null != stdinb)
                {
                    proc.getOutputStream().write(stdinb);
                    proc.getOutputStream().flush();
                }
            } 
            catch(IOException ioe) 
            {
            	//this is used for commands that just don't take input (that's IO parameters standpoint
            	//not in its behavior
                ret = proc.exitValue();
            }
        }
        catch (Exception exception)
        {
           	if (logger!=null)
           	{
           		logger.log(Level.FINEST,"Error executing command : "+argv[0],exception);
           	}
           	try
            {
           		if (proc!=null)
           			proc.destroy();
            }
            catch (Exception ignore)
            {
            }

           	throw new LauncherException(exception);
        }
        return ret;
	}
}
