// Stand-in for the file system client library's naming context of a file or directory entry,
// com.novell.service.file.nw.naming.DirEntryDirContext, not in the project. No provider of it is
// in the project, so lookups through its initial context factory fail.
package com.novell.service.file.nw.naming;

import com.novell.service.file.nw.Trustee;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

public interface DirEntryDirContext extends DirContext
{
   /** Applies a trustee entry to the file or directory; the operation code tells add or remove. */
   void setTrustee(Trustee trustee, int operation) throws NamingException;
}
