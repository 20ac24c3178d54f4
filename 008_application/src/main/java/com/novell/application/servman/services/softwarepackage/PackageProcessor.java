/*
 * Installs a compressed software package. It opens the package as a SoftwarePackageFile, reads its
 * identification, variables and requirements, then passes each component's entry streams through
 * the cmfprocessors in a fixed order. Process drives the whole sequence and records progress
 * through Facilitator and PackageLogEntry. Unless the package or caller turns it off, it also
 * fills a RollbackHandler backup, which run and process replay as a second Process call when the
 * first one fails. Variables come from the package, from command-line bytes given to SetVariables,
 * and from the NAL helpers that pick volumes and map drives for each OS. After success, the reboot
 * flags of the processed components become one server event.
 */
package com.novell.application.servman.services.softwarepackage;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.facilitator.VariableProcessor;
import com.novell.application.servman.facilitator.VariableProcessorException;
import com.novell.application.servman.services.SystemOS;
import com.novell.application.servman.services.cmfprocessors.FailedRequirementException;
import com.novell.application.servman.services.cmfprocessors.FileCopyProcessor;
import com.novell.application.servman.services.cmfprocessors.FileOwnerProcessor;
import com.novell.application.servman.services.cmfprocessors.LoadUnloadProcessor;
import com.novell.application.servman.services.cmfprocessors.LocalCopyProcessor;
import com.novell.application.servman.services.cmfprocessors.NetWareProductsProcessor;
import com.novell.application.servman.services.cmfprocessors.RegistryProcessor;
import com.novell.application.servman.services.cmfprocessors.RequirementsProcessor;
import com.novell.application.servman.services.cmfprocessors.RollbackHandler;
import com.novell.application.servman.services.cmfprocessors.ScriptProcessor;
import com.novell.application.servman.services.cmfprocessors.SetCommandProcessor;
import com.novell.application.servman.services.cmfprocessors.TextFileProcessor;
import com.novell.application.servman.services.cmfprocessors.TrusteesProcessor;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.zenworks.services.closest.ClosestLocation;
import com.novell.application.zenworks.services.cmf.ComponentIdentificationEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.IdentificationEntry;
import com.novell.application.zenworks.services.cmf.RollbackEntry;
import com.novell.application.zenworks.services.cmf.VariableEntry;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipException;

public class PackageProcessor implements Runnable
{
	/**
	 * Process overwrites this with m_spf.isVersion2() once the package is open, so the setter only
	 * changes what the getter returns until the next Process call; code inside this class asks
	 * m_spf directly.
	 */
	private boolean isVersion2CPK = false;

	public boolean isVersion2CPK()
	{
		return isVersion2CPK;
	}

	public void setVersion2CPK( boolean isVersion2CPK )
	{
		this.isVersion2CPK = isVersion2CPK;
	}

    public static final String SOFTWARE_PACKAGE = "sftpkg";
    /**
     * Message recorded through Facilitator.addPackageAction when a package starts.
     * ROLLBACK_FINISHED is the message recorded against the original package's GUID after a
     * rollback package succeeds.
     */
    public static final String STARTED_PACKAGE = "Started package";
    public static final String ROLLBACK_FINISHED = "Finished rollback";

    private SoftwarePackageFile m_spf = null;
    private String m_szFileName = null;
    private String m_szRollbackDir = null;
    private RollbackHandler m_rollbackHandler = null;
    /**
     * True only when a rollback directory was given to the constructor. Process clears it when
     * identification flag bit 4 or bit 2 is set, and run/process clear it before their retry, so a
     * retry never records a new backup.
     */
    private boolean m_bDoRollback = false;
    private IdentificationEntry m_identEntry = null;
    private RollbackEntry m_rbEntry = null;
    /**
     * Reset to zero at the start of each Process and ORed with every processed component's flags.
     * For example, a component with flags 1 and one with flags 2 give 3, which fireEvent turns
     * into a restart only.
     */
    private int m_rebootFlags = 0;
    private Facilitator m_facilitator = null;
    /**
     * Serialized command-line variables: repeated DataOutputStream.writeUTF triples of name, value
     * and a third string. Process reads this after the package variables, so its values replace
     * package values of the same name.
     */
    private byte[] m_bs = null;

    /**
     * When set, run and process delete the file named by m_szFileName in their finally block.
     * After a failed attempt with rollback, that field names the rollback file, so the file
     * deleted is the one named at that point.
     */
    private boolean m_delFile = false;
    private boolean m_bDoNalCPK = false;
    private String m_subScriberDN = null;


    private boolean m_applicationStatus = false;

    /**
     * Created on the first component that has a copy-file stream, and keyed by component id with
     * whatever FileCopyProcessor.processEntries returns. It stays null when no component copies
     * files, which is what getFileEntriesTable then returns.
     */
    private Hashtable m_fileEntriesTable;
    private String m_sourceDirectoryPath;
    /**
     * Rebuilt by each processNewNalCPK call. It maps every application DN found in the variables
     * to its final directory path, or to the string "NULL" when no directory applies.
     */
    private Hashtable sourecDirectoryPathTable;
    private String volume;
    private boolean newNalAgent = false;
    private boolean OSNetware = false;
    private String m_treeName = null;
    private String m_sasDN = null;

    /**
     * Keys into the variable table. The NAL keys get an index appended, such as APPLICATIONDN_NAL0
     * or DIRECTORYPATH_NAL1. PERCENT wraps a name so it can be substituted later, and
     * NULL_TARGET_PATH marks an entry that has no directory.
     */
    private final String SERVER_VOLUME = "SERVERVOLUME_NAL";
    private final String SOURCE_PATH_MAP_DRIVE = "SOURCE_PATH_MAP_DRIVE";
    private final String DIRECTORY_PATH = "DIRECTORYPATH_NAL";
    private final String TARGET_PATH = "TARGETPATH_NAL";
    private final String PERCENT = "%";
    private final String APPLICATION_DN = "APPLICATIONDN_NAL";
    private final String NULL_TARGET_PATH = "NULL";

  /**
   * Class Constructor
   * 
   * @param szFileName File name
   * @param szRollbackDir Rollback directory path
   */
    public PackageProcessor( String szFileName, String szRollbackDir, Facilitator facilitator )
        throws Exception
    {
        // Only stores the arguments; the package itself is not opened until Process. The existence
        // check below makes a missing package fail here instead of partway through processing.
        m_szFileName = szFileName;

        m_spf = null;
        m_rollbackHandler = null;

        if( szRollbackDir != null )
        {
            m_bDoRollback = true;
            m_szRollbackDir = szRollbackDir;
        }

        m_facilitator = facilitator;

        File file = new File(szFileName);

        if (!file.exists()) {
        	throw new Exception("File does not exist : "+szFileName);
        }
    }
    
    public PackageProcessor( String szFileName, String szRollbackDir, Facilitator facilitator, boolean bDoNalCPK, String subScriberDN )
	        throws Exception
    {
  	  this(szFileName, szRollbackDir, facilitator);
      // With bDoNalCPK true, Process replaces the package variables with the three-entry table
      // that processNalCPK builds, and subScriberDN picks the closest location.
      m_bDoNalCPK = bDoNalCPK;
      m_subScriberDN = subScriberDN;
    }

    /**
   * Class Constructor for processing NAL CPK.
   * 
   * @param szFileName File name
   * @param szRollbackDir Rollback directory path
   */

    public PackageProcessor( String szFileName, String szRollbackDir, Facilitator facilitator,
        boolean newNalAgent )
        throws Exception
    {
        // With newNalAgent true, Process runs processNewNalCPK after the command-line variables
        // are merged. That call checks the volume or map-drive shares and adds a TARGETPATH_NAL
        // entry for each application.
        this( szFileName, szRollbackDir, facilitator);
        this.newNalAgent = newNalAgent;
    }
    
    /**
     * Class Constructor with the tree name and SAS DN used when processing trustee entries.
     * 
     * @param szFileName File name
     * @param szRollbackDir Rollback directory path
     */
    
    public PackageProcessor( String szFileName, String szRollbackDir, Facilitator facilitator, String treeName, String sasDN )
    throws Exception
    {
    	
        // treeName and sasDN are only passed on to TrusteesProcessor while trustee streams are
        // processed.
        this( szFileName, szRollbackDir, facilitator);
        m_treeName = treeName;
        m_sasDN = sasDN;
    }

  /**
     * Sets bytestream with variables
     */
    public void SetVariables( byte[] bs )
    {
        // Must be called before Process to have any effect. The bytes must hold whole writeUTF
        // triples, as main writes them; an incomplete final triple is dropped when read.
        m_bs = bs;
    }


  /**
   * Returns a string containing the name of the package
   * 
   * @return String containing the name of the package
   */
    public String getPackageFileName()
    {
        return m_szFileName;
    }

  /**
   * Returns if to delete file when done
   * 
   * @return boolean of if to delete file when done
   */
    public boolean isFileDelWhenDone()
    {
        return( m_delFile );
    }

  /**
   * Flag to delete file when done
   */
    public void delFileWhenDone()
    {
        m_delFile = true;
    }

  /**
   * Implementation of the Runnable run method for a seperate thread to perform
   * processing
   */
    public void run()
    {
        // Thread form of process, and it never rethrows. On a PackageProcessorException with a
        // rollback handler, the processor points itself at the rollback package and calls Process
        // again to reapply the backed-up state. It then deletes the rollback folder. Other
        // throwables are not caught here and leave run.
        try
        {
            Process();
        }
        catch( PackageProcessorException e )
        {
            // error handling
            
            if( m_bDoRollback && m_rollbackHandler != null )
            {
                try
                {
                    // The path must be read before the handler field is cleared below; it is
                    // needed for CleanupRollback after the retry.
                    String szRollbackPath =  m_rollbackHandler.GetRollbackPath();
                    
                    // Resets every per-run field so that the second Process opens the rollback
                    // file as a fresh package. With m_bDoRollback false and no handler, the retry
                    // records no backup of its own.
                    m_szFileName = m_rollbackHandler.GetFileName();
                    m_spf = null;
                    m_bDoRollback = false;
                    m_szRollbackDir = null;
                    m_rollbackHandler = null;
                    m_identEntry = null;
                    m_rbEntry = null;
                    
                    Process();

                    // we should cleanup the rollback files.
                    CleanupRollback( szRollbackPath );
                }
                catch (PackageProcessorException rb)
                {
                    Console.OutputStackTrace(rb, Console.LEVEL_TRACE_CUSTOMER);
                }
            }
        }
        finally
        {
            // Runs whether processing succeeded, failed or was retried.
            if( m_delFile )
            {
                Console.Output( "DEBUG -- PackageProcessor about to delete file: " + m_szFileName, Console.LEVEL_TRACE_DEVELOPER );
                new File( m_szFileName ).delete();
            }
        }
    }


  /**
   * Processes the package.
   * 
   * @throws pe a PackageProcessorException
   */
    public void process()
        throws PackageProcessorException
    {
        // Same retry as run, but it catches every Throwable, including errors thrown before
        // Process reaches its own handling. After any retry it rethrows the first failure.
        try
        {
            Process();
        }
        catch( Throwable t )
        {
            // error handling
            
            if( m_bDoRollback && m_rollbackHandler != null )
            {
                try
                {
                    String szRollbackPath =  m_rollbackHandler.GetRollbackPath();
                    
                    m_szFileName = m_rollbackHandler.GetFileName();
                    m_spf = null;
                    m_bDoRollback = false;
                    m_szRollbackDir = null;
                    m_rollbackHandler = null;
                    m_identEntry = null;
                    m_rbEntry = null;
                    
                    Process();

                    // we should cleanup the rollback files.
                    CleanupRollback( szRollbackPath );
                }
                catch (PackageProcessorException pe)
                {
                    Console.OutputStackTrace(pe, Console.LEVEL_TRACE_CUSTOMER);
                }
            }
            
            // A PackageProcessorException keeps its own id and message; any other throwable
            // becomes id 0 with its message appended.
            if( t instanceof PackageProcessorException )
				throw( (PackageProcessorException) t );
			else
				throw new PackageProcessorException( 0, ("An unexpected error occurred: " + t.getMessage()) );
		}
        finally
        {
            if( m_delFile )
            {
                Console.Output( "DEBUG -- PackageProcessor about to delete file: " + m_szFileName, Console.LEVEL_TRACE_DEVELOPER );
                new File( m_szFileName ).delete();
            }
        }
    }

  /**
   * Processes the package and its components.
   * 
   * @throws pe a PackageProcessorException
   */
    public void Process()
        throws PackageProcessorException
    {
        // Works in stages traced as Step 1 to Step 5: identify, prepare logging and rollback,
        // gather variables, check package requirements, then process the components. Errors in the
        // main stage are collected in ppe, so status is recorded and the package committed before
        // the error is rethrown.
        m_rebootFlags = 0;
        
        boolean success = false;
		// Set when identification flag bit 2 marks this package as a rollback package. Results are
		// then recorded under the original package's GUID taken from the RollbackEntry.
		boolean bRollback = false;
		PackageProcessorException ppe = null;

    	Console.Output("Initializing Server Software Package processor...", Console.LEVEL_INFORMATION);

    	try
    	{
			// Any failure to open the file ends Process with a PackageProcessorException. In
			// that case no status is recorded and no rollback is attempted.
			m_spf = new SoftwarePackageFile(m_szFileName);
    	}
    	catch( ZipException ze )
    	{
    		Console.OutputStackTrace(ze, Console.LEVEL_TRACE_CUSTOMER);
    		Console.Output( "ERROR Invalid Software Package : " + m_szFileName, Console.LEVEL_ERROR_184 );
    		throw new PackageProcessorException( 0, "Invalid Software Package : " + m_szFileName );
    	}
    	catch( IOException e )
    	{
    		Console.OutputStackTrace(e, Console.LEVEL_TRACE_CUSTOMER);
    		Console.Output( "ERROR Invalid Software Package : " + m_szFileName, Console.LEVEL_ERROR_184 );
    		throw new PackageProcessorException( 0, "Invalid Software Package : " + m_szFileName );
    	}
    	catch( Exception e )
    	{
    		Console.OutputStackTrace(e, Console.LEVEL_TRACE_CUSTOMER);
    		Console.Output( "ERROR Invalid Software Package : " + m_szFileName, Console.LEVEL_ERROR_184 );
    		throw new PackageProcessorException( 0, "Invalid Software Package : " + m_szFileName );
    	}

        String pkgId, pkgName, pkgDesc;
        int packageId;

    	try
        {
            try
            {
                m_identEntry = GetPackageIdentification( m_spf );
            }
            catch (Exception io)
            {
                Console.Output( "Unable to open or read software package : " + m_szFileName, Console.LEVEL_ERROR );
                Console.OutputStackTrace(io, Console.LEVEL_TRACE_CUSTOMER);
                cleanup(m_spf);
                throw new PackageProcessorException( 0, "Unable to read package file info : " + io.getMessage() );
            }

            // GUID and name must both be non-empty or processing stops. A missing description
            // becomes an empty string.
            if( m_identEntry.m_GUID != null && m_identEntry.m_GUID.length() >=1 )
                pkgId = m_identEntry.m_GUID;
            else {
            	cleanup(m_spf);
                throw new PackageProcessorException( 0, "Package has an invalid GUID" );
            }
            
            if( m_identEntry.m_Name != null && m_identEntry.m_Name.length() >= 1)
                pkgName = m_identEntry.m_Name;
            else {
            	cleanup(m_spf);
                throw new PackageProcessorException( 0, "Package has an invalid Name" );
            }

            if( m_identEntry.m_Description != null && m_identEntry.m_Description.length() >= 1 )
                pkgDesc = m_identEntry.m_Description;
            else
                pkgDesc = "";

            Console.Output( "Version " + m_identEntry.m_VersionStamp, Console.LEVEL_TRACE_DEVELOPER );

            // The package is registered before any action is added for it, and it is registered
            // again when the result is recorded.
            Facilitator.addPackage( pkgId, pkgName, pkgDesc );

            // Flag bit 4 turns off backup recording even when a rollback directory was given.
            // Flags 6 (4|2) match both this test and the rollback branch below.
            if( (m_identEntry.m_Flags & 4) == 4 )
                m_bDoRollback = false;

            // A rollback package is started with action type 3 instead of 2. Its RollbackEntry
            // must be readable, because the result is recorded against m_OriginalGUID, the
            // original name and the original description.
            if( (m_identEntry.m_Flags & 2) == 2 )
            {
            	bRollback = true;
                packageId = Facilitator.addPackageAction(pkgId, 0, 3, STARTED_PACKAGE, 0);

                m_bDoRollback = false; // never do rollback on a rollback!

                // Get rollback entry
                try
                {
                    m_rbEntry = GetPackageRollback( m_spf );
                }
                catch (Exception io)
                {
                	cleanup(m_spf);
                    throw new PackageProcessorException( 0, "Rollback package unable to get rollback information : " + io.getMessage() );
                }
            }
            else
                packageId = Facilitator.addPackageAction(pkgId, 0, 2, STARTED_PACKAGE, 0);

            Console.Output( "DEBUG -- PackageProcessor Passed Step 1", Console.LEVEL_TRACE_DEVELOPER );
        }
        catch( PackageProcessorException pe )
        {
            Console.Output( "Invalid Package File -- Make sure the package has been compiled before attempting to install..", Console.LEVEL_ERROR_184 );
            cleanup(m_spf);
            throw pe;
        }

        try
        {
            // record the package status in the log
            try
            {
            	// Standalone runs pass a null facilitator, so no package log entry is written for
            	// them. A failed log write only warns and processing continues.
            	if( m_facilitator != null )
            	{
            		if( bRollback )
            		{
                        PackageLogEntry.updateEntry(m_rbEntry.m_OriginalGUID, 4);
            		}
                    else
                    {
                        PackageLogEntry.addInstallingEntry(pkgId, pkgName);
                    }
            	}
            }
            catch (IOException ioe)
            {
                Console.Output("WARNING - ZENworks Server Management is unable to update status", Console.LEVEL_WARNING);
                Console.OutputStackTrace(ioe);
            }

            Console.Output("ZENworks Server Management is processing file : " + m_szFileName, Console.LEVEL_INFORMATION);

            // Any exception from here down to the component loop is caught below and recorded as a
            // failed package. A handler that cannot be created therefore ends the run with that
            // message.
            if( m_bDoRollback )
            {
                try
                {
                    m_rollbackHandler = new RollbackHandler( m_szRollbackDir,
                        																		 pkgId,
                        																		 pkgName);
                }
                catch (Exception e)
                {
                    Console.OutputStackTrace(e, Console.LEVEL_TRACE_DEVELOPER);
                    throw new PackageProcessorException( 0, "Unable to create rollback handler" );
                }

                // Add original package information to rollback handler
                try
                {
                    // Errors while storing the original identification are ignored, and processing
                    // continues with the handler as it is.
                    m_rollbackHandler.AddOriginalPackageInformation(
                        m_identEntry.m_Name,
                        m_identEntry.m_Description,
                        m_identEntry.m_GUID,
                        m_identEntry.m_VersionStamp,
                        "",
                        "",
                        "");
                }
                catch (Exception ioe)
                {
                }
            }
            else
                m_rollbackHandler = null;

            Console.Output( "DEBUG -- PackageProcessor Passed Step 2", Console.LEVEL_TRACE_DEVELOPER );

            isVersion2CPK = m_spf.isVersion2();

            Hashtable sysvars;

            // processNalCPK returns a new table, so in NAL mode the package's own variables are
            // dropped for its three entries. Any failure here is reported only with the generic
            // message.
            try
            {
                sysvars = ReadPackageVariables();
                
                if (m_bDoNalCPK)
             	   sysvars = processNalCPK(sysvars);
            }
            catch (Exception e)
            {
            	sysvars = null;
            	throw new PackageProcessorException( 0, "Error processing package variables");
            }
            
			// Values from SetVariables overwrite package values with the same name. The third
			// string of each triple is read only to keep the stream aligned and is never stored.
			if (m_bs != null)
			{
				if (sysvars == null)
				{
					sysvars = new Hashtable(5);
				}
				
				try 
				{
					// put any variables entered in from standalone processor into hash
					ByteArrayInputStream bais = new ByteArrayInputStream(m_bs);
					DataInputStream dis = new DataInputStream(bais);
			        
					String szName = null;
			        String szValue = null;
			        String szCommand = null;
			        
					try
					{
						// EOFException is the normal exit from this loop. If the stream ends
						// partway through a triple, that triple's name and value are not stored.
						// For example, bytes written for "VOL","SYS","" add VOL=SYS.
						for (;;)
						{
							szName = dis.readUTF();
							szValue = dis.readUTF();
							szCommand = dis.readUTF();
							sysvars.put(szName, szValue);
						}
					}
					catch (EOFException eofe)
					{
						// this should happen so close dis and bais
						bais.close();
						dis.close();
					}
				
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
            
            if (this.newNalAgent)
            {
            	try
            	{
             	   // A VariableProcessorException keeps its message, which names the undefined
             	   // variable or invalid share; any other error gets the generic text.
             	   sysvars = processNewNalCPK(sysvars);
            	}
            	catch (VariableProcessorException vpe)
            	{
            		sysvars = null;
            		throw new PackageProcessorException(0,vpe.getMessage());
            	}
            	catch (Exception e)
            	{
            		sysvars = null;
            		throw new PackageProcessorException(0, "Error processing package variables");
            	}
            }

            Console.Output( "DEBUG -- PackageProcessor Passed Step 3", Console.LEVEL_TRACE_DEVELOPER );

            // package has requirements
            try
            {
                // Package-level requirements use the package identifier as the component name. A
                // failed requirement stops the whole package with id 7, and other errors stop it
                // with id 0.
                CheckSystemRequirements(sysvars, m_spf, pkgName,
                    "com.novell.application.zenworks.services.spf.SoftwarePackageFile", "CMF");
            }
            catch (FailedRequirementException fre)
            {
            	cleanup(m_spf);
				throw new PackageProcessorException( 7, "Error processing package requirement" );
            }
            catch (Exception e)
            {
            	cleanup(m_spf);
            	throw new PackageProcessorException( 0, "Error processing package requirement");
            }
            
            Console.Output( "DEBUG -- PackageProcessor Passed Step 4", Console.LEVEL_TRACE_DEVELOPER );

            // Get stuff for processing
            String szComponents[] = m_spf.ComponentsInOrder();
            
            // Components are handled in the order the package gives. A component that fails its
            // requirements is logged and skipped while the loop continues. Any other requirement
            // error, or any processing error, ends the loop and fails the package.
            for( int i = 0; i < szComponents.length; i++)
            {
                boolean bDoProcess = false;
            	String description = null;

                try
					{
                    	// get the component description
                    	try
                    	{
                    		// The description is only for the action log. If the stream is
                    		// missing, has another entry type or cannot be read, the description
                    		// stays null.
                    		DataInputStream dis = m_spf.GetInputStream( szComponents[i], 1051, "CMF" );
                    		if( dis != null )
                    		{
                        		Entry entry = new Entry();

                        		Entry.VerifyStream(dis);
                            
                        		entry.ReadHeader(dis);
                            
                        		switch( entry.GetType() )
                        		{
	                        		case 1051:
	                        		{
										ComponentIdentificationEntry componentEntry = new ComponentIdentificationEntry(entry);
		                            	componentEntry.Read(dis, m_spf.isVersion2());
		                            	description = componentEntry.m_Description;
										break;
		                            }
								}
                        
		                        m_spf.CloseInputStream(dis);
                    		}
                    	}
                    	catch( IOException ioe )
                    	{
                    	}
                    	
                    	// Every component is logged with code 200 before its requirements are
                    	// checked, so skipped components have an entry as well.
                    	Facilitator.addComponentAction( packageId, szComponents[i], description,
                            0, 200);
						
                    	CheckSystemRequirements(sysvars, m_spf, pkgName, szComponents[i], "CMF");
                    	bDoProcess = true;
                    }
                    catch( FailedRequirementException fre )
                    {
                        Facilitator.addComponentAction( packageId, szComponents[i], "Did not meet requirements",
                            1, 210);
                    }
                    catch( Exception e )
                    {
                        Facilitator.addComponentAction( packageId, szComponents[i], "Error processing requirements",
                            1, 210);

                        throw new PackageProcessorException( 0, "Error processing requirements. Component : " + szComponents[i] );
                    }

                    Console.Output("DEBUG -- PackageProcessor Passed Step 5." + i, Console.LEVEL_TRACE_DEVELOPER );
                    
                    if( bDoProcess )
                    {
                        // The handler is told which component follows, so its backups are filed
                        // under that component before ProcessComponent makes any change.
                        if( m_bDoRollback )
                        {
                            try
                            {
                                m_rollbackHandler.SetCurrentComponent( szComponents[i] );
                            }
                            catch (IOException io)
                            {
                                cleanup(m_spf);
                                throw new PackageProcessorException( 0, "Unable to create rollback entry for : " + szComponents[i] );
                            }
                        }

                        // Flags are read only for components that pass their requirements. A
                        // component without a readable identification stream adds 0.
                        m_rebootFlags |= getComponentRebootFlags(m_spf, szComponents[i]);
                        
                        ProcessComponent( sysvars, m_spf, m_rollbackHandler, pkgName, szComponents[i], packageId);
                    }
                }

                // Reached only when every component finished without throwing.
                Console.Output("Finished processing sucessfully software package : " + pkgName, Console.LEVEL_SUCCESS);
                success = true;
            }
        catch( PackageProcessorException ppe1 )
        {
        	ppe = ppe1;
        }
        catch( Throwable t1 )
        {
            // Non-checked failures from processors are turned into a PackageProcessorException, so
            // the status recording below always has a message.
            Console.Output( "An unexpected error occurred while processing the package", Console.LEVEL_TRACE_CUSTOMER );
            Console.OutputStackTrace( t1, Console.LEVEL_TRACE_CUSTOMER );
            ppe = new PackageProcessorException( 0, ("An unexpected error occurred: " + t1.getMessage()) );
        }

        try
        {
        	// The package file is committed and the rollback handler committed before the
        	// handler's file name is read or its files are compressed.
        	cleanup(m_spf);
        	
            // Be sure rollback handler is committed before doing anything
            if (m_rollbackHandler != null)
                m_rollbackHandler.Commit();
        }
        catch( IOException ioe )
        {
            Console.OutputStackTrace(ioe, Console.LEVEL_TRACE_CUSTOMER);
        }

    	String szRollbackFileName = null;
        if( m_rollbackHandler != null )
        	szRollbackFileName = m_rollbackHandler.GetFileName();

        // ppe is always set in the else branch, because success stays false only when one of the
        // catches above ran.
        if( success )
        {
           try
            {
                // A successful rollback deletes the rollback package it ran from, then records
                // ROLLBACK_FINISHED against the original package with this run's packageId.
                if ( bRollback )
                {
            	    if( m_facilitator != null )
            	    {
                        PackageLogEntry.addRollbackEntry(m_rbEntry.m_OriginalGUID, true);
            	    }
                    File pathToFile;

                    // Try and delete rollback file
                    pathToFile = new File(m_szFileName);
                    if (pathToFile.exists())
                        pathToFile.delete();

                    // Update facilitator
                    Facilitator.addPackage(m_rbEntry.m_OriginalGUID, m_rbEntry.m_OriginalPackageName, m_rbEntry.m_OriginalPackageDescription);
                    Facilitator.addPackageAction(m_rbEntry.m_OriginalGUID, 0, 1, ROLLBACK_FINISHED, packageId);
                }
                else
                {
                    // For a normal install with backups, the backup files are zipped, the working
                    // folder is removed, and the zip name is stored in the package log so a later
                    // rollback can find it.
                    if (m_rollbackHandler != null)
                    {
                    	Console.Output( "DEBUG -- Compressing up rollback files into zip file...", Console.LEVEL_TRACE_CUSTOMER );
                        m_rollbackHandler.CompressRollbackFiles();
                        
                        Console.Output( "DEBUG -- Done compressing up rollback files. Cleaning up...", Console.LEVEL_TRACE_CUSTOMER );
                        CleanupRollback( m_rollbackHandler.GetRollbackPath() );
                        Console.Output( "DEBUG -- Done processing and preparing rollback files!", Console.LEVEL_TRACE_CUSTOMER );
                        
                		if( m_facilitator != null )
                		{
                            // change this entry's status
                            PackageLogEntry.addEntry(pkgId, pkgName, m_rollbackHandler.GetRollbackFileName(), 0);
                		}
                    }
            		else
            		{
                		if( m_facilitator != null )
                		{
                            // change this entry's status
                            PackageLogEntry.addEntry(pkgId, pkgName, "", 0);
                		}
            		}
            		
            		Facilitator.addPackage(pkgId, pkgName, pkgDesc);
            		Facilitator.addPackageAction(pkgId, 0, 0, "", packageId);
                }
            }
            catch (Exception e)
            {
                Console.Output("ERROR - Unable to record success for package : " + pkgName, Console.LEVEL_ERROR_184);
                Console.OutputStackTrace(e, Console.LEVEL_TRACE_DEVELOPER);
            }
        }
        else
        {
    		try
    		{
                // Failure of a rollback package is recorded on the original package. Failure of a
                // normal install stores any partly written rollback file name with status 1.
                if( bRollback )
                {
            		if( m_facilitator != null )
            		{
                        // change this entry's status
                        PackageLogEntry.addRollbackEntry(m_rbEntry.m_OriginalGUID, false);
            		}

            		Facilitator.addPackage(m_rbEntry.m_OriginalGUID, m_rbEntry.m_OriginalPackageName, m_rbEntry.m_OriginalPackageDescription );
            		Facilitator.addPackageAction(m_rbEntry.m_OriginalGUID, 1, 1, ppe.getMessage(), packageId);
                }
                else
                {
            		if( m_facilitator != null )
            		{
	                    PackageLogEntry.addEntry(pkgId, pkgName, szRollbackFileName, 1);
            		}

            		Facilitator.addPackage( pkgId, pkgName, pkgDesc );
            		Facilitator.addPackageAction(pkgId, 1, 0, ppe.getMessage(), packageId);
                }
    		}
    		catch( IOException ioe )
    		{
                Console.Output("ERROR - Unable to record failed of package : " + pkgName, Console.LEVEL_ERROR_184);
                Console.OutputStackTrace(ioe);
    		}
    		catch( Exception e )
    		{
				Console.Output("ERROR - Unable to record failed of package : " + pkgName, Console.LEVEL_ERROR_184);
                Console.OutputStackTrace(e);
    		}

            Console.Output("ERROR - Failed processing software package : " + pkgName, Console.LEVEL_ERROR_184);
            cleanup(m_spf);
    		// The original failure is rethrown after its status is recorded. fireEvent is reached
    		// only on success, so a failed package never triggers a reboot.
    		throw ppe;
        }

        cleanup(m_spf);

    	try
    	{
            // Reboot, restart or shutdown problems are logged and do not make a finished package
            // count as failed.
            fireEvent( m_rebootFlags );
    	}
    	catch( Exception e )
    	{
    		Console.Output( "ERROR -- Unable to Reset, Restart, or Shutdown the operating system", Console.LEVEL_ERROR_184 );
    		Console.OutputStackTrace(e);
    	}
    }

    /**
     * Commits the package file and drops ZipException and IOException, so a commit problem does
     * not replace the error being reported. Process calls it on several paths, sometimes more than
     * once.
     */
    private void cleanup( SoftwarePackageFile spf )
    {
    	if( spf != null )
    	{
	        try { spf.Commit(); } catch (ZipException ze) { } catch( IOException ioe ) { }
	        spf = null;
    	}
    }
    
    /**
     * Sends at most one event, by precedence: bit 4 resets, else bit 2 restarts, else bit 1 shuts
     * down. For example, flags 7 give only a reset. With no facilitator, as in standalone runs, it
     * returns at once; otherwise it always pauses two seconds.
     */
    private void fireEvent( int flags )
    	throws Exception
    {
    	if( m_facilitator == null )
    		return;

    	if( (flags & 4) != 0x0 )
    	{
    		// reset the OE
    		m_facilitator.FireEvent( "com.novell.Reset Server" );
    	}
    	else if( (flags & 2) != 0x0 )
    	{
    		// restart the OE
    		m_facilitator.FireEvent( "com.novell.Restart Server" );
    	}
    	else if( (flags & 1) != 0x0 )
    	{
    		// turn off the OE
    		m_facilitator.FireEvent( "com.novell.Down" );
    	}

    	try { Thread.sleep(2000); } catch( InterruptedException ie ) { }
    }
    
  /**
   * Checks the system requirements of the package or of one of its components.
   * 
   * @throws FailedRequirementException if a requirement is not met
   **/
    private void CheckSystemRequirements( Hashtable sysvars, SoftwarePackageFile spf, String pkgName, String szComponent, String szStore )
    	throws FailedRequirementException, Exception
    {
        // A component with no requirements stream passes without a check. The stream is closed on
        // success and on both rethrow paths. The label reads like "Package (Name) Component
        // (Comp):" or "Package (Name):".
        DataInputStream dis = spf.GetInputStream( szComponent, 1027, szStore );
        
        if( dis != null )
        {
            try
            {
                String szComponentName = "Package (" + pkgName + ")";
				
				if( !szComponent.equals("com.novell.application.zenworks.services.spf.SoftwarePackageFile") )
				{
					szComponentName += " Component (" + spf.getComponentName(szComponent) + "):";
				}
				else
					szComponentName += ":";

				RequirementsProcessor.processEntries( szComponentName, dis, sysvars, m_spf.isVersion2() );
				
				spf.CloseInputStream( dis );
            }
            catch( FailedRequirementException fre )
            {
                spf.CloseInputStream( dis );
                throw fre;
            }
            catch( Exception e )
            {
                spf.CloseInputStream( dis );
                throw e;
            }
        }
    }

  /**
   * Returns a IdentificationEntry object containing information about the
   * package.
   * 
   * @return ie a IdentificationEntry object
   * @throws Exception if the package information is not found
   * @throws IOException if IO error occurs
   */
    private IdentificationEntry GetPackageIdentification( SoftwarePackageFile spf )
        throws IOException, Exception
    {
        // Reads one header from the package-level identification stream. The entry is returned
        // only when its type is 1029; any other type, or a missing stream, ends in the "not found"
        // exception.
        DataInputStream dis = spf.GetInputStream( "com.novell.application.zenworks.services.spf.SoftwarePackageFile",
            1029, "CMF" );
            
        if( dis != null )
        {
            Entry entry = new Entry();

            Entry.VerifyStream(dis);
            
            entry.ReadHeader(dis);
            
            switch( entry.GetType() )
            {
                case 1029:
                {
                    IdentificationEntry ie = new IdentificationEntry(entry);
                    ie.Read(dis, spf.isVersion2());
                    
                    spf.CloseInputStream(dis);
                    return( ie );
                }
            }
        }
        
        spf.CloseInputStream(dis);
        throw new Exception( "Package File Information not found!" );
    }

    /**
     * Returns 0 when the component has no identification stream, when the stream's first entry has
     * another type, or when reading fails with an IOException; otherwise it returns m_iFlags.
     */
    private int getComponentRebootFlags( SoftwarePackageFile spf, String szComponent )
    {
    	try
    	{
    		int flags = 0;
    		DataInputStream dis = spf.GetInputStream( szComponent, 1051, "CMF" );
    		if( dis != null )
    		{
        		Entry entry = new Entry();

        		Entry.VerifyStream(dis);
            
        		entry.ReadHeader(dis);
            
        		switch( entry.GetType() )
        		{
            		case 1051:
            		{
						ComponentIdentificationEntry componentEntry = new ComponentIdentificationEntry(entry);
                    	componentEntry.Read(dis, spf.isVersion2());
                    	flags = componentEntry.m_iFlags;
						break;
                    }
				}
            
                spf.CloseInputStream(dis);
        		return( flags );
    		}
    	}
    	catch( IOException ioe )
    	{
    	}
    	
    	return( 0 );
    }    
    
  /**
   * Processes the component.
   * 
   * @throws pe a PackageProcessorException
   */
    private void ProcessComponent( Hashtable sysvars, SoftwarePackageFile spf, RollbackHandler rh, String pkgName, String szComponent, int packageId )
        throws PackageProcessorException
    {
        // Runs the component's stages in a fixed order: pre-install load/unload, pre-install
        // scripts, local copy, file copy, text files, set commands, registry, products,
        // post-install scripts, post-install load/unload, trustees and file owners. A stage runs
        // only if its stream exists. A failing stage closes its stream, logs an error action with
        // that stage's code and throws, which stops the component and the package.
        DataInputStream dis = null;
        String szComponentName = null;

        // Get OS id to decide which processors to use for this component.
        int os_id = SystemOS.getOSID();

        szComponentName = "Package (" + pkgName + ")";
        
        if( !szComponent.equals("com.novell.application.zenworks.services.spf.SoftwarePackageFile") )
        {
   	    		szComponentName += " Component (" + spf.getComponentName(szComponent) + "):";
   	    }
   	    else
   	    {
            szComponentName += ":";
        }

        try
        {
            // Load/unload pre install
            dis = spf.GetInputStream( szComponent, 1024, "CMF" );
            if( dis != null )
            {
                // The handler is given a backup type before the processor runs, so the backups
                // made by that processor are tagged with it.
                if( rh != null )
                    rh.SetCurrentBackupType( 1025 );

	            try
	            {                
	                LoadUnloadProcessor.processEntries( szComponentName, sysvars, dis, rh, true, spf.isVersion2() );
	                
	                Facilitator.addComponentAction(packageId, szComponent, "Pre-install load/unload",
	                                               0,
				    	                           201);
	            
                    spf.CloseInputStream( dis );
	            }
	            catch( Exception e )
	            {
                    spf.CloseInputStream( dis );
                    
                    Facilitator.addComponentAction(packageId, szComponent, "Error pre-install load/unload",
									               1,
												   201);
                    throw new PackageProcessorException( 0, "Error load/unload process. Component : " + szComponent );
	            }
            }

            // Pre-install scripts
            dis = spf.GetInputStream( szComponent, 1021, "CMF" );
            if( dis != null )
            {
	            try
	            {
	                ScriptProcessor.processEntries( szComponentName, sysvars, dis, rh, true, spf.isVersion2() );
	
	                Facilitator.addComponentAction(packageId, szComponent, "Pre-install scripts",
	                                               0,
	                                               202);
	
	                spf.CloseInputStream( dis );
	            }
	            catch( Exception e )
	            {
                    spf.CloseInputStream(dis);
                    Facilitator.addComponentAction(packageId, szComponent, "Error pre-install scripts",
								                   1,
								                   202);
                    throw new PackageProcessorException( 0, "script process. Component : " + szComponent );
	            }
            }

            // Local Copy 
            dis = spf.GetInputStream( szComponent, 1061, "CMF" );
            if( dis != null )
            {
            	if( rh != null )
                    rh.SetCurrentBackupType(1061);

	            try
	            {
	                LocalCopyProcessor.processEntries( szComponentName, dis, sysvars, rh, false );
	
	                Facilitator.addComponentAction(packageId, szComponent, "Local file copy changes",
	                                               0,
	                                               212);
	
	                spf.CloseInputStream( dis );
	            }
	            catch( Exception e )
	            {
                    spf.CloseInputStream( dis );
                    Console.OutputStackTrace(e, Console.LEVEL_TRACE_CUSTOMER);
                    
                    Facilitator.addComponentAction(packageId, szComponent, "Error processing local file copy", 
								                   1, 
								                   212);
                    throw new PackageProcessorException( 0, "Error processing local file copy. Component : " + szComponent );
	            }
            }

            // Copy files
            dis = spf.GetInputStream( szComponent, 1004, "CMF" );
            if( dis != null )
            {
            	if( rh != null )
                    rh.SetCurrentBackupType(1004);

	            try
	            {
	                // The put replaces any earlier result for the same component key.
	                if (m_fileEntriesTable == null)
	                    m_fileEntriesTable = new Hashtable();
	                
	                m_fileEntriesTable.put(szComponent, FileCopyProcessor.processEntries( szComponentName, sysvars,
	                    spf, dis, rh ));

	                Facilitator.addComponentAction(packageId, szComponent, "Copy file changes",
	                                               0,
	                                               203);

	                spf.CloseInputStream( dis );
	            }
	            catch( Exception e )
	            {
 	            	// The reason is appended only when the exception carries a message.
 	            	String  szErrorMsg = "Failed to copy the files in component: " + szComponent; 
 	            	if( e.getMessage() != null )
 	            	{
 	            		szErrorMsg += ".  Reason: " + e.getMessage();
 	            	}
 	            	
                    spf.CloseInputStream( dis );
                    Console.OutputStackTrace(e, Console.LEVEL_TRACE_CUSTOMER);

                    Facilitator.addComponentAction(packageId, szComponent, "Error processing copy file",
	                                               1,
	                                               203);
                    throw new PackageProcessorException( 0, szErrorMsg );
	            }
            }
    		// Text file changes
            dis = spf.GetInputStream( szComponent, 1011, "CMF" );
            if( dis != null )
            {
            	try
            	{
                    TextFileProcessor.processEntries( szComponentName, dis, sysvars, rh, false, spf.isVersion2() );

                    Facilitator.addComponentAction(packageId, szComponent, "Text file changes",
                    						   0,
											   204);

                    spf.CloseInputStream( dis );
            	}
            	catch( Exception e )
            	{
                    spf.CloseInputStream( dis );
                    Facilitator.addComponentAction(packageId, szComponent, "Error processing text files",
				                                   1,
					                               204);
                    throw new PackageProcessorException( 0, "Error processing Text Files. Component : " + szComponent );
            	}
            }

            if( os_id == 1 )
            {
                // Set Command Entries
                dis = spf.GetInputStream( szComponent, 1003, "CMF" );
                if( dis != null )
                {
                	if( rh != null )
                    	rh.SetCurrentBackupType( 1003 );

	                try
	                {
	                    SetCommandProcessor.processEntries( szComponentName, dis, sysvars, rh, false, spf.isVersion2() );
	
	                    Facilitator.addComponentAction(packageId, szComponent, "NetWare set parameters",
	                                                   0,
	                                                   205);
	
	                    spf.CloseInputStream( dis );
	                }
	                catch( Exception e )
	                {
	                    spf.CloseInputStream( dis );
	                    Facilitator.addComponentAction(packageId, szComponent, "Error processing NetWare set parameters",
									                  1,
									                  205);
	                    throw new PackageProcessorException( 0, "Error processing Set Parameters. Component : " + szComponent );
	                }
            	}
            }

            if( (os_id == 1) || (os_id == 2) )
            {
                //Registry entries.
                dis = spf.GetInputStream( szComponent, 6, "CMF" );
                if( dis != null )
                {
                	if( rh != null )
                    	rh.SetCurrentBackupType( 6 );

	                try
	                {
	                    RegistryProcessor.processEntries( szComponentName, sysvars, dis, rh, true, spf.isVersion2() );
	                    
	                    Facilitator.addComponentAction(packageId, szComponent, "Registry process",
	                                                   0,
	                                                   206);
	                    spf.CloseInputStream( dis );
	                }
	                catch( Exception e )
	                {
	                    spf.CloseInputStream( dis );

	                    Facilitator.addComponentAction(packageId, szComponent, "Error processing Registry",
	                                                   1,
	                                                   206);
	                    throw new PackageProcessorException( 0, "Registry process. Component : " + szComponent );
	                }
            	}
            }

            if( os_id == 1 )
            {

            	dis = spf.GetInputStream( szComponent, 1028, "CMF" );
                if( dis != null )
                {
                	if( rh != null )
                    	rh.SetCurrentBackupType( 1028 );

	                try
	                {
	                    NetWareProductsProcessor.processEntries( szComponentName, sysvars, dis, rh, true , spf.isVersion2());

	                    Facilitator.addComponentAction(packageId, szComponent, "NetWare products process",
							                           0,
							                           207);

	                    spf.CloseInputStream( dis );
	                }
	                catch (Exception e)
	                {
	                    spf.CloseInputStream( dis );
	                    
	                    Facilitator.addComponentAction(packageId, szComponent, "Error in NetWare products process",
                            										1,
											                		207);
	                    throw new PackageProcessorException( 0, "NetWare products process. Component : " + szComponent );
	                }
            	}
            }

            // Post-install scripts
            dis = spf.GetInputStream( szComponent, 1022, "CMF" );
            if( dis != null )
            {
	            try
	            {
	                ScriptProcessor.processEntries( szComponentName, sysvars, dis, rh, true, spf.isVersion2() );
	
						Facilitator.addComponentAction(packageId, szComponent, "Post-install script process",
					                               0,
					                               208);
	
	                spf.CloseInputStream( dis );
	            }
	            catch( Exception e )
	            {
	                spf.CloseInputStream( dis );
					Facilitator.addComponentAction(packageId, szComponent, "Error in post-install script process",
											       1,
												   208);
	                throw new PackageProcessorException( 0, "script process. Component : " + szComponent );
	            }
            }

            // Load/unload post install
            dis = spf.GetInputStream( szComponent, 1025, "CMF" );
            if( dis != null )
            {
            	if( rh != null )
                    rh.SetCurrentBackupType( 1024 );

	            try
	            {
	                LoadUnloadProcessor.processEntries( szComponentName, sysvars, dis, rh, true, spf.isVersion2() );
	                
	                Facilitator.addComponentAction(packageId, szComponent, "Post-instal load/unload process",
										           0,
										           209);
	
	            spf.CloseInputStream( dis );
	            }
	            catch( Exception e )
	            {
	            	spf.CloseInputStream( dis );
					Facilitator.addComponentAction(packageId, szComponent, "Error in post-instal load/unload process",
										           1,
												   209);
	                throw new PackageProcessorException( 0, ("Error load/unload process. Component : " + szComponent + ": " + e.getMessage()) );
	            }
            }
            
            //process TrusteesEntry.
            
            dis = spf.GetInputStream( szComponent, 1060, "CMF" );
            // Unlike the other stages, a trustee failure only closes the stream and logs an error
            // action. Processing continues to the file-owner stage and the component still counts
            // as processed.
            if( dis != null )
            {
            	
                try
                {
                    TrusteesProcessor.processEntries( szComponentName, sysvars, dis, rh, true, spf.isVersion2(), m_treeName, m_sasDN );
                    
				    Facilitator.addComponentAction(packageId, szComponent, "Maintain Trustee Rights to Files",
							                  	   0,
							                  	   203);
                    
                    spf.CloseInputStream( dis );
                }
                catch( Exception e )
                {
                	spf.CloseInputStream( dis );
                	Facilitator.addComponentAction(packageId, szComponent, "Error assigning trustees and rights to file- ",
					                               1,
					                               203);
                }
            }
            
            dis = spf.GetInputStream( szComponent, 1053, "CMF" );
            if( dis != null )
            {
            	if( rh != null )
                    rh.SetCurrentBackupType(1053);

	            try
	            {
	                // This processor receives only the stream: no variables, label or rollback
	                // handler.
	                FileOwnerProcessor.processEntries( dis );

	                Facilitator.addComponentAction(packageId, szComponent, "Copy File Owner Names",
	                                               0,
	                                               203);

	                spf.CloseInputStream( dis );
	            }
	            catch( Exception e )
	            {
                    spf.CloseInputStream( dis );
                    Console.OutputStackTrace(e, Console.LEVEL_TRACE_CUSTOMER);

                    Facilitator.addComponentAction(packageId, szComponent, "Error processing File owner names", 
					                               1, 
					                               203);
                    throw new PackageProcessorException( 0, "Error processing Copy File Owner Names. Component : " + szComponent );
	            }
            }
        }
        catch (IOException io)
        {
        	// Only IOExceptions thrown outside the stage try blocks, such as from GetInputStream
        	// or SetCurrentBackupType, arrive here with id 3. IOExceptions inside a stage become
        	// id 0 through that stage's catch.
        	throw new PackageProcessorException( 3, "IOException processing component : " + szComponent );
        }
    }

  /**
   * Returns a RollbackEntry object containing information about the package.
   * 
   * @return re a RollbackEntry object
   * @throws Exception if the rollback information is not found
   * @throws IOException if IO error occurs
   */
    private RollbackEntry GetPackageRollback( SoftwarePackageFile spf )
        throws IOException, Exception
    {
        // Reads the package-level rollback stream and returns its first entry when the type is
        // 1052. A missing stream or any other type throws, which Process turns into a
        // rollback-information error.
        DataInputStream dis = spf.GetInputStream( "com.novell.application.zenworks.services.spf.SoftwarePackageFile",
            1052, "CMF" );
        if( dis != null )
        {
            Entry entry = new Entry();

                Entry.VerifyStream(dis);
                entry.ReadHeader(dis);
                
                switch( entry.GetType() )
                {
                    case 1052:
                    {
                        RollbackEntry re = new RollbackEntry(entry);
                        re.Read(dis, spf.isVersion2());

                        return( re );
                    }
                }
        }

        spf.CloseInputStream(dis);
        throw new Exception( "Package File Rollback information not found!" );
    }

  /**
   * Returns a Hashtable object containing the variables in the package.
   * 
   * @return Hashtable containing name\value pair variables
   * @throws IOException if an IO error occurs
   */
    private Hashtable ReadPackageVariables()
        throws IOException, Exception
    {
    	// Reads entry headers until EOFException and adds each type-1007 entry as name to value; a
    	// later entry with the same name overwrites an earlier one. Returns an empty table when
    	// the package has no variable stream. Other IOExceptions close the stream and propagate.
    	Hashtable table = new Hashtable( 5 );

        DataInputStream dis = m_spf.GetInputStream( "com.novell.application.zenworks.services.spf.SoftwarePackageFile",
            1007, "CMF" );

        if( dis != null )
        {
	        try
	        {
	            Entry entry = new Entry();
	
	            Entry.VerifyStream(dis);
	
	            for(;;)
	            {
	                entry.ReadHeader(dis);
	
	                switch( entry.GetType() )
	                {
	                    case 1007:
	                    {
	                        VariableEntry ve = new VariableEntry(entry);
	                        ve.Read(dis, m_spf.isVersion2());
	
	                        table.put( ve.m_Name, ve.m_Value );
	                        
	                        break;
	                    }
	                }
	            }
	        }
	        catch( EOFException eof )
	        {
	        	m_spf.CloseInputStream( dis );
	        }
	        catch( IOException ioe )
	        {
	            m_spf.CloseInputStream( dis );
	            throw ioe;
	        }
        }

        return( table );
    }

  /**
   * Cleans up rollback files.
   */
    private void CleanupRollback( String szFileName )
    {
        // A trailing separator is removed before the folder is deleted; for example, "/rb/pkg/"
        // becomes "/rb/pkg". Any failure only warns, so cleanup problems never fail a package.
        try
        {
        	String szPath;
        	
        	if( !szFileName.endsWith(File.separator) )
        	{
        		szPath = szFileName;
        	}
        	else
        	{
	            int end = szFileName.lastIndexOf( File.separator );
								
				szPath = szFileName.substring( 0, end );
        	}
        	
        	File node = new File( szPath );
        	
			if( node.exists() )
			{
				DeleteTree( node );
			}
			else
			{
				Console.Output("File does not exist: " + szPath, Console.LEVEL_INFORMATION);
			}
        }
        catch( Exception e )
        {
            Console.Output( "WARNING - Unable to cleanup rollback folder : " + szFileName, Console.LEVEL_WARNING);
            Console.OutputStackTrace( e );
        }
    }

    /**
     * Deletes depth-first and removes the node itself last. The first file that cannot be deleted
     * throws, leaving that file and everything not yet visited in place.
     */
    private void DeleteTree( File node )
        throws Exception
    {
        File file;
        String[] files;

        if( (files = node.list()) != null )
        {
            for( int i = 0; i < files.length; i++ )
            {
                file = new File( node.getPath() + File.separator + files[i] );
                if( file.isDirectory() )
                {
                    DeleteTree(file);
                }
                else if( !file.delete() )
                {
                    throw new Exception( "Unable to delete : " + file.getPath() );
                }
                else
                    Console.Output("DelTree deleted file/folder : " + file.getPath(), Console.LEVEL_TRACE_DEVELOPER);
            }
        }

        if( !node.delete() )
            throw new Exception( "Unable to delete : " + node.getPath() );
        else
            Console.Output("Deltree deleted file/folder : " + node.getPath(), Console.LEVEL_TRACE_DEVELOPER);
    }
    
    /**
     * Drops leading slashes and backslashes, then returns the text before the first backslash, or
     * else before the first forward slash, or else the whole string. "\\host\share\dir" gives
     * "host", "/data/apps" gives "data", and "a/b\c" gives "a/b" because backslash is tried first.
     */
    private static String getSharedName( String path )
    {
    	if( path == null )
    		return null;
    	
    	String back = "\\";
    	String forward = "/";
    	int position = -1;

    	// strip off any remote server path and get to the first real path file.
    	for( int x = 0; x < path.length(); x++ )
    	{
    		char c = path.charAt(x);
    		
    		if( c == back.charAt(0) || c == forward.charAt(0) )
    		{
    			position = x;
    			continue;
    		}
    		else
    			break;
    	}
    	
    	if( position != -1 )
    	{
    		path = path.substring( position+1 );
    	}
    			
    	// now finally get the first occurence of the next path separator
        position = path.indexOf( back );
        if( position != -1 && position != 0 )
        {
        	return( path.substring( 0, position ) );
        }
        
        position = path.indexOf( forward );
        if( position != -1 && position != 0 )
        {
        	return( path.substring( 0,position ) );
        }
        
        return (path);
    }
    
    
    /**
     * Prepares NAL variables for the newer agent. It resolves and checks the volume share on
     * Windows or Linux, or normalises it when os.name starts with "NetWare". It then builds a
     * TARGETPATH_NAL entry and a final directory path for each APPLICATIONDN_NAL index. Errors are
     * thrown as VariableProcessorException with a message meant for the user.
     */
    private Hashtable processNewNalCPK(Hashtable sysvars)
	    throws VariableProcessorException, Exception
	{
	  	 boolean serverVolumeVariableMissing = false;
	  	 String finalServerVolume = null;
	  	 String oSname = System.getProperty("os.name");

	  	 //находим close AND Final Server Volume
	  	 if(sysvars.containsKey(SERVER_VOLUME))
		 {
	  		 String serverVolume = (String) sysvars.get(SERVER_VOLUME);
	  		 
	  		 try
	  		 {
	  			// Variable references inside the volume value are expanded from sysvars. An
	  			// undefined reference is rethrown with a message naming the variable.
	  			finalServerVolume = VariableProcessor.ResolveVariablesInString(serverVolume, null, sysvars);				
	  		 }
	  		 catch(VariableProcessorException e )
	  		 {
	  			String temp = "Variable \"" + e.getVariable() + "\" has not been defined. "
	  				               + "Make sure it is defined for this Subscriber server";
	  			Console.Output(temp, Console.LEVEL_ERROR_184);
	  			throw new VariableProcessorException("", temp);
	  		 }
	  		 
	  		 // A volume that resolves to null skips the share checks. On Windows, a
	  		 // ServicesException from GetSharePath means the first path part is not a share.
	  		 if (finalServerVolume == null);
	  		 else if(oSname.startsWith("Windows"))
			 {
	  			 String volume= null;
	  			 boolean isSharedFile = true;
	  			 volume = getSharedName(finalServerVolume);
	  			 
	  			 try
				 {
				 	Services.GetSharePath(null, volume);
				 }
	  			 catch(ServicesException e)
				 {
				 	isSharedFile = false;
				 }
	  			 
	  			
	  			Console.Output("\"" + volume + (isSharedFile?
	  					          "\" is a shared folder on this windows server" : 
	  					          " is not a shared folder on this windows server"), Console.LEVEL_TRACE_DEVELOPER);

	  			if(!isSharedFile)
				{
					// Surrounding percent signs are removed only so the error message names the
					// variable itself.
					if (serverVolume.startsWith(PERCENT) && serverVolume.endsWith(PERCENT))
						serverVolume = serverVolume.substring(1, serverVolume.length() - 1);
					
					String temp = "\"" + volume + "\" in " + "\"" + finalServerVolume + "\"" + " associated with variable \"" 
									   + serverVolume + "\" is not a valid shared folder on this Windows server. "
									   + "To resolve this, check the Destination Volume or Shared Folder settings in the Distribution's properties, "
									   + "or check the variables associated with this Subscriber server";
					Console.Output(temp, Console.LEVEL_ERROR_184);
					throw new VariableProcessorException("", temp);
				}
			 }
	  		 else if(oSname.startsWith("Linux"))
			{
				String volume = null;
				boolean isSharedVolume = false;

				volume = getSharedName(finalServerVolume);
				isSharedVolume = isLinuxShared(volume);

				Console.Output("\"" + volume + (isSharedVolume?"\" is a Samba or NCP share on this Linux server":
										" is not a Samba or NCP shared on this Linux server"), Console.LEVEL_TRACE_DEVELOPER);
					
				if(!isSharedVolume)
				{
					if (serverVolume.startsWith(PERCENT) && serverVolume.endsWith(PERCENT))
						serverVolume = serverVolume.substring(1,serverVolume.length() - 1);
						
					String temp = "\"" + volume + "\" in " + "\"" + finalServerVolume + "\"" + " associated with variable \"" 
								   + serverVolume + "\" is not a valid Samba or NCP share on this Linux server. "
								   + "To resolve this, check the Destination Volume or Shared Folder settings in the Distribution's properties, "
								   + "or check the variables associated with this Subscriber server";
					Console.Output(temp, Console.LEVEL_ERROR_184);
					throw new VariableProcessorException("", temp);
				}
			}
		 
	  		 // Only on NetWare is the resolved, colon-normalised volume written back. Elsewhere
	  		 // SERVERVOLUME_NAL keeps its unresolved form for the later substitution of target
	  		 // paths.
	  		 if( oSname.startsWith("NetWare") )
			 {
	  			finalServerVolume = fixVolumeForNetware(finalServerVolume);
	  		 	sysvars.put(SERVER_VOLUME, finalServerVolume);
	  		 }
		 }
	  	
	  	else
	  		serverVolumeVariableMissing = true;
	  	
	  	// Indices are read from 0 upward and stop at the first missing APPLICATIONDN_NAL; with
	  	// keys 0, 1 and 3, only 0 and 1 are handled.
	  	sourecDirectoryPathTable = new Hashtable();
	  	 int i = 0;
	  	 
	  	 String targetPath = null;
	  	 String sourceMapDriveVariable = null;
	  	 String finalDirectoryPath = null;
	  	 String tempDirectoryPath = null;
	  	 String sourcePathMapDrive = null;
	  	 
	  	 while(true)
	  	 {
	  		 String applicationeDN = (String) sysvars.get(APPLICATION_DN + i + "");
	  		 if(applicationeDN == null)
	  			 break;

	  		 //если нет Volume, поэтому может быть \SOURCE_PATH_MAP_DRIVE%*\\..
	  		 if (serverVolumeVariableMissing)
			 {
	  			 sourcePathMapDrive = (String)sysvars.get(SOURCE_PATH_MAP_DRIVE + i + "");
	  			 if (sourcePathMapDrive != null)
				 {
	  				 sourceMapDriveVariable = sourcePathMapDrive;
	  				 
	  				 if(!sourcePathMapDrive.equals(NULL_TARGET_PATH))
					 {
						 // Copies a differently cased or shortened variable under the exact
						 // map-drive name, so the lookup on the next line can find it.
						 addRealMapDriveVariable(sysvars, sourcePathMapDrive);
						 String sourcePathMapDriveClear = (String) sysvars.get(sourcePathMapDrive);
						 
						 if (sourcePathMapDriveClear == null)
						 {
							 String temp = "Map drive variable " + sourcePathMapDrive + " has not been defined. "
								               + "Make sure it is defined for this Subscriber server";
		  					 Console.Output( temp, Console.LEVEL_ERROR_184);
							 throw new VariableProcessorException("", temp);
						 }
						 // так как имеем map drive нужно проверить его
						 if(oSname.startsWith("Windows"))
						 {
					  		 String volume= null;
					  		 boolean isSharedFile = true;
							 volume = getSharedName(sourcePathMapDriveClear);
							
							 try
							 {
								 Services.GetSharePath(null, volume);
							 }
							 catch(ServicesException e)
							 {
								 isSharedFile = false;
							 }
								 
							 Console.Output("\"" + volume + (isSharedFile?
									              "\" is a shared folder on this windows server" : 
									              " is not a shared folder on this windows server"), Console.LEVEL_TRACE_DEVELOPER);
								
							 if(!isSharedFile)
							 {
								 String temp = "\"" + volume + "\" in " + "\"" + sourcePathMapDriveClear + "\"" + " associated with map drive variable \"" 
						                   + sourcePathMapDrive + "\" is not a valid shared folder on this Windows server. "
										   + "To resolve this, check the variables associated with this Subscriber server and correct the problem";
								 Console.Output( temp, Console.LEVEL_ERROR_184);
									
								 throw new VariableProcessorException("", temp);
							 }
						 }
						 else if(oSname.startsWith("Linux"))
						{
							String volume = null;
							boolean isSharedVolume = false;

					 		volume = getSharedName(sourcePathMapDriveClear);
					 		
					 		isSharedVolume = isLinuxShared(volume);
					 		Console.Output("\"" + volume + (isSharedVolume?"\" is a Samba or NCP share on this linux server":" is not a Samba or NCP share on this linux server"), Console.LEVEL_TRACE_DEVELOPER);
							 	
					 		if(!isSharedVolume)
					 		{
								String temp = "\"" + volume + "\" in " + "\"" + sourcePathMapDriveClear + "\"" + " associated with map drive variable \"" 
												   + sourcePathMapDrive + "\" is not a valid Samba or NCP share on this Linux server. "
												   + "To resolve this, check the variables associated with this Subscriber server and correct the problem";
								Console.Output( temp, Console.LEVEL_ERROR_184);
								throw new VariableProcessorException("", temp);
					 		}
						}
					}
		  			// For map drive "M:" at index 0 this gives "%M:%\%DIRECTORYPATH_NAL0%", to be
		  			// expanded later like other variables.
		  			targetPath = new String(PERCENT+ sourceMapDriveVariable + PERCENT + "\\" + PERCENT + DIRECTORY_PATH + i + PERCENT);
		  			sysvars.put(TARGET_PATH + i + "", targetPath);
		     	}
	  		 }
	  		 else
			 {
	  			// With a volume variable present, index 0 gives
	  			// "%SERVERVOLUME_NAL%\%DIRECTORYPATH_NAL0%".
	  			targetPath = new String(PERCENT + SERVER_VOLUME + PERCENT 
						+ "\\" + PERCENT + DIRECTORY_PATH + i + PERCENT);
	  			sysvars.put(TARGET_PATH + i + "", targetPath);
			}
	  		 
	  		 
	  		 // A missing directory, or one equal to "NULL" in any case, maps to "NULL". Otherwise
	  		 // the directory is joined to the resolved volume with a backslash, or to the map
	  		 // drive. A map-drive name that has no ':' at index 1 and no leading '%' is wrapped
	  		 // first, so "MAPDRV" with "apps" gives "%MAPDRV%\apps".
	  		 tempDirectoryPath = (String)sysvars.get(DIRECTORY_PATH + i);
	  		 if(tempDirectoryPath != null && !tempDirectoryPath.equalsIgnoreCase(NULL_TARGET_PATH))
			 {
				if( !serverVolumeVariableMissing )
					finalDirectoryPath = finalServerVolume + "\\" +tempDirectoryPath;
				else if (sourcePathMapDrive != null)
				{
					// если Volume переменная пропала добавляем % то места с которых начинается имя driveMap
					if (sourceMapDriveVariable.indexOf(":")!= 1 && sourceMapDriveVariable.indexOf("%")!= 0)
						sourceMapDriveVariable = PERCENT + sourceMapDriveVariable +PERCENT+ "\\";
					finalDirectoryPath = sourceMapDriveVariable +tempDirectoryPath;
				}
				else
					finalDirectoryPath = tempDirectoryPath;
			 }
			else
			{
				finalDirectoryPath = NULL_TARGET_PATH;
			}
		   
	  		sourecDirectoryPathTable.put(applicationeDN, finalDirectoryPath);
	  		 i++;
	  	 }
	  	 
	 	return sysvars;
	 }
	
    /**
     * Matches the trimmed, upper-cased name against the share names from getLinuxSharedNames,
     * which are stored upper-case. Configuration read errors propagate as exceptions.
     */
    public static boolean isLinuxShared(String volume) throws Exception
    {

    	Hashtable table = getLinuxSharedNames();
    	boolean sharedFile = false;
    	
    	if(table.containsKey(volume.trim().toUpperCase().trim().toUpperCase()))
		{
			sharedFile = true;
		}
    		
		return sharedFile;
	}
    
    /**
     * Collects upper-cased share names with their paths from smb.conf and then from ncpserv.conf.
     * A missing smb.conf throws. A missing ncpserv.conf returns the Samba shares alone.
     */
    public static Hashtable getLinuxSharedNames() throws Exception
    {
    	Hashtable linuxSharedNames = new Hashtable();
    	
    	try //getting Samba Shares
    	{
    		File sambaFile = new File("/etc/samba/","smb.conf");
    		FileInputStream sambaFileFIS = new FileInputStream(sambaFile);
    		BufferedReader sambaFileFISBR = new BufferedReader(new InputStreamReader(sambaFileFIS));
    		String sambaEntry = sambaFileFISBR.readLine();
    		String VOLUME_NAME = "";
    		String VOLUME_PATH = "";
    		boolean SHARE_FLAG = false;
    		boolean LINUX_FLAG = false;
    		
    		while(sambaEntry != null)
    		{
    			String temp = sambaEntry.trim();
    			SHARE_FLAG = false;
    			
    			if (temp.startsWith("["))
    			{
    				int IPO = temp.indexOf("]");
    				LINUX_FLAG = false;
    				
    				// A section header is taken only when ']' sits at index 3 or later, so "[ab]"
    				// is accepted and "[a]" is not. The following lines are then scanned for that
    				// section's path.
    				if (IPO > 2)
    				{
    					LINUX_FLAG = true;
    					VOLUME_NAME = temp.substring(1,IPO).trim().toUpperCase();
    					temp = sambaFileFISBR.readLine(); //get the next Line
    				}
    				
    				while (temp != null && LINUX_FLAG)
    				{
    					String temp1 = temp.trim();
    					
    					if(temp1.toUpperCase().startsWith("PATH"))
    					{
    						int IPO1 = temp1.indexOf("=");
    						
    						// A path line must have '=' after index 3. A value ending in a
    						// backslash is joined with the next line, and one pair of surrounding
    						// quotes is removed.
    						if (IPO1 > 3)
    						{
    							VOLUME_PATH = temp1.substring(IPO1+1).trim();
    							
    							while (VOLUME_PATH.endsWith("\\"))
    							{
    								VOLUME_PATH = VOLUME_PATH.substring(0,VOLUME_PATH.length() - 1).trim();
    								String nextLine = sambaFileFISBR.readLine();
    								
    								if (nextLine != null)
    								{
    									VOLUME_PATH = VOLUME_PATH + nextLine.trim();
    								}
    							}
    							
    							if(VOLUME_PATH.startsWith("\"") == true)
    							{
    								VOLUME_PATH = VOLUME_PATH.substring(1,VOLUME_PATH.length());
    							}
    							if(VOLUME_PATH.endsWith("\"") == true)
    							{
    								VOLUME_PATH = VOLUME_PATH.substring(0,VOLUME_PATH.length() - 1);
    							}
    							LINUX_FLAG = false;
    							SHARE_FLAG = true;
    						}
    					}
    					else if (temp1.startsWith("["))
    					{
    						LINUX_FLAG = false;
    						int IPO2 = temp1.indexOf("]");
    						
    						if (IPO2 > 2)
    						{
    							VOLUME_NAME = temp1.substring(1,IPO2).trim().toUpperCase();
    							LINUX_FLAG = true;
    						}
    					}
    					
    					if (SHARE_FLAG) //add to the table
    					{
    						SHARE_FLAG = false;
    						linuxSharedNames.put(VOLUME_NAME,VOLUME_PATH);
    					}
    					
    					temp = sambaFileFISBR.readLine();
    				}
    			}

				sambaEntry = sambaFileFISBR.readLine();
    		}
    	}
		catch (FileNotFoundException e)
		{
			String temp = "Could not read or find the /etc/samba/smb.conf file.";
			Console.Output(temp, Console.LEVEL_ERROR_184);
			throw new Exception(temp);
		}
		catch(IOException e)
		{
			String temp = "Could not read file entry from /etc/samba/smb.conf file.";
			Console.Output(temp, Console.LEVEL_ERROR_184);
			throw new Exception(temp);
		}
		
		try //getting aNCP Shares
    	{
    		
    		File ncpFile = new File("/etc/opt/novell/","ncpserv.conf");
    		
    		if (!ncpFile.exists())
    		{
    			return linuxSharedNames;
    		}
    		
    		FileInputStream ncpFileFIS = new FileInputStream(ncpFile);
    		BufferedReader ncpFileFISBR = new BufferedReader(new InputStreamReader(ncpFileFIS));
    		String ncpEntry = ncpFileFISBR.readLine();
    		String VOLUME_NAME = "";
    		String VOLUME_PATH = "";
    		boolean SHARE_FLAG = false;
    		
    		while(ncpEntry != null)
    		{
    			String temp = ncpEntry.trim();
    			SHARE_FLAG = false;
    			
    			if (temp.startsWith("VOLUME"))
    			{
    				int IPO = temp.indexOf("/");
    				
    				// Expects lines like "VOLUME DATA /media/DATA": the text from index 7 up to
    				// the first '/' becomes the name "DATA", and the rest, from '/', becomes the
    				// path.
    				if (IPO > 7)
    				{
    					SHARE_FLAG = true;
    					VOLUME_NAME = temp.substring(7,IPO).trim().toUpperCase();
    					VOLUME_PATH = temp.substring(IPO);
    							
    					if(VOLUME_PATH.startsWith("\"") == true)
    					{
    						VOLUME_PATH = VOLUME_PATH.substring(1,VOLUME_PATH.length());
    					}
    					if(VOLUME_PATH.endsWith("\"") == true)
    					{
    						VOLUME_PATH = VOLUME_PATH.substring(0,VOLUME_PATH.length() - 1);
    					}
    				}
    			}
    			if (SHARE_FLAG)
    			{
    				SHARE_FLAG = false;
    				linuxSharedNames.put(VOLUME_NAME,VOLUME_PATH);
    			}
    			
    			ncpEntry = ncpFileFISBR.readLine();
    		}
    	}
		catch (FileNotFoundException e)
		{
			String temp = "Could not read or find the /etc/opt/novell/ncpserv.conf file.";
			Console.Output(temp, Console.LEVEL_ERROR_184);
			throw new Exception(temp);
		}
		catch(IOException e)
		{
			String temp = "Could not read file entry from /etc/opt/novell/ncpserv.conf file.";
			Console.Output(temp, Console.LEVEL_ERROR_184);
			throw new Exception(temp);
		}
		
		return linuxSharedNames;
	}
    
    /**
     * Tries keys in a fixed order: the exact name (left unchanged), then upper and lower case,
     * then the first two characters as given, upper and lower, then the first character likewise.
     * The first hit is copied under the exact name. With no hit the table is unchanged, and the
     * caller reports the variable as undefined. The name needs at least two characters for
     * substring(0,2).
     */
    public static void addRealMapDriveVariable(Hashtable sysvars, String sourcePathMapDrive)
    {
	   	
	   	if (sysvars.containsKey(sourcePathMapDrive))
	   	{
	   		 return;
	   	}
	   	
	   	String mapWithUpper = sourcePathMapDrive.toUpperCase();
	    if(sysvars.containsKey(mapWithUpper))
	   	{
	   		 sysvars.put(sourcePathMapDrive, sysvars.get(mapWithUpper));
	   		 return;
	   	}
	   	
	   	String mapWithlower = sourcePathMapDrive.toLowerCase();
	    if(sysvars.containsKey(mapWithlower))
	   	{
	   		 sysvars.put(sourcePathMapDrive, sysvars.get(mapWithlower));
	   		 return;
	   	}
	    
	   	String mapPrefix = sourcePathMapDrive.substring(0,2);
	   	if (sysvars.containsKey(mapPrefix))
	   	{
	   		 sysvars.put(sourcePathMapDrive, sysvars.get(mapPrefix));
	   		 return;
	   	}
	   	
	   	String temp1 = mapPrefix.toUpperCase();
	   	if (sysvars.containsKey(temp1))
	   	{
	   		 sysvars.put(sourcePathMapDrive, sysvars.get(temp1));
	   		 return;
	   	}
	   			
	   	temp1 = temp1.toLowerCase();
	   	if (sysvars.containsKey(temp1))
	   	{
	   		 sysvars.put(sourcePathMapDrive, sysvars.get(temp1));
	   		 return;
	   	}
	   	temp1 = sourcePathMapDrive.substring(0,1);
	   	if (sysvars.containsKey(temp1))
	   	{
	   		 sysvars.put(sourcePathMapDrive, sysvars.get(temp1));
	   		 return;
	   	}
	   	temp1 = temp1.toUpperCase();
	   	if (sysvars.containsKey(temp1))
	   	{
	   		 sysvars.put(sourcePathMapDrive, sysvars.get(temp1));
	   		 return;
	   	}
	   	temp1 = temp1.toLowerCase();
	   	if (sysvars.containsKey(temp1))
	   	{
	   		 sysvars.put(sourcePathMapDrive, sysvars.get(temp1));
	   		 return;
	   	}
	   	}
       	
    public Hashtable getSourceDirectoryPathTable()
   	{
   		return sourecDirectoryPathTable;
   	}
    
    /**
     * Only the first ':' counts. "sys:apps" is returned unchanged, while "sys" becomes "sys:" and
     * "sys\apps" becomes "sys:\apps".
     */
    private String fixVolumeForNetware(String volume)
	{
		int index = -1;
		
		// We are going to make sure that volume option sent in is 'valid'
		index = volume.indexOf(":");
		
		// we don't have a : in our string. is there a \?
		if( index == -1 )
		{
			index = volume.indexOf("\\");
			
			// there is no : or \. append the : to the volume value. (sys)
			if( index == -1 )
			{
				volume += ":";
			}
			// there is \. insert the : before it
			// sys\apps -> sys:\apps
			else
			{
				volume = new String( volume.substring( 0, index ) + ":" + volume.substring( index ) );
			}
		}
		else
		{
			// there is a : already. if the volume ends with :\
			// the trailing \ is removed (sys:\ -> sys:)
			if( index == (volume.length() -2) && volume.substring(index+1).equalsIgnoreCase("\\") )
			{
				volume = volume.substring(0,index+1);
			}
		}
		
		return volume;
	}

    /**
     * Expects variables keyed "0", "1" and so on, read until the first gap, with each value
     * holding "location+name+value". A value with fewer than three '+'-separated tokens throws.
     * Returns a new table holding only SERVERVOLUME, DIRECTORYPATH and TARGET_PATH for the closest
     * location, and stores that directory in m_sourceDirectoryPath.
     */
    private Hashtable processNalCPK(Hashtable sysvars)
        throws Exception
    {
        String entry = "";
        String lastLocation = "";
        int i = 0;
        Hashtable volumes = new Hashtable();
        Hashtable directoryPaths = new Hashtable();
        Vector locations = new Vector();

        if (sysvars.isEmpty())
        {
            Console.Output("No variables found in package- processing NAL failed", Console.LEVEL_ERROR_184);
            throw new Exception("No variables found in package- processing NAL failed");
        }

        // each numbered variable holds "location+name+value"
        while (entry != null)
        {
            entry = (String) sysvars.get(String.valueOf(i));
            if (entry == null)
                break;

            StringTokenizer tokenizer = new StringTokenizer(entry, "+");
            String location = tokenizer.nextToken();
            String name = tokenizer.nextToken();
            String value = tokenizer.nextToken();

            // Only consecutive repeats are merged, compared without regard to case, so locations
            // A, A, B, A give the list A, B, A.
            if (!location.equalsIgnoreCase(lastLocation))
                locations.addElement(location);
            lastLocation = location;

            // Volume values are keyed by location plus full name; for example,
            // "L1+SERVERVOLUME0+SYS:" is stored under "L1SERVERVOLUME0". For DIRECTORYPATH the
            // last value seen for a location wins.
            if (name.indexOf("SERVERVOLUME") != -1)
                volumes.put(location + name, value);

            if (name.equalsIgnoreCase("DIRECTORYPATH"))
                directoryPaths.put(location, value);

            i++;
        }

        int size = locations.size();
        if (size == 0)
        {
            Console.Output("No locations found- processing NAL files failed", Console.LEVEL_ERROR_184);
            throw new Exception("No locations found- processing NAL files failed");
        }

        String[] locationNames = new String[size];
        Enumeration enumeration = locations.elements();
        int index = 0;
        while (enumeration.hasMoreElements())
        {
            locationNames[index] = enumeration.nextElement().toString();
            index++;
        }

        String[] closestLocation = ClosestLocation.getClosestLocation(m_subScriberDN, locationNames);
        if (closestLocation == null)
        {
            Console.Output("Could not determine the closest location. ", Console.LEVEL_ERROR_184);
            throw new Exception("Could not determine the closest location.");
        }

        // Only the first location ClosestLocation returns is used.
        String location = closestLocation[0];
        String volumeKey = new String(location + "SERVERVOLUME");

        Hashtable nalVariables = new Hashtable();
        nalVariables.put("SERVERVOLUME", getVolumeFromTable(volumeKey, volumes, null));

        m_sourceDirectoryPath = (String) directoryPaths.get(location);
        nalVariables.put("DIRECTORYPATH", m_sourceDirectoryPath);

        // TARGET_PATH on Windows joins volume and directory with a backslash; on other systems it
        // puts ':' between them, in the volume-colon form.
        if (System.getProperty("os.name").startsWith("Windows"))
            nalVariables.put("TARGET_PATH", "%SERVERVOLUME%\\%DIRECTORYPATH%");
        else
            nalVariables.put("TARGET_PATH", "%SERVERVOLUME%:\\%DIRECTORYPATH%");

        return nalVariables;
    }

    /**
     * With no candidates given, it gathers volumeKey0, volumeKey1 and so on up to the table size,
     * stopping at the first gap. It returns the first candidate that exists on this server.
     * Candidates that raise ServicesException are skipped, and if none is found it throws with an
     * OS-specific message.
     */
    private String getVolumeFromTable(String volumeKey, Hashtable volumes, Vector candidates)
        throws Exception
    {
        String volumeName = null;

        if (candidates == null)
        {
            volumeName = "";
            int size = volumes.size();
            candidates = new Vector();

            for (int i = 0; i < size; i++)
            {
                volumeName = (String) volumes.get(volumeKey + i);
                if (volumeName == null)
                    break;
                candidates.addElement(volumeName);
            }
        }

        String os = System.getProperty("os.name");
        boolean found = false;
        Enumeration enumeration = candidates.elements();

        // take the first volume or shared name that exists on this server
        while (!found && enumeration.hasMoreElements())
        {
            try
            {
                volumeName = enumeration.nextElement().toString();
                // A trailing ':' is removed, so "SYS:" is checked as "SYS" and, on NetWare,
                // returned as "SYS".
                if (volumeName.endsWith(":"))
                    volumeName = new String(volumeName.substring(0, volumeName.length() - 1));

                if (os.startsWith("NetWare"))
                {
                    Console.Output("Volume = " + volumeName, Console.LEVEL_TRACE_DEVELOPER);
                    Services.GetVolumeSize(volumeName);
                    found = true;
                    Console.Output("Volume does exist = " + found, Console.LEVEL_TRACE_DEVELOPER);
                }
                else
                {
                    Console.Output("Shared Name = " + volumeName, Console.LEVEL_TRACE_DEVELOPER);
                    int sharedState = Services.IsSharedName(volumeName);
                    Console.Output("Is this a shared name = " + sharedState, Console.LEVEL_TRACE_DEVELOPER);

                    // A state of 0 from IsSharedName counts as shared. The name is then turned
                    // into a UNC path; for example, "APPS" on computer HOST becomes "\\HOST\APPS".
                    if (sharedState == 0)
                    {
                        found = true;
                        String computerPath;
                        try
                        {
                            computerPath = "\\\\" + Services.GetComputerName();
                        }
                        catch (ServicesException e)
                        {
                            // This is a plain Exception rather than a ServicesException, so it
                            // ends the whole search instead of moving to the next candidate.
                            throw new Exception("Could not obtain computer's name.");
                        }

                        if (volumeName.startsWith("\\"))
                            volumeName = computerPath + volumeName;
                        else
                            volumeName = computerPath + "\\" + volumeName;
                    }
                }
            }
            catch (ServicesException e)
            {
                Console.Output("Volume does exist = " + found, Console.LEVEL_TRACE_DEVELOPER);
            }
        }

        if (found && volumeName != null)
            return volumeName;

        if (os.startsWith("NetWare"))
        {
            Console.Output("No volume found- processing Nal failed ", Console.LEVEL_ERROR_184);
            throw new Exception("No volume found- processing NAL failed");
        }

        Console.Output("No Shared Directory found- processing Nal failed ", Console.LEVEL_ERROR_184);
        throw new Exception("No Shared Directory found- processing NAL failed");
    }

    public IdentificationEntry getIdentificationEntry()
    {
        // Null until Process has read the identification; after a retry it describes the rollback
        // package.
        return m_identEntry;
    }

    public Hashtable getFileEntriesTable()
    {
        return m_fileEntriesTable;
    }

    public String getSourceDirectoryPath()
    {
        // Set only by processNalCPK, and it may be null when the chosen location has no
        // DIRECTORYPATH.
        return m_sourceDirectoryPath;
    }

    public String getSourceVolume()
    {
        return volume;
    }

  /**
   *  Standalone entry point that processes a package.
   *  @param args [0]-- path of the CPK 
   *              [1]-- log level,
   *              followed by variable name and value pairs.
   *                 
   */
  public static void main( String [] args )
  {
     // The log file path depends on os.name. On any other OS no file log is set up, and early
     // errors go only to standard error.
     String logFileName = null;
     String os = (System.getProperties()).getProperty("os.name");
     
     if(os.startsWith("NetWare"))
		logFileName = "sys:\\tmp\\standalone.log";
	 else if(os.startsWith("Windows"))
	    logFileName = "c:\\temp\\standalone.log";
	 else if(os.startsWith("Linux"))
		logFileName = "/usr/tmp/standalone.log";
	 else 
		System.out.println("The current OS (" + os + ") is not currently supported. No log will be created.");
	   
    PackageProcessor packageProcessor = null;
    
    File pathToFile = new File(args[0]);
 	if (pathToFile.exists() == false)
 	{
		writeMessageAndDoCleanup(("ERROR: " + args[0] + " doesn't exist"), 
			                     logFileName);
 		return;
 	}
    
 	// The level must parse and lie between 0 and 6000 inclusive, or the run stops before the
 	// console is set up.
 	int logLevelOfConsole = 6000;
 	try
 	{
		logLevelOfConsole = Integer.parseInt(args[1]);
		if (logLevelOfConsole < 0 ||
			logLevelOfConsole > 6000)
		{
			writeMessageAndDoCleanup(("ERROR: " + args[1] + " is not a valid integer between 0 and 6" ), 
				                     logFileName);
			return;
		}
	}
	catch (NumberFormatException nfe)
	{
		writeMessageAndDoCleanup(("ERROR: " + args[1] + " is not a valid integer between 0 and 6" ), 
				                 logFileName);
		return;
	}
 	
 	// After the path and level, arguments must come in name-value pairs; for example, five
 	// arguments leave three, which is odd, and are rejected.
 	if ((args.length - 2) % 2 != 0)
 	{
 		writeMessageAndDoCleanup(("ERROR: please always type a variable name followed by its value"), 
 				                 logFileName);
 		return;
 	}
 	
	try
	{
		// put all variables from the command line into a byte buffer
		byte[] bs;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		
		// Each pair is written as the triple that Process reads back: name, value and an empty
		// third string.
		for (int i = 2; i < args.length; i += 2)
		{
			// first write out the variable
			String temp = args[i];

			// writeUTF writes the length and bytes in the form that readUTF expects.
			dos.writeUTF(temp);
			
			// then write out the value
			temp = args[i+1];
			dos.writeUTF(temp);
			
			temp = ""; // always write an empty string as the third field
			dos.writeUTF(temp);
		}

		// send this back as a byte[]
		bs = baos.toByteArray();
		
		baos.close();
		dos.close();
		
		// now process the package using given user variables
		Console.init( "Standalone Processor" );
	    Console.Output("Successfully initialized console.", Console.LEVEL_TRACE_CUSTOMER, null );
		
		// only set up file logging if you know the filename.
	    if( logFileName != null )
		    Console.SetLogFile(logFileName, logLevelOfConsole, 10, true);
	    
		// A null rollback directory and null facilitator mean no backup, no package log entries
		// and no reboot event. The variable table is set up before Process runs.
		packageProcessor = new PackageProcessor(args[0], null, null);
		packageProcessor.SetVariables(bs);
		Facilitator.SetupVariableTable();
	    
		packageProcessor.Process();
		Console.Release();
	}
	catch (PackageProcessorException pe)
	{
		Console.Release();
		pe.printStackTrace();
		System.out.println(" Exception id = " + pe.m_id);
		System.out.println(" Exception msg = " + pe.m_msg);
	}
	catch (Exception e)
	{
		Console.Release();
		e.printStackTrace();
	}
  }

  /**
   *  Copies the remaining content of the reader into the writer and closes the reader.
   *  @param console reader to copy from.
   *  @param tempFile writer to copy to.
   *                 
   */
  private static void CopyRestOfFile(BufferedReader console, BufferedWriter tempFile)
  	throws IOException  
  {
  	// Copies in 4096-character blocks until read returns -1. It flushes the writer but leaves it
  	// open, and closes only the reader.
  	int stringLength = 1;
  	char buffer[] = new char[4096];
  	
  	while (stringLength > 0)
	{
		stringLength = console.read(buffer,0,buffer.length);
		if (stringLength > 0)
			tempFile.write(buffer, 0, stringLength);
	} 
	
	tempFile.flush();
	console.close();
  }
  
  /**
   *  Writes a time-stamped error message to standard error and to the log file,
   *  keeping the previous content of the log.
   *  @param message message to write.
   *  @param logFileName path of the log file.
   *                 
   */
  private static void writeMessageAndDoCleanup(String message, String logFileName)
  { 
 	// Without a log file name, the message goes to standard error with no timestamp. Otherwise the
 	// old log is copied into tmp.log in the same folder, the timestamped message is added, and
 	// finalCleanup swaps the copy in as the log.
 	BufferedWriter tempFile = null;
 	if (logFileName == null)
 	{
 		System.err.print(message);
 		return;
 	}
 	File workingDirectory = (new File(logFileName)).getParentFile();
    File oldLog = new File(logFileName);
 	File temp = new File(workingDirectory, "tmp.log");
 	
 	if (temp.exists() == true) 
		temp.delete();
	
 	try
 	{	
 		tempFile = new BufferedWriter(new FileWriter(temp));
	  	if (oldLog.exists())
	  	{
			BufferedReader console = new BufferedReader(new FileReader(oldLog));
			CopyRestOfFile(console, tempFile);
	  	}		
 	}
 	catch (IOException Caught){}
 	Date date = new Date();
 	// Pattern "yyyy.MM.dd HH:mm:ss " ends with a space, which separates the timestamp from the
 	// message.
 	DateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss ");
 	message = sdf.format(date) + message;
 	System.err.print(message);
 	try
 		{writeErrorMessage(tempFile, message);}
 	catch (IOException Caught){return;}
 	finally
 		{finalCleanup (tempFile, temp, oldLog);}
  }
  
  /**
   *  Writes a message line to the writer.
   *  @param temp writer to write to.
   *  @param message message to write.
   *                 
   */
  private static void writeErrorMessage(BufferedWriter temp, String message)
  	throws IOException 
  {
 	    // Each message is written on its own line and flushed at once, so it lands in the
 	    // temporary file before the rename.
 	    temp.write(message);
  		temp.newLine();
  		temp.flush();
  }
  
  /**
   *  Closes the temporary log and replaces the old log file with it.
   *  @param temp writer of the temporary log.
   *  @param tmp temporary log file.
   *  @param logFileName log file to replace.
   *                 
   */
  private static void finalCleanup (BufferedWriter temp, File tmp, File logFileName)
  {
 	// The old log is deleted before the rename, because File.renameTo may fail when the target
 	// exists on some platforms. A close error is ignored so the swap still happens.
 	try
 	{
 		temp.close();
 	}
 	catch (IOException Caught){}
 	
 	if (logFileName.exists()) 
 		logFileName.delete();
 	if (tmp != null) 
 		tmp.renameTo(logFileName);
  }

}
