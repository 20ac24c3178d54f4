/*
 * Maps each RPC header field value to a display name through pairs of parallel arrays, where the
 * key at index i and the string at index i describe the same constant. Every pair has equal
 * length, so adding or reordering an entry in one array without its partner shifts the names of
 * all later entries.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.rpcdecode;

/**
 * This Class defines the
 *  possible values of the fields in RPC message which are of key type.
 */
public class RPCKeyInfo implements RPCDefines {

	/**
	 * Program numbers have gaps (no 100006 or 100025), so a value cannot be used as an index. A
	 * lookup has to search for it; for example, 100003 sits at index 3, whose name is
	 * "RPCSTR_NFS".
	 */
	public long[] progTypeKey = new long[]{RPCSTR_PORTMAP, RPCSTR_RSTAT, RPCSTR_RUSERS, RPCSTR_NFS, RPCSTR_NIS, 
    		RPCSTR_MOUNT, RPCSTR_NISBIND, RPCSTR_WALL, RPCSTR_NISPASSWD, RPCSTR_ETHERSTAT, RPCSTR_RQUOTA, RPCSTR_SPRAY, RPCSTR_3270MAPPER, RPCSTR_RJEMAPPER, RPCSTR_SELECTION, 
    		RPCSTR_DATABASE, RPCSTR_REX, RPCSTR_ALIS, RPCSTR_SCHED, RPCSTR_LLOCKMGR, RPCSTR_NLOCKMGR, RPCSTR_X25INR, RPCSTR_STATUSMNTR, RPCSTR_STATUS, RPCSTR_BOOTPARAM, RPCSTR_NISUPDATE, 
    		RPCSTR_KEYSERV, RPCSTR_TFS, RPCSTR_NSE, RPCSTR_NSEMNT, RPCSTR_PCNFS};
	
	public String[] progTypeStr = new String[]{"RPCSTR_PORTMAP", "RPCSTR_RSTAT", "RPCSTR_RUSERS", "RPCSTR_NFS", "RPCSTR_NIS", 
    		"RPCSTR_MOUNT", "RPCSTR_NISBIND", "RPCSTR_WALL", "RPCSTR_NISPASSWD", "RPCSTR_ETHERSTAT", "RPCSTR_RQUOTA", "RPCSTR_SPRAY", "RPCSTR_3270MAPPER", "RPCSTR_RJEMAPPER", "RPCSTR_SELECTION", 
    		"RPCSTR_DATABASE", "RPCSTR_REX", "RPCSTR_ALIS", "RPCSTR_SCHED", "RPCSTR_LLOCKMGR", "RPCSTR_NLOCKMGR", "RPCSTR_X25INR", "RPCSTR_STATUSMNTR", "RPCSTR_STATUS", "RPCSTR_BOOTPARAM", "RPCSTR_NISUPDATE", 
    		"RPCSTR_KEYSERV", "RPCSTR_TFS", "RPCSTR_NSE", "RPCSTR_NSEMNT", "RPCSTR_PCNFS"};
    		
	public long[] msgTypeKey = new long[]{RPCSTR_BRIEFCALL, RPCSTR_BRIEFREPLY};

    public String[] msgTypeStr = new String[]{"RPCSTR_BRIEFCALL", "RPCSTR_BRIEFREPLY"};
    
	public long[] authFlavourTypeKey = new long[]{RPCSTR_AUTHSTYLENULL, RPCSTR_AUTHSTYLEUNIX, RPCSTR_AUTHSTYLESHORT, RPCSTR_AUTHSTYLEDES};
    
	public String[] authFlavourTypeStr = new String[]{"RPCSTR_AUTHSTYLENULL", "RPCSTR_AUTHSTYLEUNIX", "RPCSTR_AUTHSTYLESHORT", "RPCSTR_AUTHSTYLEDES"};

	/**
	 * Reply, accept and reject status all reuse 0 and 1, as message type and auth flavour do. A
	 * bare value is therefore ambiguous, and the caller must first pick the table that matches the
	 * field being decoded.
	 */
	public long[] replyStatTypeKey = new long[]{RPCSTR_REPLYSTATACCEPT, RPCSTR_REPLYSTATDENIED};
    public String[] replyStatTypeStr = new String[]{"RPCSTR_REPLYSTATACCEPT", "RPCSTR_REPLYSTATDENIED"};
    
	public long[] acceptStatTypeKey = new long[]{RPCSTR_ACCEPTSTATSUCCESS, RPCSTR_ACCEPTSTATUNPROGAVAIL, RPCSTR_ACCEPTSTATMISMATCH, RPCSTR_ACCEPTSTATPROCUNAVAIL, RPCSTR_ACCEPTSTATGARBAGE};
    public String[] acceptStatTypeStr = new String[]{"RPCSTR_ACCEPTSTATSUCCESS", "RPCSTR_ACCEPTSTATUNPROGAVAIL", "RPCSTR_ACCEPTSTATMISMATCH", "RPCSTR_ACCEPTSTATPROCUNAVAIL",
    		"RPCSTR_ACCEPTSTATGARBAGE"};
    
	public long[] rejectStatTypeKey = new long[]{RPCSTR_REJECTSTATMATCH, RPCSTR_REJECTSTATAUTH};
    public String[] rejectStatTypeStr = new String[]{"RPCSTR_REJECTSTATMATCH", "RPCSTR_REJECTSTATAUTH"};
    
	
	/**
	 * These keys run from 1 to 5, so the index is the value minus one. For example, the value 3 is
	 * found at index 2, "RPCSTR_REJECTAUTHSTATVERIF".
	 */
	public long[] authErrorTypeKey = new long[]{RPCSTR_REJECTAUTHSTATCRED, RPCSTR_REJECTAUTHSTATNEW, RPCSTR_REJECTAUTHSTATVERIF, RPCSTR_REJECTAUTHSTATEXP, 
    		RPCSTR_REJECTAUTHSTATSECU};
    public String[] authErrorTypeStr = new String[]{"RPCSTR_REJECTAUTHSTATCRED", "RPCSTR_REJECTAUTHSTATNEW", "RPCSTR_REJECTAUTHSTATVERIF", "RPCSTR_REJECTAUTHSTATEXP", 
    		"RPCSTR_REJECTAUTHSTATSECU"};

}
