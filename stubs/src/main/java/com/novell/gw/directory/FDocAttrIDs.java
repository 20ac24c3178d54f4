// Stand-in for the mail system admin engine's attribute id list (com.novell.gw.directory.FDocAttrIDs),
// not in the project. The callers use none of its values by name.
package com.novell.gw.directory;

public interface FDocAttrIDs
{
}
