/*
 * Wraps JNDI access to an NDS directory tree in static helpers that authenticate, read, modify and
 * search entries and look up effective policies, most of them reporting numeric status codes (100
 * on success, 0, 101, 102, 104 or 105 on the failure paths) instead of throwing. The convenience
 * overloads of getAttributes, modifyAttributes and search follow one sequence: authenticate takes
 * a single process-wide session guarded by syncString, builds an initial context for the tree and
 * wraps it in a DirHandle; the worker method uses that handle; unauthenticate in a finally block
 * logs out, which frees the session and wakes one waiting thread. Directory calls are retried up
 * to six times through the shared delayRetry when specificException finds a known error code in
 * the exception text. The codes come from a properties resource or from built-in defaults.
 * Attribute values are converted by getBasicAttribute into strings, byte arrays or net-address
 * entries according to their syntax id.
 */
package com.novell.zenworks.desktop.inventory.zencommon;

import com.novell.application.zenworks.inventory.services.policies.NDSPolicy;
import com.novell.application.zenworks.inventory.services.policies.NDSPolicyLocator;
import com.novell.application.zenworks.services.workstation.zenWS;
import com.novell.service.nds.NdsAttributeValue;
import com.novell.service.nds.NdsCaseExactString;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsNetAddress;
import com.novell.service.nds.NdsOctetString;
import com.novell.service.nds.NdsTime;
import com.novell.service.nds.naming.NdsNameParser;
import com.novell.utility.trace.Tracer;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * Every member is static, so all callers in the process share one session lock, one retry pacer,
 * one error-code table and the last tree name.
 */
public class NDAPAuthUtilities {

    /**
     * Syntax ids compared with getNdsSyntaxId of an attribute's first value in getBasicAttribute,
     * which uses the match to pick how every value of that attribute is converted.
     */
    final static int SYN_NDS_INTEGER = 8;
    final static int SYN_NDS_DISTINGUISHEDNAME = 1;
    final static int SYN_CASE_IGNORE_STRING = 3;
    final static int SYN_OCTET_STRING = 9;
    final static int SYN_NETWORK_ADDRESS = 12;
    final static int SYN_TIME = 24;

    /**
     * Net address type accepted alongside NetAddressValue.TYPE_TCP in the network-address branch
     * of getBasicAttribute; values of any other type are dropped.
     */
    final static int TYPE_URL = 13;

    /**
     * User name that authenticateAs handles without a per-user identity: no zenWS is created and
     * no getID is done, and logout skips clearID for it, so its session is only the syncString
     * marker. Compared case-insensitively.
     */
    final static String ANONYMOUS = "DSAnonymous";
    /**
     * Classpath resource read once by the static initializer; its keys are the error-code
     * fragments that specificException looks for.
     */
    final static String ERROR_CODE_PROPS = "/dserrors.properties";
    /**
     * If this key is present in errorCodes, specificException treats every non-null
     * NamingException as retryable without checking the message.
     */
    final static String ALL_ERRORS_KEY = "*ALL*";

    /**
     * search maps any NamingException whose lowercased text contains this code to status 105
     * instead of 102.
     */
    final static String NAME_NOT_FOUND_ERROR_CODE = "-601";

    /**
     * Tree name copied from the properties of the latest authenticate call; being static, it is
     * shared by all threads and overwritten on each call.
     */
    static String ndsTree;

    /**
     * Set by authenticate when adminLogin is TRUE in any letter case; authenticateAs then takes
     * the admin login path instead of the per-user one.
     */
    private static boolean logInAsAdmin = false;

    /**
     * Parses DN strings into names for reLookUp; a single instance serves all calls.
     */
    private static NameParser parser = new NdsNameParser();

    /**
     * Monitor and state for the single directory session: a non-null str means a session is held,
     * and threads block in authenticateAs until logout clears it and calls notify.
     */
    protected static WrapperOnString syncString = new WrapperOnString();
    /**
     * Retry pacing shared by every retry loop in this class; each loop calls reset before its
     * first attempt, so loops running at the same time share and reset the same object.
     */
    private static DelayRetry delayRetry = new DelayRetry();

    /**
     * Maps error-code fragments to values; specificException reads only the keys.
     */
    private static Properties errorCodes = new Properties();
    static {
        try {
            // If the resource is absent, getResourceAsStream returns null and load throws
            // NullPointerException. The catch below treats that like a corrupt file and fills in
            // the built-in codes.
            InputStream istr = NDAPAuthUtilities.class.getResourceAsStream(ERROR_CODE_PROPS);
            errorCodes.load(istr);
        } catch (Exception e) {
            System.out.println("Corrupted or missing error codes properties file. Using defaults.");
            initializeErrors(errorCodes);
        }
    } // static

    /**
     * Binds as ANONYMOUS. The argument becomes the context DN that the returned handle is
     * positioned at, not the identity used.
     */
    public static DirHandle authenticate (String userDN, DirectoryAccessProperties dirAccessProperties, Tracer tracer) {
        tracer.out(TracerConstants.DEVELOPER,"Binding anonymously.");
        return(authenticate(ANONYMOUS, userDN, dirAccessProperties, tracer));
    }

    /**
     * On success the handle status is 100 and the caller holds the process-wide session until
     * unauthenticate calls logout, so every caller must pair this with unauthenticate in a finally
     * block, as the overloads below do. Status 0 means cloning failed, 101 means authenticateAs
     * refused, and 102 means the context or the context DN lookup failed.
     */
    public static DirHandle authenticate(String userDN, String ndsContextDN,
                                         DirectoryAccessProperties dirAccessProperties, Tracer tracer) {
        DirectoryAccessProperties myDirAccessProperties = null;
        try {
            // Works on a copy so the returned handle does not share the caller's properties
            // object.
            myDirAccessProperties = (DirectoryAccessProperties)dirAccessProperties.clone();
        } catch (CloneNotSupportedException cnseExp){
            tracer.out(TracerConstants.DEVELOPER,"authenticate(): Cloning failed",cnseExp);
            // Returns status 0 before any session is taken; unauthenticate recognises 0 and skips
            // logout.
            return new DirHandle(0, null,dirAccessProperties,userDN,ndsContextDN);
        }
        ndsTree = myDirAccessProperties.ndsTree;
        if (dirAccessProperties.adminLogin.equalsIgnoreCase("TRUE")) {
            logInAsAdmin=true;
        }
        tracer.out(TracerConstants.DEVELOPER,"Logging is as admin"+logInAsAdmin);
        // scopeID is only traced; it does not affect the outcome.
        int scopeID = zenWS.getScope();

        tracer.out(TracerConstants.DEVELOPER,"the getScope returned"+scopeID);
        // Blocks here until no other session is held, then takes it.
        boolean retVal = authenticateAs(userDN, ndsTree, tracer);

        tracer.out(TracerConstants.DEVELOPER,"authenticate as returns is"+retVal);

        // Handles with status 101 never took the session, so unauthenticate skips logout for them.
        if (retVal == false) return new DirHandle(101, null, myDirAccessProperties,userDN,ndsContextDN);

        // From here the session is held, so even a null context, which getDirHandle turns into
        // status 102, must still be released by unauthenticate.
        InitialDirContext rootCtx = createInitialContext(ndsTree, tracer);
        return(getDirHandle(rootCtx, userDN, ndsContextDN, myDirAccessProperties, tracer));
    }

    /**
     * Waits under syncString while str is set, then marks the session taken by storing dn, or
     * "admin" through loginAsAdmin. Returns false without taking the session when getID does not
     * return 0 or the admin login fails. Example: if getIDex yields 0, str becomes dn and true is
     * returned; if every getID attempt fails, -1 remains and false is returned.
     */
    private static boolean authenticateAs(String dn, String ndsTree, Tracer tracer) {
        int retCode= 0;
        boolean retVal = true;
        tracer.out(TracerConstants.DEVELOPER," Authenticate AS code dn "+dn+" Tree"+ndsTree);
        synchronized (syncString) {
            // A loop rather than an if, because a woken thread must recheck: another thread may
            // already have taken the session again.
            while (syncString.str != null) {
                tracer.out(TracerConstants.DEVELOPER,"Waiting to Authenticate as " + dn);
                try {
                    syncString.wait();
                } catch (InterruptedException e) {
                    tracer.out(TracerConstants.SUPPORT,"Exiting b'cos of a serious JVM Error. Please restart the service manager");
                    // An interrupt ends the whole process with exit code -1 instead of returning
                    // to the caller.
                    System.exit(-1);
                }
            }
            // Admin mode bypasses the per-user path; the session marker becomes "admin", so logout
            // later chooses the admin logout.
            if (logInAsAdmin)
                return loginAsAdmin(syncString, tracer);
            tracer.out(TracerConstants.DEVELOPER,"Authenticating as " + dn);
            zenWS nds = null;
            // Anonymous needs no identity, so retCode stays 0 and the session is taken with str
            // set to dn.
            if (!(ANONYMOUS.equalsIgnoreCase(dn))) {
                nds = new zenWS();
                retCode = getID(nds,ndsTree,dn, tracer);
                tracer.out(TracerConstants.DEVELOPER,"getID returned value"+retCode);

                // Stored even when getID failed; clearID later acts on whichever object was stored
                // last.
                syncString.authObj = nds;
            }

            if (retCode == 0) {
                syncString.str = dn;
                tracer.out(TracerConstants.DEVELOPER," the syncString.str name is" +syncString.str);
                retVal = true;
            }
            else {
                tracer.out(TracerConstants.DEVELOPER,"Unable to Authenticate as " + dn);
                return false;
            }
        }
        return retVal;
    }

    /**
     * Logs out the identity held in syncString.authObj. It does not lock syncString itself; logout
     * calls it while holding that lock. Makes up to six attempts: the first that returns ends the
     * loop with its code, and -1 remains if every attempt throws.
     */
    public static int clearID( Tracer tracer)
    {
        int retCode = -1;
        delayRetry.reset();

        for(int trial = 0; trial <= 5; trial++)
        {
            tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: clearID: Trial: " + trial);
            try
            {
                tracer.out(TracerConstants.DEVELOPER, "logout tries:" + trial);
                retCode = syncString.authObj.clearID();
                break;
            } catch (Exception e) {
                // Failures are traced only once delayRetry reports that it can no longer delay;
                // earlier ones are retried without a trace.
                if (delayRetry.canDelay() == false) {
                    tracer.out(TracerConstants.SUPPORT,
                               "clearID() out ->exception" + e);
                }
                delayRetry.pause();
            }
        }
        return retCode;
    }

    /**
     * Does nothing; unauthenticate still calls it after logout.
     */
    public static void clearScope(){}

    /**
     * Renders bytes as signed decimals separated by single spaces for trace output, so {10, -1, 3}
     * gives "10 -1 3". The last byte is appended outside the loop, so no trailing space is left.
     */
    private static final String convertToString( byte[] byteArr )
    {
        StringBuffer strBuf = new StringBuffer();
        for(int index = 0; index < byteArr.length - 1; index++)
            strBuf.append(byteArr[index]).append(" ");
        strBuf.append(byteArr[byteArr.length - 1]);
        return( strBuf.toString());
    }

    public static Object createCaseExactString (String str, Tracer tracer) {

        tracer.out(TracerConstants.DEVELOPER,"The create CaseExactString method called");
        return(new NdsCaseExactString(str));
    }

    public static Object createCaseIgnoreString(String str, Tracer tracer) {

        tracer.out(TracerConstants.DEVELOPER,"The create CaseIgnoreString method called");
        return ((Object)new NdsCaseIgnoreString(str));
    }

    public static Object createDate(long time, Tracer tracer) {

        tracer.out(TracerConstants.DEVELOPER,"The createDate method called" + time);
        return new NdsTime(time);
    }

    public static InitialDirContext createInitialContext(String url, Tracer tracer) {
        Hashtable env = new Hashtable();

        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.nds.naming.NdsInitialContextFactory");

        env.put(Context.PROVIDER_URL, "nds://" + url);
        env.put("java.naming.nds.typelessNames", new Boolean(false));

        tracer.out(TracerConstants.DEVELOPER,"Getting initial context");
        InitialDirContext rootCtx  = null;

        delayRetry.reset();

        for(int trial = 0; trial <= 5; trial++)
        {
            tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: createInitialContext: Trial: " + trial);
            try {
                rootCtx = new InitialDirContext(env);
                break;
            } catch (NamingException ne) {
                // Only errors that specificException recognises are retried, and only while
                // delayRetry still allows a pause; any other error returns null at once.
                if (specificException(ne)) {
                    if (delayRetry.canDelay() == true) {
                        delayRetry.pause();
                        continue;
                    }
                }
                tracer.out(TracerConstants.DEVELOPER,"INitialContext failed exception:"+ne);
                return(null);
            }
        }
        return(rootCtx);
    }

    public static Object createInteger(int i, Tracer tracer) {

        tracer.out(TracerConstants.DEVELOPER,"The create integer method"+i);
        // The int is widened to long because the value type is built from a long; negative values
        // keep their sign.
        return(new NdsInteger(new Integer(i).longValue()));
    }

    public static Object createOctetString(byte[] s, Tracer tracer) {

        tracer.out(TracerConstants.DEVELOPER,"The create octetstring method called");
        return(new NdsOctetString(s));
    }

    /**
     * Copies every attribute of one search hit into result.directoryAttributes in enumeration
     * order, each converted by getBasicAttribute; an entry's attribute field is null when
     * conversion gives null. It assigns a new vector rather than filling the old one, so a cloned
     * result does not share its attributes with the entry it came from.
     */
    private static void fillInValues (SearchResult sresult, AttributesReturn result, Tracer tracer) throws NamingException{
        Vector attributes = new Vector(5);
        Attributes attrs = sresult.getAttributes();
        NamingEnumeration ne = attrs.getAll();

        while (ne.hasMore()) {
            DirectoryAttribute directoryAttribute = new DirectoryAttribute();
            Attribute attr =  (Attribute)ne.next();

            directoryAttribute.attribute = getBasicAttribute(attr, tracer);
            attributes.add((Object)directoryAttribute);
        }
        attributes.trimToSize();
        result.directoryAttributes = attributes;
        ne.close();
    }

    /**
     * Reads attrList from the entry ndsDN, found under the handle's context. Status 100 comes with
     * a vector aligned to attrList: slot i holds the converted value of attrList[i], or null when
     * the entry lacks it, so {"A","B"} with only B present gives [null, B]. Status 104 means the
     * entry returned no attributes at all; 102 means a NamingException.
     */
    public static AttributesReturn getAttributes(DirHandle dirHandle, String ndsDN,
                                           String[] attrList, Tracer tracer) {
        AttributesReturn result = new AttributesReturn();
        DirContext context = null;
        try {
            context = reLookUp(dirHandle.rootCtx, ndsDN, tracer);
            // The empty name addresses the looked-up context itself.
            Attributes attrSet = getAttributesOfDN(context, "", attrList, tracer);
            DirectoryAttribute directoryAttribute = null;

            tracer.out(TracerConstants.DEVELOPER,"The getAttributesofDn returned"+attrSet);
            if (attrSet != null) {
                result.returnValue = 100;
                result.entryDN = ndsDN;
                Attribute attr = null;
                Vector vec = new Vector(attrList.length);
                for(int index = 0; index < attrList.length; index++) {
                    directoryAttribute = new DirectoryAttribute();
                    attr = attrSet.get(attrList[index]);
                    if(attr == null)
                        directoryAttribute = null;
                    else
                        directoryAttribute.attribute = getBasicAttribute(attr, tracer);
                    tracer.out(TracerConstants.DEVELOPER," the attribute addeed is "+directoryAttribute + " for "+ attrList[index]);
                    vec.add((Object)directoryAttribute);
                }
                result.directoryAttributes = vec;
            }
            else {
                result.returnValue = 104;
            }
            // Closed on both the success path and the exception path, so the looked-up context is
            // not left open.
            context.close();
        } catch (NamingException ne) {
            tracer.out(TracerConstants.DEVELOPER,"Got a naming exception",ne);
            result.returnValue = 102;
            if (context != null) {
                try {
                    context.close();
                } catch (NamingException ce) {
                    tracer.out(TracerConstants.DEVELOPER,"Context close failed",ce);
                }
            }
        }
        return result;
    }

    /**
     * Reads attributes of the user's own entry.
     */
    public static AttributesReturn getAttributes(String user, String[] attrList, DirectoryAccessProperties dirAccessProperties, Tracer tracer) {
        return(getAttributes(user, attrList,dirAccessProperties,user, tracer));
    }

    /**
     * Opens and closes a session of its own around the read. unauthenticate runs in finally, so it
     * also runs on the early return after a failed login, where the handle status is passed back
     * as returnValue.
     */
    public static AttributesReturn getAttributes(String user, String[] attrList,
                                           DirectoryAccessProperties dirAccessProperties, String ndsDN, Tracer tracer) {
        DirHandle nds_handle = null;
        try {
            AttributesReturn response =  null;
            // The empty context DN keeps the handle at the tree root, so ndsDN is looked up from
            // there.
            nds_handle = authenticate(user, "", dirAccessProperties,tracer);

            if (nds_handle.status != 100) {
                response = new AttributesReturn();
                response.returnValue = nds_handle.status;
                return(response);
            }
            response = getAttributes(nds_handle, ndsDN, attrList, tracer);

            return(response);
        } finally {
            unauthenticate(nds_handle, tracer);

        }
    }

    /**
     * Fetches attrNames of ndsdn relative to dirCtx, retrying retryable errors; errors that are
     * not retried are rethrown, and if the sixth attempt ends on a retry, null is returned. An
     * empty attribute set is turned into null as well, so a query for attributes the entry lacks
     * yields null and getAttributes reports 104.
     */
    public static Attributes getAttributesOfDN(DirContext dirCtx, String ndsdn, String[] attrNames, Tracer tracer) throws NamingException {
        Attributes result = null;
        tracer.out(TracerConstants.SUPPORT,"getAttributesofDN: Attributes of: "+ndsdn);

        delayRetry.reset();

        int trial = 0;

        for(; trial <= 5; trial++) {
            tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: getAttributesOfDN: Trial: " + trial);
            try {
                result = dirCtx.getAttributes(ndsdn, attrNames);
                break;
            } catch (NamingException ne) {
                if (specificException(ne)) {
                    if (delayRetry.canDelay() == true) {
                        delayRetry.pause();
                        continue;
                    }
                }
                tracer.out(TracerConstants.DEVELOPER,"getAttributes failed exception:"+ne);
                throw ne;
            }
        }

        if (result != null) {
            if(result.size() > 0)
                tracer.out(TracerConstants.SUPPORT,"getAttributes:Attributes="+result);
            else {
                result = null;
                tracer.out(TracerConstants.SUPPORT,"Attribute not found");
            }
        }
        return result;
    }

    /**
     * Converts a provider attribute into a plain BasicAttribute that holds no NDS value types. The
     * syntax id of the first value decides the conversion for all values, so the attribute is
     * taken to hold a single syntax. Returns null on a NamingException, or for an unknown syntax
     * when attr is not already a BasicAttribute.
     */
    private static BasicAttribute getBasicAttribute (Attribute attr, Tracer tracer) {

        try {
            BasicAttribute basicAttribute =  null;
            NamingEnumeration ne = null;
            int attrSyntax = -1;
            Object value = attr.get();
            attrSyntax = ((NdsAttributeValue)value).getNdsSyntaxId();
            tracer.out(TracerConstants.DEVELOPER,"The ndsSyntaxId is "+attrSyntax);
            tracer.out(TracerConstants.DEVELOPER,"The base class is "+attr.getClass().getName());

            switch (attrSyntax) {
                case SYN_NDS_INTEGER :
                    // A BasicAttribute built from an id alone is unordered, so add ignores a value
                    // already present: two integer values 5 and 5 end up as a single "5".
                    basicAttribute = new BasicAttribute(attr.getID());
                    ne = attr.getAll();
                    while(ne.hasMore()) {
                        // Integers become decimal strings, so 42 becomes "42".
                        basicAttribute.add((Object)((new Integer(((NdsInteger)ne.next()).intValue())).toString()));
                    }
                    break;
                case SYN_NDS_DISTINGUISHEDNAME :
                    basicAttribute = new BasicAttribute(attr.getID());
                    ne = attr.getAll();
                    while(ne.hasMore()) {
                        basicAttribute.add((Object)((NdsDistinguishedName)ne.next()).getDistinguishedName());
                    }
                    break;
                case SYN_CASE_IGNORE_STRING :
                    basicAttribute = new BasicAttribute(attr.getID());
                    ne = attr.getAll();
                    while(ne.hasMore()) {
                        basicAttribute.add((Object)((NdsCaseIgnoreString)ne.next()).getCaseIgnoreString());
                    }
                    break;
                case SYN_NETWORK_ADDRESS :
                    basicAttribute = null;
                    ne = attr.getAll();
                    // The network-address attribute takes the syntax id as its ID, here "12", not
                    // attr.getID().
                    NetAddressAttribute netAttr = new NetAddressAttribute(Integer.toString(attrSyntax));
                    byte[] address = null;
                    int type = -1;
                    while( ne.hasMore()) {
                        try {
                            NdsNetAddress netAddress = (NdsNetAddress)ne.next();
                            type = (int)netAddress.getType();
                            // Only TCP and URL addresses are kept, and other types are skipped.
                            // A value that fails to decode is logged and skipped without failing
                            // the whole attribute.
                            switch (type) {
                                 case NetAddressValue.TYPE_TCP :
                                     address = netAddress.getAddress();
                                     tracer.out(TracerConstants.DEVELOPER,"The TCP net address added is " +convertToString(address));
                                     netAttr.add(type, address);
                                     break;
                                case TYPE_URL :
                                    address = netAddress.getAddress();
                                    tracer.out(TracerConstants.DEVELOPER,"The URL net address added is "+ new String(address));
                                    netAttr.add(type, address);
                                    break;
                                default :
                                    // This continue belongs to the enclosing while loop and moves
                                    // to the next address without adding anything.
                                    continue;
                            }
                        } catch (NamingException ne1) {
                            tracer.out(TracerConstants.DEVELOPER,"Invalid net address: "+ne1.toString());
                        }
                    }
                    // Closed and nulled here so the shared close after the switch does not close
                    // it a second time.
                    ne.close();
                    ne = null;
                    basicAttribute = netAttr;
                    break;
                case SYN_OCTET_STRING :
                    basicAttribute = new BasicAttribute(attr.getID());
                    ne = attr.getAll();
                    while(ne.hasMore()) {
                        basicAttribute.add((Object)((NdsOctetString)ne.next()).getOctetString());
                    }
                    break;
                case SYN_TIME :
                    basicAttribute = new BasicAttribute(attr.getID());
                    ne = attr.getAll();
                    while(ne.hasMore()) {
                        // Times become the decimal string of getTime.
                        basicAttribute.add((Object)((new Long(((NdsTime)ne.next()).getTime())).toString()));
                    }
                    break;
                default :
                    // An unknown syntax passes through unchanged only when attr already is a
                    // BasicAttribute.
                    if (attr instanceof BasicAttribute)
                        basicAttribute = (BasicAttribute)attr;
                    else
                        return null;
            }
            if (ne != null) {
                ne.close();
                ne = null;
            }
            return(basicAttribute);
        } catch (NamingException ne) {
            tracer.out(TracerConstants.DEVELOPER,"Exception",ne);
            return null;
        }
    }

    /**
     * Turns a root context into a handle. With no context DN, the root itself goes into a status
     * 100 handle; otherwise ndsContextDN is looked up and that context is passed in its place. A
     * null root, a null lookup or a lookup error gives status 102 with no context, properties or
     * user, and unauthenticate still calls logout for it, since 102 is neither 0 nor 101.
     */
    protected static DirHandle getDirHandle(DirContext dirCtx, String userName, String ndsContextDN,
            DirectoryAccessProperties dirAccessProperties, Tracer tracer) {
        DirHandle result = null;
        if( dirCtx == null)
        {
            tracer.out(TracerConstants.DEVELOPER,"getDirHandle: context is null");
            result = new DirHandle(102, null,null,null,null);
        }else
        {
            DirContext ndsContext = null;
            // Blank or whitespace-only DNs count as absent, so "  " keeps the root context.
            if (ndsContextDN != null && ndsContextDN.trim().length()>0){
                try{
                    ndsContext = reLookUp(dirCtx,ndsContextDN, tracer);
                    if (ndsContext == null) {
                        tracer.out(TracerConstants.DEVELOPER,"authenticate(): reLookUp returned null");
                        result = new DirHandle(102, null,null,null,null);
                    } else {
                        result = new DirHandle(100,ndsContext,dirAccessProperties,userName,ndsContextDN);
                    }
                }catch ( NamingException ne ){
                    tracer.out(TracerConstants.DEVELOPER,"Authentication failed",ne);
                    result = new DirHandle(102, null,null,null,null);
                }
            }else{
                result = new DirHandle(100,dirCtx,dirAccessProperties,userName,ndsContextDN);
            }
        }
        return result;
    }

    /**
     * Passes pauseSupported as true.
     */
    public static int getID(zenWS nds, String ndsTree, String sName, Tracer tracer)
    {
        return getID(nds, ndsTree, sName, true, tracer);
    }

    /**
     * Asks zenWS for an identity on the tree and returns the result of getIDex, or -1 if no
     * attempt returned. A NamingException is retried only when specificException matches and
     * delayRetry can delay, otherwise the loop stops; any other exception is traced, paused and
     * retried until six attempts are used.
     */
    public static int getID(zenWS nds, String ndsTree,
                            String sName, boolean pauseSupported, Tracer tracer)
    {
        int id = -1;
        delayRetry.reset();


        for(int trial = 0; trial <= 5; trial++) {
            try {
                tracer.out(TracerConstants.DEVELOPER,
                        "NDAPAuthUtilities: getID: Trial: " + trial);
                id = nds.getIDex(ndsTree, sName, pauseSupported);
                tracer.out(TracerConstants.DEVELOPER,
                        "NDAPAuthUtilities: getID: return value= " + id);
                break;
            } catch(NamingException nmE)
            {
                tracer.out(TracerConstants.DEVELOPER,
                        "NDAPAuthUtilities: getID: exception", nmE);
                if (specificException(nmE)) {
                    if (delayRetry.canDelay() == true) {
                        delayRetry.pause();
                        continue;
                    }
                }
                break;
            } catch(Exception e) {
                tracer.out(TracerConstants.DEVELOPER,
                        "NDAPAuthUtilities: getID: return value= " + id);
                tracer.out(TracerConstants.SUPPORT,
                        "getID() out ->exception", e);
                delayRetry.pause();
            }
        }
        return id;
    }

    /**
     * Splits a dotted name on '.', and StringTokenizer drops empty parts: "a.b.c" gives {a, b, c}
     * and "a..b" gives {a, b}. No escaping is honoured, and an empty string gives an empty array.
     */
    public static String[] getNameComponents(String name,
                                             DirectoryAccessProperties dirAccessProperties,
                                             Tracer tracer) {

        StringTokenizer tokenizer = new StringTokenizer(name, ".");
        int length = tokenizer.countTokens();
        String[] components = new String[length];
        int index = 0;
        while(tokenizer.hasMoreTokens()) {
            components[index] = tokenizer.nextToken();
            index++;
        }
        return(components);
    }

    /**
     * Maps policyType 400, 401 and 402 to a server-type attribute value and asks the locator with
     * maxLevel and searchPolicy both 1; any other type leaves both strings null, and they are
     * passed on as they are. For 400, any result other than 100, including no policies found,
     * triggers a second lookup with the service location type.
     */
    public static AttributesReturn getPolicy(String dn, int policyType,
            DirectoryAccessProperties dirAccessProperties, Tracer tracer) {
        AttributesReturn result = null;
        String sPolicyAttributeType = null;
        String sPolicyAttributeValue = null;
        if(policyType == 400) {
            sPolicyAttributeType = "zenpolServerType";
            sPolicyAttributeValue = "zenlocDatabaseLocationPolicy";
        }
        else if (policyType == 401){
            tracer.out(TracerConstants.DEVELOPER,"Get policy called with dn = " + dn +
                                                 " policy type =" + policyType);
            sPolicyAttributeType = "zenpolServerType";
            sPolicyAttributeValue = "zeninvRollUpPolicy";
        }else if (policyType == 402){
            tracer.out(TracerConstants.DEVELOPER,"Get policy called with dn = " + dn +
                                                 " policy type =" + policyType);
            sPolicyAttributeType = "zenpolServerType";
            sPolicyAttributeValue = "zenzfsZFSPolicy";
        }
        result =  getPolicy(dn, 1L, 1L,
                                        sPolicyAttributeType, sPolicyAttributeValue,
                                        dirAccessProperties, tracer);

        if(result.returnValue != 100 && policyType == 400) {
            // Retry the database location policy with the service location type
            result = getPolicy(dn, 1L, 1L,
                               "zenpolServiceLocationType", "zenlocDatabaseLocationPolicy",
                               dirAccessProperties, tracer);
        }
        return result;
    }

    /**
     * Returns a single DirectoryAttribute whose BasicAttribute is named after
     * sPolicyAttributeValue and holds the DN of each effective policy the locator found for dn,
     * with status 100. The attribute is unordered, so a duplicate DN is kept only once. With no
     * policies, the result carries only entryDN and returnValue keeps whatever AttributesReturn
     * starts with; a NamingException gives 102.
     */
    public static AttributesReturn getPolicy(String dn, long maxLevel, long searchPolicy,
                                             String sPolicyAttributeType, String sPolicyAttributeValue,
                                             DirectoryAccessProperties dirAccessProperties, Tracer tracer) {
            tracer.out(TracerConstants.DEVELOPER,"Get policy called with dn = " + dn +
                " policy type =" + sPolicyAttributeType + " policy Value = " + sPolicyAttributeValue);
        DirectoryAttribute directoryAttribute = null;
        AttributesReturn result = new AttributesReturn();
        result.entryDN = dn;
        Vector effectivePolicies = null;
        try {
            effectivePolicies = NDSPolicyLocator.getSpecificEffectivePolicies(dirAccessProperties.ndsTree, dn, maxLevel, searchPolicy,sPolicyAttributeType, sPolicyAttributeValue);

            int numPolicies = effectivePolicies.size();
            tracer.out(TracerConstants.DEVELOPER,"The number of effectivePolicies: " + numPolicies);
            if(numPolicies > 0) {
                Vector entries = new Vector(numPolicies);
                directoryAttribute = new DirectoryAttribute();
                BasicAttribute ba = new BasicAttribute(sPolicyAttributeValue);
                NDSPolicy ndsPolicy = null;
                for(int i = 0; i < numPolicies; i++) {
                    ndsPolicy = (NDSPolicy)effectivePolicies.elementAt(i);
                    String policyDN = ndsPolicy.getPolicyName();

                    tracer.out(TracerConstants.DEVELOPER," the policy dn is "+ policyDN);
                    ba.add((Object)(policyDN));
                }
                directoryAttribute.attribute = ba;
                entries.add(directoryAttribute);
                result.directoryAttributes = entries;
                result.returnValue = 100;
                return result;
            }
        } catch (NamingException ne) {
            tracer.out(TracerConstants.DEVELOPER,"Naming exception",ne);
            result.returnValue = 102;
        }
        return result;
    }

    /**
     * Fallback retryable error fragments, used when the properties resource cannot be loaded. Only
     * the keys matter, and they match because specificException lowercases both the keys and the
     * message.
     */
    private static void initializeErrors(Properties errorTable) {
        errorTable.setProperty("-601",  "1");
        errorTable.setProperty("-625",  "1");
        errorTable.setProperty("-626",  "1");
        errorTable.setProperty("-631",  "1");
        errorTable.setProperty("-632",  "1");
        errorTable.setProperty("-634",  "1");
        errorTable.setProperty("-641",  "1");
        errorTable.setProperty("0x889a","1");
        errorTable.setProperty("0x890a","1");
        errorTable.setProperty("0x8910","1");
    } // initializeErrors

    /**
     * Returns false whatever the arguments.
     */
    public static boolean iseDir85OrHigher(DirectoryAccessProperties dirAccessProperties, Tracer tracer){
        return false;
    }

    /**
     * Called from authenticateAs while syncString is locked. On success it marks the session as
     * "admin", so logout chooses the admin logout; on a false return or any exception the marker
     * stays null and the session is not taken.
     */
    private static boolean loginAsAdmin(WrapperOnString syncString, Tracer tracer) {
        try {
            Admin adminServ = new Admin();
            boolean retAdmin =  adminServ.login();
            if (!retAdmin)  {
                return false;
            }
            tracer.out(TracerConstants.DEVELOPER," Authenticating as admin returned " + retAdmin);
            syncString.str = "admin";
        } catch (Exception e) {
            tracer.out(TracerConstants.DEVELOPER,"exception got",e);
            return false;
        }
        return true;
    }

    /**
     * Releases the session that authenticateAs took. An "admin" session uses the admin logout; any
     * other session calls clearID unless dn is anonymous. On any failure it returns false and
     * leaves str set, so waiting threads stay blocked; only on success is str cleared and one
     * waiter woken.
     */
    public static boolean logout(String dn, String ndsTree, Tracer tracer)
    {
        int retCode = 0;
        synchronized(syncString) {
            tracer.out(TracerConstants.DEVELOPER,"Logout in NDAPAuthUtilities the syncString.str is" +syncString.str);

            // With no session held this returns true without doing anything.
            if (syncString.str != null) {
                if (syncString.str.equals("admin")) {
                    boolean retAdmin = true;
                    tracer.out(TracerConstants.DEVELOPER,"Authenticating out as admin");
                    try {
                        Admin adminServ =  new Admin();
                        retAdmin =  adminServ.logout();
                        if (retAdmin == false) {
                            tracer.out(TracerConstants.SUPPORT,"Unable to Authenticate out as admin");
                            tracer.out(TracerConstants.DEVELOPER,"admin.logout() returned false"+retAdmin);
                        }
                        if (retAdmin==false) {
                            return false;
                        }

                    } catch (Exception e) {
                        tracer.out(TracerConstants.DEVELOPER,"Got an exception in admin.logout",e );
                        return false;
                    }
                } else {
                    tracer.out(TracerConstants.DEVELOPER,"Authenticating out as " + dn);
                    if (!(ANONYMOUS.equalsIgnoreCase(dn))) {
                        retCode = clearID(tracer);
                    }

                    if (retCode != 0) {
                        tracer.out(TracerConstants.DEVELOPER,"Unable to authenticate out as " + dn + " but still can continue..");
                        tracer.out(TracerConstants.DEVELOPER,"clearID() returned false"+retCode);
                        return false;
                    }
                }
                syncString.str = null;
                // notify wakes a single waiter; the others wake in turn as each later session is
                // logged out.
                syncString.notify();
                tracer.out(TracerConstants.DEVELOPER,"After notifying");
            }
        }
        return true;
    }

    /**
     * Applies modifyOP with attrs to the entry ndsDN, found under the handle's context; the empty
     * name targets the looked-up context. Retries retryable errors up to six times and returns
     * whether a modify succeeded; a failed lookup returns false at once.
     */
    public static boolean modifyAttributes (DirHandle dirHandle, String ndsDN, int modifyOP,
                                            BasicAttributes attrs, Tracer tracer){
        DirContext context = null;

        try {
            context = reLookUp(dirHandle.rootCtx,ndsDN, tracer);
        } catch(NamingException e) {
            return false;
        }
        delayRetry.reset();

        boolean result = false;
        int trial = 0;
        for(; trial <= 5; trial++) {
            tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: modifyAttributes: Trial: " + trial);
            try {
                tracer.out(TracerConstants.DEVELOPER,"modify DirContext:"+context.getNameInNamespace());
                context.modifyAttributes("", modifyOP, attrs);
                result = true;
                // On success the context is closed here, and the close after the loop is skipped
                // because result is true.
                context.close();
                break;
            } catch (NamingException e) {
                tracer.out(TracerConstants.DEVELOPER,"NamingException",e);
                if (specificException(e)) {
                    if (delayRetry.canDelay() == true) {
                        delayRetry.pause();
                        continue;
                    }
                }
                tracer.out(TracerConstants.DEVELOPER,"modify failed exception:" + e);
                break;
            }
        }
        if (!result) {
            try {
                context.close();
            } catch (NamingException e) {
                tracer.out(TracerConstants.DEVELOPER,"Context close failed",e);
            }
        }
        tracer.out(TracerConstants.DEVELOPER,"Modify attributes"+result);
        return result;
    }

    /**
     * Modifies the user's own entry in a session of its own. A failed login returns false, and
     * unauthenticate still runs from finally.
     */
    public static boolean modifyAttributes(String user, int modifyOP,
                                           BasicAttributes attrs,
                                           DirectoryAccessProperties dirAccessProperties, Tracer tracer){

        DirHandle nds_handle = null;
        try {
            boolean response = false;
            nds_handle = authenticate(user, "", dirAccessProperties, tracer);

            if (nds_handle.status != 100) {
                return(response);
            }
            response = modifyAttributes(nds_handle, user,
                                        modifyOP, attrs, tracer);
            return(response);
        } finally {
                unauthenticate(nds_handle, tracer);

        }
    }

    /**
     * Turns each search hit that carries a bound object into an AttributesReturn with status 100
     * and the object's full name as entryDN. JNDI fills getObject only when the search controls
     * ask for returned objects, so without that flag every hit is skipped. Never returns an empty
     * vector: when no hits were collected, it holds one entry with status 104.
     */
    private static Vector processSearchResult(NamingEnumeration ne, Tracer tracer)
        throws NamingException, CloneNotSupportedException {

        Vector entries = new Vector(20, 5);
        AttributesReturn result = null;

        if(ne.hasMore()) {
            SearchResult sresult = (SearchResult)ne.next();
            Object ndsContext = sresult.getObject();
            if(ndsContext != null) {
                result = new AttributesReturn();
                result.returnValue = 100;
                result.entryDN = ((DirContext)ndsContext).getNameInNamespace();
                fillInValues(sresult, result, tracer);
                entries.add(result);
            }
        }
        while(ne.hasMore()) {
            SearchResult sresult = (SearchResult)ne.next();
            Object ndsContext = sresult.getObject();
            if(ndsContext != null) {
                // Later hits start from a clone of the previous entry; returnValue, entryDN and
                // directoryAttributes are then reassigned on the clone.
                result = (result == null) ? new AttributesReturn() : (AttributesReturn) result.clone();
                result.returnValue = 100;
                result.entryDN = ((DirContext)ndsContext).getNameInNamespace();
                fillInValues(sresult, result, tracer);
                entries.add(result);
            }
        } // while
        entries.trimToSize();
        if(entries.size() <= 0) {
            result = new AttributesReturn();
            result.returnValue = 104;
            entries.add(result);
        }
        return entries;
    }

    /**
     * Resolves dn, parsed by the shared parser, relative to rootCtx and returns the context found.
     * Non-retryable errors, and retryable ones once delayRetry cannot delay, are rethrown; if the
     * sixth attempt ends in a retry, null is returned.
     */
    public static DirContext reLookUp(DirContext rootCtx, String dn, Tracer tracer)
            throws NamingException {

        DirContext dirContext = null;
        tracer.out(TracerConstants.DEVELOPER,"look up for "+dn);
        delayRetry.reset();

        for (int trial = 0; trial <= 5; trial++) {
            tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: reLookUp: Trial: " + trial);
            try {
                dirContext = (DirContext)rootCtx.lookup(parser.parse(dn));
                break;
            } catch (NamingException ne) {
                tracer.out(TracerConstants.DEVELOPER,"lookup again " + ne);
                if (specificException(ne)) {
                    if (delayRetry.canDelay() == true) {
                        delayRetry.pause();
                        continue;
                    }
                }
                tracer.out(TracerConstants.DEVELOPER,"lookup failed exception:" + ne);
                throw ne;
            }
        }
        return dirContext;
    }

    /**
     * Runs one search on the handle's context with the baseDN, filter and controls from
     * searchProperties, and always returns a non-empty vector: either the hits from
     * processSearchResult or a single AttributesReturn carrying an error status. The break at the
     * end stops the loop after any attempt that did not continue, so only retryable
     * NamingExceptions lead to another try.
     */
    public static Vector search(DirHandle dirHandle, SearchProperties searchProperties,
                                Tracer tracer) {

        Vector result = null;
        int errorValue = 102;
        delayRetry.reset();

        for( int trial = 0; trial <= 5; trial++ ) {
            tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: search: Trial: " + trial);
            try {
                tracer.out(TracerConstants.DEVELOPER,"NDAPAuthUtilities: search: DirContext:"+dirHandle.rootCtx.getNameInNamespace());
                // A null baseDN or filter value fails on toString and lands in the
                // NullPointerException handler; on a first attempt that gives status 102.
                String baseDN = searchProperties.get("baseDN").toString();
                String filter = searchProperties.get("filter").toString();
                tracer.out(TracerConstants.DEVELOPER,"NDAPAuthUtilities: search: Base DN = " + baseDN + ", filter = " + filter);
                SearchControls controls =
                        (SearchControls)searchProperties.get("controls");
                NamingEnumeration ne = dirHandle.rootCtx.search(baseDN, filter, controls);

                // A null enumeration is reported as status 104.
                if( ne == null ) {
                    AttributesReturn response = new AttributesReturn();
                    tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: search: Null NamingEnumeration returned.");

                    tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: search: returning with error code = 104");

                    response.returnValue = 104;

                    result = new Vector(1);
                    result.add(response);
                } else {
                    try {
                        result = processSearchResult(ne, tracer);
                    } finally {
                        // Closed whether or not processing throws.
                        ne.close();
                    }

                    if( result == null ) {
                        AttributesReturn response = new AttributesReturn();

                        tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: search: returning with error code = 0");

                        result = new Vector(1);
                        result.add(response);
                    }
                } // if/else
            } catch(NamingException ne) {
                tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: search: NamingException", ne);
                // Example: an exception text containing -601 sets 105, and anything else sets 102;
                // the status reported is the one from the last failed attempt.
                if (ne.toString().toLowerCase().indexOf(NAME_NOT_FOUND_ERROR_CODE) != -1) {
                    errorValue = 105;
                } else {
                    errorValue = 102;
                }
                if (specificException(ne)) {
                    if (delayRetry.canDelay() == true) {
                        delayRetry.pause();
                        continue;
                    }
                }
                tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: search: search failed exception:" + ne);
            } catch(CloneNotSupportedException ne) {
                tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: search: CloneNotSupportedException", ne);
            } catch(NullPointerException ne) {
                tracer.out(TracerConstants.DEVELOPER,
                           "NDAPAuthUtilities: search: NullPointerException", ne);
            }
            break;
        }

        // Reached with result still null after any caught failure, so the caller gets one entry
        // carrying the last error status.
        if( result == null ) {
            AttributesReturn response = new AttributesReturn();

            tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: search: returning with error code = " + errorValue);

            response.returnValue = errorValue;

            result = new Vector(1);
            result.add(response);
        }
        return result;
    }

    /**
     * Searches in an anonymous session at the tree root: authenticate("", ...) binds as ANONYMOUS
     * with an empty context DN.
     */
    public static Vector search(SearchProperties searchProperties,
                                DirectoryAccessProperties dirAccessProperties, Tracer tracer){
        DirHandle nds_handle = null;
        try {
            Vector response = null;
            AttributesReturn ar = null;
            nds_handle = authenticate("", dirAccessProperties, tracer);
            if (nds_handle.status != 100) {
                ar = new AttributesReturn();
                ar.returnValue = nds_handle.status;
                response = new Vector(1);
                response.add(ar);
                return response;
            }
            response = search(nds_handle,searchProperties, tracer);
            return(response);
        } finally {
            unauthenticate(nds_handle, tracer);
        }
    }

    /**
     * Searches from the tree root in a session authenticated as user; a failed login comes back as
     * a single entry carrying the handle status.
     */
    public static Vector search(String user, SearchProperties searchProperties,
                                DirectoryAccessProperties dirAccessProperties, Tracer tracer){
        DirHandle nds_handle = null;
        try {
            Vector response = null;
            AttributesReturn ar = null;
            nds_handle = authenticate(user,"", dirAccessProperties, tracer);
            if (nds_handle.status != 100) {
                ar = new AttributesReturn();
                ar.returnValue = nds_handle.status;
                response = new Vector(1);
                response.add(ar);
                return response;
            }
            response = search(nds_handle,searchProperties, tracer);
            return(response);
        } finally {
            unauthenticate(nds_handle, tracer);
        }
    }

    /**
     * Decides whether a NamingException is worth retrying by looking for any errorCodes key inside
     * its lowercased toString. With the defaults, a message containing "-626" matches and gives
     * true, while one containing none of the keys gives false. A null exception is never
     * retryable, and the *ALL* key makes every non-null one retryable.
     */
    public static boolean specificException(NamingException ne) {
        if (ne != null) {
            if (errorCodes.getProperty(ALL_ERRORS_KEY) != null) {
                return true;
            }

            String errMessage = ne.toString().toLowerCase();
            String errCode    = null;

            for(Enumeration errorCodesEnum = errorCodes.keys(); errorCodesEnum.hasMoreElements();) {
                errCode = errorCodesEnum.nextElement().toString().toLowerCase();

                if( errMessage.indexOf( errCode ) != -1 ) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns false when logout fails or when closing the context throws; the context is still
     * closed after a failed logout.
     */
    public static boolean unauthenticate(DirHandle dirHandle, Tracer tracer)
    {
        // Logout comes first so the shared session is released even if closing the context fails.
        // Handles from a failed clone or login (status 0 or 101) never took the session.
        boolean retCode = true;
        if (dirHandle.status != 0 && dirHandle.status != 101)
            retCode = logout(dirHandle.userDN, dirHandle.accessProps == null ? null : dirHandle.accessProps.ndsTree, tracer);
        tracer.out(TracerConstants.SUPPORT,"Logout from NDS returned"+retCode);

        clearScope();

        try {
            if(dirHandle.rootCtx != null)
                dirHandle.rootCtx.close();
        } catch (NamingException ne) {
            tracer.out(TracerConstants.DEVELOPER,"unauthenticate failed for " + dirHandle.userDN,ne);
            retCode = false;
        }
        tracer.out(TracerConstants.DEVELOPER,"unauthenticate succeeded for " + dirHandle.userDN);
        return retCode;
    }

    /**
     * Session state guarded by its own monitor: str names the holder of the session (a user DN,
     * ANONYMOUS or "admin") or is null when the session is free, and authObj is the zenWS stored
     * by the last non-anonymous authenticateAs, which clearID logs out.
     */
    static class WrapperOnString {
        String str = null;
        zenWS authObj = null;
    }
}
