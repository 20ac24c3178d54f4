/*
 * Parallel lookup tables that pair numeric port mapper fields with display names. Each long array
 * is matched index for index with the String array declared after it, so the name for a value is
 * the entry at the same position as that value. The numbers come from PortMapperDefines, which the
 * class implements. Code that uses these tables relies on both arrays of a pair having equal
 * length and the same order, so a value and its name must always be added or removed together.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.portmapperdecode;

public class PortMapperKey implements PortMapperDefines
{
    // Boolean Key
    protected final long[]   boolVal_    = {1, 0};
    /**
     * Paired with boolVal_ {1, 0}: value 1 gives the FAIL name and value 0 the SUCCESS name, which
     * is the reverse of the index order.
     */
    protected final String[] boolStr_    = {"RPCSTR_ACCEPTSTATFAIL",
            "RPCSTR_ACCEPTSTATSUCCESS"};

    // Procedure Code Key
    protected final long[] procCodes_ = {PMAPSTR_DONOTHING,
                                         PMAPSTR_SET,
                                         PMAPSTR_UNSET,
                                         PMAPSTR_LOOKUP,
                                         PMAPSTR_DUMP,
                                         PMAPSTR_INDIRECT};
    /**
     * Index i names procCodes_[i]. Because the codes run from 0 to 5 in order, each code also
     * equals its own index; for example PMAPSTR_LOOKUP (3) sits at index 3.
     */
    protected final String[] procStr_ = {"PMAPSTR_DONOTHING",
                                         "PMAPSTR_SET",
                                         "PMAPSTR_UNSET",
                                         "PMAPSTR_LOOKUP",
                                         "PMAPSTR_DUMP",
                                         "PMAPSTR_INDIRECT"};
    
    // Port Number Key
    protected final long[]   portNum_    = {TCP_PORT, UDP_PORT};
    /**
     * Paired with portNum_: index 0 is protocol 6 (TCP) and index 1 is protocol 17 (UDP).
     */
    protected final String[] portStr_    = {"MOUNTSTR_TCP",
            "MOUNTSTR_UDP"};
    
    // Program Type Key
    public final long[] progTypeKey = {RPCSTR_PORTMAP,
                                       RPCSTR_RSTAT, 
                                       RPCSTR_RUSERS, 
                                       RPCSTR_NFS, 
                                       RPCSTR_NIS, 
                                       RPCSTR_MOUNT, 
                                       RPCSTR_NISBIND, 
                                       RPCSTR_WALL, 
                                       RPCSTR_NISPASSWD, 
                                       RPCSTR_ETHERSTAT, 
                                       RPCSTR_RQUOTA, 
                                       RPCSTR_SPRAY, 
                                       RPCSTR_3270MAPPER, 
                                       RPCSTR_RJEMAPPER, 
                                       RPCSTR_SELECTION, 
                                       RPCSTR_DATABASE, 
                                       RPCSTR_REX, 
                                       RPCSTR_ALIS, 
                                       RPCSTR_SCHED, 
                                       RPCSTR_LLOCKMGR, 
                                       RPCSTR_NLOCKMGR, 
                                       RPCSTR_X25INR, 
                                       RPCSTR_STATUSMNTR, 
                                       RPCSTR_STATUS, 
                                       RPCSTR_BOOTPARAM, 
                                       RPCSTR_NISUPDATE, 
                                       RPCSTR_KEYSERV, 
                                       RPCSTR_TFS, 
                                       RPCSTR_NSE, 
                                       RPCSTR_NSEMNT,
                                       RPCSTR_PCNFS};
    
    /**
     * Holds thirty-one names, one for each entry of progTypeKey at the same index; for example,
     * index 3 holds RPCSTR_NFS for program 100003. Unlike the other pairs, these two arrays are
     * public. progTypeKey runs in ascending numeric order from 100000 to 150001, with gaps such as
     * 100006 and 100025. A new program must go in at the same index in both arrays.
     */
    public final String[] progTypeStr = {"RPCSTR_PORTMAP",
                                         "RPCSTR_RSTAT", 
                                         "RPCSTR_RUSERS", 
                                         "RPCSTR_NFS", 
                                         "RPCSTR_NIS", 
                                         "RPCSTR_MOUNT", 
                                         "RPCSTR_NISBIND", 
                                         "RPCSTR_WALL", 
                                         "RPCSTR_NISPASSWD", 
                                         "RPCSTR_ETHERSTAT", 
                                         "RPCSTR_RQUOTA", 
                                         "RPCSTR_SPRAY", 
                                         "RPCSTR_3270MAPPER", 
                                         "RPCSTR_RJEMAPPER", 
                                         "RPCSTR_SELECTION", 
                                         "RPCSTR_DATABASE", 
                                         "RPCSTR_REX", 
                                         "RPCSTR_ALIS", 
                                         "RPCSTR_SCHED", 
                                         "RPCSTR_LLOCKMGR", 
                                         "RPCSTR_NLOCKMGR", 
                                         "RPCSTR_X25INR", 
                                         "RPCSTR_STATUSMNTR", 
                                         "RPCSTR_STATUS", 
                                         "RPCSTR_BOOTPARAM", 
                                         "RPCSTR_NISUPDATE", 
                                         "RPCSTR_KEYSERV", 
                                         "RPCSTR_TFS", 
                                         "RPCSTR_NSE", 
                                         "RPCSTR_NSEMNT",
                                         "RPCSTR_PCNFS"};
}
