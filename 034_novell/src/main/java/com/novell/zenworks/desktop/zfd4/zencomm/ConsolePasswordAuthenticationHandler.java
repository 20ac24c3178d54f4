package com.novell.zenworks.desktop.zfd4.zencomm;

import java.io.IOException;

/****************************************************************************
 Class     : ConsolePasswordAuthenticationHandler
 Used For  : This class handle the ZENworks password authentication protocol.
 Methods   : doPasswordAuthentcaiton - Call this to initiate the handshake. The
             process is a multi step challenge response and match scheme. The
             password is hashed with the challenge so that it is not passed
             across the wire.
*****************************************************************************/

public class ConsolePasswordAuthenticationHandler {
    private short RMOP;
    private ZENCommStatusHandler zcsh;
    
    private static final int MAX_CHALLENGE_LENGTH = 256;
    private static final int SHA_DIGEST_LENGTH = 20;
    private static final int SESSION_INITIATION = 1;
    private static final int MATCH_PASSWORD  = 2;
  
    class CHALLENGE {
        public String data;
        public String passwordSaltValue;
    
        public CHALLENGE() {         
            this.data = new String();
            this.passwordSaltValue = new String();
        }
    }
    
    class CHALLENGE_RESPONSE {
        public byte[] data;
    }
    
    class SessionInitiationRequest  {
        short command;
    }
    
    class MatchPasswordRequest  {
        short command;
        CHALLENGE_RESPONSE chResponse;
    }

        /**************************************************************************
         Class for holding the Session Initiation Reply data
        *************************************************************************/
    class SessionInitiationReply {
        short status;
        CHALLENGE challenge;
        
        SessionInitiationReply() {
            challenge = new CHALLENGE();
        } // end constructor        
    } //end class
    
    class MatchPasswordReply {
        short result;
    }

     /**************************************************************************
         Data declarations
        *************************************************************************/
    private SessionInitiationRequest SIReqst = new SessionInitiationRequest();
    private MatchPasswordRequest MPReqst = new MatchPasswordRequest();
    private SessionInitiationReply SIReply = new SessionInitiationReply();
    private MatchPasswordReply MPReply = new MatchPasswordReply();
   
    /****************************************************************************
        Method   : doPasswordAuthentication
        Comment  : This method handles all the logic of the password authentication
             procol. This is a multi step handshake as mentioned in the class header.
    ****************************************************************************/
    public int doPasswordAuthentication(short rmop, String password, 
			ZENComm zcOldSck, ZENCommStatusHandler zcsH) {
           // Exchange: send command 1, then read a status and the challenge. Next send command 2
           // with a 20-byte hash of password and challenge, and return the agent's match result. A
           // negative status is returned as is, -55 when communication is lost, and -1 on an I/O
           // error.
           CHALLENGE challenge = new CHALLENGE();
        CHALLENGE_RESPONSE chResponse = new CHALLENGE_RESPONSE();
        RMOP = rmop;     
        zcsh = zcsH;
        try{
                
            SIReqst.command = SESSION_INITIATION;
            zcOldSck.writeShort(SIReqst.command);
            
            // When RMOP is 4 the communication check is skipped.
            if( (RMOP == 4) || ((RMOP != 4) && zcsh.isCommunicationValid()) ){
                zcOldSck.flush();
                SIReply.status = zcOldSck.readShort();
                System.out.println("Read SIReply.status: " + SIReply.status);
                // A negative status ends the exchange before any challenge is read.
                if (SIReply.status < 0)
                    return SIReply.status;
                SIReply.challenge.data = zcOldSck.readUTF();
                System.out.println("Read challenge data: " + SIReply.challenge.data);
                challenge.data = SIReply.challenge.data;
                System.out.println("Calling JNI ...");
                //Use the JNI function to compute hash
                chResponse.data = JNIZENUtil.ZENComputeHash(password, password.length(), challenge.data, challenge.data.length());

                // The length field and the write both use a fixed 20, the value of
                // SHA_DIGEST_LENGTH, so the native hash must be at least that long.
                MPReqst.command = MATCH_PASSWORD;
                MPReqst.chResponse = chResponse;
                zcOldSck.writeShort(MPReqst.command);
                zcOldSck.writeShort((short)20 );
                zcOldSck.write(chResponse.data, 0, 20);
            }else{
                return -55;
            } //end if

            // Checked again because the connection can drop after the hash is written.
            if( (RMOP == 4) || ((RMOP != 4) && zcsh.isCommunicationValid()) ) {
                zcOldSck.flush();
                MPReply.result = zcOldSck.readShort();
                System.out.println("Match password result: " + MPReply.result);
            }else{
                return -55;   
            }        
        }catch(IOException e){
            System.out.println("IOException in PasswordAuthentication: " + e.getMessage());
            e.printStackTrace();
            return -1;
        }
        // The agent's match result is returned unchanged.
        return MPReply.result;
    }

}
