/*
 * Carries a subscriber's report on applying one distribution version back toward the sender: the
 * distribution DN, version, completion status and an optional agent message. Its content travels
 * through writeXML and parseXML under an AgentReply element. completionStatus and agentMsg are
 * transient, so Java serialization leaves them at their defaults and only the XML path carries
 * them. Its stream hooks do nothing, since the reply has no payload to transfer.
 */
package com.novell.application.zenworks.ted.work;

import com.novell.application.zenworks.security.cert.IPCertificate;
import com.novell.application.zenworks.ted.security.SecurityEngine;
import com.novell.application.zenworks.ted.util.NodeConfig;
import com.novell.application.zenworks.ted.util.TEDUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.jdom.Element;

public class ReceiverAgentReply extends WorkOrder implements Reply {
	
	private String distributionDN;
	private long version;
	private String subscriberDN;
	/**
	 * Fallback status that getCompletionStatus returns when completionStatus is 0.
	 */
	private int message;
	
	static final long serialVersionUID = 216359590049256398L;
	
	 /** <CODE>completionStatus</CODE> contains a value that is to indicate the completion status of  
	  * the distribution application by the subscriber. Currently, there are two values:<BR>
	  * <OL> <LI> <B><CODE>AGENT_SUCCESSFUL:</CODE></B> The distribution was successful. </LI>
	  *      <LI> <B><CODE>AGENT_ERROR:     </CODE></B> The distribution was applied with errors. </LI> </OL>
	  *      The agent can provide more information
	  *      by setting an agent message via the <CODE> setAgentMessage()</CODE>
	  */
	public static final int	AGENT_SUCCESSFUL	= 1;
	public static final int	AGENT_ERROR		    = 2;	
	/**
	 * Zero means unset; the constructors store the status they are given.
	 */
	private transient int completionStatus      = 0;
	private transient String agentMsg           = null;
	
	public ReceiverAgentReply()
    {
        //noop
    }
	
	public ReceiverAgentReply( DistributionWorkOrderInfo info )
	{
	    // Defaults to success with no agent message.
	    this(info, AGENT_SUCCESSFUL, null);	    
	}
	
    public ReceiverAgentReply( DistributionWorkOrderInfo info, int statusMsg, String agentMsg )
    {
        super( info );
        distributionDN = info.distributionDN;
        version = info.version;
        completionStatus = statusMsg;
    	this.agentMsg = agentMsg;
    	
    }	
    
    /**
     * The queue ID is the base queue ID extended with the distribution DN
     * and version.
     */
    public String getQueueID()
    {
        // Prefixing RAR and appending the DN and version gives each distribution version its own
        // queue.
        return "RAR" + super.getQueueID() + distributionDN + version;
    }
       
    protected void writeXML (Element qWorkOrder) throws IOException, WorkOrderException
    {
        super.writeXML (qWorkOrder);

        Element agentReplyElement = new Element ("AgentReply");
        qWorkOrder.addContent (agentReplyElement);
        
        Element elem = new Element ("DistributionDN");
        elem.setText (distributionDN);
        agentReplyElement.addContent (elem);
        
        elem = new Element ("SubscriberDN");
        elem.setText (subscriberDN);
        agentReplyElement.addContent (elem);
        
        elem = new Element("Version");
        elem.setText(Long.toString(version));
        agentReplyElement.addContent (elem);

        elem = new Element ("CompStat");
        elem.setText (Integer.toString(completionStatus));
        agentReplyElement.addContent (elem);
        
        // The Message element is written only when a message exists; parseXML then reads null for
        // agentMsg.
        if (agentMsg != null)
        {
        	elem = new Element("Message");
        	elem.setText (agentMsg);
        	agentReplyElement.addContent (elem);            
        }
    }
    
    protected void parseXML (Element pRoot) throws WorkOrderException
    {
        super.parseXML (pRoot);
        Element agentReplyElement = pRoot.getChild ("AgentReply");
        
        subscriberDN = agentReplyElement.getChildText ("SubscriberDN");
        distributionDN = agentReplyElement.getChildText ("DistributionDN"); 
        String versionText = agentReplyElement.getChildText("Version");
        // Version and CompStat must hold numbers, or parseLong and parseInt throw
        // NumberFormatException.
        version = Long.parseLong (versionText);
        
        String status = agentReplyElement.getChildText ("CompStat");
        completionStatus = Integer.parseInt(status);
        
        agentMsg = agentReplyElement.getChildText ("Message");
    }
    
    
    public void postProcessIn()
    {
        //no op
    }
    
    public String getUniqueID()
    {
        // Built from the DN and version alone, so replies for the same distribution version share
        // one ID.
        return "AR" + distributionDN + version;
    }
    
    public final File getTransferFile() throws IOException
    {
        // Returns null when no working directory has been set.
        if( workingDir == null )
        {
            return null;
        }
        return TEDUtil.getDistributionFile( workingDir, getDomain(), distributionDN, version );
    }
    
    public final boolean useProxies()
    {
        return false;
    }
    
    public void initProcessIn( NodeConfig config )
    {
        //noop
    }
    
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        
        sb.append( "Agent Reply: Distribution = " );
        sb.append(distributionDN);
        sb.append( ", " );
        sb.append(version);
        sb.append( ", Status = ");
        // Any status other than AGENT_SUCCESSFUL, including an unset 0, prints as Error.
        if (getCompletionStatus() == AGENT_SUCCESSFUL)
        {
        	sb.append( "\"Successful\"");
        }
        else
        {
        	sb.append( "\"Error\"");
        }
        if (agentMsg != null)
        {
        	sb.append( " Message = \"");
        	sb.append(agentMsg);
        	sb.append("\"");
        }
        
        return sb.toString();
    }
    
    public void processOut( InputStream streamIn, OutputStream streamOut ) throws WorkOrderException
    {
        //noop
    }
    
    public void processIn(InputStream streamIn, OutputStream streamOut) throws WorkOrderException
    {
        //noop
    }

    public final IPCertificate getVerificationCert( SecurityEngine se )
    {
        // The certificate is looked up by the destination's host name.
        return se.getCertificate( destination.getHostName(), true );
    }

	public String getDistributionDN() {
		return distributionDN;
	}

	public long getDistributionVersion(){
		return version;
	}
	
	/**
	 * Returns completionStatus if it has been set; otherwise falls back
	 * to the older message value.
	 */
	public int getCompletionStatus() 
	{
		if (completionStatus != 0)
		{
			return completionStatus;
		}
		return message;
	}

	public String getAgentMessage() {
		return agentMsg;
	}
	
    public void setAgentMessage( String message )
    {
        agentMsg = message;
    }

}
