package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * This is the default bundle of the "shared" family. ResourceBundle.getBundle falls back to this
 * class when no locale-suffixed class such as sharedResourceBundle_de exists. The suffixed classes
 * also fall back here for any key they lack. Renaming this class breaks that lookup.
 */
public class sharedResourceBundle extends ListResourceBundle
{

	/**
	 * ListResourceBundle reads this array to build its key map. The same static array is returned
	 * on every call.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a {key, value} pair, and a null in either position makes lookup throw
	 * NullPointerException. Keys are matched exactly and case-sensitively, so every translated
	 * bundle must use the same spellings. If a key repeats, the later row wins. Values are used as
	 * written, including the '&' characters and the "\n" line breaks.
	 */
	static private final Object[][] contents =
	{
		{"ADD","&Add..."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"DELETE","&Delete"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"ERROR","Error"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WARNING","Warning"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INFORMATION","Information"}, //$NON-NLS-1$ //$NON-NLS-2$
		// Group Membership
		{"GROUP_MEMBERSHIP_PAGE_TAB","Memberships"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"GROUP_MEMBERSHIP_PAGE_MENU","Group Membership"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"GROUP_MEMBERSHIP_PAGE_NAME","Group Membership"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"GROUP_MEMBERSHIP_PAGE_DESCRIPTION", "Shows groups that a user or template belong to"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"MEMBERSHIPS","&Memberships:"}, //$NON-NLS-1$ //$NON-NLS-2$
		// Members
		{"MEMBER_PAGE_TAB","Members"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"MEMBER_PAGE_MENU","Members"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"MEMBER_PAGE_NAME","Members Page"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"MEMBER_PAGE_DESCRIPTION", "Shows the members of a group, list, or template."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"MEMBERS","&Members:"}, //$NON-NLS-1$ //$NON-NLS-2$
		// Security Equals
		{"SECURITY_EQUALS_PAGE_TAB","Memberships"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUALS_PAGE_MENU","Security Equal To"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUALS_PAGE_NAME","Security Equal To Page"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUALS_PAGE_DESCRIPTION", "Shows security equivalents for User, Server and Template Objects"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUAL_TO","&Security equal to:"}, //$NON-NLS-1$ //$NON-NLS-2$
		// Security Equal To Me
		{"SECURITY_EQUAL_TO_ME_PAGE_TAB","Security Equal To Me"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUAL_TO_ME_PAGE_MENU","Security Equal To Me"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUAL_TO_ME_PAGE_NAME","Security Equal To Me Page"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION", "Shows all DNs that have the same security as me."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUAL_TO_ME","&Security equal to me:"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"NO_POLICY_FOUND", "No Policy Found"},
		
		{"ERROR_CAPTION","Error"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INVALID_ENTRY_ERROR","An invalid entry has been encountered.  The data displayed may be incomplete."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"CAN_ONLY_ADD_SELF", "You only have rights to add your own user object.  Would you like to add your user object to the list?"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SELF_EXISTS","You only have rights to add your own user object.  Your user object already exists in the list."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"ADD_FAILED","An unexpected error has occured.\nSome items may not have been added successfully."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SOME_NOT_ADDED","Some items may not have been added to the list."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"DATA_NOT_SAVED","Some data may not have been saved correctly."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"CAN_ONLY_DELETE_SELF","You only have rights to delete your own user object."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"PROFILE_NOT_ADDED","The profile was not added."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INVALID_PROFILE","The Profile object entered is not valid.\nPlease enter in a valid Profile object."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INVALID_DATE_OR_TIME","The time or date entered is not valid."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"OPERATION_VETOED", "Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"RELATIONS_NOT_CORRECT", "Some relationships between the added or deleted objects and this object\nmay not have been set up correctly and will have to be done manually."} //$NON-NLS-1$ //$NON-NLS-2$
	};
}
