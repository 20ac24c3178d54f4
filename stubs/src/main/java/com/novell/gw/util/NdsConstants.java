// Stand-in for the mail system admin engine's directory constants (com.novell.gw.util.NdsConstants),
// not in the project. The callers use none of its values by name.
package com.novell.gw.util;

public interface NdsConstants
{
}
