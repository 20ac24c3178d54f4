/*
 * Runs the directory-based console authentication handshake with the remote agent.
 * doDSAuthentication writes a space-separated string of the admin DN, local address and local port
 * into a directory attribute through ZENSecurity. It tries the nearest replica first and then, if
 * needed, the master, collecting up to three server addresses. It then sends those addresses to
 * the agent over ZENComm and reads back a status short. The helpers share the fields RMOP, zc,
 * zcsh, SIReqst and SIReply, which doDSAuthentication sets first, so it must be the entry point.
 * Command 1 asks for approval of the addresses and command 2 asks the agent for its workstation
 * DN.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import com.novell.service.session.xplat.Address;
import com.novell.zenworks.desktop.nds.NDSAccessException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/****************************************************************************
 Class     : ConsoleDSAuthenticationHandler
 Used For  : This class holds all logic related to console authentication
             through the directory.
*****************************************************************************/
public class ConsoleDSAuthenticationHandler {
    /**
     * Handle returned by the last attribute write; it is passed to clearAttribute once the agent
     * has replied. It is -1 before any write.
     */
    private int lastConnHandle = -1;
    /**
     * When this is 4, every exchange skips the isCommunicationValid check before flushing and
     * reading the reply.
     */
    private short RMOP;
    private ZENComm zc;
    private ZENCommStatusHandler zcsh;

    private String adminDN;
    private String adminTree;
    private String wsDN;

    /**************************************************************************
     Class for holding the Session Initiation Request data
    *************************************************************************/
    class SessionInitiationRequest  {
        /**
         * Written first on each exchange: 1 for address approval (getAgentApproval, signalAgent),
         * 2 for the workstation DN request.
         */
        private short command;
        private short requestLength;
        /**
         * Starts at 1 and is set to 0 only when nearest-replica addresses were found. A master
         * attempt reached without asking about the nearest replica therefore still sends 1.
         */
        private short master;
        /**
         * Three-slot array filled by the directory write; null slots and slots of other types are
         * skipped when sending.
         */
        private Address[] serverAddresses;

        public SessionInitiationRequest(){
            this.command        = 0;
            this.requestLength  = 0;
            this.master         = 1;
        }
    }

    /**************************************************************************
     Class for holding the Session Initiation Reply data
    *************************************************************************/
    class SessionInitiationReply {
        /**
         * Holds the status of the most recent exchange; all three exchanges overwrite it.
         */
        private short status;

        public SessionInitiationReply(){
            this.status = 0;
        }
    }

    /**
     * One request and one reply object are reused for every exchange, so master and
     * serverAddresses keep their values from one call to the next.
     */
    SessionInitiationRequest SIReqst = new SessionInitiationRequest();
    SessionInitiationReply SIReply = new SessionInitiationReply();

    /**
     * Prints the type of each non-null entry and returns true at the first entry of type 8 or 9.
     * It returns false for an empty array or one with no such entry.
     */
    private boolean checkIPAddresses(Address[] aList) {
        for(int indx = 0; indx < aList.length; indx++) {
            if(aList[indx] != null) {
                System.out.println("Address[" + indx + "]: " + aList[indx].getType());
                if((aList[indx].getType() == 8) || (aList[indx].getType() == 9)) {
                    return true;
                } // end if
            } // end if
        } // end for
        return false;
    } // end checkIPAddresses

    public int doDSAuthentication(short rmop, ZENSecurity zs, ZENComm zcOldSck, ZENCommStatusHandler zcsH)
    throws ZENSecurityException {
        // Placeholder; each path through the shown code either replaces it with an agent status or
        // throws.
        int dsAuthStatus = -1111;
        String connInfo = null;
        RMOP = rmop;

        zc = zcOldSck;
        zcsh = zcsH;

        try {
            // Replacing spaces with underscores keeps connInfo at exactly three space-separated
            // fields.
            adminDN = zs.getAdminDN().replace(' ', '_');
            adminTree = zs.getTreeName();
            //We need to check if we have the WSDN here or get it from agent
            wsDN = zs.getWSDN();
        } catch(ZENSecurityException ze) {
            throw ze;
        }

        try{

            // Without a stored WSDN, the agent is asked for it (command 2) and the answer is saved
            // back into zs, so later calls skip this exchange.
            if(!zs.isWSDNAvailable()){
                System.out.println("ConsoleDSAuthenticationHandler: WSDN unavailable ... receiving from Agent ...");
                this.wsDN = getWSDNFromAgent();
                System.out.println("ConsoleDSAuthenticationHandler: Received wsDN: " + wsDN + " from Agent ...");
                zs.setWorkstationDN(wsDN);
            }

            System.out.println("ConsoleDSAuthenticationHandler: adminDN: " + adminDN + ", adminTree: " + adminTree + ", wsDN:" + wsDN);

            //Check if we do have write permissions, otherwise just throw an exception and return.
            if(!zs.hasWritePermission()) {
                // Code -251 is thrown before anything is written to the directory.
                throw  ZENSecurityException.setErrorCode( -251); //NO WRITE_RIGHTS throw exception and return.
            }

            String localAddress = this.zc.getLocalAddress();
            int localPort   = this.zc.getLocalPort();

            // For example, adminDN "CN=a_b", local address "host" and port 1761 give "CN=a_b host
            // 1761".
            connInfo = adminDN.concat(" ");
            connInfo = connInfo.concat(localAddress);
            connInfo = connInfo.concat(" ");
            connInfo = connInfo.concat(String.valueOf(localPort));

            // The master branch below runs only if this becomes false: no address was found, the
            // agent returned -201, or the nearest write threw.
            boolean agentAgrees = true;
            boolean writedIntoNearestReplica = false;

            // first attempt to write into the nearest replica
            System.out.println("ConsoleDSAuthenticationHandler: Writing to the nearest replica ...");
            SIReqst.serverAddresses = new Address[3];
            try {
                //Write connection details into DS and retrieve server IP addresses
                lastConnHandle = zs.modifyCaseIgnoreStringAttributeGetConnAddr( connInfo, (Address [])(SIReqst.serverAddresses));
            	System.out.println("Finished writing to the nearest replica ...");
                if(checkIPAddresses((Address[])SIReqst.serverAddresses)) {
                    //We have the the IP addresses, so tell agent to look into Nearest Replica
                    SIReqst.master = 0;
                    // With master 0, the agent is told to use the nearest replica; status -201
                    // means it could not reach it, which triggers the master fallback.
                    dsAuthStatus = getAgentApproval();
                    writedIntoNearestReplica = true;
                    agentAgrees = true;
                    if ( dsAuthStatus == -201 ) {
                        agentAgrees = false;
                        System.out.println("ConsoleDSAuthenticationHandler: Agent failed to reach the nearest replica");
                    } // end if
                }else{
                    // Just go for master writing attempt
                    agentAgrees = false;
                    System.out.println("ConsoleDSAuthenticationHandler: Failed to find IP address of the nearest replica");
                } // end if
                // The attribute is cleared after the agent has answered, on both the found and
                // not-found paths.
                zs.clearAttribute(lastConnHandle);
            } catch ( NDSAccessException e ) {
                // fall back to the master replica
                System.out.println("INNER NDSAccessException in doDSAuthentication() : " +
                                   "Failed to modify object in nearest replica, atttempting with master replica ...");
                // If the exception came after the agent was already asked (for example from
                // clearAttribute), agentAgrees keeps the value the agent's answer gave it.
                if ( !writedIntoNearestReplica ) {
                    agentAgrees = false;
                } // end if
            } // end try/catch

            if(!agentAgrees){
                boolean writedIntoMasterReplica = false;

                // now attempt to write into master replica
                System.out.println("ConsoleDSAuthenticationHandler: Writing to the master replica ...");
                try{
                    // Writes the same connInfo to the master replica, reusing the same
                    // serverAddresses array.
                    lastConnHandle = zs.modifyCaseIgnoreStringAttributeGetConnAddrOfMaster( connInfo, (Address [])(SIReqst.serverAddresses));
                    System.out.println("Finished writing to the master replica ...");
                    // Without a usable master address, the attribute is cleared and -253 is
                    // thrown.
                    if(!checkIPAddresses((Address[])SIReqst.serverAddresses)){
                        System.out.println("ConsoleDSAuthenticationHandler: Failed to find IP address of the master replica");
                        zs.clearAttribute(lastConnHandle);
                        throw  ZENSecurityException.setErrorCode( -253 );
                    } // end if
                    writedIntoMasterReplica = true;

                    // An agent already asked about the nearest replica gets signalAgent, which
                    // sends only the command and the addresses as dotted text. Otherwise it gets
                    // the full request with adminDN, the master flag and the raw address bytes.
                    if ( writedIntoNearestReplica ) {
                        dsAuthStatus = signalAgent(); // agent was already asked about the nearest replica
                    } else {
                        dsAuthStatus = getAgentApproval(); // agent has not been asked yet
                    } // end else

                    zs.clearAttribute(lastConnHandle);
                } catch ( NDSAccessException e ) {
                    // The message depends on whether the master write finished before the
                    // directory error.
                    System.out.println((writedIntoMasterReplica == true)?
                        "OUTER ZENSecurityException in doDSAuthentication() : clearAttribute() failed":
                        "OUTER ZENSecurityException in doDSAuthentication() : writeIntoMasterReplica() failed");
                    System.out.println("NDS Error:"+e.getMessage());
                    throw  ZENSecurityException.setErrorCode( -252 );
                } // end try, catch
            } // end if .. master write
            // Only 0 and -209 count as success. Any other status, such as -201 from the agent, is
            // thrown as the error code.
            if (dsAuthStatus != 0 && dsAuthStatus != -209)
            {
                throw ZENSecurityException.setErrorCode( dsAuthStatus );
            } // end if

        } catch (NDSAccessException e) {
            System.out.println("OUTER ZENSecurityException in doDSAuthentication()");
            System.out.println("NDS Error:"+e.getMessage());
            // Directory errors from calls outside the inner try blocks map to -254.
            throw  ZENSecurityException.setErrorCode( -254 );

        } catch (ZENSecurityException e) {
            throw e;
        }

        // Only 0 or -209 can reach this return.
        return dsAuthStatus;
    }

    /****************************************************************************
        Method   : formatIPAddress
        Comment  :
        Converts the raw address bytes, skipping the first two, into a
        dotted decimal string.
    ****************************************************************************/
    private byte[] formatIPAddress(byte[] buf) throws IOException{
        ByteArrayOutputStream baos = new ByteArrayOutputStream(512);
        DataOutputStream dos = new DataOutputStream(baos);
        int index = 2;
        // Every byte from index 2 up to the second-to-last is followed by a '.'; the last byte is
        // written after the loop with no separator.
        for(; index<buf.length-1; ++index){
            dos.writeBytes((Integer.toString(new Byte(buf[index]).intValue() & 0xFF)));
            dos.writeByte('.');
        } // end for
        dos.writeBytes((Integer.toString(new Byte(buf[index]).intValue() & 0xFF)));
        return baos.toByteArray();
    } // end formatIPAddress

    /**************************************************************************
        Method   : getAgentApproval
        Purpose  :  This method returns the agents permission to use the
                        address(es) specified in SIReqst.serverAddresses
                        and the master flag in indicating that the servers can be contacted
                        locally.
    **************************************************************************/
    private int getAgentApproval() {
        int count = 0;
        try{
            // Request layout: command short 1, adminDN in modified UTF-8, the master flag as a
            // short, an int count, then for each address an int type, an int length and the raw
            // bytes.
            SIReqst.command = 1;
            zc.writeShort(SIReqst.command);
            zc.writeUTF(adminDN);
            zc.writeShort(SIReqst.master);

            // Sized 3 to match serverAddresses. count packs the non-null entries of type 8 or 9 to
            // the front, so the loop below sends only those.
            byte[][] pRawAddr = new byte[3][];
            int[] pAddrType = new int[3];

            for (int i = 0; i < SIReqst.serverAddresses.length; i++) {
                if(SIReqst.serverAddresses[i] != null){
                    if ( (SIReqst.serverAddresses[i].getType() == 8) || (SIReqst.serverAddresses[i].getType() == 9) ) {
                        pRawAddr[count] = SIReqst.serverAddresses[i].getAddress();
                        pAddrType[count] = SIReqst.serverAddresses[i].getType();
                        count = count + 1;
                    } // end if
                } // end if
            } // end for

            System.out.println("ConsoleDSAuthenticationHandler: Sending count: " + count);
            zc.writeInt(count);

            int length;
            for (int i = 0; i < count; i++) {
                System.out.println("ConsoleDSAuthenticationHandler: Sending Address#" + (i+1) + " Type: " + pAddrType[i]);
                zc.writeInt(pAddrType[i]);
                length = pRawAddr[i].length;
                System.out.println("ConsoleDSAuthenticationHandler: Sending Address#" + (i+1) + " Length: " + length);
                zc.writeInt(length);
                System.out.println("ConsoleDSAuthenticationHandler: Sending Address#" + (i+1) + ": " + pRawAddr[i].toString());
                zc.write(pRawAddr[i], 0, pRawAddr[i].length);
            } // end for
            // This reduces to RMOP == 4 or a valid link; otherwise -55 is returned without
            // flushing or reading a reply.
            if( (RMOP == 4) || ((RMOP != 4) && zcsh.isCommunicationValid()) ){
                zc.flush();                 // flush out the short
                // The flush pushes the buffered request out before the blocking read of the
                // agent's status short.
                SIReply.status = zc.readShort();

                System.out.println("ConsoleDSAuthenticationHandler: status: " + SIReply.status);
            }else{
                return -55;
            }
        } catch(IOException e){
            // Any I/O failure while writing or reading returns -1 instead of throwing.
            return -1;
        }
        return SIReply.status;
    }

    /***************************************************************************
        Method   :   getWSDNFromAgent
        Purpose  :  This method asks the agent for its workstation DN.
    ***************************************************************************/
    private String getWSDNFromAgent() throws ZENSecurityException {
        try{
            // Sends command 2 alone; the reply is a status short, followed by the DN in modified
            // UTF-8 only when the status is 0.
            SIReqst.command = 2;
            zc.writeShort(SIReqst.command);

            if( (RMOP == 4) || ((RMOP != 4) && zcsh.isCommunicationValid()) ){
                zc.flush();                 // flush out the short
                SIReply.status = zc.readShort();
                // Any nonzero status is thrown as -1111, and the DN is not read.
                if(SIReply.status != 0) {
                    System.out.println("Internal Error during getWSDNFromAgent(): (Status: " + SIReply.status + ")");
                    throw  ZENSecurityException.setErrorCode( -1111 );
                }
            }else{
                // With a broken link (and RMOP not 4), -55 is thrown before any reply is read.
                throw  ZENSecurityException.setErrorCode( -55 );
            }
            return zc.readUTF();
        } catch(IOException e){
            System.out.println("IOException in getWSDNAgent()");
            e.printStackTrace();
            // I/O failures become code -1. The separate catch rethrows the codes thrown above
            // unchanged.
            throw  ZENSecurityException.setErrorCode( -1 );
        } catch (ZENSecurityException ze) {
            throw ze;
        }
    }

    private int signalAgent(){
        try
        {
            // Unlike getAgentApproval, this sends neither adminDN nor the master flag after
            // command 1.
            SIReqst.command = 1;
            zc.writeShort(SIReqst.command);

			int count = 0;
            byte[][] pRawAddr = new byte[3][];
            int[] pAddrType = new int[3];

            String temp = new String();

            for (int i = 0; i < SIReqst.serverAddresses.length; i++){
                if(SIReqst.serverAddresses[i] != null){
                    if ( (SIReqst.serverAddresses[i].getType() == 8) || (SIReqst.serverAddresses[i].getType() == 9) ) {
                        byte[] buf = SIReqst.serverAddresses[i].getAddress();
                        try {
                            temp = "";
                            // Addresses are sent as dotted decimal text. An address whose
                            // formatting fails is skipped without advancing count, so the list
                            // stays packed.
                            pRawAddr[count] = this.formatIPAddress(buf);
                        }catch (IOException e) {
                            System.out.println("IOException in formatIPAddress()");
                            e.printStackTrace();
                            continue;
                        } // end try/catch
                        pAddrType[count] = SIReqst.serverAddresses[i].getType();
                        count = count + 1;
                    } // end if
                } // end if
            } // end for

            int length;
            System.out.println("ConsoleDSAuthenticationHandler: Sending master count: " + count);
            // Same count/type/length/bytes layout as in getAgentApproval, but the length is that
            // of the text form.
            zc.writeInt(count);
            for (int i = 0; i < count; i++){
                System.out.println("ConsoleDSAuthenticationHandler: Sending Master Address#" + (i+1) + " Type: " + pAddrType[i]);
                zc.writeInt(pAddrType[i]);
                length = pRawAddr[i].length;
                System.out.println("ConsoleDSAuthenticationHandler: Sending Master Address#" + (i+1) + " Length: " + length);
                zc.writeInt(length);
                System.out.println("ConsoleDSAuthenticationHandler: Sending Master Address#" + (i+1) + ": " + pRawAddr[i].toString());
                zc.write(pRawAddr[i], 0, pRawAddr[i].length);
            } // end for

            // Same link check as the other exchanges: -55 is returned with nothing read unless
            // RMOP is 4 or the link is valid.
            if( (RMOP == 4) || ((RMOP != 4) && zcsh.isCommunicationValid()) ){
                zc.flush();
                SIReply.status = zc.readShort();
                System.out.println("ConsoleDSAuthenticationHandler: master status: " + SIReply.status);
            }else{
                return -55;
            } // end if
        } catch(IOException e){
            return -1;
        } // end try/catch

        return SIReply.status;
    } // end signalAgent
}
