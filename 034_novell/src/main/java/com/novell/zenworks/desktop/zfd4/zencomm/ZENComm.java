/*
 * A connection to a remote agent that combines typed binary reads and writes (short, int, UTF, raw
 * bytes) with line-based text reads and writes over one socket. The handlers write a request, call
 * flush, then block on readShort for the status, so writes may be buffered until flush.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

public interface ZENComm {
    
    /**
     * Opens the client connection to the given host and port; the int result and the timeout unit
     * are left to each implementation.
     */
    public int initClient(String remoteSck, int port,short timeOut, ZENSecurity zs) throws UnknownHostException, SocketException, IOException; 
    
    public byte readByte() throws IOException;
    
    /**
     * Handlers call this before each blocking read so the whole buffered request reaches the
     * agent.
     */
    void flush() throws IOException;
    
    public String getLocalAddress();
    
    public int getLocalPort();
    
    public void write(String arg) throws IOException;
    
    public void write(byte b[], int off, int len) throws IOException;
    
    public void PWprintln(String arg) throws IOException;
    
    public void writeShort(short v) throws IOException;
    
    public void writeByte(int v) throws IOException;
    
    public void writeInt(int v) throws IOException;
    
    /**
     * Paired with readUTF; the handlers use this pair for the admin DN, the challenge string and
     * the workstation DN.
     */
    public void writeUTF(String str) throws IOException;
    
    public void writeChars(String s) throws IOException;
    
    public String BRreadLine() throws IOException;
    
    public int BRRead(char cbuf[], int off, int len) throws IOException;
    
    public Socket getConnection();
    
    /**
     * Every handshake reply in the handlers starts with a status short read here.
     */
    public short readShort() throws IOException;
 
    public void readFully(byte[] buf, int off, int len) throws IOException;
    
    public void readFully(byte[] buf) throws IOException;
    
    public int read(byte[] buf) throws IOException;
    
    public void closeConnection() throws IOException;
    
    public int readInt() throws IOException;
    
    public String readUTF() throws IOException;
    
    public char readChar() throws IOException;
    
}
