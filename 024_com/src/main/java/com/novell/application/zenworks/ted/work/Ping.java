/*
 * Performs a round-trip connectivity check. The sending side writes the integer 1234, the
 * receiving side reads it and writes it back, and the sender prints the echoed value. Each side
 * closes one of its streams when done, also on IOException, which is then wrapped in a
 * WorkOrderException.
 */
package com.novell.application.zenworks.ted.work;

import com.novell.application.zenworks.ted.util.NodeConfig;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Ping extends WorkOrder
{

    public Ping( WorkOrderInfo info ) throws WorkOrderException
    {
        super( info );
    }

    public void postProcessIn()
    {

    }

    public boolean useProxies()
    {
        return false;
    }

    /**
     * A fixed ID, so every Ping has the same identity.
     */
    public String getUniqueID()
    {
        return "Ping";
    }

    public void initProcessIn( NodeConfig n )
    {}

    public void processOut( InputStream inStream, OutputStream outStream ) throws WorkOrderException
    {
        int val;
        
        DataInputStream inData = new DataInputStream(inStream);
        DataOutputStream outData = new DataOutputStream(outStream);
        try
        {
            //write the int to the outputstream
            outData.writeInt(1234);
            outData.flush();
            //read the int sent back by the receiver
            val = inData.readInt();
            // Prints the echoed value; 1234 is expected when the receiver echoes correctly.
            System.out.println("!!!!> " + val);
        }
        catch (IOException xIOException)
        {
            close(inStream);
            throw new WorkOrderException (false, xIOException);
        }
        close(inStream);
    }

    public void processIn( InputStream inStream, OutputStream outStream ) throws WorkOrderException
    {
        int val;

        //start reading data from the inputstream
        DataOutputStream out = new DataOutputStream( outStream );
        DataInputStream in = new DataInputStream( inStream );
        
        try
        {
            //read the int sent by the client
            val = in.readInt();
            //and now write the same integer out to the outputstream
            out.writeInt(val);
            out.flush();
        }
        catch (IOException xIOException)
        {
            // The output stream is closed before the failure is rethrown.
            close(outStream);
            throw new WorkOrderException (false, xIOException);
        }
        close(outStream);
    }
    
    /**
     * These close helpers print close failures instead of throwing, so a failed close cannot mask
     * the outcome.
     */
    private void close(OutputStream o)
    {
        try
        {
            o.close();
        }
        catch (IOException xIO)
        {
            xIO.printStackTrace();
        }
    }
    
    private void close(InputStream i)
    {
        try
        {
            i.close();
        }
        catch (IOException xIO)
        {
            xIO.printStackTrace();
        }
    }
}
