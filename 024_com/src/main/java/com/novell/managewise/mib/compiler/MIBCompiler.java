/*
 * Compiles a set of MIB files into one symbol table and OID tree, then writes the results to the
 * database and trap stores. Each constructor builds the same error handler, with two listeners,
 * and the same symbol table and empty trap list; the database object is opened only when
 * Utility.dbIntegration is set. startCompilation loads the standard OID skeleton and base types
 * into the symbol table first, then parses and links the files, then writes the tree and traps,
 * and finally rebuilds the OID-to-name data. The trap list is shared state: each parser fills it,
 * and the trap loops and the OID-to-name rebuild read it afterwards. main turns command-line flags
 * into Utility statics, reads a list of module names and calls startCompilation.
 */
package com.novell.managewise.mib.compiler;

import com.novell.managewise.mib.db.MIBDBTrap;
import com.novell.managewise.mib.db.MIBDBTreeNode;
import com.novell.managewise.mib.db.MIBTextualData;
import com.novell.managewise.mib.db.OracleDb;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.sql.Connection;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Implements SDConsts and StdMIBType, so their constants can be used without a prefix; an instance
 * is meant for one startCompilation run, since that run seeds the shared symbol table.
 */
public class MIBCompiler implements SDConsts, StdMIBType {

    SDEntry  symbolDefManager;
    /**
     * Created in each constructor with errHandler. MIBPrimeTree and MIBPrimeTypes seed it, every
     * parser adds to it, and SDFlush links it once all files have parsed.
     */
    MIBSymbolTable symbolTable;
    MIBCErrorHandler errHandler;
    /**
     * Holds MIBDBTrap objects that the parsers add across all files. startCompilation fills in
     * their trapOID values, and makeNewOID2NameTree reads the list afterwards.
     */
    private Vector   trapList;
    /**
     * Non-null only when Utility.dbIntegration was true during construction; startCompilation uses
     * it only under the same flag.
     */
    private OracleDb db;
    /**
     * Path of the import list file inside POOLDIR. Only the Connection constructor sets it; the
     * other constructors leave it null.
     */
    public  File files;
    private ResourceBundle errorBundle;
    /**
     * Install directory followed by the "impfilepath" resource value; set only by the Connection
     * constructor.
     */
    String   POOLDIR ;
    public static final String file_imp = "fileimport.lst";
    /**
     * Start time of the parse phase, used only for the timing line that startCompilation prints.
     */
    private long t1;


    /**
     * The argument is ignored. This delegates with the login of Utility.userID and Utility.pwd
     * and no results receiver.
     */
    public MIBCompiler(String dummy) throws IOException, MIBCException {
        // Utility.userID and Utility.pwd are statics that main fills from the -u and -p flags, so
        // this constructor picks up the command-line login.
        this(Utility.userID,Utility.pwd,null);
    }


    /**
     * Reuses an existing JDBC connection for the database object. It also computes POOLDIR and
     * removes a stale import list, which the login-based constructor does not do.
     */
    public MIBCompiler(Connection c, ResultsInterface ri) 
                                       throws IOException, MIBCException{
        errorBundle = Utility.getResourceBundle();
        String installPath =  "";
        installPath =  Utility.getInstallDirectory();
        // getString throws MissingResourceException when the bundle has no "impfilepath" key; this
        // happens before the try block, so that exception is not converted to MIBCException.
        POOLDIR =   installPath + errorBundle.getString("impfilepath");

        // A leftover import list from an earlier run is deleted. The second new File only builds a
        // path again; it does not create the file on disk.
        files = new File(POOLDIR,file_imp);
        if(files.exists())
            files.delete();
        files = new File(POOLDIR,file_imp);
        try {
            errHandler = new MIBCErrorHandler();
            // When integration is off, db stays null. startCompilation checks the same flag before
            // using db, so the flag must not be switched on between construction and compilation.
            if (Utility.dbIntegration) {
                db  = new OracleDb(c);
            }
            trapList = new Vector();
			        // Both listeners are registered before the symbol table exists. The recorder
			        // is added first, and the updater forwards to ri, which can be null when a
			        // caller passes no receiver.
			        MIBCErrorRecorder errRecorder = new MIBCErrorRecorder();
			        errHandler.addMIBCErrorListner(errRecorder);
			        MIBCResultUpdater resultUpdater = new MIBCResultUpdater(ri);
			        errHandler.addMIBCErrorListner(resultUpdater);
            // The symbol table reports through the same handler, so its errors reach both
            // listeners.
            symbolTable = new MIBSymbolTable(errHandler);
        } catch(Exception ex) {
            ex.printStackTrace();
            errHandler.errMsg("IDERROR02");
            throw new MIBCException(errHandler.getString("IDERROR02"));
        }   
    }


	    /**
     *
     *@parm oracleLogin : Contains the login information to connect to oracle.
     *@parm oraclePasswd : Contains the password information to connect to oracle.
     *@parm ri : Receives the compilation results.
     *@throws MIBCException
     */
    public MIBCompiler(
			    String oracleLogin,
			    String oraclePasswd, 
			    ResultsInterface ri 
			    ) throws IOException, MIBCException{
        // Does the same setup as the Connection constructor, but the database object opens its own
        // connection to Utility.dbURL with the given credentials. POOLDIR and files are not set
        // here.
        try {
            errHandler = new MIBCErrorHandler();
            if (Utility.dbIntegration)
                db = new OracleDb(Utility.dbURL, oracleLogin, oraclePasswd);
            trapList = new Vector();
			        MIBCErrorRecorder errRecorder = new MIBCErrorRecorder();
			        errHandler.addMIBCErrorListner(errRecorder);
			        MIBCResultUpdater resultUpdater = new MIBCResultUpdater(ri);
			        errHandler.addMIBCErrorListner(resultUpdater);
            symbolTable = new MIBSymbolTable(errHandler);
        } catch(Exception ex) {
            ex.printStackTrace();
            errHandler.errMsg("IDERROR02");
            throw new MIBCException(errHandler.getString("IDERROR02"));
        }
    }


    /**
     *  Method startCompilation
     *
     *@param  fileNames  Array of file pathnames to be compiled.
     *@return            0 on success, -1 on failure
     */
    public int startCompilation(String[] fileNames) {
        // This flag alone decides the return value: 0 when it is still false at the end, -1
        // otherwise.
        boolean compilationError = false;

        // The outer catch of Throwable makes sure errHandler.close is always reached. Because of
        // it, the IOException rethrown below also ends up as a -1 return instead of reaching the
        // caller.
        try {
        try {
            errHandler.errMsg("IDERROR01");
            if (Utility.debug) {
                System.out.println("Compilation started..:");
                System.out.println(System.currentTimeMillis());
            }
            // Root nodes are created before priming, because MIBPrimeTree hangs the skeleton off
            // MIBDBTreeNode.getRoot(). dbTree is the same tree that the browser later writes to
            // the database.
            MIBDBTreeNode dbTree = MIBDBTreeNode.createRoot();
            MIBTextualData dbTxtData = MIBTextualData.createRoot();

            // Order matters here. The OID skeleton and base types must be in the symbol table
            // before any file is parsed, so that imports from RFC1155-SMI, RFC1213-MIB and
            // SNMPv2-SMI resolve.
            MIBPrimeTree();
            MIBPrimeTypes();
	    t1 = System.currentTimeMillis();
            // Throws MIBCException when any file fails to parse or the link step fails. That is
            // caught below, so no database, trap or OID-to-name work is done for a failed compile.
            compileFiles(fileNames);
            System.out.println("Time taken in actual compilation "+ (System.currentTimeMillis() - t1));
	    // nTok and av1 are static counters on MIBTokenizer, so the figures cover every file
	    // tokenized in this JVM.
	    System.out.println("No. of tokens = "+ MIBTokenizer.nTok+ " Total time taken for tokenizing " + MIBTokenizer.av1);
            /* Compilation done! */

            try {
                if (Utility.dbIntegration) {
                    long t3 = System.currentTimeMillis();
                    errHandler.directMsgs(errHandler.getString("DBINTEGRATIONSTART"));

                    // The stored procedures are loaded before the browse, which writes the whole
                    // tree through db. The commit comes only after the browse has finished, so a
                    // failed browse commits nothing.
                    db.loadProc();

                    MIBTreeBrowser browser = new MIBTreeBrowser(db) ;
                    browser.browse(dbTree);

                    errHandler.directMsgs(errHandler.getString("MESSAGE01") + "\n");
                    db.doCommit();
                    System.out.println("Time taken to write into the DB "+ (System.currentTimeMillis() - t3));
                }


                // Without trap integration, this loop only computes each trap's OID string for
                // later use by the OID-to-name rebuild.
                if(!Utility.trapIntegration) {
                    MIBDBTrap trap;
                    int j=0;
                    int trapListSize = trapList.size();
                    for (int i=0 ; i < trapListSize ; i++ ) {
                        // Get the trap node from the trapList
                        trap = (MIBDBTrap) trapList.elementAt(i);
                        // Node type 101 uses the enterprise OID alone. Type 102 appends ".0." and
                        // the trap number, so enterprise oID "1.3.6.1.4.1.9" with trap number 5
                        // gives ".1.3.6.1.4.1.9.0.5". Other node types keep their existing
                        // trapOID.
                        if (trap.nodeType == 101) {
                            trap.trapOID = "." + trap.enterprise.oID;
                        }
                        else if (trap.nodeType == 102)
				                {
                            trap.trapOID = "." + trap.enterprise.oID + "." + "0." + Integer.toString(trap.trapNumber);
                        }
                        trapList.setElementAt(trap,i);
                    }
                }
                /* Trap integration into Alarmserver */
                else {
                    // With trap integration, each trap is also sent to the template store, which
                    // is reached through the local host address.
                    errHandler.directMsgs(errHandler.getString("TRAPINTEGRATIONSTART"));

                    MIBDBTrap trap;
                    int j=0;

                    AddTemplate trapAnnotate = null;
                    trapAnnotate = new AddTemplate();
                    // connect returns false when the template store cannot be reached. That path
                    // sets the error flag but still goes on to the OID-to-name rebuild.
                    boolean templateDBOpen = trapAnnotate.connect(
                                    InetAddress.getLocalHost().getHostAddress());

                    int trapListSize;
                    // If TrapAnnotation was successfully got initiated
                    if (templateDBOpen) {
                        if (Utility.debug)
                            System.out.println("Connected to template DB");

                        trapListSize = trapList.size();
                        try {
                        for (int i=0 ; i < trapListSize ; i++ ) {
                            trap =  (MIBDBTrap) trapList.elementAt(i);
                            // A trapOID that is already set is kept; otherwise the same two
                            // formulas as in the loop above fill it in.
                            if (trap.trapOID==null || trap.trapOID=="") {
                                if (trap.nodeType == 101)
                                    trap.trapOID = "." + trap.enterprise.oID;
                                else if (trap.nodeType == 102)
                                    trap.trapOID = "." + trap.enterprise.oID + "." + "0." + Integer.toString(trap.trapNumber);
                            }
                            // Concatenating a null enterprise OID yields the text "null" inside
                            // the string, so such traps are not sent to the template store. They
                            // still stay in the list.
                            if (trap.trapOID.indexOf("null")==-1) {
                                trapAnnotate.addTemplate(trap);
                            }
                            trapList.setElementAt(trap, i);
                        }
                        } finally {
                            trapAnnotate.disconnect();
                        }
                        System.out.println("Trap DB Written ");
                        errHandler.directMsgs(errHandler.getString("MESSAGE01") + "\n");
                    } else {
                        errHandler.directMsgs(errHandler.getString("AlarmServerNotRunning") + "\n");
                        compilationError = true;
                    }
                }
                // In GUI use, the rebuild runs on a separate thread, so this method returns
                // without waiting for it and does not see its exceptions. From the command line it
                // runs inline, before the return.
                if(!Utility.fromCommandLine) {
                    Thread asyncOID2Name = new  Thread("OID2NameThread") {
                            public void run() {
                            makeNewOID2NameTree();
                            } 
                    };
                    asyncOID2Name.start();
                } else {
		    makeNewOID2NameTree();
                }

            } catch (Exception ex) {
                if (Utility.debug)
                    ex.printStackTrace();
                compilationError = true;
            }
        }
        catch (IOException ex) {
            System.out.println("Error file is not found");
            throw ex;
        }
        catch (MIBCException ex) {
            if (Utility.debug)
                System.out.println("MIBCompiler_init() : MIBCException");
            compilationError = true;
        }
        } catch (Throwable t) {
            // Anything else escaping the compilation marks the run as failed.
            compilationError = true;
        }
       
        // Closed on every path, after the error flag has been settled.
        errHandler.close();

        if(compilationError) {
            return -1;
        } else {
            System.out.println("Successful exit");
            return 0;
        }
    }


    /** Compile the MIB files */
    void compileFiles(String[] fileNames) throws MIBCException, IOException {
        // Set by any per-file failure except IOException. Once it is set, the remaining files are
        // still parsed for diagnostics, but linking is skipped.
        boolean catchLinkException = false;
        MIBParser parser = null;
	      File file = null ;
	      String fileName= null;

        for (int i = 0; i < fileNames.length; i++) {
	          file = new File(fileNames[i]);
	          // Only the base name is shown in progress messages; the full path is passed to the
	          // parser.
	          fileName = file.getName();
            try {
                parser = null;
		 if (fileNames[i] != null) {
                       errHandler.directMsgs(errHandler.getString("MESSAGE02") +
                                            fileName + errHandler.getString("WAITSYMBOL"));
                       // Every parser shares the one symbol table and trap list, so definitions
                       // and traps from earlier files are visible to later ones.
                       parser = new MIBParser(fileNames[i], symbolTable, errHandler, trapList);
                       parser.MIBParseFile();
		       parser.close();
                       errHandler.directMsgs(errHandler.getString("MESSAGE01") + "\n" );
		 }
            } catch (FileNotFoundException fnfe) {
               catchLinkException = true;
               if (Utility.debug)
                        System.out.println("FileNotFoundException");
            } catch (MIBCParseException mpe) {
		    parser.close();
                    errHandler.directMsgs(fileNames[i] + ":Line No:"+ mpe.lineNo + ":" + mpe.ext + "\n");
		    errHandler.errMsg(mpe.getMessage());
                    catchLinkException = true;
            } catch (com.novell.managewise.mib.compiler.MIBCLinkException mle) {
		    parser.close();
                    catchLinkException = true;
                    System.out.println("MIBCLinkException");
            } catch (IOException e) {
		    System.out.println("IOException");
		    if (parser != null)
			    parser.close();
		    throw e;
            }
        }
        // Linking runs only when every file parsed. SDFlush resolves the symbols accumulated in
        // the table, and a link failure is turned into MIBCException.
        if(catchLinkException == false) {
		    try {
			    errHandler.directMsgs(errHandler.getString("LINKING"));
			    symbolTable.SDFlush(null);
			    errHandler.directMsgs(errHandler.getString("MESSAGE01") + "\n");
		    } catch (IOException io) {
			    throw io;
		    } catch (com.novell.managewise.mib.compiler.MIBCLinkException e) {
			    throw new com.novell.managewise.mib.compiler.MIBCException(null);
		    }
	    }
        else
	        throw new com.novell.managewise.mib.compiler.MIBCException(null);
    }


    /**
     *  main() acts as a command-line driver for the MIB Compiler component
     *
     *@param  args  arguments to main
     */
    public static void main(String[] args) throws Exception{
        String user = null, file = null, pwd = null;
	
	// Makes startCompilation rebuild the OID-to-name data inline instead of on a background
	// thread.
	Utility.fromCommandLine = true;
        String usage = "Usages: java com.novell.mangewise.mib.compiler.MIBCompiler [-d,-t] -U<DB URL> -u<user> -p<pwd> -f<filename> \n" +
				"Mandatory flags :\n"							+
				"-U : specify the Database url here eg."         + Utility.dbURL + "\n" +
				"-u : specify the Database user loging name\n" +	
				"-p : specify the user password\n"  				+
				"-f : specify the file name which conatins the list of MIB files to be compiled\n"+
				"Optional flags :\n"							+
				"-d : To turn on the debug mode\n"					+
				"-t : To integrate the trap annotation in template db\n" +
				"-I : To turn off integration of compiled info in Database\n" +
				"-r : To relax the ASN.1 syntax";
        // Each argument is a dash, one flag letter and an optional value written straight after
        // the letter, with no space. For example "-uadmin" sets user to "admin", and "-Ujdbc:..."
        // sets the database URL.
        for (int i = 0; i<args.length; i++) {
            if (args[i].charAt(0) != '-') {
                System.out.println(usage);
		return;
	    }
            switch (args[i].charAt(1)) {
	      case 'd' :		//fall through dont put break.
	      case 'D' :
                           // Debug takes no value: "-d" turns it on, while "-dx" makes main return
                           // without output.
                           if(args[i].length() == 2)
		     	            Utility.debug = true;      // To turn on debug;   
			   else {
			         return;
			    }
                           break;

            case 'R' :		//fall through dont put break.
	        case 'r' :
		     	            Utility.asn_1_syntaxRealxation = true;      // To relax the asn.1 syntax
                           break;

	     case 'U' :
			   Utility.dbURL  = args[i].substring(2);
		           break;
	       case 'u' :
	                   user =args[i].substring(2);
			   Utility.userID = user;
		           break;
	       case 'p' : {
	                   pwd = args[i].substring(2);
			   Utility.pwd = pwd;
			   }
		           break;
	       case 'f' : file = args[i].substring(2);
		           break;

               // Turns off database writing for this run; each constructor reads the flag when it
               // decides whether to create the database object.
               case 'I' : Utility.dbIntegration = false;
                          break;

               case 't' :
               case 'T' : 
			  Utility.trapIntegration  = true;
                          break;

                // Sets the incremental compilation flag on Utility.
                case 'i' :
                        Utility.incrementalCompiation = true;
                        break;

               // Any unknown flag letter prints the usage text and stops.
               default : System.out.println(usage);
		         return;
            }
        }
        // The -f, -u and -p flags are required. The URL check passes whenever Utility.dbURL
        // already holds a value, even without -U.
        if (file == null || Utility.dbURL == null || user == null || pwd == null) {
                System.out.println(usage);
				return;
	
        }
        // Reads the list file given with -f: each token up to the one for which MIBProcessToken
        // returns 1 becomes one entry.
        MIBTokenizer t = new MIBTokenizer(file,null);
        Token token = new Token();
        String files[] = new String[50];
        int i = 0;
        while(t.MIBProcessToken(token) != 1) {
            // The buffer doubles when it is full, 50 to 100 to 200, so the list length has no
            // fixed limit.
            if (i == files.length)
                files = Arrays.copyOf(files, i * 2);
            files[i++] = token.value;
        }
	// The names are trimmed to the count read and given a ".mib" suffix, so the token RFC1213-MIB
	// becomes the path "RFC1213-MIB.mib", relative to the working directory.
	String file_names[] = new String[i];
	for(int w = 0; w < i; w++)
		if(files[w] != null)
			file_names[w]= files[w] + ".mib";

        MIBCompiler compiler = new MIBCompiler(user,pwd, null );
        compiler.startCompilation(file_names);
    }



    /** Prime SIMB Tree */
    private void MIBPrimeTree(){
        // Nodes are created only on the first compile in this JVM, when firstTimeCompile is set.
        // On later compiles these locals stay null, and the symbol entries below get null as
        // def.mem.
        MIBDBTreeNode ccittNode = null
                      , isoNode = null
                      , joint_iso_ccittNode = null
                      , orgNode = null
                      , dodNode = null
                      , internetNode = null
                      , directoryNode = null
                      , mgmtNode = null
                      , mib_2Node = null
                      , experimentalNode = null
                      , privateNode = null
                      , securityNode = null
                      , snmpV2Node = null
                      , enterprisesNode = null
                      , snmpDomainsNode = null
                      , snmpProxysNode = null
                      , snmpModulesNode = null;
      
        if(MIBDBTreeNode.firstTimeCompile) {
            // Arcs are chained so that iso(1).org(3).dod(6).internet(1) is 1.3.6.1. Under it,
            // mgmt.mib-2 is 1.3.6.1.2.1, private.enterprises is 1.3.6.1.4.1, and snmpV2's three
            // children are 1.3.6.1.6.1 to .3.
            ccittNode         = MIBDBTreeNode.getRoot().addChild(0, (byte) 4, "ccitt", "RFC1155-SMI");
	         ccittNode.nodeType = 4;
            isoNode           = MIBDBTreeNode.getRoot().addChild(1, (byte) 4, "iso", "RFC1155-SMI");
	         isoNode.nodeType = 4;
            joint_iso_ccittNode   = MIBDBTreeNode.getRoot().addChild(2, (byte) 4, "joint-iso-ccitt", "RFC1155-SMI");
	         joint_iso_ccittNode.nodeType = 4;
            orgNode           = isoNode.addChild(3, (byte) 4, "org", "RFC1155-SMI" );
	         orgNode.nodeType = 4;
            dodNode           = orgNode.addChild(6, (byte) 4, "dod", "RFC1155-SMI");
	         dodNode.nodeType = 4;
            internetNode      = dodNode.addChild(1, (byte) 4, "internet", "RFC1155-SMI");
	         internetNode.nodeType = 4;
            directoryNode     = internetNode.addChild(1, (byte) 4, "directory", "RFC1155-SMI");
	         directoryNode.nodeType = 4;
            mgmtNode          = internetNode.addChild(2, (byte) 4, "mgmt", "RFC1155-SMI");
	         mgmtNode.nodeType = 4;
            mib_2Node         = mgmtNode.addChild(1, (byte) 4,  "mib-2", "RFC1213-MIB");
	         mib_2Node.nodeType = 4;
            experimentalNode  = internetNode.addChild(3, (byte) 4, "experimental", "RFC1155-SMI");
	         experimentalNode.nodeType = 4;
            privateNode       = internetNode.addChild(4, (byte) 4,  "private", "RFC1155-SMI"); 
	         privateNode.nodeType = 4;
            securityNode      = internetNode.addChild(5, (byte) 4,  "security", "SNMPv2-SMI");
	         securityNode.nodeType = 4;
            snmpV2Node        = internetNode.addChild(6, (byte) 4,  "snmpV2", "SNMPv2-SMI");
	         snmpV2Node.nodeType = 4;
            enterprisesNode   = privateNode.addChild(1, (byte) 4,  "enterprises", "RFC1155-SMI");
	         enterprisesNode.nodeType = 4;
            snmpDomainsNode   = snmpV2Node.addChild(1, (byte) 4, "snmpDomains", "SNMPv2-SMI");
	         snmpDomainsNode.nodeType = 4;
            snmpProxysNode    = snmpV2Node.addChild(2, (byte) 4, "snmpProxys", "SNMPv2-SMI");
	         snmpProxysNode.nodeType = 4;
            snmpModulesNode   = snmpV2Node.addChild(3, (byte) 4, "snmpModules", "SNMPv2-SMI");
	         snmpModulesNode.nodeType = 4;
        }

	    ///////////////////////////////////////////////////////////////////
	    
		SDEntry module = symbolTable.SDInsertModule("RFC1155-SMI", true);

        // Each well-known name is registered under the RFC1155-SMI module and bound to its tree
        // node through def.mem. These entries use attributes 2, while the base types in
        // MIBPrimeTypes use 1.
        SDEntry ccitt = symbolTable.SDInsert("ccitt",module);
        ccitt.attributes = 2;
        ccitt.inScope = 2;
        ccitt.def.mem = ccittNode;

        SDEntry iso = symbolTable.SDInsert("iso",module);
        iso.attributes = 2;
        iso.inScope = 2;
        iso.def.mem = isoNode;

        SDEntry joint_iso_ccitt = symbolTable.SDInsert("joint-iso-ccitt",module);
        joint_iso_ccitt.attributes = 2;
        joint_iso_ccitt.inScope = 2;
        joint_iso_ccitt.def.mem = joint_iso_ccittNode;

        SDEntry org = symbolTable.SDInsert("org", module);
        org.attributes = 2;
        org.inScope = 2;
        org.def.mem = orgNode;

        SDEntry dod = symbolTable.SDInsert("dod",module);
        dod.attributes = 2;
        dod.inScope = 2;
        dod.def.mem = dodNode;

        SDEntry internet = symbolTable.SDInsert("internet",module);
        internet.attributes = 2;
        internet.inScope = 2;
        internet.def.mem = internetNode;


        SDEntry directory = symbolTable.SDInsert("directory",module);
        directory.attributes = 2;
        directory.inScope = 2;
        directory.def.mem = directoryNode;

        SDEntry mgmt = symbolTable.SDInsert("mgmt",module);
        mgmt.attributes = 2;
        mgmt.inScope = 2;
        mgmt.def.mem = mgmtNode;

        SDEntry experimental = symbolTable.SDInsert("experimental",module);
        experimental.attributes = 2;
        experimental.inScope = 2;
        experimental.def.mem = experimentalNode;

        SDEntry private_ = symbolTable.SDInsert("private",module);
        private_.attributes = 2;
        private_.inScope = 2;
        private_.def.mem = privateNode;

        SDEntry enterprises = symbolTable.SDInsert("enterprises",module);
        enterprises.attributes = 2;
        enterprises.inScope = 2;
        enterprises.def.mem = enterprisesNode;

	    ///////////////////////////////////////////////////////////////////

		SDEntry module_RFC1213_MIB = symbolTable.SDInsertModule("RFC1213-MIB", true);

        // mib-2 gets its own module entry under RFC1213-MIB, matching the module name given to its
        // tree node.
        SDEntry mib_2 = symbolTable.SDInsert("mib-2",module_RFC1213_MIB);
        mib_2.attributes = 2;
        mib_2.inScope = 2;
        mib_2.def.mem = mib_2Node;

	    ///////////////////////////////////////////////////////////////////


	    ///////////////////////////////////////////////////////////////////
	    
		SDEntry module_SNMPv2_SMI = symbolTable.SDInsertModule("SNMPv2-SMI", true);
		
		// The SNMPv2-SMI module re-registers the same names bound to the same node objects, so an
		// import from either module resolves to one node. security, snmpV2 and its three children
		// exist only under this module.
		SDEntry ccitt_SNMPv2 = symbolTable.SDInsert("ccitt",module_SNMPv2_SMI);
        ccitt_SNMPv2.attributes = 2;
        ccitt_SNMPv2.inScope = 2;
        ccitt_SNMPv2.def.mem = ccittNode;

		SDEntry iso_SNMPv2 = symbolTable.SDInsert("iso",module_SNMPv2_SMI);
        iso_SNMPv2.attributes = 2;
        iso_SNMPv2.inScope = 2;
        iso_SNMPv2.def.mem = isoNode;

		SDEntry joint_iso_ccitt_SNMPv2 = symbolTable.SDInsert("joint-iso-ccitt",module_SNMPv2_SMI);
        joint_iso_ccitt_SNMPv2.attributes = 2;
        joint_iso_ccitt_SNMPv2.inScope = 2;
        joint_iso_ccitt_SNMPv2.def.mem = joint_iso_ccittNode;

		SDEntry org_SNMPv2 = symbolTable.SDInsert("org",module_SNMPv2_SMI);
        org_SNMPv2.attributes = 2;
        org_SNMPv2.inScope = 2;
        org_SNMPv2.def.mem = orgNode;

		SDEntry dod_SNMPv2 = symbolTable.SDInsert("dod",module_SNMPv2_SMI);
		dod_SNMPv2.attributes = 2;
        dod_SNMPv2.inScope = 2;
        dod_SNMPv2.def.mem = dodNode;

		SDEntry internet_SNMPv2 = symbolTable.SDInsert("internet",module_SNMPv2_SMI);
        internet_SNMPv2.attributes = 2;
        internet_SNMPv2.inScope = 2;
        internet_SNMPv2.def.mem = internetNode;

		SDEntry directory_SNMPv2 = symbolTable.SDInsert("directory",module_SNMPv2_SMI);
        directory_SNMPv2.attributes = 2;
        directory_SNMPv2.inScope = 2;
        directory_SNMPv2.def.mem = directoryNode;

		SDEntry mgmt_SNMPv2 = symbolTable.SDInsert("mgmt",module_SNMPv2_SMI);
        mgmt_SNMPv2.attributes = 2;
        mgmt_SNMPv2.inScope = 2;
        mgmt_SNMPv2.def.mem = mgmtNode;

		SDEntry experimental_SNMPv2 = symbolTable.SDInsert("experimental",module_SNMPv2_SMI);
        experimental_SNMPv2.attributes = 2;
        experimental_SNMPv2.inScope = 2;
        experimental_SNMPv2.def.mem = experimentalNode;

		SDEntry private_SNMPv2 = symbolTable.SDInsert("private",module_SNMPv2_SMI);
        private_SNMPv2.attributes = 2;
        private_SNMPv2.inScope = 2;
        private_SNMPv2.def.mem = privateNode;

		SDEntry enterprises_SNMPv2 = symbolTable.SDInsert("enterprises",module_SNMPv2_SMI);
        enterprises_SNMPv2.attributes = 2;
        enterprises_SNMPv2.inScope = 2;
        enterprises_SNMPv2.def.mem = enterprisesNode;
		
		SDEntry security_SNMPv2 = symbolTable.SDInsert("security",module_SNMPv2_SMI);
        security_SNMPv2.attributes = 2;
        security_SNMPv2.inScope = 2;
        security_SNMPv2.def.mem = securityNode;
		
		SDEntry snmpV2_SNMPv2 = symbolTable.SDInsert("snmpV2",module_SNMPv2_SMI);
        snmpV2_SNMPv2.attributes = 2;
        snmpV2_SNMPv2.inScope = 2;
        snmpV2_SNMPv2.def.mem = snmpV2Node;
		
		SDEntry snmpDomains_SNMPv2 = symbolTable.SDInsert("snmpDomains",module_SNMPv2_SMI);
        snmpDomains_SNMPv2.attributes = 2;
        snmpDomains_SNMPv2.inScope = 2;
        snmpDomains_SNMPv2.def.mem = snmpDomainsNode;
		
		SDEntry snmpProxys_SNMPv2 = symbolTable.SDInsert("snmpProxys",module_SNMPv2_SMI);
        snmpProxys_SNMPv2.attributes = 2;
        snmpProxys_SNMPv2.inScope = 2;
        snmpProxys_SNMPv2.def.mem = snmpProxysNode;
		
		SDEntry snmpModules_SNMPv2 = symbolTable.SDInsert("snmpModules",module_SNMPv2_SMI);
        snmpModules_SNMPv2.attributes = 2;
        snmpModules_SNMPv2.inScope = 2;
        snmpModules_SNMPv2.def.mem = snmpModulesNode;

	    ///////////////////////////////////////////////////////////////////

    }


    /** Prime base types: Integer, Counter, ... */
    private void MIBPrimeTypes() {

		// Each base type is registered as a MIBType built from a type code with all other fields
		// zero. INTEGER and Counter share code 8, and TimeTicks, Opaque and IpAddress use the same
		// code here as in the SNMPv2-SMI block.
		SDEntry module_RFC1155_SMI = symbolTable.SDInsertModule("RFC1155-SMI", true);

        SDEntry INTEGER_RFC1155 = symbolTable.SDInsert("INTEGER",module_RFC1155_SMI);
        INTEGER_RFC1155.attributes = 1;
        INTEGER_RFC1155.inScope = 2;
        INTEGER_RFC1155.def.mem = new MIBType((byte) 8, 
                                              (byte) 0, 0, 0, 
                                              (byte) 0);

        SDEntry Counter_RFC1155 = symbolTable.SDInsert("Counter",module_RFC1155_SMI);
        Counter_RFC1155.attributes = 1;
        Counter_RFC1155.inScope = 2;
        Counter_RFC1155.def.mem = new MIBType((byte) 8, 
                                              (byte) 0, 0, 0, 
                                              (byte) 0);

        SDEntry NetworkAddress_RFC1155 = symbolTable.SDInsert("NetworkAddress", module_RFC1155_SMI);
        NetworkAddress_RFC1155.attributes = 1;
        NetworkAddress_RFC1155.inScope = 2;
        NetworkAddress_RFC1155.def.mem = new MIBType((byte) 6, 
                                                     (byte) 0, 0, 0, 
                                                     (byte) 0);

        SDEntry IpAddress_RFC1155 = symbolTable.SDInsert("IpAddress",module_RFC1155_SMI);
        IpAddress_RFC1155.attributes = 1;
        IpAddress_RFC1155.inScope = 2;
        IpAddress_RFC1155.def.mem = new MIBType((byte) 17, 
                                                (byte) 0, 0, 0, 
                                                (byte) 0);

        SDEntry Gauge_RFC1155 = symbolTable.SDInsert("Gauge",module_RFC1155_SMI);
        Gauge_RFC1155.attributes = 1;
        Gauge_RFC1155.inScope = 2;
        Gauge_RFC1155.def.mem = new MIBType((byte) 9, 
                                            (byte) 0, 0, 0, 
                                            (byte) 0);

        SDEntry TimeTicks_RFC1155 = symbolTable.SDInsert("TimeTicks",module_RFC1155_SMI);
        TimeTicks_RFC1155.attributes = 1;
        TimeTicks_RFC1155.inScope = 2;
        TimeTicks_RFC1155.def.mem = new MIBType((byte) 10, 
                                                (byte) 0, 0, 0, 
                                                (byte) 0);

        SDEntry Opaque_RFC1155 = symbolTable.SDInsert("Opaque",module_RFC1155_SMI);
        Opaque_RFC1155.attributes = 1;
        Opaque_RFC1155.inScope = 2;
        Opaque_RFC1155.def.mem = new MIBType((byte) 19, 
                                             (byte) 0, 0, 0, 
                                             (byte) 0);

        SDEntry nullOctetString = symbolTable.SDInsert("NULL",module_RFC1155_SMI);
        nullOctetString.attributes = 1;
        nullOctetString.inScope = 2;
        nullOctetString.def.mem = new MIBType((byte) 0,
                                              (byte) 0, 0, 0, 
                                              (byte) 0);

	    ///////////////////////////////////////////////////////////////////

		SDEntry module_RFC1213_MIB = symbolTable.SDInsertModule("RFC1213-MIB", true);
		
        // DisplayString and PhysAddress share code 18. Unlike the other base types, they also
        // carry their name and module name, so each type keeps its own identity.
        SDEntry DisplayString = symbolTable.SDInsert("DisplayString",module_RFC1213_MIB);
        DisplayString.attributes = 1;
        DisplayString.inScope = 2;
        DisplayString.def.mem = new MIBType((byte) 18, 
											(byte) 0, 0, 0, 
											(byte) 0);
		((MIBType)(DisplayString.def.mem)).name = "DisplayString";
		((MIBType)(DisplayString.def.mem)).moduleName = "RFC1213-MIB";

        SDEntry PhysAddress = symbolTable.SDInsert("PhysAddress",module_RFC1213_MIB);
        PhysAddress.attributes = 1;
        PhysAddress.inScope = 2;
        PhysAddress.def.mem = new MIBType((byte) 18, 
									(byte) 0, 0, 0, 
									(byte) 0);
		((MIBType)(PhysAddress.def.mem)).name = "PhysAddress";
		((MIBType)(PhysAddress.def.mem)).moduleName = "RFC1213-MIB";

	    ///////////////////////////////////////////////////////////////////

		SDEntry module_SNMPv2_SMI = symbolTable.SDInsertModule("SNMPv2-SMI", true);

		// SNMPv2-SMI gets its own entries, each with a distinct code, including separate entries
		// for names already defined under RFC1155-SMI.
		SDEntry Counter32_SNMPv2 = symbolTable.SDInsert("Counter32",module_SNMPv2_SMI);
		Counter32_SNMPv2.attributes = 1;
		Counter32_SNMPv2.inScope = 2;
		Counter32_SNMPv2.def.mem = new MIBType((byte) 11, 
											(byte) 0, 0, 0, 
											(byte) 0);

		SDEntry Gauge32_SNMPv2 = symbolTable.SDInsert("Gauge32",module_SNMPv2_SMI);
		Gauge32_SNMPv2.attributes = 1;
		Gauge32_SNMPv2.inScope = 2;
		Gauge32_SNMPv2.def.mem = new MIBType((byte) 12, 
											(byte) 0, 0, 0, 
											(byte) 0);


		SDEntry Integer32_SNMPv2 = symbolTable.SDInsert("Integer32",module_SNMPv2_SMI);
		Integer32_SNMPv2.attributes = 1;
		Integer32_SNMPv2.inScope = 2;
		Integer32_SNMPv2.def.mem = new MIBType((byte) 14, 
											(byte) 0, 0, 0, 
											(byte) 0);


		SDEntry Counter64_SNMPv2 = symbolTable.SDInsert("Counter64",module_SNMPv2_SMI);
		Counter64_SNMPv2.attributes = 1;
		Counter64_SNMPv2.inScope = 2;
		Counter64_SNMPv2.def.mem = new MIBType((byte) 13, 
											(byte) 0, 0, 0, 
											(byte) 0);


		SDEntry UInteger32_SNMPv2 = symbolTable.SDInsert("UInteger32",module_SNMPv2_SMI);
		UInteger32_SNMPv2.attributes = 1;
		UInteger32_SNMPv2.inScope = 2;
		UInteger32_SNMPv2.def.mem = new MIBType((byte) 15, 
											(byte) 0, 0, 0, 
											(byte) 0);


		SDEntry TimeTicks_SNMPv2 = symbolTable.SDInsert("TimeTicks",module_SNMPv2_SMI);
		TimeTicks_SNMPv2.attributes = 1;
		TimeTicks_SNMPv2.inScope = 2;
		TimeTicks_SNMPv2.def.mem = new MIBType((byte) 10, 
											(byte) 0, 0, 0, 
											(byte) 0);

		SDEntry Unsigned32_SNMPv2 = symbolTable.SDInsert("Unsigned32",module_SNMPv2_SMI);
		Unsigned32_SNMPv2.attributes = 1;
		Unsigned32_SNMPv2.inScope = 2;
		Unsigned32_SNMPv2.def.mem = new MIBType((byte) 16, 
											(byte) 0, 0, 0, 
											(byte) 0);

		SDEntry Opaque_SNMPv2 = symbolTable.SDInsert("Opaque",module_SNMPv2_SMI);
		Opaque_SNMPv2.attributes = 1;
		Opaque_SNMPv2.inScope = 2;
		Opaque_SNMPv2.def.mem = new MIBType((byte) 19, 
											(byte) 0, 0, 0, 
											(byte) 0);

		SDEntry IpAddress_SNMPv2 = symbolTable.SDInsert("IpAddress",module_SNMPv2_SMI);
		IpAddress_SNMPv2.attributes = 1;
		IpAddress_SNMPv2.inScope = 2;
		IpAddress_SNMPv2.def.mem = new MIBType((byte) 17, 
											(byte) 0, 0, 0, 
											(byte) 0);

	    ///////////////////////////////////////////////////////////////////

    }

    /**
     * Returns the handler that this compiler and its symbol table share, with both listeners
     * attached.
     */
    public MIBCErrorHandler MgetErrHandler() {
        return errHandler;
    }   

    /**
     * Public so that both the background thread and the inline path can call it. It passes the
     * shared trap list, with trapOID values filled in, to the OID-to-name rebuild.
     */
    public void makeNewOID2NameTree() {
        OID2NameTreeUtility.makeNewOID2NameTree(trapList);
    }

}
