// Part of the stand-in for the directory client library's naming provider, not in the project: a context that
// can name the partition holding an object. The in-memory directory has no partitions, so no stand-in context
// implements it.
package com.novell.service.nds.naming;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

public interface Partitionable
{
   DirContext getPartition(String name) throws NamingException;
}
