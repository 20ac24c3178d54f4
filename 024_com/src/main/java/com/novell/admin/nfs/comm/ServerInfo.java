package com.novell.admin.nfs.comm;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class ServerInfo
{
   public String serverName;
   public String fileServerName;
   public Communication comm;
   public InetAddress ipAddress;

   /**
    * The name is resolved here and may throw UnknownHostException. No socket is opened until
    * makeConnection.
    */
   public ServerInfo(String name) throws UnknownHostException
   {
      serverName = name;
      ipAddress = InetAddress.getByName(name);
      comm = new Communication();
   }
}
