/*
 * Reads a properties file from the given path and keeps four of its values: server name, service
 * DN, a numeric schedule time and a signature. The constructor does all the work. It loads the
 * stream, reads the keys, then checks the two required ones, so any object it returns has a
 * non-null server name and service DN. The getters only return these cached fields.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.property;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class PropertyInput extends Properties implements SenderReceiverConstants
{
  private String serverName = null ; 
  private String serviceDN  = null ;
  private long scheduleTime = 0 ;  
  private String signature  = null ; 

  public PropertyInput( String path ) throws SenderReceiverException 
  {
     try(FileInputStream fis  = new FileInputStream(path))
      {

        load( fis );
      }
     catch( IOException ioe )
       {
         // A read failure and a bad schedule time both raise code 302 with the path, so the error
         // alone does not tell them apart.
         throw new SenderReceiverException(SenderReceiverUtility.getModule(),15,302,path);
       }
     try
          {
             serverName   = this.getProperty("ServerName");
             serviceDN    = this.getProperty("ServiceDN");
             // Long.valueOf throws NumberFormatException when the key is absent (null) as well as
             // for text such as "abc", so a missing ScheduleTime is reported as code 302.
             scheduleTime = Long.valueOf(this.getProperty("ScheduleTime")).longValue();
             // Signature is optional and stays null when the key is absent.
             signature    = this.getProperty("Signature");
          }
     
     catch( NumberFormatException nfe ) 
      {
        throw new SenderReceiverException(SenderReceiverUtility.getModule(),15,302,path);
      }

     // ServiceDN is checked before ServerName, so when both are missing only code 354 is raised.
     if( serviceDN == null )
      {
       throw new SenderReceiverException(SenderReceiverUtility.getModule(),15,354);
      }
     if( serverName == null )
      {
       throw new SenderReceiverException(SenderReceiverUtility.getModule(),15,355);
      }
     return ;
  }

  public long getScheduleTime()
   {
      return scheduleTime;
   }

  public String getServerName()
   {
     return serverName;
   }
    
  public String getServiceDN()
   {
     return serviceDN;
   }

  public String getSignature()
   {
      return signature;
   }

 public static void main( String[] args )
   {

      try{
            // The relative name is resolved against the process working directory.
            PropertyInput p = new PropertyInput("ZEN5_Cascading.prp");
            System.out.println("ServerDN = " + p.getServiceDN());
            System.out.println("ScheduleTime = " + p.getScheduleTime());    
            System.out.println("HashedSignature = " + p.getSignature());
    }
    catch( SenderReceiverException sre )
    {
      System.out.println(sre.getErrorNumber()+" : "+sre);    
    }
    
   }

}
