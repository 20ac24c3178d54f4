package com.novell.managewise.database.migrate;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
   NsapTranslator class parses and stores the attributes of an Nsap object.
   For creating a IPProtocolEndpoint or IPXProtocolEndpoint corresponding to
   the Nsap, it looks up to see which network the Nsap's networkAddr is a part of.
   If such a network is not found, the endpoint is created without a
   network relation.
*/
class NsapTranslator extends CimObjectCreator {

  /**
   * Every IP network row is read and tested for each IP endpoint, because membership depends on
   * each network's own mask. IPX networks are looked up by exact network number instead.
   */
  PreparedStatement getIpNetworks = globalContext.dbConn.prepareStatement(
    "Select NetworkNumber, SubNetMask, id$ FROM CIM.IPNetwork");
        PreparedStatement getIpxNetworks = globalContext.dbConn.prepareStatement(
"select id$  from CIM.IPXNetwork where NetworkNumber = ?");
        

        long cimL3ProtocolEndpointId;
        // corresponds to p$Name in c$IPProtocolEndpoint
        String name;
        String instanceId;
        // corresponds to networkAddr attribute and p$Address in c$IPProtocolEndpoint
        String endpointAddr;
        int protocolType;
        /**
         * Prepared in a field initializer, so globalContext must be set by the superclass
         * constructor. It returns the endpoint id through out parameter 1.
         */
        private CallableStatement dbCallStmtIPPE =  
          globalContext.dbConn.prepareCall("{call CIM.c$IPProtocolEndpoint( ?, p$Name=?, p$Address=?)}");
        private CallableStatement dbCallStmtInIPNetwork; 
  
  static final String IPPE = "IPProtocolEndpoint";
  static final String IN_IP_NETWORK = "InIPNetwork";

  NsapTranslator(Context ctxt) throws SQLException{

    super(ctxt);
    dbCallStmtIPPE.registerOutParameter(1, Types.BIGINT);
    dbCallStmtInIPNetwork = 
      globalContext.dbConn.prepareCall(
        "{call CIM.c$InIPNetwork( ?, p$GroupComponent=?, p$PartComponent=? )}");
    dbCallStmtInIPNetwork.registerOutParameter(1, Types.BIGINT);
  }

  /**
     Parser calls parseAttributes method. If a valid protocolType and an 
     IPv4/IPX address format is found, the corresponding protocol endpoint 
     is created. 
     If the networkAddr found does not belong to a known IP/IPX Network,
     the protocol endpoint is not related to any network.
  */
  ExportToken parse(String instanceId) throws SQLException, MigrateException {
    ExportToken token ;
    // Per-Nsap state is reset before the attributes are read, so an Nsap lacking an attribute does
    // not inherit the previous Nsap's value. protocolType -1 falls to the default branch.
    cimL3ProtocolEndpointId = 0;
    protocolType = -1;
    endpointAddr = null;
    name = null;
    this.instanceId = instanceId;
    token = parseAttributes();
    // Without an address no endpoint is created, but the parsed token is still returned.
    if (endpointAddr == null) {
      Context.errorMsg("No value found for networkAddr attribute of Nsap object.",
                       15);
      return token;
    }
    long cimId;
    switch (protocolType) {
    case 2 :
        // A null result means the address could not be formatted. In that case no endpoint is
        // created and nothing is added to the Box.
        String formattedEndpointAddr = formatIpxNodeAddress(endpointAddr);
        if (formattedEndpointAddr != null) {
          // The name falls back to the formatted address when the Nsap has no name attribute.
          if (name != null) {
            dbCallStmtIPXPE.setString(2, CimCreator.nullify(name));
          }
          else {
            dbCallStmtIPXPE.setString(2, CimCreator.nullify(formattedEndpointAddr));
          }
          dbCallStmtIPXPE.setString(3, CimCreator.nullify(formattedEndpointAddr));
          dbCallStmtIPXPE.executeUpdate();
          cimL3ProtocolEndpointId = dbCallStmtIPXPE.getLong(1);
          CimCreator.handleWarning(dbCallStmtIPXPE.getWarnings(), "IPXProtocolEndpoint",
                        cimL3ProtocolEndpointId);
          // The lookup uses the formatted address, whose first 8 characters are matched.
          long networkId = getAttachedCimNetworkId(formattedEndpointAddr,
                                                   protocolType);
          if (networkId != 0) {
            dbCallStmtInIPXNetwork.setLong(2, networkId);
            dbCallStmtInIPXNetwork.setLong(3, cimL3ProtocolEndpointId);
            dbCallStmtInIPXNetwork.executeUpdate();
            cimId = dbCallStmtInIPXNetwork.getLong(1);
            CimCreator.handleWarning(dbCallStmtInIPXNetwork.getWarnings(), 
                                     "InIPXNetwork", cimId);
          }
          else {
            Context.errorMsg ("Could not find the Network for the IPX Protocol Endpoint",
                              15);
          }
          // The endpoint is recorded on the Box whether or not a network was found.
          globalContext.globalExportObjectStmtParser.globalBoxTranslator.cimIPXProtocolEndpoints.addElement(new Long(cimL3ProtocolEndpointId));
        }
        break;
    case 1 :
      // The name falls back to the raw address when the Nsap has no name attribute.
      if (name != null) {
        dbCallStmtIPPE.setString(2, CimCreator.nullify(name));
      }
      else {
        dbCallStmtIPPE.setString(2, CimCreator.nullify(endpointAddr));
      }
      dbCallStmtIPPE.setString(3, CimCreator.nullify(endpointAddr));
      dbCallStmtIPPE.executeUpdate();
      cimL3ProtocolEndpointId = dbCallStmtIPPE.getLong(1);
      CimCreator.handleWarning(dbCallStmtIPPE.getWarnings(), IPPE,
                    cimL3ProtocolEndpointId);
      long networkId = getAttachedCimNetworkId(endpointAddr, protocolType);
      if (networkId != 0) {
        dbCallStmtInIPNetwork.setLong(2, networkId);
        dbCallStmtInIPNetwork.setLong(3, cimL3ProtocolEndpointId);
        dbCallStmtInIPNetwork.executeUpdate();
        cimId = dbCallStmtInIPNetwork.getLong(1);
        CimCreator.handleWarning(dbCallStmtInIPNetwork.getWarnings(), 
                                 IN_IP_NETWORK, cimId);
      }
      else {
        Context.errorMsg("Could not find the Network for the IP Protocol Endpoint",
                         15);
      }
      globalContext.globalExportObjectStmtParser.globalBoxTranslator.cimIPProtocolEndpoints.addElement(new Long(cimL3ProtocolEndpointId));
      break;
    default:
      Context.errorMsg(
        "Nsap Object of unknown protocol type:" +
        " ProtocolType: " + protocolType +
        " InstanceId: " + instanceId, 15);
    }
    return token;
  }
  /**
     Intercepts some of the Nsap object's attributes
  */
  void addAttribute(String name, int type, String value) {
    // Attribute names other than these three are ignored. Type 1 is required for name and
    // networkProtocol.
    if(name.equals("name")){
      if (type == 1)
        this.name = value;
      else 
        Context.errorMsg("Invalid type for attribute 'name' of Nsap",
                         15);
      return;
    }
    else if (name.equals("networkProtocol")) {
      /*
         Protocoltype helps to decode the address attribute
         given by networkAddr
      */
      if (type == 1) {
        // Exact, case-sensitive match. Any other value leaves protocolType unchanged, which after
        // the reset in parse is -1.
        if (value.equals("IPX")) {
          protocolType = 2;
        }
        else if (value.equals("TCP/IP")) {
          protocolType = 1;
        }
        else {
          Context.errorMsg(
            "Invalid value for attribute 'networkProtocol' of Nsap:" +
            " ProtocolType: " + value + 
            " InstanceId: " + instanceId, 
            15);
          return;
        }
      }
      else {
        Context.errorMsg("Invalid type for attribute 'networkProtocol' of Nsap",
          15);
        return;
      }
      return;
    }
    else if(name.equals("networkAddr")){
      // Types 3, 5 and 8 are all accepted. The value is stored as given and interpreted later
      // according to protocolType.
      if (type == 3 || type == 5 || 
          type == 8) {
        endpointAddr = value;
      }
      else {
        Context.errorMsg("Invalid type for attribute 'nNumber' of Nsap",
          15);
        return;
      }
      return;
    }
  }

  
 /**
    This method determines if the current Nsap's networkAddr is a part of
    one of the known IP Networks or IPX Networks. It returns
    0 if no network is found, else the identifier of the Network.
    @param addr the address specified in networkAddr attribute of this Nsap
    @param protocolType the protocol type of the address
    @return 0 if no network is found, else the identifier of the Network 
       to which this address belongs to.
 */
 long getAttachedCimNetworkId(String addr, int protocolType) throws SQLException {

    long cimNetworkId = 0;
    ResultSet dbRs;
    switch (protocolType) {
    case 1: 
      
    // A null result is treated as unparsable, and no network is reported.
    byte[] endpointAddrBytes = parseIpAddress(addr);
    if (endpointAddrBytes == null)
      return cimNetworkId;
    
    byte[] networkNumberBytes;
    dbRs = getIpNetworks.executeQuery();
    String networkNumber;
      while (dbRs.next()) {
        if ((networkNumber = dbRs.getString("NetworkNumber")) != null){
          networkNumberBytes = parseIpAddress(networkNumber);
          // JDBC matches column labels case-insensitively, so this reads the SubNetMask column
          // selected above.
          String mask = dbRs.getString("SubnetMask");
          byte[] subnetMaskBytes;
          subnetMaskBytes = parseIpAddress(mask);
          // Rows with a null or unparsable number or mask are skipped rather than ending the
          // search.
          if (networkNumberBytes == null || subnetMaskBytes == null )
            continue;
          byte[] endpointAddrNetworkPortion = 
            computeIpNetworkAddrPortion(endpointAddrBytes, subnetMaskBytes);
          // The loop does not stop on a match, so when several networks match, the id of the last
          // matching row is returned.
          if (byteAddrCompare(endpointAddrNetworkPortion, networkNumberBytes, 4)){
            cimNetworkId = dbRs.getLong ("id$");
          }
        }
      }
      dbRs.close();
      // The commit ends the current transaction, which includes the endpoint created in parse just
      // before this lookup. That endpoint is therefore committed before its network link is made.
      globalContext.dbConn.commit();
      return cimNetworkId;
    case 2:
      String networkAddr;
      try {
        // The first 8 characters are the network number. An address shorter than 8 characters
        // prints the stack trace and yields 0.
        networkAddr = addr.substring(0, 8);
      }
      catch (StringIndexOutOfBoundsException e) {
        e.printStackTrace();
        return cimNetworkId;
      }
      getIpxNetworks.setString(1, networkAddr);
      dbRs = getIpxNetworks.executeQuery();
      // Only the first matching row is used.
      if (dbRs.next())
        cimNetworkId = dbRs.getLong("id$");
      dbRs.close();
      globalContext.dbConn.commit();
      return cimNetworkId;
    default:
      Context.errorMsg("Invalid protocol type in getAttachedNetwork.",
                       15);
      return cimNetworkId;
      }
  }

  /**
   * Compares only the first numBytes entries, so both arrays must hold at least that many.
   */
  boolean byteAddrCompare(byte[] a1, byte[] a2, int numBytes) {
    for (int i = 0; i < numBytes; i++) {
      if (a1[i] != a2[i])
        return false;
    }
      return true;
  }

  byte[] computeIpNetworkAddrPortion(byte[] endpointAddr, byte subnetMask[]) {
    byte [] returnAddr = new byte[4];
    if (endpointAddr.length != 4 || subnetMask.length != 4) {
      Context.errorMsg("Length of an IP addr or IP addr Mask is not 4 bytes.",
                       15);
                       return null;
    }
    for (int i = 0; i < 4; i++)
      returnAddr[i] = (byte) ( (endpointAddr[i] & subnetMask[i]));
    return returnAddr;
  }
}
