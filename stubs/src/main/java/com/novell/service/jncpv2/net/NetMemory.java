// Stand-in for the network OS client library's native memory block com.novell.service.jncpv2.net.NetMemory
// (not in the project): a byte block with a handle by which NetJNI finds it again.
package com.novell.service.jncpv2.net;

import java.util.HashMap;
import java.util.Map;

public class NetMemory
{
   private static final Map<Integer, NetMemory> blocks = new HashMap<Integer, NetMemory>();
   private static int nextHandle = 1;

   private byte[] bytes;
   private final int handle;

   public NetMemory(int size)
   {
      this(new byte[size]);
   }

   public NetMemory(byte[] bytes)
   {
      this.bytes = bytes.clone();
      synchronized (blocks)
      {
         handle = nextHandle++;
         blocks.put(Integer.valueOf(handle), this);
      }
   }

   public int getHandle()
   {
      return handle;
   }

   public byte[] getByteArray()
   {
      return bytes.clone();
   }

   void setBytes(byte[] bytes)
   {
      this.bytes = bytes.clone();
   }

   static NetMemory find(int handle)
   {
      synchronized (blocks)
      {
         return blocks.get(Integer.valueOf(handle));
      }
   }
}
