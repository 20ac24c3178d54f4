package com.novell.orb.service.naming;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * The class SocketWriterThread writes the IOR of Naming object to the client socket and 
 * then closes the socket.
 */
 
class SocketWriterThread extends Thread {
    
    private Socket clientSocket;
    private byte[] iorBuffer;
    
    /**
     * writeUTF emits a two-byte length followed by modified UTF-8, so a 10-character ASCII IOR
     * becomes 12 bytes; an encoding over 65535 bytes makes this constructor throw.
     */
    public SocketWriterThread( Socket clSoc, String ior ) throws IOException{ 
        
        clientSocket = clSoc;
        
        // serialize the ior then it will be sent over the socket.
        ByteArrayOutputStream ba = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(ba);
        
        dos.writeUTF( ior );
        dos.close();
        
        iorBuffer = ba.toByteArray();
        
        // A daemon thread does not keep the JVM alive while a write is pending.
        setDaemon( true );
    }
    
    public void run() {
        
        try {
            DataOutputStream dos = new DataOutputStream( clientSocket.getOutputStream() );
            
            dos.write( iorBuffer, 0, iorBuffer.length );
            dos.flush();
            
            dos.close();
            
        }catch( IOException ioe) {
            // ignore
        } finally {
            try {
                clientSocket.close();
            } catch( IOException e ) {
                // ignore
            }
        }
        
    } 
    
}
