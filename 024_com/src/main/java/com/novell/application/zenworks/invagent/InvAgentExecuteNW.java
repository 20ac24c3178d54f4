/*
 * Runs the server Inventory policy and can also start or stop a scan by hand. EnforcePolicy reads
 * the policy attribute as a stream and passes it to readInventoryPolicy. That method fills the
 * m_policy map and writes the optional software list files under sys:\system\invscan. scheduleScan
 * then loads the native agent wrapper InvAgentImplNW and hands it the map. It has the agent write
 * its scan intermediate file, checks the trigger and disable flags, scans, and writes the output.
 * main goes through scheduleScan or stopScan with console output, where no policy is ever read.
 */
package com.novell.application.zenworks.invagent;

import com.novell.application.servman.plugins.NDSPolicyEnforcer;
import com.novell.application.servman.plugins.NDSPolicyLicensedEnforcerInterface;
import com.novell.application.servman.plugins.NothingToEnforceException;
import com.novell.application.servman.plugins.PartialEnforcementException;
import com.novell.application.servman.policies.GenericPolicy;
import com.novell.application.servman.policies.PolicyIOException;
import com.novell.application.servman.services.cmfprocessors.PartialProcessingException;
import com.novell.application.zenworks.services.console.Console;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;

/**
 * The <code>InvAgentExecuteNW</code> class implements a policy enforcer for the server
 * Inventory policy.  It reads the policy, writes the intermediate files and invokes the
 * Inventory Agent JNI to run the scan. <p>
 *
 * It also runs standalone from main() to start or stop a scan. <p>
 */
public class InvAgentExecuteNW extends NDSPolicyEnforcer implements NDSPolicyLicensedEnforcerInterface
{

	/**
	 * Policy settings as string keys and string values, rebuilt from scratch by
	 * readInventoryPolicy and given to the agent through setBasePolicy; it stays null in
	 * standalone mode, which scheduleScan uses to tell the two modes apart.
	 */
	private Hashtable m_policy = null;
        /**
         * productName and moduleName form the prefix of every console and alarm message, e.g.
         * "Inventory(InvAgent):" followed by the locale's date-time text.
         */
        private static final String productName = "Inventory";
        private static final String moduleName = "InvAgent";


     /**
     *  Default Constructor: registers the Inventory policy class.
     */
     public InvAgentExecuteNW()
     {
	  // The framework routes a policy to this enforcer by the names in m_policyClasses; here that
	  // is the single server inventory policy class.
	  super();
	  super.m_policyClasses = new String[1];
	  super.m_policyClasses[0] = new String("zeninvServerInventoryPolicy");
     }

     /**
     *  Constructor used in standalone mode; performs no initialization.
     */
     public InvAgentExecuteNW(boolean ignore)
     {
     }

	/**
	 * The interface between the novell.servman framework and the Inventory policy handler.
     * Reads the policy and schedules the inventory scan.
	 */
	  public void EnforcePolicy()
				throws Exception,  NothingToEnforceException, PartialEnforcementException
	  {
		// Each failure below is logged to the console and raised as an alarm before it is
		// rethrown. NothingToEnforceException and PartialEnforcementException reach the caller as
		// they are, and anything else becomes a plain Exception that carries the formatted log
		// text.
		try
		{
		    // Read the policy into this
		    this.m_policy = null;

	  		// Cleared first so a map left from an earlier run is never reused if this read fails.
	  		GenericPolicy policy = new GenericPolicy(getPolicyInfo());

		    try
	  		{
	  			// PolicyIOException is caught before the general Exception because Java takes the
	  			// first matching catch; both end up as a plain Exception, but with different log
	  			// wording.
	  			policy.read();
			}
		 	catch (PolicyIOException e)
		 	{
					Date curDate = new Date(System.currentTimeMillis());
		 			// Builds e.g. "Inventory(InvAgent):<date>: Failure in
		 			// InventoryEnforcer:EnforcePolicy()" followed directly by the exception
		 			// message, with no separator.
		 			String logMsg = new StringBuffer().append(productName).append("(").append(moduleName).append("):").append(DateFormat.getDateTimeInstance().format(curDate)).append(": Failure in InventoryEnforcer:EnforcePolicy()").append(e.getMessage()).toString();
		    		Console.Output(logMsg, 4);
		    		String errorMsg = new StringBuffer().append("Failure in EnforcePolicy(), ").append(e.getMessage()).toString();
		    		InvAgentPolicyEnforcerLog.LogAlarm("Failure in the Policy Engine", errorMsg, "Critical", "Unknown");
		 			e.printStackTrace();
		 			throw new Exception(logMsg);
		 	}
		  	catch (Exception e)
		 	{
					Date curDate = new Date(System.currentTimeMillis());
		 			String logMsg = new StringBuffer().append(productName).append("(").append(moduleName).append("):").append(DateFormat.getDateTimeInstance().format(curDate)).append(": General failure in InventoryEnforcer:EnforcePolicy()").append(e.toString()).toString();
		    		Console.Output(logMsg, 4);
		    		String errorMsg = new StringBuffer().append("Failure in EnforcePolicy(), ").append(e.toString()).toString();
		    		InvAgentPolicyEnforcerLog.LogAlarm("Failure in the Policy Engine", errorMsg, "Critical", "Unknown");
		 			e.printStackTrace();
		 			throw new Exception(logMsg);
			}

		    // A null attribute means the policy holds no data, which is reported as nothing to
		    // enforce rather than as an error.
		    InputStream policyStream = policy.getPolicyAttribute();

		    if (policyStream == null)
	  		{
					Date curDate = new Date(System.currentTimeMillis());
		 			String logMsg = new StringBuffer().append(productName).append("(").append(moduleName).append("):").append(DateFormat.getDateTimeInstance().format(curDate)).append(": InventoryEnforcer:Nothing to Enforce").toString();
		    		Console.Output(logMsg, 4);
		    		InvAgentPolicyEnforcerLog.LogAlarm("Policy Engine", "Nothing to enforce", "Informational", "Operational");
		 			// Thrown inside the outer try, but the catch for NothingToEnforceException
		 			// further down rethrows it as is, so the framework sees this type and not a
		 			// generic failure.
		 			throw new NothingToEnforceException(logMsg);
	  		}
		    else
	  		{
		    	try
		    	{			//stream open
	  				// The stream is closed on every path below: after a normal read, and in each
	  				// catch before rethrowing.
	  				DataInputStream inStream = new DataInputStream(policyStream);
			    	try
			    	{
	  					// readInventoryPolicy either fills m_policy with a fresh map or throws, so
	  					// the null test after it only guards against a map that was never built.
	  					readInventoryPolicy(inStream);
			    		if (m_policy != null)
	  					{
	  			    		// The policy DN is added after the read because readInventoryPolicy
	  			    		// replaces the whole map, which would drop any earlier entry.
	  			    		m_policy.put("invPolicyDN", super.m_policyInfo.policyDN);

	  						// false selects enforcer mode, so scheduleScan uses m_policy and logs
	  						// to the console and alarms instead of printing.
	  						boolean bResult = scheduleScan(false);

	  						// A failed scan is logged as informational but does not throw, so the
	  						// framework still treats the policy as enforced.
	  						if (!bResult)
	  						{
								Date curDate = new Date(System.currentTimeMillis());
								String logMsg = new StringBuffer().append(productName).append("(").append(moduleName).append("):").append(DateFormat.getDateTimeInstance().format(curDate)).append(": An error occurred while running the Inventory agent in InventoryEnforcer:EnforcePolicy(").append(super.m_policyInfo.policyDN).append(")").toString();
    			    			Console.Output(logMsg, 4);
	    			    		InvAgentPolicyEnforcerLog.LogAlarm("Failure in the Policy Engine", "An error occurred while running the Inventory agent", "Informational", "Operational");
	  						}
	  					}
	  					else
	  					{
							// Logged as critical but not thrown, so EnforcePolicy returns normally
							// in this case.
							Date curDate = new Date(System.currentTimeMillis());
							String logMsg = new StringBuffer().append(productName).append("(").append(moduleName).append("):").append(DateFormat.getDateTimeInstance().format(curDate)).append(": Unable to read Inventory policy information in InventoryEnforcer:readIventoryPolicy(").append(super.m_policyInfo.policyDN).append(")").toString();
			    			Console.Output(logMsg, 4);
	    			    	InvAgentPolicyEnforcerLog.LogAlarm("Failure in the Policy Engine", "Unable to read Inventory policy information", "Critical", "Unknown");
	  					}
					}
			    	catch (IOException e)
			    	{
			    		// The stream is closed here because the close after this try is skipped
			    		// once an exception leaves the block.
			    		policyStream.close();
						Date curDate = new Date(System.currentTimeMillis());
			    		String logMsg = new StringBuffer().append(productName).append("(").append(moduleName).append("):").append(DateFormat.getDateTimeInstance().format(curDate)).append(": Failure in InventoryEnforcer:readIventoryPolicy(").append(super.m_policyInfo.policyDN).append(")").append(e.toString()).toString();
			    		Console.Output(logMsg, 4);
	    			    String errorMsg = new StringBuffer().append("Failure in readInventoryPolicy(), ").append(e.toString()).toString();
	    			    InvAgentPolicyEnforcerLog.LogAlarm("Failure in the Policy Engine", errorMsg, "Critical", "Unknown");
	    			    e.printStackTrace();
			    		throw new Exception(logMsg);
			    	}
			    	catch (Exception e)
			    	{
			    		policyStream.close();
						Date curDate = new Date(System.currentTimeMillis());
			    		String logMsg = new StringBuffer().append(productName).append("(").append(moduleName).append("):").append(DateFormat.getDateTimeInstance().format(curDate)).append(": General failure in InventoryEnforcer:readIventoryPolicy(").append(super.m_policyInfo.policyDN).append(")").append(e.toString()).toString();
			    		Console.Output(logMsg, 4);
	    			    String errorMsg = new StringBuffer().append("Failure in readInventoryPolicy(), ").append(e.toString()).toString();
	    			    InvAgentPolicyEnforcerLog.LogAlarm("Failure in the Policy Engine", errorMsg, "Critical", "Unknown");
	    			    e.printStackTrace();
			    		throw new Exception(logMsg);
			    	}
		    		// Reached only when reading and scheduling ended without an exception.
		    		policyStream.close();
			   	}
		    	catch (PartialProcessingException e)
		        {
		    		policyStream.close();
					Date curDate = new Date(System.currentTimeMillis());
	    			String logMsg = new StringBuffer().append(productName).append("(").append(moduleName).append("):").append(DateFormat.getDateTimeInstance().format(curDate)).append(": InventoryEnforcer:(").append(super.m_policyInfo.policyDN).append(")").append(e.getMessage()).toString();
		    		Console.Output(logMsg, 4);
	    		    String errorMsg = new StringBuffer().append("Partial processing failure in EnforcePolicy(), ").append(e.getMessage()).toString();
	    		    InvAgentPolicyEnforcerLog.LogAlarm("Failure in the Policy Engine", errorMsg, "Critical", "Unknown");
	    		    e.printStackTrace();
	                // Converts the processing exception into the enforcer's partial-enforcement
	                // type so the framework can tell a partial result from a total failure.
	                throw new PartialEnforcementException(logMsg);
	            }
		        catch (Exception e)
		        {
		    		policyStream.close();
					Date curDate = new Date(System.currentTimeMillis());
	    			String logMsg = new StringBuffer().append(productName).append("(").append(moduleName).append("):").append(DateFormat.getDateTimeInstance().format(curDate)).append(": General processing failure in InventoryEnforcer:readInventoryPolicy(").append(super.m_policyInfo.policyDN).append(")").toString();
		    		Console.Output(logMsg, 4);
	    		    String errorMsg = new StringBuffer().append("General processing failure in readInventoryPolicy(), ").append(e.toString()).toString();
	    		    InvAgentPolicyEnforcerLog.LogAlarm("Failure in the Policy Engine", errorMsg, "Critical", "Unknown");
	    		    e.printStackTrace();
	                throw new Exception(logMsg);
		        }
	  		}
		}
		catch (NothingToEnforceException e)
		{
			// These two rethrows must stay ahead of the catch for Exception; otherwise the
			// catch-all would turn them into a generic Exception and lose their meaning.
			throw e;
		}
		catch (PartialEnforcementException e)
		{
			// Passes partial enforcement through unchanged for the same reason as above.
			throw e;
		}
		catch (IOException e)
		{
			// An IOException at this level can come from policyStream.close() inside one of the
			// handlers above, since those calls are not guarded.
			Date curDate = new Date(System.currentTimeMillis());
			String logMsg = new StringBuffer().append(productName).append("(").append(moduleName).append("):").append(DateFormat.getDateTimeInstance().format(curDate)).append(": Critical failure in InventoryEnforcer:EnforcePolicy()").append(e.toString()).toString();
			Console.Output(logMsg, 4);
			String errorMsg = new StringBuffer().append("Critical failure in EnforcePolicy(), ").append(e.toString()).toString();
			InvAgentPolicyEnforcerLog.LogAlarm("Failure in the Policy Engine", errorMsg, "Critical", "Unknown");
			e.printStackTrace();
			throw new Exception(logMsg);
		}
		catch (Exception e)
		{
			// Every other failure is reported as critical.
			Date curDate = new Date(System.currentTimeMillis());
			String logMsg = new StringBuffer().append(productName).append("(").append(moduleName).append("):").append(DateFormat.getDateTimeInstance().format(curDate)).append(": Critical failure in InventoryEnforcer:EnforcePolicy()").append(e.toString()).toString();
			Console.Output(logMsg, 4);
			String errorMsg = new StringBuffer().append("Critical failure in EnforcePolicy(), ").append(e.toString()).toString();
			InvAgentPolicyEnforcerLog.LogAlarm("Failure in the Policy Engine", errorMsg, "Critical", "Unknown");
			e.printStackTrace();
			throw new Exception(logMsg);
		}
	    }
    



        /**
         * Writes a one-line marker file holding "[INVENTORY AGENT INIT]" and returns true only if
         * the write, flush and close all succeed. Any existing file is overwritten, not appended
         * to.
         */
        public boolean createInit(String initFilePathName)
        {
        	boolean bWriteFileResult = false;
        	File initFile = null;
        	String szInitFile = initFilePathName;
        	BufferedWriter out = null;

        	// The File object is not used to open the file; FileWriter opens it by path name.
        	initFile = new File(szInitFile);

    		if (initFile != null)
			{
    			try
    			{
        			// FileWriter creates or truncates the file, so repeated calls leave a single
        			// marker line.
        			out = new BufferedWriter(new FileWriter(szInitFile));
        			String szLogFileContents = new String("[INVENTORY AGENT INIT]");

        			out.write(szLogFileContents,0,szLogFileContents.length());
        			out.newLine();
        			out.flush();
        			// The writer is closed again in the finally block; closing a BufferedWriter
        			// that is already closed has no effect, so success is not undone.
        			out.close();
        			bWriteFileResult = true;
    			}
    			catch (SecurityException e)
    			{
    				bWriteFileResult = false;
    			}
    			catch (Exception e)
    			{
       				bWriteFileResult = false;
    			}
    			finally
    			{
    				// Only reached with a non-null writer if FileWriter opened; any IOException on
    				// this close is ignored because the result was already decided.
    				if (out != null)
    				{
    					try
    					{
    						out.close();
    					}
    					catch (IOException e)
    					{
    					}
    				}
    			}
			}

       		return bWriteFileResult;
        }


        /**
         * Writes policyData byte for byte to a named file in the agent directory and returns
         * whether it fully succeeded. Any older file of that name is removed first. A failed write
         * also removes the partial file, so the file exists only when the result is true.
         */
        public boolean createPolicyIntermediate(String szIntermediateName, byte policyData[])
        {
        	boolean bWriteFileResult = false;
        	File intermediateFile = null;
        	FileOutputStream stream = null;
        	DataOutputStream outStream = null;
        	// The directory path is built from a volume and backslashes, so the code assumes the
        	// server's path form rather than File.separator.
        	String szZEN10InvAgentDir = "sys:\\system\\invscan";
        	String szIntermediateFile = null;


        	// Only the last path level is created here, so sys:\system must already exist.
        	if (!verifyEnsureDirectory(szZEN10InvAgentDir))
        	{
        		Console.Output(new StringBuffer().append("Inventory Agent: Unable to create the ").append(szIntermediateName).append(" intermediate file due to a missing inventory agent directory.").toString(), 4);
        		return false;
        	}

        	// E.g. "SWAPPL.INT" gives sys:\system\invscan\SWAPPL.INT.
        	szIntermediateFile = new StringBuffer().append(szZEN10InvAgentDir).append("\\").append(szIntermediateName).toString();
        	intermediateFile = new File(szIntermediateFile);

    		// Make sure that the file does not exist.
    		if (intermediateFile != null)
			{
    			try
    			{
    				// A stale file that cannot be deleted makes the method return false before
    				// writing, so old list data is never reported as current.
    				if (intermediateFile.exists())
    				{
    					// Remove the intermediate file.
    					if (!intermediateFile.delete())
    						return false;
    				}
    			}
    			catch (SecurityException e)
    			{
    				return false;
    			}
    			catch (Exception e)
    			{
    				return false;
    			}
			}

    		try
    		{
    			stream = new FileOutputStream(intermediateFile);
    			outStream = new DataOutputStream(stream);

    			try
    			{
    				// A null policyData throws here and is handled like any write failure: it is
    				// logged, and the file is removed below.
    				outStream.write(policyData, 0, policyData.length);
    				outStream.close();
        			bWriteFileResult = true;
    			}
    			catch (Exception e)
    			{
    				Console.Output(new StringBuffer().append("Inventory Agent: Unable to write into the ").append(szIntermediateName).append(" intermediate file. The Inventory scan results might not be accurate. ").append(e.toString()).toString(), 4);

    				// If this close throws, the IOException escapes to the outer catch and the
    				// message is logged as a create failure instead.
    				if (outStream != null)
    				{
    					outStream.close();
    				}
    			}
    		}
    		catch (Exception e)
    		{
    			Console.Output(new StringBuffer().append("Inventory Agent: Unable to create the ").append(szIntermediateName).append(" intermediate file. The Inventory scan results might not be accurate. ").append(e.toString()).toString(), 4);
    		}

    		// Cleanup after any failure: the half-written file is deleted so a later scan does not
    		// read a truncated list.
    		if (!bWriteFileResult)
    		{
    			intermediateFile = new File(szIntermediateFile);

    			// Make sure that the file does not exist.
    			if (intermediateFile != null)
				{
    				try
    				{
    					if (intermediateFile.exists())
    					{
    						// Remove the intermediate file.
    						if (!intermediateFile.delete())
    							return false;
    					}
    				}
    				catch (SecurityException e)
    				{
    					return false;
    				}
    				catch (Exception e)
    				{
    					return false;
    				}
				}
    		}

    		return bWriteFileResult;
        }



        /**
         * Returns the lowercased InvAgentType setting, or "empty" when it cannot be read, so
         * callers can compare the result without a null check.
         */
        public String getInvAgentType()
        {
        	String agentTypeValue = "";

    		// scheduleScan and stopScan compare this value with "cluster" to pick the cluster
    		// wording of their error messages.
    		agentTypeValue = readAgentInstallProp("InvAgentType");

    		return agentTypeValue;
        }


        /**
         * Same lookup as getInvAgentType but for the InvEnforcerVolume key; the result is
         * lowercased, or "empty" on any failure.
         */
        public String getInvEnforcerVolume()
        {
        	String enforcerVolumeValue = "";

        	enforcerVolumeValue = readAgentInstallProp("InvEnforcerVolume");

    		return enforcerVolumeValue;
        }



        /**
         * Needs exactly one argument, "start" or "stop", in any case. Each path builds the
         * enforcer through the no-op constructor, so m_policy stays null and scheduleScan runs in
         * console mode.
         */
        public static void main(String args[])
        {
        	InvAgentExecuteNW nwPolicyMan = null;
        	boolean bPrintOutput = true;

        	// Usage errors also exit with status 0, so the exit code does not tell a bad argument
        	// from a normal run.
        	if (args.length != 1)
        	{
        		System.out.println("Usage: java com.novell.application.zenworks.invagent.InvAgentExecuteNW <start/stop>.");
        		System.exit(0);
        	}

        	// equalsIgnoreCase lets "Start" and "START" work as well.
        	if (args[0].equalsIgnoreCase("start"))
        	{
	        	// true is passed to the constructor only to select the overload that skips policy
	        	// class setup; the value itself is ignored.
	        	nwPolicyMan = new InvAgentExecuteNW(bPrintOutput);
	        	nwPolicyMan.scheduleScan(bPrintOutput);
        	}
        	else if (args[0].equalsIgnoreCase("stop"))
        	{
        		// stopScan only calls the static abort, so this instance is used just for its
        		// logging helpers.
        		nwPolicyMan = new InvAgentExecuteNW(bPrintOutput);
        		nwPolicyMan.stopScan(bPrintOutput);
        	}
        	else
        	{
        		System.out.println("Usage: java com.novell.application.zenworks.invagent.InvAgentExecuteNW <start/stop>.");
        		System.exit(0);
        	}
        	// The scan file's transfer leaves the XML-RPC client's pool threads running, which would
        	// keep the command from ending.
        	System.exit(0);
        }





        /**
         * Looks up one key in the agent settings file and returns its value in lower case. The
         * default is "empty", returned when the file is missing, unreadable or lacks the key. E.g.
         * "InvAgentType=Cluster" in the file gives "cluster".
         */
        public String readAgentInstallProp(String inValValue)
        {

           String valValue = "empty";
       	   File agentProps = null;
       	   boolean bOpenedFile = false;

	   	   BufferedInputStream inStream = null;
	   	   Properties props = null;
	   	   // The file is loaded with java.util.Properties, so it must use key=value lines; a line
	   	   // such as a bracketed section header is read as a key with no value, not as a section.
	   	   String szAgentFile = "sys:\\system\\ZENInvAgent.ini";


       	   	agentProps = new File(szAgentFile);

       		// Make sure that the file is already created.
       		if (agentProps != null)
   			{
       			try
       			{
       				// Only existence is checked; a security or other error here returns the
       				// "empty" default straight away.
       				if (agentProps.exists())
       				{
           				bOpenedFile = true;
       				}
       			}
       			catch (SecurityException e)
       			{
       				return valValue;
       			}
       			catch (Exception e)
       			{
       				return valValue;
       			}
   			}

       		// With the file absent, bOpenedFile stays false and the default is returned without
       		// opening anything.
       		if (agentProps != null && bOpenedFile != false)
       		{
           		try
           		{
           			String tmpValue;

           			inStream = new BufferedInputStream(new FileInputStream(agentProps));
           			props = new Properties();

           			// Properties.load reads ISO 8859-1 text and handles escapes and comment lines;
           			// the stream is closed right after so that only the lookup remains.
           			props.load(inStream);
           			inStream.close();

           		    // A missing key gives null and leaves valValue as "empty"; an empty value
           		    // gives "".
           		    tmpValue = props.getProperty(inValValue);
           		    if (tmpValue != null)
           		    {
           		    	// Lowercasing lets callers match values such as "cluster" without regard
           		    	// to case.
           		    	tmpValue = tmpValue.toLowerCase();
           		    	valValue = new String(tmpValue);
           		    }

           		}
           		catch (Exception e)
           		{
           			// Any load failure keeps the "empty" default; the stream is closed if it was
           			// opened, and errors on close are ignored.
           			if (inStream != null)
           			{
           				try
           				{
           					inStream.close();
           				}
           				catch (IOException ex)
           				{
           				}
           			}
           		}
           	}

           return valValue;
        }




        /**
     * Reads the inventory policy from the policy stream that is passed in via the
     * stream object that is passed in.
     *
     * @param	destStream		open stream for reading the policy.
     */
    public void readInventoryPolicy(DataInputStream destStream)
			throws Exception, IOException
    {
    	// The nested try blocks only rethrow what they catch, so any exception from the read or
    	// the file writes reaches EnforcePolicy unchanged.
    	try
    	{
        	InvPolicyEntry policyEntry  = null;

        	try	// protect the destStream access.
	    	{
        		policyEntry = new InvPolicyEntry();

				// InvPolicyEntry parses the policy's binary layout from the stream; the map below
				// is built only after this returns, so a failed read leaves m_policy as it was
				// (null when called from EnforcePolicy).
				policyEntry.Read(destStream);

		        // Add them to the map.
				m_policy = new Hashtable();

				// The three DN and path values are copied into new String objects before being
				// stored.
				m_policy.put("invServiceDN", new String(policyEntry.getServiceDN()));
				m_policy.put("invScanDirPath", new String(policyEntry.getScanFilePathCopy()));
				m_policy.put("invServerDN", new String(policyEntry.getInvServerDN()));

				// "Unknown" is stored as a literal value that the agent's configuration receives,
				// not left out, so the key is always present.
				m_policy.put("invServerXmlRpcPort", "Unknown");	// Default for JNI config.
				m_policy.put("invServerXmlServiceName", "zenInvScanCollector");

				// A proxy flag of 1 stores the policy's proxy address and port; any other value
				// stores "Unknown" for both, so the two keys are always present.
				if (policyEntry.getXmlRpcProxy() == 1)
				{
					m_policy.put("invServerProxyAddress", new String(policyEntry.getInvServerProxyAddress()));
					m_policy.put("invServerProxyXmlRpcPort", new String(policyEntry.getInvServerProxyXmlRpcPort()));
				}
				else
				{
					// Force to Unknown, no proxy set
					m_policy.put("invServerProxyAddress", "Unknown");
					m_policy.put("invServerProxyXmlRpcPort", "Unknown");
				}

				// Only a value of exactly 1 disables scans; scheduleScan later reads
				// invDisableScan back through the agent and skips the scan when it is "true" or
				// missing.
				if (policyEntry.getDisableScansCopy() == 1)
				{
					m_policy.put("invDisableScan", "true");
				}
				else
				{
					m_policy.put("invDisableScan", "false");
				}

				// Type of scan to do.
				int tmpStatus = policyEntry.getScanType();

				// Stored as a decimal string, e.g. scan type 3 becomes "3".
				m_policy.put("invScanType", Integer.toString(tmpStatus));

				// Record whether the software scan is enabled.
				if (policyEntry.getDoSoftwareScan() == 1)
				{
					// do software scan
					m_policy.put("invSWScan", "true");
				}
				else
				{
					m_policy.put("invSWScan", "false");
				}

				// The product scan setting is stored as a decimal string as well, with no check of
				// its range.
				tmpStatus = policyEntry.getSoftwareProductScan();

				m_policy.put("invSWProductScan", Integer.toString(tmpStatus));

				//
				// SAVE THE INFORMATION FROM THE SWAPPL and SWRULES lists.
				//
				// If the list SWAPPL list exists then dump it into the SWAPPL.INT file.
				// Save whether or not we need to save add our custom apps.
				// IF we did not create the intermediate file then we can not perform the custom apps.
				//
				if (policyEntry.getCustomSWList() != null && policyEntry.getCustomSWList().length > 0)
				{
					// The flag is "true" only if the file was fully written, so the agent never
					// relies on a partial SWAPPL.INT; with a null or empty list no file is written
					// and the flag is "false".
					boolean bAppsCreateSuccess = createPolicyIntermediate("SWAPPL.INT", policyEntry.getCustomSWList());

					if (bAppsCreateSuccess)
					{
						m_policy.put("invUsesSWAPPL", "true");
					}
					else
					{
						m_policy.put("invUsesSWAPPL", "false");
					}
				}
				else
				{
					// A stale SWAPPL.INT from an earlier policy is not deleted on this path; the
					// "false" flag is what tells the agent to ignore it.
					m_policy.put("invUsesSWAPPL", "false");				// not present
				}

				// If the list rules list exists then dump it into the SWRULES.INT file.
				// Save whether or not we need to save add the products rules.
				// IF we did not create the intermediate file then we can not add the rules.
				//
				if (policyEntry.getRulesSWList() != null && policyEntry.getRulesSWList().length > 0)
				{
					boolean bRulesCreateSuccess = createPolicyIntermediate("SWRULES.INT", policyEntry.getRulesSWList());

					if (bRulesCreateSuccess)
					{
						m_policy.put("invUsesSWRULES", "true");
					}
					else
					{
						m_policy.put("invUsesSWRULES", "false");
					}
				}
				else
				{
					m_policy.put("invUsesSWRULES", "false");				// not present
				}

				// The asset list is not used.
				m_policy.put("invUsesASSET", "false");

				// The zip command file is not used.
				m_policy.put("invUsesZIP", "false");
			}
	        catch (IOException e)
			{
	        	// Rethrown unchanged; the catch order only keeps IOException separate from other
	        	// exceptions.
	        	throw e;
			}
	        catch (Exception e)
			{
	        	throw e;
			}
    	}
        catch (IOException e)
		{
        	throw e;
		}
        catch (Exception e)
		{
        	throw e;
		}
    }

    /**
     * Runs one full scan cycle through InvAgentImplNW and returns whether it succeeded. When
     * bPrintToConsole is false (the enforcer), m_policy must already hold a policy or the result
     * is false. When it is true (standalone), messages are printed and no policy map is passed.
     * Each error path ends with cleanUp on the agent once it has initialized.
     */
    public boolean scheduleScan(boolean bPrintToConsole)
    {
    	boolean bResult = false;
    	InvAgentImplNW objInvAgentNW = null;
    	Hashtable agentPolicy = null;

    	// Create the init file right away.
    	if (!createInit("sys:\\etc\\init.log"))
    	{
    		// A failure to create the init marker is only printed; the scan still goes ahead.
    		System.out.println("Inventory Agent: Unable to create the sys:\\etc\\init.log intermediate file.");
    	}



    	try
    	{
			// The constructor is where the native library binding can fail, which surfaces as a
			// LinkageError rather than an Exception, so those errors are caught on their own.
			objInvAgentNW = new InvAgentImplNW();
    	}
        catch (UnsatisfiedLinkError e)
		{
			// All three catches use the same message text; UnsatisfiedLinkError is listed first
			// because it is a subclass of LinkageError.
			String szError = "2092: Unable to initialize the Inventory Agent. For more information, see the ZfS 3.0 error message documentation at http://www.novell.com/documentation.";

			// getInvAgentType returns "empty" when the setting is missing, so this check is safe
			// and falls back to the generic message.
			if (getInvAgentType().equalsIgnoreCase("cluster"))
			{
				szError = "2092: Unable to initialize the Inventory Agent in a cluster environment. For more information, see the ZfS 3.0 error message documentation at http://www.novell.com/documentation.";
			}

			// In console mode the message is printed; in enforcer mode it goes to the console log
			// and an alarm instead.
			if (bPrintToConsole)
			{
				System.out.println(new StringBuffer().append("Inventory Agent: ").append(szError).toString());
			}
			else
			{
				Date curDate = new Date(System.currentTimeMillis());
				String logMsg = new StringBuffer().append(productName).append("(").append(moduleName).append("):").append(DateFormat.getDateTimeInstance().format(curDate)).append(szError).toString();
		    	Console.Output(logMsg, 4);

				String errorMsg = new StringBuffer().append("Critical failure in EnforcePolicy(), ").append(szError).toString();
				InvAgentPolicyEnforcerLog.LogAlarm("Failure in the Policy Engine", errorMsg, "Critical", "Unknown");
			}

			return false;
		}
        catch (LinkageError e)
		{
			String szError = "2092: Unable to initialize the Inventory Agent. For more information, see the ZfS 3.0 error message documentation at http://www.novell.com/documentation.";

			if (getInvAgentType().equalsIgnoreCase("cluster"))
			{
				szError = "2092: Unable to initialize the Inventory Agent in a cluster environment. For more information, see the ZfS 3.0 error message documentation at http://www.novell.com/documentation.";
			}

			if (bPrintToConsole)
			{
				System.out.println(new StringBuffer().append("Inventory Agent: ").append(szError).toString());
			}
			else
			{
				Date curDate = new Date(System.currentTimeMillis());
				String logMsg = new StringBuffer().append(productName).append("(").append(moduleName).append("):").append(DateFormat.getDateTimeInstance().format(curDate)).append(szError).toString();
		    	Console.Output(logMsg, 4);

				String errorMsg = new StringBuffer().append("Critical failure in EnforcePolicy(), ").append(szError).toString();
				InvAgentPolicyEnforcerLog.LogAlarm("Failure in the Policy Engine", errorMsg, "Critical", "Unknown");
			}

			return false;
		}
        catch (Exception e)
		{
			String szError = "2092: Unable to initialize the Inventory Agent. For more information, see the ZfS 3.0 error message documentation at http://www.novell.com/documentation.";

			if (getInvAgentType().equalsIgnoreCase("cluster"))
			{
				szError = "2092: Unable to initialize the Inventory Agent in a cluster environment. For more information, see the ZfS 3.0 error message documentation at http://www.novell.com/documentation.";
			}

			if (bPrintToConsole)
			{
				System.out.println(new StringBuffer().append("Inventory Agent: ").append(szError).toString());
			}
			else
			{
				Date curDate = new Date(System.currentTimeMillis());
				String logMsg = new StringBuffer().append(productName).append("(").append(moduleName).append("):").append(DateFormat.getDateTimeInstance().format(curDate)).append(szError).toString();
		    	Console.Output(logMsg, 4);

				String errorMsg = new StringBuffer().append("Critical failure in EnforcePolicy(), ").append(szError).toString();
				InvAgentPolicyEnforcerLog.LogAlarm("Failure in the Policy Engine", errorMsg, "Critical", "Unknown");
			}

			return false;
		}

    	// init's result decides the rest: on false, the init failure is logged only when the
    	// agent's resource bundle res was loaded.
    	bResult = objInvAgentNW.init();

    	// If neither branch below reaches a scan, for example when the agent is told to ignore the
    	// enforcer trigger, bResult keeps the true from init().
    	if (bResult)
    	{
	    	try
	    	{
		    	// Set up the inventory base policy.
		    	if (!bPrintToConsole)
		    	{
		    		// Verify that the Inventory enforcer is calling this
		    		// and not that it is running in the standalone
		    		// mode.
		    		if (m_policy != null)
		    		{
		    			// Only the enforcer path gives the agent the policy; in standalone mode
		    			// setBasePolicy is never called.
		    			agentPolicy = m_policy;

		    			// Set up the internal C++ variable structures
		    			// using all the policy information.
		    			objInvAgentNW.setBasePolicy(agentPolicy);
		    		}
		    	}

		    	// Make sure that the policy has been set.
				if (!bPrintToConsole && agentPolicy != null)
				{
					//
					// Write the intermediate file that is used by the Inventory scan process.
					// The scan process is controlled by the data stored in the intermediate file.
					//
					if (objInvAgentNW.writeScanIntermediate())
					{
						// The scan goes ahead only when this setting is present and not "true"; a
						// missing setting also means no scan, yet the method still returns true.
						String szIgnoreScheduleTrigger = null;

						szIgnoreScheduleTrigger = objInvAgentNW.getScanPolicy("agentIgnoreTriggerByEnforcer");

						// No scan when the enforcer trigger is to be ignored or the setting is missing.
						if (szIgnoreScheduleTrigger != null && !szIgnoreScheduleTrigger.equalsIgnoreCase("true"))
						{
				    		// The scan runs unless invDisableScan is set.
							String szDisableScanData = null;

							// Look for the disable scan attribute.
							szDisableScanData = objInvAgentNW.getScanPolicy("invDisableScan");

							// A missing invDisableScan counts as disabled, so the scan runs only
							// when the value is present and not "true".
							if (szDisableScanData == null || szDisableScanData.equalsIgnoreCase("true"))
							{
								String logMsg = objInvAgentNW.res.getString("IA_SCAN_DISABLED");
								objInvAgentNW.LogStatus("INFORMATION", logMsg);
								bResult = false;
							}
							else
							{
								// Run the scan.
								bResult = objInvAgentNW.doScan();

								// Write the scan results back inventory server.
								if (bResult)
								{
									// Output is written only after a successful scan, and its
									// result becomes the method's result.
									bResult = objInvAgentNW.writeScanOutput();
								}
							}
						}
					}
					else
					{
						// If the intermediate file cannot be written, the scan is not attempted
						// and the failure is logged through the agent.
						String logMsg = objInvAgentNW.res.getString("IA_WRITE_INTFILEFAILURE");
						objInvAgentNW.LogStatus("ERROR", logMsg);
						bResult = false;
					}
		    	}
		    	else if (bPrintToConsole)
		    	{
					//
					// Write the intermediate file that is used by the Inventory scan process.
					// The scan process is controlled by the data stored in the intermediate file.
					//
		    		if (objInvAgentNW.writeScanIntermediate())
		    		{
						// The standalone path runs the same trigger, disable and scan steps as the
						// enforcer path, but without a base policy from this class.
						String szIgnoreScheduleTrigger = null;

						szIgnoreScheduleTrigger = objInvAgentNW.getScanPolicy("agentIgnoreTriggerByEnforcer");

						// No scan when the enforcer trigger is to be ignored or the setting is missing.
						if (szIgnoreScheduleTrigger != null && !szIgnoreScheduleTrigger.equalsIgnoreCase("true"))
						{
				    		// The scan runs unless invDisableScan is set.
							String szDisableScanData = null;

							// Look for the disable scan attribute.
							szDisableScanData = objInvAgentNW.getScanPolicy("invDisableScan");

							if (szDisableScanData == null || szDisableScanData.equalsIgnoreCase("true"))
							{
								String logMsg = objInvAgentNW.res.getString("IA_SCAN_DISABLED");
								objInvAgentNW.LogStatus("INFORMATION", logMsg);
								bResult = false;
							}
							else
							{
								// Run the scan.
								bResult = objInvAgentNW.doScan();

								// Write the scan results back inventory server.
								if (bResult)
								{
									bResult = objInvAgentNW.writeScanOutput();
								}
							}
						}
		    		}
		    		else
		    		{
						String logMsg = objInvAgentNW.res.getString("IA_WRITE_INTFILEFAILURE");
						objInvAgentNW.LogStatus("ERROR", logMsg);
		    			bResult = false;
		    		}
		    	}
		    	else
		    	{
		    		// Reached in enforcer mode when m_policy is null, so nothing is scanned.
		    		bResult = false;
		    	}
	    	}
    		catch (Exception e)
    		{
    			// The debug output happens only when the agent's debug flag is set, but the
    			// failure is logged and printed to the console in every case.
    			bResult = false;

    			if (objInvAgentNW.getDebug())
    			{
	                Console.Output("Inventory Agent: Failure in scheduling the scan " + e.toString(), 4);
    			}

    			String logMsg = objInvAgentNW.res.getString("IA_SCHEDULE_SCANFAILURE");
    			objInvAgentNW.LogStatus("ERROR", logMsg);
    			objInvAgentNW.cleanUp();

                Console.Output("Inventory Agent: Failure in scheduling the scan " + e.toString(), 4);
    		}
    		finally
    		{
    			// cleanUp runs on every path once init succeeded, including after the catch above
    			// has already called it.
    			objInvAgentNW.cleanUp();
    		}
    	}
    	else if (null != objInvAgentNW.res)
    	{
    		// The message comes from the agent's resource bundle; getInvAgentType on the agent
    		// object chooses the cluster variant.
    		String szError1 = objInvAgentNW.res.getString("IA_INIT_FAILURE");

    		if (objInvAgentNW.getInvAgentType().equalsIgnoreCase("cluster"))
    		{
    			szError1 = objInvAgentNW.res.getString("IA_INIT_CLUSTERFAILURE");
    		}

    		String logMsg = szError1;
    		objInvAgentNW.LogStatus("ERROR", logMsg);
    		objInvAgentNW.cleanUp();
    	}

    	return bResult;
    }


    /**
     * Creates the init marker, then calls the static abort on InvAgentImplNW, so no agent instance
     * is built. A linkage or other failure is reported and the result stays false.
     */
    public boolean stopScan(boolean bPrintToConsole)
    {
    	boolean bResult = false;

    	// Create the init file right away.
    	if (!createInit("sys:\\etc\\init.log"))
    	{
    		System.out.println("Inventory Agent: Unable to create the sys:\\etc\\init.log intermediate file.");
    	}

		try
		{
    		// abort's result is returned as is; only an exception or linkage error overrides it
    		// with false.
    		bResult = InvAgentImplNW.abort();
		}
	    catch (UnsatisfiedLinkError e)
		{
			// The stop messages mirror the scheduleScan ones, with a cluster variant chosen from
			// the settings file.
			String szError = "Unable to stop the Inventory Agent. For more information, see the ZfS 3.0 error message documentation at http://www.novell.com/documentation.";

			if (getInvAgentType().equalsIgnoreCase("cluster"))
			{
				szError = "Unable to stop the Inventory Agent in a cluster environment. For more information, see the ZfS 3.0 error message documentation at http://www.novell.com/documentation.";
			}

			if (bPrintToConsole)
			{
				System.out.println(new StringBuffer().append("Inventory Agent: ").append(szError).toString());
			}
			else
			{
				Date curDate = new Date(System.currentTimeMillis());
				String logMsg = new StringBuffer().append(productName).append("(").append(moduleName).append("):").append(DateFormat.getDateTimeInstance().format(curDate)).append(szError).toString();
		    	Console.Output(logMsg, 4);

				String errorMsg = new StringBuffer().append("Critical failure in EnforcePolicy(), ").append(szError).toString();
				InvAgentPolicyEnforcerLog.LogAlarm("Failure in the Policy Engine", errorMsg, "Critical", "Unknown");
			}
		}
	    catch (LinkageError e)
		{
			String szError = "Unable to stop the Inventory Agent. For more information, see the ZfS 3.0 error message documentation at http://www.novell.com/documentation.";

			if (getInvAgentType().equalsIgnoreCase("cluster"))
			{
				szError = "Unable to stop the Inventory Agent in a cluster environment. For more information, see the ZfS 3.0 error message documentation at http://www.novell.com/documentation.";
			}

			if (bPrintToConsole)
			{
				System.out.println(new StringBuffer().append("Inventory Agent: ").append(szError).toString());
			}
			else
			{
				Date curDate = new Date(System.currentTimeMillis());
				String logMsg = new StringBuffer().append(productName).append("(").append(moduleName).append("):").append(DateFormat.getDateTimeInstance().format(curDate)).append(szError).toString();
		    	Console.Output(logMsg, 4);

				String errorMsg = new StringBuffer().append("Critical failure in EnforcePolicy(), ").append(szError).toString();
				InvAgentPolicyEnforcerLog.LogAlarm("Failure in the Policy Engine", errorMsg, "Critical", "Unknown");
			}
		}
	    catch (Exception e)
		{
			String szError = "Unable to stop the Inventory Agent. For more information, see the ZfS 3.0 error message documentation at http://www.novell.com/documentation.";

			if (getInvAgentType().equalsIgnoreCase("cluster"))
			{
				szError = "Unable to stop the Inventory Agent in a cluster environment. For more information, see the ZfS 3.0 error message documentation at http://www.novell.com/documentation.";
			}

			if (bPrintToConsole)
			{
				System.out.println(new StringBuffer().append("Inventory Agent: ").append(szError).toString());
			}
			else
			{
				Date curDate = new Date(System.currentTimeMillis());
				String logMsg = new StringBuffer().append(productName).append("(").append(moduleName).append("):").append(DateFormat.getDateTimeInstance().format(curDate)).append(szError).toString();
		    	Console.Output(logMsg, 4);

				String errorMsg = new StringBuffer().append("Critical failure in EnforcePolicy(), ").append(szError).toString();
				InvAgentPolicyEnforcerLog.LogAlarm("Failure in the Policy Engine", errorMsg, "Critical", "Unknown");
			}
		}

    	return bResult;
    }


    /**
     * Returns true when the path is already a directory or mkdir created it. An existing plain
     * file of that name, a missing parent or a security error all give false.
     */
    public boolean verifyEnsureDirectory(String szDirectoryPath)
    {
		boolean bresult = false;
		File aFile = null;

		aFile = new File(szDirectoryPath);
		if (aFile != null)
		{
			try
			{
					// A path that does not exist and a path that is a plain file both come here;
					// mkdir returns false for the plain file.
					if (!aFile.isDirectory())
					{
							try
							{
									// mkdir creates one level only, unlike mkdirs.
									bresult = aFile.mkdir();
							}
							catch (SecurityException e)
							{
									bresult = false;
							}
							catch (Exception e)
							{
									bresult = false;
							}
					}
					else
					{
							// Both checks are true whenever this branch is reached, since
							// isDirectory already held above.
							if (aFile.exists() && aFile.isDirectory())
							{
									bresult = true;
							}
					}
			}
			catch (SecurityException e)
			{
					bresult = false;
			}
			catch (Exception e)
			{
					bresult = false;
			}
		}

		return bresult;
    }


    /**
     * Returns true when the path does not exist or is a directory, and does not touch it. For an
     * existing plain file it returns true, or the result of delete when bDelete is set; security
     * or other errors give false.
     */
    public boolean verifyInitAndDelete(String szInitFilePath, boolean bDelete)
    {
    	boolean bresult = false;
    	File aFile = null;

    	aFile = new File(szInitFilePath);

		if (aFile != null)
		{
   			try
			{
   				// A directory is handled the same as a missing file, so it is never deleted here.
   				if (aFile.exists() && !aFile.isDirectory())
   				{
   					bresult = true;

   					// Without bDelete, an existing file is only reported as present, with a result
   					// of true.
   					if (bDelete)
   					{
   						try
						{
   							bresult = aFile.delete();
						}
						catch (SecurityException e)
						{
							bresult = false;
						}
						catch (Exception e)
						{
							bresult = false;
						}
   					}
   				}
   				else
   				{
   					// Absence counts as success, so a caller cannot tell a missing file from one
   					// that was found.
   					bresult = true;
   				}
			}
			catch (SecurityException e)
			{
				bresult = false;
			}
			catch (Exception e)
			{
				bresult = false;
			}
		}

		// false is returned only for a failed delete or an exception.
		return bresult;
    }
}
