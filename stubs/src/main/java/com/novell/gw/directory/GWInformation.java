// Part of the stand-in for the mail system's domain store (com.novell.gw.directory): the object
// statistics record (GWInformation) that GwDirContext.getGWInformation fills from the store's
// records. A count of -1 (a text of null) is one the store does not report for the object: it keeps
// no mailbox, client, licence, audit or change data, and no nicknames, aliases, X.400 addresses,
// library rights or external (foreign) objects.
package com.novell.gw.directory;

public class GWInformation
{
   public int userCount = -1, extUserCount = -1, resourceCount = -1, ownedResourceCount = -1,
      extResourceCount = -1, distListCount = -1, extDistListCount = -1, libraryCount = -1,
      postOfficeCount = -1, extPostOfficeCount = -1, gatewayCount = -1, extGatewayCount = -1,
      domainCount = -1, extDomainCount = -1, x400Count = -1, objX400Count = -1,
      nicknameCount = -1, objNicknameCount = -1, gatewayAliasCount = -1, objGatewayAliasCount = -1,
      groupMemberCount = -1, objGroupMemberCount = -1, libraryAccessCount = -1,
      objLibraryAccessCount = -1, lastModTime = -1, lastAuditTime = -1;

   public int mailboxTotalCount = -1, mailboxInactiveCount = -1, mailboxUncategorized = -1,
      mailboxWin32ClientCount = -1, mailboxOtherClientCount = -1, mailboxCurrSizeMB = -1,
      lastClientLoginTime = -1, lastClientMajorVer = -1, lastClientMinorVer = -1,
      lastClientType = -1;

   public int fullLicWin32Count = -1, fullLicWin3265XCount = -1, fullLicWin3270XCount = -1,
      fullLicWin3280XCount = -1, fullLicWinXCount = -1, fullLicWinX65XCount = -1,
      fullLicWinX70XCount = -1, fullLicWinX80XCount = -1, fullLicLinuxCount = -1,
      fullLicLinux65XCount = -1, fullLicLinux70XCount = -1, fullLicLinux80XCount = -1,
      fullLicMacCount = -1, fullLicMac5XCount = -1, fullLicMac6XCount = -1,
      fullLicMac70XCount = -1, fullLicMac80XCount = -1, fullLicOLConnectorCount = -1,
      fullLicOLConnector65XCount = -1, fullLicOLConnector70XCount = -1,
      fullLicOLConnector80XCount = -1, fullLicOtherCount = -1, fullLicUnknownCount = -1;

   public String lastModDN, lastClientLanguage, lastClientReleaseVer;
}
