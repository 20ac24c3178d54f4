/*
 * Asks the remote agent for permission and waits for a one-short answer, while a watcher thread
 * enforces a deadline. doAuthorization stores the channel and status handler in fields, starts run
 * on a new thread and blocks in readShort. The two threads share the volatile receivedResponse and
 * timeout flags. The watcher polls once a second. If communication fails, or about 115 seconds
 * pass with no reply, it calls terminate and sends the cancel or timeout code to the agent.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.io.IOException;

class ConsoleAuthorizationHandler implements Runnable
{
    private final short PERMISSION_YES    = 1;
    private final short PERMISSION_NO     = 2;
    private final short PERMISSION_TIMEOUT= 3;
    private final short PERMISSION_CANCEL = 4;
	/**
	 * Set by the reading thread once readShort returns; it ends the watcher's loop and keeps the
	 * watcher from terminating or timing out.
	 */
	private volatile boolean receivedResponse = false;
	private volatile boolean timeout = false;
    
    ZENComm zc;
    ZENCommStatusHandler zcsh;
    
    public int doAuthorization(ZENSecurity zs, ZENComm zComm, ZENCommStatusHandler zCommSH) 
    throws ZENSecurityException
    {
        // These fields must be set before the thread starts, because run reads zcsh right away.
        zc = zComm;
        zcsh = zCommSH;
        
        int authorizationStatus = -205;
        
        Thread authThread = new Thread(this);
        authThread.start();

        try{
            short status = zc.readShort();
            receivedResponse = true;
            // Only 1 maps to success (0); 2 and any other value leave the default -205.
            switch (status) {
            case PERMISSION_YES: 
                authorizationStatus = 0;
                break;
            case PERMISSION_NO: 
                authorizationStatus = -205;
                break;
            }
        } catch(IOException ioe){
            // If the read fails while communication is still valid, the result is -1. Otherwise it
            // is -55, unless the watcher has already flagged a timeout, in which case control
            // falls through and -205 is returned.
            if (zcsh.isCommunicationValid()) {
                return -1;
            }
            if(!timeout){
                return -55;
            }
        }
        
        return authorizationStatus;
    }

    public void run(){
        
        // time out after roughly two minutes
        long now = System.currentTimeMillis();
        // 115 * 1000 = 115000 ms past the start time; the long casts keep the sum in long
        // arithmetic.
        long endTime = now + (long)115 * (long)1000;
        
        while((System.currentTimeMillis()<endTime) && zcsh.isCommunicationValid() && !receivedResponse){
            try{
                Thread.sleep(1000);
            } catch(InterruptedException ie){
                // do nothing
            }
        }
        
        // Once the loop exits, the broken-link check runs first, so lost communication is reported
        // as a cancel even if the deadline has also passed.
        if(!zcsh.isCommunicationValid()){
            // communications aborted
            if(!receivedResponse){ // terminate if not already told to terminate
            zcsh.terminate();
            } // end if
            
            // inform agent we are cancelling
            try{
                zc.writeShort(PERMISSION_CANCEL);
                zc.flush();                 // flush out the short
            } catch(IOException ioe)    {
                //do nothing
            }
        } // end if                
        else if(!receivedResponse && System.currentTimeMillis() >= endTime){
            // transfer timed out 
            timeout = true;
            // timeout is set before terminate, so a read failure that follows is reported as -205
            // rather than -55.
            zcsh.terminate();
            
            // inform agent of the timeout
            try{                    
                zc.writeShort(PERMISSION_TIMEOUT);    
                zc.flush();                                     // flush out the short
            } catch(IOException e){
                //do nothing
            }            
        } // end else if                
    }
}
