package com.novell.managewise.database.migrate;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
   NsapRelation class parses and stores an ExportObjectRelation 
   statement having a NSAP as the antecedent. The relation
   is broken down into BindsTo* and ManageWise.c$HostedService
   relations. If the antecedent of the
   relation is not the latest NSAP in the Exported model or the Relation
   type is not Bind, no action is taken. 
*/
class NsapRelation extends CimAssociationCreator {
  /**
   * Box for which the NetwareIPService was created most recently. A new service and HostedService
   * link are made only when the current Box differs from this one, so consecutive NetWare IP
   * relations of one Box share a single service. A Box that appears again after another Box gets a
   * second service.
   */
  String instanceIdOfLastSeenNetWareIPBox = null;

        /**
         * Field initializers run after the superclass constructor returns, so globalContext must
         * already be set there. This statement and the ones below are prepared once and reused for
         * every relation.
         */
        CallableStatement dbCallStmtBindsToEthernet = 
                globalContext.dbConn.prepareCall("{call CIM.c$BindsToEthernet ( ?, p$Dependent=?, p$Antecedent=?, p$FrameType=? )}");
        CallableStatement dbCallStmtBindsToTokenRing;
        CallableStatement dbCallStmtBindsTo; 
        CallableStatement dbCallStmtBindsToFDDI;
        CallableStatement dbCallStmtBindsToFrameRelay;
        CallableStatement dbCallStmtBindsToX25;
        CallableStatement dbCallStmtBindsToATM;
        CallableStatement dbCallStmtBindsToUnknown;
        CallableStatement dbCallStmtNetwareIPService;


        static final String BINDS_TO_ETHERNET = "BindsToEthernet";
        static final String BINDS_TO_TOKEN_RING = "BindsToTokenRing";
        static final String BINDS_TO = "BindsTo";
        static final String BINDS_TO_FDDI = "BindsToFDDI";
        static final String BINDS_TO_FRAME_RELAY = "BindsToFrameRelay";
        static final String BINDS_TO_X25 = "BindsToX25";
        static final String BINDS_TO_ATM = "BindsToATM";
        static final String BINDS_TO_UNKNOWN = "BindsToUnknown";
        static final String NETWARE_IP_SERVICE = "NetwareIPService";

  NsapRelation(Context ctxt) throws SQLException {
    super(ctxt);
    // Every call statement returns the new CIM id through out parameter 1 as BIGINT, so the input
    // parameters start at index 2.
    dbCallStmtBindsToEthernet.registerOutParameter(1, Types.BIGINT);
    dbCallStmtBindsToTokenRing = 
      globalContext.dbConn.prepareCall("{call CIM.c$BindsToTokenRing ( ?, p$Dependent=?, p$Antecedent=?, p$FrameType=? )}");
    dbCallStmtBindsToTokenRing.registerOutParameter(1, Types.BIGINT);
    dbCallStmtBindsTo = 
      globalContext.dbConn.prepareCall("{call CIM.c$BindsTo ( ?, p$Dependent=?, p$Antecedent=?)}");
    dbCallStmtBindsTo.registerOutParameter(1, Types.BIGINT);
    dbCallStmtBindsToFDDI = 
      globalContext.dbConn.prepareCall("{call ManageWise.c$BindsToFDDI ( ?, p$Dependent=?, p$Antecedent=?, p$FrameType=? )}");
    dbCallStmtBindsToFDDI.registerOutParameter(1, Types.BIGINT);
    dbCallStmtBindsToFrameRelay = 
      globalContext.dbConn.prepareCall("{call ManageWise.c$BindsToFrameRelay ( ?, p$Dependent=?, p$Antecedent=?, p$FrameType=? )}");
    dbCallStmtBindsToFrameRelay.registerOutParameter(1, Types.BIGINT);
    dbCallStmtBindsToX25 = 
      globalContext.dbConn.prepareCall("{call ManageWise.c$BindsToX25 ( ?, p$Dependent=?, p$Antecedent=?, p$FrameType=? )}");
    dbCallStmtBindsToX25.registerOutParameter(1, Types.BIGINT);
    dbCallStmtBindsToATM = 
      globalContext.dbConn.prepareCall("{call ManageWise.c$BindsToATM ( ?, p$Dependent=?, p$Antecedent=?, p$FrameType=? )}");
    dbCallStmtBindsToATM.registerOutParameter(1, Types.BIGINT);
    dbCallStmtBindsToUnknown = 
      globalContext.dbConn.prepareCall("{call ManageWise.c$BindsToUnknown ( ?, p$Dependent=?, p$Antecedent=?, p$FrameType=? )}");
    dbCallStmtBindsToUnknown.registerOutParameter(1, Types.BIGINT);
    dbCallStmtNetwareIPService = 
      globalContext.dbConn.prepareCall("{call ManageWise.c$NetwareIPService( ? )}");
    dbCallStmtNetwareIPService.registerOutParameter(1, Types.BIGINT);
  }

  /**
     Parses the relation type, and creates the necessary export tokens.
     If the relation starts with a NSAP, and the relation refers to an LSAP
     of the current Box, and the relation type is Bind, a BindsTo* relation
     statement and, for NetWare IP frames, a HostedService relation statement
     are created. If the latest
     Nsap is not pointed to or the relation type is not Bind, no Relation 
     statement is created.
     @param relationType the type of the relation
     @param startObjectType the type of the 1st object in the relation
     @param startInstanceId the instanceId of the 1st object in the relation
     @param lsapInstanceId the instanceId of the 2nd object in the relation
     @return null always
  */
  ExportToken parse(int relationType, 
                    int startObjectType, 
                    String startInstanceId,
                    String lsapInstanceId) throws SQLException {
    // A 0 id is taken to mean the start object is not the latest Nsap. This check runs before the
    // object and relation types are examined, so any relation from an older Nsap is reported only
    // with this message.
    long l3ProtocolEndpointId = getCurrentL3ProtocolEndpointId(startInstanceId);
    if (l3ProtocolEndpointId == 0) {
      Context.errorMsg(
        "Nsap Relation does not refer to latest Nsap:" + 
        " StartInstanceId: " + 
        startInstanceId, 15);
      return null;
    }

    switch (startObjectType) {
    // Only start object type 9 and relation type 20 produce database rows. Any other value is only
    // reported.
    case 9 :
      {
        switch (relationType) {
        case 20: {
          ExportLsapObject lsap = 
            getExportLsapObjectFromBoxHashtable(lsapInstanceId);
          // Null means the Lsap is not among those of the current Box, and nothing is written.
          if (lsap == null) {
            Context.errorMsg(
              "Nsap Relation does not refer to any Lsap of the current Box.",
              15);
            return null;
          }
          // If there is a link and hence an Lsap from a Net, there must be a Lanport
          // present in the Net.
          if (lsap.boundExportLanPortObject == null) {
            Context.errorMsg(
              "Nsap Relation Refers to an Lsap with no LanPort Object.",
              15);
            return null;
          }
          // cimId is also reused below for the service id. Here it is only passed to
          // handleWarning.
          long cimId;
          // In each branch the Nsap's L3 endpoint is the dependent (2) and the L2 endpoint of the
          // Lsap's LanPort is the antecedent (3). A reused statement keeps its earlier parameter
          // values, so each branch sets all of its inputs on every call.
          switch (
            lsap.boundExportLanPortObject.connectedSegmentDatalinkType) {
          case 3 : 
            /*  Ethernet */
            dbCallStmtBindsToEthernet.setLong(3, lsap.boundExportLanPortObject.relatedL2ProtocolEndpointId);
            dbCallStmtBindsToEthernet.setLong(2, l3ProtocolEndpointId);
            dbCallStmtBindsToEthernet.setString(4, lsap.frameType);
            dbCallStmtBindsToEthernet.executeUpdate();
            cimId = dbCallStmtBindsToEthernet.getLong(1);
            CimCreator.handleWarning(
              dbCallStmtBindsToEthernet.getWarnings(), BINDS_TO_ETHERNET, 
              cimId);
            break;
          case 4 : 
            /* TokenRing */
            dbCallStmtBindsToTokenRing.setLong(3, lsap.boundExportLanPortObject.relatedL2ProtocolEndpointId);
            dbCallStmtBindsToTokenRing.setLong(2, l3ProtocolEndpointId);
            dbCallStmtBindsToTokenRing.setString(4, lsap.frameType);
            dbCallStmtBindsToTokenRing.executeUpdate();
            cimId = dbCallStmtBindsToTokenRing.getLong(1);
            CimCreator.handleWarning(
              dbCallStmtBindsToTokenRing.getWarnings(), BINDS_TO_TOKEN_RING, 
              cimId);
            break;
          // Plain BindsTo takes no frame type, so lsap.frameType is not passed here.
          case 10: 
            /* PointToPoint */
            dbCallStmtBindsTo.setLong(3, lsap.boundExportLanPortObject.relatedL2ProtocolEndpointId);
            dbCallStmtBindsTo.setLong(2, l3ProtocolEndpointId);
            dbCallStmtBindsTo.executeUpdate();
            cimId = dbCallStmtBindsTo.getLong(1);
            CimCreator.handleWarning(
              dbCallStmtBindsTo.getWarnings(), BINDS_TO, cimId);
            break;
          case 5:
            /* FDDI */
            dbCallStmtBindsToFDDI.setLong(3, lsap.boundExportLanPortObject.relatedL2ProtocolEndpointId);
            dbCallStmtBindsToFDDI.setLong(2, l3ProtocolEndpointId);
            dbCallStmtBindsToFDDI.setString(4, lsap.frameType);
            dbCallStmtBindsToFDDI.executeUpdate();
            cimId = dbCallStmtBindsToFDDI.getLong(1);
            CimCreator.handleWarning(
              dbCallStmtBindsToFDDI.getWarnings(), BINDS_TO_FDDI, cimId);
            break;
          case 12:
            /* Frame Relay */
            dbCallStmtBindsToFrameRelay.setLong(3, lsap.boundExportLanPortObject.relatedL2ProtocolEndpointId);
            dbCallStmtBindsToFrameRelay.setLong(2, l3ProtocolEndpointId);
            dbCallStmtBindsToFrameRelay.setString(4, lsap.frameType);
            dbCallStmtBindsToFrameRelay.executeUpdate();
            cimId = dbCallStmtBindsToFrameRelay.getLong(1);
            CimCreator.handleWarning(
              dbCallStmtBindsToFrameRelay.getWarnings(), BINDS_TO_FRAME_RELAY, 
              cimId);
            break;
          case 19:
            /* AN2 */
            dbCallStmtBindsToATM.setLong(3, lsap.boundExportLanPortObject.relatedL2ProtocolEndpointId);
            dbCallStmtBindsToATM.setLong(2, l3ProtocolEndpointId);
            dbCallStmtBindsToATM.setString(4, lsap.frameType);
            dbCallStmtBindsToATM.executeUpdate();
            cimId = dbCallStmtBindsToATM.getLong(1);
            CimCreator.handleWarning(
              dbCallStmtBindsToATM.getWarnings(), BINDS_TO_ATM, cimId);
            break;
          case 9:
            /* X.25 */
            dbCallStmtBindsToX25.setLong(3, lsap.boundExportLanPortObject.relatedL2ProtocolEndpointId);
            dbCallStmtBindsToX25.setLong(2, l3ProtocolEndpointId);
            dbCallStmtBindsToX25.setString(4, lsap.frameType);
            dbCallStmtBindsToX25.executeUpdate();
            cimId = dbCallStmtBindsToX25.getLong(1);
            CimCreator.handleWarning(
              dbCallStmtBindsToX25.getWarnings(), BINDS_TO_X25, cimId);
            break;
          case 1:
            /* UNKNOWN */
            dbCallStmtBindsToUnknown.setLong(3, lsap.boundExportLanPortObject.relatedL2ProtocolEndpointId);
            dbCallStmtBindsToUnknown.setLong(2, l3ProtocolEndpointId);
            dbCallStmtBindsToUnknown.setString(4, lsap.frameType);
            dbCallStmtBindsToUnknown.executeUpdate();
            cimId = dbCallStmtBindsToUnknown.getLong(1);
            CimCreator.handleWarning(
              dbCallStmtBindsToUnknown.getWarnings(), BINDS_TO_UNKNOWN, cimId);
            break;
          // An unknown datalink type returns before the NetWare IP step, so no NetwareIPService or
          // HostedService is created for it.
          default: Context.errorMsg(
            "Nsap Relation does not refer to LSAP of known Datalink Type ",
            15);
              return null;
          }
          // Reached only after one of the BindsTo* calls succeeded.
          if (lsap.netWareIPFrame == true) {
            /* NetWare Compatible IP. Create a c$NetwareIPService object
               and HostedService relation between the Box and this object.
            */
            if ((instanceIdOfLastSeenNetWareIPBox == null) ||
                (!(globalContext.globalExportObjectStmtParser.globalBoxTranslator.instanceId.equals(instanceIdOfLastSeenNetWareIPBox)))) {
              
                instanceIdOfLastSeenNetWareIPBox = 
                  globalContext.globalExportObjectStmtParser.globalBoxTranslator.instanceId;
                dbCallStmtNetwareIPService.executeUpdate();
                cimId = dbCallStmtNetwareIPService.getLong(1);
                CimCreator.handleWarning(
                  dbCallStmtNetwareIPService.getWarnings(), NETWARE_IP_SERVICE, 
                  cimId);
                // Make a HostedService relationship between the Box and this
                // NetWare IP Service object
                dbCallStmtHostedService.setLong(2, globalContext.globalExportObjectStmtParser.globalBoxTranslator.currentComputerSystemId);
                dbCallStmtHostedService.setLong(3, cimId);
                dbCallStmtHostedService.executeUpdate();
                long retId = dbCallStmtHostedService.getLong(1);
                CimCreator.handleWarning(dbCallStmtHostedService.getWarnings(),
                                         "HostedService", retId);
              }
          }
        }
          break;
        default : Context.errorMsg(
          "Relation type between Nsap and Lsap is not Bind.",
          15);
        }
      }
      break;
    default : Context.errorMsg(
      "Unknown relation starts with Nsap.", 15);
    }
    // Results exist only in the database. Every path returns null, so callers never receive a
    // token.
    return null;
  }
}
