/*
 * Records, after installation, the version, display name, install source and support-pack marker
 * of each installed server component in the registry of the target machine. install first calls
 * readZeroGVariables, which loads the installer variables into the fields: log paths, machine
 * name, platform, component selections, fatal-error markers, support-pack flags and copy-failure
 * flags. install then loads VersionInfo.properties, and getVersion builds dotted version strings
 * from it. For each of four components it writes the values through UpdateVersion on the NW
 * platform (osType 0), between two NCF launches, and otherwise through RegistryService remote
 * keys. Every failure is reported through displayErrors as error 1168, and later components are
 * still processed.
 */
package com.novell.install.zenworks;

import com.novell.application.installwizard.NativeDlls;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class UpdateVersionInRegistry extends CustomCodeAction
{
    /**
     * Passed as the source tag to every debug log call in this class.
     */
    String module = "Update Version in Registry";
    String machineName = null;
    String logPath = null;
    String tempDir = null;
    MessageLog log = null;
    /**
     * Stays -1 until readZeroGVariables sets 1 for NT or 0 for NW. install only tests for 0, so
     * every value other than 0 takes the remote registry path.
     */
    int osType = -1;
    /**
     * These hold the raw installer variable text, and install compares them with "Y", ignoring
     * case. Each must be non-null, because readZeroGVariables returns false before install can
     * dereference them.
     */
    String invSelected = null;
    String remmgmtSelected = null;
    String sybaseSelected = null;
    String proxySelected = null;
    /**
     * A fatal-error marker is read only when its component is selected, so it stays null
     * otherwise. install reaches equalsIgnoreCase on it only after the selection test has passed,
     * through && short-circuiting.
     */
    String invFatalError = null;
    String rmFatalError = null;
    String sybaseFatalError = null;
    String proxyFatalError = null;


    

    /**
     * Scratch fields that each getVersion call overwrites. version also carries the string that is
     * written for the component currently being processed.
     */
    String majorVersion = null;
    String minorVersion = null;
    String componentVersion  = null;
    String buildNum = null;
    String version = null;
    /**
     * Filled in install before any getVersion call. getVersion dereferences it, so it must be
     * loaded first.
     */
    Properties ver_info_prop = null;

    //support pack related flags
    boolean isInvServicePack = false;
    boolean isDBServicePack = false;
    boolean isRMServicePack = false;
    boolean isProxyServicePack = false;
    boolean isZfDServicePack = false;

    //file copy status flags for support pack specific keys.
    boolean invFileCopyFailed = false;
    boolean dbFileCopyFailed = false;
    boolean proxyFileCopyFailed = false;
    boolean rmFileCopyFailed = false;
    boolean regFileCopyFailed = false;
    public String supportDir;
    /**
     * Sends each failure to two places: the debug log with the full exception, and the message log
     * with only the code and text. The message log path is built by plain concatenation, so
     * invlog.txt lands inside tempDir only when tempDir ends with a separator.
     */
    private void displayErrors(InstallException ive)
    {

        log.writeToDebugLog("In UpdateVersionInRegistry: displayErrors", this.module, ive);
        log.writeToMessageLog(this.tempDir + "invlog.txt", ive.getErrorCode(), ive.getMessage());
    }

    /**
     * Returned to the installer as progress text. install and uninstall report the same string.
     */
    public String getInstallStatusMessage()
    {
       return "UpdateRegistry Settings";
    }

    public String getUninstallStatusMessage()
    {

       return "UpdateRegistry Settings";
    }

    // takes the major, minor, component and build keys and returns the version number

    private String getVersion(String majorKey, String minorKey, String componentKey, String buildKey)
    {
         log.writeToDebugLog("In getVersion()", this.module);
         majorVersion = null;
         minorVersion = null;
         componentVersion  = null;
         buildNum = null;
         version = null;

         // getProperty returns null for a missing key, and string concatenation then writes the
         // text "null" into that position of the version, for example "7.null.1.123". No exception
         // is raised.
         majorVersion = ver_info_prop.getProperty(majorKey);
         minorVersion = ver_info_prop.getProperty(minorKey);
         componentVersion = ver_info_prop.getProperty(componentKey);
         buildNum =  ver_info_prop.getProperty(buildKey);

         version = majorVersion + "." + minorVersion + "." + componentVersion + "." + buildNum;
         return version;
     }


    public void install(InstallerProxy ip)
    {
        int rcode = 0;

        // Any invalid required variable ends the action without a dialog or a message log entry.
        // Errors are reported only if the log was created before the failing check.
        if(true != readZeroGVariables(ip)) return;


        RegistryService rs = null;
        // The single argument used to format message 1168 in every error path below.
        Object[] params = new Object[]{machineName};
        // Starts at success (1). The NW branch never sets regStatus, so the shared failure test in
        // each component block then depends only on rcode. On NT, rcode stays at 0 and regStatus
        // decides.
        int regStatus = 1;
        // Created whatever the platform, although only the non-NW branches use it.
        rs = new RegistryService();

        FileInputStream versionPropFile = null;
        try
        {
            // A relative path, so it resolves against the process working directory and not
            // against tempDir or supportDir. If the file cannot be opened or parsed, nothing is
            // written for any component.
            File ver_info_file = new File("VersionInfo.properties");
            versionPropFile = new FileInputStream(ver_info_file);
            ver_info_prop = new Properties();
            ver_info_prop.load(versionPropFile);
        }
        catch(Exception e)
        {
            log.writeToDebugLog("Exception in UpdateVersionInRegistry while reading versioninfo.properties file", this.module, e);
            displayErrors(new InstallException(1168, InvInstallUtils.getErrorMessage("1168", params), e));
            return;
        }
        finally
        {
            // The stream is closed on both success and failure. An exception from close is ignored
            // because the properties are already loaded or the method is already returning.
            if(versionPropFile != null)
            {
                try
                {
                    versionPropFile.close();
                }
                catch(Exception ce)
                {
                }
            }
        }






        //NW Specific

        if(osType == 0)
        {
            log.writeToDebugLog("OS is NW", this.module);

            // Its result is only logged. Only the NCF launch result below decides whether an error
            // is reported.
            rcode = new NativeDlls().InitZWDll(this);
            log.writeToDebugLog("InitZWDll status - rcode" + rcode, this.module);

            String mwreg_name = "SYS:\\SYSTEM\\MWREG.NCF";
            rcode = new  NativeDlls().ExecuteNCFFile(machineName, mwreg_name);
            log.writeToDebugLog("mwreg.ncf launch status - rcode" + rcode, this.module);
            // A failed launch is reported, but execution continues, so the component writes below
            // still run.
            if(rcode != 0)
            {
                log.writeToDebugLog("Error in UpdateVersionInRegistry while launching mwreg.ncf file - rode: "+rcode, this.module);
                displayErrors(new InstallException(1168, InvInstallUtils.getErrorMessage("1168", params)));

            }

        }

        // Inventory is written only when it was selected and its installer did not flag a fatal
        // error.
        if(invSelected.equalsIgnoreCase("Y") && (!invFatalError.equalsIgnoreCase("Y")) )
          {
            log.writeToDebugLog("Inventory install selected and successful", this.module);
            version = getVersion("INV_MAJOR_VERSION", "INV_MINOR_VERSION", "INV_COMPONENT_VERSION", "INV_BUILD_NUMBER");

            log.writeToDebugLog("Inventory version" + version, this.module);
	        String invRegInfo = null;
            String installedFrom = null;
            // The source text depends only on the component's own support-pack flag, not on the
            // overall support-pack flag.
            if (isInvServicePack) {
                installedFrom = "Support Pack";
            } else {
                installedFrom = "Product CD";
            }
            log.writeToDebugLog ("Inventory installed from: " +installedFrom, module);
            // The support-pack marker is the constant "1" whatever the install source.
            invRegInfo = "1";
            log.writeToDebugLog("Inventory support pack: " +invRegInfo, module);

            log.writeToDebugLog("invFileCopyFailed: " +invFileCopyFailed, module);
            log.writeToDebugLog("regFileCopyFailed: " +regFileCopyFailed, module);

            // This reduces to "not an overall support pack, or this component is in the pack", and
            // neither the component's files nor the registry files may have failed to copy. For
            // example, with the overall support pack Y and the inventory support pack N, the entry
            // is left untouched. Nothing is logged for a skipped component.
            if(((!isZfDServicePack) || (isZfDServicePack && isInvServicePack)) &&
                !invFileCopyFailed && !regFileCopyFailed)
            {
                if(osType == 0)
                {

                    UpdateVersion updVer = new UpdateVersion();
                    // A single call stores the version, display name, source and marker together.
                    // The empty-string arguments are passed as empty values.
                    rcode = updVer.saveRegInfoProductHe(machineName,"ZfD\\Inventory Server", "", version, "", "", "", "ZfD Inventory Server", installedFrom, invRegInfo);
                    log.writeToDebugLog("Updating InvVersion status - rcode: "+rcode, this.module);
                }
                else
                {
                    // Four values are written in a fixed order, and each is attempted only if the
                    // previous write returned 1. The first failure stops the chain, and its status
                    // stays in regStatus for the check below.
                    regStatus = rs.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\Inventory Server", "Version", version);
                    log.writeToDebugLog("Updating InvVersion status verion - nt_reg_upd_stat: "+regStatus, this.module);
                    if(regStatus == 1)
                    {
                        regStatus = rs.SetRemoteRegistryKey(machineName,"Software\\Novell\\Zenworks\\ZfD\\Inventory Server", "Display Name","ZfD Inventory Server");
                        log.writeToDebugLog("Updating InvVersion status display name- nt_reg_upd_stat: "+regStatus, this.module);
		      	        if(regStatus == 1)
		     	        {
    	                    regStatus = rs.SetRemoteRegistryKey(machineName,"Software\\Novell\\Zenworks\\ZfD\\Inventory Server", "Installed From",installedFrom);
		    		        log.writeToDebugLog("Updating Installed from key - nt_reg_upd_stat: "+regStatus, this.module);
                            if(regStatus == 1)
 		    		        {
	      		                regStatus = rs.SetRemoteRegistryKey(machineName,"Software\\Novell\\Zenworks\\ZfD\\Inventory Server", "Support Pack",invRegInfo);
		      		            log.writeToDebugLog("Updating Support Pack key- nt_reg_upd_stat: "+regStatus, this.module);
       		                }
                        }
                    }
                }
            
                // rcode and regStatus persist across component blocks. On NW, rcode is reset by
                // each save call. On NT, the first key write of the block replaces regStatus, so
                // an earlier block's value cannot cause a false error here.
                if(rcode != 0 || regStatus != 1)
                {
                    log.writeToDebugLog("Error in UpdateVersionInRegistry while writing Inventory version to registry - rode: "+rcode, this.module);
                    displayErrors(new InstallException(1168, InvInstallUtils.getErrorMessage("1168", params)));
                }
            }
          }

        // Same gating, selection, source and write sequence as the inventory block, using the RM
        // flags and the Remote Management Server key.
        if(remmgmtSelected.equalsIgnoreCase("Y") && (!rmFatalError.equalsIgnoreCase("Y")))
        {
            log.writeToDebugLog("Remote install selected and successful", this.module);
            version = getVersion("RM_MAJOR_VERSION", "RM_MINOR_VERSION", "RM_COMPONENT_VERSION", "RM_BUILD_NUMBER");
            log.writeToDebugLog("Remote Management version" + version, this.module);
	    String rmRegInfo = null;
	    String installedFrom = null;
            if(isRMServicePack){
                installedFrom = "Support Pack";
            } else {
                installedFrom = "Product CD";
            }
            log.writeToDebugLog ("Remote Management installed from: " +installedFrom, module);
            rmRegInfo = "1";	    
            log.writeToDebugLog("Remote Management support pack: " +rmRegInfo, module);

            log.writeToDebugLog("rmFileCopyFailed: " +rmFileCopyFailed, module);
            log.writeToDebugLog("regFileCopyFailed: " +regFileCopyFailed, module);

            // The RM support-pack flag and the RM and registry copy-failure flags decide whether
            // this entry is written.
            if(((!isZfDServicePack) || (isZfDServicePack && isRMServicePack)) &&
                !rmFileCopyFailed && !regFileCopyFailed)
            {
                if(osType == 0)
                {
                    UpdateVersion updVer = new UpdateVersion();
                    rcode = updVer.saveRegInfoProductHe(machineName,"ZfD\\Remote Management Server", "", version, "", "", "", "ZfD Remote Management Server", installedFrom, rmRegInfo);
                    log.writeToDebugLog("Updating RemVersion status - rcode: "+rcode, this.module);
                }
                else
                {
                    regStatus = rs.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\Remote Management Server", "Version", version);
                    log.writeToDebugLog("Updating RM status verion - nt_reg_upd_stat: "+regStatus, this.module);
                    if(regStatus == 1)
                    {
                           regStatus = rs.SetRemoteRegistryKey(machineName,"Software\\Novell\\Zenworks\\ZfD\\Remote Management Server", "Display Name","ZfD Remote Management Server");
                           log.writeToDebugLog("Updating RM status display name - nt_reg_upd_stat: "+regStatus, this.module);
		      	           if(regStatus == 1)
	      			       {
    	                    regStatus = rs.SetRemoteRegistryKey(machineName,"Software\\Novell\\Zenworks\\ZfD\\Remote Management Server", "Installed From",installedFrom);
                        	log.writeToDebugLog("Updating Installed from key - nt_reg_upd_stat: "+regStatus, this.module);
      		                if(regStatus == 1)
	      		            {
	      		                regStatus = rs.SetRemoteRegistryKey(machineName,"Software\\Novell\\Zenworks\\ZfD\\Remote Management Server", "Support Pack",rmRegInfo);
		      		            log.writeToDebugLog("Updating Support Pack key- nt_reg_upd_stat: "+regStatus, this.module);
       		                }
                        }
                    }
                }
                // A failure is reported with the same code 1168 as every other step, so only the
                // debug log text tells the components apart.
                if(rcode != 0 || regStatus != 1)
                {
                    log.writeToDebugLog("Error in UpdateVersionInRegistry while writing Remote Management version to registry - rode: "+rcode, this.module);
                    displayErrors(new InstallException(1168, InvInstallUtils.getErrorMessage("1168", params)));
                }
            }
        }

        // sybaseSelected is non-null here because readZeroGVariables rejected an invalid value
        // before install continued.
        log.writeToDebugLog("Sybase Selected: "+sybaseSelected.equalsIgnoreCase("Y"), this.module);

	// sybaseFatalError is null-checked before logging because it stays null when the database
	// was not selected.
	if (sybaseFatalError != null) {
            log.writeToDebugLog ("SybaseFatalError: "+sybaseFatalError.equalsIgnoreCase("Y"), this.module);
        }

        // The database block is also entered when both the overall and the database support-pack
        // flags are set, even if the database was not selected. That first operand short-circuits
        // the ||, so the possibly null sybaseFatalError is not dereferenced in that case.
        if((isZfDServicePack && isDBServicePack) || (sybaseSelected.equalsIgnoreCase("Y") && (!sybaseFatalError.equalsIgnoreCase("Y"))))
        {
            log.writeToDebugLog("Sybase install selected and successful", this.module);
            version = getVersion("INVDB_MAJOR_VERSION", "INVDB_MINOR_VERSION", "INVDB_COMPONENT_VERSION", "INVDB_BUILD_NUMBER");
            log.writeToDebugLog("Inventory Database version" + version, this.module);
	        String invDBRegInfo = null;
            String installedFrom = null;
            if(isDBServicePack){
                installedFrom = "Support Pack";
            } else {
                installedFrom = "Product CD";
            }
            log.writeToDebugLog ("Inventory Database installed from: " +installedFrom, module);
            invDBRegInfo = "1";
            log.writeToDebugLog("Inventory Database support pack: " +invDBRegInfo, module);

            log.writeToDebugLog("dbFileCopyFailed: " +dbFileCopyFailed, module);
            log.writeToDebugLog("regFileCopyFailed: " +regFileCopyFailed, module);

            // Besides the entry condition, the copy-failure flags are tested here. A support-pack
            // run with a failed database or registry file copy therefore logs the version and
            // writes nothing.
            if(((!isZfDServicePack) || (isZfDServicePack && isDBServicePack)) &&
                !dbFileCopyFailed && !regFileCopyFailed)
            {

                if(osType == 0)
                {
                    UpdateVersion updVer = new UpdateVersion();
                    rcode = updVer.saveRegInfoProductHe(machineName,"ZfD\\Inventory Database Server", "", version, "", "", "", "ZfD Inventory Database Server", installedFrom, invDBRegInfo);
                    log.writeToDebugLog("Updating InvDB status - rcode: "+rcode, this.module);
                }
                else
                {
                    regStatus = rs.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\Inventory Database Server", "Version", version);
                    log.writeToDebugLog("Updating InvDB status verion - nt_reg_upd_stat: "+regStatus, this.module);
		            if(regStatus == 1)
		            {
                           regStatus = rs.SetRemoteRegistryKey(machineName,"Software\\Novell\\Zenworks\\ZfD\\Inventory Database Server", "Display Name","ZfD Inventory Database Server");
                           log.writeToDebugLog("Updating InvDB status display name - nt_reg_upd_stat: "+regStatus, this.module);
		      	           if(regStatus == 1)
	      		            {
    	                        regStatus = rs.SetRemoteRegistryKey(machineName,"Software\\Novell\\Zenworks\\ZfD\\Inventory Database Server", "Installed From",installedFrom);
		    		            log.writeToDebugLog("Updating Installed from key - nt_reg_upd_stat: "+regStatus, this.module);
	      		                if(regStatus == 1)
	      		                {
	      		                    regStatus = rs.SetRemoteRegistryKey(machineName,"Software\\Novell\\Zenworks\\ZfD\\Inventory Database Server", "Support Pack",invDBRegInfo);
		      		                log.writeToDebugLog("Updating Support Pack key- nt_reg_upd_stat: "+regStatus, this.module);
       		                    }
                            }
                    }
                }
                if(rcode != 0 || regStatus != 1)
                {
                    log.writeToDebugLog("Error in UpdateVersionInRegistry while writing Inventory Database version to registry - rode: "+rcode, this.module);
                    displayErrors(new InstallException(1168, InvInstallUtils.getErrorMessage("1168", params)));
                }
            }
        }

        // Proxy block: the same sequence again, keyed by the proxy selection, fatal-error,
        // support-pack and copy-failure variables.
        if(proxySelected.equalsIgnoreCase("Y") && (!proxyFatalError.equalsIgnoreCase("Y")))
        {
            log.writeToDebugLog("proxy install selected and successful", this.module);
            version = getVersion("PROXY_MAJOR_VERSION", "PROXY_MINOR_VERSION", "PROXY_COMPONENT_VERSION", "PROXY_BUILD_NUMBER");
            log.writeToDebugLog("Proxy version" + version, this.module);

	        String proxyRegInfo = null;
            String installedFrom = null;
            if (isProxyServicePack){
                installedFrom = "Support Pack";
            } else {
                installedFrom = "Product CD";
            }
            log.writeToDebugLog ("Proxy installed from: " +installedFrom, module);
            proxyRegInfo = "1";
            log.writeToDebugLog("Proxy support pack: " +proxyRegInfo, module);

            log.writeToDebugLog("proxyFileCopyFailed: " +proxyFileCopyFailed, module);
            log.writeToDebugLog("regFileCopyFailed: " +regFileCopyFailed, module);



            // As in the other blocks, an overall support pack writes the proxy entry only when the
            // proxy is part of the pack.
            if(((!isZfDServicePack) || (isZfDServicePack && isProxyServicePack)) &&
                !proxyFileCopyFailed && !regFileCopyFailed)
            {
                if(osType == 0)
                {
                    UpdateVersion updVer = new UpdateVersion();
                    rcode = updVer.saveRegInfoProductHe(machineName,"ZfD\\XMLProxy Server", "", version, "", "", "", "ZfD XMLProxy Server", installedFrom, proxyRegInfo);

                    log.writeToDebugLog("Updating proxy status - rcode: "+rcode, this.module);
                }
                else
                {
                    regStatus = rs.SetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks\\ZfD\\XMLProxy Server", "Version", version);
	    		    log.writeToDebugLog("Updating Proxy status version - nt_reg_upd_stat: "+regStatus, this.module);
	                if(regStatus == 1)
	                {
                          regStatus = rs.SetRemoteRegistryKey(machineName,"Software\\Novell\\Zenworks\\ZfD\\XMLProxy Server", "Display Name","ZfD XMLProxy Server");
                          log.writeToDebugLog("Updating Proxy status display name - nt_reg_upd_stat: "+regStatus, this.module);
		      	          if(regStatus == 1)
	      		              {
    	                    regStatus = rs.SetRemoteRegistryKey(machineName,"Software\\Novell\\Zenworks\\ZfD\\XMLProxy Server", "Installed From",installedFrom);
		    		            log.writeToDebugLog("Updating Installed from key - nt_reg_upd_stat: "+regStatus, this.module);
	      		                if(regStatus == 1)
				      			{
			                        regStatus = rs.SetRemoteRegistryKey(machineName,"Software\\Novell\\Zenworks\\ZfD\\XMLProxy Server", "Support Pack",proxyRegInfo);
       		                            log.writeToDebugLog("Updating Support Pack key- nt_reg_upd_stat: "+regStatus, this.module);
               		                }
		              }
                    }
                }
                // Reported under code 1168 like the other components, with machineName as the
                // message argument.
                if(rcode != 0 || regStatus != 1)
                {
                    log.writeToDebugLog("Error in UpdateVersionInRegistry while writing Remote Management version to registry - rode: "+rcode, this.module);
                    displayErrors(new InstallException(1168, InvInstallUtils.getErrorMessage("1168", params)));
                }
            }
       }


    // The second NCF launch runs on NW after all four component blocks, whatever errors they
    // reported. Its result is kept separately, so rcode from the last save is not overwritten.
    if(osType == 0)
      {
        String unmwreg_name = "SYS:\\SYSTEM\\UNMWREG.NCF";
        int unmwregStatus = new  NativeDlls().ExecuteNCFFile(machineName, unmwreg_name);
        log.writeToDebugLog("unmwreg.ncf launch status - rcode: " + unmwregStatus, this.module);
        if(unmwregStatus != 0)
        {
            log.writeToDebugLog("Error in UpdateVersionInRegistry while launching unmwreg.ncf file - rode: " + unmwregStatus, this.module);
            displayErrors(new InstallException(1168, InvInstallUtils.getErrorMessage("1168", params)));

        }
      }
    }

    private boolean readZeroGVariables(InstallerProxy ip)
    {
        // Each value comes from the installer's substitute call on the named variable. The debug
        // log path must be valid before anything can be logged, so that failure returns silently.
        logPath = ip.substitute("$DEBUG_LOG$");
        if(false == InvRMCommon.isValid(logPath))
        {
            return false;
        }
        log = new MessageLogImpl(logPath);
        log.writeToDebugLog("In UpdateVersionInRegistry", this.module);
        log.writeToDebugLog("logPath :" + logPath, this.module);
        // Later checks log their values. An invalid tempDir returns false with only the earlier
        // log lines written.
        tempDir = ip.substitute("$TEMPDIR$");
        if(false == InvRMCommon.isValid(tempDir))
        {
            return false;
        }

        log.writeToDebugLog("tempDir: "+tempDir, this.module);
        // The machine name is passed to every registry and NCF call and to error message 1168.
        machineName = ip.substitute("$MACHINE_NAME$");
        if(false == InvRMCommon.isValid(machineName))
        {
            log.writeToDebugLog("Invalid machine Name", this.module);
            return false;
        }
        else
        {
            log.writeToDebugLog("machineName: " + machineName, this.module);
        }
        log.writeToDebugLog("machineName: "+ machineName, this.module);
        // NT is tested first and NW second. If both variables are "Y", osType ends as 0 and the NW
        // path is taken.
        String ntPlat = ip.substitute("$ZFD_PLAT_NT$");
        if(true == InvRMCommon.isValid(ntPlat) && ntPlat.equalsIgnoreCase("Y"))
            osType = 1;

        String nwPlat = ip.substitute("$ZFD_PLAT_NW$");
        if(true == InvRMCommon.isValid(nwPlat) && nwPlat.equalsIgnoreCase("Y"))
            osType = 0;

        // Neither platform variable was "Y", so no write path applies and the action stops.
        if(-1 == osType)
        {
            log.writeToDebugLog("Invalid OS type", this.module);
            return false;
        }

        // All four selection variables are required. Any invalid one stops the action before fatal
        // errors are read.
        invSelected = ip.substitute("$ZFD_WSINV$");
        if(false == InvRMCommon.isValid(invSelected)) return false;

        remmgmtSelected = ip.substitute("$ZFD_RMGT$");
        if(false == InvRMCommon.isValid(remmgmtSelected)) return false;

        sybaseSelected = ip.substitute("$ZFD_DATABASE$");
        if(false == InvRMCommon.isValid(sybaseSelected)) return false;

        proxySelected = ip.substitute("$PROXY$");
        if(false == InvRMCommon.isValid(proxySelected)) return false;

        // Each fatal-error variable is required only for a selected component. An invalid value
        // for a selected component stops the whole action.
        if(invSelected.equalsIgnoreCase("Y"))
        {
           invFatalError = ip.substitute("$INV_FATAL_ERROR$");
           if(false == InvRMCommon.isValid(invFatalError))
            {
                return false;
            }
        }

        if(remmgmtSelected.equalsIgnoreCase("Y"))
        {
           rmFatalError = ip.substitute("$RM_FATAL_ERROR$");
            if(false == InvRMCommon.isValid(rmFatalError))
            {
                return false;
            }
        }
        if(sybaseSelected.equalsIgnoreCase("Y"))
        {
           sybaseFatalError = ip.substitute("$SYB_FATAL_ERROR$");
          if(false == InvRMCommon.isValid(sybaseFatalError))
            {
                return false;
            }
        }

        if(proxySelected.equalsIgnoreCase("Y"))
        {
           proxyFatalError = ip.substitute("$PROXY_FATAL_ERROR$");
          if(false == InvRMCommon.isValid(proxyFatalError))
            {
                return false;
            }
        }

        //support pack related check start

        String zfdServicePack = ip.substitute("$ZFD_SERVICEPACK$");
        // The support-pack and copy-failure variables are optional. An invalid value leaves the
        // field at its default of false, so the component is treated as not from a support pack
        // and as copied without failure.
        if((InvRMCommon.isValid(zfdServicePack) == true))
        {
            if(zfdServicePack.equalsIgnoreCase("Y") == true)
            {
                isZfDServicePack = true;
            }
            else
            {
                isZfDServicePack = false;
            }
        }
        String invServicePack = ip.substitute("$ZFD_INV_SERVICEPACK$");
        if((InvRMCommon.isValid(invServicePack) == true))
        {
            if(invServicePack.equalsIgnoreCase("Y") == true)
            {
                isInvServicePack = true;
            }
            else
            {
                isInvServicePack = false;
            }
        }

        String dbServicePack = ip.substitute("$ZFD_DB_SERVICEPACK$");
        if((InvRMCommon.isValid(dbServicePack) == true))
        {
            if(dbServicePack.equalsIgnoreCase("Y") == true)
            {
                isDBServicePack = true;
            }
            else
            {
                isDBServicePack = false;
            }
        }

        String rmServicePack = ip.substitute("$ZFD_RM_SERVICEPACK$");
        if((InvRMCommon.isValid(rmServicePack) == true))
        {
            if(rmServicePack.equalsIgnoreCase("Y") == true)
            {
                isRMServicePack = true;
            }
            else
            {
                isRMServicePack = false;
            }
        }

        String proxyServicePack = ip.substitute("$ZFD_PROXY_SERVICEPACK$");
        if((InvRMCommon.isValid(proxyServicePack) == true))
        {
            if(proxyServicePack.equalsIgnoreCase("Y") == true)
            {
                isProxyServicePack = true;
            }
            else
            {
                isProxyServicePack = false;
            }
        }

        // The per-component copy-failure flags are tested only inside their own component block in
        // install.
        String invCopyFailed = ip.substitute("$INV_FILE_COPY_FAILED$");
        if((InvRMCommon.isValid(invCopyFailed) == true))
        {
            if(invCopyFailed.equalsIgnoreCase("Y") == true)
            {
                invFileCopyFailed = true;
            }
            else
            {
                invFileCopyFailed = false;
            }
        }

        String dbCopyFailed = ip.substitute("$DB_FILE_COPY_FAILED$");
        if((InvRMCommon.isValid(dbCopyFailed) == true))
        {
            if(dbCopyFailed.equalsIgnoreCase("Y") == true)
            {
                dbFileCopyFailed = true;
            }
            else
            {
                dbFileCopyFailed = false;
            }
        }

        String proxyCopyFailed = ip.substitute("$PROXY_FILE_COPY_FAILED$");
        if((InvRMCommon.isValid(proxyCopyFailed) == true))
        {
            if(proxyCopyFailed.equalsIgnoreCase("Y") == true)
            {
                proxyFileCopyFailed = true;
            }
            else
            {
                proxyFileCopyFailed = false;
            }
        }

        String rmCopyFailed = ip.substitute("$RM_FILE_COPY_FAILED$");
        if((InvRMCommon.isValid(rmCopyFailed) == true))
        {
            if(rmCopyFailed.equalsIgnoreCase("Y") == true)
            {
                rmFileCopyFailed = true;
            }
            else
            {
                rmFileCopyFailed = false;
            }
        }

        // A registry file copy failure blocks the writes for all four components, because each
        // block's write condition tests it.
        String regCopyFailed = ip.substitute("$REG_FILE_COPY_FAILED$");
        if((InvRMCommon.isValid(regCopyFailed) == true))
        {
            if(regCopyFailed.equalsIgnoreCase("Y") == true)
            {
                regFileCopyFailed = true;
            }
            else
            {
                regFileCopyFailed = false;
            }
        }

        //support pack related check end
        return true;
    }


    /**
     * Uninstalling makes no change to the registry values that install wrote.
     */
    public void uninstall( UninstallerProxy up )
         {

         }
}
