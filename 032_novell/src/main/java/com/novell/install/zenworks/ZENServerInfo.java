package com.novell.install.zenworks;

/**
 * Per-server install record. errorInfo is non-null after construction, so getErrorInfo and
 * getErrorString need no null check.
 */
public class ZENServerInfo extends InvServerRecord 
{
   // the product version
   protected int productVersion;
   
   // the version of the product
   protected String version;
   
   // the support pack  level of the product
   protected int supportPack;

   // the path to the install source
   protected String installSource;

   // the IP address of the server
   protected String serverIPAddress;

   // the dns name of the server
   protected String dnsName;

   // the NDS tree of the server
   protected String treeName;

   // the temp directory on the server
   protected String tempDir;

   // flag to indicate if this is a cluster node
   protected boolean cluster;

   // list of cluster nodes in the cluster
   protected String[] clusterNodes;

   // the local path to JRE on the server
   protected String jreLocalPath;

   // the UNC path to JRE on the server
   protected String jreUncPath;
   
   // the Net path to JRE 
   protected String jreNetPath;
   
   // flag to indicate whether SSL is to be enabled
   protected boolean enableSSL;
   
   // the path to the cert files
   protected String certPath;
   
   // the ZENworks Path on the service volume
   protected String zenworksNetPath;
   
   // the local ZENworks Path on the service volume
   protected String zenworksLocalPath;

   // bit flags for the products and revisions of ZENworks already installed on this server
   protected int installedProductVersion;

   // Object used to store errors encountered while installing
   protected InvErrorInfo errorInfo;

 
   /**
    * Constructor
    */
   protected ZENServerInfo (String serverName)
   {
      // Leaves the IP address null and sets no DN.
      this (serverName, null, null);
   }


   /**
    * Constructor
    */
   protected ZENServerInfo (String serverName,
                            String serverIPAddress,
                            String serverDNForTreeName)
   {
      super (serverName);
      this.serverIPAddress = serverIPAddress;
      if (serverDNForTreeName != null)
      {
         // The DN is set only when one is given.
         setDN (serverDNForTreeName);
      }
      errorInfo = new InvErrorInfo ();
      cluster = false;
      // Starts at 0 and collects OR-ed bits: 2 and 0x10 from ZENService, 0x60 from
      // XMLProxyService.
      installedProductVersion = 0;
   }


   /** 
    * String representation of the data in this object
    */
   public String getDataString ()
   {
      // Always an empty string.
      String retVal = "";

      return retVal;
   }

   
   /**
    * Gets the Error Information object that holds the information
    * about errors and warnings that occurred.
    *
    * @return Instance of InvErrorInfo holding the info about errors/warnings
    */
   public InvErrorInfo getErrorInfo ()
   {
      return errorInfo;
   }


   /**
    * String representation of the error(s) encountered while configuring the
    * module
    *
    * @return A String representation of the previously encountered error(s)
    */
   public String getErrorString ()
   {
      return errorInfo.getErrorString ();
   }
}
