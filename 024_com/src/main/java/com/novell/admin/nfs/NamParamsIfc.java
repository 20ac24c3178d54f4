/*
 * Shared constants: an image folder path on the classpath and small integer codes;
 * UPDATE_EXPRT_PATH_INFO and TRUSTED_HOSTS both equal 1.
 */
package com.novell.admin.nfs;

public interface NamParamsIfc
{
public static final String IMAGES_HOMEPATH = "/com/novell/admin/nfs/images/";

public static final int UPDATE_EXPRT_PATH_INFO = 1;
public static final int TRUSTED_HOSTS = 1;
public static final int ROOT_HOSTS = 2;
public static final int READ_WRITE_HOSTS = 3;


}
