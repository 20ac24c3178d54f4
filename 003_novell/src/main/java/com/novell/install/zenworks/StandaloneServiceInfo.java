package com.novell.install.zenworks;

/**
* This class holds the information that is required for 
* the installation of a Standalone Service.
* 
*/
public class StandaloneServiceInfo extends ZENServerInfo
{
   /**
    * Null until setInstallParameters fills it. The constructor does not set it.
    */
   protected String containerDN;

    /**
     * Constructs an <code>StandaloneServiceInfo</code> for the NDS object having DistinguishedName 
     * <code>szDN</code>.
     * @param szUserName    first part of the distinguished name
     * @param szIPAddress   IP address of the server
     * @param szDN          Full distinguished name of the server object
     */
   public StandaloneServiceInfo(String szUserName, String szIPAddress, String szDN)
   {
      super(szUserName, szIPAddress, szDN);
   }
}
