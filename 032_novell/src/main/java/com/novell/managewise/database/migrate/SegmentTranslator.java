/*
 * Turns one exported segment element into a database row by calling a stored procedure chosen from
 * its data-link type. The constructor prepares one callable statement per segment kind; each takes
 * the segment name and returns the new id in an out parameter. parse clears the per-segment fields
 * and runs parseAttributes, then picks the statement from datalinkType and records the returned id
 * against the element id. The fields name and datalinkType are written only by addAttribute, and
 * they hold one segment's state at a time, so one parse must finish before the next begins.
 */
package com.novell.managewise.database.migrate;

import java.sql.CallableStatement;
import java.sql.SQLException;

class SegmentTranslator extends CimObjectCreator {

	/**
	 * The Ethernet statement is created by its field initializer, which Java runs after super(ctx)
	 * and before this body, so it can be registered here; the other seven are prepared below.
	 * Every statement uses globalContext.dbConn, so the super constructor must leave it usable.
	 */
	SegmentTranslator(Context ctx) throws SQLException {
		super(ctx);
		// Parameter 1 of every statement is the BIGINT id the procedure returns; parameter 2, the
		// name, is bound on each call in parse.
		dbCallStmtEthernetSegment.registerOutParameter(1, java.sql.Types.BIGINT);
		dbCallStmtTokenRingSegment = globalContext.dbConn.prepareCall("{call CIM.c$TokenRingSegment( ?, p$Name=? )}");
		dbCallStmtTokenRingSegment.registerOutParameter(1, java.sql.Types.BIGINT);
		dbCallStmtPPPSegment = globalContext.dbConn.prepareCall("{call CIM.c$PPPSegment( ?, p$Name=? )}");
		dbCallStmtPPPSegment.registerOutParameter(1, java.sql.Types.BIGINT);
		dbCallStmtFDDISegment = globalContext.dbConn.prepareCall("{call ManageWise.c$FDDISegment( ?, p$Name=? )}");
		dbCallStmtFDDISegment.registerOutParameter(1, java.sql.Types.BIGINT);
		dbCallStmtFrameRelaySegment = globalContext.dbConn.prepareCall("{call ManageWise.c$FrameRelaySegment( ?, p$Name=? )}");
		dbCallStmtFrameRelaySegment.registerOutParameter(1, java.sql.Types.BIGINT);
		dbCallStmtX25Segment = globalContext.dbConn.prepareCall("{call ManageWise.c$X25Segment( ?, p$Name=? )}");
		dbCallStmtX25Segment.registerOutParameter(1, java.sql.Types.BIGINT);
		dbCallStmtATMSegment = globalContext.dbConn.prepareCall("{call ManageWise.c$ATMSegment( ?, p$Name=? )}");
		dbCallStmtATMSegment.registerOutParameter(1, java.sql.Types.BIGINT);
		dbCallStmtUnknownSegment = globalContext.dbConn.prepareCall("{call ManageWise.c$UnknownSegment( ?, p$Name=? )}");
		dbCallStmtUnknownSegment.registerOutParameter(1, java.sql.Types.BIGINT);

	}

	private CallableStatement dbCallStmtEthernetSegment = globalContext.dbConn.prepareCall("{call CIM.c$EthernetSegment( ?, p$Name=? )}");
	private CallableStatement dbCallStmtTokenRingSegment;
	private CallableStatement dbCallStmtPPPSegment;
	private CallableStatement dbCallStmtFDDISegment;
	private CallableStatement dbCallStmtFrameRelaySegment;
	private CallableStatement dbCallStmtX25Segment;
	private CallableStatement dbCallStmtATMSegment;
	private CallableStatement dbCallStmtUnknownSegment;
	static final String ETHERNET_SEGMENT = "EthernetSegment";
	static final String TOKEN_RING_SEGMENT = "TokenRingSegment";
	static final String PPP_SEGMENT = "PPPSegment";
	static final String FDDI_SEGMENT = "FDDISegment";
	static final String FRAME_RELAY_SEGMENT = "FrameRelaySegment";
	static final String X25_SEGMENT = "X25Segment";
	static final String ATM_SEGMENT = "ATMSegment";
	static final String UNKNOWN_SEGMENT = "UnknownSegment";


	/**
	 * instanceId, name and datalinkType describe the segment being parsed and are reset at the
	 * start of each parse; cimSegmentId keeps the id of the last segment created.
	 */
	String instanceId;
	String name;
	int	datalinkType;

	long cimSegmentId;

	ExportToken parse(String elementId) throws SQLException, MigrateException {

		instanceId = elementId;
		// Resetting to 0 stops the previous segment's type from carrying over, and it sends a
		// segment with no valid datalinkType attribute to the unknown-segment procedure.
		datalinkType = 0;
		name = null;

		// The switch below reads name and datalinkType, which addAttribute sets, so it must come
		// after this call.
		ExportToken exportToken = parseAttributes();

		// need to call the right stored proc at this point
		// depending on the datalinkType that was seen

		switch(datalinkType) {
			case 3: // lan ethernet
				dbCallStmtEthernetSegment.setString(2, CimCreator.nullify(name));
				dbCallStmtEthernetSegment.executeUpdate();
				// The out id can only be read after executeUpdate; handleWarning gets the segment
				// kind and that id for its report.
				cimSegmentId = dbCallStmtEthernetSegment.getLong(1);
				CimCreator.handleWarning(dbCallStmtEthernetSegment.getWarnings(), ETHERNET_SEGMENT, cimSegmentId);
				break;
			case 4: // lan tokenRing
				dbCallStmtTokenRingSegment.setString(2, CimCreator.nullify(name));
				dbCallStmtTokenRingSegment.executeUpdate();
				cimSegmentId = dbCallStmtTokenRingSegment.getLong(1);
				CimCreator.handleWarning(dbCallStmtTokenRingSegment.getWarnings(), TOKEN_RING_SEGMENT, cimSegmentId);
				break;
			case 5: // lan fddi
				dbCallStmtFDDISegment.setString(2, CimCreator.nullify(name));
				dbCallStmtFDDISegment.executeUpdate();
				cimSegmentId = dbCallStmtFDDISegment.getLong(1);
				CimCreator.handleWarning(dbCallStmtFDDISegment.getWarnings(), FDDI_SEGMENT, cimSegmentId);
				break;
			case 9: // wan x25
				dbCallStmtX25Segment.setString(2, CimCreator.nullify(name));
				dbCallStmtX25Segment.executeUpdate();
				cimSegmentId = dbCallStmtX25Segment.getLong(1);
				CimCreator.handleWarning(dbCallStmtX25Segment.getWarnings(), X25_SEGMENT, cimSegmentId);
				break;
			case 10: // wan ppp
				dbCallStmtPPPSegment.setString(2, CimCreator.nullify(name));
				dbCallStmtPPPSegment.executeUpdate();
				cimSegmentId = dbCallStmtPPPSegment.getLong(1);
				CimCreator.handleWarning(dbCallStmtPPPSegment.getWarnings(), PPP_SEGMENT, cimSegmentId);
				break;
			case 12: // wan frameRelay
				dbCallStmtFrameRelaySegment.setString(2, CimCreator.nullify(name));
				dbCallStmtFrameRelaySegment.executeUpdate();
				cimSegmentId = dbCallStmtFrameRelaySegment.getLong(1);
				CimCreator.handleWarning(dbCallStmtFrameRelaySegment.getWarnings(), FRAME_RELAY_SEGMENT, cimSegmentId);
				break;
			case 19: // atm
				dbCallStmtATMSegment.setString(2, CimCreator.nullify(name));
				dbCallStmtATMSegment.executeUpdate();
				cimSegmentId = dbCallStmtATMSegment.getLong(1);
				CimCreator.handleWarning(dbCallStmtATMSegment.getWarnings(), ATM_SEGMENT, cimSegmentId);
				break;
			// Only 3, 4, 5, 9, 10, 12 and 19 have their own procedure; every other code lands
			// here, for example 8 from "WAN: Serial", 1 from "[Unknown]", or 0 when no type was
			// seen.
			default:
				dbCallStmtUnknownSegment.setString(2, CimCreator.nullify(name));
				dbCallStmtUnknownSegment.executeUpdate();
				cimSegmentId = dbCallStmtUnknownSegment.getLong(1);
				CimCreator.handleWarning(dbCallStmtUnknownSegment.getWarnings(), UNKNOWN_SEGMENT, cimSegmentId);
		}		

		// This follows every branch of the switch, default included, so each parsed segment gets
		// an entry keyed by its element id.
		placeElementInHashtable(new Long(cimSegmentId), instanceId);


		return exportToken;
	}

	/**
	 * Only "name" and "datalinkType" are kept; any other attribute name is ignored without a
	 * message. A value of non-string type is reported and leaves the field unchanged.
	 */
	void addAttribute(String name, int type, String value) {
		if (name.equals("name")) {
			if (type == TypeToken.STRING) {
				this.name = value;
			} else {
				Context.errorMsg("Invalid type for attribute 'name' of segment", 15);
			}
		} else if (name.equals("datalinkType")) {
			// Labels are matched exactly and case-sensitively; for example "WAN: Frame Relay"
			// gives 12, which parse sends to the frame-relay procedure. Both "[Unknown]" and
			// "[UNKNOWN]" give 1.
			if (type == TypeToken.STRING) {
				if (value.equals("LAN: Ethernet")) {
					datalinkType = 3;
				} else if (value.equals("LAN: Token Ring")) {
					datalinkType = 4;
				} else if (value.equals("LAN: FDDI")) {
					datalinkType = 5;
				} else if (value.equals("WAN: PPP")) {
					datalinkType = 10;
				} else if (value.equals("WAN: Frame Relay")) {
					datalinkType = 12;
				} else if (value.equals("[Unknown]")) {
					datalinkType = 1;
				} else if (value.equals("[UNKNOWN]")) {
					datalinkType = 1;
				} else if (value.equals("WAN: Serial")) {
					datalinkType = 8;
				} else if (value.equals("WAN: X25")) {
					datalinkType = 9;
				} else if (value.equals("WAN: ISDN")) {
					datalinkType = 11;
				} else if (value.equals("WAN: Dialup")) {
					datalinkType = 13;
				} else if (value.equals("WAN: 56Kb Serial")) {
					datalinkType = 14;
				} else if (value.equals("WAN: HDLC")) {
					datalinkType = 15;
				} else if (value.equals("WAN: SDLC")) {
					datalinkType = 16;
				} else if (value.equals("WAN: T1")) {
					datalinkType = 17;
				} else if (value.equals("WAN: T3")) {
					datalinkType = 18;
				} else if (value.equals("ATM")) {
					datalinkType = 19;
				} else if (value.equals("SMDS")) {
					datalinkType = 20;
				} else if (value.equals("SNA")) {
					datalinkType = 21;
				} else if (value.equals("LAN: Arcnet")) {
					datalinkType = 6;
				} else if (value.equals("LAN: LocalTalk")) {
					datalinkType = 7;
				} else if (value.equals("[OTHER]")) {
					datalinkType = 2;
				} else if (value.equals("Location Unknown")) {
					datalinkType = 22;
				} else {
					// An unrecognised label leaves datalinkType as it was, 0 unless an earlier
					// attribute set it, so the segment is then created as unknown.
					Context.errorMsg("Invalid value for attribute 'datalinkType' of segment: " + value, 15);
				}
			} else {
				Context.errorMsg("Invalid type for attribute 'datalinkType' of segment: " + value, 15);
			}
		}
	}
}
