package com.novell.managewise.lsm.tracedisplay.decodes.rpcdecode;

/**
 * This Interface is used to define all fields in the RPC message format.
 * Message, Authentication and Error field values.
 */
public interface RPCDefines {
	public final int RPC_SIZE_ONE = 1;
	/**
	 * 0x14 is 20 bytes, which is five 4-byte XDR words; anything shorter cannot hold a full RPC
	 * header.
	 */
	public final int RPC_MINLEN = 0x14; // minimum size of an RPC packet
	/**
	 * XDR encodes every integer as 4 bytes, so header fields are read in steps of this size.
	 */
	public final int XDR_INT_SIZE = 4;
    /**
     * These are ONC RPC program numbers, held as long so that unsigned 32-bit XDR values above
     * 0x7FFFFFFF still fit. The numbers have gaps (100006 and 100025 are absent), so they cannot
     * be used as array indexes.
     */
    public final long RPCSTR_PORTMAP = 100000; 
	public final long RPCSTR_RSTAT = 100001;
	public final long RPCSTR_RUSERS = 100002;
	public final long RPCSTR_NFS = 100003;
	public final long RPCSTR_NIS = 100004;
	public final long RPCSTR_MOUNT = 100005;
	public final long RPCSTR_NISBIND = 100007;
	public final long RPCSTR_WALL = 100008;
	public final long RPCSTR_NISPASSWD = 100009;
	public final long RPCSTR_ETHERSTAT = 100010;
	public final long RPCSTR_RQUOTA = 100011;
	public final long RPCSTR_SPRAY = 100012;
	public final long RPCSTR_3270MAPPER = 100013;
	public final long RPCSTR_RJEMAPPER = 100014;
	public final long RPCSTR_SELECTION = 100015;
	public final long RPCSTR_DATABASE = 100016;
	public final long RPCSTR_REX = 100017;
	public final long RPCSTR_ALIS = 100018;
	public final long RPCSTR_SCHED = 100019;
	public final long RPCSTR_LLOCKMGR = 100020;
	public final long RPCSTR_NLOCKMGR = 100021;
	public final long RPCSTR_X25INR = 100022;
	public final long RPCSTR_STATUSMNTR = 100023;
	public final long RPCSTR_STATUS = 100024;
	public final long RPCSTR_BOOTPARAM = 100026;
	public final long RPCSTR_NISUPDATE = 100028;
	public final long RPCSTR_KEYSERV = 100029;
	public final long RPCSTR_TFS = 100037;
	public final long RPCSTR_NSE = 100038;
	public final long RPCSTR_NSEMNT = 100039;
	public final long RPCSTR_PCNFS = 150001;
    // Message type: CALL, REPLY
    public final long RPCSTR_BRIEFCALL = 0;
    /**
     * Values 0 and 1 recur in the reply and reject groups, so a number only has meaning together
     * with the field it was read from.
     */
    public final long RPCSTR_BRIEFREPLY = 1;
    // Auth flavour: AUTH_NONE (no authentication), AUTH_SYS (unix style uid+gids)
    	public final long RPCSTR_AUTHSTYLENULL = 0;
        public final long RPCSTR_AUTHSTYLEUNIX = 1;  
//    	AUTH_SHORT (short hand unix style), AUTH_DH (Diffie-Hellman)
    	public final long RPCSTR_AUTHSTYLESHORT = 2;
    	public final long RPCSTR_AUTHSTYLEDES = 3;
// Reply status: MSG_ACCEPTED, MSG_DENIED
// Accept status: SUCCESS=0, PROG_UNAVAIL=1, PROG_MISMATCH=2, PROC_UNAVAIL=3, GARBAGE_ARGS=4
    	public final long RPCSTR_REPLYSTATACCEPT = 0;
    	/**
    	 * Accept status reuses 0 to 4 after reply status 0, so it is read only when the reply was
    	 * accepted.
    	 */
    	public final long RPCSTR_REPLYSTATDENIED = 1;
    	public final long RPCSTR_ACCEPTSTATSUCCESS = 0;
    	public final long RPCSTR_ACCEPTSTATUNPROGAVAIL = 1;
    	public final long RPCSTR_ACCEPTSTATMISMATCH = 2;
    	public final long RPCSTR_ACCEPTSTATPROCUNAVAIL = 3;
    	public final long RPCSTR_ACCEPTSTATGARBAGE = 4;
//    	Reject status: RPC_MISMATCH=0 (RPC version number != 2)
    	public final long RPCSTR_REJECTSTATMATCH = 0;
//    	AUTH_ERROR=1 (remote can't authenticate caller)
    	public final long RPCSTR_REJECTSTATAUTH = 1;
    	
//    	Auth status: AUTH_BADCRED=1 (bad credential)
    	public final long RPCSTR_REJECTAUTHSTATCRED = 1;
//    	AUTH_REJECTEDCRED=2 (client should begin new session), AUTH_BADVERF=3 (bad verifier)
    	public final long RPCSTR_REJECTAUTHSTATNEW = 2;
    	public final long RPCSTR_REJECTAUTHSTATVERIF = 3;
//    	AUTH_REJECTEDVERF=4 (verifier expired or replayed), AUTH_TOOWEAK=5 (rejected due to security reasons)
    	public final long RPCSTR_REJECTAUTHSTATEXP = 4;
    	public final long RPCSTR_REJECTAUTHSTATSECU = 5; 
}
