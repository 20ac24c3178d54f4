/*
 * Turns relations that start at a box into database rows. parse first checks that the relation
 * refers to the box currently being translated. It then branches on the parsed token value and
 * runs prepared stored-procedure calls that create service or endpoint rows and link them to the
 * box's computer-system id. Every call reads its result from output parameter 1 and passes it,
 * with the call's warnings, to CimCreator.handleWarning. Some services must exist only once per
 * box, so the class remembers the last box instance id and the service id made for it;
 * setupIpxRouter and setupL3ProtocolService use that state, and clearAttributes resets it.
 */
package com.novell.managewise.database.migrate;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.util.Enumeration;

/**
 * Uses the connection and the hosted-service, hosted-access-point, IPX endpoint, IPX network,
 * runs-over and provides-endpoint statements inherited from CimAssociationCreator. One instance
 * keeps per-box state across parse calls, so all relations of one box should arrive before those
 * of the next; interleaved boxes would get their once-only services created again.
 */
class BoxRelation extends CimAssociationCreator{

    /* The Server's database calls */
    CallableStatement dbCallStmtIPXProtocolService;
    CallableStatement dbCallStmtIPProtocolService;
    CallableStatement dbCallStmtIPRouterService;
    CallableStatement dbCallStmtIPXRouterService;
    CallableStatement dbCallStmtRoutesAmong;
    CallableStatement dbCallStmtNCPPrintService;
    CallableStatement dbCallStmtMWDiscoveryService;
    CallableStatement dbCallStmtNetWareLANalyzerAgentService;
    CallableStatement dbCallStmtMIBProviderSAPDependency;
    CallableStatement dbCallStmtAgentFor;
    CallableStatement dbCallStmtNetWareManagementAgentService;
    CallableStatement dbCallStmtNetworkConnectService;
    CallableStatement dbCallStmtNetwareSFTIIIService;
	CallableStatement dbCallStmtInternalL2ProtocolEndpoint;
	CallableStatement dbCallStmtBindsToInternalL2;	
	CallableStatement dbCallStmtInternalSegment;
	CallableStatement dbCallStmtInInternalSegment;	
	CallableStatement dbCallStmtNCPFileService;


    /**
     * Type names passed to CimCreator.handleWarning, so a warning names the kind of object whose
     * call raised it.
     */
    static final String IPX_PROTOCOL_SERVICE = "IPXProtocolService";
    static final String IP_PROTOCOL_SERVICE = "IPProtocolService"; 
    static final String IP_ROUTER_SERVICE = "IPRouterService";
    static final String IPX_ROUTER_SERVICE = "IPXRouterService";
    static final String ROUTES_AMONG = "RoutesAmong";
    static final String NCP_PRINT_SERVICE  = "NCPPrintService";
    static final String MW_DISCOVERY_SERVICE = "MWDiscoveryService";
    static final String NLA = "NovellLANalyzerAgentService";
    static final String MIB_PROVIDER_SAP_DEPENDENCY = "MIBProviderSAPDependency";
    static final String AGENT_FOR = "AgentFor";
    static final String NMA = "NetWareManagementAgentService";
    static final String NETWORK_CONNECT_SERVICE = "NetworkConnectService";
    static final String SFTIII = "NetwareSFTIIIService";
    static final String INTERNAL_L2_PE = "InternalL2ProtocolEndpoint";
    static final String BINDS_TO_INTERNAL_L2 = "BindsToInternalL2";
    static final String INTERNAL_SEGMENT = "InternalSegment";
    static final String IN_INTERNAL_SEGMENT = "InInternalSegment";
    static final String NCP_FILE_SERVICE = "NCPFileService";


                                    

    /**
     * Prepares every call on the connection of the Context handed to the superclass. Any
     * SQLException ends construction, so a BoxRelation never exists with only part of its
     * statements ready.
     */
    BoxRelation(Context mpc) throws SQLException{
        super(mpc);

         
        // Prepare Calls.
        dbCallStmtIPXProtocolService = globalContext.dbConn.prepareCall("{call CIM.c$IPXProtocolService( ? )}");           
        // The output parameter must be registered before the first execution, because every later
        // getLong(1) reads it.
        dbCallStmtIPXProtocolService.registerOutParameter(1,java.sql.Types.BIGINT);             
        dbCallStmtIPProtocolService = globalContext.dbConn.prepareCall("{call CIM.c$IPProtocolService( ? )}");           
        dbCallStmtIPProtocolService.registerOutParameter(1,java.sql.Types.BIGINT);
        dbCallStmtIPRouterService = globalContext.dbConn.prepareCall("{call CIM.c$IPRouterService( ? )}");
        dbCallStmtIPRouterService.registerOutParameter(1, java.sql.Types.BIGINT);
        dbCallStmtIPXRouterService = globalContext.dbConn.prepareCall("{call CIM.c$IPXRouterService( ? )}");
        dbCallStmtIPXRouterService.registerOutParameter(1, java.sql.Types.BIGINT);                
        // Named inputs are still bound by position: index 2 is the first named argument and index
        // 3 the second. Here 2 is Dependent and 3 is Antecedent, so callers set the router service
        // at 2 and the endpoint at 3.
        dbCallStmtRoutesAmong = globalContext.dbConn.prepareCall("{call CIM.c$RoutesAmong( ?, p$Dependent=?, p$Antecedent=? )}");           
        dbCallStmtRoutesAmong.registerOutParameter(1,java.sql.Types.BIGINT);
        dbCallStmtNCPPrintService = globalContext.dbConn.prepareCall("{call ManageWise.c$NCPPrintService( ? )}");           
        dbCallStmtNCPPrintService.registerOutParameter(1,java.sql.Types.BIGINT);
        dbCallStmtMWDiscoveryService = globalContext.dbConn.prepareCall("{call ManageWise.c$MWDiscoveryService( ? )}");
        dbCallStmtMWDiscoveryService.registerOutParameter(1,java.sql.Types.BIGINT);
        dbCallStmtNetWareLANalyzerAgentService = globalContext.dbConn.prepareCall("{call ManageWise.c$NovellLANalyzerAgentService( ? )}");
        dbCallStmtNetWareLANalyzerAgentService.registerOutParameter(1,java.sql.Types.BIGINT);
        dbCallStmtMIBProviderSAPDependency = globalContext.dbConn.prepareCall("{call CIM.c$MIBProviderSAPDependency( ?, p$Dependent=?, p$Antecedent=? )}");
        dbCallStmtMIBProviderSAPDependency.registerOutParameter(1,java.sql.Types.BIGINT);
        dbCallStmtAgentFor = globalContext.dbConn.prepareCall("{call CIM.c$AgentFor( ?, p$Agent=?, p$Element=? )}");
        dbCallStmtAgentFor.registerOutParameter(1,java.sql.Types.BIGINT);
        dbCallStmtNetWareManagementAgentService = globalContext.dbConn.prepareCall("{call ManageWise.c$NetWarManAgentService#( ? )}");
        dbCallStmtNetWareManagementAgentService.registerOutParameter(1,java.sql.Types.BIGINT);                                          
        dbCallStmtNetworkConnectService = globalContext.dbConn.prepareCall("{call ManageWise.c$NetworkConnectService( ? )}");
        dbCallStmtNetworkConnectService.registerOutParameter(1,java.sql.Types.BIGINT);
        dbCallStmtNetwareSFTIIIService = globalContext.dbConn.prepareCall("{call ManageWise.c$NetwareSFTIIIService( ? )}");
        dbCallStmtNetwareSFTIIIService.registerOutParameter(1,java.sql.Types.BIGINT);
		dbCallStmtInternalL2ProtocolEndpoint = globalContext.dbConn.prepareCall("{call ManageWise.c$InternalL2ProtocolEndpoint( ?, p$Address=? )}");           
		dbCallStmtInternalL2ProtocolEndpoint.registerOutParameter(1,java.sql.Types.BIGINT);
		dbCallStmtBindsToInternalL2 = globalContext.dbConn.prepareCall("{call ManageWise.c$BindsToInternalL2( ?, p$Antecedent=?, p$Dependent=? )}");           
		dbCallStmtBindsToInternalL2.registerOutParameter(1,java.sql.Types.BIGINT);
		dbCallStmtInternalSegment = globalContext.dbConn.prepareCall("{call ManageWise.c$InternalSegment( ? , p$Name=? )}");           
		dbCallStmtInternalSegment.registerOutParameter(1,java.sql.Types.BIGINT);
		dbCallStmtInInternalSegment = globalContext.dbConn.prepareCall("{call ManageWise.c$InInternalSegment( ? , p$GroupComponent=?, p$PartComponent=? )}");           
		dbCallStmtInInternalSegment.registerOutParameter(1,java.sql.Types.BIGINT);
		dbCallStmtNCPFileService = globalContext.dbConn.prepareCall("{call ManageWise.c$NCPFileService( ? )}");           
		dbCallStmtNCPFileService.registerOutParameter(1,java.sql.Types.BIGINT);
                                                 
    }
  
  /**
   * Handles one relation from box instanceIdFromBox to endInstanceId. containedClassKeyWord must
   * be 21, and parsedTokenValue selects what the end object is. Problems are reported through
   * Context.errorMsg and the relation is skipped. Every path returns null, so the result is
   * carried only by the database calls and by state on shared objects.
   */
  ExportToken parse(int containedClassKeyWord , int parsedTokenValue, String instanceIdFromBox , String endInstanceId) throws SQLException{

    // Resolves the box to its computer-system id. 0 means the box is not the latest one
    // translated; every row below would then link to the wrong system, so the relation is dropped.
    currentComputerSystemId = getCurrentComputerSystemId(instanceIdFromBox );
    if (currentComputerSystemId == 0L ){
        Context.errorMsg("Relation does not refer to latest Box", 15);
        return null;
    }
    // The stale-box check runs first, so a stale box is reported even when the keyword is also
    // wrong.
    if (containedClassKeyWord != 21){
        Context.errorMsg("Relation type starting with Box is not Contain or Contact.", 15);
        return null;
    }
  // Handle relation depending on seen object types.
    switch (parsedTokenValue){
      // Contains LANPort
      case 6:{
      /*
      * Look up the LAN port object of this box by its instance id.
      */      
        ExportLanPortObject lanPortObject = getExportLanPortObjectFromBoxHashtable(endInstanceId);
        // No row is written here. The port object found in the box's table only records the owning
        // system id in clientComputerSystemId, for code that reads that field.
        if (lanPortObject != null)  lanPortObject.clientComputerSystemId = currentComputerSystemId;
        else{ 
            Context.errorMsg("Box Contains Relation does not refer to the Latest LAN PORT.",15);
            return null;
        }
        break;
     }           
      case 8:{
        // The L3 endpoint id must already be known for endInstanceId; 0 means it is not, and the
        // relation is dropped before any row is written.
        long l3ProtocolEndpointId = getCurrentL3ProtocolEndpointId(endInstanceId);
        if (l3ProtocolEndpointId == 0L){
            Context.errorMsg("Box Relation does not refer to latest Nsap: EndInstanceId: " + endInstanceId, 15);
            return null;
        }
        // The access point ties the endpoint to the system first. setupL3ProtocolService then
        // attaches the endpoint to an IPX or IP protocol service, chosen by the endpoint's stored
        // type.
        dbCallStmtHostedAccessPoint.setLong(2,currentComputerSystemId);
        dbCallStmtHostedAccessPoint.setLong(3,l3ProtocolEndpointId);
        dbCallStmtHostedAccessPoint.executeUpdate();
        long hostedAccessPointId = dbCallStmtHostedAccessPoint.getLong(1);
        CimCreator.handleWarning(dbCallStmtHostedAccessPoint.getWarnings(),"HostedAccessPoint",hostedAccessPointId);
        setupL3ProtocolService(instanceIdFromBox,l3ProtocolEndpointId,getCurrentL3ProtocolEndpointType(endInstanceId));
        break;
      }
      // Cases 13, 16, 39 and 12 share this pattern: create the service with no inputs, then host
      // it on the system through the hosted-service call, with the system at index 2 and the
      // service at 3. Each such relation makes a new service row.
      case 13:{
        dbCallStmtNCPPrintService.executeUpdate();
        long NCPPrintService = dbCallStmtNCPPrintService.getLong(1);
        CimCreator.handleWarning(dbCallStmtNCPPrintService.getWarnings(), NCP_PRINT_SERVICE ,NCPPrintService);               
        dbCallStmtHostedService.setLong(2,currentComputerSystemId);
        dbCallStmtHostedService.setLong(3,NCPPrintService);
        dbCallStmtHostedService.executeUpdate();
        long hostedServiceId = dbCallStmtHostedService.getLong(1);
        CimCreator.handleWarning(dbCallStmtHostedService.getWarnings(),"HostedService" , hostedServiceId);
       break;
      }
      case 16:{
        dbCallStmtMWDiscoveryService.executeUpdate();
        long MWDiscoveryService = dbCallStmtMWDiscoveryService.getLong(1);
        CimCreator.handleWarning(dbCallStmtMWDiscoveryService.getWarnings(),MW_DISCOVERY_SERVICE ,MWDiscoveryService);               
        dbCallStmtHostedService.setLong(2,currentComputerSystemId);
        dbCallStmtHostedService.setLong(3,MWDiscoveryService);
        dbCallStmtHostedService.executeUpdate();
        long hostedServiceId = dbCallStmtHostedService.getLong(1);
        CimCreator.handleWarning(dbCallStmtHostedService.getWarnings(),"HostedService" , hostedServiceId);
       break;  
      }
      case 17:{
          dbCallStmtNetWareManagementAgentService.executeUpdate();
          long NMAService = dbCallStmtNetWareManagementAgentService.getLong(1);
          CimCreator.handleWarning(dbCallStmtNetWareManagementAgentService.getWarnings(),NMA,NMAService);
          dbCallStmtHostedService.setLong(2,currentComputerSystemId);
          dbCallStmtHostedService.setLong(3,NMAService);
          dbCallStmtHostedService.executeUpdate();
          long hostedServiceId = dbCallStmtHostedService.getLong(1);
          CimCreator.handleWarning(dbCallStmtHostedService.getWarnings(),"HostedService" , hostedServiceId);
          // The management agent service also depends on the SNMP provider access point that the
          // box translator currently holds. Index 3 takes that access point and index 2 the new
          // service.
          dbCallStmtMIBProviderSAPDependency.setLong(3, globalContext.globalExportObjectStmtParser.globalBoxTranslator.globalExportSnmpAgentObject.getCurrentSNMPProviderSAPId());
          dbCallStmtMIBProviderSAPDependency.setLong(2,NMAService);
          dbCallStmtMIBProviderSAPDependency.executeUpdate();
          long mibProviderSAP = dbCallStmtMIBProviderSAPDependency.getLong(1);
          CimCreator.handleWarning(dbCallStmtMIBProviderSAPDependency.getWarnings(),MIB_PROVIDER_SAP_DEPENDENCY,mibProviderSAP);
          break;
      }
      // Does what case 17 does, then adds an AgentFor link from the new service to the connected
      // segment of each LAN port in the box table whose datalink type is 3, 4 or 5. Other port
      // types and other kinds of object are skipped.
      case 19:{
          dbCallStmtNetWareLANalyzerAgentService.executeUpdate();
          long NLAService = dbCallStmtNetWareLANalyzerAgentService.getLong(1);
          CimCreator.handleWarning(dbCallStmtNetWareLANalyzerAgentService.getWarnings(),NLA,NLAService);               
          dbCallStmtHostedService.setLong(2,currentComputerSystemId);
          dbCallStmtHostedService.setLong(3,NLAService);
          dbCallStmtHostedService.executeUpdate();
          long hostedServiceId = dbCallStmtHostedService.getLong(1);
          CimCreator.handleWarning(dbCallStmtHostedService.getWarnings(),"HostedService" , hostedServiceId);
	       dbCallStmtMIBProviderSAPDependency.setLong(3, globalContext.globalExportObjectStmtParser.globalBoxTranslator.globalExportSnmpAgentObject.getCurrentSNMPProviderSAPId());            
          dbCallStmtMIBProviderSAPDependency.setLong(2,NLAService);                        
          dbCallStmtMIBProviderSAPDependency.executeUpdate();
          long mibProviderSAP = dbCallStmtMIBProviderSAPDependency.getLong(1);   	        
          CimCreator.handleWarning(dbCallStmtMIBProviderSAPDependency.getWarnings(),MIB_PROVIDER_SAP_DEPENDENCY,mibProviderSAP);
          // Walks the whole box table, so one AgentFor call runs per matching port. Two matching
          // ports on one segment give two calls with the same segment id.
          Enumeration enumeration = globalContext.globalExportObjectStmtParser.globalBoxTranslator.exportObjectHashtable.elements();
          while(enumeration.hasMoreElements()){
              ExportObject exportObject = (ExportObject ) enumeration.nextElement();
              if (exportObject != null && (exportObject instanceof ExportLanPortObject )){
                  if (
                      ((ExportLanPortObject )exportObject).connectedSegmentDatalinkType == 3 ||
                      ((ExportLanPortObject )exportObject).connectedSegmentDatalinkType == 4 ||
                      ((ExportLanPortObject )exportObject).connectedSegmentDatalinkType == 5)
                  {
                      dbCallStmtAgentFor.setLong(2,NLAService);
                      dbCallStmtAgentFor.setLong(3,((ExportLanPortObject )exportObject).connectedSegmentId);
                      dbCallStmtAgentFor.executeUpdate();
                      long agentFor = dbCallStmtAgentFor.getLong(1);   	        
                      CimCreator.handleWarning(dbCallStmtAgentFor.getWarnings(),AGENT_FOR,agentFor);
                  }                    
              }
          }
          break;
      } 
      // Creates the IP router service, links it through RoutesAmong to each IP endpoint id
      // collected for the box, then hosts it on the system.
      case 14:{
        dbCallStmtIPRouterService.executeUpdate();
        long ipRouterService = dbCallStmtIPRouterService.getLong(1);
        CimCreator.handleWarning(dbCallStmtIPRouterService.getWarnings(),IP_ROUTER_SERVICE,ipRouterService);
        // Associate Routes Among with every IP protocol endpoint of the box
        long chosenRouteAmong = 0;
        Enumeration enumeration = globalContext.globalExportObjectStmtParser.globalBoxTranslator.cimIPProtocolEndpoints.elements();
        while (enumeration.hasMoreElements()){
            // Entries of 0 are skipped. For entries 0, 41 and 42, two calls run, with Antecedent
            // 41 and then 42, and the router service as Dependent each time.
            if ((chosenRouteAmong = ((Long ) enumeration.nextElement()).longValue()) != 0L){
                dbCallStmtRoutesAmong.setLong(3, chosenRouteAmong);
                dbCallStmtRoutesAmong.setLong(2,ipRouterService);
                dbCallStmtRoutesAmong.executeUpdate();
                long routesAmongId = dbCallStmtRoutesAmong.getLong(1);
                CimCreator.handleWarning(dbCallStmtRoutesAmong.getWarnings(),ROUTES_AMONG,routesAmongId);
            }
        }
        dbCallStmtHostedService.setLong(2,currentComputerSystemId);
        dbCallStmtHostedService.setLong(3,ipRouterService);
        dbCallStmtHostedService.executeUpdate();
        long hostedServiceId = dbCallStmtHostedService.getLong(1);
        CimCreator.handleWarning(dbCallStmtHostedService.getWarnings(),"HostedService" , hostedServiceId);
        break;
      }
      case 15:{
        // The IPX router is set up only for the first case-15 relation of a box; later ones with
        // the same instance id change nothing. The first call still works while the stored id is
        // null, because equals(null) is false.
        if (!instanceIdFromBox.equals(instanceIdOfLastIpxRouterBox)){
            instanceIdOfLastIpxRouterBox = instanceIdFromBox;
            setupIpxRouter(true,0);  
        }              
        break;
      }
      case 39:{
        dbCallStmtNetworkConnectService.executeUpdate();
        long networkConnectService = dbCallStmtNetworkConnectService.getLong(1);
        CimCreator.handleWarning(dbCallStmtNetworkConnectService.getWarnings(),NETWORK_CONNECT_SERVICE,networkConnectService);               
        dbCallStmtHostedService.setLong(2,currentComputerSystemId);
        dbCallStmtHostedService.setLong(3,networkConnectService);
        dbCallStmtHostedService.executeUpdate();
        long hostedServiceId = dbCallStmtHostedService.getLong(1);
        CimCreator.handleWarning(dbCallStmtHostedService.getWarnings(),"HostedService" , hostedServiceId);
        break;  
      }
     
      // Cases 34 and 35 are reported and skipped without any database work.
      case 34:{
        Context.errorMsg("AppleTalk Router seen : Ignoring.", 15);
        return null;
       }
      case 35: { 
        Context.errorMsg("Protocol Type for router unknown.", 15);   
        return null;
      }

      // Both tokens lead to one service per box. The stored instance id prevents a second one when
      // a box repeats a token or carries both.
      case 49:
      case 50:{
        if (instanceIdOfLastSFT3Box == null || !instanceIdFromBox.equals(instanceIdOfLastSFT3Box )){
          instanceIdOfLastSFT3Box = instanceIdFromBox;
          dbCallStmtNetwareSFTIIIService.executeUpdate();
          long SFTIIIId = dbCallStmtNetwareSFTIIIService.getLong(1);
          CimCreator.handleWarning(dbCallStmtNetwareSFTIIIService.getWarnings(),SFTIII,SFTIIIId);               
          dbCallStmtHostedService.setLong(2,currentComputerSystemId);
          dbCallStmtHostedService.setLong(3,SFTIIIId);
          dbCallStmtHostedService.executeUpdate();
          long hostedServiceId = dbCallStmtHostedService.getLong(1);
          CimCreator.handleWarning(dbCallStmtHostedService.getWarnings(),"HostedService" , hostedServiceId);
        }
        break;  
      }
      // Accepted with nothing to write.
      case 9:{
        break;  
      }
      // The file service is created and hosted for every case-12 relation. The internal segment
      // steps below run only when endInstanceId equals the instance held by the file service
      // translator and that translator has a non-null internal network address.
      case 12:{
          dbCallStmtNCPFileService.executeUpdate();
          long NCPFileService = dbCallStmtNCPFileService.getLong(1);
          CimCreator.handleWarning(dbCallStmtNCPFileService.getWarnings(),NCP_FILE_SERVICE,NCPFileService);               
          dbCallStmtHostedService.setLong(2,currentComputerSystemId);
          dbCallStmtHostedService.setLong(3,NCPFileService);
          dbCallStmtHostedService.executeUpdate();
          long hostedServiceId = dbCallStmtHostedService.getLong(1);
          CimCreator.handleWarning(dbCallStmtHostedService.getWarnings(),"HostedService" , hostedServiceId);
          /*
          * Create Internal Segment for each FileServer Instance covered under "contact"
          */
          if (!endInstanceId.equals(globalContext.globalExportObjectStmtParser.globalNetWareFileServiceTranslator.instanceId )) break;
          String internalNetAddr = globalContext.globalExportObjectStmtParser.globalNetWareFileServiceTranslator.internalNetAddr;
          if (internalNetAddr == null)  break;
          // Create the Internal Segment named after the internal network address, then the Internal L2ProtocolEndPoint
          dbCallStmtInternalSegment.setString(2, ("#" +internalNetAddr));
          dbCallStmtInternalSegment.executeUpdate();
          long internalSegment = dbCallStmtInternalSegment.getLong(1);
          CimCreator.handleWarning(dbCallStmtInternalSegment.getWarnings(),INTERNAL_SEGMENT, internalSegment);                                   
          // Every internal L2 endpoint gets the same fixed address, internalNodeAddr; only the
          // segment and network names differ between servers.
          dbCallStmtInternalL2ProtocolEndpoint.setString(2, internalNodeAddr);
          dbCallStmtInternalL2ProtocolEndpoint.executeUpdate();
          long internalL2ProtocolEndpoint = dbCallStmtInternalL2ProtocolEndpoint.getLong(1);
          CimCreator.handleWarning(dbCallStmtInternalL2ProtocolEndpoint.getWarnings(),INTERNAL_L2_PE, internalL2ProtocolEndpoint);   
          
          // Index 2 is the group, the segment, and index 3 the part, the internal L2 endpoint, so
          // these calls need the ids made just above.
          dbCallStmtInInternalSegment.setLong(2, internalSegment);            
          dbCallStmtInInternalSegment.setLong(3, internalL2ProtocolEndpoint);                        
          dbCallStmtInInternalSegment.executeUpdate();
          long inInternalSegmentId = dbCallStmtInInternalSegment.getLong(1);   	        
          CimCreator.handleWarning(dbCallStmtInInternalSegment.getWarnings(),IN_INTERNAL_SEGMENT,inInternalSegmentId);
           
          dbCallStmtHostedAccessPoint.setLong(2,currentComputerSystemId);
          dbCallStmtHostedAccessPoint.setLong(3,internalL2ProtocolEndpoint);
          dbCallStmtHostedAccessPoint.executeUpdate();
          long hostedAccessPointId = dbCallStmtHostedAccessPoint.getLong(1);
          CimCreator.handleWarning(dbCallStmtHostedAccessPoint.getWarnings(),"HostedAccessPoint",hostedAccessPointId);
          // Now create the Internal IPX endpoint and bind it to the Internal L2 endpoint
          String internalNetNodeAddr = internalNetAddr + internalNodeAddr;
          dbCallStmtIPXPE.setString(2, internalNetNodeAddr);
          dbCallStmtIPXPE.setString(3, internalNetNodeAddr);
          dbCallStmtIPXPE.executeUpdate();
          long IPXPe = dbCallStmtIPXPE.getLong(1);
          CimCreator.handleWarning(dbCallStmtIPXPE.getWarnings(),"IPXProtocolEndpoint",IPXPe);
          // The L2 endpoint is the Antecedent and the IPX endpoint the Dependent, following the
          // argument order prepared in the constructor.
          dbCallStmtBindsToInternalL2.setLong(2,internalL2ProtocolEndpoint);            
          dbCallStmtBindsToInternalL2.setLong(3,IPXPe);                        
          dbCallStmtBindsToInternalL2.executeUpdate();
          long bindsToInternalL2 = dbCallStmtBindsToInternalL2.getLong(1);   	        
          CimCreator.handleWarning(dbCallStmtBindsToInternalL2.getWarnings(),BINDS_TO_INTERNAL_L2,bindsToInternalL2);
          dbCallStmtHostedAccessPoint.setLong(2,currentComputerSystemId);
          dbCallStmtHostedAccessPoint.setLong(3,IPXPe);
          dbCallStmtHostedAccessPoint.executeUpdate();
          long hostedAccessPointId2 = dbCallStmtHostedAccessPoint.getLong(1);
          CimCreator.handleWarning(dbCallStmtHostedAccessPoint.getWarnings(),"HostedAccessPoint",hostedAccessPointId2);
          // Type 2 takes the IPX branch of setupL3ProtocolService. The internal endpoint joins
          // this box's IPX protocol service, which is created first if the box has none yet.
          setupL3ProtocolService(instanceIdFromBox,IPXPe, 2);
          // Now create the Internal IPX Network and put the Internal IPX endpoint in it
          dbCallStmtIPXNetwork.setString(2, internalNetAddr);
          dbCallStmtIPXNetwork.setString(3, internalNetAddr);
          dbCallStmtIPXNetwork.executeUpdate();
          long IPXNetwork = dbCallStmtIPXNetwork.getLong(1);
          CimCreator.handleWarning(dbCallStmtIPXNetwork.getWarnings(),"IPXNetwork",IPXNetwork);	
          dbCallStmtInIPXNetwork.setLong(2, IPXNetwork);            
          dbCallStmtInIPXNetwork.setLong(3, IPXPe);                        
          dbCallStmtInIPXNetwork.executeUpdate();
          long inIPXNetworkId = dbCallStmtInIPXNetwork.getLong(1);   	        
          CimCreator.handleWarning(dbCallStmtInIPXNetwork.getWarnings(),"InIPXNetwork",inIPXNetworkId);            
          //Now Join InternalSegment(which carries the Internal L2 PE) with Internal IPX Network
          dbCallStmtRunsOver.setLong(3, internalSegment);            
          dbCallStmtRunsOver.setLong(2,IPXNetwork);                         
          dbCallStmtRunsOver.executeUpdate();
          long runsOverId= dbCallStmtRunsOver.getLong(1);                
          CimCreator.handleWarning(dbCallStmtRunsOver.getWarnings(),"RunsOver",runsOverId);
          break;
     }  
        
      // Unknown tokens are reported at level 10, unlike the level 15 used by the other messages
      // here.
      default:{
          Context.errorMsg("Unknown relation starts with Box.: " + parsedTokenValue,10);
          return null;
      }
    }
    return null;
  }
  
  /**
   * Creates the IPX router service and keeps its id in currentIpxL3RelayServiceId. It then hosts
   * the service on the current system and adds RoutesAmong from it to each non-zero IPX endpoint
   * id collected for the box. parse always passes true; with false, nothing happens.
   */
  private void setupIpxRouter(boolean setupIpxRouter /*!<Set to true if called in Ipx context */, long charData) throws SQLException{
    
      if (setupIpxRouter){
          dbCallStmtIPXRouterService.executeUpdate();
          currentIpxL3RelayServiceId = dbCallStmtIPXRouterService.getLong(1);
          CimCreator.handleWarning(dbCallStmtIPXRouterService.getWarnings(), IPX_ROUTER_SERVICE ,currentIpxL3RelayServiceId);
          dbCallStmtHostedService.setLong(2,currentComputerSystemId);
          dbCallStmtHostedService.setLong(3,currentIpxL3RelayServiceId);
          dbCallStmtHostedService.executeUpdate();
          long hostedServiceId = dbCallStmtHostedService.getLong(1);
          CimCreator.handleWarning(dbCallStmtHostedService.getWarnings(),"HostedService" , hostedServiceId);
          // Now Associate Routes Among with every L3 protocol endpoint on the corresponding Lan ports
	  long chosenRouteAmong = 0;                
          // The IPX endpoint table is read at call time. Since this runs once per box, endpoints
          // added after the box's first case-15 relation get no RoutesAmong row.
          Enumeration enumeration = globalContext.globalExportObjectStmtParser.globalBoxTranslator.cimIPXProtocolEndpoints.elements();
          while (enumeration.hasMoreElements()){
              if ((chosenRouteAmong = ((Long ) enumeration.nextElement()).longValue()) != 0L){
                  dbCallStmtRoutesAmong.setLong(3, chosenRouteAmong);            
                  dbCallStmtRoutesAmong.setLong(2,currentIpxL3RelayServiceId);                         
                  dbCallStmtRoutesAmong.executeUpdate();
                  long routesAmongId = dbCallStmtRoutesAmong.getLong(1);                
                  CimCreator.handleWarning(dbCallStmtRoutesAmong.getWarnings(),ROUTES_AMONG,routesAmongId);

              }
          }
      }
  }


  /**
   * Attaches L3 endpoint l3ProtEndnodeId to a protocol service of the current box: addressType 2
   * uses the IPX service, 1 the IP service. Each service is created and hosted only for the first
   * endpoint of a given box instance id. Every endpoint then gets a ProvidesEndpoint row pointing
   * at the current service id.
   */
  private void setupL3ProtocolService(String instanceId, long l3ProtEndnodeId, int addressType) throws SQLException{
      
      switch(addressType){
      
          case 2:{
              // Example: endpoints 41 and 42 on box A give one IPX service and two
              // ProvidesEndpoint rows. A later endpoint on box B creates and hosts a new service,
              // and the new id replaces the stored one.
              if (instanceIdOfLastIpxServiceBox == null || !instanceIdOfLastIpxServiceBox.equals(instanceId)){
                  instanceIdOfLastIpxServiceBox = instanceId;                  
                  dbCallStmtIPXProtocolService.executeUpdate();
                  currentIpxProtocolServiceId = dbCallStmtIPXProtocolService.getLong(1);
                  CimCreator.handleWarning(dbCallStmtIPXProtocolService.getWarnings(), IPX_PROTOCOL_SERVICE ,currentIpxProtocolServiceId);
                  dbCallStmtHostedService.setLong(2,currentComputerSystemId);
                  dbCallStmtHostedService.setLong(3,currentIpxProtocolServiceId);
                  dbCallStmtHostedService.executeUpdate();
                  long hostedServiceId = dbCallStmtHostedService.getLong(1);
                  CimCreator.handleWarning(dbCallStmtHostedService.getWarnings(),"HostedService" , hostedServiceId);
              } 
              // Runs on every call, whether or not a service was just created, so it relies on
              // currentIpxProtocolServiceId still holding the service of this box.
              dbCallStmtProvidesEndpoint.setLong(2,currentIpxProtocolServiceId);
              dbCallStmtProvidesEndpoint.setLong(3,l3ProtEndnodeId);
              dbCallStmtProvidesEndpoint.executeUpdate();
              long providesEndpointId = dbCallStmtProvidesEndpoint.getLong(1);
              CimCreator.handleWarning(dbCallStmtProvidesEndpoint.getWarnings(),"ProvidesEndpoint",providesEndpointId);
              break;
          }
          case 1:{
              if (instanceIdOfLastIpServiceBox == null || !instanceIdOfLastIpServiceBox.equals(instanceId)){
                  instanceIdOfLastIpServiceBox = instanceId;                  
                  dbCallStmtIPProtocolService.executeUpdate();
                  currentIpProtocolServiceId = dbCallStmtIPProtocolService.getLong(1);
                  CimCreator.handleWarning(dbCallStmtIPProtocolService.getWarnings(), IP_PROTOCOL_SERVICE ,currentIpProtocolServiceId);
                  dbCallStmtHostedService.setLong(2,currentComputerSystemId);
                  dbCallStmtHostedService.setLong(3,currentIpProtocolServiceId);
                  dbCallStmtHostedService.executeUpdate();
                  long hostedServiceId = dbCallStmtHostedService.getLong(1);
                  CimCreator.handleWarning(dbCallStmtHostedService.getWarnings(),"HostedService" , hostedServiceId);
              } 
              dbCallStmtProvidesEndpoint.setLong(2,currentIpProtocolServiceId);
              dbCallStmtProvidesEndpoint.setLong(3,l3ProtEndnodeId);
              dbCallStmtProvidesEndpoint.executeUpdate();
              long providesEndpointId = dbCallStmtProvidesEndpoint.getLong(1);
              CimCreator.handleWarning(dbCallStmtProvidesEndpoint.getWarnings(),"ProvidesEndpoint",providesEndpointId);
              break;
             }
          // Any other type gets only a message: no service and no ProvidesEndpoint row.
          default:{
              Context.errorMsg("Found L3 P.E of Unknown Type during Protocol Service Creation: ",15);
              break;
          }
     } 
   

  }
  
  /**
   * Resets all per-box memory, so the next pass creates routers, protocol services and the SFTIII
   * service again, even for box ids seen before. internalNodeAddr is left alone since nothing
   * changes it.
   */
  public void clearAttributes(){
      
    currentComputerSystemId = 0L;
    instanceIdOfLastIpxRouterBox = null;
    currentIpxL3RelayServiceId = 0L;
    instanceIdOfLastIpxServiceBox = null;                
    currentIpxProtocolServiceId = 0L;
    instanceIdOfLastIpServiceBox = null;                
    currentIpProtocolServiceId = 0L;
    instanceIdOfLastSFT3Box= null;            
      
  }
  /**
   * Fixed node part, used as the internal L2 endpoint's address and appended to the internal
   * network address.
   */
  private String internalNodeAddr = ":000000000001";
  /**
   * Set at the start of each parse from the box instance id; 0 after clearAttributes.
   */
  private long currentComputerSystemId ;
  /**
   * Last box for which the IPX router was set up; null until the first case-15 relation.
   */
  private String instanceIdOfLastIpxRouterBox ;
  /**
   * Package-visible id of the latest IPX router service; 0 until one is created.
   */
  long currentIpxL3RelayServiceId;
  /**
   * Last box that was given an IPX protocol service, compared with the instance id in
   * setupL3ProtocolService.
   */
  private String instanceIdOfLastIpxServiceBox ;                
  long currentIpxProtocolServiceId;
  /**
   * Same as the IPX pair above, but for the IP protocol service chosen by address type 1.
   */
  private String instanceIdOfLastIpServiceBox ;                
  long currentIpProtocolServiceId;
  /**
   * Last box that was given the SFTIII service; null until a case-49 or case-50 relation.
   */
  private String instanceIdOfLastSFT3Box;

}
