package com.novell.application.zenworks.invagent;

import com.novell.application.zenworks.services.console.Console;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Holds agent state in three name/value tables. The tables and the debug and ignore flags are
 * static, so every instance shares them; only the handler table belongs to one instance. The set
 * methods only change keys that the static block already created.
 */
public abstract class InvAgentBase
{
 // Define the version of the InvAgentAPI
    private final static String version = "3.0";

	// Define global data members for the class
	private static boolean debug = false;
	/**
	 * Both flags latch. Once getDebug() or getIgnoreTrigger() sees its setting as "true", the flag
	 * stays true until the matching set method clears it.
	 */
	private static boolean ignore = false;
	private Hashtable agentHandlers = new Hashtable();

	// Define the settings for the agent, keyed by name. Every key starts out
	// with a default value: forceDebug and agentIgnoreTriggerByEnforcer start
	// as "false", all others as "Unknown".
	private static Hashtable agentSettings = new Hashtable();
	private static Hashtable agentScanPolicy;
	private static Hashtable agentScanInputs;
	static
	{
		agentSettings.put("forceDebug", "false");
		agentSettings.put("agentIgnoreTriggerByEnforcer", "false");
		agentSettings.put("agentDir", "Unknown");
		agentSettings.put("agentSettingsDir", "Unknown");
		agentSettings.put("agentSharedDir", "Unknown");
		agentSettings.put("agentLogDir", "Unknown");
		agentSettings.put("agentRuns", "Unknown");
		agentSettings.put("agentUsesPolicyEnforcer", "Unknown");
		agentSettings.put("agentUsesXmlRpc", "Unknown");
		agentSettings.put("agentUsesXmlSecurityDir", "Unknown");
		agentSettings.put("agentUsesHTTPS", "Unknown");
		agentSettings.put("invServerDN", "Unknown");
		agentSettings.put("invServerXmlServiceName", "Unknown");
		agentSettings.put("invServerProxyAddress", "Unknown");
		agentSettings.put("invServerProxyXmlRpcPort", "Unknown");
		agentSettings.put("invDisableScan", "Unknown");
		agentSettings.put("invScanType", "Unknown");
		agentSettings.put("invSWScan", "Unknown");
		agentSettings.put("invSWProductScan", "Unknown");

		// Initialize the scan policy to unknown values so every key always has
		// an entry in the table; setBasePolicy() and setScanPolicy() overwrite
		// them later.
		agentScanPolicy = new Hashtable();
		agentScanPolicy.put("invPolicyDN", "Unknown");
		agentScanPolicy.put("invServiceDN", "Unknown");
		agentScanPolicy.put("invScanDirPath", "Unknown");
		agentScanPolicy.put("invServerDN", "Unknown");
		agentScanPolicy.put("invServerXmlRpcPort", "Unknown");
		agentScanPolicy.put("invServerXmlServiceName", "Unknown");
		agentScanPolicy.put("invServerProxyAddress", "Unknown");
		agentScanPolicy.put("invServerProxyXmlRpcPort", "Unknown");
		agentScanPolicy.put("invDisableScan", "Unknown");
		agentScanPolicy.put("invScanType", "Unknown");
		agentScanPolicy.put("invSWScan", "Unknown");
		agentScanPolicy.put("invSWProductScan", "Unknown");
		agentScanPolicy.put("invUsesSWAPPL", "Unknown");
		agentScanPolicy.put("invUsesSWRULES", "Unknown");
		agentScanPolicy.put("invUsesASSET", "Unknown");
		agentScanPolicy.put("invUsesZIP", "Unknown");
		agentScanPolicy.put("agentIgnoreTriggerByEnforcer", "Unknown");

		// Initialize the set of scan inputs needed by the base agent. Only a
		// placeholder key is defined by default.
		agentScanInputs = new Hashtable();
		agentScanInputs.put("NA", "Unknown");
	}

	public InvAgentBase()
	{
	}

	// Add a handler to the inventory agent to allow it to function.
	public synchronized void addHandler(String name, Object theClass)
	{
      // Options are: readScanPolicy,
      //              writeScanOutput,
      //              readScanInputs
   	if (name.equalsIgnoreCase("readScanPolicy"))
      {
	      // Matching ignores case, but the handler is stored under the name exactly as given.
	      // getHandler() and removeHandler() look it up case-sensitively, so callers must use the
	      // same spelling.
	      agentHandlers.put(name, new InvAgentPolicyHandler(theClass));
      }
      else
   	if (name.equalsIgnoreCase("readScanInputs"))
	   {
	      agentHandlers.put(name, new InvAgentInputHandler(theClass));
	   }
      else
   	if (name.equalsIgnoreCase("writeScanOutput"))
	   {
	      agentHandlers.put(name, new InvAgentOutputHandler(theClass));
	   }
      else
      {
         // Unknown names are only logged. Nothing is stored, and no exception reaches the caller.
         System.out.println("Inventory Agent: Ignoring registration of handler("+
            name+") in addHandler()");
      }
	}

	// Allow access to the scan inputs needed for the scan
	public synchronized Hashtable getBaseInput()
	{
		// Returns the shared static table itself. Changes made through it skip the known-key check
		// that the set methods apply.
		return agentScanInputs;
	}

	// Allow access to the scan policy needed by the agent.
	public synchronized Hashtable getBasePolicy()
	{
		return agentScanPolicy;
	}

	// The data members for the base class (settings)
	public synchronized Hashtable getBaseSetting()
	{
		return agentSettings;
	}

	// Check to see if we are debugging the agent
	public boolean getDebug()
	{
		// A stored "true" (any case) in forceDebug switches debug on permanently. After that,
		// later changes to the setting are not read again.
		boolean flag = debug;
		if (flag == false)
		{
			String key = getSettings("forceDebug");
			if (key != null)
			{
				if (key.equalsIgnoreCase("true"))
				{
					flag = true;
					debug = true;
				}
			}
		}
		return (flag);
	}

	// Lookup a handler for a function call
	public synchronized Object getHandler(String name)
	{
      Object theHandler;
      theHandler = null;
      if (agentHandlers.containsKey(name) != false)
      {
         theHandler = agentHandlers.get(name);
      }
      else
      {
         System.out.println(
            "Inventory Agent: An internal error occurred in getHandler(), unrecognized handler(" +
            name + ")");
      }
      return theHandler;
	}

	// Check to see if we want to ignore a triggered scan
	public boolean getIgnoreTrigger()
	{
		// Works like getDebug(), using agentIgnoreTriggerByEnforcer to latch the ignore flag.
		boolean flag = ignore;
		if (flag == false)
		{
			String key = getSettings("agentIgnoreTriggerByEnforcer");
			if (key != null)
			{
				if (key.equalsIgnoreCase("true"))
				{
					flag = true;
					ignore = true;
				}
			}
		}
		return (flag);
	}

	// Query for the scan path separator
	public String getPathSeparator()
	{
		String separator = null;
		try
		{
			// If the property is missing, new String(null) throws NullPointerException. That lands
			// in the generic catch, so callers get null on any failure.
			separator = new String(System.getProperty("file.separator"));
		}
		catch (SecurityException se)
		{
			System.out.println("Inventory Agent: " +
				"An internal error occurred in getPathSeparator() " + se.toString());
		}
		catch (Exception e)
		{
			System.out.println("Inventory Agent: " +
				"An internal error occurred in getPathSeparator() " + e.toString());
		}
		return separator;
	}

	// Get an input value
	public synchronized String getScanInput(String key)
	{
		String thing;
		thing = null;
		if (agentScanInputs.containsKey(key) != false)
		{
			thing = (String) agentScanInputs.get(key);
		}
		else
		{
			System.out.println(
				"Inventory Agent: An internal error occurred in getScanInput(), unrecognized key(" +
				key + ")");
		}
		return thing;
	}

	public synchronized String getScanPolicy(String key)
	{
		String thing;
		thing = null;
		if (agentScanPolicy.containsKey(key) != false)
		{
			thing = (String) agentScanPolicy.get(key);
		}
		else
		{
			System.out.println(
				"Inventory Agent: An internal error occurred in getScanPolicy(), unrecognized key(" +
				key + ")");
		}
		return thing;
	}

	// Get a agent setting value
	public synchronized String getSettings(String key)
	{
		String thing;
		thing = null;
		// Returns null for an unknown key. Hashtable cannot hold null values, so a null result
		// always means the key is absent.
		if (agentSettings.containsKey(key) != false)
		{
			thing = (String) agentSettings.get(key);
		}
		else
		
		if (key.equalsIgnoreCase("forceDebug") == false)
		{
			System.out.println(
				"Inventory Agent: An internal error occurred in getSettings(), unrecognized key(" +
				key + ")");
		}
		return thing;
	}

	/**
	 * Query for the API version
	 * @return    a value identifying the level of the API
	 */
	public String getVersion()
	{
		return version;
	}

	// Remove a handler from the Inventory Agent
	public synchronized void removeHandler(String name)
	{
		agentHandlers.remove(name);
	}

	// Set the details of the inventory scan inputs
	public synchronized void setBaseInput(Hashtable input)
	{
		String key = null;
		String value = null;
		int i = 0;

  		// Keys not already in the table are skipped without a message. The key and value casts sit
  		// outside the try, so a non-String key or value throws ClassCastException out of this
  		// method.
  		Enumeration myEnum = input.keys();
		while(myEnum.hasMoreElements())
 		{
			key = (String) myEnum.nextElement();
			if (agentScanInputs.containsKey(key))
			{
				value = (String) input.get(key);
				if (value != null)
				{
					try
    				{
						// See if we are debugging the code so we can print this
						if (getDebug() == true)
						{
							System.out.println("Inventory Agent: Base Input "+key+"="+value);
						}

						// Have the value we want to put so now put it into the table
						agentScanInputs.put(key, value);
					}
					catch (Exception e)
					{
						System.out.println("Inventory Agent: " +
								"An internal error occurred in setBaseInput() " + e.toString());
					}
				}
				else
				{
					// Hashtable holds no null values, so this branch runs only if the passed table
					// changes while it is being enumerated.
					System.out.println(
						"Inventory Agent: An internal error occurred in setBaseInput(), unrecognized key(" +
						key + ")");
				}
			}
	    }
	}

	// Set the details of an inventory operations policy
	public synchronized void setBasePolicy(Hashtable policy)
	{
		String key = null;
		String value = null;
		int i = 0;

  		Enumeration myEnum = policy.keys();
		while(myEnum.hasMoreElements())
 		{
			key = (String) myEnum.nextElement();
			if (agentScanPolicy.containsKey(key))
			{
				try
				{
					// Unlike setBaseInput() and setBaseSetting(), this cast is inside the try. A
					// non-String value is logged and skipped, and the loop continues.
					value = (String) policy.get(key);
					if (value != null)
					{
						try
	    				{
							// See if we are debugging the code so we can print this
							if (getDebug() == true)
							{
								System.out.println("Inventory Agent: Base Policy "+key+"="+value);
							}

							// Have the value we want to put so now put it into the table
							agentScanPolicy.put(key, value);
						}
						catch (Exception e)
						{
							System.out.println("Inventory Agent: " +
									"An internal error occurred in setBasePolicy() " + e.toString());
							Console.Output("Inventory Agent: " +
									"An internal error occurred in setBasePolicy() " + e.toString(),4);
						}
					}
					else
					{
						System.out.println(
							"Inventory Agent: An internal error occurred in setBasePolicy(), unrecognized key(" +
							key + ")");
						Console.Output("Inventory Agent: An internal error occurred in setBasePolicy(), unrecognized key(" +
							key + ")",4);
					}
				}
				catch (Exception e)
				{
					System.out.println("Inventory Agent: " +
							"An internal error occurred in setBasePolicy() " + e.toString());
					Console.Output("Inventory Agent: " +
							"An internal error occurred in setBasePolicy() " + e.toString(),4);
				}
			}
	    }
	}

	// Set the details of an inventory operations setting.
	public synchronized void setBaseSetting(Hashtable setting)
	{
		String key = null;
		String value = null;
		int i = 0;

  		Enumeration myEnum = setting.keys();
		while(myEnum.hasMoreElements())
 		{
			key = (String) myEnum.nextElement();
			if (agentSettings.containsKey(key))
			{
				// A non-String value throws ClassCastException here, outside the try, and ends the
				// whole update.
				value = (String) setting.get(key);
				if (value != null)
				{
					try
    				{
						// See if we are debugging the code so we can print this
						if (getDebug() == true)
						{
							System.out.println("Inventory Agent: Base Setting "+key+"="+value);
						}

						// Have the value we want to put so now put it into the table
						agentSettings.put(key, value);
					}
					catch (Exception e)
					{
						System.out.println("Inventory Agent: " +
								"An internal error occurred in setBaseSetting() " + e.toString());
					}
				}
				else
				{
					System.out.println(
						"Inventory Agent: An internal error occurred in setBaseSetting(), unrecognized key(" +
						key + ")");
				}
			}
	    }
	}

	// Indicate if we are going to debug the agent or not
	public void setDebug(boolean newFlag)
	{
		// Clearing the flag is undone by the next getDebug() call while forceDebug is still
		// "true".
		debug = newFlag;
	}

	// Indicate if we are going to  ignore the triggered scan or not
	public void setIgnoreTrigger(boolean newFlag)
	{
		ignore = newFlag;
	}

	// Set an input value
	public synchronized void setScanInput(String key, String value)
		throws Exception
	{
		if (agentScanInputs.containsKey(key) != false)
		{
			try
			{
				// A null value makes Hashtable.put throw NullPointerException. It is logged and
				// rethrown.
				agentScanInputs.put(key, value);
			}
			catch (Exception e)
			{
				System.out.println(
					"Inventory Agent: An internal error occurred in setScanInput(" +
					key + "," + value + ") " + e.toString());
				throw e;
			}
		}
		else
		{
			// Only keys created in the static block can be set; any other key is rejected.
			throw new Exception(
				"Inventory Agent: An internal error occurred in setScanInput(), unrecognized key(" +
				key + ")");
		}
	}

	// Set a policy value
	public synchronized void setScanPolicy(String key, String value)
		throws Exception
	{
		if (agentScanPolicy.containsKey(key) != false)
		{
			try
			{
				agentScanPolicy.put(key, value);
			}
			catch (Exception e)
			{
				System.out.println(
					"Inventory Agent: An internal error occurred in setScanPolicy(" +
					key + "," + value + ") " + e.toString());
				throw e;
			}
		}
		else
		{
			throw new Exception(
				"Inventory Agent: An internal error occurred in setScanPolicy(), unrecognized key(" +
				key + ")");
		}
	}

	// Set a agent setting value
	public synchronized void setSettings(String key, String value)
		throws Exception
	{
		if (agentSettings.containsKey(key) != false)
		{
			try
			{
				agentSettings.put(key, value);
			}
			catch (Exception e)
			{
				System.out.println(
					"Inventory Agent: An internal error occurred in setSettings(" +
					key + "," + value + ") " + e.toString());
				throw e;
			}
		}
		else
		{
			throw new Exception(
				"Inventory Agent: An internal error occurred in setSettings(), unrecognized key(" +
				key + ")");
		}
	}
}
