/*
 * Runs the receiving side. go first clears stale .prp and .zip files, then starts a base-time
 * service and a file-transfer service, both configured from SenderReceiverUtility, and finally
 * starts a ServiceSender that shares the CheckPoint handle. The two controller fields are set by
 * go and cleared by close. close shuts each service down on its own, so a failure in one does not
 * skip the other. A startup failure is logged and reported to ReceiverController as fatal.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.receiver;

import com.novell.zenworks.common.inventory.cbtservice.server.CBTServiceController;
import com.novell.zenworks.common.inventory.ifs.server.FileServiceController;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.control.ReceiverController;
import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SRFilenameFilter;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

import java.io.File;
import java.util.Properties;

public class Receiver implements SenderReceiverConstants
{

  /**
   * Not used here except to hand it on to the ServiceSender that go creates.
   */
  CheckPoint controlHandle = null;
  /**
   * Set by deleteOldFiles before delete reads it. It is the cutoff below which timestamped zip
   * files are removed.
   */
  long cascading_base_time;  
  CBTServiceController casc_base_service = null ;
  FileServiceController invFileService = null ;
  ServiceSender service_sender = null ;

  public Receiver( CheckPoint control )
  {
    super();
    controlHandle = control;
    return;
  }

  private Properties buildCascServiceProps()
  {
   Properties p = new Properties();
   p.put("servicename", "zenInvCascadeBaseTimeService" );  
   // The base time is passed as decimal text.
   p.put("basetime", String.valueOf(SenderReceiverUtility.getCascadingBaseTime()));
   // The port entry is added only when getPortNumber is non-null, and its value comes from
   // getReceiverPortNumber.
   if( SenderReceiverUtility.getPortNumber() != null )
    {
     p.put("portnumber", String.valueOf(SenderReceiverUtility.getReceiverPortNumber()) );
    }

   return p;
  }
   
  private Properties buildFileServiceProps() throws SenderReceiverException
  {
   Properties p = new Properties();
   p.setProperty("servicename",   "zeninvReceiverService");

   String rootDirectory = null;
   // getZipDir can throw SenderReceiverException, which propagates through go and is treated there
   // as a fatal error.
   rootDirectory        = SenderReceiverUtility.getZipDir(); 

   p.setProperty("rootdirectory", rootDirectory);

   if( SenderReceiverUtility.getPortNumber() != null )
    {
     p.setProperty("portnumber", String.valueOf(SenderReceiverUtility.getPortNumber()) );
    }

    // Each optional transfer setting is copied only when configured, so an unset one leaves its
    // key out of the properties.
    if( SenderReceiverUtility.getTransferTimeout() != null )
     {
      p.setProperty("timeout", SenderReceiverUtility.getTransferTimeout() );
     }

    if( SenderReceiverUtility.getTransferChunkSize() != null )
     {
      p.setProperty("chunksize", SenderReceiverUtility.getTransferChunkSize() );
     }

    if( SenderReceiverUtility.getMaxConcurrentTransfers() != null )
     {
      p.setProperty("transfers", SenderReceiverUtility.getMaxConcurrentTransfers() );
     }

   return p;
  }

  /**
   * stopser decides whether shutdown failures go to the error log. When it is true, failures are
   * only traced.
   */
  public void close(boolean stopser)
  {
   RECEIVER_TRACER.out(ServerConstants.DEVELOPER, "Receiver->close called");
   // Either failed shutdown can set this flag, but error 356 is written at most once.
   boolean logErrorFlag = false;
   try
    {
      if( casc_base_service != null )
        {
          casc_base_service.shutdown();
          // The field is cleared only after a successful shutdown. A later close skips a service
          // that has already stopped but retries one whose shutdown threw.
          casc_base_service = null;   
        }
    }
   catch(Exception e)
    {
       RECEIVER_TRACER.out(ServerConstants.DEVELOPER, "In exception - Receiver:close()", e);
      if(stopser!=true){
        RECEIVER_TRACER.out(ServerConstants.DEVELOPER, "stopser is not called");
        logErrorFlag = true;
      }else{
        RECEIVER_TRACER.out(ServerConstants.DEVELOPER, "stopser is called");
      }
    }

   // A separate try block, so the file service is still shut down when the base-time shutdown
   // fails.
   try
    {  
    	RECEIVER_TRACER.out(ServerConstants.DEVELOPER, "Closing invFileService");
      if( invFileService != null )
        {
          invFileService.shutdown();
          invFileService = null;
        }
    }
   catch( Exception e )
    { 	
       RECEIVER_TRACER.out(ServerConstants.DEVELOPER, "In exception - Receiver:close() - invFileService", e);
      
     if(stopser!=true){
	   RECEIVER_TRACER.out(ServerConstants.DEVELOPER, "stopser is not called");
       logErrorFlag = true;
     }else{
	   RECEIVER_TRACER.out(ServerConstants.DEVELOPER, "stopser is called");     
     }
    }

   if( logErrorFlag == true )
     {
      SenderReceiverUtility.writeToErrorLog( new SenderReceiverException(3,15,356) );
     }

   return ;

  }

  private void delete( File dir )
  {
   // File.list returns null when the path is not a readable directory, so a missing directory is
   // simply skipped.
   String filesList[] = dir.list(new SRFilenameFilter(".zip"));
   if( filesList == null )
    {
     return;
    }
   String cascBaseTime;
   long fileTime   = 0 ;
   for( int i=0; i<filesList.length ; i++ )
    {
        cascBaseTime = null ;
        fileTime     = 0 ;
     try
       {
          // Names are expected to look like "<basetime>#...". For "1200#a.zip" the prefix is
          // "1200". With no '#', indexOf gives -1, substring throws, and the file is deleted.
          cascBaseTime = filesList[i].substring(0,filesList[i].indexOf("#"));
        }
     catch( StringIndexOutOfBoundsException sioobe )
       {
          new File( dir, filesList[i] ).delete();
          continue;
        }
    try
      {
        // A non-numeric prefix such as "abc#a.zip" also causes the file to be deleted.
        fileTime = (Long.valueOf(cascBaseTime)).longValue();
      }
    catch( NumberFormatException nfe )
      {
        new File( dir, filesList[i] ).delete();
        continue;
      }

    // With a base time of 1500, "1200#a.zip" is deleted and "1500#b.zip" is kept.
    if( fileTime < cascading_base_time )
      {
        new File( dir, filesList[i] ).delete();
      }
    }
  }

  private void deleteOldFiles()
  {
   // Refreshed here because delete compares file timestamps against this field.
   cascading_base_time = SenderReceiverUtility.getCascadingBaseTime();
   String entPushDir = null;
   String zipDir     = null;

   try
    {
         entPushDir = SenderReceiverUtility.getEntPushDirTest();
         zipDir     = SenderReceiverUtility.getZipDir();
    }
   catch( SenderReceiverException sre )
    {
         sre.changeModuleType(3);
         SenderReceiverUtility.writeToErrorLog( sre );
         return;
    }
   // .prp files are cleared only from the push directory, while the timestamp check on zip files
   // covers both directories.
   SenderReceiverUtility.deleteFiles( entPushDir , ".prp" );

   File pull_dir = new File( entPushDir );
   File zip_dir  = new File( zipDir );

   delete( pull_dir );
   delete( zip_dir );
  }

  public void go()
  {
   /*
    * Deleting old property and zip files
    */
   deleteOldFiles();
   // Services start in a fixed order: base time, then file transfer, then the sender. An exception
   // skips the later steps and leaves any service already started running until close.
   try
    { 
     casc_base_service = new CBTServiceController();
     if( casc_base_service != null )
      {
       casc_base_service.initialize( buildCascServiceProps() );  
      }
     RECEIVER_TRACER.out(ServerConstants.DEVELOPER, "After launching casc_base_service");
     invFileService = new FileServiceController();    
     if( invFileService != null )
      {
       invFileService.initialize( buildFileServiceProps() );
      } 
    RECEIVER_TRACER.out(ServerConstants.DEVELOPER, "After launching invFileService");

    service_sender = new ServiceSender( controlHandle );
    service_sender.start();

     }
   catch( SenderReceiverException sre )
    {
       // Utility errors keep their own code with module type 3, while any other exception is
       // logged as the generic code 348.
       RECEIVER_TRACER.out(ServerConstants.DEVELOPER, "In SenderReceiverException in Receiver -> go()", sre);
      sre.changeModuleType(3);
      SenderReceiverUtility.writeToErrorLog( sre );
      ReceiverController.getReceiverController().fatalError();
    }
   catch( Exception e )
    {
       RECEIVER_TRACER.out(ServerConstants.DEVELOPER, "In Exception in Receiver -> go()", e);
      SenderReceiverUtility.writeToErrorLog( new SenderReceiverException(3, 15, 348) );
      ReceiverController.getReceiverController().fatalError();
    }
   return;
  }

  public static void main( String args[] )
   {

         // Standalone entry point using a fresh CheckPoint.
         CheckPoint cp = new CheckPoint();   
        Receiver rec = new Receiver( cp );   
        rec.go();
   }


}
