package com.novell.admin.nfs.nfsserver;

import java.util.ResourceBundle;

/** Looks up the texts of the NFS server snap-ins by key. */
public class NFSServerResources
{
	static final ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.nfs.nfsserver.NFSServerResourceBundle");

	public static String getString(String key)
	{
		return res.getString(key);
	}
}
