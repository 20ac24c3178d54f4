/*
 * Creates and links the RBS objects for a site install in an NDS tree, then prepares the site
 * database, and offers helper modes chosen by the first command-line argument. setupRbs reads the
 * arguments. It either writes a server or domain lookup back into the profile file, shuts the
 * database down, or builds an instance and calls setup. setup reads the profile and runs the
 * install steps in a fixed order. Each step stores its results in instance fields (store,
 * contexts, module and service arrays, accounts, scope, user and the installed* tables) that later
 * steps read, so the steps cannot be reordered freely. A failed step is wrapped in an
 * InstallException carrying its own error code, and setupRbs returns that code.
 */
package com.novell.managewise.install.rbs;

import com.novell.application.rbs.DsSchema;
import com.novell.application.rbs.RbsAdmin;
import com.novell.application.rbs.RbsAttribute;
import com.novell.application.rbs.RbsContext;
import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsJob;
import com.novell.application.rbs.RbsMember;
import com.novell.application.rbs.RbsModule;
import com.novell.application.rbs.RbsObject;
import com.novell.application.rbs.RbsOption;
import com.novell.application.rbs.RbsRole;
import com.novell.application.rbs.RbsStore;
import com.novell.application.rbs.RbsStoreSet;
import com.novell.application.rbs.RbsTask;
import com.novell.application.rbs.RbsUrl;
import com.novell.application.rbs.RbsVector;
import com.novell.application.rbs.profile.RbsProfile;
import com.novell.managewise.database.MWConnection;
import com.novell.managewise.rbs.MwAccount;
import com.novell.managewise.rbs.MwAdmin;
import com.novell.managewise.rbs.MwDomain;
import com.novell.managewise.rbs.MwDomainSet;
import com.novell.managewise.rbs.MwScope;
import com.novell.managewise.rbs.MwScript;
import com.novell.managewise.rbs.MwServer;
import com.novell.managewise.rbs.MwService;
import com.novell.managewise.rbs.MwStore;
import com.novell.managewise.rbs.MwStoreSet;
import com.novell.managewise.rbs.MwTopology;
import com.novell.managewise.rbs.MwUser;
import com.novell.managewise.rbs.RoleService;
import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.NameNotFoundException;

/**
 * Each instance holds the state of one setup run. Every install step fills fields that the next
 * steps read, so the private steps are only meaningful when called through setup in its order.
 */
public class SetupRbs
        implements ManageableService {
    /**
     * Error codes from 100 to 115, one for each install step. They travel inside InstallException,
     * and setupRbs returns them, so the caller can tell which step failed.
     */
    private static final int IMPROPER_PROFILE            = 100;
    private static final int ERROR_INITIALIZATION = 101;
    private static final int MODULE_TASK_CREATION_FAILED = 102;
    private static final int DOMAIN_CREATION_FAILED      = 103;
    private static final int ACCOUNT_CREATION_FAILED     = 104;
    private static final int SERVICES_CREATION_FAILED    = 105;
    private static final int ROLE_CREATION_FAILED        = 106;
    private static final int SCOPE_CREATION_FAILED       = 107;
    private static final int USER_CREATION_FAILED        = 108;
    private static final int UPDATE_CURRENT_USER_FAILED  = 109;
    private static final int UPDATE_RIGHTS_FAILED        = 110;
    private static final int ERROR_UPDATING_PASSWORDS_IN_DB = 111;
    private static final int ERROR_OPENING_DATABASE      = 112;
    private static final int DOMAIN_RETRIEVAL_FAILED    = 113;
    private static final int ERROR_UPDATING_PASSWORDS_IN_NDS = 114;
    private static final int ERROR_UPDATING_SITE_NUMBER_IN_NDS = 115;
 
    /**
     * One tracer shared by the static entry points and by every instance. All progress and failure
     * messages go through it.
     */
    static Tracer tracer = Tracer.getTracer("SetUpRBS", "Install SetUpRBS");

    private static final String ORIGINAL_DBA_BASE_PASSWORD = "default-password";
    /**
     * Used for any of the three database passwords that are not given on the command line. It is
     * also the creation password of the two admin accounts.
     */
    private static final String DEFAULT_PASSWORD = "default-password";
    /**
     * Parsed from the profile path passed to setup. init and the install steps read their settings
     * from it.
     */
    RbsProfile                 profile;
    String                     tree;
    RbsStoreSet                set;
    RbsStore                   store;
    /**
     * root is looked up as "[root]" and ctx as the profile's Context entry. installDomain adds a
     * newly created domain under ctx.
     */
    RbsContext                 root;
    RbsContext                 ctx;
    /**
     * The user who runs the setup, taken from the store. updateCurrentUser gives this user the
     * admin role and the admin accounts, and removeRbs checks this user's rights.
     */
    RbsObject                  user;
    String                     profileName;
    String                     mwServer;
    String                     domainName;
    RbsStoreSet                mwset;
    MwStore                    mwstore;
    /**
     * The context where modules, accounts, services, roles, the scope and the user are installed.
     * It is the profile's "RBS Context" entry, or ctx when that entry is empty.
     */
    RbsContext                 altctx;
    MwDomain                   domain;
    /**
     * Kept in the same order as RbsData.services. Later steps read the service type as
     * RbsData.services[i][2] for service[i], and installAllScope binds the scope to service[0].
     */
    MwService []               service;
    /**
     * Kept in the same order as RbsData.modules. installRoles walks it to give a role with no task
     * or job list every task of every module.
     */
    RbsModule                  module[];
    /**
     * One admin, updater and reader account for the regular services, and one of each for services
     * typed "Inventory". They are filled by installAccount before installServices attaches them to
     * services.
     */
    MwAccount                  adminAccount;
    MwAccount                  updaterAccount;
    MwAccount                  readerAccount;
    MwAccount adminInvAccount;
    MwAccount updaterInvAccount;
    MwAccount readerInvAccount;
    MwScope                    scope;
    MwUser                     serviceUser;
    /**
     * Index 0 holds the admin user ID and password, 1 the updater and 2 the reader. These are the
     * values that the GRANT CONNECT statements and the NDS accounts receive.
     */
    String                     uids[] = new String[3];
    String                     pswds[] = new String[3];
    /**
     * Keyed by the module index text followed by the task name. For example, task "Alerts" of
     * module 0 is stored as "0Alerts". Role task lists and job task pairs must use the same key
     * form.
     */
    Hashtable                  installedTasks = new Hashtable();
    /**
     * Keyed by role name. installUser and updateCurrentUser read the "RBS Admin Role" entry from
     * here.
     */
    Hashtable                  installedRoles = new Hashtable();
    /**
     * Read in installRoles only when job support is on and the table is not empty. Otherwise job
     * entries are expanded into their tasks.
     */
    Hashtable                  installedJobs  = new Hashtable();
    
    /**
     * Runs setupRbs and only traces a nonzero result. The process exit status passed to
     * System.exit is 0 in every case.
     */
    public static void main(String args[]) {
        int rc = setupRbs(args);
        if (rc != 0) {
            tracer.out(Tracer.BRIEF,
                        new StringBuffer("SetupRbs failed, error = ").append(rc).toString());
        }
        System.exit(0);
    }

    /**
     * This method is used to print debug messages through the tracer.
     * Used for debugging.
     *
     * @param debugLevel debugging level for print.
     * @param message debugging message.
     *
     * @return     0 for successful completion
     */

    public static int tracerOut(int debugLevel, String message) {

		// Maps levels 1 to 9 onto DEBUG1 through DEBUG9, and any other value onto DEBUG10. For
		// example, 3 gives DEBUG3, while 0 or 12 give DEBUG10. The method always returns 0.
		TraceLevel traceLevel = Tracer.DEBUG10;
		switch (debugLevel) {
	        case 1:
	        	traceLevel = Tracer.DEBUG1;
	        	break;
	        case 2:
	        	traceLevel = Tracer.DEBUG2;
	        	break;
	        case 3:
	        	traceLevel = Tracer.DEBUG3;
	        	break;
	        case 4:
	        	traceLevel = Tracer.DEBUG4;
	        	break;
	        case 5:
	        	traceLevel = Tracer.DEBUG5;
	        	break;
	        case 6:
	        	traceLevel = Tracer.DEBUG6;
	        	break;
	        case 7:
	        	traceLevel = Tracer.DEBUG7;
	        	break;
	        case 8:
	        	traceLevel = Tracer.DEBUG8;
	        	break;
	        case 9:
	        	traceLevel = Tracer.DEBUG9;
	        	break;
	        default:
	        	traceLevel = Tracer.DEBUG10;
	        	break;
		}
		tracer.out(traceLevel, message);
        return 0;
    }

    /**
     * This method is used to set up the RBS database
     * checks for options and initializes variables.
     *
     * @param args[] command line option passed in.
     *
     * @return     0 for successful completion
     */

    public static int setupRbs(String args[]) {
        // The outer catch turns any unexpected Throwable into -1. This includes a missing argument
        // for a mode, which throws ArrayIndexOutOfBoundsException.
        try {
            // Check for options
            if (args.length < 1) {
                // Four forms are accepted. A profile path with up to three passwords runs the full
                // install, -v fills the server list, -n looks up a server's domain, and -x stops
                // the database.
                System.out.println(
                    "usage: SetupRbs <Install-property-file> [dba_password] [dbw_password] [dbreader_password]");
                System.out.println("       SetupRbs -v <Install-property-file>");
                System.out.println("       SetupRbs -n <ServerName> <Install-property-file>");
                System.out.println("       SetupRbs -x <Site url>");
                return -1;
            }
            // If the option is -v, get the Servers to be installed.
            if (args[0].equalsIgnoreCase("-v")) {
                // In -v mode, args[1] is the profile path. It is read first so that a bad profile
                // returns -1 before any NDS lookup is done.
                RbsProfile rbsProfile = null;
                SetupRbs setup = new SetupRbs();
                try {
                    rbsProfile = new RbsProfile(args[1]);
                } catch (RbsException e) {
                    tracer.out(Tracer.BRIEF,
                    		"Error when create rbs profile", e);
                    return -1;
                }
                // An empty list still writes a count of 0. A null list would skip writing the
                // file, but getServersforInstall always returns a vector.
                java.util.Vector svrs = setup.getServersforInstall();
                int count;
                if (svrs != null) {
                    count = svrs.size();
                    rbsProfile.setIntegerValue("SERVERS",
                                            "count", count);
                    for (int i = 0; i < count; i++ ) {
                        // Keys start at 1, so three servers are written as name1, name2 and name3
                        // under SERVERS, next to count=3.
                        Integer index = new Integer(i + 1);
                        rbsProfile.setStringValue("SERVERS",
                            "name" + index.toString(),
                                    (String)(svrs.elementAt(i)));
                    }
                    // A failed write is only traced, and the mode still returns 0.
                    try {
                        rbsProfile.writeToFile(args[1]);
                    } catch (Exception e) {
                        tracer.out(Tracer.BRIEF, 
                        		"file write exception", e);
                    }
                }
                return 0;
             }
                
            // If the option is -n, look up the Domain name for the server.
            if (args[0].equalsIgnoreCase("-n")) {
                RbsProfile rbsProfile = null;
                SetupRbs setup = new SetupRbs();
                try {
                    rbsProfile = new RbsProfile(args[2]);
                } catch (RbsException e) {
                    tracer.out(Tracer.BRIEF, 
                    		"Error when create rbs profile", e);
                    return -1;
                }
                // In -n mode the order is server name, profile path, tree name. The profile is
                // changed only when a matching domain is found.
                String dname = setup.getMwDomainNameforServer(args[1], args[3]); //args[3] is tree name;
                if (dname != null) {
                    rbsProfile.setStringValue("SERVERS",
                                            "dname", dname);
                    try {
                        rbsProfile.writeToFile(args[2]);
                    } catch (Exception e) {
                        tracer.out(Tracer.BRIEF, 
                        		"file write exception", e);
                    }
                }
                return 0;
             }
                
            // If the option is -x,  Shutdown DB
            if (args[0].equalsIgnoreCase("-x")) {
                // In -x mode, args[1] is passed on as the tree used to open the site database.
                // Errors are traced inside shutDownDB, so this mode always returns 0.
                shutDownDB(args[1]);
                return 0;
             }
            //Get the default passwords in place
            SetupRbs rbs = new SetupRbs();
            // Fills all three passwords first, so any password not given on the command line keeps
            // the default.
            for (int j=0; j<rbs.pswds.length; j++) {
                rbs.pswds[j] = DEFAULT_PASSWORD;
            }
            //Override the default passwords if entered
            for (int i=1; i<args.length; i++) {
                // args[1] to args[3] become the admin, updater and reader passwords in that order.
                // A fifth argument would index past the three-slot array, and the outer catch then
                // returns -1.
                rbs.pswds[i-1] = args[i];
            }
            try {
                // args[0] is the profile path. Any step failure comes back as an InstallException
                // whose install message becomes the return value.
                rbs.setup(args[0]);
            }catch (InstallException e) {
                // The wrapped cause is traced and its stack trace is printed before the step's
                // error code is returned.
                Throwable sqlException = e.getActualException();
                tracer.out(Tracer.BRIEF,
                    new StringBuffer("SetupRbs failed, ").append(sqlException).toString(), sqlException);
                sqlException.printStackTrace();
                return e.getInstallMessage();
            }
            return 0;
        } catch (Throwable e) {
            tracer.out(Tracer.BRIEF,
                new StringBuffer("SetupRbs failed, ").append(e).toString(), e);
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Returns the context of the first role assigned to the current user.
     * 
     * @param tree treename
     * @return the context name, or an empty string if none is found
     */

    public static String getCurrentRBSContext(String tree) {

        // Fetch the Current RBS Context under the Management Role of tree
        // involved

        tracer.out(Tracer.DEBUG5,
                      new StringBuffer("SetupRbs::getCurrentRbsContext, treename = ").append(
                                            tree).toString());
        try {
            RbsStoreSet rbsStoreSet = MwStoreSet.getInstance();
            RbsStore    rbsStore    = rbsStoreSet.lookup(
                                            new StringBuffer("nds://").append(tree).toString());
            RbsObject   rbsUser     = rbsStore.getCurrentUser();

            tracer.out(Tracer.DEBUG5,
                          new StringBuffer("SetupRbs::getCurrentRbsContext, user = ").append(
                                                rbsUser.getTypelessDistinguishedName()).toString());

            // Only the first role in the enumeration is used. Its context's typeless name is the
            // result.
            RbsEnumeration roles = ((RbsMember)rbsUser).listAssignedRoles(65536);

            if (roles.hasMore()) {
                String contextName = (((RbsRole)roles.next()).getContext()).getTypelessDistinguishedName();

                tracer.out(Tracer.DEBUG5,
                              new StringBuffer("SetupRbs::getCurrentRbsContext, returning ").append(
                                                    contextName).toString());

                return contextName;
            } else {
                // No assigned role, or any exception along the way, yields an empty string instead
                // of an error.
                return "";
            }
        } catch (Exception x) {
            tracer.out(Tracer.BRIEF,
                          "SetupRBS::getCurrentRBSContext failed, ", x);

            return "";
        }
    }

    /**
     * This method initializes NDS and creates various objects.
     *
     * @param profileName profile to query for initialization
     *
     * @exception InstallException Throws Installexception 
     */

    private void setup(String profileName)
            throws InstallException {
        tracer.out(Tracer.BRIEF,
                    new StringBuffer("Creating Objects in NDS using ").append(
                                        profileName).toString());
        // Keeps the path as a field as well as in the local profile object.
        this.profileName = profileName;
        try {
            profile = new RbsProfile(this.profileName);
        } catch (RbsException e) {
            tracer.out(Tracer.BRIEF,
                        new StringBuffer("The Profile file ").append(
                                            this.profileName).append(
                                            " is not proper . Returning").toString());
            throw new InstallException(IMPROPER_PROFILE, e);
        }
        // Get the Attributes form the profile.
        String schemaexist      = profile.getStringValue(
                                                "rbsstatus",
                                                "SchemaExist", "");
        // SchemaExist and Overrid are only traced here. Neither value changes what the steps below
        // do.
        String override         = profile.getStringValue(
                                                "UserAnswer",
                                                "Overrid", "");
        // A missing SiteNumber entry gives site 0, which is what initializeDB then receives.
        int    siteNumber       = profile.getIntegerValue("SiteNumber",
                                                "site", 0);
        String installDir       = profile.getStringValue("Server",
                                       "INSDIR", "");
        // The install directory gets "\MWServer\bin" appended. For example, INSDIR "D:\MW" becomes
        // "D:\MW\MWServer\bin", which is passed to the health profile call.
        StringBuffer insDir = new StringBuffer(installDir);
        insDir.append("\\MWServer\\bin");
        tracer.out(Tracer.BRIEF,
                    new StringBuffer("Profile Attributes SchemaExist ").append(
                                        schemaexist).append("\n").append(" Overrid ").append(
                                        override).append("\n").append("Site Number ").append(
                                        siteNumber).append("\n").append(" InstallDir ").append(
                                        insDir.toString()).toString());
        try {
            tracer.out(Tracer.BRIEF, "Initializing ...");
            // init must run first, because it sets tree, mwServer, domainName, store, ctx, user
            // and altctx, which every later step uses.
            init();
        } catch (RbsException e) {
            throw new InstallException(ERROR_INITIALIZATION, e);
        }
        try {
            tracer.out(Tracer.BRIEF, " Installing Modules and Tasks in "
                                                + altctx + " Context");

            // Fills this.module and installedTasks, which installRoles needs later.
            installModuleAndTasks(altctx);
        } catch (RbsException e) {
            throw new InstallException(MODULE_TASK_CREATION_FAILED, e);
        }

        try {
            tracer.out(Tracer.BRIEF, " Installing Domain...");
            // Creates or finds the domain and sets mwstore. installServices needs both to create
            // services and attach them to the domain.
            installDomain();
        } catch (RbsException e) {
            throw new InstallException(DOMAIN_CREATION_FAILED, e);
        }
        try {
            tracer.out(Tracer.BRIEF, " Installing Accounts in "
                                                + altctx + " Context");

            // Accounts must exist before installServices, which attaches them to each service.
            installAccount(altctx);
        } catch (RbsException e) {
            throw new InstallException(ACCOUNT_CREATION_FAILED, e);
        }

        try {
            tracer.out(Tracer.BRIEF, " Installing Services  in "
                                                + altctx + " Context");
            // Fills this.service. installAllScope, installUser, updateCurrentUser and updateRights
            // all index into it.
            installServices(altctx);
        } catch (RbsException e) {
            throw new InstallException(SERVICES_CREATION_FAILED, e);
        }

        try {
            tracer.out(Tracer.BRIEF, " Installing Roles  in "
                                                + altctx + " Context");

            // Must follow installModuleAndTasks, because roles get their tasks from installedTasks
            // and this.module.
            installRoles(altctx);
        } catch (RbsException e) {
            throw new InstallException(ROLE_CREATION_FAILED, e);
        }

        try {
            tracer.out(Tracer.BRIEF, " Installing All site Scope   in "
                                                + altctx + " Context");

            // Creates the scope bound to service[0], which installUser and updateCurrentUser use
            // when adding members to the admin role.
            installAllScope(altctx);
        } catch (RbsException e) {
            throw new InstallException(SCOPE_CREATION_FAILED, e);
        }

        try {
            tracer.out(Tracer.BRIEF, " Installing User  in "
                                                + altctx + " Context");

            // Creates the service user that updateRights grants rights to. It must run before that
            // step.
            installUser(altctx);
        } catch (RbsException e) {
            throw new InstallException(USER_CREATION_FAILED, e);
        }
        try {
            tracer.out(Tracer.BRIEF, " Updating the current  User  in ");

            updateCurrentUser();
        } catch (RbsException e) {
            throw new InstallException(UPDATE_CURRENT_USER_FAILED, e);
        }
        try {
            tracer.out(Tracer.BRIEF, " Updating Rights ... ");

            // Runs after the accounts, services and user exist, because it reads all of them.
            updateRights();
        } catch (RbsException e) {
            throw new InstallException(UPDATE_RIGHTS_FAILED, e);
        }
        
        try {
            tracer.out(Tracer.BRIEF, " Assigning Password to DBA accounts... ");
            // Both database steps use the domain's object URL to open the site database, so they
            // need installDomain to have succeeded.
            assignPasswordsToDBAccounts();
        } catch (InstallException e) {
            throw e;
        }
       
        try {
            tracer.out(Tracer.BRIEF, " Assigning site Number ... ");
            // Runs last, after passwords are granted, and uses the site number and bin directory
            // taken from the profile.
            assignDBSiteNumber(siteNumber, insDir.toString());
        } catch (InstallException e) {
            throw e;
        }
    }

    /**
     * This method reads the profile and looks up the NDS store,
     * contexts and current user.
     * 
     * @exception RbsException Throws rbs exception.
     */

    private void init()
            throws RbsException {
        tracer.out(Tracer.BRIEF,
        		"Inside Init Method ");
        // Missing profile entries give empty strings. An empty context or server name would then
        // only fail later, at lookup.
        tree     = profile.getStringValue("tree",
                                          "name", "");

        String context = profile.getStringValue(
                                                    "Context",
                                                    "context", "");

        mwServer = profile.getStringValue("Server",
                                          "name", "");
        domainName = profile.getStringValue("Domain",
                                          "name", "");
        tracer.out(Tracer.BRIEF,
                      new StringBuffer("Tree Name ").append(tree).append("\n").append(
                                            " Context ").append(context).append("\n").append(
                                            " Server Name ").append(mwServer).append("\n").append(
                                            " Domain Name ").append(domainName).toString());

        try {
            set   = MwStoreSet.getInstance();
            store = set.lookup(new StringBuffer("nds://").append(tree).toString());
            // The root context is looked up here but none of the install steps read it.
            root  = (RbsContext)store.lookup("[root]");
            ctx = (RbsContext)store.lookup(context);
            user = store.getCurrentUser();

            // An empty or missing "RBS Context" entry falls back to the main context, so both
            // settings can name the same place.
            String RBScontext = profile.getStringValue("RBS Context", "Context", "");
            
            // Checked for null as well as empty, so either case selects ctx.
            if ((RBScontext == null) || (RBScontext.length() == 0)) {
                altctx = ctx;
            } else {
                altctx = (RbsContext) store.lookup(RBScontext);
            }
        } catch (RbsException e) {
            tracer.out(Tracer.BRIEF, "RbsException in init() " + e);
            throw e;
        } catch (Exception e) {
            tracer.out(Tracer.BRIEF, "Exception in init() " + e);
            throw new RbsException(e);
        }
    }

    /**
     * This method will remove the RBS objects
     * 
     * @param context context to remove the objects from
     * @exception RbsException Throws rbs exception.
     */

    private void removeRbs(RbsContext context)
            throws RbsException {
        RbsObject u;
        tracer.out(Tracer.BRIEF, 
        		"retrieving remove info ...");
        int  failed = 0;

        tracer.out(Tracer.BRIEF, "removing rbs objects ...");

        // Searches the context's subtree for the eight RBS and MW object classes that the install
        // creates.
        RbsEnumeration i = store.search(((RbsObject)context).getDistinguishedName(), 2,
                                            "(|(Object Class=RBS:Task)(Object Class=RBS:Job)(Object Class=RBS:Module)(Object Class=RBS:Role)(Object Class=MW:Service)(Object Class=MW:Account)(Object Class=MW:Scope)(Object Class=MW:Domain))");
        // All results are collected before any is removed, so the store is not changed while the
        // search enumeration is still being read.
        RbsVector objects = new RbsVector();

        while (i.hasMore()) {
            u = (RbsObject)i.next();
            objects.addElement(u);
        }

        for (RbsEnumeration e = objects.getAll(); e.hasMore(); ) {
            u = (RbsObject)e.next();
            int rights = 0;

            // An object whose rights cannot be read is skipped without being removed, and it does
            // not mark the run as failed.
            try {
                rights = user.getObjectEffectiveRights(u);
            } catch (Exception x) {
                continue;
            }
            // 4 is the delete right
            if ((rights & 4) == 0) {
                tracer.out(Tracer.BRIEF,
                              new StringBuffer("Unable to remove object ").append(
                                                    u.getDistinguishedName()).append(
                                                    " because of rights violation").toString());

                failed = 1;
            } else {
                store.remove(u);
            }
        }

        // Failure means at least one object lacked the delete right. The remaining objects are
        // still removed.
        if (failed == 0) {
            tracer.out(Tracer.BRIEF,
                          "rbs successfully removed.");
        } else {
            tracer.out(Tracer.BRIEF,
                          "unable to finish removing rbs");
        }
    }

    /**
     * This method will install the module and the
     * tasks associated with the module
     * 
     * @exception RbsException Throws rbs exception.
     */

    private void installModuleAndTasks(RbsContext context)
            throws RbsException {
        RbsModule module;
        RbsTask   task;

        tracer.out(Tracer.BRIEF,
                      new StringBuffer("Installing Modules and Tasks in ").append(
                                            context).append(" Context ").toString());

        // Sized to RbsData.modules, so module i lines up with row i of that table.
        this.module = new RbsModule[RbsData.modules.length];

        for (int i = 0; i < RbsData.modules.length; i++) {
            String moduleName = RbsData.modules[i][0];

            tracer.out(Tracer.BRIEF,
            		new StringBuffer("Installing Module Name =  ").append(moduleName).toString());
            String desc = RbsData.modules[i][1];

            // A lookup that throws any RbsException is taken to mean the module is absent, and a
            // new one is created. An existing module is reused and only its description is
            // refreshed.
            try {
                module = (RbsModule)context.lookup(moduleName);

                tracer.out(Tracer.BRIEF,
                              new StringBuffer("Module  ").append(
                                                  moduleName).append(" already exists in ").append(
                                                  context).toString());
            } catch (RbsException x) {
                tracer.out(Tracer.BRIEF,
                              new StringBuffer("Creating Module  ").append(
                                                    moduleName).toString());
                module = (RbsModule)store.create("RBS:Module");
                context.add(moduleName, module);
            }
            // An empty or null description leaves the module's current description unchanged.
            if ((desc != null) && (desc.length() > 0)) {
                tracer.out(Tracer.BRIEF,
                              new StringBuffer("Adding Description ").append(
                                                    desc).append(" to Module ").append(
                                                    moduleName).toString());

                ((RbsObject)module).setDescription(desc);
            }
            ((RbsObject)module).update();
            // Stored even when the module already existed, so installRoles can list tasks from it
            // either way.
            this.module[i] = module;

            tracer.out(Tracer.BRIEF,
                    new StringBuffer("Creating tasks  for Module ").append(moduleName).toString());
            for (int j = 0; j < RbsData.tasks.length; j++) {
                String index = RbsData.tasks[j][0];

                // A task row belongs to module i when its first column equals i written in
                // decimal. For example, "0" matches module 0, but "00" matches no module.
                if (index.equalsIgnoreCase(new Integer(i).toString())) {
                    String taskName = RbsData.tasks[j][1];

                    tracer.out(Tracer.BRIEF,
                                  new StringBuffer("Task Name ").append(
                                                        taskName).toString());

                    try {
                        task = (RbsTask)((RbsContext)module).lookup(taskName);

                        tracer.out(Tracer.BRIEF,
                                      new StringBuffer("Task  ").append(
                                                          taskName).append("already exist in Context ").append(
                                                          context).toString());
                    } catch (RbsException x) {
                        tracer.out(Tracer.BRIEF,
                                      new StringBuffer("Creating Task  ").append(
                                                            taskName).append(" in Context ").append(
                                                            context).toString());

                        task = (RbsTask)store.create("RBS:Task");
                        ((RbsContext)module).add(taskName, task);
                    }
                    // Recorded for reused tasks as well as new ones, so role task lists still
                    // resolve when the install is run again.
                    installedTasks.put(new StringBuffer(String.valueOf(index)).append(taskName).toString(),
                                       task);
                }
            }

            tracer.out(Tracer.BRIEF,
                          new StringBuffer("Module ").append(
                                                moduleName).append(" Created ").toString());
        }
    }

    /**
     * This method will install Domain
     * 
     * @exception RbsException Throws rbs exception.
     */

    private void installDomain()
            throws RbsException {
        tracer.out(Tracer.BRIEF,"Installing Domain ...");
        // The same profile entry as domainName in init, read again here.
        String dname = profile.getStringValue("Domain","name", "");

        RbsStoreSet mwstoreSet = MwStoreSet.getInstance();

        // The MW store for the same tree. Domains, services and scopes are created through it.
        mwstore = (MwStore)mwstoreSet.lookup(new StringBuffer("nds://").append(tree).toString());

        String contextName = profile.getStringValue("Context","context", "");
        RbsContext MWContext = (RbsContext)((RbsStore)mwstore).lookup(contextName);

        tracer.out(Tracer.BRIEF,
        			new StringBuffer("Domain Name  ").append(dname).append(" in Cotext  ").append(contextName).toString());
        // The lookup is done in the MW store's copy of the context. If it throws any RbsException,
        // a new domain is created and added under ctx from init.
        try {
            domain = (MwDomain)MWContext.lookup(dname);

            tracer.out(Tracer.BRIEF,
            			new StringBuffer(" Domain Name  ").append(
                                     dname).append("exists ").append(" in Cotext  ").append(contextName).toString());
        } catch (RbsException x) {
            tracer.out(Tracer.BRIEF,
            		new StringBuffer("Creating  Domain in Context ").append(contextName).toString());
            domain = (MwDomain)((RbsStore)mwstore).create("MW:Domain");
            // Adds the new domain to ctx from init, not to the MW store context object that the
            // lookup used.
            this.ctx.add(dname, domain);
        }
         tracer.out(Tracer.BRIEF,
            		new StringBuffer("Created  Domain in Context ").append(contextName).toString());
    }

    /**
     * This method will install service
     * 
     * @exception RbsException Throws rbs exception.
     */

    private void installServices(RbsContext context)
            throws RbsException {
        MwService      service = null;
        String         url = null;
        String sybaseName = profile.getStringValue("sybase_name","name", "");
        
        tracer.out(Tracer.BRIEF,
        		new StringBuffer("Installing Service in Context ").append(context).toString());

        // Sized to RbsData.services, so service i lines up with row i of that table.
        this.service = new MwService[RbsData.services.length];

        for (int i = 0; i < RbsData.services.length; i++) {
            String name = RbsData.services[i][0];


            //Prepend the domain name to the names of services to avoid conflicts
            //due to same service names in different domains in NDS
            name = new StringBuffer(String.valueOf(domainName)).append("_").append(name).toString();
            tracer.out(Tracer.BRIEF,
            		new StringBuffer("Service Name  ").append(name).toString());
            //The URL of the first service carries the database name
            if (i == 0) {
                String databaseName = new String(domainName);
                url = new StringBuffer(String.valueOf(RbsData.services[i][3])).append("/").append(sybaseName).toString();
            } else {
                url = RbsData.services[i][3];
            }
            // the database port: db.port, as the other database programs take it
            url = url.replaceFirst(":2638\\?", ":" + System.getProperty("db.port", "2638") + "?");
            String desc = RbsData.services[i][1];
            String type = RbsData.services[i][2];
            String limit = RbsData.services[i][4];
            tracer.out(Tracer.BRIEF,
            		new StringBuffer("Description  ").append(desc).append("\n").append(" type ").append(type).append("\n").append(" limit ").append(limit).toString());

            try {
                service = (MwService)context.lookup(name);

                tracer.out(Tracer.BRIEF,
                			new StringBuffer(" Service  Name  ").append(
                                     name).append("exists ").append(" in Cotext  ").append(context).toString());
            } catch (RbsException x) {
                tracer.out(Tracer.BRIEF,
                			new StringBuffer("Creating  Service  Name  ").append(
                                     name).append(" in Cotext  ").append(context).toString());
                service = (MwService)((RbsStore)mwstore).create("MW:Service");
                context.add(name, service);
            }

            // The service is attached to the domain on every run, whether it was just created or
            // already existed.
            MwAdmin.addServiceToDomain(service, domain);
            tracer.out(Tracer.BRIEF,
            			new StringBuffer("Added Service Name  ").append(
                                 name).append(" to Domain ").append(domain).toString());
            // The server named in the profile is looked up for each service. Its index and
            // reference values are set to 1 before it is added to the service.
            MwServer server = (MwServer)store.lookup(mwServer);
            
            //Set an index_rt of 1 for server
            ((RbsObject)server).setIndex_RT(1);
            //Set a reference_rt of 1 for server
            ((RbsObject)server).setReference_RT(1);

            service.addServer(server);
            ((RbsObject)service).update();

            tracer.out(Tracer.BRIEF,
            			new StringBuffer("Added Server[MW:Host] ").append(
                                 mwServer).append(" to Service ").append(name).toString());
            // The URL list holds exactly one entry, the URL in the platform default encoding, and
            // it replaces the service's previous list.
            byte urlBytes[] = url.getBytes();
            byte urlList[][] = null;

            urlList = new byte[1][];
            urlList[0] = urlBytes;
            service.setUrlList(urlList);
            ((RbsObject)service).update();

            tracer.out(Tracer.BRIEF,
            			new StringBuffer("Added Url List[MW:Location] ").append(
                                 mwServer).append(" to Service ").append(name).toString());
            if ((type != null) && (type.length() > 0))
                service.setType(type);
            tracer.out(Tracer.BRIEF,
            			new StringBuffer("Added  Type  ").append(
                                 type).append(" to Service ").append(name).toString());
            if ((desc != null) && (desc.length() > 0))
                ((RbsObject)service).setDescription(desc);
            tracer.out(Tracer.BRIEF,
            			new StringBuffer("Added  Description   ").append(
                                 desc).append(" to Service ").append(name).toString());
            // An empty limit leaves the login maximum unchanged.
            if ((limit != null) && (limit.length() > 0)) {

                RbsAttribute attr = ((RbsObject)service).get(
                                                      "Login Maximum Simultaneous");
                // The limit is parsed in base 10. A non-numeric limit throws
                // NumberFormatException, which is not an RbsException and ends the whole setup
                // through setupRbs's outer catch.
                int value = Integer.valueOf(limit, 10).intValue();
                int val = 0;

                if ((attr != null) && (!attr.empty())) {
                    val = ((Integer)attr.get()).intValue();
                }

                // The stored value never decreases. For example, limit "10" over an existing 5
                // stores 10, and limit "10" over an existing 20 keeps 20. An empty attribute
                // counts as 0.
                int max = val;
                if (value >= val) {
                    max = value;
                }
                tracer.out(Tracer.BRIEF,
                			new StringBuffer("Updating the Value   ").append(
                                 max).append(" to Service ").append(name).toString());
                attr.remove(val);
                attr.add(max);
            }
            tracer.out(Tracer.BRIEF,
        			new StringBuffer("Added MAX Login   ").append(
                         limit).append(" to Service ").append(name).toString());
            // Services typed "Inventory" get the three inventory accounts, and every other type
            // gets the three regular accounts.
            if (type.equals("Inventory")) {
                tracer.out(Tracer.BRIEF,
            			new StringBuffer("Adding Inventory Account [MW:Account] to Service ").append(name).toString());
                MwAdmin.addAccountToService(updaterInvAccount, service, false);
                MwAdmin.addAccountToService(readerInvAccount, service, false);
                MwAdmin.addAccountToService(adminInvAccount, service, false);
            }else {
                tracer.out(Tracer.BRIEF,
            			new StringBuffer("Adding Managewise Account [MW:Account] to Service ").append(name).toString());
                MwAdmin.addAccountToService(updaterAccount, service, false);
                MwAdmin.addAccountToService(readerAccount, service, false);
                MwAdmin.addAccountToService(adminAccount, service, false);
            }
            ((RbsObject)service).update();

            // Stored at index i so that later steps can pair service[i] with the type in
            // RbsData.services[i][2].
            this.service[i] = service;
        }
    }

    /**
     * This method will install accounts
     * 
     * @exception RbsException Throws rbs exception.
     */

    private void installAccount(RbsContext context)
            throws RbsException {
        tracer.out(Tracer.BRIEF,
        		new StringBuffer("Installing Accounts  in Context ").append(
                    context).toString());
        try {
             	// Profile names and UIDs are read from DBAccounts. Each UID is shared by the
             	// regular account and the inventory account of the same role.
             	String adminName = profile.getStringValue("DBAccounts",
                                                "DBAName", "");
                String adminInvName = profile.getStringValue("DBAccounts",
                                                "DBAInvName", "");

                uids[0] = profile.getStringValue("DBAccounts",
                                                "DBAUID", "");
                
                // Both admin accounts are created with the default password.
                // assignPasswordsToDBAccounts later sets adminAccount and adminInvAccount to
                // pswds[0].
                adminAccount = buildAccount(context, adminName, uids[0], DEFAULT_PASSWORD);
                adminInvAccount = buildAccount(context, adminInvName, uids[0], DEFAULT_PASSWORD);


                String updaterName = profile.getStringValue("DBAccounts",
                                                "DBWName", "");
                String updaterInvName = profile.getStringValue("DBAccounts",
                                                "DBWInvName", "");
                 
                uids[1] = profile.getStringValue("DBAccounts",
                                                "DBWUID", "");
                
                // Updater and reader accounts get their final passwords at creation, but only when
                // they are newly created.
                updaterAccount = buildAccount(context, updaterName, uids[1], pswds[1]);
                updaterInvAccount = buildAccount(context, updaterInvName, uids[1], pswds[1]);
                String readerName = profile.getStringValue("DBAccounts",
                                                "DBRName", "");
                String readerInvName = profile.getStringValue("DBAccounts",
                                                "DBRInvName", "");

               uids[2] = profile.getStringValue("DBAccounts",
                                                "DBRUID", "");
                
                readerAccount = buildAccount(context, readerName, uids[2], pswds[2]);
                readerInvAccount = buildAccount(context, readerInvName, uids[2], pswds[2]);
            } catch (RbsException e) {
                tracer.out(Tracer.BRIEF, "RbsException in Creating Account " +e);
                throw e;
            } catch (Exception e) {
                tracer.out(Tracer.BRIEF, "Exception in Creating Account " +e);
                throw new RbsException(e);
            }
    }

    /**
     * This method will shutdown the database
     */
    private static void shutDownDB(String tree) {
        try{
        MWConnection dbConnection;
        // Opens the site database for the given tree. A null connection is traced and the method
        // returns without stopping anything.
        RoleService rbService = RoleService.getInstance();
        dbConnection = (MWConnection) rbService.openMWDatabase(tree);
        if (dbConnection == null) {
            tracer.out(Tracer.DEBUG2, "DB Shut down failed, due to connection problem");
            return;
        }
        // The host part of the database URL is parsed but not used afterwards.
        String dbUrl = dbConnection.getDbURL();
        RbsUrl mwUrl = new RbsUrl(dbUrl);
        String dbName = mwUrl.getHost();
        try {
            Statement stmt = dbConnection.createStatement();
            try {
                // Stops the database engine with a SQL statement. The statement is closed in a
                // finally block, so it is released even when the execute fails.
                stmt.execute("STOP ENGINE UNCONDITIONALLY");
            } finally {
                stmt.close();
            }
            // The connection is closed in a finally block. SQL and RBS errors are traced at
            // DEBUG2, and none of them propagate to the caller.
            dbConnection.commit();
        } finally {
            dbConnection.close();
        }
        tracer.out(Tracer.BRIEF, "DB Shut down executed.");
        return;
        }catch(SQLException e) {
            tracer.out(Tracer.DEBUG2,
            		"DB Shut down SQL Exception", e);
            return;
        }catch(RbsException r) {
            tracer.out(Tracer.DEBUG2,
            		"DB Shut down NDS Exception", r);
            return;
        }
    }

    /**
     * This method will initialize the site database
     * with the site number
     */
    private void assignDBSiteNumber(int siteNumber, String installDir)
    throws InstallException {
        RoleService rbService = RoleService.getInstance();
        Connection conn = null;
        CallableStatement stmt = null;
        String mwDBContext = null;
        try {
            // The domain's typeless object URL identifies which site database to open, so
            // installDomain must have set domain.
            mwDBContext = ((RbsObject) domain).getTypelessObjectUrl();
        } catch (RbsException e) {
            throw new InstallException(DOMAIN_RETRIEVAL_FAILED, e);
        }
        tracer.out(Tracer.BRIEF, "mwDBContext = " + mwDBContext);
        // Opens the database as MW_DBA. A null connection becomes ERROR_OPENING_DATABASE, with a
        // synthetic SQLException as its cause.
        conn = rbService.openMWDatabase(mwDBContext,"MW_DBA");
        if (conn == null) {
            throw new InstallException(ERROR_OPENING_DATABASE,
                            new SQLException("Error Opening Site Database"));
        }
        try {
            // initializeDB receives the site number as its one argument.
            stmt = conn.prepareCall("call MW_DBA.initializeDB(?)");
            stmt.setInt(1, siteNumber);
            stmt.executeUpdate();
            stmt.close();
            // Sets the global SNMP communication parameters with fixed values, all given inside
            // the call text.
            stmt = conn.prepareCall("CALL Global.c$SNMPCommunicationParameters(p$Timeout=250, p$Retries=2, p$IP_Port=161, p$IPX_Port=36879, p$read_authentication=0, p$write_authentication=0, p$ReadCommunity='public', p$WriteCommunity='public')");
            stmt.executeUpdate();
            stmt.close();
            // Auto-commit is switched off only after the two earlier calls, so the commit or
            // rollback below decides the health profile call.
            conn.setAutoCommit(false);
            stmt = conn.prepareCall("call Health.c$addHealthProfileTypes(?)");
            stmt.setString(1, installDir);
            stmt.executeUpdate();
            stmt.close();
            // The connection is closed only on success. The catch path rolls back and closes it
            // separately.
            conn.commit();
            conn.close();
            tracer.out(Tracer.BRIEF, "DB Site Number initialized");
        } catch (SQLException sqle) {
            tracer.out(Tracer.BRIEF, "DB Site Number initialization failed", sqle);
            // If the rollback or close also fails, that later exception is the one wrapped and
            // thrown, and the original failure remains only in the trace.
            try{
                conn.rollback();
                conn.close();
            } catch(SQLException e) {
                throw new InstallException(ERROR_UPDATING_SITE_NUMBER_IN_NDS, e);
            }
            throw new InstallException(ERROR_UPDATING_SITE_NUMBER_IN_NDS, sqle);
        }
    }

    /**
     * This method will update the passwords for the
     * database accounts assigned
     */
    private void assignPasswordsToDBAccounts()
    throws InstallException {
        RoleService rbService = RoleService.getInstance();
        Connection conn = null;
        Statement stmt = null;
        String mwDBContext = null;
        try {
            // Opens the same MW_DBA connection as assignDBSiteNumber, and fails with the same
            // error codes when the domain URL or the connection is missing.
            mwDBContext = ((RbsObject) domain).getTypelessObjectUrl();
        } catch (RbsException e) {
            throw new InstallException(DOMAIN_RETRIEVAL_FAILED, e);
        }
        tracer.out(Tracer.BRIEF, "mwDBContext = " + mwDBContext);
        conn = rbService.openMWDatabase(mwDBContext,"MW_DBA");
        if (conn == null) {
            throw new InstallException(ERROR_OPENING_DATABASE,
                            new SQLException("Error Opening Site Database"));
        }
        try {
            stmt = conn.createStatement();
            // Each user ID and password is sent as a delimited identifier through quoteIdentifier,
            // so a quote inside either is doubled rather than ending the identifier.
            stmt.execute("GRANT CONNECT TO " + quoteIdentifier(uids[0]) + " IDENTIFIED BY " + quoteIdentifier(pswds[0]));
            stmt.execute("GRANT CONNECT TO " + quoteIdentifier(uids[1]) + " IDENTIFIED BY " + quoteIdentifier(pswds[1]));
            stmt.execute("GRANT CONNECT TO " + quoteIdentifier(uids[2]) + " IDENTIFIED BY " + quoteIdentifier(pswds[2]));
            stmt.close();
            conn.commit();
            conn.close();
            tracer.out(Tracer.BRIEF, "MW Accounts updated successfully");
        } catch (SQLException sqle) {
            tracer.out(Tracer.BRIEF, "MW Accounts update failed");
            try{
                conn.rollback();
                conn.close();
            } catch(SQLException e) {
                throw new InstallException(ERROR_UPDATING_PASSWORDS_IN_DB, e);
            }
            throw new InstallException(ERROR_UPDATING_PASSWORDS_IN_DB, sqle);
        }
        try {
            // NDS passwords are changed only after the database grants are committed. A failed
            // grant leaves the NDS accounts unchanged.
            adminAccount.setPassword(pswds[0]);
            ((RbsObject)adminAccount).update();
            updaterAccount.setPassword(pswds[1]);
            ((RbsObject)updaterAccount).update();
            readerAccount.setPassword(pswds[2]);
            ((RbsObject)readerAccount).update();
            adminInvAccount.setPassword(pswds[0]);
            ((RbsObject)adminInvAccount).update();
            tracer.out(Tracer.BRIEF, "MW Accounts update in NDS successfully");
        } catch (RbsException e) {
            tracer.out(Tracer.BRIEF, "MW Accounts update in NDS failed");
                throw new InstallException(ERROR_UPDATING_PASSWORDS_IN_NDS, e);
        }
    }


    /**
     * This method will update the passwords for the
     * database accounts in the Inventory database
     */
    private void assignInventoryPasswordsToDBAccounts()
    throws RbsException,SQLException {
        RoleService rbService = RoleService.getInstance();
        Connection conn = null;
        Statement stmt = null;
        // The controlling server is looked up, and the lookup fails if the server name is unknown,
        // but the result is not used afterwards.
        MwServer controllingServer = ((MwServer) store.lookup(mwServer));
        String mwDBContext;
        mwDBContext = ((RbsObject)domain).getTypelessObjectUrl();
        tracer.out(Tracer.BRIEF, "mwDBContext = " + mwDBContext);
        // Opens the database of the domain's "Inventory" service rather than the site database.
        // Failures surface as SQLException or RbsException, not as InstallException.
        conn = rbService.openMWServiceDB(mwDBContext,"Inventory");
        if (conn == null) {
            throw new SQLException("Error Opening Site Database");
        }
        stmt = conn.createStatement();
        try {
            // The same three user IDs and passwords as the site database grants, quoted the same
            // way.
            stmt.execute("GRANT CONNECT TO " + quoteIdentifier(uids[0]) + " IDENTIFIED BY " + quoteIdentifier(pswds[0]));
            stmt.execute("GRANT CONNECT TO " + quoteIdentifier(uids[1]) + " IDENTIFIED BY " + quoteIdentifier(pswds[1]));
            stmt.execute("GRANT CONNECT TO " + quoteIdentifier(uids[2]) + " IDENTIFIED BY " + quoteIdentifier(pswds[2]));
            stmt.close();
            conn.commit();
            conn.close();
            // All three inventory account passwords are set in NDS after the database commit.
            adminInvAccount.setPassword(pswds[0]);
            ((RbsObject)adminInvAccount).update();
            updaterInvAccount.setPassword(pswds[1]);
            ((RbsObject)updaterInvAccount).update();

            readerInvAccount.setPassword(pswds[2]);
            ((RbsObject)readerInvAccount).update();

            tracer.out(Tracer.BRIEF, "Inventory DB passwords updated successfully");
        } catch (SQLException sqle) {
            conn.rollback();
            sqle.printStackTrace();
            throw sqle;
        }
    }

    /**
     * Returns the value as a delimited SQL identifier.
     */
    private static String quoteIdentifier(String value) {
        // Wraps the value in double quotes and doubles each embedded quote. For example, a"b
        // becomes "a""b".
        StringBuffer quoted = new StringBuffer("\"");
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"') {
                quoted.append('"');
            }
            quoted.append(c);
        }
        return quoted.append('"').toString();
    }

    /**
     * This method will create the account and assign to 
     * context
     *  
     * @param context context to create the accounts. 
     * @param name name of the account
     * @param uid user id for the account 
     * @param password password for the account
     * @returns MwAccount returns the account
     * @exception RbsException rbs exception
     */
    private MwAccount buildAccount(RbsContext context, String name,
                                    String uid, String password)
            throws RbsException {
        MwAccount a;

        tracer.out(Tracer.BRIEF,
                new StringBuffer("Creating  Account ").append(
                              name).append(" User Id ").append(uid).append(
                               "  in Context ").append(context).toString());

        // An existing account is returned as it is. Its UID and password are not changed on a
        // repeat run.
        try {
            a = (MwAccount)context.lookup(name);
            tracer.out(Tracer.BRIEF,
                            new StringBuffer("Account ").append(name).append(
                                                    " already exists in Context ").append(context).toString());
        } catch (RbsException x) {
            // Only a lookup failure caused by NameNotFoundException leads to creation. Any other
            // RBS error is rethrown, unlike the other install steps, which create on any lookup
            // error.
            if (!(x.getRootCause() instanceof NameNotFoundException)) {
                throw x;
            }
            tracer.out(Tracer.BRIEF,
                            new StringBuffer("Creating Account ").append(name).append(
                                    " in Context ").append(context).toString());
            a = (MwAccount)(store).create("MW:Account");
            // Empty or null UID and password values are not set on the new account.
            if ((uid != null) && (uid.length() > 0)) {
                a.setUID(uid);
            }
            tracer.out(Tracer.BRIEF, new StringBuffer("Account  UID ").append(uid).append(" Set ").toString());
            if ((password != null) && (password.length() > 0)) {
                a.setPassword(password);
            }
            tracer.out(Tracer.BRIEF, "Account  password  Set ");
            context.add(name, a);
            
        }
        return a;
    }

    /**
     *  This method will install the role 
     *  
     * @param context context to create the role. 
     * @exception RbsException rbs exception
     */
    private void installRoles(RbsContext context)
            throws RbsException {
    	
    	tracer.out(Tracer.BRIEF,
               new StringBuffer("Installing RBS roles in Context ").append(
                                  context).toString());
        RoleData r;
        // Roles come from RbsData.roles. Each one is looked up or created in the given context.
        int      num = RbsData.roles.length;

        for (int i = 0; i < num; i++) {
            r = RbsData.roles[i];
            String name = r.roleName;
            RbsRole role = null;

            // An existing role has its RBS:Content cleared, so a repeat run replaces the role's
            // tasks instead of adding to them.
            try {
                role = (RbsRole)context.lookup(name);

                // Remove the content
                RbsAttribute content = ((RbsObject)role).get("RBS:Content");

                content.removeAll();
                content.update();
            } catch (RbsException x) {
                tracer.out(Tracer.BRIEF, "creating role ...");
                role = (RbsRole)store.create("RBS:Role");
                context.add(name, role);
            }
            // Recorded under the role name, so installUser and updateCurrentUser can find "RBS
            // Admin Role".
            installedRoles.put(name, role);

            Vector tasks = r.roleTasks;
            Vector jobs = r.roleJobs;

            int    numTasks = 0;
            int    numJobs  = 0;
            // A role with neither a task list nor a job list gets every task of every module
            // stored in this.module.
            if ((tasks == null) && (jobs == null)) {
                for (int k = 0; k < this.module.length; k++) {
                    RbsModule m        = this.module[k];
                    RbsEnumeration msTasks = m.listTasks();

                    while (msTasks.hasMore()) {
                        RbsTask t = (RbsTask)msTasks.next();

                        RbsAdmin.addTaskToRole(t, role, true);
                    }
                }
            } else {
                // A role with only one of the two lists treats the missing list as empty.
                if (tasks == null) {
                    numTasks = 0;
                } else {
                    numTasks = tasks.size();
                }
                if (jobs == null) {
                    numJobs = 0;
                } else {
                    numJobs = jobs.size();
                }

                // Task list entries must be installedTasks keys, such as "0Alerts". A key that
                // matches nothing passes null to addTaskToRole.
                for (int j = 0; j < numTasks; j++) {
                    RbsAdmin.addTaskToRole((RbsTask)installedTasks.get(tasks.elementAt(j)), role, true);
                }
                // When jobs are supported and installed, each job is taken from installedJobs by
                // the entry named in the role data.
                if (RbsOption.isJobSupported() && !installedJobs.isEmpty()) {
                    for (int k = 0; k < numJobs; k++) {
                        RbsAdmin.addJobToRole((RbsJob)installedJobs.get(jobs.elementAt(k)), role, true);
                    }
                } else {
                    // Without job support, or without installed jobs, each job is expanded into
                    // its tasks. Each jobTasks row is a module index and a task name, joined into
                    // the same key form.
                    for (int k = 0; k < numJobs; k++) {
                        JobData job = (JobData)jobs.elementAt(k);

                        for (int l = 0; l < job.jobTasks.length; l++) {
                            RbsAdmin.addTaskToRole((RbsTask)installedTasks.get(new StringBuffer(String.valueOf(
                                                                                                        job.jobTasks[l][0])).append(job
                                                                                                                                        .jobTasks[l][1]).toString()),
                                                   role, true);
                        }
                    }
                }
            }

            // Rights are granted after all tasks and jobs are attached, so the grant covers the
            // role's full content.
            RbsAdmin.grantRights(role);
        }
    }

    /**
     *  This method will install the allscope 
     *  
     * @param context context to create the scope. 
     * @exception RbsException rbs exception
     */
    private void installAllScope(RbsContext context)
            throws RbsException {
        // The scope name is the domain name, an underscore and the allscope base name. For
        // example, domain "SITE1" with base "All" gives "SITE1_All".
        String name   = new StringBuffer(String.valueOf(domainName)).append("_").append(RbsData.allscope[0])
                                .toString();
        String script = RbsData.allscope[1];
        // An existing scope is reused as found. Its script and service are set only when it is
        // created.
        try {
            scope = (MwScope)context.lookup(name);
        } catch (RbsException x) {

            tracer.out(Tracer.BRIEF,
                new StringBuffer("creating scope ").append(
                                name).append("...").toString());
            scope = (MwScope)((RbsStore)mwstore).create("MW:Scope");

            // The allscope query is wrapped into a script through MwScript, and the result is
            // stored on the scope.
            MwScript s = new MwScript();
            s.addQuery(script);

            scope.setScript(s.getScript());

            context.add(name, scope);
            // Binds the new scope to the first service, which installServices must already have
            // created.
            scope.setService(service[0]);
            ((RbsObject)scope).update();
        }
    }

    /**
     * This method will install the user 
     * 
     * @param context context to create the user.
     * @exception RbsException rbs exception
     */
    private void installUser(RbsContext context)
            throws RbsException {
        String name  = RbsData.sv_user[0];
        // The user name is prefixed with the server name up to its first dot. For example,
        // "host1.site" gives "host1_" plus the base name. With no dot, or with a dot at position
        // 0, the base name is used as it is.
        int servNameLength = mwServer.indexOf(".");
        if (servNameLength > 0) {
            String serverName = mwServer.substring(0,servNameLength);
            name = new StringBuffer(String.valueOf(serverName)).append("_").append(name).
                                        toString();

        }
        try {
                //Check if the user already exists
                serviceUser = (MwUser)context.lookup(name);
        } catch (RbsException x) {
                tracer.out(Tracer.BRIEF,
                new StringBuffer("creating user ").append(name).append("...").toString());
            //Create the user
                serviceUser = (MwUser)store.create(DsSchema.CLASS_USER);
                //Populate the Surname field
                RbsAttribute surname =  ((RbsObject)serviceUser).get("Surname");
                // A surname value is added before the user is placed in the context, and the user
                // is created only when it is absent.
                surname.add("e");
                context.add(name, serviceUser);
        }
        // The service user joins the admin role through the all-site scope, which needs
        // installAllScope and installRoles to have run.
        RbsAdmin.addMemberToRole(serviceUser, scope, (RbsRole)installedRoles.get("RBS Admin Role"), true);
        // Pairs each service with its type in RbsData.services. Inventory services get the
        // inventory updater account, and all other services get the regular updater account.
        for(int j = 0; j < service.length; j++) {
            if (RbsData.services[j][2].equals("Inventory")) {
                MwAdmin.addAccountToMember(updaterInvAccount, serviceUser, service[j], true);
            }else {
                MwAdmin.addAccountToMember(updaterAccount, serviceUser, service[j], true);
            }
        }
        // Rights are granted after membership and account links are added, for the role and for
        // both updater accounts.
        RbsAdmin.grantRights((RbsRole)installedRoles.get("RBS Admin Role"));
        MwAdmin.grantRights(updaterAccount);
        MwAdmin.grantRights(updaterInvAccount);
    }

    /**
     * This method will update the objects that current user
     * will have the access to obtain the role, the account and
     * the user 
     * 
     * @exception RbsException rbs exception
     */
    private void updateCurrentUser()
            throws RbsException {
        // Gives the installing user the same admin role membership as the service user, but links
        // the admin accounts instead of the updater accounts.
        RbsAdmin.addMemberToRole(user, scope, (RbsRole)installedRoles.get("RBS Admin Role"), true);
        // The same type test as in installUser decides between adminInvAccount and adminAccount
        // for each service.
        for(int i = 0; i < service.length; i++) {
            if (RbsData.services[i][2].equals("Inventory")) {
                MwAdmin.addAccountToMember(adminInvAccount, user, service[i], true);
            }else {
                MwAdmin.addAccountToMember(adminAccount, user, service[i], true);
            }
        }
        RbsAdmin.grantRights((RbsRole)installedRoles.get("RBS Admin Role"));
        MwAdmin.grantRights(adminAccount);
        MwAdmin.grantRights(adminInvAccount);
    }

    /**
     * This method will update rights
     * between the various objects 
     * 
     * @exception RbsException RbsException object
     */
    private void updateRights()
            throws RbsException {
        // For every service, rights are added on the domain, the matching updater account and the
        // service user. Every service after the first also adds rights for service[0] on itself.
        for (int i = 0; i < service.length; i++) {

            // The domain object: browse rights, and compare/read rights on all attributes.
            ((RbsObject)domain).addObjectRights(service[i],
                                                    1);
            ((RbsObject)domain).addAttributeRights(service[i], "[All Attributes Rights]",
                                                       3);
            ((RbsObject)domain).update();

            // The mw account
            if (RbsData.services[i][2].equals("Inventory")) {
                ((RbsObject)updaterInvAccount).addObjectRights(service[i],
                                                       1);
                ((RbsObject)updaterInvAccount).addAttributeRights(service[i], "[All Attributes Rights]",
                                                          3);
                ((RbsObject)updaterInvAccount).update();
            }else {
                // A service typed "Topology Database" gets rights on the inventory updater account
                // as well as on the regular one.
                if (RbsData.services[i][2].equals("Topology Database")) {
                ((RbsObject)updaterInvAccount).addObjectRights(service[i],
                                                       1);
                ((RbsObject)updaterInvAccount).addAttributeRights(service[i], "[All Attributes Rights]",
                                                          3);
                ((RbsObject)updaterInvAccount).update();
                }
                ((RbsObject)updaterAccount).addObjectRights(service[i],
                                                       1);
                ((RbsObject)updaterAccount).addAttributeRights(service[i], "[All Attributes Rights]",
                                                          3);
                ((RbsObject)updaterAccount).update();
            }
            // The mwservice user
            ((RbsObject)serviceUser).addObjectRights(service[i],
                                                     1);
            ((RbsObject)serviceUser).addAttributeRights(service[i], "[All Attributes Rights]",
                                                        3);
            ((RbsObject)serviceUser).update();

            // MwService
            if (i != 0) {
                ((RbsObject)service[i]).addObjectRights(service[0],
                                                              1);
                ((RbsObject)service[i]).addAttributeRights(service[0], "[All Attributes Rights]",
                                                                 3);
                ((RbsObject)service[i]).update();
            }
        }
    }

    /**
     *  This method collects the topology servers of all the Domain
     *  objects in the MwDomainSet object.
     * 
     * @returns Vector  returns the servers vector.
     */
    private java.util.Vector getServersforInstall() {
        // Returns an empty vector when the role service or the domain set is missing.
        java.util.Vector servers = new java.util.Vector();

        RoleService roleService = RoleService.getInstance();

        try {
            if (roleService == null)
                return servers;
            MwDomainSet mwDomainSet = roleService.getMwDomainSet();

            if (mwDomainSet == null)
                return servers;
            RbsEnumeration domains = mwDomainSet.list();

            // Gathers the common names of servers from every "Topology Database" service in every
            // domain. Duplicates are kept.
            while (domains.hasMore()) {
                RbsEnumeration topologies = ((MwDomain)domains.next()).listServices(
                                                            "Topology Database");
                while (topologies.hasMore()) {
                    RbsEnumeration hosts = ((MwTopology)topologies.next())
                                                   .getServers();
                    while (hosts.hasMore()) {
                        servers.addElement(((MwServer)hosts.next())
                                                   .getTypelessCommonName());
                    }
                }
            }
            // An RbsException partway through only prints a stack trace, and the servers gathered
            // so far are still returned.
            return servers;
        } catch (RbsException e) {
            e.printStackTrace();
        }
        return servers;
    }

    /**
     * This method will look for the Domain name
     * for serverName 
     * 
     * @param serverName server name 
     * @param treeName treename
     * @returns String  returns the domain name string
     */
    private String getMwDomainNameforServer(String serverName, String treeName) {

        // The role service only has to exist. The domain search itself goes through the tree's own
        // store.
        RoleService roleService = RoleService.getInstance();

        try {
            if (roleService == null)
                return null;
            MwDomain    domain  = null;
            RbsStoreSet rbsStoreSet = MwStoreSet.getInstance();

            RbsStore domStore = rbsStoreSet.lookup(
                                        new StringBuffer("nds://").append(treeName).toString());

            // Only the first MW:Domain listed in the tree is searched. Servers of any other domain
            // never match.
            RbsEnumeration domains = domStore.getRelation().list("MW:Domain");

            domain = (MwDomain)domains.next();
            tracer.out(Tracer.BRIEF,
                new StringBuffer("Domain Name ").append(domain).toString());

            RbsEnumeration services = domain.listServices("Topology Database");
            while (services.hasMore()) {
                RbsEnumeration servers = ((MwTopology)services.next())
                                                .getServers();
                while (servers.hasMore()) {
                    MwServer    mwServer = (MwServer)servers.next();
                    String      cname = mwServer.getTypelessCommonName();
                    // Server names are compared without regard to case. The first match returns
                    // the domain's typeless object URL in upper case.
                    if (cname.equalsIgnoreCase(serverName)) {
                        String domainName = new String(((RbsObject)domain).getTypelessObjectUrl().toUpperCase());
                        tracer.out(Tracer.BRIEF,
                            new StringBuffer("Domain Name ").append(domainName).toString());
                        return domainName;
                    }
                }
            }
        } catch (RbsException e) {
            e.printStackTrace();
        }
        // Null means no topology server matched, or an RbsException occurred.
        return null;
    }    

    /* ManageableService methods; start runs the setup with the given arguments. */
    public ManageableService start(
      ServiceStatusChangeListener statusListener,
        String[] args) {
        // Runs the full command-line flow with the given arguments, discards its result code and
        // returns a new, unused instance.
        SetupRbs.setupRbs(args);
        return new SetupRbs();
    }
 
    /**
     * Pause, resume and stop do nothing, because setup runs to completion inside start.
     */
    public void pause(ServiceStatusChangeListener statusListener) {
    }
    
    public void resume(ServiceStatusChangeListener statusListener) {
    }

    public void stop(ServiceStatusChangeListener statusListener){
    }
    

}
