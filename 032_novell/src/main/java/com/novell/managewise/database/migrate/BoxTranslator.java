/*
 * Turns one exported box per parse call into database records by running prepared stored-procedure
 * calls. Attribute values are bound straight into those calls' parameters, and flags record which
 * optional record groups the box supplied. Parse first resets the previous box's state and then
 * reads the attributes. It then always creates the computer-system row. After that it creates the
 * name, SNMP agent, SNMP parameter and location rows only when their attributes arrived, each
 * linked to its host by the ids the earlier calls returned. The instance name and system id stay
 * in fields so that association translators can reach this box afterwards.
 */
package com.novell.managewise.database.migrate;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;
import java.util.Vector;

/**
 ** Translates an exported box and its attributes into computer system,
 ** name, SNMP and location records.
 */

class BoxTranslator extends CimObjectCreator
{
	/**
	 * Output parameter 1 of each call is registered as BIGINT, so getLong(1) after executeUpdate
	 * yields the id of the row just created.
	 */
	BoxTranslator(Context context) throws SQLException
	{
		super(context);

		// dbCallStmtUnitaryCompSys is a field initializer, so it has already been prepared by this
		// point. Field initializers run after super(context) and before this body, which means the
		// globalContext it uses must be set by the superclass constructor.
		dbCallStmtUnitaryCompSys.registerOutParameter(1, Types.BIGINT);

		dbCallStmtMigratedName = globalContext.dbConn.prepareCall(
				"{call ManageWise.c$MigratedName( ?, " + "p$Label=?)}");
		dbCallStmtMigratedName.registerOutParameter(1, Types.BIGINT);

		dbCallStmtDesignates = globalContext.dbConn.prepareCall("{call ManageWise.c$Designates( ?, " + "p$Host=?, "
				+ "p$Designation=? )}");
		dbCallStmtDesignates.registerOutParameter(1, Types.BIGINT);

		dbCallStmtSnmpCommParams = globalContext.dbConn.prepareCall(
				"{call ManageWise.c$SNMPCommunicationParameters( ?, " + "p$Timeout=?, " + "p$Retries=?" + ")}");
		dbCallStmtSnmpCommParams.registerOutParameter(1, Types.BIGINT);

		dbCallStmtUsesSNMPParameters = globalContext.dbConn.prepareCall("{call ManageWise.c$UsesSNMPParameters( ?, "
				+ "p$Host=?, " + "p$Parameters=? " + ")}");
		dbCallStmtUsesSNMPParameters.registerOutParameter(1, Types.BIGINT);

		dbCallStmtEquipmentLocation = globalContext.dbConn.prepareCall(
				"{call ManageWise.c$EquipmentLocation( ?, " + "p$Office=?, " + "p$Floor=?, " + "p$Building=?, "
						+ "p$Campus=?, " + "p$City=?, " + "p$Region=?, " + "p$State=?, " + "p$Country=? " + ")}");
		dbCallStmtEquipmentLocation.registerOutParameter(1, Types.BIGINT);

		dbCallStmtLocated = globalContext.dbConn.prepareCall(
				"{call ManageWise.c$Located( ?, " + "p$Host=?, " + "p$Site=? " + ")}");
		dbCallStmtLocated.registerOutParameter(1, Types.BIGINT);

		// These objects must exist before the first parse, because clearAllAttributes empties them
		// at its start.
		globalExportSnmpAgentObject = new ExportSnmpAgentObject(context);

		exportObjectHashtable = new Hashtable();
		cimIPProtocolEndpoints = new Vector(8);
		cimIPXProtocolEndpoints = new Vector(8);
	}

	/**
	 * Runs after the superclass constructor, so it relies on globalContext already being set
	 * there.
	 */
	private CallableStatement dbCallStmtUnitaryCompSys = globalContext.dbConn.prepareCall("{call CIM.c$"
			+ UNITARY_COMPUTER_SYSTEM + "( ?, p$Name=? )}");
	private CallableStatement dbCallStmtMigratedName;
	private CallableStatement dbCallStmtDesignates;
	private CallableStatement dbCallStmtSnmpCommParams;
	private CallableStatement dbCallStmtUsesSNMPParameters;
	private CallableStatement dbCallStmtEquipmentLocation;
	private CallableStatement dbCallStmtLocated;

	/**
	 * Maps names to export objects for the current box; CimAssociationCreator looks ports and
	 * LSAPs up here.
	 */
	Hashtable exportObjectHashtable;
	Vector cimIPProtocolEndpoints;
	Vector cimIPXProtocolEndpoints;

	ExportSnmpAgentObject globalExportSnmpAgentObject;

	/**
	 * This id and instanceId identify the box most recently parsed. Association translators return
	 * this id only when their instance name matches instanceId.
	 */
	long currentComputerSystemId;
	String instanceId;

	/**
	 * Each flag is set by addAttribute when a value of its group arrives and reset by
	 * clearAllAttributes, and parse runs the matching calls only while it is true.
	 */
	boolean snmpAgentAttributes;
	boolean snmpCommunicationAttributes;
	boolean locationAttributes;

	String snmpReadCommunity;
	String snmpWriteCommunity;

	String computerName;

	final static String UNITARY_COMPUTER_SYSTEM = "UnitaryComputerSystem";
	final static String SNMP_COMM_PARAMS = "SNMPCommunicationParameters";
	final static String USES_SNMP_PARAMS = "UsesSNMPParameters";
	final static String EQUIPMENT_LOCATION = "EquipmentLocation";
	final static String LOCATED = "Located";
	final static String MIGRATED_NAME = "MigratedName";
	final static String DESIGNATES = "Designates";

	ExportToken parse(String i4dInstanceName) throws SQLException, MigrateException
	{
		// Must come first, because the prepared calls keep their parameter bindings from the
		// previous box.
		this.clearAllAttributes();

		instanceId = i4dInstanceName;

		ExportToken retToken = parseAttributes();

		// Runs after the attributes are read, so the name parameter holds this box's name, or null
		// from the reset when no valid name attribute came.
		dbCallStmtUnitaryCompSys.executeUpdate();
		this.currentComputerSystemId = dbCallStmtUnitaryCompSys.getLong(1);
		CimCreator.handleWarning(dbCallStmtUnitaryCompSys.getWarnings(), UNITARY_COMPUTER_SYSTEM,
				currentComputerSystemId);

		// The agent object receives the new system id and instance name before any SNMP agent is
		// created for this box.
		globalExportSnmpAgentObject.init(currentComputerSystemId, i4dInstanceName);

		// The MigratedName row and its Designates link from the system row are made only when a
		// type-1 name attribute left computerName non-null.
		if (computerName != null)
		{
			dbCallStmtMigratedName.setString(2, CimCreator.nullify(computerName));
			dbCallStmtMigratedName.executeUpdate();
			long MigratedNameId = dbCallStmtMigratedName.getLong(1);
			CimCreator.handleWarning(dbCallStmtMigratedName.getWarnings(), MIGRATED_NAME, MigratedNameId);

			dbCallStmtDesignates.setLong(2, currentComputerSystemId);
			dbCallStmtDesignates.setLong(3, MigratedNameId);
			dbCallStmtDesignates.executeUpdate();
			long DesignatesId = dbCallStmtDesignates.getLong(1);
			CimCreator.handleWarning(dbCallStmtDesignates.getWarnings(), DESIGNATES, DesignatesId);
		}

		if (snmpAgentAttributes)
		{
			// Either community string may be null when only one of get-community or set-community
			// was given.
			globalExportSnmpAgentObject.createSNMPAgent(snmpReadCommunity, snmpWriteCommunity);
		} /* end of if(snmpAgentAttributes) */

		if (snmpCommunicationAttributes)
		{
			dbCallStmtSnmpCommParams.executeUpdate();
			long snmpCommunicationParametersId = dbCallStmtSnmpCommParams.getLong(1);
			CimCreator.handleWarning(dbCallStmtSnmpCommParams.getWarnings(), SNMP_COMM_PARAMS,
					snmpCommunicationParametersId);

			// The parameters are linked to the SNMP agent id rather than to the computer system
			// id.
			dbCallStmtUsesSNMPParameters.setLong(2, globalExportSnmpAgentObject.getCurrentSNMPAgentId());
			dbCallStmtUsesSNMPParameters.setLong(3, snmpCommunicationParametersId);
			dbCallStmtUsesSNMPParameters.executeUpdate();
			long usesSNMPParametersId = dbCallStmtUsesSNMPParameters.getLong(1);
			CimCreator.handleWarning(dbCallStmtUsesSNMPParameters.getWarnings(), USES_SNMP_PARAMS, usesSNMPParametersId);
		} /* end of if (snmpCommunicationAttributes) */

		if (locationAttributes)
		{
			// Office through country were bound to parameters 2 to 9 by addAttribute. Any part
			// that was not given stays null.
			dbCallStmtEquipmentLocation.executeUpdate();
			long equipmentLocationId = dbCallStmtEquipmentLocation.getLong(1);
			CimCreator.handleWarning(dbCallStmtEquipmentLocation.getWarnings(), EQUIPMENT_LOCATION,
					equipmentLocationId);

			dbCallStmtLocated.setLong(2, currentComputerSystemId);
			dbCallStmtLocated.setLong(3, equipmentLocationId);
			dbCallStmtLocated.executeUpdate();
			long locatedId = dbCallStmtLocated.getLong(1);
			CimCreator.handleWarning(dbCallStmtLocated.getWarnings(), LOCATED, locatedId);
		} /* end of if (locationAttributes) */

		return retToken;

	}

	/**
	 * String attributes must have type 1, and snmp-timeout and snmp-retries must have type 2. A
	 * wrong type only reports through Context.errorMsg and leaves every binding and flag as it
	 * was. Unknown attribute names are ignored.
	 */
	void addAttribute(String attrName, int attrType, String attrValue) throws SQLException
	{
		// Computer name attribute
		if (attrName.equals("name"))
		{
			if (attrType == 1)
			{
				computerName = CimCreator.nullify(attrValue);
				dbCallStmtUnitaryCompSys.setString(2, computerName);
			}
			else
			{
				Context.errorMsg("Invalid type for attribute 'name' of box", 15);
			}
		}

		// Box Location attributes
		else if (attrName.equals("office"))
		{
			if (attrType == 1)
			{
				locationAttributes = true;
				dbCallStmtEquipmentLocation.setString(2, CimCreator.nullify(attrValue));
			}
			else
			{
				Context.errorMsg("Invalid type for attribute 'office' of box", 15);
			}
		}
		else if (attrName.equals("floor"))
		{
			if (attrType == 1)
			{
				locationAttributes = true;
				dbCallStmtEquipmentLocation.setString(3, CimCreator.nullify(attrValue));
			}
			else
			{
				Context.errorMsg("Invalid type for attribute 'floor' of box", 15);
			}
		}
		else if (attrName.equals("building"))
		{
			if (attrType == 1)
			{
				locationAttributes = true;
				dbCallStmtEquipmentLocation.setString(4, CimCreator.nullify(attrValue));
			}
			else
			{
				Context.errorMsg("Invalid type for attribute 'building' of box", 15);
			}
		}
		else if (attrName.equals("campus"))
		{
			if (attrType == 1)
			{
				locationAttributes = true;
				dbCallStmtEquipmentLocation.setString(5, CimCreator.nullify(attrValue));
			}
			else
			{
				Context.errorMsg("Invalid type for attribute 'campus' of box", 15);
			}
		}
		else if (attrName.equals("city"))
		{
			if (attrType == 1)
			{
				locationAttributes = true;
				dbCallStmtEquipmentLocation.setString(6, CimCreator.nullify(attrValue));
			}
			else
			{
				Context.errorMsg("Invalid type for attribute 'city' of box", 15);
			}
		}
		else if (attrName.equals("region"))
		{
			if (attrType == 1)
			{
				locationAttributes = true;
				dbCallStmtEquipmentLocation.setString(7, CimCreator.nullify(attrValue));
			}
			else
			{
				Context.errorMsg("Invalid type for attribute 'region' of box", 15);
			}
		}
		else if (attrName.equals("state"))
		{
			if (attrType == 1)
			{
				locationAttributes = true;
				dbCallStmtEquipmentLocation.setString(8, CimCreator.nullify(attrValue));
			}
			else
			{
				Context.errorMsg("Invalid type for attribute 'state' of box", 15);
			}
		}
		else if (attrName.equals("country"))
		{
			if (attrType == 1)
			{
				locationAttributes = true;
				dbCallStmtEquipmentLocation.setString(9, CimCreator.nullify(attrValue));
			}
			else
			{
				Context.errorMsg("Invalid type for attribute 'country' of box", 15);
			}
		}

		// box snmp attributes
		else if (attrName.equals("get-community"))
		{
			if (attrType == 1)
			{
				snmpAgentAttributes = true;
				snmpReadCommunity = attrValue;
			}
			else
			{
				Context.errorMsg("Invalid type for attribute 'get-community' of box", 15);
			}
		}
		else if (attrName.equals("set-community"))
		{
			if (attrType == 1)
			{
				snmpAgentAttributes = true;
				snmpWriteCommunity = attrValue;
			}
			else
			{
				Context.errorMsg("Invalid type for attribute 'set-community' of box", 15);
			}
		}
		else if (attrName.equals("snmp-timeout"))
		{
			if (attrType == 2)
			{

				// ManageWise::SNMPCommunicationParameters
				snmpCommunicationAttributes = true;
				try
				{
					// Integer.decode accepts decimal, hexadecimal and octal forms, so "0x1E" binds
					// 30. On failure the flag is cleared even if snmp-retries was accepted earlier
					// for this box. For example, retries "3" then timeout "abc" produces no
					// parameter record at all.
					dbCallStmtSnmpCommParams.setInt(2, Integer.decode(attrValue).intValue());
				}
				catch (NumberFormatException nfe)
				{
					Context.errorMsg(
							new StringBuffer().append("Number Format Exception thrown in SNMP Timeouts. ")
									.append(nfe.toString()).toString(), 15);
					snmpCommunicationAttributes = false;
				}
			}
			else
			{
				Context.errorMsg("Invalid type for attribute 'snmp-timeout' of box", 15);
			}
		}
		else if (attrName.equals("snmp-retries"))
		{
			if (attrType == 2)
			{
				snmpCommunicationAttributes = true;
				try
				{
					// shortValue keeps only the low 16 bits, so "70000" binds 70000 - 65536 =
					// 4464.
					dbCallStmtSnmpCommParams.setShort(3, Integer.decode(attrValue).shortValue());
				}
				catch (NumberFormatException nfe)
				{
					Context.errorMsg(
							new StringBuffer().append("Exception thrown in SNMP Retries. ").append(nfe.toString())
									.toString(), 15);
					snmpCommunicationAttributes = false;
				}
			}
			else
			{
				Context.errorMsg("Invalid type for attribute 'snmp-retries' of box", 15);
			}
		}
	}

	/**
	 * Name state is reset unconditionally. Each optional group is reset only if its flag is set,
	 * because an unset group has held null or 0 since its last reset. The association parser's box
	 * relation is cleared here too, so it does not carry over from the previous box.
	 */
	void clearAllAttributes() throws SQLException
	{
		currentComputerSystemId = 0L;
		exportObjectHashtable.clear();
		cimIPProtocolEndpoints.removeAllElements();
		cimIPXProtocolEndpoints.removeAllElements();

		globalContext.globalExportAssociationStmtParser.globalBoxRelation.clearAttributes();
		// The name has no flag guarding it, so it is nulled for every box.
		dbCallStmtUnitaryCompSys.setString(2, null);
		computerName = null;

		if (snmpAgentAttributes)
		{
			snmpAgentAttributes = false;
			snmpReadCommunity = null;
			snmpWriteCommunity = null;
		}

		if (snmpCommunicationAttributes)
		{
			snmpCommunicationAttributes = false;
			dbCallStmtSnmpCommParams.setInt(2, 0);
			dbCallStmtSnmpCommParams.setShort(3, (short) 0);
		}

		if (locationAttributes)
		{
			locationAttributes = false;
			dbCallStmtEquipmentLocation.setString(2, null);
			dbCallStmtEquipmentLocation.setString(3, null);
			dbCallStmtEquipmentLocation.setString(4, null);
			dbCallStmtEquipmentLocation.setString(5, null);
			dbCallStmtEquipmentLocation.setString(6, null);
			dbCallStmtEquipmentLocation.setString(7, null);
			dbCallStmtEquipmentLocation.setString(8, null);
			dbCallStmtEquipmentLocation.setString(9, null);
		}
	}
}
