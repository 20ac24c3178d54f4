package com.novell.managewise.lsm.tracedisplay.decodes.mountdecode;

/**
<P>
<code>MountDefines</code> is the interface which declares the various
constants used across the classes of the Mount Decode package. 
</p>
*/
public interface MountDefines
{

    /**
     * The NFS Status Index
     */
     static final int NFS_OK = 0;

    /**
     * The NFS Status Index for Operation not Permitted
     */
     static final int NFSERR_PERM = 1;

    /**
     * The NFS Status Index for No such File or DIrectory
     */
     static final int NFSERR_NOENT = 2;

    /**
     * The NFS Status Index for I/O error
     */
     static final int NFSERR_IO = 5;

    /**
     * The NFS Status Index for No such DEvice or Address
     */
     static final int NFSERR_NXIO = 6;

    /**
     * The NFS Status index for Permission Denied
     */
     static final int NFSERR_ACCES = 13;

    /**
     * The NFS Status Index for file exists
     */
     static final int NFSERR_EXIST = 17;

    /**
     * The NF Status Index for No Such DEvice
     */
     static final int NFSERR_NODEV = 19;

    /**
     * The NF Status Index for Not a Directory
     */
     static final int NFSERR_NOTDIR = 20;

    /**
     * The NF Status Index for Is a Directory
     */
     static final int NFSERR_ISDIR = 21;

    /**
     * The NF Status Index for File Too Large
     */
     static final int NFSERR_FBIG = 27;

    /**
     * The NF Status Index for No space left
     */
     static final int NFSERR_NOSPC = 28;

    /**
     * The NF Status Index for Read Only File System
     */
     static final int NFSERR_ROFS = 30;

    /**
     * The NF Status Index for Name too long
     */
     static final int NFSERR_NAMETOOLONG = 63;

    /**
     * The NF Status Index for Directory Not Empty
     */
     static final int NFSERR_NOTEMPTY = 66;

    /**
     * The NF Status Index for Disk Quota Exceeded
     */
     static final int NFSERR_DQUOT = 69;

    /**
     * The NF Status Index for Stale NFS File Handle
     */
     static final int NFSERR_STALE = 70;

    /**
     * The NF Status Index for Write Buffers Are Being Flushed
     */
     static final int NFSERR_WFLUSH = 99;

    /**
     * The RPC Call Index. Message Type = Call.
     */
     static final int RPC_CALL = 0;

    /**
     * The RPC Call Index. Message Type = Reply.
     */
     static final int RPC_REPLY = 1;

    /**
     * The Mount Call Index : Do Nothing
     */
     static final int MNT_DO_NOTHING = 0;

    /**
     * The Mount Call Index : Mount Operation
     */
     static final int MNT_MOUNT = 1;

    /**
     * The Mount Call Index : Dump Operation
     */
     static final int MNT_DUMP = 2;

    /**
     * The Mount Call Index : Unmount Operation
     */
     static final int MNT_UNMOUNT = 3;

    /**
     * The Mount Call Index : Unmount All Operation
     */
     static final int MNT_UNMOUNT_ALL = 4;

    /**
     * The Mount Call Index : Export Operation
     */
     static final int MNT_EXPORT = 5;
}
