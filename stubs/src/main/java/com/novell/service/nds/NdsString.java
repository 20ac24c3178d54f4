// Stand-in for the directory client library's com.novell.service.nds.NdsString, not in the
// project: a directory value that is a string (a name, a case-exact or case-ignore string ...).
// The string values of this package implement it.
package com.novell.service.nds;

public interface NdsString extends com.novell.service.schema.SchemaString
{
}
