package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;

import novell.jclient.JCContext;
import novell.jclient.JCCounterValue;
import novell.jclient.JCException;
import novell.jclient.JCReadCB;
import novell.jclient.JCReadFilter;
import novell.jclient.JCTimestamp;
import novell.jclient.JCValue;
import novell.jclient.JClient;

/** Implementation of MasterObject using JClient. */
public class JClientMasterObject extends NDSMasterObject implements JCReadCB
{
	/** The JClient context to the DC. */
	private JCContext context;

	/** The JClient context for use with the master. */
	private JCContext semContext;

	/** A buffer used to send NCP requests. */
	private byte[] request;

	/** A buffer used to receive NCP replies. */
	private byte[] reply;

	/** Create a JClient context using the same NCP session with the DC as the nsObj. */
	public boolean init(ObjectEntry oe) throws SPIException
	{
    NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		 try
		 {
		  // This reuses the namespace's NCP session to the DC. close() frees it.
		  context = (JCContext) ns.getContext(oe);
		  String objectName = ns.getFullyTypedName(oe);
		  String treeName = oe.getRoot().getName();
		  context.setBaseDN(treeName, "11..+=*\\");
		  context.resolve(72, objectName);
		  context.authenticate();
      return true;
		 }
     catch (JCException ex)
     {
        ex.printStackTrace();
        return false;
     }
	}

	/** Acquire the semaphore. */
	public boolean acquireSemaphore(String mutexName, int timeout)
	{
		 // Both buffers are fresh for each acquisition. The 10-byte reply holds the 4-byte
		 // semaphore handle.
		 request = new byte[512];
		 reply = new byte[10];
		 try
		 {
        // Create a new context for the master.
			  semContext = new JCContext();
			  semContext.setFlags(2, 0);
			  semContext.connect(1L, context.getConnectedAddress());
			  semContext.authenticate();
			  semContext.licenseConnection();
 
			  if (openSemaphore(mutexName))
			  {
			    // waitOnSemaphore() closes the semaphore itself on failure.
			    if (waitOnSemaphore(timeout))
			    {
				    return true;
			    }
			  }
		 }
     catch (JCException ex)
     {
        ex.printStackTrace();
     }
     return false;
	}

	/** Read the master counter. */
	public int readCounter(String attrName)
	{
		 JCReadFilter filter = new JCReadFilter(false, new JCTimestamp(), new String[] {attrName});

		 // The read callback method will set the appropriate instance variable.
     try
     {
        JClient.readEntry(context, 1L, filter, this);
     }
     catch (JCException ex)
     {
         ex.printStackTrace();
     }
		 return counter;
	}

	/** Update the master counter. */
	public boolean modifyCounter(String attrName, int incr)
	{
     try
     {
			  JCValue value = new JCCounterValue(attrName, 5, 0L, null, incr);
			  JClient.modifyEntry(context, new JCValue[] {value});
        return true;
     }
     catch (JCException ex)
     {
        ex.printStackTrace();
        return false;
     }
	}

	/** Open a semaphore on the server. */
	private boolean openSemaphore(String name)
	{
		 // Request layout: byte 0 is the subfunction (set by sendNCP), byte 1 is 1, byte 2 is the
		 // name length, then the name. For "ABC" the request is 6 bytes.
		 byte[] nameBytes = name.getBytes();
		 request[0] = 0;
		 request[1] = 1;
		 request[2] = (byte) nameBytes.length;
		 for (int i = 0; i < nameBytes.length; ++i)
		 {
				request[3 + i] = nameBytes[i];
		 }
		 if (sendNCP(0, 3 + nameBytes.length, 5))
		 {
				// The handle goes into request[1..4]. Wait, signal and close each send 5 bytes
				// (subfunction plus handle), so these bytes must stay in place between calls.
				request[1] = reply[0];
				request[2] = reply[1];
				request[3] = reply[2];
				request[4] = reply[3];
        return true;
		 }
     return false;
	}

	/** Wait for the semaphore (blocking). */
	private boolean waitOnSemaphore(int seconds)
	{
		 // The timeout needs to be converted from seconds to ticks.
		 seconds *= 18;
		 // Example: 10 seconds becomes 180 ticks, sent as 0x00, 0xB4. Only the low 16 bits are
		 // sent, so 3640 seconds (65520 ticks) is the largest exact timeout.
		 request[5] = (byte) ((seconds >> 8) & 0xff);
		 request[6] = (byte) (seconds & 0xff);
     if (sendNCP(2, 7, 0))
     {
        // This flag tells close() to signal and then close the semaphore.
        semaphoreOpen = true;
        return true;
     }
     closeSemaphore();
     return false;
	}

	/** Release the semaphore. */
	private void signalSemaphore()
	{
		 sendNCP(3, 5, 0);
	}

	/** Close the semaphore on the server. */
	private void closeSemaphore()
	{
		 sendNCP(4, 5, 0);
		 semaphoreOpen = false;
		 try
		 {
		  semContext.unlicenseConnection();
		 }
     catch (JCException ex)
     {
         ex.printStackTrace();
     }
		 semContext.free();
		 semContext = null;
	}

	/** Send an NCP request to the DC. */
	private boolean sendNCP(int subFunction, int length, int replyLen)
	{
		 // Every request goes over semContext, so acquireSemaphore must have set it up first.
		 request[0] = (byte) subFunction;
		 boolean retValue = true;
     try
     {
        JClient.ncpRequest(semContext, 32, length, request, replyLen, reply);
     }
     catch (JCException ex)
     {
      System.out.println("NCP Request 32/" + subFunction + " Failed: " + ex);
      retValue = false;
     }
     return retValue;
	}

	/** Callback for readEntry(). */
	public int readCallback(JCContext context, JCValue value)
	{
		 if (value instanceof JCCounterValue)
		 {
				counter = ((JCCounterValue) value).getCounter();
		 }
		 return 0;
	}

	/** Clean up. */
	public void close()
	{
		 // Signal releases the semaphore before close discards it and frees semContext.
		 if (semaphoreOpen)
		 {
				signalSemaphore();
				closeSemaphore();
		 }
		 if (context != null)
		 {
				context.free();
		 }
	}

	/** Ensure that all resources used are cleaned up. */
	public void finalize()
	{
		 close();
	}
}
