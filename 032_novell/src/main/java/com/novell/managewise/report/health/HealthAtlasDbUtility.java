/*
 * Serves health reporting with agent lists read from the database, through one shared,
 * reference-counted instance. The constructor opens a connection, through the role service when
 * WEB is true and directly otherwise. It prepares every SQL statement and stored-procedure call
 * once and loads five class ids into static fields. getAgentList first validates the scope with
 * checkIfAtlasDbScopeExists, then calls getObjectsInScope once per recognised agent type; that
 * method runs a procedure chosen by the scope's object type, reads a leaf table and appends one
 * agent-properties entry per row. Auto-commit is off, so the query methods commit by hand, and
 * each getInstance must be balanced by one shutdown.
 */
package com.novell.managewise.report.health;

import com.novell.managewise.database.DataAccess;
import com.novell.managewise.rbs.RoleServiceforServer;
import com.novell.managewise.report.HealthDbUtility;
import com.novell.managewise.report.ReportException;
import com.novell.managewise.report.ReportTracer;
import com.novell.utility.trace.Tracer;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class HealthAtlasDbUtility {
    /**
     * Shared instance. It is null before the first getInstance and again after the shutdown that
     * brings clientCount to zero, so a later getInstance builds a fresh instance with a new
     * connection.
     */
    private static HealthAtlasDbUtility dbUtil = null;
    /**
     * Counts getInstance calls that have not yet been matched by a shutdown. It is changed under
     * the class lock in both getInstance and shutdown.
     */
    private static int clientCount = 0;

    public final static String ATLAS_SERVICE  = "Atlas";


    /**
     * @see HealthDbUtility handles Health and Atlas Database access.
     */
    private HealthDbUtility healthDbUtil;

    // Connection to the Atlas database.
    protected Connection m_dbConn = null;
    
    
    // Class Id's for the MW CIM classes, read from the database.
    public static long MANAGEWISE_NT_AGENT   = 0;
    /**
     * Like the field above, this field and the three below stay 0 until an instance is
     * constructed, and each construction overwrites them. Being static, they are shared by all
     * callers and read by getAgentList to choose the class id for each agent type.
     */
    public static long MANAGEWISE_NMA         = 0;
    public static long CIM_ETHERNET_SEGMENT   = 0;
    public static long CIM_TOKEN_RING_SEGMENT = 0;    
    public static long MANAGEWISE_FDDI_SEGMENT = 0;
    
    /**
     * These request codes are passed as the agentType argument of getObjectsInScope and are bound
     * as the second parameter of the doc, page and segment procedures. Here they are only compared
     * and passed on.
     */
    public final static int GET_COMPUTERS = 9;
    public final static int GET_SEGMENTS =  3;
    
    /**
     * These are prepared once in the constructor on m_dbConn and reused by every query, so they
     * carry shared state between calls; the methods that run them are synchronized on the
     * instance.
     */
    private PreparedStatement getAtlasNodeName; 
    private PreparedStatement getObjectAttrForScope;
    
    private CallableStatement getNodeForAnchor;
    private CallableStatement getObjectsForDoc;
    private CallableStatement getObjectsForPage;
    private CallableStatement getObjectsForSegment;
    // Updated Segment query SP
    private CallableStatement getAttrForSegment;
    // Updated Computer query SP
    private CallableStatement getAttrForComputer;
    
    /**
     * Static call to get a handle to the one and only Object of this Class.
     */
    public static synchronized HealthAtlasDbUtility getInstance(boolean WEB)
        throws HealthException {
        // Only the first call, or the first after a full shutdown, builds the instance. If the
        // constructor throws, dbUtil stays null and clientCount is not incremented, so a failed
        // call needs no matching shutdown.
        if (dbUtil == null) {
            dbUtil = new HealthAtlasDbUtility(WEB);
        }

        // Every successful call counts, even one that returns an existing instance. For example,
        // three getInstance calls need three shutdown calls before the statements and connection
        // are released.
        clientCount++;
        return dbUtil;
    }


    /**
     * protects against creating multiple instances of this Class.
     */
    private HealthAtlasDbUtility(boolean WEB) throws HealthException {
        // Get instance to HealthDbUtility Class. This instance is returned 
        // because the Atlas Db and Health Db is the same database.
        try {
            // The shared HealthDbUtility is acquired before the connection is opened; the
            // SQL-setup failure path below releases this acquisition again through its shutdown.
            healthDbUtil = HealthDbUtility.getInstance(WEB);
        } catch (ReportException e) {
            if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1))
                ReportTracer.Debug.out(Tracer.DEBUG1, "Unable to get a handle to HealthDbUtility :", e);
            throw new HealthException("Unable to get a handle to HealthDbUtility :", e);
        }
        // Open Atlas Database Connection.
        if (WEB) {
            // With WEB true, the connection comes from the role service, and a missing role
            // service aborts construction; otherwise HealthDbUtility.openDatabaseDirectly supplies
            // it.
            RoleServiceforServer rbsManager = RoleServiceforServer.getInstance();
            if (rbsManager == null) {
                if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1))
                     ReportTracer.Debug.out(Tracer.DEBUG1, "RoleServiceforServer getInstance returned NULL !!!");
                throw new HealthException("RoleServiceforServer getInstance returned NULL");

            }
            m_dbConn = rbsManager.openMWDatabase();
        }
        else {
            m_dbConn = HealthDbUtility.openDatabaseDirectly();
        }
        // Either route may yield null. That case becomes a HealthException, so getInstance never
        // stores an instance without a connection.
        if (m_dbConn == null) {
            if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1))
                ReportTracer.Debug.out(Tracer.DEBUG1, "Unable to open Atlas Database");
            throw new HealthException("Unable to open Atlas Database");
        }

        try {
            // Auto-commit is switched off here, so checkIfAtlasDbScopeExists and getObjectsInScope
            // end their work with an explicit commit on this connection.
            m_dbConn.setAutoCommit(false);
            // Health.c$createGlobalVariables runs once, before anything is prepared on this
            // connection. Its statement is closed right away because it is not kept as a field.
            CallableStatement cs = m_dbConn.prepareCall("{call Health.c$createGlobalVariables()}");
            cs.executeUpdate();
            if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1))
                HealthDbUtility.printSQLWarnings(cs.getWarnings());
            cs.close();

            getAtlasNodeName = m_dbConn.prepareStatement("SELECT  NodeName FROM Maps.t$AtlasNode " +
                    "WHERE Maps.t$AtlasNode.nodeId = ? "); 

            // This query reads every row of Health.t$TmpLeafNodesInScope with no filter.
            // getObjectsInScope runs it after the switch that picks a procedure.
            getObjectAttrForScope = m_dbConn.prepareStatement("SELECT * FROM Health.t$TmpLeafNodesInScope");
            
            getNodeForAnchor = m_dbConn.prepareCall("{call Health.q$getNodeForAnchor( ? )}");
            // The doc, page and segment calls take three parameters in this order: node id,
            // request code and class id, matching the setLong/setInt positions in
            // getObjectsInScope. The two calls below take two parameters: id and class id.
            getObjectsForDoc = m_dbConn.prepareCall("{ call Health.u$getObjectsForDoc(pnodeId =?, compOrSeg =?, osType =?)}");
            getObjectsForPage = m_dbConn.prepareCall("{ call Health.u$getObjectsForPage(pnodeId =?, compOrSeg =?, osType =?)}");
            getObjectsForSegment = m_dbConn.prepareCall("{ call Health.u$getObjectsForSegment(pnodeId =?, compOrSeg =?, osType =?)}");
            getAttrForSegment = m_dbConn.prepareCall("{ call Health.u$addSegEntryToLeafTable(pId =?, osType =?)}");
            getAttrForComputer = m_dbConn.prepareCall("{ call Health.u$addCompEntryToLeafTable(pId =?, osType =?)}");
        } catch (SQLException e) {
            if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1))
                ReportTracer.Debug.out(Tracer.DEBUG1, "Unable to setup Stored Procedure calls in Health Reporting to access Atlas Database: ", e);
            // On failure, the connection is closed and the HealthDbUtility acquisition is released
            // before rethrowing, so the half-built instance, which getInstance never stores, does
            // not keep either one.
            try {
                m_dbConn.close();
            } catch (SQLException e1) {
                if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1))
                    ReportTracer.Debug.out(Tracer.DEBUG1, "Unable to close Atlas Database connection: ", e1);
            }
            try {
                healthDbUtil.shutdown();
            } catch (Exception e2) {
                if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1))
                    ReportTracer.Debug.out(Tracer.DEBUG1, "Unable to shutdown HealthDbUtility: ", e2);
            }
            throw new HealthException("Unable to setup Stored Procedure calls in Health Reporting to access Atlas Database: ", e);
        }
        // get the class Id's for MW CIM.
        CIM_ETHERNET_SEGMENT = DataAccess.getClassId(m_dbConn, "CIM_EthernetSegment");
        ReportTracer.Debug.out(Tracer.DEBUG5,
                "CIM_EthernetSegment ClassId: "+CIM_ETHERNET_SEGMENT);
        CIM_TOKEN_RING_SEGMENT = DataAccess.getClassId(m_dbConn, "CIM_TokenRingSegment");
        ReportTracer.Debug.out(Tracer.DEBUG5,
                "CIM_TokenRingSegment ClassId: "+CIM_TOKEN_RING_SEGMENT);
        MANAGEWISE_FDDI_SEGMENT = DataAccess.getClassId(m_dbConn, "ManageWise_FDDISegment");
        ReportTracer.Debug.out(Tracer.DEBUG5,
                "ManageWise_FDDISegment ClassId: "+MANAGEWISE_FDDI_SEGMENT);
        
        // getAgentList pairs the two service ids with GET_COMPUTERS and the three segment ids
        // above with GET_SEGMENTS.
        MANAGEWISE_NT_AGENT = DataAccess.getClassId(m_dbConn, "ManageWise_WindowsNTManagementAgentService");
        ReportTracer.Debug.out(Tracer.DEBUG5,
                "ManageWise_WindowsNTManagementAgentService ClassId: "+MANAGEWISE_NT_AGENT);

        MANAGEWISE_NMA = DataAccess.getClassId(m_dbConn, "ManageWise_NetWareManagementAgentService");
        ReportTracer.Debug.out(Tracer.DEBUG5,
                "ManageWise_NetWareManagementAgentService ClassId: "+MANAGEWISE_NMA);
    }


    /**
     * Fetch all agents of the requested types in the scope, add them to a new
     * agent enumeration and return that enumeration.
     */
    public synchronized AgentPropertiesEnumeration getAgentList(AtlasDatabaseScope scope, String [] agentTypes)
    				throws HealthException {
        
        AtlasObject atlasObject = null;

        // The scope check comes first. A scope that is not found is reported to
        // healthDbUtil.handleInvalidAtlasDatabaseScope and then thrown as InvalidScopeException,
        // while a SQLException from the lookup becomes a HealthException.
        try {
            // Check if the scope passed along is valid. If the scope
            // is valid then return the objectId and objectType back from
            // a routine where the name is stored into AtlasDatabaseScope 

			// Get Object is in scope. 
            atlasObject = checkIfAtlasDbScopeExists(scope);

            // If the Atlas Database scope does not exist then throw an exception.
            if (atlasObject == null) {
                if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1))
                    ReportTracer.Debug.out(Tracer.DEBUG1, "Atlas Database Scope does not exist in Database: " + scope);
                healthDbUtil.handleInvalidAtlasDatabaseScope(scope);
                throw new InvalidScopeException("Atlas Database Scope does not exist in Database: " + scope, scope);
            }

        } catch (SQLException e) {
            if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1))
                ReportTracer.Debug.out(Tracer.DEBUG1, "Unable to read Atlas Database Scope: " + scope);
            throw new HealthException("Unable to read Atlas Database Scope: " + scope);
        }


        // The enumeration is created before any rows are read, and each getObjectsInScope call
        // appends to it. Agents for several types therefore build up in one list, in the order of
        // agentTypes.
        AgentPropertiesEnumeration agentList = new AgentPropertiesEnumeration(scope, agentTypes);

        // agentTypes and each of its elements must be non-null, because length and
        // equalsIgnoreCase are used on them directly. For example,
        // {HealthDbUtility.NETWARE_PROFILE_NAME, HealthDbUtility.ETHERNET_PROFILE_NAME} gives two
        // calls: (GET_COMPUTERS, MANAGEWISE_NMA), then (GET_SEGMENTS, CIM_ETHERNET_SEGMENT).
        for(int i = 0; i < agentTypes.length; i++) {
              
            String  agentType =  agentTypes[i];
            
            if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG10))
                ReportTracer.Debug.out(Tracer.DEBUG10, "In getAgentList: Scope Name: " + scope.getName() + " Profile Type: " + agentType);

            // Names are matched ignoring case. A name that matches none of the five is only traced
            // and skipped, so it adds nothing and raises no error.
            if (agentType.equalsIgnoreCase(HealthDbUtility.NETWARE_PROFILE_NAME)) {
              getObjectsInScope(atlasObject, GET_COMPUTERS, MANAGEWISE_NMA, agentList);  
            } else
                 if (agentType.equalsIgnoreCase(HealthDbUtility.WINDOWS_PROFILE_NAME)) {
              getObjectsInScope(atlasObject, GET_COMPUTERS, MANAGEWISE_NT_AGENT, agentList);                  
            } else
                 if (agentType.equalsIgnoreCase(HealthDbUtility.ETHERNET_PROFILE_NAME)) {
              getObjectsInScope(atlasObject, GET_SEGMENTS, CIM_ETHERNET_SEGMENT, agentList);                   
            } else
                 if (agentType.equalsIgnoreCase(HealthDbUtility.TOKEN_RING_PROFILE_NAME)) {
              getObjectsInScope(atlasObject, GET_SEGMENTS, CIM_TOKEN_RING_SEGMENT,  agentList);                   
            } else
                 if (agentType.equalsIgnoreCase(HealthDbUtility.FDDI_PROFILE_NAME)) {
              getObjectsInScope(atlasObject, GET_SEGMENTS, MANAGEWISE_FDDI_SEGMENT, agentList);                   
            } else {
	            // Unknown request
	            if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1))
		            ReportTracer.Debug.out(Tracer.DEBUG1, "Unknown ObjectTypes requested in getObjectsInScope for Atlas: " + agentType);
   			}    
    	}
        return agentList;
    }

    /**
     * Returns null when the scope cannot be resolved, and otherwise the id and type to query.
     * Whenever a node name is read, it is stored as the scope's display name, even when the result
     * is null.
     */
    private synchronized AtlasObject checkIfAtlasDbScopeExists(AtlasDatabaseScope scope) throws SQLException {
        ResultSet  RS;
        
        AtlasObject returnValue = null;
        
        String nodeName = null;


        // Scope could be a Computer, Segment, Page, Document, or User Defined Document.
        if (scope.getAtlasObjectType() == 100020) {
	        // For object type 100020, getNodeForAnchor resolves the scope id into a different node
	        // id and type, and the returned object carries those instead of the scope's own.
	        long      nodeObjectId = 0;
	        int       nodeObjectType = 0;
	        getNodeForAnchor.setLong(1, scope.getAtlasObjectId());
	        RS = getNodeForAnchor.executeQuery();
	        try {
	        if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1))
	            HealthDbUtility.printSQLWarnings(getNodeForAnchor.getWarnings());
	        // Only the first row is read. With no row, both values stay 0 and no object is
	        // returned.
	        if (RS.next()) {
	        	nodeObjectId = RS.getLong("nodeId");
                nodeObjectType = RS.getInt("type");
                nodeName = RS.getString("NodeName");
	        }
	        } finally {
	            RS.close();
	        }
	        // Both nodeId and type must be non zero.
	        if ((((nodeObjectId != 0) ? 1 : 0) & ((nodeObjectType != 0) ? 1 : 0)) != 0) {
	        	returnValue = new AtlasObject(nodeObjectId, nodeObjectType);
	        }
	        // Auto-commit is off, so the transaction opened by the procedure call is ended here.
	        // The SELECT branch below does not commit.
	        m_dbConn.commit();
        } else {
	        // Any other type is accepted as it stands if Maps.t$AtlasNode holds its id. The
	        // returned object keeps the scope's own id and type.
	        getAtlasNodeName.setLong(1, scope.getAtlasObjectId());
            RS = getAtlasNodeName.executeQuery();
            try {
            if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1))
            	HealthDbUtility.printSQLWarnings(getAtlasNodeName.getWarnings());
            if (RS.next()) {
                nodeName = RS.getString("NodeName");
            }
            } finally {
                RS.close();
            }
            // A NodeName column that is SQL NULL is treated the same as a missing row, because
            // getString returns null for it.
            if (nodeName != null) {
            	returnValue = new AtlasObject(scope.getAtlasObjectId(), scope.getAtlasObjectType());
            }
        }
        if (nodeName != null) {
            scope.setDisplayName(nodeName);
        }

        return returnValue;
    }

    /**
     * Either returns true or throws HealthException. Both outcomes commit first, so no transaction
     * is left open on the shared connection.
     */
    private synchronized boolean getObjectsInScope(AtlasObject ao, int agentType,
                                               long CIM_Type, AgentPropertiesEnumeration agentList)
                                         throws HealthException
    {
        try {
            ResultSet RS = null;
            if (ReportTracer.Debug.traceEnabled(Tracer.BRIEF))
		        ReportTracer.Debug.out(Tracer.BRIEF, "In getObjectsInScope: Object Type: " + ao.objectType + "Object Id: " + ao.objectId +
		        									 " AgentType : " + agentType + " CIM_Type: " + CIM_Type);

            // Handle each object differently.
            switch (ao.objectType) {
    			case 10007: // document
    				{
    				    if (ReportTracer.Debug.traceEnabled(Tracer.BRIEF))
    						ReportTracer.Debug.out(Tracer.BRIEF, "In getObjectsInScope: DOC_TYPE");

    					// Parameters are bound in the order of the prepareCall: node id, request
    					// code as an int, then class id. The page and segment calls below repeat
    					// this order.
    					getObjectsForDoc.setLong(1, ao.objectId);
						getObjectsForDoc.setInt(2, agentType);
						getObjectsForDoc.setLong(3, CIM_Type);
				        getObjectsForDoc.executeUpdate();
    					if (ReportTracer.Debug.traceEnabled(Tracer.BRIEF))
    						HealthDbUtility.printSQLWarnings(getObjectsForDoc.getWarnings());
    				}
    				break;
    			case 10006: // page
    				{
    				    if (ReportTracer.Debug.traceEnabled(Tracer.BRIEF))
    						ReportTracer.Debug.out(Tracer.BRIEF, "In getObjectsInScope: PAGE_TYPE");

    					getObjectsForPage.setLong(1, ao.objectId);
						getObjectsForPage.setInt(2, agentType);
						getObjectsForPage.setLong(3, CIM_Type);
				        getObjectsForPage.executeUpdate();
    					if (ReportTracer.Debug.traceEnabled(Tracer.BRIEF))
    						HealthDbUtility.printSQLWarnings(getObjectsForPage.getWarnings());
    				}
    				break;
    			case 10003: // segment
    				{
    				   // A segment scope picks its procedure by request code. GET_SEGMENTS calls
    				   // getAttrForSegment with the segment id and class id, and GET_COMPUTERS
    				   // calls getObjectsForSegment with all three parameters. Any other code runs
    				   // no procedure, but the leaf-table query below still runs.
    				   switch (agentType) {
    				   	case GET_SEGMENTS:
    				   		if (ReportTracer.Debug.traceEnabled(Tracer.BRIEF))
    				   			ReportTracer.Debug.out(Tracer.BRIEF, "In getObjectsInScope: SEGMENT_TYPE: GET_SEGMENTS");
                            getAttrForSegment.setLong(1, ao.objectId);
                            getAttrForSegment.setLong(2, CIM_Type);
                            getAttrForSegment.executeUpdate();
                            if (ReportTracer.Debug.traceEnabled(Tracer.BRIEF))
                                HealthDbUtility.printSQLWarnings(
                                        getAttrForSegment.getWarnings());
							break;
    				   	case GET_COMPUTERS:
    				   		if (ReportTracer.Debug.traceEnabled(Tracer.BRIEF))
    				   			ReportTracer.Debug.out(Tracer.BRIEF, "In getObjectsInScope: SEGMENT_TYPE: GET_COMPUTERS");

    				   		getObjectsForSegment.setLong(1, ao.objectId);
							getObjectsForSegment.setInt(2, agentType);
							getObjectsForSegment.setLong(3, CIM_Type);
					        getObjectsForSegment.executeUpdate();
    						if (ReportTracer.Debug.traceEnabled(Tracer.BRIEF))
    							HealthDbUtility.printSQLWarnings(getObjectsForSegment.getWarnings());
							break;
    				   	default:
    				   		if (ReportTracer.Debug.traceEnabled(Tracer.BRIEF))
    				   			ReportTracer.Debug.out(Tracer.BRIEF, "Request for Unknown Object Type in Segment Scope" + agentType);
    				   		break;	
    				   }
					}
    				break;


    			case 10009: // computer
    				// Computer does not have any children Nodes. Only need to check if this is the right agentType that
    				// is being requested.
    				if (agentType == GET_COMPUTERS) {
    					if (ReportTracer.Debug.traceEnabled(Tracer.BRIEF))
    						ReportTracer.Debug.out(Tracer.BRIEF, "In getObjectsInScope: COMPUTER_TYPE: GET_COMPUTERS");
                        getAttrForComputer.setLong(1, ao.objectId);
                        getAttrForComputer.setLong(2, CIM_Type);
                        getAttrForComputer.executeUpdate();
                        if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1))
                            HealthDbUtility.printSQLWarnings(
                                    getAttrForComputer.getWarnings());
    				} else {
				    	if (ReportTracer.Debug.traceEnabled(Tracer.BRIEF))
    						ReportTracer.Debug.out(Tracer.BRIEF, "Request for Non Computer Object Type in Computer Scope" + agentType);
    				}
    				break;
    			// No procedure runs for this type or for unlisted types, yet control still reaches
    			// the leaf-table query after the switch, so whatever rows that table holds at that
    			// point are read.
    			case 100011: // custom document
    				{
    				    if (ReportTracer.Debug.traceEnabled(Tracer.BRIEF))
    						ReportTracer.Debug.out(Tracer.BRIEF, "Atlas Database Scope Type is Custom Doc. Id : " + ao.objectId);
    				}
    				break;
    			default:
    				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1))
    					ReportTracer.Debug.out(Tracer.DEBUG1, "Atlas Database Scope Type is Not Handled. Type: " + ao.objectType);
    				break;
            }
            
            // The leaf-table SELECT runs after the switch in every case, including the cases that
            // ran no procedure.
            RS = getObjectAttrForScope.executeQuery();
            try {
            if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG10))
                ReportTracer.Debug.out(Tracer.DEBUG10,
                        "In getObjectsInScope: Returned from leaf table query");
            if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1))
                HealthDbUtility.printSQLWarnings(getObjectAttrForScope.getWarnings());    
	    
            // Add all the agents found into the AgentPropertiesEnumeration enumeration.
            int timeout;
            // Each row becomes one TrendHealthAgentProperties entry. Rows are taken in whatever
            // order the SELECT returns, since it has no ORDER BY.
            while (RS.next()) {
                TrendHealthAgentProperties tahp = new TrendHealthAgentProperties();
                
                // Initialize with values from acquired.
                tahp.setTargetCimId(RS.getLong("logicalId"));
                tahp.setTargetName(RS.getString("name"));
                tahp.setTargetMacAddress(RS.getString("macAddr"));
                tahp.setTargetIpAddress(RS.getString("ipAddr"));
                tahp.setTargetIpxAddress(RS.getString("ipxAddr"));
                tahp.setReadCommunityString(RS.getString("ReadCommunity"));
                tahp.setWriteCommunityString(RS.getString("WriteCommunity"));
				// The Timeout value is raised by 250 before it is stored, so a column value of
				// 1000 becomes 1250. For this column and the three numeric ones below, wasNull
				// leaves the property unset when the column is SQL NULL, instead of storing the 0
				// that getInt and getShort return.
				timeout = RS.getInt("Timeout");
				if (!RS.wasNull()) {
				    tahp.setRetryTimeout(timeout + 250);
				}					
				short retryValue = RS.getShort("Retries");
				if (!RS.wasNull()) {
				    tahp.setNumberOfRetries(retryValue);
				}
			    int ipPort = RS.getInt("IP_Port");
				if (!RS.wasNull()) {
				    tahp.setTargetIpPort(ipPort);
				}

			    int ipxPort = RS.getInt("IPX_Port");
				if (!RS.wasNull()) {
				    tahp.setTargetIpxPort(ipxPort);
				}
				
				// Add the agent to trendHealth AgentPropertiesEnumeration
				// enumeration. The agentList will contain all Agents in scope.
                agentList.addEntry(tahp);
    
                if (ReportTracer.Debug.traceEnabled(Tracer.BRIEF))
                    ReportTracer.Debug.out(Tracer.BRIEF,
                            "Get Objects In Scope: Adding another Agent: Name: "+tahp.getName());
            }
            } finally {
                RS.close();
            }

			// The command was completed Successfully. Commit will release locks.
	        m_dbConn.commit();
	        
            return true;
        } catch (Exception e) {
            if (ReportTracer.Debug.traceEnabled(Tracer.BRIEF))
                ReportTracer.Debug.out(Tracer.BRIEF,
                        "Unable to get Objects in Scope. ObjectId: " + ao.objectId + " ObjectType: " + ao.objectType, e);
            // The failure path commits too, so the transaction ends whichever step failed. A
            // failing commit is only traced, and the original exception becomes the cause of the
            // HealthException thrown.
            try {
                // The commit will release any potential locks.
            	m_dbConn.commit();
            } catch (SQLException e1) {
                if (ReportTracer.Debug.traceEnabled(Tracer.BRIEF))
                    ReportTracer.Debug.out(Tracer.BRIEF, "Unable to do a commit after an Exception.", e1);
            }
            throw new HealthException(
                    "Unable to get Objects in Scope. ObjectId: " + ao.objectId + " ObjectType: " + ao.objectType, e);
        }
    }
    	

    /**
     * Locks on the class, the same lock getInstance holds, so the count change and the singleton
     * reset cannot interleave with a concurrent getInstance.
     */
    public void shutdown() throws HealthException {
        synchronized (HealthAtlasDbUtility.class) {
        // Only the call that brings the count to exactly zero releases anything. For example,
        // after two getInstance calls, the first shutdown returns at once and the second does the
        // cleanup.
        if (--clientCount != 0) {
            return;
        }

        try {
            // dbUtil is cleared before any close, so even if a close below fails, the next
            // getInstance builds a new instance with its own connection.
            dbUtil = null;
            
            // This releases the HealthDbUtility acquisition made in the constructor, before this
            // class's own statements and connection are closed.
            healthDbUtil.shutdown();

            getAtlasNodeName.close();
            getObjectAttrForScope.close();

            getObjectsForDoc.close();
            getObjectsForPage.close();
            getObjectsForSegment.close();
            getAttrForSegment.close();
            getAttrForComputer.close();
            
            m_dbConn.close();
        } catch (Exception e) {
            if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1))
                ReportTracer.Debug.out(Tracer.DEBUG1, "Unable to gracefully shutdown HealthAtlasDbUtility :", e);
            throw new HealthException("Unable to gracefully shutdown HealthAtlasDbUtility :", e);
        } finally {
            // The finally block closes the connection whether or not the try block reached its own
            // close, so a failure partway through still closes it; a failure here is only traced.
            try {
                m_dbConn.close();
            } catch (SQLException e1) {
                if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1))
                    ReportTracer.Debug.out(Tracer.DEBUG1, "Unable to close Atlas Database connection :", e1);
            }
        }
        }
    }

    /**
     * Runs the same scope check as getAgentList, including the display-name update and the
     * InvalidScopeException path. A normal return only happens with a resolved object, so the
     * value returned is true.
     */
    public boolean GetScopeStatus(AtlasDatabaseScope  sc) throws HealthException {
        boolean returnValue = true;

        AtlasObject atlasObject = null;

        try {
            // Check if the scope passed along is valid. If the scope
            // is valid then return the objectId and objectType back from
            // a routine where the name is stored into AtlasDatabaseScope 

			// Get Object is in scope. 
            atlasObject = checkIfAtlasDbScopeExists(sc);

            // If the Atlas Database scope does not exist then throw an exception.
            if (atlasObject == null) {
                if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1))
                    ReportTracer.Debug.out(Tracer.DEBUG1, "Atlas Database Scope does not exist in Database: " + sc);
                healthDbUtil.handleInvalidAtlasDatabaseScope(sc);
                throw new InvalidScopeException("Atlas Database Scope does not exist in Database: " + sc, sc);
            }

        } catch (SQLException e) {
            if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1))
                ReportTracer.Debug.out(Tracer.DEBUG1, "Unable to read Atlas Database Scope: " + sc);
            throw new HealthException("Unable to read Atlas Database Scope: " + sc);
        }
        
        if (atlasObject != null) {
            returnValue = true;
        } else {
        	returnValue = false;
        }
        


        return returnValue;
    }




}
