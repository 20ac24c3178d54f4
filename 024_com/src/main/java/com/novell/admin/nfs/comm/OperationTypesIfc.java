package com.novell.admin.nfs.comm;

/**
 * The type goes in header byte 1 and the ID in byte 2. IDs mean something only within their type,
 * so repeated values across groups do not clash.
 */
public interface OperationTypesIfc
{
   static final byte COMMON_API = 1;
   static final byte HOST = 2;
   static final byte NFS_SERVER = 11;

   static final byte NFS_GATEWAY = 3;

   static final byte START_STOP = 4;
   static final byte MIGRATE = 5;

   //Op IDs

   static final byte PING_NFS_SERVER = 1;
   static final byte GET_SERVER_PROFILE = 2;
   static final byte GET_HOST_LIST = 1;
   static final byte GET_EXPORTED_PATHS = 1;

   static final byte GW_READ_CONF_FILE = 2;
   static final byte GW_MOUNT_VOL = 3;
   static final byte GW_UNMOUNT_VOL = 4;
   static final byte GET_MOUNT_STATUS = 5;

   static final byte START_SERVICE = 1;
   static final byte STOP_SERVICE = 2;
   static final byte SERVICE_STATUS = 3;
   static final byte MIG_NIS = 1;
   static final byte MIG_NIS_REMOVE = 2;
   static final byte MIG_NIS_SLAVE= 3;
   static final byte YP_PUSH = 4;
}
