/*
 * Runs a background thread that reads discovery records one by one from the dat file supplied by
 * TopologyManager. It decodes each record by event type into a typed record, writes it to the
 * database inside a per-record transaction when Option.dbop exists, and sends Node objects to
 * agent clients when Option.comm is set. The inner loop ends at end of file or on a read error;
 * the outer loop then closes and reopens the file until stopFlag is set. IP router records are
 * gathered across several records in the iprouter field. shutdown sets the flag, stops the file,
 * interrupts the thread and joins it.
 */
package com.novell.managewise.discovery.consolidator;

import com.novell.utility.trace.Tracer;

import java.io.EOFException;
import java.io.IOException;

public class DiscoveryDatFileThread extends Thread
{
	/**
	 * Assigned when run starts; shutdown reads it to stop the file, so it is null if shutdown runs
	 * before run does.
	 */
	DiscoveryDatFile datFile;
	/**
	 * Volatile so that the write made in shutdown on another thread is seen by both loops in run.
	 */
	volatile boolean stopFlag;
	/**
	 * Holds a partly built router across successive 15001/15002 records; it is cleared only at the
	 * start of run and once the router is complete, so it carries over when the file is reopened.
	 */
	IPRouter iprouter;

	public void run()
	{
		try{

		datFile = TopologyManager.getDatFile();
		iprouter = null;

		while (!stopFlag)
		{
			// If the file fails to open, the thread ends without retrying.
			if (!datFile.open())
				return;

			while (!stopFlag)
			{
				Thread.yield();
				DiscoveryRecord record;
				try
				{
					// Building a record reads the next record from the file. End of file, an I/O
					// error or any other Throwable breaks to the close-and-reopen step, and only
					// the last case is logged.
					record = new DiscoveryRecord(datFile);
				}
				catch (EOFException e)
				{
					record = null;
					break;
				}
				catch (IOException e)
				{
					record = null;
					break;
				}
				catch (Throwable t)
				{
					Misc.log(t);
					record = null;
					break;
				}

				if (!record.process)
					continue;

				// An empty payload is logged with size 0 and skipped before any transaction
				// starts.
				if (record.rawData == null || record.rawData.length == 0)
				{
					if (Option.packet)
						Misc.trace(record.toString());
					Misc.log("ignored record[offset=" + record.header.offset + ", size=" + 0 + "]");
					continue;
				}

				try
				{
					// One transaction spans the whole switch; the finally block commits it even
					// when the handler threw.
					if (Option.dbop != null)
						Option.dbop.startTransaction();

					switch (record.event.eventType)
					{
						// IPX server: the database is updated, and a node is sent to the sn3
						// client only when its network address is internal.
						case 10001:
						{
							IPXServerRecord ipxServerRecord = new IPXServerRecord(record);

							if (Option.packet)
								Misc.trace(ipxServerRecord.toString());

							if (Option.dbop != null)
								ipxServerRecord.update(Option.dbop);

							if (Option.comm && Misc.isInternalNetworkAddress("IPX", ipxServerRecord.networkAddress))
							{
								Node node = new Node("IPX", ipxServerRecord.networkAddress, ipxServerRecord.macAddress);
								Communicator.sn3AgentClient.send(node);
							}

							ipxServerRecord = null;
							break;
						}
						// Both router event types share this handler, which follows the same
						// update-then-send pattern as the server case.
						case 10002:
						case 10004:
						{
							IPXRouterRecord ipxRouterRecord = new IPXRouterRecord(record);

							if (Option.packet)
								Misc.trace(ipxRouterRecord.toString());

							if (Option.dbop != null)
								ipxRouterRecord.update(Option.dbop);

							if (Option.comm && Misc.isInternalNetworkAddress("IPX", ipxRouterRecord.networkAddress))
							{
								Node node = new Node("IPX", ipxRouterRecord.networkAddress, ipxRouterRecord.macAddress);
								Communicator.sn3AgentClient.send(node);
							}

							ipxRouterRecord = null;
							break;
						}
						// Workstations are stored in the database only and are never sent to
						// agents.
						case 10003:
						{
							IPXWorkstationRecord ipxWorkstationRecord = new IPXWorkstationRecord(record);

							if (Option.packet)
								Misc.trace(ipxWorkstationRecord.toString());

							if (Option.dbop != null)
								ipxWorkstationRecord.update(Option.dbop);

							ipxWorkstationRecord = null;
							break;
						}
						case 15001:
						case 15002:
						{
							// The first record of a router creates the IPRouter, and each record
							// then adds to it. The router is finished only once myinterfaceCount
							// reaches the interfaceCount that the router reported.
							if (iprouter == null)
								iprouter = new IPRouter(record);

							iprouter.processRecord(record);

							if (iprouter.myinterfaceCount == iprouter.myrouterinfo.interfaceCount) {
							    // all interfaces collected: work on a copy of the router
							    IPRouter router = (IPRouter)(iprouter.clone());

							    if (Option.packet)
								    Misc.trace(router.toString());

							    if (Option.dbop != null)
								    router.update(Option.dbop);

							    if (Option.comm && router.myinterfacelist != null)
							    {


									// Interfaces with a null type, an invalid MAC or an invalid IP
									// address are traced and skipped. A send failure is logged per
									// interface so the remaining interfaces are still sent.
									for (int i = 0; i < router.myinterfacelist.length; i++)
									{
										if (router.myinterfacelist[i].interfaceType == null)
										{
											Misc.trace("ignored interface " + i + "[interfaceType=" + router.myinterfacelist[i].interfaceType + "]");
											continue;
										}

										if (!Misc.isValidMacAddress(router.myinterfacelist[i].interfaceType, router.myinterfacelist[i].macAddress))
										{
											Misc.trace("ignored interface " + i + "[mac=" + router.myinterfacelist[i].macAddress + "]");
											continue;
										}

										if (!Misc.isValidNetworkAddress("IP", router.myinterfacelist[i].networkAddress))
										{
											Misc.trace("ignored interface " + i + "[ip=" + router.myinterfacelist[i].networkAddress + "]");
											continue;
										}


										try
                                        {
                                              Node node = new Node("IP", router.myinterfacelist[i].networkAddress, router.myinterfacelist[i].macAddress);
                                              Communicator.sn3AgentClient.send(node);
										}
										catch(Exception e)
										{
												Misc.log(e);
										}

									}
							    }

							    // Reset so that the next 15001/15002 record starts a new router.
							    iprouter = null;
						    }
						    break;
					    }
					    case 15003:
					    {
						    UnnumberedLinkRecord unnumberedLinkRecord = new UnnumberedLinkRecord(record);

						    if (Option.packet)
							    Misc.trace(unnumberedLinkRecord.toString());

						    if (Option.dbop != null)
							    unnumberedLinkRecord.update(Option.dbop);

						    unnumberedLinkRecord = null;
						    break;
					    }
					    // Shares the record type with 15003 but removes the unnumbered link
					    // instead of updating it.
					    case 15004:
					    {
						    UnnumberedLinkRecord unnumberedLinkRecord = new UnnumberedLinkRecord(record);

						    if (Option.packet)
							    Misc.trace(unnumberedLinkRecord.toString());

						    if (Option.dbop != null)
							    unnumberedLinkRecord.deleteUnnumberedLink(Option.dbop);

						    unnumberedLinkRecord = null;
						    break;
						}
					    // Sends one Node per MAC address of the station, each to both the sn3 and
					    // bridge clients.
					    case 20000:
    					case 20001:
						{
							RmonStationPacket sPacket = new RmonStationPacket(record);

							if (Option.packet)
								Misc.trace(sPacket.toString());

							if (Option.dbop != null)
								sPacket.update(Option.dbop);

							if (Option.comm && Misc.isValidNetworkAddress("IP", sPacket.networkAddress))
								for (int i = 0; i < sPacket.macAddress.length; i++)
								{
									Node node = new Node("IP", sPacket.networkAddress, sPacket.macAddress[i]);
									Communicator.sn3AgentClient.send(node);
									Communicator.bridgeAgentClient.send(node);
								}

							sPacket = null;
							break;
						}

						// Server packets update the database only.
						case 20002:
						{
							RmonServerPacket servPacket = new RmonServerPacket(record);

							if (Option.packet)
								Misc.trace(servPacket.toString());

							if (Option.dbop != null)
								servPacket.update(Option.dbop);

							servPacket = null;
							break;
						}

						// Includes the SNMP community string when the system group has one;
						// otherwise an empty array is passed.
						case 30000:
						{
							GenericRecord genericRecord = new GenericRecord(record);

							if (Option.packet)
								Misc.trace(genericRecord.toString());

							if (Option.dbop != null)
								genericRecord.update(Option.dbop);

							if (Option.comm && Misc.isValidNetworkAddress("IP", genericRecord.hostinfo.networkAddress))
							{
								String[] communitystrings;

								if (genericRecord.sysGroup == null || genericRecord.sysGroup.communityString == null)
									communitystrings = new String[0];
								else
								{
									communitystrings = new String[] { new String(genericRecord.sysGroup.communityString) };
								}

								Node node = new Node("IP", genericRecord.hostinfo.networkAddress, genericRecord.hostinfo.macAddress, communitystrings);
								Communicator.sn3AgentClient.send(node);
								Communicator.bridgeAgentClient.send(node);
								communitystrings = null;
								node = null;
							}

							genericRecord = null;

							break;
						}

						default:
						{
							// Unknown event types are traced; the transaction opened above is
							// still committed in finally.
							Misc.trace("ignored unknown event[type=" + record.event.eventType + "]");
							break;
						}
					}
				}
				catch (Throwable e)
				{
					Misc.log(e);
				}
				finally
				{
					if (Option.dbop != null)
						Option.dbop.commitTransaction();
					record = null;
				}

				// A positive Option.yield pauses that many milliseconds between records. The
				// interrupt from shutdown ends the sleep early, and the loop then sees stopFlag.
				if (com.novell.managewise.discovery.consolidator.Option.yield > 0)
				{
					try { Thread.sleep(com.novell.managewise.discovery.consolidator.Option.yield); }
					catch (InterruptedException e) { }
				}
			}
			// Closed after each pass; the outer loop reopens the file unless stopFlag is set.
			datFile.close();
		}

	 } catch(Throwable t)
	   {
			 // Any Throwable that escapes the inner handlers, including one from close or commit,
			 // is logged and ends the thread.
			 Misc.log(t);

	   }
	}

	DiscoveryDatFileThread()
	{
		// Names the thread "tm.DatFileProcessor".
		super("tm.DatFileProcessor");
	}

	/**
	 * Sets the flag before stopping the file and interrupting, so the loops exit when they next
	 * check it. join then blocks until run returns, and an interruption while waiting is ignored.
	 */
	void shutdown()
	{
		stopFlag = true;
		Misc.log("tm: set stop to true",Tracer.DEBUG1);


		if(datFile != null)
			datFile.stop();

		if(this.isAlive())
		{
			interrupt();
			Misc.log("tm: interrupted",Tracer.DEBUG1);
			try
			{
				Misc.log("tm: going to join",Tracer.DEBUG1);
				join();
				Misc.log("tm: out of join",Tracer.DEBUG1);
			}
			catch (InterruptedException e)
			{
			}

		}

	}

}
