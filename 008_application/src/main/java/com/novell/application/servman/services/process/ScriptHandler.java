/*
 * Writes the text of a script entry to a temporary file in the working directory and runs it
 * through ExecutionHandler, with a launcher chosen by the entry's sub-type and the host OS. The
 * constructor reads the OS name and version once. Execute then picks a file extension, writes the
 * script with variables resolved, and builds one or more ExecutionEntry objects to start helpers
 * and the script. The last entry built is kept in tmpEntry, and callers read it through the getter
 * after Execute returns.
 */
package com.novell.application.servman.services.process;

import com.novell.application.servman.common.StringReturnCharNormalizer;
import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.facilitator.VariableProcessorException;
import com.novell.application.servman.services.SystemOS;
import com.novell.application.servman.services.file.NTempFile;
import com.novell.application.zenworks.services.cmf.ExecutionEntry;
import com.novell.application.zenworks.services.cmf.ScriptEntry;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class ScriptHandler {

  protected boolean m_bIsNetWare4;
  protected boolean m_bIsNetWare;
  protected boolean m_bIsNT;
  
  
  	// return the equivalent ExecutionEntry for the ScriptEntry last executed
  	private ExecutionEntry tmpEntry = null;
    /**
     * Returns null until Execute builds an entry; an unknown sub-type leaves in place the entry
     * from the previous call.
     */
    public ExecutionEntry getEquivalentExecutionEntryForScriptEntry() {
    	return tmpEntry;
    }

  public ScriptHandler()
  {
    String osName;
    String osVer;
    Properties props = System.getProperties();

    osName = props.getProperty("os.name");
    osVer = props.getProperty("os.version");

    // figure out OS
    m_bIsNetWare = osName.startsWith("NetWare");
    // An OS name that starts with neither NetWare nor Windows leaves both flags false.
    m_bIsNT = osName.startsWith("Windows");
    // Set only on NetWare whose version string starts with 4.
    if (m_bIsNetWare && osVer.startsWith("4")) {
      m_bIsNetWare4 = true;
    } else {
      m_bIsNetWare4 = false;
    }

  }

  /**
   * Returns the exit value of the final launch, or 0 for an unknown sub-type; the results of
   * helper loads are discarded.
   */
  public int Execute(ScriptEntry se) throws InterruptedException, IOException, ExecutionHandlerException
  {
    int iRetValue = 0;
    File f = null;
    // TMP remains for an unknown sub-type, and for sub-type 1 on an OS that is not NetWare, not
    // Windows and not OS id 3 or 4.
    String strExtension = "TMP";
    switch ( se.m_iSubType ) {
       case 1:
      		// this script could execute correctly on both netware and Unix
      		if (m_bIsNetWare)
      		{	strExtension = "NCF";} 
      		else if ( m_bIsNT ) {
      			strExtension = "BAT"; 
      		} else if ( ( SystemOS.getOSID() == 3 ) || ( SystemOS.getOSID() == 4 ) ) {
      			strExtension = "sh"; 
      		} break;
      case 2:
        strExtension = "BAS";
      	break;
      case 3:
        strExtension = "PL";
        break;
    	default:
      break;
    }
    try 
    {
      // A failed lookup of WORKING_PATH becomes an ExecutionHandlerException before any script
      // text is written.
      f= NTempFile.CreateTmpFile(Facilitator.GetProperty("WORKING_PATH"), strExtension);
    } 
    catch (VariableProcessorException varp) 
    {
      throw new ExecutionHandlerException("Unable to create script file.  No working directory");
    }
    FileOutputStream fos = new FileOutputStream(f);
    DataOutputStream dos = new DataOutputStream(fos);
    try
    {
    
    // Line endings are normalized before variables are resolved, so text that a resolved variable
    // brings in passes through unnormalized.
    String str = StringReturnCharNormalizer.NormalizeString( se.m_Script );

    try
    {
      str = Facilitator.ResolveVariables(str);
    }
    catch (VariableProcessorException e)
    {
      throw new ExecutionHandlerException("Unable to process variables in script file");
    }

    // writeBytes writes one byte per char, taking its low eight bits.
    dos.writeBytes(str);

    dos.close();
    }
    finally
    {
      // Closing fos here also covers the case where variable resolution throws before dos.close
      // runs.
      fos.close();
    }


    ExecutionHandler eH;
    eH = new ExecutionHandler();

    switch (se.m_iSubType)
    {
      case 1:
        if ( SystemOS.isSupportedOS() )
        {
        	// On OS id 3 or 4, sh is the program and the script path is its argument; elsewhere
        	// the script file itself is launched.
        	tmpEntry = new ExecutionEntry();
        	tmpEntry.m_iType = 1026;
        	tmpEntry.m_iSubType = 3;
        	if ( ( SystemOS.getOSID() == 3 ) || ( SystemOS.getOSID() == 4 ) )
        	{
    	    	tmpEntry.m_FileName = "sh";
        		tmpEntry.m_Parameters = f.getAbsolutePath();
        	}
        	else
        	{
	        	tmpEntry.m_FileName = f.getAbsolutePath();
	        	tmpEntry.m_Parameters = "";
	        }								
        	iRetValue = eH.Execute(tmpEntry);
        }
        else
        {
          throw new ExecutionHandlerException("Invalid script platform");
        }
        break;

      case 2:

        if(m_bIsNetWare || m_bIsNT)
        {
          // Before the script runs, one helper is loaded if it is not already running: NETBASIC on
          // NetWare 4, and NMX otherwise, which includes Windows.
          if ( m_bIsNetWare4 ) {
                    // does NETBASIC need to be loaded
            if( !eH.IsRunning("NETBASIC") )
            {
              tmpEntry = new ExecutionEntry();
              tmpEntry.m_iType = 1026;
              tmpEntry.m_iSubType = 1;
              tmpEntry.m_FileName = "NETBASIC";
              tmpEntry.m_Parameters = "";
              eH.Execute(tmpEntry);
            }
          } else {
	    if ( !eH.IsRunning("NMX") ) {
              tmpEntry = new ExecutionEntry();
              tmpEntry.m_iType = 1026;
              tmpEntry.m_iSubType = 1;
              tmpEntry.m_FileName ="NMX";
              tmpEntry.m_Parameters = "";
              eH.Execute(tmpEntry);
            }
          }

          // The script is launched through RUN with its path; only this call's result is returned,
          // and tmpEntry ends up holding this entry.
          tmpEntry = new ExecutionEntry();
          tmpEntry.m_iType = 1026;
          tmpEntry.m_iSubType = 1;
          tmpEntry.m_FileName = "RUN";
          tmpEntry.m_Parameters = f.getAbsolutePath();
        	iRetValue = eH.Execute(tmpEntry);
        }
        else
        {
          throw new ExecutionHandlerException("Invalid script platform");
        }
        break;
      case 3:
        if (SystemOS.isSupportedOS())
        {
        	// Short-circuit evaluation keeps IsRunning from being called anywhere except NetWare
        	// 4.
        	if (m_bIsNetWare4 && !eH.IsRunning("PERL"))
        	{
         		// on NW4, PERL is loaded first if not already running
          	tmpEntry = new ExecutionEntry();
          	tmpEntry.m_iType = 1026;
          	tmpEntry.m_iSubType = 1;
          	tmpEntry.m_FileName = "PERL";
          	tmpEntry.m_Parameters = "";
          	eH.Execute(tmpEntry);
        	}
        	if (m_bIsNetWare) {
            	tmpEntry = new ExecutionEntry();
              tmpEntry.m_iType = 1026;
              tmpEntry.m_iSubType = 3;
            // Both branches pass the canonical path, whose lookup can throw IOException, and set
            // bit 1 of m_Flags; only the program name differs by platform.
            tmpEntry.m_FileName = "perl --autodestroy";
            tmpEntry.m_Parameters = f.getCanonicalPath();
            tmpEntry.m_Flags = (tmpEntry.m_Flags | 1);
       }
      else
      {
            tmpEntry = new ExecutionEntry();
              tmpEntry.m_iType = 1026;
              tmpEntry.m_iSubType = 3;
            tmpEntry.m_FileName = "perl";
            tmpEntry.m_Parameters = f.getCanonicalPath();
            tmpEntry.m_Flags = (tmpEntry.m_Flags | 1);
          	}
        	iRetValue = eH.Execute(tmpEntry);
        }
        else
        {
          throw new ExecutionHandlerException("Invalid script platform");
        }
        break;
      // The script file has already been written, and 0 is returned.
      default:
        System.out.println("The SubType does not match any known type");
    }

    return iRetValue;
  }
}
