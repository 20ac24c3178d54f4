// Stand-in for the network OS client library's native directory calls com.novell.service.jncpv2.clx.ClxJNI
// (not in the project): contexts, connections to the servers of the in-memory directory
// (stubs.directory.Directory) and password changes on its objects. Status 0 is success; the error
// statuses are the negative directory codes the callers map (-601 no such entry, -222 bad password).
package com.novell.service.jncpv2.clx;

import com.novell.service.session.xplat.NDSContextInfo;
import com.novell.service.toolkit.jcl.NWLong;

import java.util.HashMap;
import java.util.Map;

import stubs.directory.DirObject;
import stubs.directory.Directory;

public class ClxJNI
{
   public static final int ERR_NO_SUCH_ENTRY = -601;
   public static final int ERR_BAD_PASSWORD = -222;
   public static final int ERR_INVALID_HANDLE = -322;
   public static final int ERR_NOT_AUTHENTICATED = -669;

   /** The context keys the callers set: flags, name context, tree name, transport type. */
   public static final int DCK_FLAGS = 1, DCK_CONFIDENCE = 2, DCK_NAME_CONTEXT = 3, DCK_TREE_NAME = 11;

   private static final int NT_PASSWORD = 0x0002;

   private static final Map<Integer, Map<Integer, Object>> contexts = new HashMap<Integer, Map<Integer, Object>>();
   private static final Map<Integer, String> connections = new HashMap<Integer, String>();
   private static final Map<String, String> ntPasswords = new HashMap<String, String>();
   private static int nextHandle = 1;

   public static synchronized int NWDSCreateContextHandle(int[] threadGroup, int[] contextHandle)
   {
      Map<Integer, Object> ctx = new HashMap<Integer, Object>();
      ctx.put(Integer.valueOf(DCK_FLAGS), Integer.valueOf(0x12));
      ctx.put(Integer.valueOf(DCK_NAME_CONTEXT), "[Root]");
      ctx.put(Integer.valueOf(DCK_TREE_NAME), Directory.getDirectory().getTreeName());
      threadGroup[0] = 1;
      contextHandle[0] = nextHandle++;
      contexts.put(Integer.valueOf(contextHandle[0]), ctx);
      return 0;
   }

   public static synchronized int NWDSGetContext(int threadGroup, int contextHandle, int key, NDSContextInfo info)
   {
      Map<Integer, Object> ctx = contexts.get(Integer.valueOf(contextHandle));
      if (ctx == null)
      {
         return ERR_INVALID_HANDLE;
      }
      info.setValue(ctx.get(Integer.valueOf(key)));
      return 0;
   }

   public static synchronized int NWDSSetContext(int threadGroup, int contextHandle, int key, Object value)
   {
      Map<Integer, Object> ctx = contexts.get(Integer.valueOf(contextHandle));
      if (ctx == null)
      {
         return ERR_INVALID_HANDLE;
      }
      ctx.put(Integer.valueOf(key), value);
      return 0;
   }

   public static synchronized int NWDSFreeContext(int threadGroup, int contextHandle)
   {
      return contexts.remove(Integer.valueOf(contextHandle)) == null ? ERR_INVALID_HANDLE : 0;
   }

   /**
    * The full directory name of a name given in the context: a name ending in a dot or a context
    * of [Root] is taken as it is, else the name context is appended.
    */
   public static synchronized String resolveName(int contextHandle, String name)
   {
      Map<Integer, Object> ctx = contexts.get(Integer.valueOf(contextHandle));
      Object nameContext = ctx == null ? null : ctx.get(Integer.valueOf(DCK_NAME_CONTEXT));
      if (name.endsWith(".") || nameContext == null || "[Root]".equalsIgnoreCase(nameContext.toString()))
      {
         return name;
      }
      return name + "." + nameContext;
   }

   /** Opens a connection to a server object of the tree, named by its full or its short name. */
   public static synchronized int NWCOpenConnByName(int startConn, String serverName, int nameFormat, int openState,
                                                    NWLong connHandle)
   {
      Directory dir = Directory.getDirectory();
      DirObject server = dir.getObject(serverName);
      if (server == null && serverName.indexOf('.') < 0)
      {
         server = findByName(dir.getRoot(), serverName);
      }
      if (server == null)
      {
         return ERR_NO_SUCH_ENTRY;
      }
      int handle = nextHandle++;
      connections.put(Integer.valueOf(handle), server.getFullName());
      connHandle.setValue(handle);
      return 0;
   }

   private static DirObject findByName(DirObject parent, String name)
   {
      for (DirObject child : parent.getChildren())
      {
         if (child.getName().equalsIgnoreCase(name) && child.getValues("Network Address").size() > 0)
         {
            return child;
         }
         DirObject found = findByName(child, name);
         if (found != null)
         {
            return found;
         }
      }
      return null;
   }

   /** A connection is authenticated as the object the console is signed in as. */
   public static synchronized int NWDSAuthenticateConn(int threadGroup, int contextHandle, int connHandle)
   {
      if (!contexts.containsKey(Integer.valueOf(contextHandle)) || !connections.containsKey(Integer.valueOf(connHandle)))
      {
         return ERR_INVALID_HANDLE;
      }
      return Directory.getDirectory().getLogin() == null ? ERR_NOT_AUTHENTICATED : 0;
   }

   public static synchronized int NWCCloseConn(int connHandle)
   {
      return connections.remove(Integer.valueOf(connHandle)) == null ? ERR_INVALID_HANDLE : 0;
   }

   /** The connection's server, or null. */
   public static synchronized String connectionServer(int connHandle)
   {
      return connections.get(Integer.valueOf(connHandle));
   }

   /**
    * Changes the directory password (option 0) or the NT password (option NT_PASSWORD) of an
    * object when the old one matches; an object whose NT password was never set gets one.
    */
   public static synchronized int NWDSChangeObjectPassword(int threadGroup, int contextHandle, int option,
                                                           String objectName, String oldPassword, String newPassword)
   {
      Directory dir = Directory.getDirectory();
      DirObject object = dir.getObject(resolveName(contextHandle, objectName));
      if (object == null)
      {
         return ERR_NO_SUCH_ENTRY;
      }
      if ((option & NT_PASSWORD) != 0)
      {
         String key = object.getFullName().toLowerCase();
         String nt = ntPasswords.get(key);
         if (nt != null && !nt.equals(oldPassword == null ? "" : oldPassword))
         {
            return ERR_BAD_PASSWORD;
         }
         ntPasswords.put(key, newPassword == null ? "" : newPassword);
         return 0;
      }
      if (!dir.checkPassword(object.getFullName(), oldPassword))
      {
         return ERR_BAD_PASSWORD;
      }
      dir.setPassword(object.getFullName(), newPassword);
      return 0;
   }

   /** Sets the password of the selected key pair (1 the directory's, NT_PASSWORD the NT one) without the old one. */
   public static synchronized int NWDSGenerateObjectKeyPair(int threadGroup, int contextHandle, String objectName,
                                                            String newPassword, int option)
   {
      Directory dir = Directory.getDirectory();
      DirObject object = dir.getObject(resolveName(contextHandle, objectName));
      if (object == null)
      {
         return ERR_NO_SUCH_ENTRY;
      }
      if ((option & NT_PASSWORD) != 0)
      {
         ntPasswords.put(object.getFullName().toLowerCase(), newPassword == null ? "" : newPassword);
      }
      else
      {
         dir.setPassword(object.getFullName(), newPassword);
      }
      return 0;
   }

}
