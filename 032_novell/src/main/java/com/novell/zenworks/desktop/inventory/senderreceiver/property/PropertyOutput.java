/*
 * Writes cascading schedule data to a properties file, using the same key names that PropertyInput
 * reads. The constructor puts the four entries and then stores them at once to the given path,
 * under a fixed header comment. The signature is not stored as given: it is replaced by the hex
 * form of a StringHash hash. main fills the values from SenderReceiverUtility and takes the
 * signature from the command line.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.property;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.utility.StringHash;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

    public class PropertyOutput extends Properties implements SenderReceiverConstants 
    {

      public PropertyOutput( String serverName, String serviceDN, long scheduleTime, String signature, String path )throws SenderReceiverException
    {
    super();

    // Properties rejects null values, so a null server name or service DN throws
    // NullPointerException here, not SenderReceiverException.
    putServerName(serverName);
    putServiceDN(serviceDN);
    putScheduleTime(scheduleTime);
    putSignature(signature);
    storeInFile(path, "This Property File contains the Cascading Schedule Information");

    return;
    }
    /*
    * Expects the signature as the first argument; the server name,
    * service DN and schedule time are taken from SenderReceiverUtility.
    */ 
    public static void main(String args[]) 
    {

     try{
          String serverName =   SenderReceiverUtility.getServerName();
          String serviceDN =    SenderReceiverUtility.getServiceDN();
		  long scheduleTime =   SenderReceiverUtility.getScheduleTime();
          String path= "ZEN5_Cascading.prp";
          // Running with no arguments throws ArrayIndexOutOfBoundsException, which the catch below
          // does not handle.
          String signature = args[0];
         
          PropertyOutput po = new PropertyOutput(serverName, serviceDN, scheduleTime, signature, path);

        }
     catch( SenderReceiverException sre )
        {

             System.out.println(sre.getErrorNumber()+" : "+sre);    

        }
        
    }
    private void putScheduleTime (long scheduleTime )
    {
        // Stored as decimal text so that PropertyInput can parse it back with Long.valueOf.
        put("ScheduleTime", String.valueOf(scheduleTime) );
        return;
    }

    private void putServerName (String serverName )
    {
        put("ServerName", serverName );
        return;
    }

    private void putServiceDN (String name )
    {
        put("ServiceDN", name );
        return;
    }

    private void putSignature (String signature )
    {
        // Long.toHexString prints the value unsigned with no leading zeros, e.g. 255 becomes "ff"
        // and -1 becomes "ffffffffffffffff".
        put("Signature", Long.toHexString(StringHash.getHashCode(signature)));
        return;
    }

    protected  void storeInFile (String path, String comment )  throws SenderReceiverException
    {
     // FileOutputStream creates the file or truncates an existing one, and try-with-resources
     // closes it even if store fails.
     try(FileOutputStream fos  = new FileOutputStream(path))
       {
      store(fos, comment);
     }
     catch( IOException ioe )
      {
         // A write failure uses code 301, which is distinct from the 302 that PropertyInput raises
         // for a read failure.
         throw new SenderReceiverException(SenderReceiverUtility.getModule(),15,301,path);
      }

     return;

    }

}
