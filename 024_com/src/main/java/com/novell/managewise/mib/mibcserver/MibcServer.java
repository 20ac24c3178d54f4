/*
 * CORBA service that compiles MIB files kept in an install-relative pool directory. Clients stage
 * new files in a TEMP directory with copyFile and may queue pool files for dropping with
 * removeFiles. compilerStart then copies the remaining pool files into TEMP, compiles every TEMP
 * file against a database connection, and on success replaces the pool with TEMP and rewrites
 * CompiledMibs.lst. The semaphore field marks a session: the first call made with bLock true
 * claims it and notifies registered browser clients, and compilerStart or a failed copyFile
 * releases it and wakes a waiting stop. cleanedTempDir makes the first call of each session empty
 * TEMP.
 */
package com.novell.managewise.mib.mibcserver;

import com.novell.managewise.mib.compiler.MIBCompiler;
import com.novell.managewise.mib.compiler.ResultsInterface;
import com.novell.managewise.mib.compiler.Utility;
import com.novell.managewise.rbs.RoleServiceforServer;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.IProperties;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import org.omg.CORBA.SystemException;

public class MibcServer extends _MibcInterfaceImplBase
                        implements ManageableService {

    public static ResourceBundle errLabels;
    Vector removeFiles;
    /**
     * Both directory paths are built in the constructor and end with a backslash, so callers
     * append file names directly. They stay null if construction failed.
     */
    String TEMPDIR;
    String POOLDIR;
    RoleServiceforServer rs;
    Connection con;
    public final static int IN_USE = 1;
    public final static int NOT_IN_USE = 2;
    public final static int COMPILATION_ERROR = 3;
    public final static int COMPILATION_SUCCESS = 4;

    /**
     * Holds IN_USE or NOT_IN_USE and starts as NOT_IN_USE (2). It is read and claimed inside
     * synchronized blocks.
     */
    public int semaphore = 2;
    /**
     * Becomes true once TEMP has been emptied in the current session. compilerStart and a failing
     * copyFile set it back to false.
     */
    private boolean cleanedTempDir = false;
    /**
     * Status passed to the service listener: 2 after start, 1 while stopping, 0 once stopped. Its
     * initial value is 3.
     */
    private static int state = 3;
    
    /**
     * Clients to notify when a session is claimed, keyed by Long. When it is null, notification is
     * skipped.
     */
    public Hashtable browserClients ;
    
    public ClientRegistrationServer crs;
    
    /**
     * Path of the installation properties file. start sets it from args[0] before the constructor
     * reads it.
     */
    public static String INSTALL_FILENAME;
    
    /**
     * Pool and temp paths are INSTALL_PATH_DS plus the bundle's errfilepath plus MIBPool\ or
     * TEMP\. For example, an install path of D:\App gives
     * D:\App\MWServer\MIBCServer\MIBServerPool\MIBPool\. Any exception is swallowed and leaves
     * both paths null.
     */
    public MibcServer(String name) {
		super(name);
        errLabels = Utility.getResourceBundle();
		String errFilePath = ""; 
		removeFiles = new Vector();
		
		rs = RoleServiceforServer.getInstance();
		try {
		    IProperties prop = new IProperties();
            FileInputStream propIn = new FileInputStream(INSTALL_FILENAME);
            try { prop.load(propIn); } finally { propIn.close(); }
		    errFilePath = ((Properties) prop).getProperty("INSTALL_PATH_DS");
		    
		    /*Resourcebundle for getting the appropriate file path*/
		    ResourceBundle bundle;	
		    bundle = ResourceBundle.getBundle("com.novell.managewise.mib.mibcserver.MibcServerBundle");
		    String errFilePathvalue = new String(bundle.getString("errfilepath")); 
		    
		    POOLDIR = new StringBuffer(String.valueOf(errFilePath)).append(errFilePathvalue).append("MIBPool\\").toString();
		    TEMPDIR = new StringBuffer(String.valueOf(errFilePath)).append(errFilePathvalue).append("TEMP\\").toString();
		    
		} catch(Exception e) {
		}
    }

	// Get the list of MIBs from MIBPool
    public String[] GetMibList() {
        // Returns the pool entries accepted by FileFilter("mib"). On any failure, or when the
        // directory cannot be listed, it returns an empty array instead of null.
        String mibs[] = null;
        try {
            File mibpool = new File(POOLDIR);
            mibs =  mibpool.list(new FileFilter("mib"));
        } catch (Exception e) {

        }
        if( mibs == null ) {
            mibs = new String[0];
        }
        return mibs;
    }

	/*
	   compiledMIBPool() reads all lines of the file CompiledMibs.lst
	   and returns them to the caller.
	 */

	public String[] compiledMIBPool() {
	// The file is read twice: the first pass counts lines to size the array and the second fills
	// it. updateMIBPool writes three lines per MIB (name, size, date), so the result holds
	// triples. A missing file gives an empty array.
	String c_mibs[] = null;
	BufferedReader bufreader = null;
	int count = 0;
	try {
		File fil1 = new File(POOLDIR, "CompiledMibs.lst");
		bufreader = new BufferedReader(new FileReader(fil1));
		while( bufreader.readLine() != null ) {
			++count;
		}
		bufreader.close();
		c_mibs = new String [count];
		bufreader = new BufferedReader(new FileReader(fil1));
		for( int i = 0; i < count ; i++ ) {
			c_mibs[i] = bufreader.readLine();
		}
		bufreader.close();
	}
	catch (Exception exe) {
	}
	if( c_mibs == null )
		c_mibs = new String[0];
	return c_mibs;
	}


    /*--------- Local helpers ---------------------*/

	void cleanDir(String dirToClean) {
	    // Deletes each entry with a single File.delete and does not recurse into subdirectories.
	    // The directory must exist, because list returns null otherwise and the loop then throws.
	    File todelete = new File(dirToClean);
	    String deletefileList[] = todelete.list();
	    for( int i = 0; i < deletefileList.length; i++ ) {
			// delete the files here;
			File fil = new File(dirToClean, deletefileList[i]);
			fil.delete();
	    }
	}

	/**
	 * Stages every pool file unless its name is queued in removeFiles or TEMP already holds a file
	 * of that name, so an uploaded file replaces its pool copy. Read failures skip that file
	 * silently.
	 */
	void populateTempDir(String filesFromPool[]) {
	    String fileName;
	    for(int i = 0; i < filesFromPool.length; i++ ) {
				if (removeFiles.contains(filesFromPool[i])) continue;
				if (new File(TEMPDIR, filesFromPool[i]).exists()) continue;
				fileName = filesFromPool[i];
				try {
				    BufferedReader fileReader;
				    int byteChar;
				    File fil = new File(POOLDIR, fileName);
				    fileReader = new BufferedReader( new FileReader(fil));
				    // The array is sized by the file's byte length, and the loop stops early at
				    // end of stream.
				    char [] fileData = new char[(int)fil.length()];
				    for( int j = 0; j < fileData.length; j++ ) {
					byteChar = fileReader.read();
					if( byteChar == -1 ) break;
					fileData[j] = (char)byteChar;
				    }
				    fileReader.close();
				    try {
					// Passing false leaves the session semaphore untouched during staging.
					copyFile(fileName,fileData,false);
				    } catch (Exception e) {
				    }
				} catch(Exception exception) {
				}
	    }
	    // Clearing here means a removal list applies to a single compile only.
	    removeFiles.removeAllElements();
	}

	/**
	 * Empties the pool, which also deletes the old CompiledMibs.lst, and moves each TEMP file into
	 * it by renaming. It then sorts the names and writes the new list file.
	 */
	void updateMIBPool() {
	    cleanDir(POOLDIR);
	    File contentOfTemp = new File(TEMPDIR);
	    String poolfileList[] = contentOfTemp.list();

	    for( int i = 0; i < poolfileList.length; i++ ) {
		// update the fileList of the POOL;
		File f = new File(TEMPDIR, poolfileList[i]);
		f.renameTo(new File(POOLDIR, poolfileList[i]));
	    }

	    File fil2;
	    if( poolfileList.length != 0 ) {
				int ag = 0, mtch = 0;
				String temp;
				// Exchange sort, ascending by String.compareTo and therefore case-sensitive. For
				// example, {"b.mib","A.mib","a.mib"} becomes {"A.mib","a.mib","b.mib"}.
				for (int abc = 0; abc < poolfileList.length; abc++) {
					for (int xyz = abc + 1; xyz < poolfileList.length; xyz++) {
						if (poolfileList[abc].compareTo(poolfileList[xyz]) > 0) {
							temp = poolfileList[abc];
							poolfileList[abc] = poolfileList[xyz];
							poolfileList[xyz] = temp;
						}
					}
				}
	    }

	    try {
		fil2 = new File(POOLDIR, "CompiledMibs.lst");
		String fData;
		FileOutputStream compiledMibListFile = new FileOutputStream(fil2);
		PrintStream compiledMibList = new PrintStream (compiledMibListFile);
		SimpleDateFormat formatter = null;
		long sinceEpoch = 0;
		long bytes = 0;
		File cmpfil = null;
		// For each file it writes three lines: the name, the size in bytes read after the move,
		// and the last-modified time in the pattern MMM/dd/yyyy hh:mm aaa of the default locale.
		for( int i = 0; i < poolfileList.length; i++ ) {
		    cmpfil = new File(POOLDIR, poolfileList[i]);
		    fData = cmpfil.getName();
		    bytes = cmpfil.length();
		    sinceEpoch = cmpfil.lastModified();
		    formatter = null;
		    formatter = new SimpleDateFormat ("MMM/dd/yyyy hh:mm aaa");
		    String fDt = formatter.format(new Date(sinceEpoch));
		    compiledMibList.println(fData);
		    compiledMibList.println(bytes);
		    compiledMibList.println(fDt);
		}
		compiledMibList.close();
	    }
	    catch(Exception e) {
	    }
	}
    
    
	/**
	 * With bLock true and another session active, it returns IN_USE (1) without doing anything. It
	 * returns COMPILATION_SUCCESS (4) only when startCompilation returns 0, and COMPILATION_ERROR
	 * (3) otherwise.
	 */
	public int compilerStart (ResultsInterface resi, boolean intergrated,
                              boolean relaxed, boolean bLock,
                              boolean bAllowDuplicateDefinitions) {
		String fileList[];
		boolean needToCompile=true;
		boolean success=false;

		synchronized(this){
			if (bLock){
				if(semaphore==IN_USE){
					return IN_USE;
				} else{
					semaphore = IN_USE;
                    notifyClientsForCompilerStart();
				}
			}
		}
		if(!cleanedTempDir){
			cleanDir(TEMPDIR);
			cleanedTempDir = true;
		}
		// These flags are static fields of Utility, so they configure every later compile in the
		// process until they are set again.
		Utility.trapIntegration = intergrated;
		Utility.asn_1_syntaxRealxation = relaxed;
		Utility.allow_duplicate_definition = bAllowDuplicateDefinitions;
		try {
			// populate the temp dir with the MIBs of the pool
			populateTempDir(GetMibList());
		
			// call the mibc for further action;
			File sourcedir = new File(TEMPDIR);
			fileList = sourcedir.list();
		
			// append the files with full path as a list;
			for(int i=0; i<fileList.length; i++) {
			    // TEMPDIR ends with a separator, so concatenation gives each file's full path.
			    fileList[i] = new StringBuffer(String.valueOf(TEMPDIR)).append(fileList[i]).toString();
			}

			try {
				if (needToCompile){
					MIBCompiler compiler;
			        // A fresh connection is opened for each compile and kept in the con field.
			        con = rs.openMWDatabase();
			        System.out.println(errLabels.getString("DB_Connected"));
				    compiler = new MIBCompiler(con,resi);
                    
                    int compileSuccess = compiler.startCompilation(fileList);
                    compiler=null;
					// Zero means success. On failure TEMP is emptied, so staged uploads are
					// discarded and the pool stays as it was.
					if(compileSuccess==0){
						updateMIBPool();
						System.out.println(errLabels.getString("Compilation_done"));
						success=true;
					} else{
						cleanDir(TEMPDIR);
						System.out.println("Compiltaion is Terminated: Some Error");
					}
				} else{
					System.out.println( " All intact : No need to compile");
				}
			} catch (Exception e ) { 
				System.out.println( errLabels.getString("Exception_oncompilation") );
			}
		} catch (Exception exec) {
			System.out.println( errLabels.getString("Exception_oncompilation") );
		}
		// The next session's first call will empty TEMP again, and the semaphore is released for
		// other callers.
		cleanedTempDir = false;
        semaphore = NOT_IN_USE;
        // Wakes stop, which may be waiting on this monitor for the compile to end.
        synchronized (this) {
            notifyAll();
        }
        if(success) return COMPILATION_SUCCESS;
        else return COMPILATION_ERROR;
	}

	public boolean removeFiles( String fListStg[], boolean bLock){
		// The queue is cleared only after the lock check, so a rejected call keeps the previous
		// queue.

		synchronized(this){
			// Returns false only when bLock is true and a session is already active. A successful
			// call keeps the session claimed, and only compilerStart releases it.
			if (bLock){
				if(semaphore==IN_USE){
					return false;
				} else{
					semaphore = IN_USE;
                    notifyClientsForCompilerStart();
				}
			}
		}

		if(!cleanedTempDir){
			cleanDir(TEMPDIR);
			cleanedTempDir = true;
		}
		removeFiles.removeAllElements();
		// Names are only recorded here. The next compilerStart skips them when staging, so they
		// are not carried into the rebuilt pool.
		for(int i = 0;i<fListStg.length;i++) removeFiles.addElement(fListStg[i]);
		return true;
	}

	/***********************************************************************************/
	/* copyFile() writes the data received from the client into a new file in the     */
	/* "TEMP" directory                                                                */
	/**********************************************************************************/
	public boolean copyFile (String fileName1, char[] fileData1, boolean bLock ) {
		// With bLock true and another session active, it returns false at once.
		synchronized(this){
			if (bLock){
				if(semaphore==IN_USE){
					return false;
				}
				else{
					semaphore = IN_USE;
					notifyClientsForCompilerStart();
				}
			}
		}
		
		if(!cleanedTempDir){
			cleanDir(TEMPDIR);
			cleanedTempDir = true;
		}
		
		try {
			/* OutputstreamWriter is use to create a new file */
			/* and write data to the newely created file */
			File outputFile=new File(new StringBuffer(String.valueOf(TEMPDIR)).append(fileName1).toString());
			// The canonical TEMP path gets a trailing separator so that a sibling directory whose
			// name merely begins with TEMP does not pass the prefix test.
			String tempDirPath = new File(String.valueOf(TEMPDIR)).getCanonicalPath();
			if (!tempDirPath.endsWith(File.separator)) {
				tempDirPath = tempDirPath + File.separator;
			}
			// A name such as ..\x.mib resolves outside TEMP, fails this check and ends in the
			// catch block like any write error.
			if (!outputFile.getCanonicalPath().startsWith(tempDirPath)) {
				throw new IOException("File name does not lie within the temp directory: " + fileName1);
			}
			OutputStreamWriter fileWrite=new FileWriter(outputFile);
			fileWrite.write(fileData1, 0,fileData1.length);
			fileWrite.close();
			// A successful write keeps the session claimed, so further uploads and the compile can
			// follow.
			return true;
		} catch (Exception e ){
			if(Utility.debug)
				System.out.println( "Exception in copying the file from the console to 'temp' dir");
		}
		// Only a failed write reaches this point. It releases the session and wakes stop.
		cleanedTempDir = false;
        semaphore = NOT_IN_USE;
        synchronized (this) {
            notifyAll();
        }
		return false;
	}

    /******************************************************************************************/
    /* getOID2NameTree() returns the contents of the serialized file MIBTree.ser as bytes.   */
    /*******************************************************************************************/

    public byte[] getOID2NameTree() {
        // Builds the same install-relative base path as the constructor, without a subdirectory,
        // and reads MIBTree.ser into an array sized by the file length. Any exception returns a
        // one-byte array instead of null.
        String errFilePath = "";
	byte [] ObjVal = null;
	try {
	    IProperties prop = new IProperties();
            FileInputStream propIn = new FileInputStream(INSTALL_FILENAME);
            try { prop.load(propIn); } finally { propIn.close(); }
	    errFilePath = ((Properties) prop).getProperty("INSTALL_PATH_DS");

	    /*Resourcebundle for getting the appropriate file path*/
	    ResourceBundle bundle;
	    bundle = ResourceBundle.getBundle("com.novell.managewise.mib.mibcserver.MibcServerBundle");
	    String errFilePathvalue = new String(bundle.getString("errfilepath"));

	    errFilePath = new StringBuffer(String.valueOf(errFilePath)).append(errFilePathvalue).toString();
	    errFilePath = new String(errFilePath);

	    File file = new File(new StringBuffer(String.valueOf(errFilePath)).append("MIBTree.ser" ).toString());
	    FileInputStream read=new FileInputStream(file );
	    ObjVal = new byte[(int)file.length()];
	    try { new BufferedInputStream(read).read(ObjVal,0,(int)file.length()); } finally { read.close(); }
	}
	catch (Exception e) {
	    System.out.println( errLabels.getString("Exception_OID"));
	    return new byte[1];
	}
	return ObjVal;
    }

    /* -----------------Manageable Service interface---------------*/

    public void pause(ServiceStatusChangeListener listener) {
    }
    
    /**
     * pause and resume have empty bodies and do not change state.
     */
    public void resume(ServiceStatusChangeListener listener) {
    }
    
    /**
     * Sets state 1, then waits if a compile holds the semaphore. wait releases this monitor, so
     * compilerStart's synchronized notifyAll can run. If no CORBA domain is found it returns with
     * state still 1; otherwise it deregisters both servants and sets state 0.
     */
    public  synchronized void stop(ServiceStatusChangeListener listener) {
		System.out.println( errLabels.getString("MIBC_Stop"));
		state = 1;
		listener.setState(state);
		//wait, if mibcompilation is in progress.
        if(semaphore==IN_USE){
            try{
                 wait();
            }catch(InterruptedException e){
            }
        }
	    CORBADomain domain = CORBADomain.getInstanceForServerDefaultDomain();
			if(domain==null){
				System.out.println( errLabels.getString("Corba_null"));
				return;
			}
			domain.deregisterService (this);
			domain.deregisterService(crs);
        state = 0;
        listener.setState(state);
    }
    
    /**
     * args[0] must be the installation properties path, because the constructor reads it. It
     * registers this server and a ClientRegistrationServer under fixed names and sets state 2. On
     * any exception it returns null.
     */
    public static ManageableService start(ServiceStatusChangeListener listener, String[] args) {
		MibcServer server = null;
		INSTALL_FILENAME = args[0];
		Utility.getResourceBundle();
		try {
	    CORBADomain domain = CORBADomain.getInstanceForServerDefaultDomain();
	    String[] names = {"MibcServer","ClientRegistrationServer"};
	    server = new MibcServer(names[0]);
	    domain.registerService (MibcInterfaceHelper.id (), names[0], server);
        server.crs = new ClientRegistrationServer(names[1],server);
            domain.registerService (ClientRegistrationInterfaceHelper.id(), names[1], server.crs);
	    System.out.println( errLabels.getString("Server_ready"));
	    state = 2;
	    listener.setState(state); 
		} catch (Exception ex){
			System.out.println( errLabels.getString("Exception_Start"));
			server = null;
		}
		return(ManageableService)server;
    }
    
    /**
     * Calls each registered browser client and removes any whose call throws a CORBA
     * SystemException, so unreachable clients are not notified again.
     */
    public void notifyClientsForCompilerStart() {
        if(browserClients == null) return;
        Enumeration keys = browserClients.keys();
        while(keys.hasMoreElements()) {
            Long key = (Long) keys.nextElement();
            BrowserClientInterface client = (BrowserClientInterface) browserClients.get(key);
            try {
                client.displayMessageOnCompilerStart();
            } catch (SystemException e) {
                System.out.println( errLabels.getString("Remove_MIBBClient"));
                browserClients.remove(key);
            }
        }
    }
}
