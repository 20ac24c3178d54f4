/*
 * Creates, once per computer system, an SNMP agent record and its related CIM rows through six
 * stored-procedure calls prepared on the Context's connection. init binds the computer system id
 * and clears the cached ids. The first createSNMPAgent call or id getter then inserts the agent,
 * links it to the computer system, adds a MIB provider SAP with its access association, and adds
 * an SNMP MIB-II service tied to both. Each call returns its generated id in out parameter 1, and
 * a nonzero cached id stops duplicate inserts until the next init.
 */
package com.novell.managewise.database.migrate;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

class ExportSnmpAgentObject extends ExportObject
{
  	private CallableStatement dbCallStmtHostedService, dbCallStmtSnmpAgent;
  	private CallableStatement dbCallStmtServiceAccessBySAP, dbCallStmtMIBProviderSAP;
  	private CallableStatement dbCallStmtSNMPMIBIIService;
  	private CallableStatement dbCallStmtMIBProviderSAPDependency;
	/**
	 * Bound once in the constructor as parameter 2 of the MIBProviderSAP call; init never rebinds
	 * it, so every provider SAP gets this root id.
	 */
	String SNMP_ROOT_OBJECT_ID = "1.3.6.1.2.1";

	static final String SNMP_AGENT = "SNMPAgent";
    static final String MIB_PROVIDER_SAP = "MibProviderSAP";
    static final String SNMP_MIB_II_SERVICE = "SNMPMIBIIService";
    static final String MIB_PROVIDER_SAP_DEPENDENCY = "MIBProviderSAPDependency";
    static final String HOSTED_SERVICE = "HostedService";
    static final String SERVICE_ACCESS_BY_SAP = "ServiceAccessBySAP";

    /**
     * Generated ids of the current rows; zero means that row has not been created since the last
     * init.
     */
    long currentComputerSystemId;
    long currentSnmpProviderSAPId;
    long currentSnmpAgentId;
    long currentSnmpMib2ServiceId;

  	Context globalContext;

  	/**
  	 * Prepares every call once, each with parameter 1 registered as a BIGINT out parameter for the
  	 * new row id; currentComputerSystemId stays zero until init sets it.
  	 */
  	ExportSnmpAgentObject(Context globalContext) throws SQLException
  	{
    	this.globalContext = globalContext;
    	currentSnmpProviderSAPId = 0;
    	currentSnmpAgentId = 0;
    	currentSnmpMib2ServiceId = 0;
    	currentComputerSystemId = 0;

    	dbCallStmtSnmpAgent = this.globalContext.dbConn.prepareCall("{call CIM.c$SNMPAgent( ?, p$ReadCommunity=?, p$WriteCommunity=? )}");
    	dbCallStmtSnmpAgent. registerOutParameter(1,Types.BIGINT);

    	dbCallStmtHostedService = this.globalContext.dbConn.prepareCall("{call CIM.c$HostedService( ?, p$Antecedent=?, p$Dependent=? )}");
    	dbCallStmtHostedService. registerOutParameter(1,Types.BIGINT);

    	dbCallStmtMIBProviderSAP = this.globalContext.dbConn.prepareCall("{call CIM.c$MIBProviderSAP( ?, p$RootObjectID=? )}");
    	dbCallStmtMIBProviderSAP.registerOutParameter(1,Types.BIGINT);
		dbCallStmtMIBProviderSAP.setString(2,SNMP_ROOT_OBJECT_ID);   //Set the default value for MIBProviderSAP.

    	dbCallStmtServiceAccessBySAP = this.globalContext.dbConn.prepareCall("{call CIM.c$ServiceAccessBySAP( ?,  p$Antecedent=?, p$Dependent=? )}");
    	dbCallStmtServiceAccessBySAP.registerOutParameter(1,Types.BIGINT);

    	dbCallStmtSNMPMIBIIService = this.globalContext.dbConn.prepareCall("{call CIM.c$SNMPMIBIIService( ? )}");
    	dbCallStmtSNMPMIBIIService.registerOutParameter(1,Types.BIGINT);

    	dbCallStmtMIBProviderSAPDependency = this.globalContext.dbConn.prepareCall("{call CIM.c$MIBProviderSAPDependency( ?, p$Dependent=?, p$Antecedent=? )}");
    	dbCallStmtMIBProviderSAPDependency.registerOutParameter(1,Types.BIGINT);
  	} //ExportSnmpAgentObject Constructor

  	/**
  	 * Call before creating each computer system's agent: it sets the antecedent id and zeroes the
  	 * cached ids, which re-enables every create step.
  	 */
  	public void init(long computerSystemId, String instanceId) throws SQLException
  	{
    	this.instanceId = instanceId;
    	currentComputerSystemId = computerSystemId;
    	currentSnmpProviderSAPId = 0;
    	currentSnmpAgentId = 0;
    	currentSnmpMib2ServiceId = 0;

    	//reset Community Strings
    	dbCallStmtSnmpAgent. setString(2, null);
    	// Clearing both community strings keeps a no-argument createSNMPAgent from reusing the
    	// previous agent's values.
    	dbCallStmtSnmpAgent. setString(3, null);
  	}

  	/**
  	 * Creates the agent with whatever community strings are bound, null after init; does nothing
  	 * once an agent id is cached.
  	 */
  	void createSNMPAgent() throws SQLException
  	{
		if(currentSnmpAgentId == 0)
			{
	      		dbCallStmtSnmpAgent.executeUpdate();
	    		// The out id can be read only after executeUpdate, and every later step depends on
	    		// it.
	    		currentSnmpAgentId = dbCallStmtSnmpAgent.getLong(1);
				CimCreator.handleWarning(dbCallStmtSnmpAgent.getWarnings(), SNMP_AGENT, currentSnmpAgentId);
				createAssociation();
				// The provider SAP must exist before the MIB-II service, whose dependency row uses
				// its id.
				createSnmpProviderSAP();
				createSnmpMib2Service();	      		
			}
		}

  	/**
  	 * Community strings pass through CimCreator.nullify before binding; if an agent already exists
  	 * they are ignored and nothing is written.
  	 */
  	public void createSNMPAgent(String readCommunity, String writeCommunity) throws SQLException
  	{
		if(currentSnmpAgentId == 0)
			{
		    	dbCallStmtSnmpAgent. setString(2, CimCreator.nullify(readCommunity));
    			dbCallStmtSnmpAgent. setString(3, CimCreator.nullify(writeCommunity));
    			dbCallStmtSnmpAgent.executeUpdate();
    			currentSnmpAgentId = dbCallStmtSnmpAgent.getLong(1);
				CimCreator.handleWarning(dbCallStmtSnmpAgent.getWarnings(), SNMP_AGENT, currentSnmpAgentId);
				createAssociation();
				createSnmpProviderSAP();
				createSnmpMib2Service();
			}	      		
		}

	/**
	 * Links the computer system as antecedent to the agent as dependent through a HostedService
	 * row.
	 */
	private void createAssociation() throws SQLException
	{
		//create the HostedServiceAssociation
    	dbCallStmtHostedService. setLong(2, currentComputerSystemId);
    	dbCallStmtHostedService. setLong(3, currentSnmpAgentId);
    	dbCallStmtHostedService.executeUpdate();
    	long id = dbCallStmtHostedService.getLong(1);
    	CimCreator.handleWarning(dbCallStmtHostedService.getWarnings(), HOSTED_SERVICE, id);
	}

	private void createSnmpProviderSAP() throws SQLException
	{
		// This guard keeps a second call from inserting another provider SAP for the same agent.
		if(currentSnmpProviderSAPId == 0) {
	      	//create a MIBProviderSAP object
      		dbCallStmtMIBProviderSAP.executeUpdate();
      		currentSnmpProviderSAPId = dbCallStmtMIBProviderSAP.getLong(1);
			CimCreator.handleWarning(dbCallStmtMIBProviderSAP.getWarnings(), MIB_PROVIDER_SAP, currentSnmpProviderSAPId);

	    	//create ServiceAccessBySAP
      		dbCallStmtServiceAccessBySAP.setLong(2, currentSnmpAgentId);
     		dbCallStmtServiceAccessBySAP.setLong(3, currentSnmpProviderSAPId);
      		dbCallStmtServiceAccessBySAP.executeUpdate();
      		long id = dbCallStmtServiceAccessBySAP.getLong(1);
      		CimCreator.handleWarning(dbCallStmtServiceAccessBySAP.getWarnings(), SERVICE_ACCESS_BY_SAP, id);
    	}
	}

	private void createSnmpMib2Service() throws SQLException
	{
		if(currentSnmpMib2ServiceId == 0) {
			//create SNMPMIBIIService
      		dbCallStmtSNMPMIBIIService.executeUpdate();
      		currentSnmpMib2ServiceId = dbCallStmtSNMPMIBIIService.getLong(1);
			CimCreator.handleWarning(dbCallStmtSNMPMIBIIService.getWarnings(), SNMP_MIB_II_SERVICE, currentSnmpMib2ServiceId);

	    	//create a HostedServiceAssociation
      		dbCallStmtHostedService.setLong(2, currentComputerSystemId);
      		dbCallStmtHostedService.setLong(3, currentSnmpMib2ServiceId);
      		dbCallStmtHostedService.executeUpdate();
      		long id = dbCallStmtHostedService.getLong(1);
      		CimCreator.handleWarning(dbCallStmtHostedService.getWarnings(), HOSTED_SERVICE, id);

	    	//create MIBProviderSAPDependency association
      		dbCallStmtMIBProviderSAPDependency.setLong(3, currentSnmpProviderSAPId);
      		dbCallStmtMIBProviderSAPDependency.setLong(2, currentSnmpMib2ServiceId);
      		dbCallStmtMIBProviderSAPDependency.executeUpdate();
      		long aId = dbCallStmtMIBProviderSAPDependency.getLong(1);
      		CimCreator.handleWarning(dbCallStmtMIBProviderSAPDependency.getWarnings(), MIB_PROVIDER_SAP_DEPENDENCY, aId);
		}
	}

  	/**
  	 * Creates the whole agent chain on demand: right after init, the first call inserts all rows
  	 * and returns the new SAP id, and later calls return the cached id.
  	 */
  	public long getCurrentSNMPProviderSAPId() throws SQLException
  	{
  		if(currentSnmpProviderSAPId == 0)
  			createSNMPAgent();
  		return currentSnmpProviderSAPId;
  	}

  	/**
  	 * Creates the agent chain on demand in the same way, then returns the cached agent id.
  	 */
  	public long getCurrentSNMPAgentId() throws SQLException
  	{
  		if(currentSnmpAgentId == 0)
  			createSNMPAgent();
  		return currentSnmpAgentId;
  	}
}
