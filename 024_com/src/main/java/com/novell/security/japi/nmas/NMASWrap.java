/*
 * Wraps native NMAS calls that store, fetch and delete login configuration data and login secret
 * data for a directory entry and method. The static block loads the native library before any
 * native method can run. Each instance wrapper checks its arguments in Java, returns -1 without
 * calling native code when a check fails, and otherwise returns the native result unchanged. Each
 * operation comes in two overloads: one takes the tree name as an argument, the other uses the
 * treeName field set by the constructor or SetTreeName.
 */
package com.novell.security.japi.nmas;

public class NMASWrap {
    static {
        // Runs once, when the class is first initialized, so the native methods are bound before
        // any wrapper can call them; the JVM maps the name to a platform library file on
        // java.library.path.
        System.loadLibrary("NMASWrap");
    }

	/**
	 * Error codes fall in two blocks, -1600 to -1611 and -1631 to -1659; the wrappers' own -1 lies
	 * outside both, so a Java-side rejection cannot be mistaken for one of these.
	 */
	public static final int SASDFM_E_REPLY_BUFFER_TOO_SMALL  = (-1600);
	public static final int SASDFM_E_BAD_SERVER_VERB      = (-1601);
	public static final int SASDFM_E_MISC                 = (-1602);
	public static final int SASDFM_E_VERSION_MISMATCH     = (-1603);
	public static final int SASDFM_E_INCOMPLETE_REQUEST_PARAM =	(-1604);
	public static final int SASDFM_E_MEMORY							= (-1605);
	public static final int SASDFM_E_EXCEED_ASSUMED_MEMSIZE       = (-1606);
	public static final int SASDFM_E_NCP_EXTENSION_REQUEST        = (-1607);
	public static final int SASDFM_E_REGISTER_FOR_LOGOUT_EVENT    = (-1608);
	public static final int SASDFM_E_CONNECTION_TABLE_EXCEEDED    = (-1609);
	public static final int SASDFM_E_NOT_FOUND                    = (-1610);
	public static final int SASDFM_E_UNABLE_TO_FIND_CLIENT_CONNREF = (-1611);
	public static final int NMAS_E_FRAG_FAILURE =			(-1631);
	public static final int NMAS_E_BAD_REQUEST_SYNTAX = (-1632);
	public static final int NMAS_E_BUFFER_OVERFLOW  =			(-1633);
	public static final int NMAS_E_SYSTEM_RESOURCES =			(-1634);
	public static final int NMAS_E_INSUFFICIENT_MEMORY =	(-1635);
	public static final int NMAS_E_NOT_SUPPORTED   =			(-1636);
	public static final int NMAS_E_BUFFER_UNDERFLOW   =		(-1637);
	public static final int NMAS_E_NOT_FOUND            =	(-1638);
	public static final int NMAS_E_INVALID_OPERATION = 		(-1639);
	public static final int NMAS_E_ASN1_DECODE       =		(-1640);
	public static final int NMAS_E_ASN1_ENCODE       =		(-1641);
	public static final int NMAS_E_LOGIN_FAILED         =	(-1642);
	public static final int NMAS_E_INVALID_PARAMETER    =	(-1643);
	public static final int NMAS_E_TIMED_OUT_RECOVERABLE =(-1644);
	public static final int NMAS_E_TIMED_OUT_NOT_RECOVERABLE= (-1645);
	public static final int NMAS_E_TIMED_OUT_UNKNOWN      =		(-1646);
	public static final int NMAS_E_AUTH_FAILURE            =	(-1647);
	public static final int NMAS_E_INVALID_DN              =	(-1648);
	public static final int NMAS_E_NO_RESOLVE_DN           =	(-1649);
	public static final int NMAS_E_NO_RESOLVE_CONN         =	(-1650);
	public static final int NMAS_E_NO_CRYPTO               =	(-1651);
	public static final int NMAS_E_INVALID_VERSION         =	(-1652);
	public static final int NMAS_E_SYNC_NEEDED             =	(-1653);
	public static final int NMAS_E_PROTOCOL_STATE          =	(-1654);
	public static final int NMAS_E_INVALID_HANDLE          =	(-1655);
	public static final int NMAS_E_INVALID_METHOD          =  (-1656);
	public static final int NMAS_E_DEVELOPMENT_VERSION     =	(-1657);
	public static final int NMAS_E_MISSING_KEY             =	(-1658);
	public static final int NMAS_E_ACCESS_NOT_ALLOWED      =  (-1659);

    
    /**
     * Only the overloads without a tree parameter read this; while it is null, every one of them
     * returns -1.
     */
    private String treeName;
    
    /**
     * Leaves treeName null, so SetTreeName must be called before the tree-less overloads will
     * reach native code.
     */
    public NMASWrap() {treeName = null;}
    
    public NMASWrap(String tree) {treeName = tree;}

	/**
	 * These static natives are public and can be called directly, which skips every argument check
	 * the instance wrappers make.
	 */
	public static native int NMAS_PutLoginConfig(String tree, String dn, int type, 
        int dataHandle[], String methodId, int bufferLength, byte[] buffer);

	/**
	 * Unlike the put natives, this one takes an outLength array in addition to bufferLength.
	 */
	public static native int NMAS_GetLoginConfig(String tree, String dn, int type, 
        int dataHandle[], String methodId, int bufferLength, int outLength[],
        byte[] buffer);
        
	public static native int NMAS_DeleteLoginConfig(String tree, String dn, int type, 
        int dataHandle[], String methodId);
        
   	public static native int NMAS_PutLoginSecret(String tree, String dn, int type, 
        int dataHandle[], String methodId, int bufferLength, byte[] buffer);
        
	public static native int NMAS_DeleteLoginSecret(String tree, String dn, int type, 
        int dataHandle[], String methodId);
 
    // Only data types 4 and 16 are accepted; anything else returns -1.
    public int PutLoginConfig(String tree, String dn, int type, int dataHandle[], String methodId, int bufferLength, byte[] buffer) {
        // Checks run in a fixed order (null strings, then type, then buffer), and the first
        // failure returns -1. For example, type 8 with non-null strings stops at the type check,
        // whatever the buffer holds.
        if ((tree == null) || (dn == null) || (methodId == null)) return -1;
        else {
            if (!((type == 4) || (type == 16))) return -1;
            else {
               // Only a zero length or a null buffer is refused here; any other length is passed
               // to native code as given.
               if ((bufferLength == 0) || (buffer == null)) return -1;
               else return NMAS_PutLoginConfig(tree, dn, type, dataHandle, methodId, bufferLength, buffer);
            }
        } 
    }
    
    /**
     * Same checks as the overload above, except that the stored treeName is tested for null in
     * place of a tree argument.
     */
    public int PutLoginConfig(String dn, int type, int dataHandle[], String methodId, int bufferLength, byte[] buffer) {
        if ((treeName == null) || (dn == null) || (methodId == null)) return -1;
        else {
            if (!((type == 4) || (type == 16))) return -1;
            else {
               if ((bufferLength == 0) || (buffer == null)) return -1;
               else return NMAS_PutLoginConfig(treeName, dn, type, dataHandle, methodId, bufferLength, buffer);
            }
        }
    }
    
    /**
     * No buffer check is made here, so a null buffer or zero bufferLength goes through to the
     * native call.
     */
    public int GetLoginConfig(String tree, String dn, int type, int dataHandle[], String methodId, int bufferLength, int outLength[], byte[] buffer) {
        if ((tree == null) || (dn == null) || (methodId == null)) return -1;
        else {
            if (!((type == 4) || (type == 16))) return -1;
            else return NMAS_GetLoginConfig(tree, dn, type, dataHandle, methodId, bufferLength, outLength, buffer);
        }
    }
    
    /**
     * Uses the stored treeName; a null treeName returns -1 even when dn and methodId are valid.
     */
    public int GetLoginConfig(String dn, int type, int dataHandle[], String methodId, int bufferLength, int outLength[], byte[] buffer) {
        if ((treeName == null) || (dn == null) || (methodId == null)) return -1;
        else {
            if (!((type == 4) || (type == 16))) return -1;
            else return NMAS_GetLoginConfig(treeName, dn, type, dataHandle, methodId, bufferLength, outLength, buffer);
        }
    }

    /**
     * Delete needs no buffer, so only the null strings and the type are checked before the native
     * call.
     */
    public int DeleteLoginConfig(String tree, String dn, int type, int dataHandle[], String methodId) {
        if ((tree == null) || (dn == null) || (methodId == null)) return -1;
        else {
            if (!((type == 4) || (type == 16))) return -1;
            else return NMAS_DeleteLoginConfig(tree, dn, type, dataHandle, methodId);
        }
    }
    
    /**
     * Tree-less delete, guarded by the same treeName null check as the other stored-tree
     * overloads.
     */
    public int DeleteLoginConfig(String dn, int type, int dataHandle[], String methodId) {
        if ((treeName == null) || (dn == null) || (methodId == null)) return -1;
        else {
            if (!((type == 4) || (type == 16))) return -1;
            else return NMAS_DeleteLoginConfig(treeName, dn, type, dataHandle, methodId);
        }
    }

    /**
     * Mirrors PutLoginConfig check for check but calls the secret native, so the two differ only
     * in which native they reach.
     */
    public int PutLoginSecret(String tree, String dn, int type, int dataHandle[], String methodId, int bufferLength, byte[] buffer) {
        if ((tree == null) || (dn == null) || (methodId == null)) return -1;
        else {
            if (!((type == 4) || (type == 16))) return -1;
            else {
               if ((bufferLength == 0) || (buffer == null)) return -1;
               else return NMAS_PutLoginSecret(tree, dn, type, dataHandle, methodId, bufferLength, buffer);
            }
        } 
    }
    
    /**
     * Uses the stored treeName, and zero length or a null buffer returns -1 as in the tree-taking
     * overload.
     */
    public int PutLoginSecret(String dn, int type, int dataHandle[], String methodId, int bufferLength, byte[] buffer) {
        if ((treeName == null) || (dn == null) || (methodId == null)) return -1;
        else {
            if (!((type == 4) || (type == 16))) return -1;
            else {
               if ((bufferLength == 0) || (buffer == null)) return -1;
               else return NMAS_PutLoginSecret(treeName, dn, type, dataHandle, methodId, bufferLength, buffer);
            }
        }
    }
    
    /**
     * Same guard as DeleteLoginConfig, routed to the secret delete native.
     */
    public int DeleteLoginSecret(String tree, String dn, int type, int dataHandle[], String methodId) {
        if ((tree == null) || (dn == null) || (methodId == null)) return -1;
        else {
            if (!((type == 4) || (type == 16))) return -1;
            else return NMAS_DeleteLoginSecret(tree, dn, type, dataHandle, methodId);
        }
    }
    
    /**
     * Returns -1 while treeName is null, so a caller can test this before assuming the entry was
     * deleted.
     */
    public int DeleteLoginSecret(String dn, int type, int dataHandle[], String methodId) {
        if ((treeName == null) || (dn == null) || (methodId == null)) return -1;
        else {
            if (!((type == 4) || (type == 16))) return -1;
            else return NMAS_DeleteLoginSecret(treeName, dn, type, dataHandle, methodId);
        }
    }
    
    /**
     * Changes the tree that every later tree-less call uses; passing null makes those calls return
     * -1 again.
     */
    public void SetTreeName(String tree) { treeName = tree;}
}
