/*
 * Authenticates a console to an agent by writing a trustee string into a directory attribute
 * through a ZENSecurity object, asking the agent over a ZENComm stream to approve, and then
 * clearing the attribute. The trustee string holds the admin DN, the local address and the local
 * port. doDSAuthentication drives the flow: it may first fetch the workstation DN from the agent,
 * then writes to the nearest replica and calls getAgentApproval. It falls back to a master-replica
 * write when that write throws or the agent answers -201. The helpers read the fields that
 * doDSAuthentication sets at its start and share the SIReqst/SIReply holders, so they only work
 * after those fields are set.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import com.novell.service.session.xplat.Address;
import com.novell.zenworks.desktop.nds.NDSAccessException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ConsoleDSAuthenticationHandler 
{
   private ZENComm 		    zc;
   /**
    * Handle returned by the latest attribute write; it is passed to clearAttribute so the value
    * written on that connection is removed.
    */
   private int lastConnHandle = -1;
   /**
    * The command passed to doDSAuthentication; when it is 4, the helpers skip the zcsh
    * communication check before flushing.
    */
   private short 			RMOP;
   private String			adminDN;
   private String			adminTree;
   private String			wsDN;
   private ZENCommStatusHandler zcsh;
   
   /**
    * Request and reply holders reused by all three agent exchanges; the replica write fills
    * serverAddresses and the helpers read it.
    */
   SessionInitiationRequest SIReqst = new SessionInitiationRequest();
   SessionInitiationReply   SIReply = new SessionInitiationReply();
   
   /**
    * Returns 0 or -209 on success. Any other agent status throws ZENSecurityException, as do
    * missing write permission (-251), no replica addresses (-253), a failed master write (-252)
    * and any other NDSAccessException (-254).
    */
   public int doDSAuthentication(short cmd, 
                                 ZENSecurity securityObject,
                                 ZENComm ZCHandle ,
                                 ZENCommStatusHandler zchandler)
					throws ZENSecurityException
   {

       int status = -1111;
 	  boolean writeRetryFlag = false, approveCommandSent = false;
      //set parameters in local fields
	  RMOP = cmd;
      zc = ZCHandle;
      zcsh = zchandler;
      
//      get objects from securityObject
      try
      {               
         // Spaces become underscores so the DN stays a single token in the space-separated trustee
         // string built below.
         adminDN = securityObject.getAdminDN().replace(' ', '_');
         adminTree = securityObject.getTreeName();
         wsDN = securityObject.getWSDN();
      }
      catch (ZENSecurityException e)
      {
         throw e;
      }
      try
      {
		 if (securityObject.isWSDNAvailable() == false) {
			 
			 System.out.println("ConsoleDSAuthenticationHandler: WSDN unavailable ... receiving from Agent ...");
			 
			 wsDN = getWSDNFromAgent();
			 
			 System.out.println("ConsoleDSAuthenticationHandler: Received wsDN: "+wsDN+" from Agent ...");
			 // Stores the agent's answer back in securityObject so later callers see the
			 // workstation DN.
			 securityObject.setWorkstationDN(wsDN);
		 }
		 
		 System.out.println("ConsoleDSAuthenticationHandler: adminDN: "+adminDN+", adminTree: "+adminTree+", wsDN:"+wsDN);
//		 check write permission on the object through the security object
	     if (securityObject.hasWritePermission() == true)
	     {
             String wsIPAddress="";
             int port = 0;

              wsIPAddress = ZCHandle.getLocalAddress ();
              port = ZCHandle.getLocalPort ();
            String strTrustee = adminDN.concat(" ").concat(wsIPAddress).concat(" ").concat(String.valueOf(port));
            
//		    write all this into the object
			System.out.println("ConsoleDSAuthenticationHandler: Writing to the nearest replica ...");

			// Three slots that the write call fills with replica addresses; getAgentApproval and
			// signalAgent scan these slots.
			SIReqst.serverAddresses = new Address[3];
            try 
            {
				lastConnHandle = securityObject.modifyCaseIgnoreStringAttributeGetConnAddr(strTrustee, SIReqst.serverAddresses);
				if(SIReqst.serverAddresses.length == 0 )
					throw ZENSecurityException.setErrorCode(-253);
				System.out.println("Finished writing to the nearest replica ...");
			System.out.println("Contacting Agent ...");	
				// The nearest-replica attempt sends master as 0; the field otherwise defaults to
				// 1.
				SIReqst.master = 0;
				approveCommandSent = true;
				status = getAgentApproval();
				
				// Cleared right after the agent replies, whatever the status, so the trustee
				// string does not stay in the directory.
				securityObject.clearAttribute(lastConnHandle);
				// A -201 reply schedules the master-replica retry below.
				if(status == -201)
				{
					System.out.println("ConsoleDSAuthenticationHandler: Agent failed to reach the nearest replica");
					writeRetryFlag = true;
				}
	        }
	        catch(NDSAccessException nae)
	        {
				System.out.println("INNER NDSAccessException in doDSAuthentication() : Failed to modify object in nearest replica, atttempting with master replica ...");
				// Retries on the master when the write failed before approval was requested, or
				// when the agent had already answered -201.
				if(approveCommandSent == false || status == -201)
					writeRetryFlag = true;
				// Fresh slots so the master write fills them from empty.
				SIReqst.serverAddresses = new Address[3];
	        }
			if(writeRetryFlag == true)
			{
				writeRetryFlag = false;
				
				System.out.println("ConsoleDSAuthenticationHandler: Writing to the master replica ...");

				try
				{
				   // If approval was already requested, signalAgent sends only the master
				   // addresses as dotted text; otherwise a full approval request is sent.
				   lastConnHandle = securityObject.modifyCaseIgnoreStringAttributeGetConnAddrOfMaster(strTrustee, SIReqst.serverAddresses);

				   // the flag now marks that the master write succeeded
				   writeRetryFlag = true;
					if(approveCommandSent == true )
						status = signalAgent();
					else
						status = getAgentApproval();
				   securityObject.clearAttribute(lastConnHandle);
				}
				catch(NDSAccessException nae)
				{
					// The flag is true only after the master write succeeded, so a failure at that
					// point came from clearAttribute.
					if (writeRetryFlag == true)
						System.out.println("OUTER ZENSecurityException in doDSAuthentication() : clearAttribute() failed");
					else	
						System.out.println("OUTER ZENSecurityException in doDSAuthentication() : writeIntoMasterReplica() failed");
		
					System.out.println("NDS Error:"+ nae.getMessage());
					throw ZENSecurityException.setErrorCode(-252);
				}
		    }
			
            // Both 0 and -209 count as success, and that status is returned to the caller.
            if (status == 0 || status == -209)
            {
            }			 	 
            else
            {
				throw ZENSecurityException.setErrorCode(status);
            }
	     }
	     else
	     {
	        throw ZENSecurityException.setErrorCode(-251);
	     }       
      }
      catch (NDSAccessException nae)
      {
			System.out.println("OUTER ZENSecurityException in doDSAuthentication()");
			System.out.println("NDS Error:"+ nae.getMessage());
			throw ZENSecurityException.setErrorCode(-254);
      }
      catch (ZENSecurityException e)
      {
         throw e;
      }
      return status;
	}
	
	// Turns the raw address bytes (skipping the first two) into dotted decimal text
	private byte[] formatIPAddress (byte[] pear) throws IOException {
		ByteArrayOutputStream bStream = new ByteArrayOutputStream(512);
		DataOutputStream streem = new DataOutputStream(bStream);
		int i=2;
		for(i=2; i < pear.length-1; i++) {
			streem.writeBytes(Integer.toString(new Byte(pear[i]).intValue() & 0xFF));
			streem.writeByte ('.');
		}
		streem.writeBytes(Integer.toString(new Byte(pear[i]).intValue() & 0xFF));
		return bStream.toByteArray();
	}
	
   	/**
   	 * Wire order: short command 1, UTF admin DN, short master, int count, then for each kept
   	 * address an int type, an int length and the raw bytes. It then reads a short status. Returns
   	 * -55 when the communication check fails and -1 on IOException.
   	 */
   	private int getAgentApproval ()
   	{
   		try
   		{
			//Send approval request to the agent			
			SIReqst.command = 1;
			zc.writeShort(SIReqst.command);
			zc.writeUTF(adminDN);
			zc.writeShort(SIReqst.master);

			int count = 0;
			byte[][] ip = new byte[3][];
			int[] type = new int[3];
			// Only addresses of type 8 or 9 are kept. They are packed to the front of ip/type, so
			// count is at most 3.
			for(int i=0;i<SIReqst.serverAddresses.length;i++) {
				if(SIReqst.serverAddresses[i] != null) {
				   if((SIReqst.serverAddresses[i].getType() == 8) || 
					  (SIReqst.serverAddresses[i].getType() == 9))
					{
					ip[count] = SIReqst.serverAddresses[i].getAddress();
					type[count++] = SIReqst.serverAddresses[i].getType();
				   }
				}
			}
			
			System.out.println("ConsoleDSAuthenticationHandler: Sending count: "+count);
			zc.writeInt(count);
			for(int i=0;i<count;i++) {
				System.out.println("ConsoleDSAuthenticationHandler: Sending Address#"+(i+1)+" Type: "+type[i]);
				zc.writeInt(type[i]);
				System.out.println("ConsoleDSAuthenticationHandler: Sending Address#"+(i+1)+" Length: "+ip[i].length);
				zc.writeInt(ip[i].length);
				System.out.println("ConsoleDSAuthenticationHandler: Sending Address#"+(i+1)+": "+ip[i].toString());
				zc.write(ip[i],0,ip[i].length);
			}

// 		Flush so that new data is flushed to underlying transport layer    		
    		if (RMOP == 4)
         {
    		}
    		else if (RMOP != 4 && zcsh.isCommunicationValid() == true)
         {
         }
         else
         {
    			// Returns before flushing, so no reply is read.
    			return (-55);
         }
    		
			//Read reply from Agent
			zc.flush();
			SIReply.status = zc.readShort();
			System.out.println("ConsoleDSAuthenticationHandler: status: "+SIReply.status);
			return (SIReply.status);
   		}
   		catch (IOException e)
   		{
   			return(-1); //error while receiving reply	
   		}
   	}

   	
   	/**
   	 * Sends command 2 alone and reads a short status. When the status is 0, it then reads a UTF
   	 * workstation DN. A nonzero status throws -1111, an IOException throws -1, and a failed
   	 * communication check throws -55.
   	 */
   	private String getWSDNFromAgent() throws ZENSecurityException
   	{
   		try
   		{
			//Send request to the agent
			SIReqst.command = 2;
			zc.writeShort(SIReqst.command);

// 		Flush so that new data is flushed to underlying transport layer    		
    		if (RMOP == 4)
         {
    		}
    		else if (RMOP != 4 && zcsh.isCommunicationValid() == true)
         {
         }
         else
         {
    			throw ZENSecurityException.setErrorCode(-55);
         }

			//Read reply from Agent
			zc.flush();
			SIReply.status = zc.readShort();
			if(SIReply.status != 0)
			{
				System.out.println("Internal Error during getWSDNFromAgent(): (Status: " + SIReply.status + ")");
			   	throw ZENSecurityException.setErrorCode(-1111);
			}
			
	      return zc.readUTF();
   		}
   		catch (IOException e)
   		{
			System.out.println("IOException in getWSDNAgent()");
			e.printStackTrace();
	   		throw ZENSecurityException.setErrorCode(-1); //error while receiving reply	
   		}
   		catch (ZENSecurityException e)
   		{
         throw e;
   		}
   	}

   	/**
   	 * Same exchange as getAgentApproval but without the admin DN and master fields. Each address
   	 * is sent as dotted-decimal text from formatIPAddress instead of raw bytes.
   	 */
   	private int signalAgent()
   	{
   		try
   		{
			//Send approval request to the agent			
			SIReqst.command = 1;
			zc.writeShort(SIReqst.command);

			int count = 0;
			byte[][] ip = new byte[3][];
			int[] type = new int[3];
			String str = new String();
			for(int i=0;i<SIReqst.serverAddresses.length;i++) {
				if(SIReqst.serverAddresses[i] != null) {
				   if((SIReqst.serverAddresses[i].getType() == 8) || 
					  (SIReqst.serverAddresses[i].getType() == 9))
					{
					byte[] temp = SIReqst.serverAddresses[i].getAddress();
					str = "";
					try{
						ip[count] = formatIPAddress(temp);
					}
					catch(IOException ie) {
						System.out.println("IOException in formatIPAddress()");
						ie.printStackTrace();
						// An address that cannot be formatted is skipped without advancing count.
						continue;
					}
					type[count++] = SIReqst.serverAddresses[i].getType();
				   }
				}
			}
			
			System.out.println("ConsoleDSAuthenticationHandler: Sending master count: "+count);
			zc.writeInt(count);
			for(int i=0;i<count;i++) {
				System.out.println("ConsoleDSAuthenticationHandler: Sending Master Address#"+(i+1)+" Type: "+type[i]);
				zc.writeInt(type[i]);
				System.out.println("ConsoleDSAuthenticationHandler: Sending Master Address#"+(i+1)+" Length: "+ip[i].length);
				zc.writeInt(ip[i].length);
				System.out.println("ConsoleDSAuthenticationHandler: Sending Master Address#"+(i+1)+": "+ip[i].toString());
				zc.write(ip[i],0,ip[i].length);
			}

// 		Flush so that new data is flushed to underlying transport layer    		
    		if (RMOP == 4)
         {
    		}
    		else if (RMOP != 4 && zcsh.isCommunicationValid() == true)
         {
         }
         else
         {
    			return (-55);
         }
    		
			//Read reply from Agent
			zc.flush();
			SIReply.status = zc.readShort();
			System.out.println("ConsoleDSAuthenticationHandler: master status: "+SIReply.status);
			return (SIReply.status);
   		}
   		catch (IOException e)
   		{
			return(-1); //error while receiving reply	
   		}
   	}

   /**
    * Its fields are private, but the outer class reads them directly, which Java allows between a
    * nested class and its enclosing class.
    */
   class SessionInitiationRequest
   {
   		private short command = 0;
   		private short requestLength = 0;
   		private short master = 1;
   		private Address[] serverAddresses;
   	}	

   class SessionInitiationReply
   {         
   		private short status = 0;
   	}
}
