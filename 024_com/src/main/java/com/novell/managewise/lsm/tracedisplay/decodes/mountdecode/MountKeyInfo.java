package com.novell.managewise.lsm.tracedisplay.decodes.mountdecode;

/**
<P>
<code>MountKeyInfo</code> <P>Contains the
Error/Status Codes and their corresponding Strings (as 
Arrays) for NFS</P> These arrays have been declared and 
initialised here, as they are used in different levels of 
decoding, and hence could be considered as global to the 
protocol.
</p>
*/
public class MountKeyInfo implements MountDefines
{
     /**
      * errCodes_ and errStr_ are parallel arrays: the string at index i belongs to the code at
      * index i. Both must keep the same length (18) and the same order when an entry is added or
      * removed.
      */
     final long errCodes_[] =
    {
        NFS_OK,NFSERR_PERM,NFSERR_NOENT,NFSERR_IO,NFSERR_NXIO,
        NFSERR_ACCES,NFSERR_EXIST,NFSERR_NODEV,NFSERR_NOTDIR,NFSERR_ISDIR,
        NFSERR_FBIG,NFSERR_NOSPC,NFSERR_ROFS,NFSERR_NAMETOOLONG,NFSERR_NOTEMPTY,
        NFSERR_DQUOT,NFSERR_STALE,NFSERR_WFLUSH
    };
     final String errStr_[] =
    {
        "NFSSTR_STATSUCCESS","NFSSTR_STATNOTOWNER","NFSSTR_STATNOFILE",
        "NFSSTR_STATIO","NFSSTR_STATNODEVADDR","NFSSTR_STATPERM",
        "NFSSTR_STATEXIT","NFSSTR_STATNODEV","NFSSTR_STATNOTDIR",
        "NFSSTR_STATISDIR","NFSSTR_STATLARGE","NFSSTR_STATNOSPACE",
        "NFSSTR_STATRDONLY","NFSSTR_STATLONG","NFSSTR_STATNOTEMPTY",
        "NFSSTR_STATQUOTA","NFSSTR_STATSTALE","NFSSTR_WRITEFLUSH"
    };
     /**
      * procCodes_ and procStr_ pair up by index in the same way, with six entries each.
      */
     final long procCodes_[] =
    {MNT_DO_NOTHING,MNT_MOUNT,MNT_DUMP,MNT_UNMOUNT,MNT_UNMOUNT_ALL,MNT_EXPORT };
     final String procStr_[] =
    {"MNTSTR_DONOTHING","MNTSTR_ADD","MNTSTR_RETURN",
            "MNTSTR_REMOVE","MNTSTR_REMOVEALL","MNTSTR_RETEXPORT"};
}
