package com.novell.application.servman.policies;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.zenworks.services.cmf.BaseStrEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.StringArrayEntry;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.policies.NDSPolicy;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Policy holding seven string entries (sub-types 101 to 107) and three string-array entries (200
 * to 202). It is filled either from the directory by readPolicy or from a stream by read. The
 * sub-type numbers set here are the keys read uses, so the two must stay in step.
 */
public class ServerDowningPolicy extends Policy
{
	BaseStrEntry m_procedure;
	BaseStrEntry m_conditions;
	BaseStrEntry m_broadcastMessage;
	BaseStrEntry m_targetedMessage;
	BaseStrEntry m_logging;
	BaseStrEntry m_alertInfo;
	BaseStrEntry m_processes;
	StringArrayEntry m_alertList;
	StringArrayEntry m_emailTargets;
	StringArrayEntry m_conditionalConnections;

   public ServerDowningPolicy()
   {
	  super();
   }

   /**
    * Create a Server Downing Policy.
    *
    * @param policyInfo   The names and paths of the policy.
    */
   public ServerDowningPolicy(PolicyInfo policyInfo)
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
	  policyClasses[0] = "zenzfsServerDowningPolicy";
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
	  // Each sub-type tags the entry so read can route it back to the same field. Changing a
	  // number here without changing the matching case in read leaves that field unset after a
	  // round trip.
	  m_procedure = new BaseStrEntry(((DSObject) dsPolicy).getByteArrayStreamAttribute("zenzfsProcedure"));
	  m_procedure.m_iSubType = 101;
	  m_conditions = new BaseStrEntry(((DSObject) dsPolicy).getByteArrayStreamAttribute("zenzfsConditions"));
	  m_conditions.m_iSubType = 102;
	  m_broadcastMessage = new BaseStrEntry(((DSObject) dsPolicy).getByteArrayStreamAttribute("zenzfsBroadcastMessage"));
	  m_broadcastMessage.m_iSubType = 103;
	  m_targetedMessage = new BaseStrEntry(((DSObject) dsPolicy).getByteArrayStreamAttribute("zenzfsTargetedMessage"));
	  m_targetedMessage.m_iSubType = 104;
	  m_logging = new BaseStrEntry(((DSObject) dsPolicy).getByteArrayStreamAttribute("zenzfsLogging"));
	  m_logging.m_iSubType = 105;
	  m_alertInfo = new BaseStrEntry(((DSObject) dsPolicy).getByteArrayStreamAttribute("zenzfsAlertInformation"));
	  m_alertInfo.m_iSubType = 106;
	  m_processes = new BaseStrEntry(((DSObject) dsPolicy).getByteArrayStreamAttribute("zenzfsProcesses"));
	  m_processes.m_iSubType = 107;
	  PathFacade[] alertPathList = ((DSObject) dsPolicy).getPathAttributes("zenzfsAlertList");
	  Vector vAlertList = new Vector();
	  for (int i=0;i<alertPathList.length;i++)
	  {
	  	String ctx = alertPathList[i].getVolume();
	  	// Entries in the policy's own context keep their path; others are resolved to the server's first address
	  	if (ctx.equalsIgnoreCase(((DSObject) dsPolicy).getDN()))
	  	{
	  		vAlertList.addElement(alertPathList[i].getPath());	
	  	}
	  	else
	  	{
	  		try
	  		{
	  			// Alert targets outside the policy's own context are looked up as servers. A
	  			// server whose lookup throws SPIException, or which has no address, is logged or
	  			// skipped and left out of the list, and the read continues.
	  			DSObject srvObj = new DSObject(((DSObject) dsPolicy).getRoot().getObjectEntry(), ctx);
	  	    	String[] srvAddr = srvObj.getIPAddressStrings("Network Address");
	  			if (srvAddr != null && srvAddr.length > 0)
	  			{
	  				vAlertList.addElement(srvAddr[0]);
	  			}
	  		}
	  		catch (SPIException e)
	  		{
	  			Console.OutputStackTrace(e, Console.LEVEL_TRACE_DEVELOPER);
	  		}
	  	}
	  }
	  // Sized from the resolved entries rather than from alertPathList. Two of three paths
	  // resolving gives a two-element array.
	  String[] alertList = new String[vAlertList.size()];
	  vAlertList.copyInto(alertList);
	  m_alertList = new StringArrayEntry(alertList);
	  m_alertList.m_iSubType = 200;
	  Vector emailTargets = ((DSObject) dsPolicy).getResolvedEmailTargets();
	  String senders[] = new String[emailTargets.size()];
	  emailTargets.copyInto(senders);
	  m_emailTargets = new StringArrayEntry(senders);
	  m_emailTargets.m_iSubType = 201;
	  m_conditionalConnections = new StringArrayEntry(((DSObject) dsPolicy).getStringAttributes("zenzfsConditionalConnectionList"));
	  m_conditionalConnections.m_iSubType = 202;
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
	  // The loop below reads m_numEntries headers.
	  super.read(inStream);
	  Entry entry = new Entry();
	  try
	  {
		 for (int i = 0; i < m_numEntries; i++)
		 {
			entry.ReadHeader(inStream);
			// Type 7 headers carry string entries and type 1100 headers carry string arrays. An
			// unknown type or sub-type leaves every field unchanged.
			if (entry.m_iType == 7)
			{
			   switch (entry.m_iSubType)
			   {
			   case 101:
				  m_procedure = new BaseStrEntry(entry);
				  // The flag passed to Read matches the one passed to Write in write: true for
				  // strings, false for arrays.
				  m_procedure.Read(inStream, true);
				  break;
			   case 102:
				  m_conditions = new BaseStrEntry(entry);
				  m_conditions.Read(inStream, true);
				  break;
			   case 103:
				  m_broadcastMessage = new BaseStrEntry(entry);
				  m_broadcastMessage.Read(inStream, true);
				  break;
			   case 104:
				  m_targetedMessage = new BaseStrEntry(entry);
				  m_targetedMessage.Read(inStream, true);
				  break;
			   case 105:
				  m_logging = new BaseStrEntry(entry);
				  m_logging.Read(inStream, true);
				  break;
			   case 106:
				  m_alertInfo = new BaseStrEntry(entry);
				  m_alertInfo.Read(inStream, true);
				  break;
			   case 107:
				  m_processes = new BaseStrEntry(entry);
				  m_processes.Read(inStream, true);
				  break;
			   }
			}
			else if (entry.m_iType == 1100)
			{
			   switch (entry.m_iSubType)
			   {
			   case 201:
				  m_emailTargets = new StringArrayEntry(entry);
				  m_emailTargets.Read(inStream, false);
				  break;
			   case 200:
				  m_alertList = new StringArrayEntry(entry);
				  m_alertList.Read(inStream, false);
				  break;
			   case 202:
				  m_conditionalConnections = new StringArrayEntry(entry);
				  m_conditionalConnections.Read(inStream, false);
				  break;
			   }
			}
		 }
	  }
	  catch (IOException e)
	  {
		 // Only the message of the IOException is kept in the PolicyIOException.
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
	  // Must equal the number of Write calls below, because read loops exactly m_numEntries times.
	  // Every field must already be set by readPolicy or read, or the first null one throws
	  // NullPointerException.
	  m_numEntries = 10;
	  super.write(outStream);
	  try
	  {
		  m_procedure.Write(outStream, true);
		  m_conditions.Write(outStream, true);
		  m_broadcastMessage.Write(outStream, true);
		  m_targetedMessage.Write(outStream, true);
		  m_logging.Write(outStream, true);
		  m_alertInfo.Write(outStream, true);
		  m_processes.Write(outStream, true);
		  m_alertList.Write(outStream, false);
		  m_emailTargets.Write(outStream, false);
		  m_conditionalConnections.Write(outStream, false);
	  }
	  catch (IOException e)
	  {
		  throw new PolicyIOException(e.getMessage());
	  }
   }

   /**
    * @return The procedure script as an input stream.
    */
   public InputStream
   getProcedure()
   {
	   // Returns null only when the field was never loaded. An empty procedure still yields an
	   // empty stream, unlike getTargetedMessage.
	   InputStream policyItem = null;
	   if (m_procedure != null)
		   policyItem = new ByteArrayInputStream(m_procedure.getBytes());
	   return policyItem;
   }

   /**
    * @return The conditions script as an input stream.
    */
   public InputStream
   getConditions()
   {
	   InputStream policyItem = null;
	   if (m_conditions != null)
	      policyItem = new ByteArrayInputStream(m_conditions.getBytes());
	   return policyItem;
   }

   /**
    * @return The broadcast message as an input stream.
    */
   public InputStream
   getBroadcastMessage()
   {
	   InputStream policyItem = null;
	   if (m_broadcastMessage != null)
		  policyItem = new ByteArrayInputStream(m_broadcastMessage.getBytes());
	   return policyItem;
   }

   /**
    * @return The targeted message as an input stream, or null if it is empty.
    */
   public InputStream
   getTargetedMessage()
   {
	   InputStream policyItem = null;
	   if (m_targetedMessage != null && m_targetedMessage.getBytes().length > 0)
		  policyItem = new ByteArrayInputStream(m_targetedMessage.getBytes());
	   return policyItem;
   }

   /**
    * @return The logging script as an input stream.
    */
   public InputStream
   getLogging()
   {
	   InputStream policyItem = null;
	   if (m_logging != null)
		  policyItem = new ByteArrayInputStream(m_logging.getBytes());
	   return policyItem;
   }

   /**
    * @return The send alert message as an input stream.
    */
   public InputStream
   getAlertInformation()
   {
	   InputStream policyItem = null;
	   if (m_alertInfo != null)
		  policyItem = new ByteArrayInputStream(m_alertInfo.getBytes());
	   return policyItem;
   }

   /**
    * @return The processes setting as an input stream.
    */
   public InputStream
   getProcesses()
   {
	   InputStream policyItem = null;
	   if (m_processes != null)
		  policyItem = new ByteArrayInputStream(m_processes.getBytes());
	   return policyItem;
   }

   /**
    * @return The send alert list as an array of strings.
    */
   public String[]
   getAlertList()
   {
	   // Returns null when unset, not an empty array.
	   String[] policyItem = null;
	   if (m_alertList != null)
		  policyItem = m_alertList.getStrings();
	   return policyItem;
   }

   /**
    * @return The email target list as an array of strings.
    */
   public String[]
   getEmailTargets()
   {
	   String[] policyItem = null;
	   if (m_emailTargets != null)
		  policyItem = m_emailTargets.getStrings();
	   return policyItem;
   }

   /**
    * @return The conditional connections setting as an array of strings.
    */
   public String[]
   getConditionalConnections()
   {
	   String[] policyItem = null;
	   if (m_conditionalConnections != null)
		  policyItem = m_conditionalConnections.getStrings();
	   return policyItem;
   }
}
