/*
 * Runs as a thread that reads the discovery dat file from TopologyManager record by record and
 * passes qualifying addresses to one of two consumers, chosen by the agent type given at
 * construction. For bridge agents, handleBridgeRecord queues BridgeInfoObject entries in the
 * shared BridgeObjectQ and wakes the QueryBridgeMib thread. For SN3 agents, handleSN3ARecord
 * queues NodeDiscoveryRec entries on the AgentManager's object queue and wakes the manager. IP
 * candidates are filtered by a scope list that isInScope loads once from the "[IPScopingNets]"
 * section of an ini file. When a pass reaches end of file, the file is closed and reopened until
 * shutdown sets stopFlag.
 */
package com.novell.managewise.discovery.bridge;

import com.novell.managewise.discovery.agentManager.AgentManager;
import com.novell.managewise.discovery.agentManager.NodeDiscoveryRec;
import com.novell.managewise.discovery.agentManager.ObjectQ;
import com.novell.managewise.discovery.consolidator.DiscoveryDatFile;
import com.novell.managewise.discovery.consolidator.DiscoveryRecord;
import com.novell.managewise.discovery.consolidator.GenericRecord;
import com.novell.managewise.discovery.consolidator.IPRouter;
import com.novell.managewise.discovery.consolidator.IPXRouterRecord;
import com.novell.managewise.discovery.consolidator.IPXServerRecord;
import com.novell.managewise.discovery.consolidator.Node;
import com.novell.managewise.discovery.consolidator.RmonServerPacket;
import com.novell.managewise.discovery.consolidator.RmonStationPacket;
import com.novell.utility.trace.Tracer;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * *
 * Class DatFileReader
 *	This code is responsible for reading the dat file generated
 * by the prescan part of the discovery engine.
 * It works in conjunction with AgentManager and
 * QueryBridgeMib (in case of bridge agents) and discovers all
 * the nodes whose devices can respond to SNMP queries(n in
 * synch with existing code for Querying the MIB)
 *
 * ************************************************
 */
public class DatFileReader extends Thread 
{
	
	/**
	 * Agent type codes compared against m_agentType to pick the bridge path or the SN3 path for
	 * each record.
	 */
	public final static int BRIDGEAGENT=1;
	public final static int SN3AGENT=2;
	
	/**
	 * Gates most DEBUG4 and DEBUG10 trace calls; some traces in run are written without this
	 * check.
	 */
	private static boolean DEBUG=true;
	
	//Data members to store the agent threads themselves, so that the
	//thread can be notified (for the Bridge agent) or
	// the Agent manager can be notified(for the SN3 agent)
	private String m_datFileName;
	/**
	 * Holds BRIDGEAGENT or SN3AGENT; any other value makes getScopeFromNxpIni return null, and run
	 * then hands records to neither consumer.
	 */
	private int m_agentType;
	/**
	 * Static and shared by every instance; each constructor replaces it, so the most recently
	 * built reader decides the trace category for all of them.
	 */
	private static Tracer tracer;
	
   /**
    * Milliseconds run sleeps after each record it processes.
    */
   public static final int sleepInterval = 500;
    /**
     * Set only by the bridge constructor; it stays null for SN3 readers.
     */
    private BridgeObjectQ m_boq;
	private QueryBridgeMib m_qbm;
	private ObjectQ  m_oq;
	/**
	 * Set only by the SN3 constructor; it stays null for bridge readers.
	 */
	private AgentManager m_am;
	/**
	 * Holds masked network numbers as Long values; it stays null until isInScope first loads it,
	 * and it is loaded again on the next call whenever loading fails.
	 */
	private Vector ipScopeList;
	/**
	 * Becomes true once a nonzero scope entry is read; while it is false, isInScope accepts every
	 * valid network number.
	 */
	private boolean foundScope = false;
	/**
	 * Property key used to look up the ini file path, not the path itself.
	 */
	private String NXPINI_FILE_PATH = "NXPINI_FILE_PATH" ;

	private static BridgeInter Inter = new BridgeInter("com.novell.managewise.discovery.bridge.resource.BridgeFile");

	/**
	 * Counts handleSN3ARecord calls that pass address validation; it is static, so all readers
	 * share the count.
	 */
	static int m_sn3Recs;

	/**
	 * Assigned at the start of run and read by shutdown, so shutdown can stop it from another
	 * thread.
	 */
	DiscoveryDatFile datFile;
    /**
     * Volatile so a value set by shutdown on another thread is seen by both read loops in run.
     */
    volatile boolean stopFlag;

	public void run() 
	{
		
		// Kept outside the loops because one router can span several records; interface data
		// builds up here until the router is complete.
		IPRouter ipRouter = null;
		try
		{
			// The file comes from TopologyManager, not from the name given to the constructor.
			datFile = com.novell.managewise.discovery.consolidator.TopologyManager.getDatFile();
			// Counts processed records across all passes, so the total traced after each pass
			// grows pass by pass.
			long recordCount = 0;
			while (!stopFlag)
			{
				// If the file cannot be opened, run returns at once without the end-of-pass trace.
				if(!datFile.open()) return;
				
				while (!stopFlag)
				{
					// Yields before each read so that other threads get a chance to run between
					// records.
					yield();
					DiscoveryRecord dr;
					//Read in next discovery file too
					try
					{
						// Each construction reads the next record from datFile; end of file, any
						// I/O error or any other throwable ends this pass.
						dr = new DiscoveryRecord(datFile);
					} 
					catch (EOFException e) 
					{
						// we have read the full file, so get out of the readloop & start again
						break;
					} 
					catch (IOException e)
					{
						break;
					}
					catch (Throwable e) 
					{
						e.printStackTrace();
						break;
					}
					
					// Records not flagged for processing are skipped without being counted and
					// without the sleep below.
					if(!dr.process)
						continue;
						
				try
				{
					recordCount++;
		
					// Event codes choose the record type: 10001 and 10002 are IPX server and
					// router records, 15001 and 15002 IP router records, 20000 and 20001 RMON
					// station records, 20002 RMON server records, and 30000 generic records.
					switch(dr.event.eventType)
					{
						// IPX server record
						case 10001:
							IPXServerRecord isrec = new IPXServerRecord(dr);
							// Only SN3 readers act on IPX records, and only when Misc reports the
							// address as internal; bridge readers ignore IPX completely.
							if ((com.novell.managewise.discovery.consolidator.Misc.isInternalNetworkAddress("IPX", isrec.networkAddress)) 
								&& (m_agentType==this.SN3AGENT))
							  {
							    if (DEBUG) {
									tracer.out(Tracer.DEBUG4,Inter.InterString("DFR0"));
									tracer.out(Tracer.DEBUG4,Inter.InterString("DFR1"));
			
			                    }
								handleSN3ARecord("IPX", isrec.networkAddress, isrec.macAddress, null, m_am,isrec);
                            }
                            
              
                            isrec = null;
                            break;
                            
                  		// IPX router record
                  		case 10002:
                        	IPXRouterRecord irrec = new IPXRouterRecord(dr);
                        	if ((com.novell.managewise.discovery.consolidator.Misc.isInternalNetworkAddress("IPX", irrec.networkAddress)) 
                        						&& (m_agentType==this.SN3AGENT))
                          	{
           	           	        if (DEBUG) {
				        			tracer.out(Tracer.DEBUG4,Inter.InterString("DFR0"));
				        			tracer.out(Tracer.DEBUG4,Inter.InterString("DFR2"));
 		                        }
                                handleSN3ARecord("IPX", irrec.networkAddress, irrec.macAddress, null,m_am,irrec);
                            }
                            irrec = null;
                            break;
        
            	      // IP router records
            	      case 15001:
            	      case 15002:
                	    {

							boolean isFirstSN3=true;
							boolean isFirstBridge=true;						
                        	  // The first record of a router creates the IPRouter, and
                        	  // processRecord is then applied to that same record, so every
                        	  // record, the first included, adds its interface data.
                        	  if(ipRouter==null)
                          	  {
                            	ipRouter = new IPRouter(dr);
	                          }
    	                      ipRouter.processRecord(dr);
        	        	      // The router is handled only after the number of interfaces gathered
        	        	      // equals the count the router info declares; until then the loop
        	        	      // just reads the next record.
        	        	      if (ipRouter.myinterfaceCount == ipRouter.myrouterinfo.interfaceCount) 
            	    		  {
                          		// The interface loop works on a clone, and ipRouter is then reset
                          		// so the next router record starts a new object.
                          		IPRouter ipRouterClone 	= (IPRouter)(ipRouter.clone()); 
                          		
                          		int count;
                          		
                          		//Add all the interface address to the set of objects
                          		if(ipRouterClone.myinterfacelist!=null)
                            		for ( count=0;count<ipRouterClone.myinterfacelist.length;count++)
                        	    	{
										// Skip interfaces that have no interface type
										if (ipRouterClone.myinterfacelist[count].interfaceType == null)
										{
											// An interface with no type is skipped before the MAC
											// check, which needs the type.
											if ( DEBUG ) tracer.out(Tracer.DEBUG4,Inter.InterString("DFR3",new Object[]{new Integer(count),ipRouterClone.myinterfacelist[count].interfaceType}));
										}
									
										else if (!com.novell.managewise.discovery.consolidator.Misc.isValidMacAddress(ipRouterClone.myinterfacelist[count].interfaceType,
										ipRouterClone.myinterfacelist[count].macAddress))
                        	        	{
            		                		if ( DEBUG ) tracer.out(Tracer.DEBUG4,"ignored interface "+count+"[mac="+ipRouterClone.myinterfacelist[count].macAddress+"]");
						            	}
            		                	else if ( !com.novell.managewise.discovery.consolidator.Misc.isValidNetworkAddress("IP", ipRouterClone.myinterfacelist[count].networkAddress))
                        	        	{
                            				if ( DEBUG ) tracer.out(Tracer.DEBUG4,"ignored interface "+count+"[ip="+ipRouterClone.myinterfacelist[count].networkAddress+"]");
            	            	       }
            	            	       else if (!this.isInScope(ipRouterClone.myinterfacelist[count].networkNumber))
            	            	      	{
            	            			      if ( DEBUG ) tracer.out(Tracer.DEBUG4," Scope Fix : Agent Type : "+m_agentType + " :ignored Out-of-Scope interface "+count+"[ip="+ipRouterClone.myinterfacelist[count].networkAddress+"]");
            	            	      	}
                                		else
                                	    {
                                	        // isFirstSN3 and isFirstBridge limit each router to
                                	        // one handoff, made with the first interface that
                                	        // passes every filter; later valid interfaces are only
                                	        // skipped.
                                	        if (m_agentType==this.SN3AGENT && isFirstSN3)
                                    	    {
                                          		if (DEBUG)
                                          		{
				        	 						tracer.out(Tracer.DEBUG4,Inter.InterString("DFR0"));	
 		                                    		tracer.out(Tracer.DEBUG4,Inter.InterString("DFR4"));
                                            	}
                                          		handleSN3ARecord("IP", ipRouterClone.myinterfacelist[count].networkAddress, ipRouterClone.myinterfacelist[count].macAddress, null, m_am,ipRouterClone);
                                          		tracer.out(Tracer.DEBUG10," Scope Fix : Agent Type : "+m_agentType + " :Added Router IP Address to SN3: "+ipRouterClone.myinterfacelist[count].networkAddress);
                                          		isFirstSN3 = false;
                                        	}
                                        	if (m_agentType==this.BRIDGEAGENT && isFirstBridge)
                                      	  	{
                                      	       if (DEBUG) 
                                               {
				        	 					tracer.out(Tracer.DEBUG4,Inter.InterString("DFR5"));
                                    	       	tracer.out(Tracer.DEBUG4,Inter.InterString("DFR4"));
                                           	   }
                                           	   handleBridgeRecord(ipRouterClone.myinterfacelist[count].networkAddress, ipRouterClone.myinterfacelist[count].macAddress,  null, m_boq, m_qbm ,ipRouterClone);
                                           	   tracer.out(Tracer.DEBUG10," Scope Fix : Agent Type : "+m_agentType + " :Added Router IP Address to Bridge: "+ipRouterClone.myinterfacelist[count].networkAddress);
                                         	   isFirstBridge = false;
                                      	  	}
                                	    }
                            	    } // End of Interface list For loop
                                ipRouterClone = null;
                                ipRouter=null;
                                
                        	} // End of check for interface count	                	      
                        	break;
	            	}
                  	
                  	// RMON station records
                  	case 20000:
                  	case 20001:
                    	RmonStationPacket rspkt = new RmonStationPacket(dr);
						// For each MAC address the scope is checked on the agent's network number,
						// not on the station address; if it fails, the whole packet is dropped.
						if (com.novell.managewise.discovery.consolidator.Misc.isValidNetworkAddress("IP", rspkt.networkAddress))
						{
							for (int i = 0; i < rspkt.macAddress.length; i++)
							{
								if(!this.isInScope(rspkt.agentNetworkNumber))
								{
									if (DEBUG) tracer.out(Tracer.DEBUG4," Scope Fix : Agent Type : "+m_agentType + " :ignored Out-of-Scope IP Address [ip="+rspkt.networkAddress+"]");
									break;
								}
								if (m_agentType==this.SN3AGENT)
								{
						        	 if (DEBUG) 
                                     {
				        				tracer.out(Tracer.DEBUG4,Inter.InterString("DFR0"));	
				        				tracer.out(Tracer.DEBUG4,Inter.InterString("DFR6"));
                                     }
				               		// An SN3 reader hands over every MAC address with the same IP
				               		// address, while a bridge reader stops after the first MAC.
				               		handleSN3ARecord("IP", rspkt.networkAddress, rspkt.macAddress[i], null, m_am, rspkt);
				               		tracer.out(Tracer.DEBUG10," Scope Fix : Agent Type : "+m_agentType + " :Added RMON IP Address to SN3: "+ rspkt.networkAddress);
				           		}
				           		if (m_agentType==this.BRIDGEAGENT)
				           	    {
				               		if (DEBUG) 
                                    {
				        	 			tracer.out(Tracer.DEBUG4,Inter.InterString("DFR5"));
				        	 			tracer.out(Tracer.DEBUG4,Inter.InterString("DFR6"));
                                    }
				               		handleBridgeRecord(rspkt.networkAddress, rspkt.macAddress[i], null, m_boq, m_qbm,rspkt);
				             		tracer.out(Tracer.DEBUG10," Scope Fix : Agent Type : "+m_agentType + " :Added RMON IP Address to Bridge: "+ rspkt.networkAddress);
				             		break;
				           		}
				       		}
						}
                    	rspkt = null;
                    	break;
                  
                  	// RMON server record
                  	case 20002:
                    	// Server packets are built from the record and then dropped, so no agent
                    	// receives RMON server records.
                    	new RmonServerPacket(dr);
                    	//Discard
                    	break;
                  	
                  	// Generic record
                  	case 30000:
                    	GenericRecord grec = new GenericRecord(dr);
						// Generic records are used only when they carry host info with a valid IP
						// address that is in scope.
						if(grec.hostinfo !=null && com.novell.managewise.discovery.consolidator.Misc.isValidNetworkAddress("IP", grec.hostinfo.networkAddress))
						{
							if(!this.isInScope(grec.hostinfo.networkNumber))
		            	   	{
		            			if (DEBUG) tracer.out(Tracer.DEBUG4," Scope Fix : Agent Type : "+m_agentType + " :ignored Out-of-Scope IP Address [ip="+grec.hostinfo.networkAddress+"]");
								grec=null;
		            			break;       	      	   
		            	    }
				    		//Prepare the community string array
				    		String communityString[] = null;
				    		// The agent receives the record's community string as a one-element
				    		// array, or an empty array when there is none; it never receives null
				    		// from this path.
				    		if(grec.sysGroup!=null && grec.sysGroup.communityString !=null)
				    		{
				    	 		communityString = new String[1];
				       	 		communityString[0] = new String(grec.sysGroup.communityString);
				    		} 
				    		else
				    		{
				       			communityString = new String[0];
				    		}
				    
                    		if (m_agentType==this.SN3AGENT)
				        	{
				        		if (DEBUG)
                                {
				           			tracer.out(Tracer.DEBUG4,Inter.InterString("DFR0"));
				           			tracer.out(Tracer.DEBUG4,Inter.InterString("DFR7"));
                                }
                        		handleSN3ARecord("IP",grec.hostinfo.networkAddress,grec.hostinfo.macAddress,communityString,m_am,grec);
                        		tracer.out(Tracer.DEBUG10," Scope Fix : Agent Type : "+m_agentType + " :Added Generic IP Address to SN3: "+ grec.hostinfo.networkAddress);
                    		}
				    		// Bridge readers take generic hosts only when the host is marked
				    		// instrumented; SN3 readers take them whatever that flag says.
				    		if (m_agentType==this.BRIDGEAGENT && grec.hostinfo.isInstrumented)
                  	    	{
				        		if (DEBUG) 
                                {
				           			tracer.out(Tracer.DEBUG4,Inter.InterString("DFR5"));
				           			tracer.out(Tracer.DEBUG4,Inter.InterString("DFR7"));
                                 }
                        		handleBridgeRecord(grec.hostinfo.networkAddress,grec.hostinfo.macAddress,communityString,m_boq,m_qbm,grec);
				           		tracer.out(Tracer.DEBUG10," Scope Fix : Agent Type : "+m_agentType + " :Added Generic IP Address to Bridge: "+ grec.hostinfo.networkAddress);
				    		}
						}
				    		grec=null;
                			break;

                	default:
                    	// Unknown event codes are traced and otherwise ignored.
                    	if (DEBUG) tracer.out(Tracer.DEBUG10, Inter.InterString("DFR8"));
                    	break;
            	}
			} catch (Throwable t) {
				// A failure while handling one record is printed, and reading goes on with the
				// next record.
				t.printStackTrace();
			}
			try {
				// The 500 ms pause follows every processed record, so a long file takes at least
				// half a second per processed record to get through.
				Thread.sleep((long)sleepInterval);
			} catch (InterruptedException intExc)
			{
				// An interrupt only cuts the sleep short; the loops end solely through stopFlag or
				// a read error.
				tracer.out(Tracer.DEBUG4, "Interrupted from sleep in DatFileReader....");
				intExc.printStackTrace();
			}
		}
		// Reached after each end-of-file or read error; unless stopFlag is set, the outer loop
		// then reopens the file and reads it again from the start.
		datFile.close();
        tracer.out(Tracer.DEBUG10,Inter.InterString("DFR9",new Object[]{new Long(recordCount)}));
   		// The queue size is traced only for bridge readers, because m_boq is null for SN3 readers.
   		if (m_agentType==BRIDGEAGENT)
 		 	tracer.out(Tracer.DEBUG10,Inter.InterString("DFR10")+m_boq.size());
	}
	}	catch (Throwable e) {
		// A throwable that escapes the per-record handling, such as one from open or close, ends
		// the thread.
		tracer.out(Tracer.BRIEF, "DatFileReader throws unexpected exception", e);
		e.printStackTrace();
	}
} // run()



	/**
	 * *
	 * DatFileReader
	 *
	 * @param tg
	 * @param datFileName
	 * @param agentType
	 * @param boq
	 * @param qbm
	 */
	public DatFileReader ( String tg, String datFileName, int agentType, BridgeObjectQ boq, QueryBridgeMib qbm)
	{

		// tg becomes the thread name; run does not read datFileName.
		super(tg);		
		m_datFileName=datFileName;
		m_agentType = agentType;
		m_boq = boq;
		m_qbm = qbm;
		// Replaces the shared static tracer, so any existing reader traces under this category
		// from now on.
		tracer = Tracer.getTracer("Discovery","Bridge Agent", Tracer.BACKGROUND);
	}
	
	   /**
    * *
    * For Create the DatfileRead for SN3 Agent
    *
    * @param tg
    * @param datFileName
    * @param agentType
    * @param am
    */
    public DatFileReader(String tg, String datFileName, int agentType, AgentManager am)
    {
        super(tg);
        m_datFileName = datFileName;
        m_agentType = agentType;
        m_am = am;
        // Replaces the shared static tracer with an SN3 category, which affects every existing
        // reader as well.
        tracer = Tracer.getTracer("Discovery", "SN3Agent", Tracer.BACKGROUND);
    } // DatFileReader(...)
    
    
	/**
	 * Queues one candidate for the bridge query thread: it drops invalid IP addresses and
	 * addresses already queued, builds a BridgeObject from the node, and queues it only when
	 * isABridge accepts it.
	 */
	static void handleBridgeRecord(String networkAddress, String macAddress,String communityString[], BridgeObjectQ boq, QueryBridgeMib qbm, DiscoveryRecord m_discoveryRecord) {
		int count=0;
		BridgeInfoObject boi;

		if (!com.novell.managewise.discovery.consolidator.Misc.isValidNetworkAddress("IP", networkAddress))
			return;

		// Check for duplicates in the boq
		synchronized(boq) {
			// The duplicate scan compares the string form of each queued IP address, ignoring
			// case; the scan and the later add take the boq lock separately.
			while( count < boq.size()) {
            BridgeInfoObject existing_boi = (BridgeInfoObject) boq.elementAt(count);

       			if (Misc.ipAddressToString(existing_boi.m_bridgeObject.getIpAddr()).equalsIgnoreCase(networkAddress)) {
       				return;
   		    	}
    	  		count++;
    		}
		}

		// The new entry gets the query thread's properties, so it shares the configuration of
		// m_qbm.
		boi = new BridgeInfoObject(null, qbm.m_properties);

		// Create an internal representation of the discovered node
		try {
			Node nodeObject = new Node ("IP", networkAddress, macAddress);
			if ( DEBUG ) tracer.out(Tracer.DEBUG3, Inter.InterString("DFR11")+networkAddress);

			// The BridgeObject is keyed by the numeric form of the node's layer-3 address; the MAC
			// address, record and any community strings are attached to it afterwards.
			long ipAddr = BridgeInfoObject.toLong(nodeObject.l3address);
			BridgeObject sNode = new BridgeObject(ipAddr);
			sNode.setMacAddr(nodeObject.l2address);
			sNode.setDiscoveryRecord(m_discoveryRecord);
            
            if (communityString !=null)
            	sNode.setCommunityStrings(communityString);

			boi.setBridgeObject(sNode);
   			// Nodes that isABridge rejects are discarded and the query thread is not woken.
   			if (boi.isABridge(networkAddress)){

       			synchronized (boq) {
       				//place connected sNode in the object queue
       				boq.addElement(boi);
       			}

				// If the query thread has been told to stop, the entry stays queued but no notify
				// is sent.
				if(!qbm.stopFlag) {
       		        // notify must be called while holding qbm's monitor; the loop below spins,
       		        // tracing each turn, until the query thread has started, so that a waiting
       		        // thread is there to wake.
       		        synchronized (qbm)
    		      	{
						// Wait until the query thread is running before notifying it
    	        		while (!qbm.isAlive())
    	        		{
    	          			if (DEBUG) tracer.out(Tracer.DEBUG5, Inter.InterString("DFR12"));
    			        }
						qbm.notify();
						}
				}
			} // end if aBridge
		}	catch (Exception e) {
			e.printStackTrace();
			// Any exception while building or checking the node is printed and traced; nothing is
			// queued for it.
			tracer.out(Tracer.DEBUG5, Inter.InterString("DFR_ERR0")); //$NON-NLS-1$
			tracer.out(Tracer.DEBUG5, Inter.InterString("DFR_ERR1")); //$NON-NLS-1$
		}
	}
	
	   /**
    * *
    * Builds the node object(using the parameter sent) and
    * sends that information to the AgentManager Thread
    * for further processing and discovery of the attributes
    * @param networkAddressType
    * @param networkAddress
    * @param macAddress
    * @param communityString
    * @param am
    */
    static void handleSN3ARecord(String networkAddressType, String networkAddress, String macAddress, String communityString[], AgentManager am, DiscoveryRecord m_discoveryRecord)
    {
        // Addresses are checked by type, so IPX and IP addresses each go through Misc's own rules;
        // invalid ones return before the counter changes.
        if (!com.novell.managewise.discovery.consolidator.Misc.isValidNetworkAddress(networkAddressType, networkAddress))
        {
            return;
        }
        tracer.out(Tracer.DEBUG10,"In DatFileReader.handleSN3ARecord");
        // The count is traced before the increment, so the first record is traced as record 0.
        tracer.out(Tracer.DEBUG10,m_sn3Recs+"th record of the dat file");
        m_sn3Recs++;
        NodeDiscoveryRec ndr = null;
    // Create an internal representation of the discovered node
        try
        {
        
           if (communityString == null)
           {
                // A null community list becomes an empty array before the Node is built.
                communityString = new String[0];
           }
            // If building the Node fails, ndr stays null and nothing is queued; the exception is
            // only traced and printed.
            Node nodeObject = new Node(networkAddressType, networkAddress, macAddress, communityString);
            ndr = new NodeDiscoveryRec();
            ndr.m_node = nodeObject;
            ndr.m_discoveryRec = m_discoveryRecord;
        }
        catch (Exception e)
        {
            tracer.out(Tracer.DEBUG1,"Could not construct Node object" + e.getMessage());
            e.printStackTrace();
        }
        if(ndr !=null)
        {
            tracer.out(Tracer.DEBUG10, "About to notify Agentmnager thread");
            // Locks the manager, then its queue, in that order; notify needs the manager's monitor
            // to be held.
            synchronized(am)
        {
                synchronized(am.m_oq)
                {
                    am.m_oq.addElement(ndr);
                    // objectAddedToQ is set to the index of the element just added; for example, a
                    // queue that holds 3 entries after the add records index 2.
                    am.m_oq.objectAddedToQ = am.m_oq.size()-1;
                }
                am.notify();
            }
            tracer.out(Tracer.DEBUG10, "Notified Agentmanager");
        } // if NDR != null
    } // handleSN3A(...)
    
    /**
     * Ends the thread at once through Thread.stop, without the flag and join that shutdown uses.
     */
    public void myStop()
	{
		stop();
	}
	
	/**
	 * Sets stopFlag, calls stop on the current dat file, and waits for run to finish; an interrupt
	 * during the wait is ignored.
	 */
	public void shutdown()
	{
		stopFlag = true;
        if ( datFile != null )
            datFile.stop();
		// Only join the thread if it is still alive
        if (isAlive())
		   try {join();} catch(InterruptedException e){}
	}
	
	/**
	 * Returns false for a network number that converts to 0; otherwise it returns true unless
	 * scope entries exist and the converted value is not one of them.
	 */
	public boolean isInScope(String networkNumber)
	{
		if (ipScopeList == null )
		{
			tracer.out(Tracer.DEBUG10," Scope Fix : Agent Type : "+m_agentType + " :Initializing Scope List");
			ipScopeList = getScopeFromNxpIni();
		}
		
		long scopeVector=0;
		tracer.out(Tracer.DEBUG10," Scope Fix : Agent Type : "+m_agentType + " :Checking network number : "+networkNumber);
		scopeVector=ipAddressToLong(networkNumber);
		//if this networkNumber was invalid , it will return 0:
		if(scopeVector ==0)
		{
			return false;
		}
		
		// A load failure that follows at least one parsed entry leaves foundScope true and the
		// list null, so every number is then out of scope.
		if( this.foundScope &&(ipScopeList == null || !ipScopeList.contains(new Long(scopeVector))))
		{
			tracer.out(Tracer.DEBUG10," Scope Fix : Agent Type : "+m_agentType + " :Out of scope with network num = "+ Long.toHexString(scopeVector) );
			return false;
		}
		tracer.out(Tracer.DEBUG10," Scope Fix : Agent Type : "+m_agentType + " :In Scope Network num = "+Long.toHexString(scopeVector));
		return true;
	}
		
	/**
	 * Reads the ini file path from the properties of whichever agent this reader serves, then
	 * collects the nonzero netnum AND mask values found in the [IPScopingNets] section.
	 */
	private Vector getScopeFromNxpIni()
	{
		String fileName = null;
		if ( m_agentType==this.BRIDGEAGENT )
			fileName = m_qbm.m_properties.getProperty(this.NXPINI_FILE_PATH);
		else
			if (m_agentType==this.SN3AGENT)
   				fileName = m_am.m_property.getProperty(this.NXPINI_FILE_PATH);
			else
			{
				tracer.out(Tracer.BRIEF,"Scope Fix : Unknown Agent Type : "+m_agentType);
				return null;
			}
		
		BufferedReader in  = null;
		InputStreamReader input = null;
		String line = null;
		Vector scopeList = new Vector();
		try
		{
			int index = -1;
			long netnumVector = 0 ;
			long maskVector = 0 ;
			
			input = new FileReader(fileName);	
			in = new BufferedReader(input);
			String startTag = "[IPScopingNets]";
			// Skips lines until the section header, matched without regard to case; if there is no
			// header, the file is used up here and an empty list is returned.
			while ((line = in.readLine()) != null)
			{
				if (line.equalsIgnoreCase(startTag))
					break;
			}
			
			while ((line  = in.readLine() ) !=null)
			{
				// The section ends at a blank line or at the next bracketed header.
				if(line.equals("") || ( line.startsWith("[") && line.endsWith("]")))
					break;
				// Each entry is split at its first comma; a line with no comma makes substring
				// throw, and the catch below then discards the whole list.
				index = line.indexOf(',');
				String netnum = line.substring(0, index);
				String mask = line.substring(index+1);
				netnumVector=ipAddressToLong(netnum);
				maskVector = ipAddressToLong(mask);
				long newVector = netnumVector  & maskVector ;
				if(newVector !=0)
				{
					scopeList.addElement(new Long(newVector));
					tracer.out(Tracer.DEBUG10," Scope Fix : Agent Type : "+m_agentType + " :Scope list contains nework # "+ Long.toHexString(newVector));
					foundScope = true;
				}
			}
		}
		catch(Exception e )
		{
			tracer.report (Tracer.WARNING ,  Tracer.ASYNCHRONOUS, Inter.InterString("SNMP8"), e);

			// A failure returns null, so ipScopeList stays null and the file is read again on the
			// next isInScope call.
			return null;
		}
		finally
		{
    	   try
    	   {
        	   // Errors while closing the readers are printed to standard output rather than
        	   // passed on.
        	   input.close();
        	   in.close();
    	   }
    	   catch (Exception e)
    	   {
        	   System.out.println(Inter.InterString("SNMP9")+e.getMessage());
        	   e.printStackTrace();
    	   }
		}
		return scopeList;
		
	}
	
	public long ipAddressToLong ( String ipAddress)
    {
        int	ix;
        
        // IP address in dotted decimal form
        ix = ipAddress.indexOf('.');
        // Input with fewer than three dots makes substring throw; only number format errors are
        // caught below.
        String b0 = ipAddress.substring(0, ix);
        String rest = ipAddress.substring(ix + 1);
        
        ix = rest.indexOf('.');
        String b1 = rest.substring(0, ix);
        rest = rest.substring(ix + 1); 
        ix = rest.indexOf('.');
        String b2 = rest.substring(0, ix);
        String b3 = rest.substring(ix + 1);
 		
 		long oct1, oct2, oct3, oct4;

	    try
	    {
    	    oct1 = Long.parseLong(b0);
    	    oct2 = Long.parseLong(b1);
    	    oct3 = Long.parseLong(b2);
    	    oct4 = Long.parseLong(b3);
    	}
    	catch (NumberFormatException e)
    	{
			tracer.out(Tracer.BRIEF, " Scope Fix : Invalid input to function ipAddressToLong : "+ipAddress);
			// 0 marks a parse failure, which callers cannot tell apart from the address 0.0.0.0.
			return 0;
		}
// 		Create the 32-bit number
 		long val = 0x0L;
 		// Parts are not range checked, so a value above 255 carries into the bits of the part
 		// before it.
 		val = val | oct1;
 		val = val << 8;
 		val = val | oct2;
 		val = val << 8;
 		val = val | oct3;
 		val = val << 8;
 		val = val | oct4;
 		return val;
 	}
}
