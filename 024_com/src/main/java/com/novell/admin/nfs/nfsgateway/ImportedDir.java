package com.novell.admin.nfs.nfsgateway;

/**
 * Settings for one imported NFS directory. The constructor fills in defaults only when the flag is
 * CREATE.
 */
public class ImportedDir
{
	public final static int		DEFAULT_UID						= 0;				// root is the default uid

	public final static int		DEFAULT_PGID					= 1;

	public final static int		GATEWAY_MODE2					= 3;

	public final static int		DEFAULT_RPC_RETRY_COUNT			= 4;				// 4 tries

	public final static int		DEFAULT_RPC_INTERPACKET_TIMEOUT	= 6;

	public final static int		DEFAULT_NFS_XFER_SIZE			= 8192;				// 8 KB

	public final static int		DEFAULT_NFS_PROTOCOL_VER		= 2;				// default is 2
	
	//remote host name where export file is present
    private String rmtHostName ;
    //remote path of the exported dir
    private String rmtPath ;
    //volName of the imported dir
   	private String volName ;
	//uid to be used for files
	private int uid ;
	//gid to be used for files
	private int pgid ;	
	//flag to denote whether the volume is read only
	private boolean isVolROnly = false;			
	//access control method 
	private int acm;
	//flag to denote whether the volume should be mounted on start
	private boolean mountOnStart= false;
	//number of rpc retries
	private int rpcRetryCount;
	//rpc interpacket timeout
	private int rpcInterPacketTimeout;
	//nfs xfer size
	private int nfsPacketXferSize;
	//nfs prot ver
	private int nfsProtVer;
	

	public ImportedDir(String StartRmtHostName, String StartRmtPath, int flag)
	{
		//what is to be done depends on whether we are creating or updating an imported volume
		rmtHostName = StartRmtHostName;
		rmtPath = StartRmtPath;
		// For UPDATE, or any flag other than CREATE, uid, pgid, acm and the RPC and NFS numbers
		// stay 0 and both booleans stay false until the setters run. volName starts null for every
		// flag.
		if   ( flag == CREATE )
		{
			//set the default values
			uid = DEFAULT_UID ;
			pgid = DEFAULT_PGID;
			isVolROnly = false;
			acm = GATEWAY_MODE2;
			mountOnStart = false;
			rpcRetryCount = DEFAULT_RPC_RETRY_COUNT;
			rpcInterPacketTimeout = DEFAULT_RPC_INTERPACKET_TIMEOUT;
			nfsPacketXferSize = DEFAULT_NFS_XFER_SIZE;
			nfsProtVer = DEFAULT_NFS_PROTOCOL_VER;
		}
	}
	
	/**
	 * None of the setters check their input. Null names, negative ids and zero or negative sizes
	 * are stored as given.
	 */
	public String getrmHostName()
	{
		return rmtHostName;
	}
	
	public void setrmHostName(String HostName)
	{
		rmtHostName = HostName;
	}

	public String getrmPath()
	{
		return rmtPath;
	}
	
	public void setrmPath(String path)
	{
		rmtPath = path;
	}
	
	public String getVolName()
	{
		return volName;
	}
	
	public void setVolName(String VolName)
	{
		volName = VolName;
	}
	
	public int getuid()
	{
		return uid;
	}
	
	public void setuid(int Uid)
	{
		uid = Uid;
	}
	
	public int getpgid()
	{
		return pgid;

	}

	public void setpgid(int Pgid)
	{
		pgid = Pgid;
	}

	public boolean isVolReadOnly()
	{
		return isVolROnly;
	}

	public void setVolReadOnly(boolean ReadOnly)
	{
		isVolROnly = ReadOnly;
	}

	public int getacm()
	{
		return acm;
	}

	public void setacm(int Acm)
	{
		acm = Acm;
	}
	
	public boolean mntOnStart()
	{
		return mountOnStart;
	}

	public void setmntOnStart(boolean MountOnStart)
	{
		mountOnStart = MountOnStart;
	}
	
	public int getrpcRetryCount()
	{
		return rpcRetryCount;
	}

	public void setrpcRetryCount(int RpcRetryCount)
	{
		rpcRetryCount = RpcRetryCount;
	}
	
	public int getrpcInterPacketTimeout()
	{
		return rpcInterPacketTimeout;
	}
	
	public void setrpcInterPacketTimeout(int RpcInterPacketTimeout)
	{
		rpcInterPacketTimeout = RpcInterPacketTimeout;
	}
	
	public int getnfsPacketXferSize()
	{
		return nfsPacketXferSize;
	}
	
	public void setnfsPacketXferSize(int NfsPacketXferSize)
	{
		nfsPacketXferSize = NfsPacketXferSize;
	}
	
	
	public int getNfsVer()
	{
		return nfsProtVer;
	}
	
	public void setNfsVer(int NfsProtVer)
	{
		nfsProtVer = NfsProtVer;
	}
	
	/**
	 * CREATE and UPDATE are the only flag values defined here, but the constructor tests only for
	 * CREATE.
	 */
	public static final int CREATE = 0;
	public static final int UPDATE = 1;

}
