// Stand-in for the file system client library's com.novell.service.file.nw.TrusteeEnumerator, not in
// the project: the trustees of a file system entry, one after another.
package com.novell.service.file.nw;

public interface TrusteeEnumerator
{
   boolean hasMore();

   Trustee next();
}
