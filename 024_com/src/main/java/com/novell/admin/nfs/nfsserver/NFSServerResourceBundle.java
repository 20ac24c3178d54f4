package com.novell.admin.nfs.nfsserver;

import java.util.ListResourceBundle;

/**
 * Texts of the NFS server snap-ins (read through NFSServerResources). A '&' in a value marks the
 * hot key, in the texts the callers set through Loc.
 */
public class NFSServerResourceBundle extends ListResourceBundle
{
	static final private Object[][] contents = {
	{"NFSServerMenuSnapinName", "NFS Server Menu Snapin"},
	{"NFSServerMenuSnapinDescription", "Exports paths of the NFS server"},
	{"NEW_EXPORT", "&New Export..."},
	{"EXPORT_OPTIONS", "Export &Options..."},
	{"EXPORT", "Export"},
	{"NFS_ADMIN", "NFSAdmin"},
	{"EXPORTED_PATH", "Exported Path"},
	{"BROWSE", "Browse"},
	{"ACCESS_CONTROL_MODE", "Access &Control Mode"},
	{"INDEPENDENT_MODE", "NFS Independent Mode"},
	{"READ_ONLY", "&Read Only"},
	{"ANONYMOUS_ACCESS", "&Anonymous Access"},
	{"WEB_ACCESS", "&Web Access"},
	{"NAME", "Name"},
	{"ROOT_ACCESS", "Root Access"},
	{"RW_ACCESS", "Read-Write Access"},
	{"TRUSTEES", "Trustees"},
	{"ADD_TRUSTEE", "A&dd Trustee"},
	{"REMOVE_TRUSTEE", "Re&move Trustee"},
	{"OK", "OK"},
	{"CANCEL", "Cancel"},
	{"HELP", "Help"},
	{"EMPTY_PATH", "Select the path to export."},
	{"ANYBODY", "The trustee * gives every host access to the path.\nDo you want to keep it?"},
	{"DELETE", "Remove Trustee"},
	{"DELETEDETAILS", "Do you really want to remove the trustee?"},
	{"ALREADY_EXPORTED", "is already exported, or lies in or holds the selected path."},
	{"UPDATE_SERVER_IOEXCEPTION", "IOException occured while saving the exports.\nTry operation again."},
	{"UPDATE_SERVER_NAMINGEXCEPTION", "NamingException occured while saving the exports.\nThe exports file is currently opened by some other resource."},
	{"UPDATE_CLIENT_IOEXCEPTION", "IOException occured while reading the exports.\nTry operation again."},
	{"UPDATE_CLIENT_NAMINGEXCEPTION", "NamingException occured while reading the exports.\nThe exports file is currently opened by some other resource."},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
