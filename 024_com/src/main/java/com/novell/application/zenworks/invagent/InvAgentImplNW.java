/*
 * Runs an inventory scan on a server volume by pairing native methods (the scan itself, abort,
 * system up time, agent directory) with Java-side setup, logging and hand-off. init must run
 * first: it records the working directories in the settings, validates and takes a
 * mutual-exclusion marker tied to the system up time, reads INVSETUP.INI into the settings and
 * scan policy, and registers the policy, input and output handlers. doScan then calls the native
 * scan and keeps the returned string in scanSTR, which writeScanOutput sends through the XML-RPC
 * client or a registered output handler and then clears. cleanUp removes the handlers and
 * intermediate files and releases the marker, and LogStatus appends timestamped lines to
 * INVAGENT.LOG throughout.
 */
package com.novell.application.zenworks.invagent;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Implements the agent interface for this platform; settings, scan policy, base policy and handler
 * storage are reached through inherited members such as getSettings, setSettings, getScanPolicy
 * and addHandler.
 */
public class InvAgentImplNW extends InvAgentBase implements InvAgentInterface
{
    // settings root file name
    private static final String settingsFile      = "INVSETUP.INI"; 
    /**
     * Log file name; LogStatus joins it to the agentLogDir setting, and init deletes it each run
     * so every run starts a fresh log with a new header line.
     */
    private static final String logFile           = "INVAGENT.LOG"; // logs
    /**
     * Intermediate file in the shared directory: init deletes a leftover copy,
     * writeScanIntermediate appends the [POLICY] section to it, its full path is given to the
     * XML-RPC client, and cleanUp deletes it outside debug mode.
     */
    private static final String iniFile           = "INVSCAN.INT";  // input settings
    /**
     * Used only to build paths that cleanUp deletes; in debug mode cleanUp leaves them on disk.
     */
    private static final String swApplFile        = "SWAPPL.INT";   // internal use
    private static final String swRulesFile       = "SWRULES.INT";  // internal use

    /********************************************************
     * Implementation specific settings for the Agent
     ********************************************************/
    private int initState = 0;
    /**
     * Root volume; also the location passed to InvAgentMutualExclusion and where init deletes an
     * invalid InvAgent.IME marker.
     */
    private String sysDir = "sys:";
    /**
     * Field initializers run in order, so with the single backslash the Java literal yields this
     * is sys:\system, the settings and agent directory, and the folder readAgentInstallProp reads
     * ZENInvAgent.ini from.
     */
    private String systemDir = sysDir + "\\system";
    /**
     * Default shared directory, sys:\system\invscan; init replaces both this field and the
     * agentSharedDir setting with the directory reported by the native getAgentDir.
     */
    private String sharedDir = systemDir+"\\invscan";
    /**
     * Preferred log directory, sys:\etc; init switches this field to systemDir when the directory
     * is missing and cannot be created.
     */
    private String logDir = sysDir+"\\etc";

    /**
     * Prefix of every log entry and console message, giving entries that start with
     * Inventory(InvAgent):.
     */
    private static final String productName = "Inventory";
    private static final String moduleName = "InvAgent";

    /**
     * String returned by a successful native scan, later used as a file name by writeScanOutput;
     * null until doScan succeeds and set to empty once an output attempt gets a reply.
     */
    private String scanSTR = null;

    /**
     * Localized messages; stays null when the bundle is missing, and init then returns false
     * before anything else because most log calls here read from it.
     */
    public ResourceBundle res = null;

    /********************************************************
     * Implementation-specific properties for the Agent
     ********************************************************/
    private static String propAgentInstallFile = "ZENInvAgent.ini";
    /**
     * Static, so every instance shares the last value read; readAgentInstallProp returns a
     * lower-cased value or "empty", and the getters below overwrite it on each call.
     */
    private static String propInvAgentType     = null;
    private static String propInvEnforcerVolume= null;
    
    /**
     * Both handlers are created lazily by init and reused when init runs again on the same
     * instance; writeScanOutput calls xmlrpchandler directly whenever it is non-null.
     */
    private InvAgentXmlRpcClient xmlrpchandler = null;
    private InvAgentPolicy polhandler          = null;

    static { 
        try {
			System.loadLibrary("InvNatve");
        } catch (java.lang.UnsatisfiedLinkError e) {
            throw e;
        }
    }

    /**
     * Constructs an Inventory Agent for NetWare.
     */
    public InvAgentImplNW()
    {
        // Both install properties are read before the bundle, from sys:\system\ZENInvAgent.ini,
        // and fall back to defaults when null.
        propInvAgentType = readAgentInstallProp("InvAgentType");
        if( propInvAgentType == null)
            propInvAgentType = "ordinary";
        propInvEnforcerVolume = readAgentInstallProp("InvEnforcerVolume");
        if( propInvEnforcerVolume == null)
            propInvEnforcerVolume = "empty";

		try
		{
			// Lookup uses the default locale; on failure only a console line is printed and res
			// stays null.
			res = ResourceBundle.getBundle("com.novell.application.zenworks.invagent.InvAgentResourcesNW", Locale.getDefault());
		}
		catch (MissingResourceException e)
		{
			System.out.println(productName+" Agent: The resource bundle was not found.");
		}
    }

    /**
     * Builds an entry of the form Inventory(InvAgent):<date and time>:<type>:<message> and appends
     * it to INVAGENT.LOG in agentLogDir; when agentLogDir is "Unknown" the entry goes only to the
     * console. Returns false only when checking for the file throws; write failures are printed in
     * debug mode and still return true.
     */
    public boolean LogStatus(String type, String message)
    {
        boolean fileFound = false;
        BufferedWriter writer = null;
        Date curDateTime = new Date( System.currentTimeMillis() );
        DateFormat df = DateFormat.getDateTimeInstance();
        
        String entry = productName+"("+moduleName+"):" + df.format(curDateTime)+":"+
                type+":"+message;
        
        String s = getSettings("agentLogDir");
        if (s.equalsIgnoreCase("Unknown")) {
            System.out.println(entry);
            return true;
        }

        // In debug mode warnings and errors are echoed to the console as well as written to the
        // file; the type comparison ignores case.
        if ( getDebug() && (type.equalsIgnoreCase("warning") || type.equalsIgnoreCase("error")) ) {
            System.out.println(entry);
        }
        
        File f = new File(s + getPathSeparator() + logFile);

        if (f != null)
        {
            try
            {
                if (f.exists()) {
                    fileFound = true;
                }
            }
            catch (SecurityException e) {
                if ( getDebug() ) System.out.println(productName+" Agent: Unable to verify presence of the " + logFile +" file, " + e.toString());
                return false;
            }
            catch (Exception e) {
                if ( getDebug() ) System.out.println(productName+" Agent: Unable to verify presence of the " + logFile +" file, " + e.toString());
                return false;
            }
        }

        /* Always write the first line if the file does not exist. */
        try
        {
            // An existing file is opened for append; a missing one is created, and the header line
            // [INVENTORY AGENT STATUS] is written before the first entry.
            if (fileFound == true) {
                writer = new BufferedWriter(new FileWriter(s + getPathSeparator() + logFile, true));
            } else{
                writer = new BufferedWriter(new FileWriter(s + getPathSeparator() + logFile));
            }

			if (fileFound == false)
            {
                message = "["+productName.toUpperCase()+" AGENT STATUS]";
                writer.write(message,0,message.length());
                writer.newLine();
                writer.flush();
            }

            writer.write(entry,0,entry.length());
            writer.newLine();
            writer.close();
        }
        catch (IOException e) {
            if ( getDebug() ) System.out.println(productName+" Agent: Unable to write status information into " + logFile +", " + e.toString());
        }
        catch (Exception e) {
            if ( getDebug() ) System.out.println(productName+" Agent: Unable to write status information into " + logFile +", " + e.toString());
        }
        finally {
            // Covers exceptions thrown before the normal close; closing a BufferedWriter that is
            // already closed has no effect.
            try { if (writer != null) writer.close(); } catch (IOException e) { }
        }

        return true;
    }

    /**
     * Static and synchronized on the class, so concurrent aborts run one at a time; returns the
     * native abortScan result and prints "terminated." only when it is true.
     */
    public static synchronized boolean abort()
    {
        boolean status=false;
        System.out.println(productName+"("+moduleName+"): terminating execution...");
        status = abortScan();
        if (status) System.out.println(productName+"("+moduleName+"): terminated.");
        return status;
    }

    public native static boolean abortScan();

    /**
     * Cleans up intermediate files and anything else that must be cleaned up after a scan has completed.
     */
    public void cleanUp() 
    {

        // Before initState reaches 1 the marker was never taken, so there is nothing to release or
        // remove.
        if ( initState <= 0 ) return;
        // Handlers are removed so that the next init registers them again.
        removeHandler("readScanPolicy");
        removeHandler("readScanInputs");
        removeHandler("writeScanOutput");
        
        String tmp = getSettings("agentSharedDir") + getPathSeparator() + iniFile;
        // Intermediate files are deleted only outside debug mode; deleteFile logs a warning for
        // any that remain.
        if ( !getDebug() ) deleteFile(tmp);
        tmp = getSettings("agentSharedDir") + getPathSeparator() + swApplFile;
        if ( !getDebug() ) deleteFile(tmp);
        tmp = getSettings("agentSharedDir") + getPathSeparator() + swRulesFile;
        if ( !getDebug() ) deleteFile(tmp);

        /*
         * In any event (whether the inventory was aborted due to some error in preparation
         *    or everything was executed properly) the state of the Inventory Agent is 
         *    reset to valid.
         */
        if (InvAgentMutualExclusion.resetMutualExclusion(sysDir) == false)
        {
            if( getDebug() ) System.out.println("Unable to reset state of the "+productName+" Agent, error= "+InvAgentMutualExclusion.getState());
            // Reset failure is logged but cleanUp has no result, so the caller is not told.
            LogStatus("ERROR", res.getString("IA_INIT_RESETSTATEFAILURE"));
        }
    }

    /**
     * Deletes name only when it is an existing regular file and returns true only when File.delete
     * succeeds; a missing path returns false silently, while anything still present afterwards, a
     * directory included, logs IA_FILE_DELETEERROR followed by the name.
     */
    public boolean deleteFile(String name)
    {
        boolean status = false;
        File file = new File(name);

        if (file != null)
        {
            try
            {
                if (file.exists() && file.isFile() )
                {
                    try
                    {
                        status = file.delete();
                    }
                    catch (SecurityException e) {
                        if ( getDebug() ) System.out.println(productName+" Agent: Unable to delete the intermediate file(" + name +"), " + e.toString());
                    }
                    catch (Exception e) {
                        if ( getDebug() ) System.out.println(productName+" Agent: Unable to delete the intermediate file(" + name +"), " + e.toString());
                    }
                }
            }
            catch (SecurityException e) {
                if ( getDebug() ) System.out.println(productName+" Agent: Unable to delete the intermediate file(" + name +"), " + e.toString());
            }
            catch (Exception e)  {
                if ( getDebug() ) System.out.println(productName+" Agent: Unable to delete the intermediate file(" + name +"), " + e.toString());
            }
        }
	
        if (file.exists()) {
            if (status == false) {
                LogStatus("WARNING", res.getString("IA_FILE_DELETEERROR") + name);
            }
        }

        return status;
    }
    
    /**
     * Always asks for a hardware scan and adds a software scan only when the policy invSWScan
     * equals "true", ignoring case. Returns true only when the native scan returns a non-empty
     * string other than "Failure", which is then kept for writeScanOutput.
     */
    public boolean doScan() throws Exception
    {
        String s=null,p1=null,p2=null,p3=null;
        boolean retVal = false;
        /** A hardware scan is always requested. */
        boolean hardwareScan = true;
        /** A software scan is done only if the invSWScan policy is true. */
        boolean doSWScan = false;
    
        p1 = getSettings("agentDir");
        p2 = getSettings("agentSettingsDir");
        p3 = getSettings("agentSharedDir");
        String p4 = getSettings("agentLogDir");

        // With any directory setting missing the native call is skipped; s stays null and the
        // failure branch logs IA_SCAN_FAILURE.
        if ( (p1 == null) || (p2 == null) || (p3 == null) || (p4 == null) )
        {
            s=null;
        }
        else
        {

            s = getScanPolicy("invSWScan");
            if ( (s != null) && s.equalsIgnoreCase("true") ) {
                doSWScan = true;
            }
            
            // Arguments go in the order settings directory, shared directory as the iniPath
            // parameter, log directory, then the two scan flags and the debug flag.
            s = scan(p2, p3, p4, hardwareScan, doSWScan, getDebug());
        }
    
        if (s != null) 
        {
            // "Failure" in any case and an empty string both count as failure; for example a
            // result of "" logs IA_SCAN_FAILURE and returns false.
            if ( s.equalsIgnoreCase("Failure") )
            {
                LogStatus("ERROR", res.getString("IA_SCAN_FAILURE"));
            }
            else if (s.length() > 0)
            {
                setScanSTR(s);
                retVal = true;
                LogStatus("INFORMATION", res.getString("IA_SCAN_SUCCESS"));
            }
            else
            {
                LogStatus("ERROR", res.getString("IA_SCAN_FAILURE"));
            }
        }
        else {
            LogStatus("ERROR", res.getString("IA_SCAN_FAILURE"));
        } 
      
        return retVal; 

    }

    // Returns the directory the Inventory Agent runs from, or "Unknown".
    public native String getAgentDir();

    /**
     * Re-reads the install file on each call, so the result reflects the file now rather than the
     * value read by the constructor.
     */
    public String getInvAgentType()
    {
        propInvAgentType = readAgentInstallProp("InvAgentType");
        return(propInvAgentType);
    }

    /**
     * Same re-read as getInvAgentType, for the InvEnforcerVolume key.
     */
    public String getInvEnforcerVolume()
    {
        propInvEnforcerVolume = readAgentInstallProp("InvEnforcerVolume");
        return(propInvEnforcerVolume);
    }

    protected String getScanSTR()
    {
        return scanSTR;	
    }

    /**
     * Get and return the system up time of the server. It is used to validate and set
     *   the mutual exclusion state of the Inventory Agent.
     * @return the system up time, or a value <= 0 on failure
     */
    public native long getSysUpTime();

    /**
     * Brings the agent to a runnable state in a fixed order: bundle and up time checks, directory
     * settings, marker validation and acquisition, switch to the native agent directory, removal
     * of old intermediate and log files, reading INVSETUP.INI, copying settings into the scan
     * policy and registering handlers. Returns true only when XML-RPC is enabled and its handlers
     * are registered; the early-return failures after the marker is taken call
     * resetMutualExclusion.
     */
    public boolean init() 
    {
        boolean retVal = false;
        Hashtable props = null;

        // Checked first because the log messages below all come from res.
        if (res == null) return false;   
        long sysUpTime= 0;
        int stat = 0;

        setDebug(false);

        sysUpTime = getSysUpTime();

        // A non-positive up time marks a failed native call; nothing has been acquired yet, so
        // returning needs no cleanup.
        if (sysUpTime <= 0)
	{
            if ( getDebug() )
            {
                System.out.println("Inventory Agent: Unable to get the system Up time for the " +
                    "server, the inventory scan will terminate unsuccessfully.");
            }
            return false;
	}
    
        try
        {
            // Settings directory and agent directory both point to systemDir, that is sys:\system.
            setSettings("agentSettingsDir", systemDir);
        }
        catch (Exception e)
        {
            LogStatus("ERROR", res.getString("IA_INIT_DIRSETTINGSERROR"));
            return false;
        }
        try
        {
            setSettings("agentDir", systemDir);
        }
        catch (Exception e)
        {
            LogStatus("ERROR", res.getString("IA_INIT_DIRSETTINGSERROR"));
            return false;
        }
        try
        {
            setSettings("agentSharedDir", sharedDir);
        }
        catch (Exception e)
        {
            LogStatus("ERROR", res.getString("IA_INIT_DIRSETTINGSERROR"));
            return false;
        }

        // When sys:\etc is neither a directory nor creatable, logs go to sys:\system instead.
        if( verifyEnsureDirectory(logDir) != true)
            logDir = systemDir;
    
        try
        {
            setSettings("agentLogDir", logDir);
        }
        catch (Exception e)
        {
            LogStatus("ERROR", res.getString("IA_INIT_DIRSETTINGSERROR"));
            return false;
        }
	
        if(sysUpTime > 0)
	{
            // validate returns a status: 1 keeps the existing marker file, any other value deletes
            // InvAgent.IME in sysDir, and a negative value or 255 then ends init.
            stat = InvAgentMutualExclusion.validate(sysDir, sysUpTime);
            LogStatus("INFORMATION" , "The "+productName+" Agent mutual exclusion " +
                    "validation results are " +stat);
            if (stat != 1) // if it is not in a valid state, then cleanup
                deleteFile(sysDir + getPathSeparator() + "InvAgent.IME");

            if ((stat < 0) || (stat == 255)) return false;
        }
	
        // An existing marker means another run holds the agent, so init stops without resetting
        // the marker it does not own.
        if (InvAgentMutualExclusion.getMutualExclusion(sysDir))
	{
            LogStatus("INFORMATION", res.getString("IA_SCHEDULE_TRIGGER"));
            LogStatus("ERROR", res.getString("IA_SCHEDULE_MUTUALEXCLUSIONERROR"));
            return false;
        }
        // The marker is stored with the current up time; from this point initState is above 0, so
        // cleanUp will release it.
        if (InvAgentMutualExclusion.setMutualExclusion(sysDir,sysUpTime) == false)
        {
            if( getDebug() ) System.out.println("Unable to set state of the "+productName+" Agent, error= "+InvAgentMutualExclusion.getState());
            LogStatus("ERROR", res.getString("IA_INIT_SETSTATEFAILURE"));
            return false;
        }

        initState = 1;
        // The native agent directory becomes the shared directory; null or "Unknown" ends init and
        // releases the marker.
        String scanOutputDir = getAgentDir();
        if ( (scanOutputDir != null) && (!scanOutputDir.equalsIgnoreCase("Unknown")) )
        {
            initState = 2;
            if (scanOutputDir != getSettings("agentSharedDir")) 
            {
		try
		{
                    // Both the setting and the sharedDir field change, so a later init on this
                    // instance starts from the native directory.
                    setSettings("agentSharedDir", scanOutputDir);
                    sharedDir = scanOutputDir;
		}
                catch (Exception e)
		{
                    LogStatus("ERROR", res.getString("IA_INIT_ALTDIRSETTINGSERROR"));
                    if (InvAgentMutualExclusion.resetMutualExclusion(sysDir) == false)
                    {
                        if( getDebug() ) System.out.println("Unable to reset state of the "+productName+" Agent, error= "+InvAgentMutualExclusion.getState());
                        LogStatus("ERROR", res.getString("IA_INIT_RESETSTATEFAILURE"));
                    }
                    return false;
                }
            }
        }
        else
        {
            LogStatus("ERROR", res.getString("IA_INIT_VALIDATEERROR"));
            if (InvAgentMutualExclusion.resetMutualExclusion(sysDir) == false)
            {
                if( getDebug() ) System.out.println("Unable to reset state of the "+productName+" Agent, error= "+InvAgentMutualExclusion.getState());
                LogStatus("ERROR", res.getString("IA_INIT_RESETSTATEFAILURE"));
            }
            return false;
        }
	
        /* erase the intermediate files */
        initState = 3;
        // Removes a leftover INVSCAN.INT from the shared directory before a new policy section is
        // written to it.
        String tmp = getSettings("agentSharedDir") + getPathSeparator() + iniFile;
        deleteFile(tmp);
        tmp = getSettings("agentSharedDir") + getPathSeparator() + swApplFile;
        tmp = getSettings("agentSharedDir") + getPathSeparator() + swRulesFile;
	 
        /** Set the implicit agent-level settings. */
        try
        {
            // Fixed agent-level settings: policy enforcer on, XML-RPC on, HTTPS off; the branches
            // below read the first two back, so both handler kinds are normally registered.
            setSettings("agentUsesPolicyEnforcer", "true");
            setSettings("agentUsesXmlRpc", "true");
            setSettings("agentUsesHTTPS", "false");
        }
        catch (Exception e)
        {
            System.out.println(productName+" Agent: An internal error occurred in the Agent's settings "+e.toString());
            LogStatus("ERROR", res.getString("IA_INIT_IMPLICITSETTINGSERROR"));
            if (InvAgentMutualExclusion.resetMutualExclusion(sysDir) == false)
            {
                if( getDebug() ) System.out.println("Unable to reset state of the "+productName+" Agent, error= "+InvAgentMutualExclusion.getState());
                LogStatus("ERROR", res.getString("IA_INIT_RESETSTATEFAILURE"));
            }
            return false;
        }
	
        // The log is deleted here, so the next LogStatus call recreates it with its header line;
        // entries written earlier in this init go with it.
        deleteFile(getSettings("agentLogDir") + getPathSeparator() + logFile);

        initState = 4;
        LogStatus("INFORMATION", res.getString("IA_SCHEDULE_TRIGGER"));

        /* get local inventory preferences */
        try
        {
            // readScanSettings returns null when INVSETUP.INI does not exist, which init treats as
            // a failure.
            props = readScanSettings();
            if (props == null )
		{
                if( getDebug() ) System.out.println("Inventory Agent: Unable to read the " + 
			settingsFile + " file."); 
                LogStatus("ERROR", res.getString("IA_INIT_READSETTINGSERROR"));
                if (InvAgentMutualExclusion.resetMutualExclusion(sysDir) == false)
		{
                    if( getDebug() ) System.out.println("Unable to reset state of the "+productName+" Agent, error= "+InvAgentMutualExclusion.getState());
                    LogStatus("ERROR", res.getString("IA_INIT_RESETSTATEFAILURE"));
		}
                return false;
            }
            initState = 5;
            // The settings read from the file go to setBaseSetting before the selected keys are
            // copied into the scan policy below.
            setBaseSetting(props);
            initState = 6;
            // Copy the server and scan settings into the scan policy
            String tn =  getSettings("invServerDN");
            if (tn != null) setScanPolicy("invServerDN", tn);
            tn = getSettings("agentIgnoreTriggerByEnforcer"); 
            if (tn != null) setScanPolicy("agentIgnoreTriggerByEnforcer", tn);
            tn =  getSettings("invServerXmlServiceName");
            if (tn != null) setScanPolicy("invServerXmlServiceName", tn);
            tn =  getSettings("invServerProxyAddress");
            if (tn != null) setScanPolicy("invServerProxyAddress", tn);
            tn =  getSettings("invServerProxyXmlRpcPort");
            if (tn != null) setScanPolicy("invServerProxyXmlRpcPort", tn);
            tn =  getSettings("invDisableScan");
            if (tn != null) setScanPolicy("invDisableScan", tn);
            tn =  getSettings("invScanType");
            if (tn != null) setScanPolicy("invScanType", tn);
            tn =  getSettings("invSWScan");
            if (tn != null) setScanPolicy("invSWScan", tn);
            tn =  getSettings("invSWProductScan");
            if (tn != null) setScanPolicy("invSWProductScan", tn);
		
            /** Register the handler for reading the the Inventory Policy Enforcer */
            tn =  getSettings("agentUsesPolicyEnforcer");            
            // Only "true" registers the policy handler; "false" registers nothing and any other
            // value only prints in debug mode.
            if (tn != null)
            {
                if (tn.equalsIgnoreCase("true"))
                {
                    if (polhandler ==null) polhandler = new InvAgentPolicy();
                    addHandler("readScanPolicy", polhandler);
                }
                else
                {
                    if (tn.equalsIgnoreCase("false"))
                    {
                        /* When the Inventory Agent was set to ignore the Enforcer, obey it */
                    }
                    else
                    {
                        if ( getDebug() ) System.out.println("Inventory Agent: " +
                            "An error occurred in getSettings(), key=<agentUsesPolicyEnforcer>");
                    }
                }
            }
            else
            {
                if ( getDebug() ) System.out.println("Inventory Agent: " +
                    "An internal error occurred in getSettings(), key=<agentUsesPolicyEnforcer>");
            }
		
		initState = 7;
            // Only "true" registers the client for inputs and output and makes init return true;
            // null, "false" or another value returns false with the marker still set, which
            // cleanUp releases since initState is above 0.
            tn = getSettings("agentUsesXmlRpc");

            if ((tn == null)) {
                if ( getDebug() ) System.out.println("Inventory Agent: " +
                    "An internal error occurred in getSettings(), key=<agentUsesXmlRpc>");
            } else if (tn.equalsIgnoreCase("true")) {
                tn = iniFile;
                tn = getSettings("agentSharedDir") + getPathSeparator() + tn;
                if (xmlrpchandler == null)
                {
                    // The client gets the full path of INVSCAN.INT plus the names of the setting
                    // keys for server DN, service name, proxy address and proxy port.
                    xmlrpchandler = new InvAgentXmlRpcClient(tn,
                                                             "invServerDN",
                                                             "invServerXmlServiceName",
                                                             "invServerProxyAddress",
                                                             "invServerProxyXmlRpcPort",
                                                             getDebug());
                }
                addHandler("readScanInputs", xmlrpchandler);
                addHandler("writeScanOutput", xmlrpchandler);
                retVal = true;
                initState = 8;
            } else if (!tn.equalsIgnoreCase("false")) {
                if ( getDebug() ) System.out.println("Inventory Agent: " +
                    "An error occurred in getSettings(), key=<agentUsesXmlRpc>");
            }
        } catch (Exception e) {
			// Any exception from reading or applying the settings releases the marker and fails
			// init.
			if ( getDebug() ) System.out.println(productName+" Agent: Unable to read the " + 
                settingsFile + " file " + e.toString());
			LogStatus("ERROR", res.getString("IA_INIT_READSETTINGSEXCEPTION"));
			if (InvAgentMutualExclusion.resetMutualExclusion(sysDir) == false)
			{
				if( getDebug() ) System.out.println("Unable to reset state of the "+productName+" Agent, error= "+InvAgentMutualExclusion.getState());
                LogStatus("ERROR", res.getString("IA_INIT_RESETSTATEFAILURE"));
			}
            retVal = false;
        }
        return retVal;
	}

    /**
     * Loads ZENInvAgent.ini from sys:\system as a Java properties file on every call and returns
     * the lower-cased value of keyName; a missing file, missing key, unreadable file or security
     * error all give "empty". For example InvAgentType=Ordinary returns "ordinary".
     */
    public String readAgentInstallProp(String keyName) 
    {
        String value = "empty";
        int    stat = 0;
        Properties props = null;

        String s = null;
        String tmp = systemDir + "\\" + propAgentInstallFile;
        File agentFile  = new File(tmp);

        if (agentFile != null)
        {
            try
            {
                if (agentFile.exists())
                    stat = 1;
            }
            catch (SecurityException e) {
                return value;
            }
            catch (Exception e) {
                return value;
            }
        }

        // stat is 1 only when the file was found to exist.
        if ((agentFile != null) && (stat != 0))
        {
            BufferedInputStream input = null;
            try
            {
                input = 
                    new BufferedInputStream(new FileInputStream(agentFile));
                props = new Properties();
                props.load(input);
                input.close();
                tmp = props.getProperty(keyName);

                if (tmp != null)
                {
                    s = tmp.toLowerCase();
	    	value = new String(s);
                }
            } 
            catch (Exception e)
            {
                // an unreadable file keeps the default value
                try { if (input != null) input.close(); } catch (IOException e2) { }
            }
        }	
        return value;
    }

    /**
     * Passes the shared directory as the only parameter to the handler registered under
     * readScanInputs and returns its table. Returns null with an error logged when no handler is
     * registered, it is not an InvAgentInputHandler, it returns null or it throws; handler
     * exceptions are logged, not propagated.
     */
    public Hashtable readScanInputs() throws Exception {
        Hashtable h = null;  
        Vector params = new Vector();
        String s = null;
        Object handler = getHandler("readScanInputs");

        if (handler != null) {
            try {
                params.addElement(getSettings("agentSharedDir"));

                if (handler instanceof InvAgentInputHandler) {
                    h = (Hashtable)((InvAgentInputHandler)handler).execute("readScanInputs", params);
                    /** If and only if the agent uses Xml Rpc, then the base inputs
                     * must be set using the input stuff.
                     */
                    if (h != null) {
                        s = getSettings("agentUsesXmlRpc");
                        // Base inputs are taken from the table only when agentUsesXmlRpc equals
                        // "true", ignoring case.
                        if ( (s != null) && s.equalsIgnoreCase("true")) setBaseInput(h);
                    } else {
                        LogStatus("ERROR", res.getString("IA_READ_SCANINPUTSERROR"));
                    }
                } else {
                    LogStatus("ERROR", res.getString("IA_READ_SCANINPUTSERROR"));
                }
            }  catch (Exception e) {
                LogStatus("ERROR", res.getString("IA_HANDLER_SCANINPUTSFAILURE"));
            }   
        } else {
            LogStatus("ERROR", res.getString("IA_HANDLER_SCANINPUTSERROR"));
        }

        return h;

    }

    /**
     * Same flow as readScanInputs, for the handler registered under readScanPolicy, which must be
     * an InvAgentPolicyHandler.
     */
    public Hashtable readScanPolicy() throws Exception
    {
        Hashtable h = null;  
        Vector params = new Vector();
        String s = null;
        Object handler = getHandler("readScanPolicy");

        if (handler != null)
        {
            try
            {
                params.addElement(getSettings("agentSharedDir"));

                if (handler instanceof InvAgentPolicyHandler)
		{
                    h = (Hashtable)((InvAgentPolicyHandler)handler).execute("readScanPolicy", params);
                    /** If and only if the agent uses policy enforcer, then the policy
                     * must be set using the policy stuff.
                     */
                    if (h != null)
		    {
                        s = getSettings("agentUsesPolicyEnforcer");
                        // The base policy is replaced from the table only when
                        // agentUsesPolicyEnforcer equals "true", ignoring case.
                        if ( (s != null) && s.equalsIgnoreCase("true")) setBasePolicy(h);
                    }
                    else
		    {
                        LogStatus("ERROR", res.getString("IA_READ_SCANPOLICYERROR"));
                    }
                }
                else
		{
                    LogStatus("ERROR", res.getString("IA_READ_SCANPOLICYERROR"));
		}
            }
            catch (Exception e)
            {
                LogStatus("ERROR", res.getString("IA_HANDLER_SCANPOLICYFAILURE"));
            }   
        }
        else
        {
            LogStatus("ERROR", res.getString("IA_HANDLER_SCANPOLICYERROR"));
        }

        return h;

    }

    /**
     * Parses INVSETUP.INI from agentSettingsDir as key=value lines, keeping only keys for which
     * getSettings already returns a value, with both sides trimmed. Returns null when the file
     * does not exist and throws when it cannot be opened or when reading fails before any pair was
     * kept.
     */
    public Hashtable readScanSettings() throws Exception {
        boolean keyValuePairsFound = false;
        Hashtable preferences = null;
        boolean retS = getDebug();  /* local copy of the debug flag */
        BufferedReader reader = null;
        InputStreamReader reader2 = null;
        FileInputStream f = null;

        
        // always true, get all the error messages in one place.
        if (retS == false) retS = true;

        String s = getSettings("agentSettingsDir") + getPathSeparator() + settingsFile;
        File f1 = new File(s);

        if (f1 != null) {
            try
            {
                if (f1.exists()) {
                    /** Ensure that all has been set ok. */
                    try {
                        f = new FileInputStream(f1);
                    } catch (FileNotFoundException e)    {
                        if ( retS ) System.out.println(productName+" Agent: Unable to read the " + settingsFile +" file, " + e.toString());
                        throw new Exception(productName+" Agent: The Settings file "+settingsFile+" was not found");
                    }
                    catch( IOException e)    {
                        if ( retS ) System.out.println(productName+" Agent: Unable to read the " + settingsFile +" file, " + e.toString());
                        throw new Exception(e.toString());
                    }
                    
                    try { 
                        reader2 = new InputStreamReader(f);
                        reader = new BufferedReader(reader2);
                    }  
                    catch (Exception e) {
                        if ( retS ) System.out.println(productName+" Agent: Unable to read the " + settingsFile +" file, " + e.toString());
                        throw e;
                    }
                    
                    preferences = new Hashtable();

                    int equalBySearch = -1;
                    String keyname = null;
                    
                    try
                    {
                        /*
                         * If the end of the file is reached an exception is thrown, at which time
                         * one must verify that at least one KeyValuePair was read.
                         */
                        while (true) {
                            s = reader.readLine();
                            // An empty line ends parsing and the lines after it are ignored; at
                            // end of file readLine returns null, the length call throws, and the
                            // generic catch below handles it.
                            if (s.length() ==0) break;
                            equalBySearch = s.indexOf("=");
                            // Lines without "=" are skipped; the split is at the first "=", so "a
                            // = b=c" gives key a and value b=c.
                            if (equalBySearch != -1) {
                                keyname = s.substring(0,equalBySearch).trim();
                                /* Ignore entries the agent may not want */
                                if (getSettings(keyname) != null) {
                                    s = s.substring(equalBySearch+1).trim();
                                    if( retS ) System.out.println(productName+" Agent: Found KeyValuePair in "+settingsFile+", " + keyname + " = " + s);
                                    // A repeated key keeps the value from its last line, since
                                    // Hashtable.put replaces the earlier entry.
                                    preferences.put(keyname, s);
                                    if(keyValuePairsFound != true)
                                        keyValuePairsFound = true;	    		   
                                }
                            }
                        }
                    }
                    catch (IOException e)
                    {
                        if ( retS ) System.out.println(productName+" Agent: Unable to read information from the " + settingsFile + " file, " + e.toString());
                        try { reader.close(); } catch (IOException e2) { }
                        throw new Exception(e.toString());
                    }
                    catch (Exception e) {
                        // The end-of-file exception is dropped once at least one pair was kept;
                        // otherwise it propagates and init fails.
                        if(keyValuePairsFound != true)
                        {
                            if ( retS ) System.out.println(productName+" Agent: Unable to read information from the " + settingsFile + " file, " + e.toString());
                            try { reader.close(); } catch (IOException e2) { }
                            throw e;
                        }
                    }
                    reader.close();
                }
            }
            catch (SecurityException e) {
                if ( retS ) System.out.println(productName+" Agent: Unable to verify the " + settingsFile + " file, " + e.toString());
                throw new Exception(e.toString());
            }
	    catch (Exception e) {
                // Exceptions thrown inside the block also arrive here and are rethrown after a
                // second message.
                if ( retS ) System.out.println(productName+" Agent: Unable to verify the " + settingsFile + " file, " + e.toString());
                throw e;
            }
        }
        return preferences;
    }
	
    /**
     * Native scan; doScan treats a null, empty or "Failure" result as failure and keeps any other
     * result as scanSTR.
     */
    public native String scan(String settingsPath,
                 String iniPath,
                 String logPath,
                 boolean scanHW,
                 boolean scanSW,
                 boolean option);

    protected void setScanSTR(String value)
    {
        scanSTR = value;	
    }		

    /**
     * Returns true when name is an existing directory or when mkdir creates it; mkdir creates only
     * the last level, so a missing parent gives false. Each error logs IA_INIT_DIRFAILURE followed
     * by the name.
     */
    public boolean verifyEnsureDirectory(String name)
    {
        boolean status = false;
        File file = new File(name);

        if (file != null)
        {
            try
            {
                if (file.isDirectory() != true)
                {
                    try
                    {
                        status = file.mkdir();
                    }
                    catch (SecurityException e) {
                        if ( getDebug() ) System.out.println(productName+" Agent: Unable to create directory(" + name +"), " + e.toString());
                        LogStatus("WARNING", res.getString("IA_INIT_DIRFAILURE") + name);
                    }
                    catch (Exception e) {
                        if ( getDebug() ) System.out.println(productName+" Agent: Unable to create directory(" + name +"), " + e.toString());
                        LogStatus("WARNING", res.getString("IA_INIT_DIRFAILURE") + name);
                    }
                }
                else if (file.exists() && file.isDirectory())
                    status = true;		
            }
            catch (SecurityException e) {
                if ( getDebug() ) System.out.println(productName+" Agent: Unable to verify directory(" + name +"), " + e.toString());
                LogStatus("WARNING", res.getString("IA_INIT_DIRFAILURE") + name);
            }
            catch (Exception e) {
                if ( getDebug() ) System.out.println(productName+" Agent: Unable to verify directory(" + name +"), " + e.toString());
                LogStatus("WARNING", res.getString("IA_INIT_DIRFAILURE") + name);
            }
        }
	
        return status;
    }
	
    /**
     * Appends a [POLICY] section to INVSCAN.INT in the shared directory when the policy enforcer
     * is enabled. Returns true without writing when either setting is null, both are "false", or
     * only XML-RPC is enabled; write and lookup failures are thrown.
     */
    public boolean writeScanIntermediate() throws Exception
    {
        boolean success = true;
        BufferedWriter writer = null;
        String s;

        String s1 = getSettings("agentUsesPolicyEnforcer");
        String s2 = getSettings("agentUsesXmlRpc");
        
        if ((s2 == null) || (s1 == null)) return success;
        if ( s2.equalsIgnoreCase("false") && s1.equalsIgnoreCase("false") ) return success;

        if ( s1.equalsIgnoreCase("true") )
        {
            boolean fileFound = false;
            File f;

            s = getSettings("agentSharedDir") + getPathSeparator() + iniFile;
            f = new File(s);

            if (f != null)
            {
                try
                {
                    if (f.exists()) {
                        fileFound = true;
                    }
                }
                catch (SecurityException e) {
                    if ( getDebug() ) System.out.println(productName+" Agent: Unable to verify the " + iniFile + " internal file, " + e.toString());
                    throw new Exception(e.toString());
                }
                catch (Exception e) {
                    if ( getDebug() ) System.out.println(productName+" Agent: Unable to verify the " + iniFile +" internal file, " + e.toString());
                    throw e;
                }
            }

            try
            {
                // An existing file is opened for append so its earlier content is kept; otherwise
                // it is created.
                if (fileFound == true) {
                    writer = new BufferedWriter(new FileWriter(s, true));
                } else {
                    writer = new BufferedWriter(new FileWriter(s));
                }

                Hashtable basePolicy = null;
                String item = null;
                String key = null;

                getBaseSetting();
                basePolicy = getBasePolicy();
                if (basePolicy == null) {
                    if ( getDebug() ) System.out.println(productName+" Agent: Unable to get Policy information");
                    throw new Exception(productName+" Agent: Unable to get Policy information");
                }

                key = "[POLICY]";
                writer.write(key, 0, key.length());
                writer.newLine();

                // Keys come from the base policy but values from getScanPolicy, so a key is
                // written only when the scan policy has a value; Hashtable order is unspecified,
                // so line order can vary.
                for (Enumeration e = basePolicy.keys(); e.hasMoreElements();)
                {
                    key = (String)e.nextElement();
                    item = getScanPolicy(key);
                    
                    if (item != null)
                    {
                        item = key + "=" + item;
                        writer.write(item, 0, item.length());
                        writer.newLine();
                    }
                }

                // A blank line ends the section.
                writer.newLine();
                writer.flush();
                writer.close();
            }
            catch (IOException e) {
                if (writer != null) writer.close();
                if ( getDebug() ) System.out.println(productName+" Agent: Unable to get Policy information, " + e.toString());
                throw new Exception(e.toString());
            }
            catch (Exception e) {
                if (writer != null) writer.close();
                if ( getDebug() ) System.out.println(productName+" Agent: Unable to get Policy information, " + e.toString());
                throw e;
            }
        }
        return success;
    }

    /**
     * Sends the scan result named by scanSTR, calling the XML-RPC client directly when init
     * created one and otherwise the handler registered under writeScanOutput with scanSTR as its
     * only parameter. Returns the reply's Boolean value, and false on a null reply, a wrong
     * handler type or an exception.
     */
    public boolean writeScanOutput() throws Exception
    {
        boolean status = false;
        Object handler = null;
        Vector params = new Vector();    
        Boolean bh = null;
        
        String s = getScanSTR();
        // Without a successful doScan there is nothing to send.
        if (s == null)
	{
            if ( getDebug() ) System.out.println(productName+" Agent: STR file name not initialized");
            LogStatus("ERROR", res.getString("IA_SCAN_INITSTRERROR"));
            return false;
	}
        
        params.addElement(s);
        
        if (xmlrpchandler != null)
        {
            /* single attempt */
            for (int i = 1; i <= 1; i++)
            {
                try
                {
                    bh = xmlrpchandler.writeScanOutput(s);
                    
                    if(bh != null)
                    {
                        status = bh.booleanValue();
                        if ( status ) {
                            LogStatus("INFORMATION", res.getString("IA_WRITE_SCANOUTPUTSUCCESS"));
                        } else {
                            LogStatus("ERROR", res.getString("IA_WRITE_SCANOUTPUTERROR"));
                        }
                        if (status) break;
                    }
                    else
                    {
                        LogStatus("ERROR", res.getString("IA_WRITE_SCANOUTPUTERROR"));
                    }
                }
                catch (Exception e)
                {
                    // An exception returns before the scan file is deleted or scanSTR cleared, so
                    // the result stays in place.
                    LogStatus("ERROR", res.getString("IA_HANDLER_SCANOUTPUTFAILURE"));
                    return false;
                }
            }
            // Unlike the handler path below, this runs after any reply, null included: the scan
            // file is deleted outside debug mode and scanSTR becomes empty.
            if (!getDebug())
                deleteFile(scanSTR);
            
            setScanSTR("");
            return status;
	}

        // Reached only when init did not create the XML-RPC client.
        handler = getHandler("writeScanOutput");
        
        if (handler != null)
        {
            try
            {
                if (handler instanceof InvAgentOutputHandler)
		{
                    bh = (Boolean)((InvAgentOutputHandler)handler).execute("writeScanOutput", params);
                    if(bh != null)
                    {
                        status = bh.booleanValue();
                        if ( status ) {
                            LogStatus("INFORMATION", res.getString("IA_WRITE_SCANOUTPUTSUCCESS"));
                        } else {
                            LogStatus("ERROR", res.getString("IA_WRITE_SCANOUTPUTERROR"));
                        }
                        // Here the file is deleted and scanSTR emptied only when the handler
                        // returned a Boolean.
                        if ( !getDebug() )
                            deleteFile(scanSTR);
                        setScanSTR("");
                    }
                    else
                    {
                        LogStatus("ERROR", res.getString("IA_WRITE_SCANOUTPUTERROR"));
                    }
                }
                else
		{
                    LogStatus("ERROR", res.getString("IA_WRITE_SCANOUTPUTERROR"));
                }
            }
            catch (Exception e)
            {
                LogStatus("ERROR", res.getString("IA_HANDLER_SCANOUTPUTFAILURE"));
                return false;
            }
        }
        else
        {
            // With no handler registered the error is logged and status stays false.
            LogStatus("ERROR", res.getString("IA_HANDLER_SCANOUTPUTERROR"));
        }
        return status;
    }

 }
