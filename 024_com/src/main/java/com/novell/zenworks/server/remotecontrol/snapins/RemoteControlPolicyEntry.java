/*
 * Wraps a configuration entry of type 1050 and subtype 1 that carries a remote management policy
 * as raw bytes. Read and Write move those bytes through the inherited ReadByteArray and
 * WriteByteArray. parsePolicy then decodes policyArray with readPolicy into a bracketed section of
 * "key = value" lines, which getPolicy returns. Only readPolicy updates that text, so Read or
 * setPolicy alone leave getPolicy returning the previous text, or null before any parse.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import com.novell.application.zenworks.services.cmf.Entry;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class RemoteControlPolicyEntry extends Entry
{
	public static final int SUBTYPE_SERVER_RM	= 1;

	/**
	 * Raw policy bytes, filled by Read or setPolicy and decoded by parsePolicy.
	 */
	public byte[] policyArray = null;
        String policyString = null;
	
	public RemoteControlPolicyEntry()
	{
		super();
		m_iType = 1050;
		m_iSubType = 1;
	}
	
	/**
	 * super(entry) runs first, then any entry whose type is not 1050 or whose subtype is not 1 is
	 * rejected with IOException.
	 */
	public RemoteControlPolicyEntry(Entry entry) throws IOException
	{
		super(entry);
		if(entry.m_iType != 1050)
		{
			throw new IOException("RemoteControlPolicy Agent: Invalid CMF Type");
		}

		if(entry.m_iSubType != 1)
		{
			throw new IOException("RemoteControlPolicy Agent: Invalid CMF Sub-Type");
		}
	}

    /*!------------------------------------------------------------------------
     * Read the CMF from the Stream..
     *-------------------------------------------------------------------------
     */
    public void Read(DataInputStream stream) throws IOException
	{
		try
		{
			// m_iSize is set to 28 before reading, as in Write. Any failure, including an
			// IOException from the stream, is printed and rethrown as a new IOException.
			m_iSize=28;
			policyArray = ReadByteArray(stream,true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
                        throw new IOException("RemoteControlPolicy Snapin: Exception while reading byte array.");
		}
    }

    /**
     * Stores the reference only; the decoded text stays stale until parsePolicy runs again.
     */
    public void setPolicy(byte[] policyArray)
    {
	this.policyArray = policyArray;
    }

    /**
     * Reads fields in a fixed order. The values that are read and ignored must still be consumed
     * so later fields stay aligned. If the stream ends early, the method throws before
     * policyString is assigned.
     */
    public void readPolicy(DataInputStream stream) throws IOException
    {
	StringBuffer policyString =  new StringBuffer("[Remote Management Policy]\n");

	// This leading value decides whether the trailing 32-bit flags word is read.
	int scData = RemoteManagementByteStreamReader.readnuint16(stream);
	RemoteManagementByteStreamReader.readnuint16(stream);
	int retValueType = RemoteManagementByteStreamReader.readnuint8(stream);
	int raptorData = RemoteManagementByteStreamReader.readnuint8(stream);

	int ewData = RemoteManagementByteStreamReader.readnuint8(stream);
	// Only the exact value 1 gives "true"; a flag byte of 2 gives "false".
	String promptRC = (retValueType==1)?"true":"false";
	String audibleRC = (raptorData==1)?"true":"false";
	String visibleRC = (ewData==1)?"true":"false";

	int audibleFreqRC = RemoteManagementByteStreamReader.readnuint16(stream);
	int visibleFreqRC = RemoteManagementByteStreamReader.readnuint16(stream);

	int displayAgent = RemoteManagementByteStreamReader.readnuint8(stream);
	String agentDisplay = (displayAgent==1)?"true":"false";
	
	RemoteManagementByteStreamReader.readnuint16(stream);

	int userControlRiskConfig = RemoteManagementByteStreamReader.readnuint16(stream);
	// Example for value 3: bit 0 is set, so HostBlanking is true, and (3 & 2)/2 = 1, so
	// KBMouseLocking is true. Value 2 gives false and true.
	String hostBlanking = ((userControlRiskConfig & 0x1) == 1)?"true":"false";
	String kbMouseLocking = (((userControlRiskConfig & 0x2) / 2) == 1)?"true":"false";

	int userControlRiskConfigFlags = RemoteManagementByteStreamReader.readnuint16(stream);
	String audibleRV = ((userControlRiskConfigFlags & 1) == 1)?"true":"false";
	String visibleRV = (((userControlRiskConfigFlags & 2)/2) == 1)?"true":"false";

	int rvNotifyDuration = RemoteManagementByteStreamReader.readnuint16(stream);
	int rvIconRefresh = RemoteManagementByteStreamReader.readnuint16(stream);

	int rvUserPermissionPrompt =  RemoteManagementByteStreamReader.readnuint16(stream);
	// Only bit 1 counts: 2 or 3 gives true, and 1 gives false.
	String promptRV = (((rvUserPermissionPrompt & 2)/2) == 1)?"true":"false";

	String sessionEncryptionEnabled = "false";
	String rcEnabled = "false";

	// Version 3 and later carry an additional 32-bit flags word
	if(scData >= 3)
	{
		int additionalFlags = RemoteManagementByteStreamReader.readnuint32(stream);
		// Each test compares the masked value with the mask itself. For example, 0x1800 makes both
		// true, while 0x0800 sets only session encryption.
		sessionEncryptionEnabled = (((additionalFlags & 0x800) == 2048)?"true":"false");
		rcEnabled = (((additionalFlags & 0x1000) == 4096)?"true":"false");

		// These two keys appear first, and only for version 3 or later; older data omits them.
		policyString = policyString.append("EnableSessionEncryption = "+sessionEncryptionEnabled+"\n");
		policyString = policyString.append("EnableRequestSession = "+rcEnabled+"\n");
	}
	
	policyString = policyString.append("PromptUserForRC = "+promptRC+"\n");
	policyString = policyString.append("PromptUserForRV = "+promptRV+"\n");
	policyString = policyString.append("EnableAudibleSignalRC = "+audibleRC+"\n");
	policyString = policyString.append("EnableAudibleSignalRV = "+audibleRV+"\n");
	policyString = policyString.append("EnableVisibleSignalRC = "+visibleRC+"\n");
	policyString = policyString.append("EnableVisibleSignalRV = "+visibleRV+"\n");
	policyString = policyString.append("AudibleSignalFrequencyRC = "+audibleFreqRC+"\n");
	// The RV frequencies come from rvNotifyDuration and rvIconRefresh, not from the RC fields.
	policyString = policyString.append("AudibleSignalFrequencyRV = "+rvNotifyDuration+"\n");
	policyString = policyString.append("VisibleSignalFrequencyRC = "+visibleFreqRC+"\n");
	policyString = policyString.append("VisibleSignalFrequencyRV = "+rvIconRefresh+"\n");	

	policyString = policyString.append("DisplayAgent = "+agentDisplay+"\n");
	policyString = policyString.append("HostBlanking = "+hostBlanking+"\n");	
	policyString = policyString.append("KBMouseLocking = "+kbMouseLocking+"\n");	
	
	this.policyString = new String(policyString);
    }

    /*!------------------------------------------------------------------------
     * Write the CMF to the Stream..
     *-------------------------------------------------------------------------
     */
    public void Write(DataOutputStream stream) throws IOException
	{
		try
		{
			// Writes policyArray as it stands. Any exception is replaced by a new IOException and
			// the original is not printed.
			m_iSize=28;
			WriteByteArray(stream,policyArray);
		}
		catch(Exception e)
		{
                        throw new IOException("RemoteControlPolicy Snapin: Exception while writing byte array.");
		}
	}

	/**
	 * Decodes policyArray in memory. Any exception, such as NullPointerException when policyArray
	 * is null or end-of-stream on a short array, is printed and swallowed, and policyString keeps
	 * its earlier value.
	 */
	public void parsePolicy()
	{
		try
		{
			ByteArrayInputStream bais = new ByteArrayInputStream(policyArray);
			DataInputStream dis = new DataInputStream(bais);
			readPolicy(dis);
		}
		catch(Exception e)
		{
			System.out.println("Exception while parsing policy string.");
			e.printStackTrace();
		}
	}

	/**
	 * Returns null until a parse succeeds.
	 */
	public String getPolicy()
	{
		return policyString;
	}
}
