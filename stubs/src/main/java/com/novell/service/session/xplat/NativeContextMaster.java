// Stand-in for the client library's com.novell.service.session.xplat.NativeContextMaster (not in the
// project): the thread group and handle of a directory context made by ClxJNI, and its tree.
package com.novell.service.session.xplat;

public class NativeContextMaster
{
   public int threadGroup;
   public int contextHandle;
   public String treeName;

   public NativeContextMaster(int threadGroup, int contextHandle, String treeName)
   {
      this.threadGroup = threadGroup;
      this.contextHandle = contextHandle;
      this.treeName = treeName;
   }
}
