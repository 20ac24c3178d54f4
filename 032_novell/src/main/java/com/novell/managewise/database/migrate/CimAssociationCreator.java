/*
 * Abstract base for translators that create association records between CIM objects already
 * written to the database. Its constructor prepares the HostedAccessPoint, HostedService,
 * ProvidesEndpoint and RunsOver calls, each returning the new row id as a BIGINT. Subclasses
 * implement parse for a left and right instance. The helpers resolve those instances to ids: from
 * the box or NSAP translator when the name matches the instance just parsed, otherwise from the
 * shared object table or the box's export objects. A reference that does not resolve yields 0, -1
 * or null rather than an exception, so the objects named must be translated before the association
 * that refers to them.
 */
package com.novell.managewise.database.migrate;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

abstract class CimAssociationCreator extends CimCreator
{

	/**
	 * dbCallStmtHostedAccessPoint is prepared by its field initializer, which runs after
	 * super(context) and before this body.
	 */
	CimAssociationCreator(Context context) throws SQLException
	{
		super(context);

		dbCallStmtHostedAccessPoint.registerOutParameter(1, Types.BIGINT);

		dbCallStmtHostedService = globalContext.dbConn.prepareCall("{call CIM.c$" + HOSTED_SERVICE + "( ?, "
				+ "p$Antecedent=?, " + "p$Dependent=? )}");
		dbCallStmtHostedService.registerOutParameter(1, Types.BIGINT);

		dbCallStmtProvidesEndpoint = globalContext.dbConn.prepareCall(
				"{call CIM.c$" + PROVIDES_ENDPOINT + "( ?, " + "p$Antecedent=?, " + "p$Dependent=? " + ")}");
		dbCallStmtProvidesEndpoint.registerOutParameter(1, Types.BIGINT);

		dbCallStmtRunsOver = globalContext.dbConn.prepareCall(
				"{call CIM.c$" + RUNS_OVER + "( ?, " + "p$Dependent=?, " + "p$Antecedent=? " + ")}");
		dbCallStmtRunsOver.registerOutParameter(1, Types.BIGINT);
	}

	abstract ExportToken parse(int lhsType, int rhsType, String lhsName, String rhsName) throws SQLException;

	/**
	 * Associations take no attributes, so any that are passed are ignored.
	 */
	void addAttribute(String attrName, int attrType, String attrValue)
	{
	};

	CallableStatement dbCallStmtHostedAccessPoint = globalContext.dbConn.prepareCall("{call CIM.c$"
			+ HOSTED_ACESSS_POINT + "( ?, p$Antecedent=?, p$Dependent=? )}");
	CallableStatement dbCallStmtHostedService;
	CallableStatement dbCallStmtProvidesEndpoint;
	CallableStatement dbCallStmtRunsOver;

	final static String HOSTED_SERVICE = "HostedService";
	final static String SERVICE_ACCESS_BY_SAP = "ServiceAccessBySAP";
	final static String HOSTED_ACESSS_POINT = "HostedAccessPoint";
	final static String PROVIDES_ENDPOINT = "ProvidesEndpoint";
	final static String RUNS_OVER = "RunsOver";

	/**
	 * Returns 0 when the name is not the box most recently parsed. Only that box's id is kept.
	 */
	long getCurrentComputerSystemId(String instanceName)
	{
		if (!instanceName.equals(globalContext.globalExportObjectStmtParser.globalBoxTranslator.instanceId))
		{
			return 0;
		}
		return globalContext.globalExportObjectStmtParser.globalBoxTranslator.currentComputerSystemId;
	}

	long getCurrentL3ProtocolEndpointId(String i4dInstanceName)
	{
		if (!i4dInstanceName.equals(globalContext.globalExportObjectStmtParser.globalNsapTranslator.instanceId))
		{
			return 0;
		}
		return globalContext.globalExportObjectStmtParser.globalNsapTranslator.cimL3ProtocolEndpointId;
	}

	/**
	 * The mismatch result is -1, unlike the 0 from the id helpers.
	 */
	int getCurrentL3ProtocolEndpointType(String i4dInstanceName)
	{
		if (!i4dInstanceName.equals(globalContext.globalExportObjectStmtParser.globalNsapTranslator.instanceId))
		{
			return -1;
		}
		return globalContext.globalExportObjectStmtParser.globalNsapTranslator.protocolType;
	}

	/**
	 * The segment, network and user lookups read the same cimObjectHashtable, so their names share
	 * one key space. An absent name gives 0.
	 */
	long getSegmentFromHashtable(String segmentName)
	{
		Long tmpLong = (Long) globalContext.cimObjectHashtable.get(segmentName);
		if (tmpLong != null)
		{
			return tmpLong.longValue();
		}
		return 0;
	}

	long getNetworkFromHashtable(String networkName)
	{
		Long tmpLong = (Long) globalContext.cimObjectHashtable.get(networkName);
		if (tmpLong != null)
		{
			return tmpLong.longValue();
		}
		return 0;
	}

	long getUserFromHashtable(String userName)
	{
		Long tmpLong = (Long) globalContext.cimObjectHashtable.get(userName);
		if (tmpLong != null)
		{
			return tmpLong.longValue();
		}
		return 0;
	}

	/**
	 * The instanceof test yields null both for an absent name and for an object of another type.
	 */
	ExportLanPortObject getExportLanPortObjectFromBoxHashtable(String portName)
	{
		ExportObject portObject = (ExportObject) globalContext.globalExportObjectStmtParser.globalBoxTranslator.exportObjectHashtable
				.get(portName);

		if (portObject instanceof ExportLanPortObject)
		{
			return (ExportLanPortObject) portObject;
		}
		return null;
	}

	ExportLsapObject getExportLsapObjectFromBoxHashtable(String lsapName)
	{
		ExportObject lsapObject = (ExportObject) globalContext.globalExportObjectStmtParser.globalBoxTranslator.exportObjectHashtable
				.get(lsapName);

		if (lsapObject instanceof ExportLsapObject)
		{
			return (ExportLsapObject) lsapObject;
		}
		return null;
	}

}
