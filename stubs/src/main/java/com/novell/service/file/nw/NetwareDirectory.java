// Stand-in for the file system client library's com.novell.service.file.nw.NetwareDirectory, not in the
// project: a volume directory's context, on which trustees are set.
package com.novell.service.file.nw;

import com.novell.service.jncp.NSIException;
import javax.naming.directory.DirContext;

public interface NetwareDirectory extends DirContext
{
   void setTrustee(Trustee trustee, int flags) throws NSIException;
}
