package com.novell.install.zenworks;

import java.util.ArrayList;

import novell.jclient.JCContext;
import novell.jclient.JCNetworkAddress;
import novell.jclient.JCReferral;
import novell.jclient.JClient;
import novell.jclient.NWFile;
import novell.jclient.NWFileTrustee;

// NEED TO LOOK IF THIS ALL NEEDS TO BE DOUBLE-BYTE ENABLED
/**
 * This utility class is used to <code>add</code> and <code>remove</code>
 * trustees on the file system.
 */
public class FSTrusteeUtil {

    /**
     * File System Rights
     */
    public static final short TRUSTEE_RIGHT_NONE       = 0x0000;
    /**
     * Rights are bit flags combined with OR; for example READ | OPEN | SEARCH is 0x0045.
     */
    public static final short TRUSTEE_RIGHT_READ       = 0x0001;
    public static final short TRUSTEE_RIGHT_WRITE      = 0x0002;
    public static final short TRUSTEE_RIGHT_OPEN       = 0x0004;
    public static final short TRUSTEE_RIGHT_CREATE     = 0x0008;
    public static final short TRUSTEE_RIGHT_DELETE     = 0x0010;
    public static final short TRUSTEE_RIGHT_PARENTAL   = 0x0020;
    public static final short TRUSTEE_RIGHT_SEARCH     = 0x0040;
    public static final short TRUSTEE_RIGHT_MODIFY     = 0x0080;
    public static final short TRUSTEE_RIGHT_SUPERVISOR = 0x0100;

    /**
     * Defines the 524 port number for NCP addressing.
     */
    protected static final long   NCP_PORT         = 524;

    /**
     * Defines the slash delimiter.
     */
    protected static final char SLASH_DN_DELIM    = '\\';

    /**
     * Defines the dot delimiter.
     */
    protected static final char DOT_DN_DELIM    = '.';

    /**
     * Defines the escape character.
     */
    protected static final char   ESCAPE_CHAR    = '\\';

    /**
     * Defines pseudo dn strings that identify special nodes.
     */
    protected static final String[]   PSEUDO_DN_ARRAY = 
            { "[Root]", ".[Root].", "[Public]", ".[Public]." };

    /**
     * Holds the module name.
     */
    protected static final String MODULE = "Inventory";

    /**
     * Filled by initialize() from PSEUDO_DN_ARRAY; convertDottedDNToSlashForm passes these names
     * through unchanged.
     */
    protected ArrayList pseudo_dn_list = null;

    /**
     * Constructor; initializes the client library.
     */
    public FSTrusteeUtil() throws Exception {
        // Each new instance calls JClient.initialize() again; an exception from it makes
        // construction fail.
        initialize();
    }

    /**
     * Adds a trustee to a file on the file system with the specified rights.
     */
    public void addTrustee(String treeName, String userDN, String password, 
                           String[] serverAddrs, 
                           String trusteeDN, String filepath, short rights, 
                           MessageLog installLog)
                            throws Exception {
        installLog.writeToDebugLog("FSTrustee: addTrustee: serverAddrs = " +
                                   serverAddrs, MODULE);
        // All given addresses go into one referral, kept in their original order.
        addTrustee(treeName, userDN, password, 
            getServerAddress(serverAddrs), 
            trusteeDN, filepath, rights, installLog);
    }
    protected void addTrustee(String treeName, String userDN, 
                              String password, 
                              JCReferral serverRef, String trusteeDN,
                              String filepath, short rights,
                              MessageLog installLog)
                                throws Exception {

        // Both DNs are converted to slash form under the same tree name before logging in as
        // user_dn on serverRef.
        JCContext fileSystem_context;
        NWFileTrustee[] trustee = new NWFileTrustee[1];
        String trustee_dn = null,
               user_dn = null;

        installLog.writeToDebugLog("FSTrustee: addTrustee: treeName = " +
                                   treeName, MODULE);
        installLog.writeToDebugLog("FSTrustee: addTrustee: userDN = " +
                                   userDN, MODULE);
        installLog.writeToDebugLog("FSTrustee: addTrustee: serverRef = " +
                                   serverRef, MODULE);
        installLog.writeToDebugLog("FSTrustee: addTrustee: trusteeDN = " +
                                   trusteeDN, MODULE);
        installLog.writeToDebugLog("FSTrustee: addTrustee: filepath = " +
                                   filepath, MODULE);
        // Rights are logged in hex, the same form main accepts on the command line.
        String tempRights = Integer.toHexString(rights);
        installLog.writeToDebugLog("FSTrustee: addTrustee: rights = " +
                                   tempRights, MODULE);

        // Convert the dot based DN to a slash-separated DN
        user_dn = convertDottedDNToSlashForm(treeName, userDN);
        installLog.writeToDebugLog("FSTrustee: addTrustee: " +
                                   "slashed_user_dn = " + user_dn, MODULE);
        trustee_dn = convertDottedDNToSlashForm(treeName, trusteeDN);
        installLog.writeToDebugLog("FSTrustee: addTrustee: " +
                                   "slashed_trustee_dn = " +
                                   trustee_dn, MODULE);

        // Get the context for the file system resource
        fileSystem_context = getFileSystemContext(user_dn, password, 
                                                  serverRef);
        // Set up the trustee
        trustee[0] = new NWFileTrustee(trustee_dn, rights);

        // Add trustee
        addFileTrustee(fileSystem_context, filepath, trustee);

        // Clean up
        freeFileSystemContext(fileSystem_context);
    }

    /**
     * Removes a trustee from a file on the file system.
     */
    public void removeTrustee(String treeName, String userDN,  
                              String password, String[] serverAddrs,
                              String trusteeDN, String filepath, 
                              MessageLog installLog)
                               throws Exception {
        installLog.writeToDebugLog("FSTrustee: removeTrustee: " +
                                   "serverAddrs = " + serverAddrs, 
                                   MODULE);
        removeTrustee(treeName, userDN, password, 
                getServerAddress(serverAddrs), trusteeDN,
                filepath, installLog);
    }
    protected void removeTrustee(String treeName, String userDN, 
                                 String password, 
                                 JCReferral serverRef, String trusteeDN,
                                 String filepath, MessageLog installLog)
                                  throws Exception {

        JCContext fileSystem_context;
        // Removal identifies the trustee by DN alone, so no rights are given.
        NWFileTrustee[] trustee = new NWFileTrustee[1];
        String trustee_dn = null,
               user_dn = null;

        installLog.writeToDebugLog("FSTrustee: removeTrustee: " +
                                   "treeName = " + treeName, MODULE);
        installLog.writeToDebugLog("FSTrustee: removeTrustee: userDN = " +
                                   userDN, MODULE);
        installLog.writeToDebugLog("FSTrustee: removeTrustee: serverRef = " +
                                   serverRef, MODULE);
        installLog.writeToDebugLog("FSTrustee: removeTrustee: trusteeDN = " +
                                   trusteeDN, MODULE);
        installLog.writeToDebugLog("FSTrustee: removeTrustee: filepath = " +
                                   filepath, MODULE);

        // Convert the dot based DN to a slash-separated DN
        user_dn =  convertDottedDNToSlashForm(treeName, userDN);
        installLog.writeToDebugLog("FSTrustee: removeTrustee: "  +
                                   "slashed_user_dn = " + user_dn, 
                                   MODULE);
        trustee_dn =  convertDottedDNToSlashForm(treeName, trusteeDN);
        installLog.writeToDebugLog("FSTrustee: removeTrustee: "  +
                                   "slashed_trustee_dn = " +
                                   trustee_dn, MODULE);

        // Get the context for the file system resource
        fileSystem_context = getFileSystemContext(user_dn, password, 
                                                  serverRef);
        // Set up the trustee
        trustee[0] = new NWFileTrustee(trustee_dn);

        // Remove trustee
        removeFileTrustee(fileSystem_context, filepath, trustee);

        // Clean up
        freeFileSystemContext(fileSystem_context);
    }

    /**
     * Adds a trustee to a file.
     */
    protected void addFileTrustee(JCContext fileSystem_context,
                                       String filepath, 
                                       NWFileTrustee trustee[])
                                        throws Exception {

       NWFile.addTrustees(fileSystem_context, filepath, 
                          (short) 0, trustee);
    }

    /**
     * Removes a trustee from a file.
     */
    protected void removeFileTrustee(JCContext fileSystem_context,
                                          String filepath, 
                                          NWFileTrustee trustee[])
                                           throws Exception {

        NWFile.deleteTrustees(fileSystem_context, filepath, trustee);
    }

    /**
     * Makes one-time-only initialization calls to the classes.
     */
    private void initialize() throws Exception 
    {
        JClient.initialize();

        // ArrayList.contains uses equals, so pseudo names match only with exact case and dots.
        pseudo_dn_list = new ArrayList(PSEUDO_DN_ARRAY.length);
        for (int i = 0; i < PSEUDO_DN_ARRAY.length; i++) {
            pseudo_dn_list.add(PSEUDO_DN_ARRAY[i]);
        }

    }

    /**
     * Creates a context and prepare it for NDS access.
     *
     * @param   authenticate_dn The login and authentication name.
     * @param   password        The login and authentication password.
     * @param server_ref        The server to be logged in to.
     *
     * @return  JCContext       A context usable for NCP access.
     *
     * @exception   Exception   if there is a problem getting the context.
     */
    protected JCContext getFileSystemContext( String authenticate_dn, 
                                              String password, 
                                              JCReferral server_ref)
                                               throws Exception {
      // Every context returned here must be passed to freeFileSystemContext, which unlicenses,
      // logs out and frees it in that order. The steps below keep this order: connect, resolve,
      // login and authenticate before licensing, then connect, authenticate and license again on
      // the same handle.
      JCContext context;

      // The first time a JCReferral is given to the context, 
      // the context logs in to the first address in the referral. 
      // Any subsequent time the referral is set into the context,
      // it does not cause an attempt to log in , but merely 
      // changes the referral. 
      // Therefore, even if we login to the first address associated with 
      // the requested server, maybe the address that caused the last 
      // namexxx() to fail wasn't the first address in the server's 
      // name referral.

      context = new JCContext();

      // authenticate only to the requested server (no referrals)
      context.setFlags(2, 128);

      // connect to the requested server. We'll login with
      // the appropriate flags after login and import the licenses
      context.connect(0, server_ref);

      // Resolve to DS (put user into supervisor mode)
      context.resolve(66, authenticate_dn);

      // log in to get the private key for this server.
      context.login(password);

      // HACK: now make sure we're licensed at the NCP layer too, 

      // Authenticate to the server (and tree if it's a 4.X server)
      context.authenticate();

      // import the license from the shell transport
      // at the server -- we should be in supervisor mode
      context.licenseConnection();

      // HACK: Now connect to the server with the same connection 
      // handle that
      // the shell transport is connected to so that when JClient-based apps
      // ask for licensed services, the particular connection 
      // handle that contains
      // the license is the one that is used

      // connect (will get the same handle as we just had in supervisor mode)
      context.connect(0, server_ref);

      // authenticate it to the server (make sure it's in supervisor mode)
      context.authenticate();

      // license the connection. It's already licensed by shell 
      // so this should just succeed.
      context.licenseConnection();

      return context;
    }

    /**
     * Frees a file system context and logs user out from the 
     * file system.
     */
    protected void freeFileSystemContext(JCContext context)
    throws Exception {

        // unlicense the connection
        context.unlicenseConnection();

        // log out
        context.logout();

        // free up the just-used context for reuse
        context.free();
    }

    /**
     * Converts a dotted DN to a slash-separated DN suitable for 
     * use with file system APIs.
     */
    protected String convertDottedDNToSlashForm( String treeName, 
                                                 String dotted_dn )
    {

        // Null, empty or blank tree names and DNs are rejected before any parsing.
        if ( treeName == null || treeName.trim().length() == 0
             || dotted_dn == null || dotted_dn.trim().length() == 0 )
        {
            throw new IllegalArgumentException();
        }

        // if it's really one of the special pseudo-names for 
        // file system resources, return it unchanged.
        if ( pseudo_dn_list.contains( dotted_dn ) ) {
            return dotted_dn;
        }

        StringBuffer out_buf = new StringBuffer();

        // add initial slashed tree name to the output buffer
        out_buf.append( SLASH_DN_DELIM ).append( treeName.trim() );

        // any leading/trailing dots mean nothing
        String dn = dotted_dn.trim();
        // Only one leading and one trailing dot are stripped.
        if( dn.charAt(0) == DOT_DN_DELIM) {
            dn = dn.substring(1); 
        }
        if( dn.charAt(dn.length() - 1) == DOT_DN_DELIM) {
            dn = dn.substring(0,(dn.length() - 1));
        }

        // iterate from right to left converting dots to slashes
        int left_delim = -1;
        int right_delim = dn.length();
        // Each pass jumps to just left of the dot found; right_delim marks where the current
        // component ends.
        for (int i = dn.length() - 1; i >= 0; i = left_delim - 1) {

            // find the next right dot
            left_delim = dn.lastIndexOf( DOT_DN_DELIM, i );

            // if the dot is escaped with the escape character, 
            // skip it
            if ( left_delim != -1 && ( dn.charAt( left_delim - 1 ) == 
                                       ESCAPE_CHAR ) )
            {
                // An escaped dot is passed over while right_delim stays put, so "a\.b.c" yields
                // components "c" and "a\.b", with the backslash kept.
                continue;
            }
            else {
                out_buf.append( SLASH_DN_DELIM ).append( 
                        dn.substring( left_delim + 1, right_delim ));
                right_delim = left_delim;
            }
        }

        if( left_delim != -1 )
        {
            out_buf.append( SLASH_DN_DELIM ).append( 
                    dn.substring( left_delim + 1, right_delim ));
        }

        return out_buf.toString();
    }

    /**
     * Returns the remote server referral generated from the specified
     * host addresses.
     *
     * @param   hostAddrs The addresses of the remote server.
     *
     * @return  JCReferral      The remote server's network addresses.
     *
     * @see JCReferral
     */
    protected JCReferral getServerAddress(String[] hostAddrs) throws Exception
    {
        // hostAddrs must not be null; each address becomes one entry on NCP port 524, in array
        // order.
        JCNetworkAddress[] referral_addrs = new JCNetworkAddress[hostAddrs.length];

        for (int i = 0; i < hostAddrs.length; i++) {
            referral_addrs[i] = new JCNetworkAddress(9, 
                                                     hostAddrs[i], NCP_PORT);
        }

        // return as a referral that can the tried repeatedly in case of failure
        return new JCReferral( referral_addrs ); 
    }

    /**
     * Console based entry point for this application.
     */
    public static void main( String args[] )
    {
        // Arguments: mode, tree, user DN, password, one server address, trustee DN, file path,
        // rights in hex. Any mode other than "add" (any case) removes the trustee, and the rights
        // argument is then ignored but still required.
        if ( args.length != 8 ) {
            System.out.println( "Usage: java com.novell.install.zenworks <mode> " 
                    + "<treeName> <userDN> <password> <serverAddress> <trusteeDN> " 
                    + "<filepath> <rights>" );
            return;
        }

        try {
            MessageLogImpl installLog = new MessageLogImpl("log.txt");
            FSTrusteeUtil fstu = new FSTrusteeUtil();
            if(args[0].equalsIgnoreCase("add")) {
                // Rights are parsed as hex, so "45" means 0x0045 and "100" means supervisor.
                fstu.addTrustee(args[1], args[2], args[3], new String[] { args[4] }, 
                                args[5], args[6], Short.parseShort(args[7], 16), 
                                installLog);
            } else {
                fstu.removeTrustee(args[1], args[2], args[3], new String[] { args[4] }, 
                                   args[5], args[6], installLog);
            }
        } catch ( Exception e ) {
            // Failures are only printed; the process still ends normally.
            e.printStackTrace();
        }
    }

}
