// Stand-in for the network OS client library's native semaphore calls com.novell.service.jncpv2.cal.CalJNI
// (not in the project): the named counting semaphores of the directory's servers, kept in this process. A wait
// takes the semaphore when its value is above 0, else waits up to the timeout (in 1/18 s ticks).
package com.novell.service.jncpv2.cal;

import com.novell.service.jncpv2.clx.ClxJNI;

import java.util.HashMap;
import java.util.Map;

public class CalJNI
{
   public static final int ERR_TIMEOUT = 0xFE;
   public static final int ERR_INVALID_SEMAPHORE = 0xFF;

   private static final Map<String, int[]> semaphores = new HashMap<String, int[]>();
   private static final Map<Integer, String> handles = new HashMap<Integer, String>();
   private static int nextHandle = 1;

   public static synchronized int NWOpenSemaphore(int connHandle, String name, int initialValue, int[] semHandle,
                                                  int[] openCount)
   {
      String server = ClxJNI.connectionServer(connHandle);
      return server == null ? ERR_INVALID_SEMAPHORE : openSemaphore(server, name, initialValue, semHandle, openCount);
   }

   /** Opens the named semaphore of the server (one set of semaphores a server, names without case). */
   public static synchronized int openSemaphore(String server, String name, int initialValue, int[] semHandle,
                                                int[] openCount)
   {
      String key = server.toUpperCase() + ":" + name.toUpperCase();
      int[] sem = semaphores.get(key);
      if (sem == null)
      {
         // value, open count
         sem = new int[] { initialValue, 0 };
         semaphores.put(key, sem);
      }
      sem[1]++;
      semHandle[0] = nextHandle++;
      handles.put(Integer.valueOf(semHandle[0]), key);
      openCount[0] = sem[1];
      return 0;
   }

   public static synchronized int NWWaitOnSemaphore(int connHandle, int semHandle, int timeoutTicks)
   {
      String key = handles.get(Integer.valueOf(semHandle));
      if (key == null)
      {
         return ERR_INVALID_SEMAPHORE;
      }
      int[] sem = semaphores.get(key);
      long end = System.currentTimeMillis() + timeoutTicks * 1000L / 18;
      while (sem[0] <= 0)
      {
         long left = end - System.currentTimeMillis();
         if (left <= 0)
         {
            return ERR_TIMEOUT;
         }
         try
         {
            CalJNI.class.wait(left);
         }
         catch (InterruptedException e)
         {
            return ERR_TIMEOUT;
         }
      }
      sem[0]--;
      return 0;
   }

   public static synchronized int NWSignalSemaphore(int connHandle, int semHandle)
   {
      String key = handles.get(Integer.valueOf(semHandle));
      if (key == null)
      {
         return ERR_INVALID_SEMAPHORE;
      }
      semaphores.get(key)[0]++;
      CalJNI.class.notifyAll();
      return 0;
   }

   public static synchronized int NWCloseSemaphore(int connHandle, int semHandle)
   {
      String key = handles.remove(Integer.valueOf(semHandle));
      if (key == null)
      {
         return ERR_INVALID_SEMAPHORE;
      }
      int[] sem = semaphores.get(key);
      if (--sem[1] <= 0)
      {
         semaphores.remove(key);
      }
      return 0;
   }
}
