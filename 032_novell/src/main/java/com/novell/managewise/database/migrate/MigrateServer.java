/*
 * Listens once, on a background thread, for the scanner's export connection and hands the accepted
 * socket and a buffered stream to Migrate via clientSocketInfo. Connections from non-local
 * addresses are closed and the next accept is tried, and the listening socket is closed as soon as
 * a local client is found. On a timeout or any socket error, run returns without calling
 * clientSocketInfo, so Migrate sees a null stream.
 */
package com.novell.managewise.database.migrate;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;

public class MigrateServer implements Runnable 
{
    
    /**
     * Milliseconds each accept waits, so 20 seconds; the limit starts over with every accept in
     * the loop.
     */
    static final int SERVER_SOCKET_TIMEOUT = 20000;
    Migrate globalMigrate;
    ServerSocket globalServerSocket;
        
    MigrateServer(Migrate mig)
    {
        globalMigrate = mig;
	}

	public void run()
	{
	    BufferedInputStream instr = null;
	    Socket clientSocket = null;
	    	    
            try
            {
	        globalServerSocket = new ServerSocket(1486);
	        globalServerSocket.setSoTimeout( SERVER_SOCKET_TIMEOUT );
	        // A timeout throws SocketTimeoutException, a subclass of InterruptedIOException, which
	        // the first catch handles.
	        clientSocket = globalServerSocket.accept();
	        // only the scanner started on this machine may deliver the export
	        while (!isLocalAddress(clientSocket.getInetAddress())) {
	            clientSocket.close();
	            clientSocket = globalServerSocket.accept();
	        }
	        globalServerSocket.close();
 	            
	        if (clientSocket != null)
	            instr  = new BufferedInputStream(clientSocket.getInputStream());
	        
	        globalMigrate.clientSocketInfo(clientSocket, instr);
                
            } catch (InterruptedIOException e) {
            	// accept timed out
            	closeSockets(clientSocket);
                return;
             } catch (BindException e) {
                e.printStackTrace();
                return ; 
            } catch (IOException e) {
                e.printStackTrace();
                closeSockets(clientSocket);
                return;
            }
        }

    private void closeSockets(Socket clientSocket)
    {
        try {
            if (clientSocket != null) clientSocket.close();
        } catch (IOException e) {}
        try {
            if (globalServerSocket != null) globalServerSocket.close();
        } catch (IOException e) {}
    }

    /**
     * True for loopback addresses and for addresses bound to one of this machine's interfaces; a
     * null address gives false. A SocketException from the interface lookup ends run through the
     * IOException catch.
     */
    private static boolean isLocalAddress(InetAddress addr) throws SocketException
    {
        if (addr == null) {
            return false;
        }
        return addr.isLoopbackAddress() || NetworkInterface.getByInetAddress(addr) != null;
    }
}
