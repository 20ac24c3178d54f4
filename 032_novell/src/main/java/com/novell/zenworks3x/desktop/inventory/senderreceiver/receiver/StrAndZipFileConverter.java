/*
 * Runs a staged conversion of received str, prp and zip files, resuming from the stage number
 * saved as the component status. run reads that status and rejects the two invalid markers;
 * convert3xStrAndZipFiles then runs each stage from the saved one onward, each calling the
 * collector with a different mode and saving the next stage number before falling through. A stop
 * request between stages ends the thread; a status of "Conversion complete" skips the stages.
 * After the stages the collector runs continuously, and close() stops it from another thread
 * through the shared collector field.
 */
package com.novell.zenworks3x.desktop.inventory.senderreceiver.receiver;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.zipfileconverter.ZipFileCollector;
import com.novell.zenworks.desktop.inventory.senderreceiver.zipfileconverter.ZipFileConversionException;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.control.ReceiverController;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverUtility;

public class StrAndZipFileConverter extends Thread implements SenderReceiverConstants
{
	private CheckPoint controlHandle = null;
	private String entPushDir = null;
	private String dbDir = null;
	private String zipDir = null;
	private String tempDir = null;
	/**
	 * Created in convert3xStrAndZipFiles and reached by close(), so close() relies on a conversion
	 * having begun.
	 */
	ZipFileCollector zfc;
	
	public StrAndZipFileConverter(CheckPoint controlHandle)
	{
		super("SR-SS-StrAndZipFileConverter");

		TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
								"In StrAndZipFileConverter");
		
		this.controlHandle = controlHandle;		
	}
	
	public void close()
	{
		TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
								"StrAndZipFileConverter: close()");
		
		zfc.close();
	}
	
	/**
	 * Each stage saves the next number before the following one starts, so a restart repeats at
	 * most the stage that was interrupted. Status "9", for example, skips stages 7 and 8, runs
	 * modes 1, 5 and 4 while saving 10, 11 and 12, then reaches runForever.
	 */
	private void convert3xStrAndZipFiles(String zeninvComponenetValue)
	{	
  	    int componentNumber;
  	    
  	    try
  		  {			
			zfc = new ZipFileCollector(controlHandle, TCP_RECEIVER_TRACER);
  	
			if(!zeninvComponenetValue.equalsIgnoreCase("Conversion complete"))
			{
				componentNumber = new Integer(zeninvComponenetValue).intValue();
				
				// convert str files from EntMerge
				if(componentNumber == 7)	
				{
					try
		  			{
		  				zfc.processZipFiles(2); // This statement converts the str file from EntMerge Directory
		  				TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
		  								        "After converting str files from Entmerge");	
		  			}
		  			catch(ZipFileConversionException zce)
		  			{
		  				TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
		  					"Zip file conversion exception in convert str files from EntMerge");
		  				SenderReceiverUtility.writeToErrorLog(zce,9);
		  				// Only the error code tested here is tolerated; the stage is then still
		  				// marked done and conversion continues.
		  				if (zce.getErrorCode() != 2659)
		  				{
		  					ReceiverController rc = ReceiverController.getReceiverController();
		  					rc.fatalError();
		  					return;
		  				}
		  				TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
		  					"Zip file conversion exception STR_CONVERT_FAILED");
		  			}
		  			SenderReceiverUtility.setZenInvComponentStatus
										(String.valueOf(8));
		  			componentNumber = 8;
				}
				if(!controlHandle.check())
				{
					controlHandle.stopped();
					return;
				}
				
				if(componentNumber == 8)
				{
		  			try
					{
						zfc.processZipFiles(3); // This statement converts the str and prp file from DBDir
						TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
		  					"After converting str and prp files from DBDir");	
		  			}
		  			catch(ZipFileConversionException zce)
					{
						TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
								"Zip file conversion exception while converting str and prp files from DBDir");
						SenderReceiverUtility.writeToErrorLog(zce,9);
						// The codes listed here are logged and tolerated; any other code stops
						// conversion through the controller's fatal error.
						if (zce.getErrorCode() != 2659 && zce.getErrorCode() != 2657
								&& zce.getErrorCode() != 2651 && zce.getErrorCode() != 2654)
						{
							ReceiverController rc = ReceiverController.getReceiverController();
							rc.fatalError();
							return;
						}
						TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
							"Non fatal error during str file conversion");
					}
		  			SenderReceiverUtility.setZenInvComponentStatus
										(String.valueOf(9));
					componentNumber = 9;
				}
				if(!controlHandle.check())
				{
					controlHandle.stopped();
					return;
				}
				
				if(componentNumber == 9)
				{
		  			try
					{
						zfc.processZipFiles(1); // This statement converts the zip files from DBDir
						TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
		  					"After converting zip files from DBDir");	
		  			}
		  			catch(ZipFileConversionException zce)
					{
						TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
							"Zip file conversion exception while converting converting zip files from DBDir");
						SenderReceiverUtility.writeToErrorLog(zce,9);
						if (zce.getErrorCode() != 2652 && zce.getErrorCode() != 2657
								&& zce.getErrorCode() != 2651 &&
								zce.getErrorCode() != 2654)
						{
							ReceiverController rc = ReceiverController.getReceiverController();
							rc.fatalError();
							return;
						}
						TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
							"Non fatal error during zip file conversion");
					}
		  			SenderReceiverUtility.setZenInvComponentStatus
										(String.valueOf(10));
					componentNumber = 10;
				}

				if(!controlHandle.check())
				{
					controlHandle.stopped();
					return;
				}

				// convert str files from EntPushDir
				if(componentNumber == 10)
				{
					try
					{
		  				zfc.processZipFiles(5); // This statement converts the str files from EntPush Directory
		  				TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
								"After converting str files from EntPushDir");	
					}
		  			catch(ZipFileConversionException zce)
		  			{
		  				TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
		  					"Zip file conversion exception while converting str files from EntPushDir");
		  				SenderReceiverUtility.writeToErrorLog(zce,9);
		  				if (zce.getErrorCode() != 2659 && zce.getErrorCode() != 2657
									&& zce.getErrorCode() != 2651 &&
									zce.getErrorCode() != 2654)
		  				{
		  					ReceiverController rc = ReceiverController.getReceiverController();
		  					rc.fatalError();
		  					return;
		  				}
		  				TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
		  				"Non fatal error during str file conversion");
		  			}
		  			SenderReceiverUtility.setZenInvComponentStatus
										(String.valueOf(11));
					componentNumber = 11;
				}
				if(!controlHandle.check())
				{
					controlHandle.stopped();
					return;
				}
				if(componentNumber == 11)
				{
		  			try
					{
						zfc.processZipFiles(4); // This statement converts the zip file from EntPushDir
						TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
		  					"After converting zip file from EntPushDir");	
		  			}
		  			catch(ZipFileConversionException zce)
					{
		  				TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
							"Zip file conversion exception while converting zip file from EntPushDir");
		  				SenderReceiverUtility.writeToErrorLog(zce,9);
		  				if (zce.getErrorCode() != 2652 && zce.getErrorCode() != 2657
									&& zce.getErrorCode() != 2651 &&
									zce.getErrorCode() != 2654)
		  				{
		  					ReceiverController rc = ReceiverController.getReceiverController();
		  					rc.fatalError();
		  					return;
		  				}
		  				TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
		  					"Non fatal error during str file conversion");
		  			}
					// The final stage saves 12 without updating componentNumber, since no later
					// stage tests it.
					SenderReceiverUtility.setZenInvComponentStatus
										(String.valueOf(12));
				}
			}
			if(!controlHandle.check())
			{
					controlHandle.stopped();
					return;
			}
			
			// The collector takes over the continuous conversion here; any conversion exception it
			// throws is treated as fatal.
			zfc.runForever(); // This statement converts the files from RecvConv.
		}
  		catch(ZipFileConversionException zce)
  		{
  			TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
	  			"Zip file conversion exception while converting zip file from RecvConv");
  			SenderReceiverUtility.writeToErrorLog(zce,9);
  			ReceiverController rc = ReceiverController.getReceiverController();
			rc.fatalError();
			return;
  		}
	}
	
  public void run()
  {
	TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
						"In run()");
	if(!controlHandle.register())
	{
		controlHandle.stopped();			
		controlHandle.deRegister();
		return;
	}

	// A stop request before the status is read skips conversion entirely.
	if(controlHandle.check())
  	{
	  String zeninvComponenetValue = SenderReceiverUtility.getZenInvCompStatus();
		  
  	  if(!zeninvComponenetValue.equalsIgnoreCase("Invalid value for zeninvComponenetStatus") 
				&& !zeninvComponenetValue.equalsIgnoreCase("Upgrade Not Complete"))
  	  {
		TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
						"Before conversion");

		TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
								("zeninvComponentValue: " + zeninvComponenetValue)); 
		convert3xStrAndZipFiles(zeninvComponenetValue);
  	  }
  	  else
  	  {
		  TCP_RECEIVER_TRACER.out(ServerConstants.DEVELOPER,
		  	    "Invalid zeninvComponentValue or upgrade incomplete");
	  	  // An invalid or incomplete-upgrade status is logged as a receiver error and ends the
	  	  // receiver through its fatal error.
	  	  SenderReceiverException sre =
			  new SenderReceiverException(SenderReceiverUtility.getModule(),
		 		      				      15,
		 		      				      251);
		  sre.changeModuleType(9);
		  SenderReceiverUtility.writeToErrorLog(sre);
		  ReceiverController rc = ReceiverController.getReceiverController();
		  rc.fatalError();
  	  }
	 }
	else
	{
		controlHandle.stopped();			
	}
	controlHandle.deRegister();
  	return; 
  }
}
