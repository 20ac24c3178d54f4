/*
 * Turns one parsed Lsap relation into CIM database rows through stored procedure calls. The
 * constructor prepares an endpoint call, a service call and a segment-membership call for each
 * layer-2 link type, and registers parameter 1 of each as a BIGINT output that returns the new row
 * id. parse checks the relation's tokens and finds the Lsap and LanPort already collected in the
 * Box tables. It then creates an endpoint and a service whose type follows the LanPort's segment
 * datalink type, and links them to the segment, to the Box and to each other. The LanPort keeps
 * the new endpoint id, so a later Lsap on the same port only binds to it and writes no rows.
 */
package com.novell.managewise.database.migrate;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Inherits globalContext, the Box table lookups and the HostedAccessPoint, HostedService and
 * ProvidesEndpoint statements that parse uses after its type switch.
 */
class LsapRelation extends CimAssociationCreator {

    //
    // Constructor(s)
    //
    LsapRelation(Context context) throws SQLException {
        // globalContext must already be usable when this returns, because field initializers,
        // including dbCallStmtEthernetPE's, run right after super(context) and before the lines
        // below.
        super(context);

        // dbCallStmtEthernetPE is prepared by its field initializer
        dbCallStmtEthernetPE.registerOutParameter(1, Types.BIGINT);

        // A service call takes only the output slot, so each execution creates a new service row
        // and returns its id.
        dbCallStmtEthernetPS = globalContext.dbConn.prepareCall("{call CIM.c$EthernetProtocolService ( ? )}");
        // Index 1 is the id output that parse reads with getLong(1); every statement below gets
        // the same registration before first use.
        dbCallStmtEthernetPS.registerOutParameter(1, Types.BIGINT);

        // Membership calls take the segment id as GroupComponent at index 2 and the endpoint id as
        // PartComponent at index 3.
        dbCallStmtInEthernetSegment = globalContext.dbConn.prepareCall(
            "{call CIM.c$InEthernetSegment ( ?, p$GroupComponent=?, p$PartComponent=? )}");
        dbCallStmtInEthernetSegment.registerOutParameter(1, Types.BIGINT);

        // Endpoint calls with an address take it at index 2.
        dbCallStmtTokenRingPE = globalContext.dbConn.prepareCall(
            "{call CIM.c$TokenRingProtocolEndpoint ( ?, p$Address=? )}");
        dbCallStmtTokenRingPE.registerOutParameter(1, Types.BIGINT);

        dbCallStmtTokenRingPS = globalContext.dbConn.prepareCall("{call CIM.c$TokenRingProtocolService ( ? )}");
        dbCallStmtTokenRingPS.registerOutParameter(1, Types.BIGINT);

        dbCallStmtInTokenRingSegment = globalContext.dbConn.prepareCall(
            "{call CIM.c$InTokenRingSegment ( ?, p$GroupComponent=?, p$PartComponent=? )}");
        dbCallStmtInTokenRingSegment.registerOutParameter(1, Types.BIGINT);

        // The PPP endpoint call has no address parameter, so parse sets nothing on it before
        // executing.
        dbCallStmtPppPE = globalContext.dbConn.prepareCall("{call CIM.c$PPPProtocolEndpoint ( ? )}");
        dbCallStmtPppPE.registerOutParameter(1, Types.BIGINT);

        dbCallStmtPppPS = globalContext.dbConn.prepareCall("{call CIM.c$PPPProtocolService ( ? )}");
        dbCallStmtPppPS.registerOutParameter(1, Types.BIGINT);

        dbCallStmtInPppSegment = globalContext.dbConn.prepareCall(
            "{call CIM.c$InPPPSegment ( ?, p$GroupComponent=?, p$PartComponent=? )}");
        dbCallStmtInPppSegment.registerOutParameter(1, Types.BIGINT);

        // FDDI, frame relay, X.25, ATM and unknown-type calls go to the ManageWise schema, while
        // Ethernet, token ring and PPP go to CIM.
        dbCallStmtFDDIPE = globalContext.dbConn.prepareCall(
            "{call ManageWise.c$FDDIProtocolEndpoint ( ?, p$Address=? )}");
        dbCallStmtFDDIPE.registerOutParameter(1, Types.BIGINT);

        dbCallStmtFDDIPS = globalContext.dbConn.prepareCall("{call ManageWise.c$FDDIProtocolService ( ? )}");
        dbCallStmtFDDIPS.registerOutParameter(1, Types.BIGINT);

        dbCallStmtInFDDISegment = globalContext.dbConn.prepareCall(
            "{call ManageWise.c$InFDDISegment ( ?, p$GroupComponent=?, p$PartComponent=? )}");
        dbCallStmtInFDDISegment.registerOutParameter(1, Types.BIGINT);

        dbCallStmtFrameRelayPE = globalContext.dbConn.prepareCall(
            "{call ManageWise.c$FrameRelayProtocolEndpoint ( ?, p$Address=? )}");
        dbCallStmtFrameRelayPE.registerOutParameter(1, Types.BIGINT);

        dbCallStmtFrameRelayPS = globalContext.dbConn.prepareCall(
            "{call ManageWise.c$FrameRelayProtocolService ( ? )}");
        dbCallStmtFrameRelayPS.registerOutParameter(1, Types.BIGINT);

        dbCallStmtInFrameRelaySegment = globalContext.dbConn.prepareCall(
            "{call ManageWise.c$InFrameRelaySegment ( ?, p$GroupComponent=?, p$PartComponent=? )}");
        dbCallStmtInFrameRelaySegment.registerOutParameter(1, Types.BIGINT);

        dbCallStmtX25PE = globalContext.dbConn.prepareCall(
            "{call ManageWise.c$X25ProtocolEndpoint ( ?, p$Address=? )}");
        dbCallStmtX25PE.registerOutParameter(1, Types.BIGINT);

        dbCallStmtX25PS = globalContext.dbConn.prepareCall("{call ManageWise.c$X25ProtocolService ( ? )}");
        dbCallStmtX25PS.registerOutParameter(1, Types.BIGINT);

        dbCallStmtInX25Segment = globalContext.dbConn.prepareCall(
            "{call ManageWise.c$InX25Segment ( ?, p$GroupComponent=?, p$PartComponent=? )}");
        dbCallStmtInX25Segment.registerOutParameter(1, Types.BIGINT);

        dbCallStmtATMPE = globalContext.dbConn.prepareCall("{call ManageWise.c$ATML2ProtocolEndpoint ( ?, p$Address=? )}");
        dbCallStmtATMPE.registerOutParameter(1, Types.BIGINT);

        dbCallStmtATMPS = globalContext.dbConn.prepareCall("{call ManageWise.c$ATML2ProtocolService ( ? )}");
        dbCallStmtATMPS.registerOutParameter(1, Types.BIGINT);

        dbCallStmtInATMSegment = globalContext.dbConn.prepareCall(
            "{call ManageWise.c$InATMSegment ( ?, p$GroupComponent=?, p$PartComponent=? )}");
        dbCallStmtInATMSegment.registerOutParameter(1, Types.BIGINT);

        // These three unknown-type statements serve datalink type 1 in parse.
        dbCallStmtUnknownPE = globalContext.dbConn.prepareCall(
            "{call ManageWise.c$UnknownL2ProtocolEndpoint ( ?, p$Address=? )}");
        dbCallStmtUnknownPE.registerOutParameter(1, Types.BIGINT);

        dbCallStmtUnknownPS = globalContext.dbConn.prepareCall("{call ManageWise.c$UnknownL2ProtocolService( ? )}");
        dbCallStmtUnknownPS.registerOutParameter(1, Types.BIGINT);

        dbCallStmtInUnknownSegment = globalContext.dbConn.prepareCall(
            "{call ManageWise.c$InUnknownSegment ( ?, p$GroupComponent=?, p$PartComponent=? )}");
        dbCallStmtInUnknownSegment.registerOutParameter(1, Types.BIGINT);
    }

    /**
     * Prepared in a field initializer, so it already exists when the constructor body runs; the
     * body only registers its output parameter.
     */
    CallableStatement dbCallStmtEthernetPE = globalContext.dbConn.prepareCall(
        "{call CIM.c$EthernetProtocolEndpoint ( ?, p$Address=? )}");
    /**
     * Each statement is prepared once per instance and reused on every parse call; an input set on
     * one call stays until parse sets it again, and each executeUpdate runs the procedure again.
     */
    CallableStatement dbCallStmtInEthernetSegment, dbCallStmtEthernetPS, dbCallStmtTokenRingPE,
                      dbCallStmtInTokenRingSegment, dbCallStmtTokenRingPS, dbCallStmtPppPE,
                      dbCallStmtInPppSegment, dbCallStmtPppPS, dbCallStmtFDDIPE,
                      dbCallStmtInFDDISegment, dbCallStmtFDDIPS, dbCallStmtFrameRelayPE,
                      dbCallStmtInFrameRelaySegment, dbCallStmtFrameRelayPS, dbCallStmtX25PE,
                      dbCallStmtInX25Segment, dbCallStmtX25PS, dbCallStmtATMPE,
                      dbCallStmtInATMSegment, dbCallStmtATMPS, dbCallStmtUnknownPE,
                      dbCallStmtInUnknownSegment, dbCallStmtUnknownPS;

    /**
     * Labels passed to CimCreator.handleWarning together with a statement's warnings and the id
     * that call returned.
     */
    static final String ETHERNET_PE = "EthernetProtocolEndpoint";
    static final String IN_ETHERNET_SEGMENT = "InEthernetSegment";
    static final String ETHERNET_PS = "EthernetProtocolService";
    static final String TOKEN_RING_PE = "TokenRingProtocolEndpoint";
    static final String IN_TOKEN_RING_SEGMENT = "InTokenRingSegment";
    static final String TOKEN_RING_PS = "TokenRingProtocolService";
    static final String PPP_PE = "PPPProtocolEndpoint";
    static final String IN_PPP_SEGMENT = "InPPPSegment";
    static final String PPP_PS = "PPPProtocolService";
    static final String FDDI_PE = "FDDIProtocolEndpoint";
    static final String IN_FDDI_SEGMENT = "InFDDISegment";
    static final String FDDI_PS = "FDDIProtocolService";
    static final String FRAME_RELAY_PE = "FrameRelayProtocolEndpoint";
    static final String IN_FRAME_RELAY_SEGMENT = "InFrameRelaySegment";
    static final String FRAME_RELAY_PS = "FrameRelayProtocolService";
    static final String X25_PE = "X25ProtocolEndpoint";
    static final String IN_X25_SEGMENT = "InX25Segment";
    static final String X25_PS = "X25ProtocolService";
    static final String ATM_PE = "ATMProtocolEndpoint";
    static final String IN_ATM_SEGMENT = "InATMSegment";
    static final String ATM_PS = "ATMProtocolService";
    static final String UNKNOWN_PE = "UnknownProtocolEndpoint";
    static final String IN_UNKNOWN_SEGMENT = "InUnknownSegment";
    static final String UNKNOWN_PS = "UnknownProtocolService";

    //
    // Methods
    //
    ExportToken parse(int lsapToken, int securityToken, String leftElement,
        String rightElement) throws SQLException {
        // parse returns null on every path; its result is the rows it writes and the fields it
        // sets on the Lsap and LanPort objects. Every rejection logs through Context.errorMsg and
        // returns before parse makes any database call.
        ExportLanPortObject exportLanPortObject;
        long l2ProtocolEndpointId, l2ProtocolServiceId;
        String address;
        // leftElement names the Lsap; if it is not in the Box table, the relation is dropped with
        // an error.
        ExportLsapObject exportLsapObject =
            getExportLsapObjectFromBoxHashtable(leftElement);

        if (exportLsapObject == null) {
            Context.errorMsg(
                "Relation does not refer to latest Lsap", 15);

            return ((ExportToken)null);
        }

        // 6 is the only securityToken accepted; any other value ends the relation with an error
        // before the LanPort is looked up.
        switch (securityToken) {
        case 6:

            // Do nothing
            break;

        default:
            Context.errorMsg(
                "Unknown relation starts with Lsap.", 15);

            return ((ExportToken)null);
        }

        // Only lsapToken 20 is handled; any other value logs the not-Bind error and returns.
        switch (lsapToken) {

        case 20:
            // rightElement names the LanPort, which must already be in the Box table.
            exportLanPortObject =
                getExportLanPortObjectFromBoxHashtable(rightElement);

            if (exportLanPortObject == null) {
            	//This triggers when a Lan port is specified in the Lsap relation that was mentioned
            	//but not described in the current Box.
                Context.errorMsg(
                    "Lsap Relation does not refer to any LanPort of the current Box.", 15);

                return ((ExportToken)null);
            }
            // Example: two Lsaps are bound to one port. The first pass stores an endpoint id such
            // as 42 on the port at the end of this case. The second pass sees 42 here, records
            // only the binding and creates no rows.
            if (exportLanPortObject.relatedL2ProtocolEndpointId != 0) {
            	/*
            	 * In some cases there will be multiple Lsaps bound to the same LanPort. In such cases, 
            	 * only the first L2ProtocolEndpoint will create associations and we need to relate that 
            	 * same L2ProtocolEndpointID with the LSAP
            	 */
                exportLsapObject.boundExportLanPortObject = exportLanPortObject;
                // Nothing is written on this path, so this Lsap shares the endpoint, the service
                // and the associations that the first Lsap created.
                return ((ExportToken)null);
            }
            // Checked before any row is written, because this Box id is passed to
            // HostedAccessPoint and HostedService below; when it is zero, nothing is created.
            if (exportLanPortObject.clientComputerSystemId == 0) {
                Context.errorMsg(
                    "Encountered an Lan Port whoes Box is not yet known.", 15);
                return ((ExportToken)null);
            }
            // At this point we need to set up a couple of associations.
            long hostedAccessPointId = 0;
            // hostedAccessPointId first holds the segment association id and is then overwritten
            // by the HostedAccessPoint id. These ids, and ProvidesServiceId, are only passed to
            // handleWarning.
            long hostedServiceId = 0, ProvidesServiceId = 0;

            // Each case creates, in order, an endpoint, its membership in connectedSegmentId and a
            // service. The membership needs the endpoint id, so the endpoint must come first. Type
            // 1 uses the unknown-type calls, 3 Ethernet, 4 token ring, 5 FDDI, 9 X.25, 10 PPP, 12
            // frame relay and 19 ATM.
            switch (exportLanPortObject.connectedSegmentDatalinkType) {

            case 1:

            	// Example: logicalAddr null with a physicalAddr set gives the physical address;
            	// any non-null logicalAddr, even an empty one, is used as given.
            	if(exportLsapObject.logicalAddr == null) address = exportLanPortObject.physicalAddr;
            	else address = exportLsapObject.logicalAddr;
                dbCallStmtUnknownPE.setString(2, address);
                dbCallStmtUnknownPE.executeUpdate();
                // Reads the output registered in the constructor; this id becomes the
                // PartComponent below and is later stored on the LanPort.
                l2ProtocolEndpointId = dbCallStmtUnknownPE.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtUnknownPE.getWarnings(), UNKNOWN_PE, l2ProtocolEndpointId);
                //Associate instance of Unknown segment to the L2ProtocolEndpoint
                dbCallStmtInUnknownSegment.setLong(2, exportLanPortObject.connectedSegmentId);
                // The new endpoint becomes the part, and the LanPort's connected segment, set just
                // above, is the group.
                dbCallStmtInUnknownSegment.setLong(3, l2ProtocolEndpointId);
                dbCallStmtInUnknownSegment.executeUpdate();
                hostedAccessPointId = dbCallStmtInUnknownSegment.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtInUnknownSegment.getWarnings(), IN_UNKNOWN_SEGMENT, hostedAccessPointId);
                // Runs with no inputs; the id it returns is kept for HostedService and
                // ProvidesEndpoint after the switch.
                dbCallStmtUnknownPS.executeUpdate();
                l2ProtocolServiceId = dbCallStmtUnknownPS.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtUnknownPS.getWarnings(), UNKNOWN_PS, l2ProtocolServiceId);
                break;
            case 3:

            	// The same three steps as type 1, using the Ethernet calls in the CIM schema and
            	// the same address choice.
            	if(exportLsapObject.logicalAddr == null) address = exportLanPortObject.physicalAddr;
            	else address = exportLsapObject.logicalAddr;
                dbCallStmtEthernetPE.setString(2, address);
                dbCallStmtEthernetPE.executeUpdate();
                l2ProtocolEndpointId = dbCallStmtEthernetPE.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtEthernetPE.getWarnings(), ETHERNET_PE, l2ProtocolEndpointId);
                // segment
                dbCallStmtInEthernetSegment.setLong(2, exportLanPortObject.connectedSegmentId);
                dbCallStmtInEthernetSegment.setLong(3, l2ProtocolEndpointId);
                dbCallStmtInEthernetSegment.executeUpdate();
                hostedAccessPointId = dbCallStmtInEthernetSegment.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtInEthernetSegment.getWarnings(), IN_ETHERNET_SEGMENT, hostedAccessPointId);
                dbCallStmtEthernetPS.executeUpdate();
                l2ProtocolServiceId = dbCallStmtEthernetPS.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtEthernetPS.getWarnings(), ETHERNET_PS, l2ProtocolServiceId);
                break;

            case 4:

            	// Token ring follows the same order: address-bearing endpoint, segment membership,
            	// then service.
            	if(exportLsapObject.logicalAddr == null) address = exportLanPortObject.physicalAddr;
            	else address = exportLsapObject.logicalAddr;
                dbCallStmtTokenRingPE.setString(2, address);
                dbCallStmtTokenRingPE.executeUpdate();
                l2ProtocolEndpointId = dbCallStmtTokenRingPE.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtTokenRingPE.getWarnings(), TOKEN_RING_PE, l2ProtocolEndpointId);

                dbCallStmtInTokenRingSegment.setLong(2, exportLanPortObject.connectedSegmentId);
                dbCallStmtInTokenRingSegment.setLong(3, l2ProtocolEndpointId);
                dbCallStmtInTokenRingSegment.executeUpdate();
                hostedAccessPointId = dbCallStmtInTokenRingSegment.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtInTokenRingSegment.getWarnings(), IN_TOKEN_RING_SEGMENT,
                    hostedAccessPointId);

                dbCallStmtTokenRingPS.executeUpdate();
                l2ProtocolServiceId = dbCallStmtTokenRingPS.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtTokenRingPS.getWarnings(), TOKEN_RING_PS, l2ProtocolServiceId);
                break;


            case 5:

            	// FDDI uses the ManageWise calls in the same order.
            	if(exportLsapObject.logicalAddr == null) address = exportLanPortObject.physicalAddr;
            	else address = exportLsapObject.logicalAddr;
                dbCallStmtFDDIPE.setString(2, address);
                dbCallStmtFDDIPE.executeUpdate();
                l2ProtocolEndpointId = dbCallStmtFDDIPE.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtFDDIPE.getWarnings(), FDDI_PE, l2ProtocolEndpointId);

                dbCallStmtInFDDISegment.setLong(2, exportLanPortObject.connectedSegmentId);
                dbCallStmtInFDDISegment.setLong(3, l2ProtocolEndpointId);
                dbCallStmtInFDDISegment.executeUpdate();
                hostedAccessPointId = dbCallStmtInFDDISegment.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtInFDDISegment.getWarnings(), IN_FDDI_SEGMENT, hostedAccessPointId);

                dbCallStmtFDDIPS.executeUpdate();
                l2ProtocolServiceId = dbCallStmtFDDIPS.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtFDDIPS.getWarnings(), FDDI_PS, l2ProtocolServiceId);
                break;


            case 10:

                // PPP takes no address, so neither logicalAddr nor physicalAddr is read for a type
                // 10 segment.
                dbCallStmtPppPE.executeUpdate();
                l2ProtocolEndpointId = dbCallStmtPppPE.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtPppPE.getWarnings(), PPP_PE, l2ProtocolEndpointId);

                dbCallStmtInPppSegment.setLong(2, exportLanPortObject.connectedSegmentId);
                dbCallStmtInPppSegment.setLong(3, l2ProtocolEndpointId);
                dbCallStmtInPppSegment.executeUpdate();
                hostedAccessPointId = dbCallStmtInPppSegment.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtInPppSegment.getWarnings(), IN_PPP_SEGMENT, hostedAccessPointId);

                dbCallStmtPppPS.executeUpdate();
                l2ProtocolServiceId = dbCallStmtPppPS.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtPppPS.getWarnings(), PPP_PS, l2ProtocolServiceId);
               	break;


            case 9:

            	// X.25 chooses the address the same way as the other address-bearing types.
            	if(exportLsapObject.logicalAddr == null) address = exportLanPortObject.physicalAddr;
            	else address = exportLsapObject.logicalAddr;
                dbCallStmtX25PE.setString(2, address);
                dbCallStmtX25PE.executeUpdate();
                l2ProtocolEndpointId = dbCallStmtX25PE.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtX25PE.getWarnings(), X25_PE, l2ProtocolEndpointId);

                dbCallStmtInX25Segment.setLong(2, exportLanPortObject.connectedSegmentId);
                dbCallStmtInX25Segment.setLong(3, l2ProtocolEndpointId);
                dbCallStmtInX25Segment.executeUpdate();
                hostedAccessPointId = dbCallStmtInX25Segment.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtInX25Segment.getWarnings(), IN_X25_SEGMENT, hostedAccessPointId);

                dbCallStmtX25PS.executeUpdate();
                l2ProtocolServiceId = dbCallStmtX25PS.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtX25PS.getWarnings(), X25_PS, l2ProtocolServiceId);
                break;


            case 12:

            	// Frame relay repeats the same endpoint, membership and service sequence.
            	if(exportLsapObject.logicalAddr == null) address = exportLanPortObject.physicalAddr;
            	else address = exportLsapObject.logicalAddr;
                dbCallStmtFrameRelayPE.setString(2, address);
                dbCallStmtFrameRelayPE.executeUpdate();
                l2ProtocolEndpointId = dbCallStmtFrameRelayPE.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtFrameRelayPE.getWarnings(), FRAME_RELAY_PE, l2ProtocolEndpointId);

                dbCallStmtInFrameRelaySegment.setLong(2, exportLanPortObject.connectedSegmentId);
                dbCallStmtInFrameRelaySegment.setLong(3, l2ProtocolEndpointId);
                dbCallStmtInFrameRelaySegment.executeUpdate();
                hostedAccessPointId = dbCallStmtInFrameRelaySegment.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtInFrameRelaySegment.getWarnings(), IN_FRAME_RELAY_SEGMENT,
                    hostedAccessPointId);

                dbCallStmtFrameRelayPS.executeUpdate();
                l2ProtocolServiceId = dbCallStmtFrameRelayPS.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtFrameRelayPS.getWarnings(), FRAME_RELAY_PS, l2ProtocolServiceId);
                break;


            case 19:

            	// ATM uses the ATML2 endpoint and service procedures; the warning labels are the
            	// ATM_* constants.
            	if(exportLsapObject.logicalAddr == null) address = exportLanPortObject.physicalAddr;
            	else address = exportLsapObject.logicalAddr;
                dbCallStmtATMPE.setString(2, address);
                dbCallStmtATMPE.executeUpdate();
                l2ProtocolEndpointId = dbCallStmtATMPE.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtATMPE.getWarnings(), ATM_PE, l2ProtocolEndpointId);

                dbCallStmtInATMSegment.setLong(2, exportLanPortObject.connectedSegmentId);
                dbCallStmtInATMSegment.setLong(3, l2ProtocolEndpointId);
                dbCallStmtInATMSegment.executeUpdate();
                hostedAccessPointId = dbCallStmtInATMSegment.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtInATMSegment.getWarnings(), IN_ATM_SEGMENT, hostedAccessPointId);

                dbCallStmtATMPS.executeUpdate();
                l2ProtocolServiceId = dbCallStmtATMPS.getLong(1);
                CimCreator.handleWarning(
                    dbCallStmtATMPS.getWarnings(), ATM_PS, l2ProtocolServiceId);
                break;


            // An unlisted type logs its value and returns before any row is written.
            // relatedL2ProtocolEndpointId stays zero, so a later Lsap on this port goes through
            // the same steps again.
            default:
                Context.errorMsg(
                    "Encountered a Segment of Unknown Type in Lsap Relation: Type: "+exportLanPortObject.connectedSegmentDatalinkType, 15);

                return ((ExportToken)null);
            }
			//Keep track of L2ProtocolEndpointId corresponding to this lan port.
			exportLanPortObject.relatedL2ProtocolEndpointId = l2ProtocolEndpointId;
			//Associates the current Lsap instance with the LanPort.
			exportLsapObject.boundExportLanPortObject = exportLanPortObject;
			// create HostedAccessPoint association between Box & End Point
			dbCallStmtHostedAccessPoint.setLong(2, exportLanPortObject.clientComputerSystemId);
			// Setting relatedL2ProtocolEndpointId above sends later Lsaps on this port to the
			// early return. It is set only after an endpoint exists, and the three associations
			// here reuse the ids from the chosen case.
			dbCallStmtHostedAccessPoint.setLong(3, l2ProtocolEndpointId);
			dbCallStmtHostedAccessPoint.executeUpdate();
			// Replaces the segment association id that the case left in this variable.
			hostedAccessPointId = dbCallStmtHostedAccessPoint.getLong(1);
			CimCreator.handleWarning(
			    dbCallStmtHostedAccessPoint.getWarnings(), "HostedAccessPoint", hostedAccessPointId);
			// create HostedService association between Box & Service
			dbCallStmtHostedService.setLong(2, exportLanPortObject.clientComputerSystemId);
			// l2ProtocolServiceId always has a value here, because every case that leaves the
			// switch assigns it, and the default case returns.
			dbCallStmtHostedService.setLong(3, l2ProtocolServiceId);
			dbCallStmtHostedService.executeUpdate();
			hostedServiceId = dbCallStmtHostedService.getLong(1);
			CimCreator.handleWarning(
			    dbCallStmtHostedService.getWarnings(), "HostedService", hostedServiceId);
			// create ProvidesEndpoint association between Service & End Point
			dbCallStmtProvidesEndpoint.setLong(2, l2ProtocolServiceId);
			// ProvidesEndpoint takes the service at index 2 and the endpoint at index 3, both
			// created in this same pass.
			dbCallStmtProvidesEndpoint.setLong(3, l2ProtocolEndpointId);
			dbCallStmtProvidesEndpoint.executeUpdate();
			ProvidesServiceId = dbCallStmtProvidesEndpoint.getLong(1);
			CimCreator.handleWarning(
			    dbCallStmtProvidesEndpoint.getWarnings(), "ProvidesEndpoint", ProvidesServiceId);

            // Leaves the lsapToken switch for the shared null return below.
            break;

        default:
            Context.errorMsg(
                "Relation type between Lsap and LanPort is not Bind.", 15);

            // Any lsapToken other than 20 ends here, after the Lsap and securityToken checks have
            // passed.
            return ((ExportToken)null);
        }

        // A successful pass also returns null; the return value does not tell success from
        // failure.
        return ((ExportToken)null);
    }
}
