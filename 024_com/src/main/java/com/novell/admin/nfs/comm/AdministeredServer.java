package com.novell.admin.nfs.comm;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Tracks up to ten logged-in servers. The static names, CONFIG_PATH and the instance comm and
 * serverIPAddress describe only the currently selected one, and requests go over comm.
 */
public class AdministeredServer implements OperationTypesIfc, ComParamsIfc
{
   public boolean[] ServicesRunning = new boolean[11];
   public boolean[] ServicesInstalled = new boolean[11];

   public static String FileServerName = null;
   public static String ServerName = null;
   public static String CONFIG_PATH = null;
   public InetAddress  serverIPAddress ;
   /**
    * One sequence number is shared by all connections. As a byte it wraps from 127 to -128, which
    * is harmless because Packet only compares it for equality.
    */
   private static byte seqno;
   public Communication comm ;
   private Vector loggedinServers = new Vector();
   private Hashtable configPaths = new Hashtable();

   public AdministeredServer()
   {
      // Each instance starts its own ping thread, and that thread never exits its loop.
      new PingThread(this).start();
   }

   // keeps the current connection alive when there has been no traffic for a while
   private static class PingThread extends Thread
   {
      private final AdministeredServer server;

      public void run()
	  {
	     while (true)
		 {
	        try
			{
	           // Nothing is pinged until a login has set ServerName.
	           if (ServerName != null)
			   {
	              // Every exchange resets trafficIdx to 10. With a 180 s sleep, a ping goes out
	              // after about ten idle periods, roughly half an hour.
	              if (Packet.trafficIdx == 0)
				  {
			         Packet packet = new Packet(COMMON_API, PING_NFS_SERVER, "");
		             packet.sendAndReceivePacket(server.comm);
		          }
			   else
		             Packet.trafficIdx--;
			   }
		    }
	        catch (IOException ex)
			{
		    }
	        try
			{
			   Thread.sleep(180000L);
		    }
			catch (InterruptedException e)
			{
		    }
        }
	  }

      PingThread(AdministeredServer server)
	  {
		 this.server = server;
	  }
   }

   public void initializeConnection(String HostName) throws IOException, NFSException
   {
      // Loopback names are rejected by exact string match before any lookup.
      if (  !(HostName.equals("127.0.0.1")) &&
            !(HostName.equals("localhost")) &&
            !(HostName.equals("loopback")) &&
            !(HostName.equals("lb")))
      {
         ServerInfo obj;
         try
         {
            obj = new ServerInfo(HostName);
         }
         catch (UnknownHostException unknHost)
         {
            throw new NFSException((byte) 5);
         }

         // Servers are compared by address, so two names for one host count as one. j ends equal
         // to size when there is no match.
         int j = 0;
         //check whether user is already loggedin
         for (j=0; j<loggedinServers.size(); j++)
         {
            if (obj.ipAddress.equals(((ServerInfo)loggedinServers.elementAt(j)).ipAddress))
            {
               break;
            }
         }

         //initiate a new connection only if the user has not logged in to this server and to fewer than 10 servers
         if (loggedinServers.size() < 10 && j >= loggedinServers.size())
         {
            // The host list must come first because it gives the server's config path, which
            // becomes CONFIG_PATH once the login succeeds. An empty reply falls back to sys/etc.
            obj.comm.makeConnection(obj.ipAddress, DEFAULT_SERVER_PORT);
            boolean recorded = false;
            try
            {
            Packet packet = new Packet(COMMON_API, GET_HOST_LIST, "");
            packet.sendAndReceivePacket(obj.comm);
            String configPath;
            if (!(packet.data.equals("")) )
            {
               configPath = packet.data + "/etc";
            }
            else
            {
               configPath = "sys/etc";
            }
            packet = new Packet(COMMON_API, GET_SERVER_PROFILE, obj.ipAddress.getHostAddress());
            packet.sendAndReceivePacket(obj.comm);
            if (packet.errorID == 0)
            {
               // The profile reply is '#'-separated: token one is the server name and token four
               // the file server name. A reply with fewer than four tokens throws
               // NoSuchElementException.
               StringTokenizer stk = new StringTokenizer(packet.data, "#");
               ServerName = stk.nextToken();
               stk.nextToken(); //we don't need this now.
               stk.nextToken(); //we don't need this now.
               FileServerName = stk.nextToken();

               obj.serverName = ServerName;
               obj.fileServerName = FileServerName;

               // The server is recorded only after a successful profile. setCurrentServer then
               // switches comm to the new connection.
               loggedinServers.addElement(obj);
               configPaths.put(obj.serverName, configPath);
               recorded = true;
               setCurrentServer(obj.serverName);
            }
            else
            {
               throw new NFSException(packet.errorID);
            }
            }
            finally
            {
               if (!recorded)
               {
                  try
                  {
                     obj.comm.closeConnection();
                  }
                  catch (IOException closeEx)
                  {
                  }
               }
            }
         }
         else
         {
            throw new NFSException(NFSException.ALREADY_LOGGEDIN);//already logged in to this server or to 10 servers.
         }
      }
      else
      {
         throw new NFSException(NFSException.LOCAL_HOST); // user wants to login to local host.
      }
   }

   /**
    * The first entry with this name wins. An unknown name leaves the current server unchanged.
    */
   public void setCurrentServer(String servname)
   {
      for (int j=0; j<loggedinServers.size(); j++)
      {
         if (((ServerInfo)loggedinServers.elementAt(j)).serverName.equals(servname))
         {
            ServerName = ((ServerInfo)loggedinServers.elementAt(j)).serverName;
            FileServerName = ((ServerInfo)loggedinServers.elementAt(j)).fileServerName;
            serverIPAddress = ((ServerInfo)loggedinServers.elementAt(j)).ipAddress;
            comm = ((ServerInfo)loggedinServers.elementAt(j)).comm;
            CONFIG_PATH = (String)configPaths.get(servname);
            break;
         }
      }
   }

   /**
    * A close failure is ignored, and the entry is removed either way.
    */
   public void closeConn(String servname)
   {
      try
      {
         for (int j=0; j<loggedinServers.size(); j++)
         {
            if (((ServerInfo)loggedinServers.elementAt(j)).serverName.equals(servname))
            {
               ((ServerInfo)loggedinServers.remove(j)).comm.closeConnection();
               break;
            }
         }
      }
      catch (IOException obj)
      {}
   }

   public void closeAll()
   {
	   for (int j=0; j<loggedinServers.size(); j++)
	   {
		  // Each failure is ignored so that the remaining connections still get closed before the
		  // list is cleared.
		  try
		  {
			 ((ServerInfo)loggedinServers.elementAt(j)).comm.closeConnection();
          }
		  catch (IOException obj)
		  {
		  }
	   }
	   loggedinServers.removeAllElements();
   }

   public static byte getSeqNo() { return seqno; }
   public static void IncrementSeqNo() { seqno++; }
}
