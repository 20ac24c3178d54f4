// Stand-in for the directory maker's LDAP client library (its entry class), which is not used from
// Maven here. The one caller (nalted's DSBrowseUtil) only declares a local of this type and never
// uses it, so the class has no members.
package com.novell.ldap;

/** One directory entry read over LDAP. */
public class LDAPEntry
{
}
