/*
 * Runs after a NAL distribution has been extracted on a subscriber, recording each newly created
 * application copy on its golden application object in the directory. postProcess lets one thread
 * at a time in, across all instances, through a static gate. Inside it the revision hash from the
 * directory object is compared with the one stored in nalrevs.dat. synchronizedProcessReply then
 * walks every work order of the reply and links each new copy to its golden application.
 * nalrevs.dat is rewritten only when the two hashes match.
 */
package com.novell.application.zenworks.nalted.tedagent;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.nalted.data.NALTEDWorkOrderData;
import com.novell.application.zenworks.nalted.services.RevisionHash;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.ted.agents.AgentException;
import com.novell.application.zenworks.ted.agents.TEDPostProcessAgent;
import com.novell.application.zenworks.ted.agents.TEDPostProcessAgentInfo;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.ted.work.ReceiverAgentReply;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Vector;

public class TEDNalPostProcessAgent extends TEDPostProcessAgent
{
  private AdminNamespace ns = null;
  private ObjectEntry oe = null;
  private ObjectEntry treeOE = null;
  private File verDir = null;
  /**
   * Shared by all instances; true means no thread is currently inside the post-processing section.
   */
  private static volatile boolean isProcessReplyOpen = true;

  /**
   * Atomically closes the gate and reports whether this caller got it; callers must reopen it by
   * setting the field back to true.
   */
  private static synchronized boolean acquireProcessReply()
  {
    if (!isProcessReplyOpen)
      return false;
    isProcessReplyOpen = false;
    return true;
  }

  /**
   * Resolves the distribution's directory entry, its namespace and the root entry of its tree. On
   * an SPIException the error is printed and the remaining fields stay null, including the version
   * directory.
   */
  public TEDNalPostProcessAgent(TEDPostProcessAgentInfo pai)
  {
     super(pai);
     try
     {
       oe = TEDNalAgent.fixOE(((TEDObject)pai.getDistribution()).getObjectEntry());
       ns = (NDSNamespace)oe.getObjectType().getNamespace();
       treeOE = ns.getObjectEntry(null, oe.getRoot().getName());  

       File dir = pai.getDistributionVersionDirectory();
       verDir = dir;
     }
     catch(SPIException e)
     {
       Console.Output(e.getMessage(), 6000);
       Console.OutputStackTrace(e);
     }

  }

  /**
   * Blocks until the static gate is free, then does the whole post-processing inside it and
   * reopens the gate on every exit, normal or by exception.
   */
  public void postProcess(ReceiverAgentReply reply) throws AgentException
  {
    // A reply marked as already extracted needs no work, so nothing is linked or saved.
    if (((NALReceiverAgentReply)reply).getExtractSucessfulBefore()) 
    {
		TEDUtil.devTrace("Ignore post processing, it has already been processed...");
		return;
    }

	RevisionHash myHash = null;
	// Polls once a second with no limit, so a thread that never reopens the gate stalls every
	// later caller.
	while (true) {	   
		if (acquireProcessReply()) {
			try {
				boolean isSkip = false;
				RevisionHash metadataHash = new RevisionHash(oe);

				// nalrevs.dat must already exist in the version directory; a missing file becomes
				// an AgentException and the reply is not processed.
				File file = new File(verDir.getCanonicalPath(), "nalrevs.dat");
				ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file));
				RevisionHash diskHash = new RevisionHash();
				try {
					diskHash.read(ois);
				} finally {
					ois.close();
				}

				// isSkip becomes true when the hash read from the directory object differs from
				// the saved one; the comparison may be limited to application versions.
				if (metadataHash != null && diskHash != null)
				{
				   if ( !RevisionHash.sameRevisionHash(metadataHash, diskHash, metadataHash.onlyCheckAppVersion()))
					  isSkip = true;
				}

				// Work orders are processed whether or not the hashes matched; only the save below
				// depends on isSkip.
				synchronizedProcessReply(reply);
			
				if (!isSkip)
				{
					// update revisionHash and save it to nalrevs.dat
					myHash = new RevisionHash(oe);
					if (myHash != null) {
						try {
                                                        // A failure while writing the new hash is ignored,
                                                        // and the stream is not closed here.
                                                        ObjectOutputStream os = new ObjectOutputStream(new FileOutputStream(new File(verDir.getCanonicalPath(), "nalrevs.dat")));
							myHash.write(os);
							Console.devTrace("Post Process: save nalres.dat");
						} catch (Exception e) {
						}
					}
				}
				else
				{
					Console.devTrace("Post Process: no need to save nalres.dat");
				}

			} catch (AgentException e) {
				// The gate is reopened before rethrowing so waiting threads can continue.
				isProcessReplyOpen = true;
				throw e;
			} catch (Exception e) {
				isProcessReplyOpen = true;
				throw new AgentException(false, e,
						"Synchronized Process Reply failed.");
			}
	
			isProcessReplyOpen = true;
			return;
		} else {
			try {
				Thread.currentThread().sleep(1000);
			} catch (InterruptedException e) {
			}
		}
	}
  }

  /**
   * Does nothing but log when the work order reports that application creation failed. Otherwise
   * it finds the golden application in this tree and records the new copy on it. The value goes in
   * a typed-name attribute when the subscriber is in the same tree, else as "tree/name" text in a
   * second attribute.
   */
  private void processWorkOrderData(NALTEDWorkOrderData workOrderData, String localTreeName) throws NamespaceException, SnapinVetoException, SPIException, ComponentCreationException
  {
	if(workOrderData.getApplicationStatus())
	{
	  ObjectEntry linkedObjEntry = null;
	  if(ns != null)
	  {
		try
		{
		  // The golden name is resolved from the tree root; error code -601 only logs a non-fatal
		  // warning, leaves the entry null and skips the link, while any other error is rethrown.
		  linkedObjEntry = ns.getObjectEntry(treeOE,workOrderData.getGoldenApplicationName());
		}
		catch(UniqueSPIException use)
		{
		  if(use.getErrorCode() == -601)
		  {
			TEDUtil.warn("Non Critical Error: " +
						 "While setting up the link between the replicated application object " +
						 (workOrderData.getNewApplicationName() == null ? "" :
							 "(" + workOrderData.getNewApplicationName() + ")") + " and golden application object" +
						 (workOrderData.getGoldenApplicationName() == null ? ". " :
							  " (" + workOrderData.getGoldenApplicationName() + "). " ) +
						 "The most likely causes for this could be: " +
						 "1. The golden application object was deleted from DS after the distribution was built " +
						 "2. The golden application object was renamed after the distribution was built " +
						 "Since it is not a fatal error, the process continues...",3001);
		  }
		  else
		  {
			throw use;
		  }
		}

		if (linkedObjEntry != null) 
		{
			String subscriberTreeName = workOrderData.getSubscriberTreeName();
			//We need to check whether Subscriber's and Golden Apps's tree is same
			if( subscriberTreeName.equalsIgnoreCase(localTreeName) ) //Local
			{
				// Adding the typed name is retried after a UniqueSPIException, sleeping 60 seconds
				// between tries, for up to 100 retries before the error is printed and the copy is
				// left unlinked.
				boolean done = false;
				int counter = 0;
				while (!done) 
				{
					try 
					{
						TEDNalAgent.addTypedNameAttribute(linkedObjEntry, "zenappstedApplicationCopies", workOrderData.getNewApplicationName(), new Long(0), new Long(0), false);
						done = true;
					} 
					catch (UniqueSPIException usex) 
					{
						if (counter < 100) 
						{
							try 
							{
								TEDUtil.devTrace("Desktop Agent : sleep for 1 minute");
								Thread.currentThread().sleep(60000);
								counter++;
							} 
							catch (InterruptedException iEx) 
							{
								Console.OutputStackTrace(iEx);
							}
						} 
						else 
						{
							Console.OutputStackTrace(usex);
							done = true;
						}
					}
				}
			}
			else
			{
				//Now we know they are not same, add them in separate attribute
				String value = subscriberTreeName + "/" + workOrderData.getNewApplicationName(); 
				// For a subscriber tree "TREE2" and new application "App1.Apps", the stored value
				// is "TREE2/App1.Apps".
				TEDNalAgent.addAttribute(linkedObjEntry, NDSSyntax.SYN_CI_STRING, "zenappstedApplicationCopies2", value);
			}
		}
	  }
	}//Bad news, application creation failed
	else
	{
	  Console.Output("Create new Application FAILED!", 1074);
	}
  }


  /**
   * Handles the work orders one by one under this instance's lock; a null work-order vector means
   * there is nothing to do.
   */
  private synchronized void synchronizedProcessReply(ReceiverAgentReply reply) throws AgentException
  {
	Enumeration woDataE = null;
	NALTEDWorkOrderData workOrderData = null;
	NALReceiverAgentReply userReply = (NALReceiverAgentReply)reply;
	// The local tree name is taken once from the root entry and compared with each work order's
	// subscriber tree.
	String subscriberTreeName = TEDNalAgent.fixTreeName(treeOE);
	Vector workOrderDataVector = userReply.getNALTEDWorkOrderDataVector();
	if(workOrderDataVector != null)
	{
	  woDataE = workOrderDataVector.elements();
	}
	else
	{
	  return;
	}

	while(woDataE.hasMoreElements())
	{
	  workOrderData = (NALTEDWorkOrderData)woDataE.nextElement();
	  // Directory errors are logged per work order so one failed link does not stop the others.
	  try
	  {
		processWorkOrderData(workOrderData,subscriberTreeName);
	  }
	  catch(SPIException e)
	  {
		  TEDUtil.error(e.getMessage(), 1001);
		  TEDUtil.devTrace( e );
	  }
	  catch(NamespaceException nex)
	  {
		TEDUtil.devTrace( nex );
	  }
	  catch(SnapinVetoException sve)
	  {
		  TEDUtil.error(sve.getMessage(), 1002);
		  TEDUtil.devTrace( sve );
	  }
	  catch(ComponentCreationException cce)
	  {
		TEDUtil.error(cce.getMessage(), 1003);
		TEDUtil.devTrace( cce );
	  }
	} //while
  } 
}
