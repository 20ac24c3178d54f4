// Stand-in for the network OS client library's com.novell.service.jncpv2.net.NetIterationHandle (not in
// the project): the iteration handle of a directory request (its operation and the handle value,
// -1 when the iteration is done; the in-memory directory answers every request in one go).
package com.novell.service.jncpv2.net;

public class NetIterationHandle
{
   private final int operation;
   private int value = -1;

   public NetIterationHandle(Object session, int operation)
   {
      this.operation = operation;
   }

   public int getOperation()
   {
      return operation;
   }

   public int getValue()
   {
      return value;
   }

   public void setValue(int value)
   {
      this.value = value;
   }
}
