/*
 * Runs a background thread that converts .str files dropped into a Conv directory under the given
 * temp directory and moves the results into the temp directory itself. The constructor builds
 * Conv, Conv/ConvTmp and Conv/backup and loads optional debug properties. run then deserializes
 * two lookup tables from the classpath, hands them to an STRParse, and polls Conv in passes,
 * handling files in the order STRSequenceNumberSorter gives. Each file is held under a per-path
 * lock while it is parsed into ConvTmp, and a successful result is moved into the scan directory
 * under a second lock. Startup failures record a numbered server error and stop the service
 * through the listener from setServiceStatus, and a checkpoint, when present, ends the loop.
 */
package com.novell.zenworks.desktop.inventory.strconverter;

import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.storer.STRSequenceNumberSorter;
import com.novell.zenworks.desktop.inventory.strconverter.util.STRSorter;
import com.novell.zenworks.desktop.inventory.utility.synchronization.Synch;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

public class STRMainThread extends Thread 
{
	
	private static final String ZIPTEMPDIR="temp";	
	/**
	 * Table deserialized from /convmap.ser by preProcessMap and passed to STRParse as its first
	 * argument.
	 */
	private Hashtable cimInfoHash=null;	
	/**
	 * Table deserialized from /convass.ser by preProcessAssociation and passed to STRParse as its
	 * second argument.
	 */
	private Hashtable assTable=null;	
	/**
	 * Conv/backup, where copyFile moves source files when the backup property asks for it.
	 */
	private File backupdir=null;
	/**
	 * Static, so one set is shared by every instance; each constructor loads the resource into it
	 * again, and run passes it to the parser and reads its backup key.
	 */
	public static Properties testprops = new Properties();
	private String tmpDir;
	private String mapLocation;
	private String dbLocation;
	private String assLocation;
	private boolean debugFlag;
	/**
	 * Static and shared by all instances; the constructor sets it to the inverse of debugFlag and
	 * setNDS overwrites it.
	 */
	public static boolean ndsFlag = true;
	private ServiceStatusChangeListener servicestatus;
	/**
	 * The temp directory itself; converted output is moved here.
	 */
	private File scanDir = null;
	/**
	 * tmpDir/Conv, polled for incoming files.
	 */
	private File convDir = null; 
	/**
	 * Conv/ConvTmp, where the parser writes its output before the move.
	 */
	private File convTmpDir = null;
	/**
	 * Milliseconds slept before each file is processed; stays 0 unless the fileyield property
	 * holds a number.
	 */
	private long fileYield=0;

	public STRMainThread(String tmpDir, String mapLocation,
						 String assLocation, boolean debugFlag) 
   {		
		super("STRConverter Main Thread");
		this.tmpDir	= tmpDir;
		this.debugFlag = debugFlag;
		this.assLocation = assLocation;		
		this.mapLocation = mapLocation;
		scanDir = new File(tmpDir);
		convDir = new File(tmpDir , "Conv");
		File file = convDir;
		// If Conv exists as a plain file it is deleted and recreated as a directory; the mkdirs
		// call below also creates a missing tmpDir, which a plain mkdir would not.
		if(file.exists())
		{
			if(!file.isDirectory())
			{
					file.delete();
					file.mkdir();
			}
		}							
		else
			file.mkdir();
		
		file.mkdirs();
		file = new File(file,"ConvTmp");
		convTmpDir = file;
		file.mkdirs();
		backupdir = new File(convDir,"backup");
		backupdir.mkdirs();
		ndsFlag = (debugFlag==true)?false:true;

		try
		{
			// Looked up through the class loader, so the name is relative to the classpath root; a
			// missing resource loads nothing.
			InputStream propinput = getClass().getClassLoader().getResourceAsStream("STRConverterDebug.properties");

			if (propinput!=null)
			{
				try
				{
					testprops.load(propinput);
				}
				finally
				{
					propinput.close();
				}
			}

			if (! testprops.isEmpty() ) 
			{
				if (debugFlag) System.out.println("Loading STRConverter test properties file");
				if (STRConverterServiceInit.tracer != null) STRConverterServiceInit.tracer.out(ServerConstants.SUPPORT, "Loading STRConverter test properties file");

				if (debugFlag) testprops.list(System.out);

				try
				{
					String s;

					// A missing key gives null and parseLong then throws; the empty catch leaves
					// fileYield at 0 for that case and for any non-numeric value.
					s = (String) testprops.get("fileyield");
					fileYield = Long.parseLong(s);
				}
				catch (Exception nfe)
				{
				}
			}		
		}
		catch (Exception e)
		{			
			e.printStackTrace();
		}
		
	}	

	// Moves the file to the backup directory, named from the first two parts of its name and the given suffix
	public void copyFile(File file,String type)
	{
		File tmpfile1 = null;
		StringTokenizer st;
		String fname;
		try
		{
			// Splits on both underscore and dot: a file named A_12_x.str with type 7 becomes
			// A_12_7.STR in backup. A name with fewer than two tokens makes nextToken throw, the
			// catch swallows it and the file stays put; the result of renameTo is ignored, so a
			// failed rename also leaves the file in Conv.
			st = new StringTokenizer(file.getName(),"_.");
			fname = st.nextToken();
			fname = fname+"_"+st.nextToken()+"_"+type+".STR";
			tmpfile1 = new File(backupdir,fname);	
			file.renameTo(tmpfile1);	
			return;			
			
		}
		catch(Exception e)			
		{	
		}		
	}	
				
	/**
	 * Reads the serialized Hashtable from /convass.ser on the classpath into assTable. Returns
	 * true only when the object was read; an absent resource, an I/O error or an unknown class in
	 * the stream all return false and leave assTable as it was.
	 */
	private boolean preProcessAssociation()
	{		
		InputStream is=null;		
		ObjectInputStream ois=null;
		boolean returnVal  = false;
		try
		{
			is = this.getClass().getResourceAsStream
				 ("/convass.ser");
				 
			if(is==null)
			{				
				returnVal = false;
			}
			else
			{
				BufferedInputStream bufinput = new BufferedInputStream(is);
				ois = new ObjectInputStream(bufinput);
				assTable = (Hashtable) ois.readObject();
				returnVal = true;
			}
		}
		catch(java.io.FileNotFoundException fnf)
		{			
			returnVal = false;
		}
		catch(java.io.IOException ioe)
		{
			returnVal = false;
		}	
		catch(java.lang.ClassNotFoundException cnf)
		{
			returnVal = false;
		}	
		finally
		{										
			if(is!=null)
			try
			{
				is.close();
			}
			catch(java.io.IOException ioe){}			
		}	
		return returnVal;
	}
	
	/**
	 * Same steps as preProcessAssociation, reading /convmap.ser into cimInfoHash.
	 */
	private boolean preProcessMap() 
	{
		InputStream is=null;		
		ObjectInputStream ois=null;
		boolean returnVal  = false;
		try
		{
			is = this.getClass().getResourceAsStream
				 ("/convmap.ser");				 
			if(is==null)
			{				
				returnVal = false;
			}
			else
			{
				BufferedInputStream bufinput = new BufferedInputStream(is);
				ois = new ObjectInputStream(bufinput);
				cimInfoHash = (Hashtable) ois.readObject();
				returnVal = true;
			}
		}
		catch(java.io.FileNotFoundException fnf)
		{			
			returnVal = false;
		}
		catch(java.io.IOException ioe)
		{
			returnVal = false;
		}	
		catch(java.lang.ClassNotFoundException cnf)
		{
			returnVal = false;
		}	
		finally
		{										
			if(is!=null)
			try
			{
				is.close();
			}
			catch(java.io.IOException ioe){}			
		}	
		return returnVal;
	}
	/**
	 * Startup checks run in a fixed order, each with its own status-log code: Conv directory
	 * (2600), ConvTmp (2601), the map table (2602) and the association table (2603). Any failure
	 * returns before the loop starts and stops the service only if a listener was set. Both tables
	 * must load before the parser is built because STRParse receives them.
	 */
	public void run() 
	{
		
        File file = null;
		File tmpfile=null;

		// Registration comes before any check; without a checkpoint the loop has no stop request
		// to honour and ends only in debug mode or on an exception.
		if (STRConverterServiceInit.strConverterCheckPoint != null) 
				STRConverterServiceInit.strConverterCheckPoint.register();

		if(convDir.exists() && convDir.isDirectory())
		{
			if(!convTmpDir.exists() || !convTmpDir.isDirectory()) 
			{
				if(STRConverterServiceInit.serverstatuslog != null)
				try
				{
					STRConverterServiceInit.serverstatuslog.addServerErrorMessage
						(2601, System.currentTimeMillis());
					STRConverterServiceInit.serverstatuslog.update();
				}
				catch(ZENStatusException ae) { }
						
				if(servicestatus != null)
				{
						STRConverterServiceInit.tracer.out
						(	ServerConstants.SUPPORT, 
							"failed to read convtmp directory");
						servicestatus.setState(ServiceDescriptor.STOPPED);
				}
					
				if(debugFlag) 
					System.out.println("failed to read convtmp directory");		
				
				return;
			}
			
			if(!preProcessMap()) 
			{
				STRConverterServiceInit.tracer.out(	ServerConstants.SUPPORT,
													"reading convmap.ser failed");

				if(STRConverterServiceInit.serverstatuslog != null)
				try
				{
					STRConverterServiceInit.serverstatuslog.addServerErrorMessage
						(2602, System.currentTimeMillis());
					STRConverterServiceInit.serverstatuslog.update();
				}
				catch(Exception ae) { }
						
				if(servicestatus != null)
				{
						STRConverterServiceInit.tracer.out
						(	ServerConstants.SUPPORT, 
							"failed to read convmap");
						servicestatus.setState(ServiceDescriptor.STOPPED);
				}
					
				if(debugFlag) 
					System.out.println("failed to read convmap");		

					
				return;
			}	
			
			if(debugFlag) 
				System.out.println("map.txt reading over");		

            if(!preProcessAssociation()) 
			{					
				STRConverterServiceInit.tracer.out(	ServerConstants.SUPPORT, "failed to read asociation");
	
				if(STRConverterServiceInit.serverstatuslog != null)
				try
				{
					STRConverterServiceInit.serverstatuslog.addServerErrorMessage
						(2603, System.currentTimeMillis());
					STRConverterServiceInit.serverstatuslog.update();
				}
				catch(Exception ae) { }
						
				if(servicestatus != null)
				{
						STRConverterServiceInit.tracer.out
						(	ServerConstants.SUPPORT, 
							"failed to read asociation");
						servicestatus.setState(ServiceDescriptor.STOPPED);					
						return;
				}
				else
				{
					if(debugFlag) 
						System.out.println("failed to read asociation");		
	
						
					return;
				}			

			}
			if(debugFlag) 
				System.out.println("association file reading over");		
				
			try
			{
				STRParse parse = new STRParse(cimInfoHash,assTable,true);
				parse.setDebugProperties(testprops);
				// selectorsynch guards paths in Conv and convsynch guards paths in the scan
				// directory. Keys are full path strings, so each unLock must build the same string
				// as its getLock.
				Synch selectorsynch = Synch.getSynchObject ("SelectorConverterLock");
				Synch convsynch = Synch.getSynchObject ("ConverterSelectorLock");

				mainLoop:
				while(true)
				{
					if(STRConverterServiceInit.strConverterCheckPoint != null)
					{
						// Checked once per pass and again after every file, so a stop takes effect
						// after at most one more file.
						if(!STRConverterServiceInit.strConverterCheckPoint.check())
						{
							STRConverterServiceInit.tracer.out(	ServerConstants.SUPPORT,
																"STRConverter service is stopped" );
							STRConverterServiceInit.strConverterCheckPoint.stopped();

							break;
						}
					}

					// Accepts .str files only, limited per directory scan
					FilenameFilter fnfilter = new FilenameFilter() {
						int index = 0;
						final int MAX_FILE_COUNT = 1000;

						public boolean accept(File dir, String name){

							// The counter rises for every entry examined, matching or not, so only
							// entries seen before the 1000th can be accepted; a fresh filter is
							// built each pass, so the rest are reached once earlier files are
							// gone.
							index++;
								
							return index < MAX_FILE_COUNT && (name.endsWith(".str") || name.endsWith(".STR"));
						}
					};
					
					String [] fileList = convDir.list (fnfilter);
					int fileCount = 0;

					if (fileList != null)
					{
						fileCount = fileList.length;

						if (fileCount > 0) STRSorter.sort(fileList, new STRSequenceNumberSorter(convDir));
					
						// In debug mode an empty Conv ends the loop; otherwise it keeps polling
						// once a second.
						if (fileCount == 0 && debugFlag) break;
					}
					
					for (int fileNum=0; fileNum < fileCount; fileNum++)
					{
						if(debugFlag) 
							System.out.println(" NAME of the FILE = " + fileList[fileNum]);

						// A refused lock skips the file for this pass without touching it; it
						// stays in Conv and is listed again next pass.
						boolean convObtain = selectorsynch.getLock (convDir+System.getProperty("file.separator")+fileList[fileNum]); 

						if(convObtain == false)
						{
							continue;
						}

						Thread.sleep(fileYield);
						Thread.yield();

						file = new File(convDir,fileList[fileNum]);
						tmpfile = new File(convTmpDir,fileList[fileNum]);
						boolean keepSource = false;

						STRConverterServiceInit.tracer.out(	ServerConstants.DEVELOPER,
							"file name="+file.getName()+" ts="+file.lastModified());									
						
						try 
						{
							int converror2 =1000; 
							String fName = null;
							boolean issObtain = false;
							boolean sourceExists  = false;
							boolean movedSuccess = false;
							File scanFile = null;

							// Converts the source file into tmpfile in ConvTmp; 0 and 10 count as
							// success below, any other code as failure.
							converror2 = parse.parse(tmpfile,file);
							parse.getDN();
							parse.getTree();

							if("all".equalsIgnoreCase(
								testprops.getProperty("backup"))) 				
							{							
								// Moves the source out of Conv before the result is judged,
								// suffixed with the parser's sequence number.
								copyFile(file,parse.getSeqNo());				
							}

							if(converror2 != 0 && converror2 != 10)
							{															
								STRConverterServiceInit.tracer.out(	ServerConstants.SUPPORT,
																	"Could not convert the file: error_code="+converror2 );

								// With backup=error only failed sources are kept in backup; other
								// failures are deleted in finally.
								if("error".equalsIgnoreCase(testprops.getProperty("backup"))) 				
								{							
									copyFile(file,parse.getSeqNo());		
								}
							}	
							else
							{
								// Move the converted file into the scan directory
								keepSource = true;
								// keepSource is already true, so if this lock is refused the
								// source stays in Conv and is converted again on a later pass. The
								// key uses the source name even when fName below differs.
								issObtain = convsynch.getLock (scanDir+System.getProperty("file.separator")+fileList[fileNum]);

								if(issObtain == true)
								{
									// Code 0 takes the name chosen by the parser; code 10 keeps
									// the source file's name.
									if (converror2 == 0) 
										fName = parse.getNewFileName();
									else
										fName = fileList[fileNum];

									scanFile = new File(scanDir,fName);
	
									// An existing file with the same name would make the rename fail, so remove it first
									sourceExists = scanFile.exists();
									if(sourceExists)
									{
										boolean deleted = scanFile.delete();
	
										STRConverterServiceInit.tracer.out(ServerConstants.DEVELOPER, scanFile.toString()+" deleted ("+deleted+")");
										scanFile = new File(scanDir,fName);
									}
									movedSuccess = tmpfile.renameTo(scanFile);
									// Only a successful move lets finally delete the source.
									keepSource = !movedSuccess;
									STRConverterServiceInit.tracer.out(ServerConstants.DEVELOPER,
										scanFile.toString()+" moved("+movedSuccess+") to "+scanFile.toString()+" and whether exists="+scanFile.exists());	

								}
								else
								{
									STRConverterServiceInit.tracer.out(	ServerConstants.SUPPORT,
																		tmpfile.getName()+" File is locked in scandir");
								}
	
								// Runs whether or not the lock was obtained.
								convsynch.unLock (scanDir+System.getProperty("file.separator")+fileList[fileNum]);	
							}				
						}
						catch(Exception e)
						{
							// The exception is traced and the loop moves on to the next file;
							// finally still deletes the source unless keepSource was set.
							STRConverterServiceInit.tracer.out(ServerConstants.SUPPORT, "Error!! while parsing "+file.getAbsolutePath(),e);
						}
						finally
						{
							// The source file in Conv is removed whether the conversion succeeded,
							// failed or threw, unless its converted output could not be moved into
							// the scan directory. If copyFile already moved it to backup,
							// nothing is left here to delete.
							if(!keepSource)
								file.delete();

							// Released only after the source has been deleted or kept.
							selectorsynch.unLock (convDir+System.getProperty("file.separator")+fileList[fileNum]); 
						}						

						if(debugFlag) 
							System.out.println("File Processing Over");									
										
						try
						{
							// A 200 ms pause after each file.
							Thread.sleep(200);
						}
						catch(InterruptedException ie)
						{
							if(debugFlag) 
								System.out.println("interrupted ");
						}	
					
						if(STRConverterServiceInit.strConverterCheckPoint != null)
						{
							if(!STRConverterServiceInit.strConverterCheckPoint.check())
							{
								STRConverterServiceInit.tracer.out(	ServerConstants.SUPPORT,
																	"STRConverter service is stopped" );
								STRConverterServiceInit.strConverterCheckPoint.stopped();
							
								break mainLoop;
							}
						}									
					}

					try
					{
					  	// One-second pause between directory passes, also when Conv held no files.
					  	Thread.sleep(1000);						
					}
					catch(InterruptedException ie)
					{
						if(debugFlag) 
							System.out.println("interrupted ");
					}					
				}				

				if(debugFlag)
					System.out.println("STRConverter finished");

				// Reached only when the loop ends by a checkpoint stop or, in debug mode, an empty
				// Conv; an exception escaping the loop goes to the catch below and skips this
				// state change.
				if(servicestatus != null)
				{
				    System.out.println(STRConverterConstants.resource.getString("2605"));
					servicestatus.setState(ServiceDescriptor.STOPPED);
				}
		  	}	   
			catch(Exception e)
			{
					e.printStackTrace();
			}
							
		}		
		else
		{									
			// Conv is missing or not a directory, which happens only if the constructor could not
			// create it.
			if(STRConverterServiceInit.serverstatuslog != null)
			try
			{
				STRConverterServiceInit.serverstatuslog.addServerErrorMessage
					(2600, System.currentTimeMillis());
				STRConverterServiceInit.serverstatuslog.update();
			}
			catch(ZENStatusException ae) { }
						
			if(servicestatus != null)
			{
					STRConverterServiceInit.tracer.out
					(	ServerConstants.SUPPORT, 
						"failed to read conv directory");
					servicestatus.setState(ServiceDescriptor.STOPPED);
			}
					
			if(debugFlag) 
				System.out.println("failed to read conv directory");		

					
			return;
		}			

	}   	

	/**
	 * Changes the static flag for every instance, overriding the value the constructor derived
	 * from debugFlag.
	 */
	public void setNDS (boolean ndsFlagValue)
	{
		ndsFlag = ndsFlagValue;
	}// End of setNDS

	/**
	 * Must be called before start for startup failures and the end of the loop to set the service
	 * STOPPED; with no listener those paths just return.
	 */
	public void setServiceStatus(ServiceStatusChangeListener servicestatus)
	{
		this.servicestatus=servicestatus;
	}
}
