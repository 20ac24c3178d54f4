package com.novell.zenworks.zdc.boot;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Set;

/**
 * <h3>Handling Arguments</h3>
 * 
 * <p>
 * This class parses the command line arguments and provides methods to obtain the provided values.
 * The first argument selects the mode; the remaining arguments are stored in the
 * {@link BootArgs#arguments arguments} array.
 * </p>
 * 
 * <p>
 * Arguments starting with a single "-" are switches and can be accessed by calling the appropriate
 * {@link BootArgs#getSwitchValue(String)} method. Arguments starting with "--" are options and can
 * be retrieved using {@link BootArgs#getOptionValue(String) getOptionValue(String)} method.
 * </p>
 * 
 * <p>
 * If a switch or option is followed by an argument that does not start with "-", that argument is
 * stored as its value. Otherwise it is stored as a flag without a value, which can be checked using
 * {@link BootArgs#hasSwitchFlag(String) hasSwitchFlag(String)} or
 * {@link BootArgs#hasOptionFlag(String) hasOptionFlag(String)}.
 * </p>
 * 
 * <p>
 * There is no support for dependent arguments.
 * </p>
 */

public class BootArgs
{
	/**
	 * Singleton pattern.
	 */
	static protected BootArgs	__instance = null;
	
	/**
	 * Set by parse from the first raw argument; stays null if parseArguments never sees a
	 * non-empty array.
	 */
	private Bootstrap.MODE		currentmode;

	/**
	 * Returns the only running instance of {@link BootArgs}.
	 * 
	 * @return Singleton instance of {@link BootArgs}.
	 */
	public static BootArgs getInstance()
	{
		// Creation happens under the class lock, so concurrent first calls create only one
		// instance.
		synchronized (BootArgs.class)
		{
			if (__instance == null)
			{
				__instance = new BootArgs();
			}
		}
		return __instance;
	}

	/** Simplify access to the command line switches */
	protected String[]				arguments			= new String[0];
	/**
	 * Switches and options with a value go into the keyval maps, bare ones into the flag maps. A
	 * repeated name, e.g. "-x a -x", can end up in both.
	 */
	protected Properties			switch_keyval		= null;
	protected Hashtable<String, Boolean>	switch_flag			= null;
	protected Properties			opt_keyval			= null;
	protected Hashtable<String, Boolean>	opt_flag			= null;
	/**
	 * Every switch or option name seen, with its leading dashes. The value is false until one of
	 * the getters queries it, and getUnusedArgs reports the false ones.
	 */
	protected Hashtable<String, Boolean>	all_args			= null;

	private boolean					debugging;

	private BootArgs()
	{
		opt_keyval = new Properties();
		opt_flag = new Hashtable<String, Boolean>();
		switch_keyval = new Properties();
		switch_flag = new Hashtable<String, Boolean>();

		all_args = new Hashtable<String, Boolean>();
	}

	public Bootstrap.MODE getCurrentMode()
	{
		return currentmode;
	}
	
	public boolean isDebugging()
	{
		return debugging;
	}

	/**
	 * Responsible for parsing the arguments passed to the application and parsing its arguments as
	 * well as rules for validating arguments.
	 * 
	 * @param args
	 *            The raw arguments passed in by the user.
	 * @throws Exception
	 *             if an error occurs.
	 */
	void parseArguments(
			String args[] ) throws Exception
	{
		// A null or empty array leaves the mode null and all maps empty, and validation is
		// skipped.
		if (args != null && args.length > 0)
		{
			parse(args);	
			// Validation runs after parse because it reads the parsed maps and arguments.
			validate();
		}
	}

	/**
	 * Responsible for validating and parsing command line arguments.
	 * 
	 * @param args
	 *            The raw arguments passed in by the user.
	 * @throws Exception
	 *             if an error occurs.
	 */
	void parse(
			String args[] ) throws Exception
	{
		try
		{
			// The first argument must match an enum constant name exactly and case-sensitively,
			// e.g. "collect". Anything else becomes an IllegalArgumentException with a localized
			// message.
			currentmode = Bootstrap.MODE.valueOf(args[0]);
			
		}
		catch(Exception e)
		{
			throw new IllegalArgumentException(String.format(Messages.getString("bootargs.unknown.mode.requested"), args[0]));
		}
		
		// Only the arguments after the mode are kept. With a single argument, arguments keeps its
		// earlier value.
		if (args.length > 1) {
		    arguments = new String[args.length - 1];
		    System.arraycopy(args, 1, arguments, 0, arguments.length);
		}

		// i advances a second time inside the loop when a value is consumed, e.g. "-o x --f" gives
		// switch_keyval {-o=x} and opt_flag {--f}.
		for (int i = 0; i < arguments.length; i++)
		{

			// The "--" test must come first, because every option also starts with "-".
			if (arguments[i].startsWith("--"))
			{
				all_args.put(arguments[i], false);
				// A following token that starts with "-" is never taken as a value, so "-n -5"
				// makes two flags.
				if (i < arguments.length - 1 && !arguments[i + 1].startsWith("-"))
				{
					opt_keyval.put(arguments[i], arguments[i + 1]);
					i++;
				}
				else
				{
					opt_flag.put(arguments[i], true);
				}
			}
			else if (arguments[i].startsWith("-"))
			{
				all_args.put(arguments[i], false);
				if (i < arguments.length - 1 && !arguments[i + 1].startsWith("-"))
				{
					switch_keyval.put(arguments[i], arguments[i + 1]);
					i++;
				}
				else
				{
					switch_flag.put(arguments[i], true);
				}
			}
			else
			{
				// A bare token that was not consumed as a value aborts parsing.
				throw new Exception(String.format(Messages.getString("bootargs.unknown.commandline.option"), arguments[i]));
			}
		}
		
		// Only a "-debug" that carries a value counts; a bare "-debug" flag leaves debugging
		// false. The query also marks the switch as used.
		if (hasSwitchValue("-debug")){
			debugging = true;
		}
		
		// This replaces only the version returned by getZCMVersionForZDC; getZCMVersion keeps the
		// value read from version.txt.
		if (hasSwitchValue("-zcmversion")){
			BootConfig.setZCMVersion(getSwitchValue("-zcmversion"));
		}
	}

	private void validate() throws Exception
	{
		// Every mode other than command, i.e. collect and verify, goes through the verifier check.
		if (currentmode == Bootstrap.MODE.command)
		{
			validateCommandOptions();
		}
		else
		{
			validateVerifierOptions();
		}
	}

	private void validateVerifierOptions()
	{
		// "-c" is rejected outside command mode whether or not it carries a value.
		if (hasSwitch("-c"))
		{
			throw new IllegalArgumentException(Messages.getString("bootargs.cmdline.err.bad.switch.1"));
		}
	}

	private void validateCommandOptions()
	{
		// Unless the first argument after the mode is exactly "-c", a second argument must exist
		// and must not start with "-". For example "command -x" fails and "command -c" passes.
		if(! "-c".equals(getArgAt(0)) && (getArgAt(1) == null || getArgAt(1).startsWith("-")))
		{
			throw new IllegalArgumentException(Messages.getString("bootargs.cmdline.err.missing.info"));
		}

		if (hasSwitch("-v"))
		{
			throw new IllegalArgumentException(Messages.getString("bootargs.cmdline.err.bad.switch.2"));
		}
	}

	/**
	 * Returns the argument that is at the specified index.
	 * 
	 * @param index
	 *            The index to retrieve the argument.
	 * @return The argument if it was supplied via the command line. <code>null</code> if otherwise.
	 */
	public String getArgAt(
			int index )
	{
		// The index counts from the first argument after the mode; an out-of-range index returns
		// null instead of throwing.
		return index >= 0 && index < arguments.length ? arguments[index] : null;
	}

	/**
	 * Returns the value of the specified option. If the option was not supplied via the command
	 * line, <code>null</code> is returned.
	 * 
	 * @param name
	 *            The name of the option to obtain the value for.
	 * @return The value of the specified option.
	 */
	public String getOptionValue(
			String name )
	{
		// A name is marked used only if it appeared on the command line, so querying an unknown
		// name adds nothing. Switches and options share this table, keyed with their dashes.
		if (all_args.get(name) != null)
			all_args.put(name, true);
		return opt_keyval.getProperty(name);
	}

	/**
	 * Returns true if the specified option was supplied via the command line.
	 * 
	 * 
	 * @param name
	 *            The name of the option to check for.
	 * @return <code>true</code> if the specified option was supplied via the command line.
	 *         <code>false</code> if otherwise.
	 */
	public boolean hasOption(
			String name )
	{
		if (all_args.get(name) != null)
			all_args.put(name, true);
		return opt_keyval.containsKey(name) || opt_flag.containsKey(name);
	}

	/**
	 * Returns true if the specified option was supplied via the command line along with a value.
	 * 
	 * 
	 * @param name
	 *            The name of the option to check for.
	 * @return <code>true</code> if the specified option was supplied via the command line along with
	 *         a value. <code>false</code> if otherwise.
	 */
	public boolean hasOptionValue(
			String name )
	{
		if (all_args.get(name) != null)
			all_args.put(name, true);
		return opt_keyval.containsKey(name);
	}

	/**
	 * Returns true if the specified option was supplied via the command line without a value.
	 * 
	 * 
	 * @param name
	 *            The name of the option to check for.
	 * @return <code>true</code> if the specified option was supplied via the command line without a
	 *         value. <code>false</code> if otherwise.
	 */
	public boolean hasOptionFlag(
			String name )
	{
		if (all_args.get(name) != null)
			all_args.put(name, true);
		return opt_flag.containsKey(name);
	}

	/**
	 * Returns the value supplied for a specified switch. If the switch cannot be found or does not have a value, <code>null</code> is returned.
	 * 
	 * @param name The switch to obtain the value for.
	 * @return The value supplied for the switch. <code>null</code> if no value was supplied for the switch via the command-line.
	 */
	public String getSwitchValue(
			String name )
	{
		if (all_args.get(name) != null)
			all_args.put(name, true);
		return switch_keyval.getProperty(name);
	}

	/**
	 * Returns true if a switch was supplied during the command-line, <code>false</code> if
	 * otherwise.
	 * 
	 * 
	 * @param name
	 *            The switch to check for.
	 * @return <code>true</code> if the switch was supplied during the command-line,
	 *         <code>false</code> if otherwise.
	 */
	public boolean hasSwitch(
			String name )
	{
		if (all_args.get(name) != null)
			all_args.put(name, true);
		return switch_keyval.containsKey(name) || switch_flag.containsKey(name);
	}

	/**
	 * Returns true if a switch was supplied during the command-line along with its value, <code>false</code> if otherwise.
	 * 
	 * @param name
	 *            The switch to check for.
	 * @return <code>true</code> if a switch was supplied during the command-line along with its value <code>false</code> if otherwise.
	 */
	public boolean hasSwitchValue(
			String name )
	{
		if (all_args.get(name) != null)
			all_args.put(name, true);
		return switch_keyval.containsKey(name);
	}

	/**
	 * Returns true if the switch was supplied during the command-line without a value, <code>false</code> if otherwise.
	 * @param name
	 *            The switch to check for.
	 * @return <code>true</code> if the switch was supplied during the command-line without a value, <code>false</code> if otherwise.
	 */
	public boolean hasSwitchFlag(
			String name )
	{
		if (all_args.get(name) != null)
			all_args.put(name, true);
		return switch_flag.containsKey(name);
	}

	/**
	 * Returns any arguments that were not used.
	 * 
	 * @return The arguments that were not used.
	 */
	public String[] getUnusedArgs()
	{
		// Names come out in Hashtable iteration order, not command-line order.
		ArrayList<String> unused_args = new ArrayList<String>();
		Set<String> args = all_args.keySet();
		for (String arg : args){
			if (!all_args.get(arg)){
				unused_args.add(arg);
			}
		}
		
		String[] unusedArray = new String[unused_args.size()];
		unused_args.toArray(unusedArray);

		return unusedArray;
	}

}
