/*
 * Constants for the port mapper decode: RPC message direction, port mapper procedure numbers, IP
 * protocol numbers and RPC program numbers. As interface fields they are implicitly static and
 * final, so PortMapperKey, which implements the interface, uses them unqualified in its lookup
 * tables.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.portmapperdecode;

public interface PortMapperDefines {
    /**
     * Message type values: 0 for a call, 1 for a reply.
     */
    public long RPC_CALL = 0;
    public long RPC_REPLY = 1;
    
    /**
     * Procedure numbers 0 to 5; PortMapperKey lists them in this same order beside their names.
     */
    public long PMAPSTR_DONOTHING = 0;
    public long PMAPSTR_SET = 1;
    public long PMAPSTR_UNSET = 2;
    public long PMAPSTR_LOOKUP = 3;
    public long PMAPSTR_DUMP = 4;
    public long PMAPSTR_INDIRECT = 5;
    
    /**
     * These are IP protocol numbers (6 for TCP, 17 for UDP), not port numbers.
     */
    public long TCP_PORT = 6;
    public long UDP_PORT = 17;
    
    /**
     * RPC program numbers. They are declared out of numeric order, but PortMapperKey's program
     * table lists them in ascending order.
     */
    public long RPCSTR_RUSERS = 100002;
    public long RPCSTR_NFS = 100003;
    public long RPCSTR_NIS = 100004;
    public long RPCSTR_MOUNT = 100005;
    public long RPCSTR_NISBIND = 100007;
    public long RPCSTR_WALL = 100008;
    public long RPCSTR_NISPASSWD = 100009;
    public long RPCSTR_ETHERSTAT = 100010;
    public long RPCSTR_RQUOTA = 100011;
    public long RPCSTR_SPRAY = 100012;
    public long RPCSTR_3270MAPPER = 100013;
    public long RPCSTR_RJEMAPPER = 100014;
    public long RPCSTR_SELECTION = 100015;
    public long RPCSTR_DATABASE = 100016;
    public long RPCSTR_REX = 100017;
    public long RPCSTR_ALIS = 100018;
    public long RPCSTR_SCHED = 100019;
    public long RPCSTR_LLOCKMGR = 100020;
    public long RPCSTR_NLOCKMGR = 100021;
    public long RPCSTR_X25INR = 100022;
    public long RPCSTR_STATUSMNTR = 100023;
    public long RPCSTR_STATUS = 100024;
    public long RPCSTR_BOOTPARAM = 100026;
    public long RPCSTR_NISUPDATE = 100028;
    public long RPCSTR_KEYSERV = 100029;
    public long RPCSTR_TFS = 100037;
    public long RPCSTR_PORTMAP = 100000;
    public long RPCSTR_RSTAT = 100001;
    public long RPCSTR_NSEMNT = 100039;
    public long RPCSTR_NSE = 100038;
    public long RPCSTR_PCNFS = 150001;
    

}
