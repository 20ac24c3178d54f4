// Stand-in for the file system client library's com.novell.service.file.nw.NetwareFile, not in the
// project: a file or directory entry of a volume, with its trustees.
package com.novell.service.file.nw;

public interface NetwareFile
{
   /** The trustees of this entry. */
   TrusteeEnumerator getTrusteeEnumerator();

   /** flags 1 adds or replaces the trustee, 3 removes it. */
   void setTrustee(Trustee trustee, int flags);
}
