/*
 * Tries one TCP connection to port 1761 on the given host in a background thread. getVersion
 * reports whether the connection was made, and cv is told with tag 4 whether or not it was.
 */
package com.novell.zenworks.desktop.launcher;

import java.net.Socket;

public class CheckVersion4 extends Thread
{

    private CheckVersion cv;
    private String ipAddress = null;
    private boolean isZFD4 = false;

    int portNumber = 1761;
    private Socket sock;
    public CheckVersion4(String ipAddr, CheckVersion cv)
    {
        this.ipAddress = ipAddr;
        this.cv = cv;
    }

    public boolean getVersion()
    {
        return isZFD4;
    }
    
    public void run()
    {
        try{
            sock = new Socket(ipAddress, portNumber);
            isZFD4 = true;
            sock.close();
        }catch(Exception ex){System.out.println("CV4: Creation of socket failed...");}

        cv.setThreadReturned(4);
    }

}
