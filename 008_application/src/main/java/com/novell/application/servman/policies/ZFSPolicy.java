package com.novell.application.servman.policies;

import com.novell.application.zenworks.services.cmf.BaseStrEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.EntryInputStream;
import com.novell.application.zenworks.services.cmf.GenericIntEntry;
import com.novell.application.zenworks.services.cmf.StringArrayEntry;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.policies.NDSPolicy;
import com.novell.application.zenworks.services.utils.ZWSConfig;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Server policy of optional strings, integer settings and an email target list. The entry count
 * grows with the optional strings actually present.
 */
public class ZFSPolicy extends Policy
{
	BaseStrEntry m_logFile;
	BaseStrEntry m_consolePrompt;
	GenericIntEntry m_logFileLevel;
	GenericIntEntry m_consoleLevel;
	GenericIntEntry m_SNMPLevel;
	GenericIntEntry m_remoteConsoleLevel;
	GenericIntEntry m_emailLevel;
	StringArrayEntry m_emailTargets;
	GenericIntEntry m_logMaxDays;
	BaseStrEntry m_workingDir;
	GenericIntEntry m_dbMaxDays;
	GenericIntEntry m_ZWSPort;
	GenericIntEntry m_policyFlags;

    public ZFSPolicy()
    {
 	   super();
    }

    /**
     * Create a ZFS Policy.
     *
     * @param policyInfo   The names and paths of the policy.
     */
    public ZFSPolicy(PolicyInfo policyInfo)
    {
 	   super(policyInfo);
    }

    /**
     * @return the policy classes associated with this policy object.
     */
    public String[]
    getPolicyClasses()
    {
 	   String policyClasses[] = new String[1];
 	   policyClasses[0] = "zenzfsZFSPolicy";
 	   return policyClasses;
    }

    /**
     * Read the policy from the DS
     *
     * @param dsPolicy   The DS policy object.  Must be an instance of DSObject.
     *
     * @exception PolicyIOException contains information regarding I/O errors
     */
    public void
    readPolicy(NDSPolicy dsPolicy) throws PolicyIOException
    {
       // Base count, raised by one for each of the three optional strings found below. Because
       // read consumes exactly m_numEntries entries, this count must track what write emits.
       m_numEntries = 10;
       String value = ((DSObject) dsPolicy).getStringAttribute("zenconLogFile");
   	   if (value != null)
   	   {
   		   try
   		   {
   			   // Encodes with the platform default charset and decodes the bytes as UTF-8. If that
   			   // charset name is rejected, the exception is swallowed and the value read from the
   			   // directory is kept. Where the default charset is UTF-8 the value comes back
   			   // unchanged.
   			   value = new String(value.getBytes(), "UTF8");
   		   }
   		   catch (Exception e) {}
		   // A missing attribute leaves this field as it was, so it is neither counted nor
		   // written.
		   m_logFile = new BaseStrEntry(value);
		   m_logFile.m_iSubType = 111;
		   m_numEntries++;
   	   }
   	   value = ((DSObject) dsPolicy).getStringAttribute("zenconConsolePrompt");
	   if (value != null)
	   {
		   try
		   {
			   value = new String(value.getBytes(), "UTF8");
		   }
		   catch (Exception e) {}
		   m_consolePrompt = new BaseStrEntry(value);
		   m_consolePrompt.m_iSubType = 112;
		   m_numEntries++;
	   }
	   value = ((DSObject) dsPolicy).getStringAttribute("zenzfsWorkingDirectory");
	   if (value != null)
	   {
		   try
		   {
			   value = new String(value.getBytes(), "UTF8");
		   }
		   catch (Exception e) {}
		   m_workingDir = new BaseStrEntry(value);
		   m_workingDir.m_iSubType = 113;
		   m_numEntries++;
	   }
	   // Defaults when the attribute is absent: log file level 4, console level 5, SNMP, remote
	   // console and email levels 0, log days 6, database days 100, flags 0.
	   m_logFileLevel = new GenericIntEntry(((DSObject) dsPolicy).getIntegerAttribute("zenconLogFileLevel", 4));
	   m_logFileLevel.m_iSubType = 300;
	   m_consoleLevel = new GenericIntEntry(((DSObject) dsPolicy).getIntegerAttribute("zenconConsoleLevel", 5));
	   m_consoleLevel.m_iSubType = 301;
	   m_SNMPLevel = new GenericIntEntry(((DSObject) dsPolicy).getIntegerAttribute("zenconSNMPLevel", 0));
	   m_SNMPLevel.m_iSubType = 302;
	   m_remoteConsoleLevel = new GenericIntEntry(((DSObject) dsPolicy).getIntegerAttribute("zenconRemoteConsoleLevel", 0));
	   m_remoteConsoleLevel.m_iSubType = 303;
	   m_emailLevel = new GenericIntEntry(((DSObject) dsPolicy).getIntegerAttribute("zenconEMailLevel", 0));
	   m_emailLevel.m_iSubType = 304;
	   m_logMaxDays = new GenericIntEntry(((DSObject) dsPolicy).getIntegerAttribute("zenconLogMaxDays", 6));
	   m_logMaxDays.m_iSubType = 305;
	   m_dbMaxDays = new GenericIntEntry(((DSObject) dsPolicy).getIntegerAttribute("zenzfsMaxDatabaseDays", 100));
	   m_dbMaxDays.m_iSubType = 306;
	   
	  // The configured ZWS port is the default when the policy sets none
	  String localValue = ZWSConfig.getZWSPort();
	  // Throws NumberFormatException, not PolicyIOException, if the configured port is not a
	  // decimal integer. The whole readPolicy call then fails.
	  Integer ZWS_PORT = new Integer(localValue);
	  m_ZWSPort= new GenericIntEntry(((DSObject) dsPolicy).getIntegerAttribute("zenzfsZWSPortNumber", ZWS_PORT.intValue()));
	  // Port is sub-type 308 and flags are 307. read matches on sub-type, so the order of
	  // assignment does not matter.
	  m_ZWSPort.m_iSubType = 308;
	  m_policyFlags = new GenericIntEntry(((DSObject) dsPolicy).getIntegerAttribute("zenzfsPolicyFlags", 0));
	  m_policyFlags.m_iSubType = 307;
	  Vector emailTargets = ((DSObject) dsPolicy).getResolvedEmailTargets();
	  String senders[] = new String[emailTargets.size()];
	  emailTargets.copyInto(senders);
	  m_emailTargets = new StringArrayEntry(senders);
	  m_emailTargets.m_iSubType = 201;
    }

    /**
     * read a policy contained in a stream.
     *
     * @param inStream the stream containing the entries for the policy
     *
     * @exception PolicyIOException contains information regarding I/O errors
     */
    public void
    read(DataInputStream inStream) throws PolicyIOException
    {
       super.read(inStream);
	   EntryInputStream eStream = new EntryInputStream(inStream, false);
	   try
	   {
		  for (int i = 0; i < m_numEntries; i++)
		  {
		     // Entries are routed first by Java type, then by sub-type. Anything unmatched is
		     // consumed and dropped without changing a field.
		     Entry argEntry = eStream.getNextEntry();
		     if (argEntry instanceof GenericIntEntry)
		     {
  				 switch (argEntry.m_iSubType)
			     {
	   		     case 300:
			  	    m_logFileLevel = (GenericIntEntry)argEntry;
			  	    break;
			     case 301:
			  	    m_consoleLevel = (GenericIntEntry)argEntry;
			  	    break;
			     case 302:
			  	    m_SNMPLevel = (GenericIntEntry)argEntry;
			  	    break;
			     case 303:
			  	    m_remoteConsoleLevel = (GenericIntEntry)argEntry;
			  	    break;
			     case 304:
			  	   m_emailLevel = (GenericIntEntry)argEntry;
			  	   break;
			     case 305:
			  	   m_logMaxDays = (GenericIntEntry)argEntry;
			  	   break;
			     case 306:
			  	   m_dbMaxDays = (GenericIntEntry)argEntry;
			  	   break;
			     case 307:
			  	   m_policyFlags = (GenericIntEntry)argEntry;
			  	   break;
			     case 308:
				  	   m_ZWSPort = (GenericIntEntry)argEntry;
				  	   break;
			     }
		     }
		     else if (argEntry instanceof BaseStrEntry)
		     {
				 switch (argEntry.m_iSubType)
				 {
			     case 111:
			  	    m_logFile = (BaseStrEntry)argEntry;
			  	    break;
			     case 112:
			  	    m_consolePrompt = (BaseStrEntry)argEntry;
			  	    break;
			     case 113:
				  	m_workingDir = (BaseStrEntry)argEntry;
				  	break;
				 }
		     }
		     else if (argEntry instanceof StringArrayEntry)
		     {
    			 switch (argEntry.m_iSubType)
 				 {
		         // 201 is the same sub-type ServerDowningPolicy uses for its email targets.
		         case 201:
				  	m_emailTargets = (StringArrayEntry)argEntry;
				  	break;
 				 }
		     }
		  }
	   }
	   catch (IOException e)
	   {
		  throw new PolicyIOException(e.getMessage());
	   }
    }

    /**
     * write a policy to a stream.
     *
     * @param outStream stream to write to.
     *
     * @exception PolicyIOException contains information regarding I/O errors
     */
    public void
    write(DataOutputStream outStream) throws PolicyIOException
    {
       // m_numEntries is not set here. It relies on readPolicy or read having left a count
       // matching the entries written below.
       super.write(outStream);
       try
       {
     	  // Optional strings are written only when present, mirroring the increments in
     	  // readPolicy.
     	  if (m_logFile != null)
     		  m_logFile.Write(outStream, false);
     	  if (m_consolePrompt != null)
     	      m_consolePrompt.Write(outStream, false);
     	  // The integer entries and the email targets have no null checks. They must be loaded
     	  // first, or write throws NullPointerException.
     	  m_logFileLevel.Write(outStream);
     	  m_consoleLevel.Write(outStream);
          m_SNMPLevel.Write(outStream);
          m_remoteConsoleLevel.Write(outStream);
     	  m_emailLevel.Write(outStream);
     	  m_emailTargets.Write(outStream, false);
     	  m_logMaxDays.Write(outStream);
     	  if (m_workingDir != null)
     		  m_workingDir.Write(outStream, false);
     	  m_dbMaxDays.Write(outStream);
     	  m_ZWSPort.Write(outStream);
     	  m_policyFlags.Write(outStream);
       }
       catch (IOException e)
       {
     	  throw new PolicyIOException(e.getMessage());
       }
    }

    /**
     * @return The logFile contained in this policy
     */
    public String
    getLogFile()
    {
  	   if (m_logFile == null)
  		  return null;
  	   else
	      return m_logFile.getValue();
    }

    /**
     * @return The consolePrompt contained in this policy
     */
    public String
    getConsolePrompt()
    {
  	   if (m_consolePrompt == null)
  		  return null;
  	   else
		  return m_consolePrompt.getValue();
    }

    /**
     * @return The log file level for this policy
     */
    public int
    getLogFileLevel()
    {
       // Throws NullPointerException if neither readPolicy nor read has run. The same holds for
       // the other integer getters.
       return m_logFileLevel.value;
    }

    /**
     * @return The console level for this policy
     */
    public int
    getConsoleLevel()
    {
       return m_consoleLevel.value;
    }

    /**
     * @return The SNMP level for this policy
     */
    public int
    getSNMPLevel()
    {
       return m_SNMPLevel.value;
    }

    /**
     * @return The remote console level for this policy
     */
    public int
    getRemoteConsoleLevel()
    {
       return m_remoteConsoleLevel.value;
    }

    /**
     * @return The email level for this policy
     */
    public int
    getEmailLevel()
    {
       return m_emailLevel.value;
    }

    /**
     * @return The email targets contained in this policy
     */
    public String[]
    getEmailTargets()
    {
  	   // Returns an empty array rather than null when no targets are loaded.
  	   if (m_emailTargets == null)
  		  return new String[0];
  	   else
	      return m_emailTargets.getStrings();
    }

    /**
     * @return The maximum number of days to retain the log
     */
    public int
    getLogMaxDays()
    {
       return m_logMaxDays.value;
    }

    /**
     * @return The working directory contained in this policy
     */
    public String
    getWorkingDirectory()
    {
  	   if (m_workingDir == null)
  		  return null;
  	   else
	      return m_workingDir.getValue();
    }

    /**
     * @return The maximum number of days to retain the database
     */
    public int
    getDBMaxDays()
    {
       return m_dbMaxDays.value;
    }

    /**
     * @return The ZWS port number for this policy
     */
    public int
    getZWSPort()
    {
       return m_ZWSPort.value;
    }

    /**
     * @return The flags value for this policy
     */
    public int
    getPolicyFlags()
    {
       return m_policyFlags.value;
    }

}
