package com.novell.zenworks.desktop.launcher;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * This class is used to check for the running agents on the IP addresses specified by the user
 * Use this class as a command line tool to find out the status of the agent 
 * command line args 
 * <IP Address of agent>  <dts  Service port number of agent > <timeinterval in secs>
 * example
 * IPUserAgentPing 192.168.0.1 998 5
 * -> We are pinging the agent with ip address 192.168.0.1 on port no 998 for every 5 secs 
 */

public class IPUserAgentPing
{
    private String machineName;
    private int servicePort;
    private int timeout;

    public IPUserAgentPing(String machineName, int servicePort, int timeout) {
        this.machineName = machineName;
        this.servicePort = servicePort;
        this.timeout = timeout;
    }

    public static void main(String args[]) {
        if (args.length != 3) {
            System.out.println("Please enter the command line args as follows <IPAddress > < portnumber of user agent > < time interval in secs >");
            return ;
        }
        // A non-numeric port or interval throws NumberFormatException before the loop starts.
        IPUserAgentPing p = new IPUserAgentPing(args[0],(new Integer(args[1])).intValue(),(new Integer(args[2])).intValue());
        // Runs until the process is killed. An exception from ping is reported and the next
        // attempt starts after one interval.
        while (true) {
            try {
                if (p.ping()) {
                    System.out.println("Agent is running");
                }
            }
        catch (Exception e){  
            System.out.println("IPUAP: Ping failed: " + e);
            }
            // Converts the interval from seconds to milliseconds, for example 5 to 5000.
            try {
                Thread.sleep(p.timeout*1000);
            }
            catch (InterruptedException ie) {
            }
        }
    }
    /**
     * Sends the two-byte probe {0, 1} and waits for any reply datagram. Returns true only when the
     * reply's source address equals the resolved agent address. An unknown host, a send failure or
     * a receive timeout throws instead of returning false.
     */
    public boolean ping() throws Exception {
        byte sendData[] = new byte[2];
        byte receiveData[] =null;
        InetAddress machineAddress = null;
        DatagramSocket clientSocket;
        DatagramPacket sendPacket =null;
        DatagramPacket receivePacket=null;
        // Replies longer than 1024 bytes are cut off. The payload is never examined.
        int IPUSER_PACKET_BUFFER = 1024;
        int MILLI_SEC_PER_SEC =1000;

        sendData[0] = 0;
        sendData[1] = 1; 

        try {
            machineAddress = InetAddress.getByName(machineName);
            System.out.println ("IPUAP: "+machineAddress);
        }
        catch(UnknownHostException e){
            throw e;
        }
        if (machineAddress != null) 
            sendPacket = new DatagramPacket(sendData, sendData.length, machineAddress, servicePort);
        try {
            clientSocket = new DatagramSocket();
            receiveData = new byte[IPUSER_PACKET_BUFFER];
            receivePacket = new DatagramPacket(receiveData, receiveData.length);
        }
        catch(SocketException e){
            throw e;
        }
        try {
        try {
            clientSocket.send(sendPacket);
            System.out.println("IPUAP: Packet sent...");
        }
        catch(IOException e){
            throw e;
        }
        try {
            // The same timeout value serves as the receive timeout here and as the loop interval
            // in main, for example 5 gives up to 5000 ms. A value of 0 makes receive wait with no
            // limit.
            clientSocket.setSoTimeout(timeout*MILLI_SEC_PER_SEC);
            clientSocket.receive(receivePacket);
            System.out.println ("IPUAP: Packet received... "+receivePacket.getAddress()+" "+receivePacket.getPort()+" "+machineAddress);
        }
        catch(IOException e){
            throw e;
        }
        // Only the sender address is compared, not its port.
        if(receivePacket.getAddress().equals(machineAddress))
            return true;
        else
            return false;
        }
        finally {
            clientSocket.close();
        }
    }
}
