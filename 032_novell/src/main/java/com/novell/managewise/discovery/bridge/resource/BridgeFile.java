package com.novell.managewise.discovery.bridge.resource;

import java.util.ListResourceBundle;

/**
 * Texts of the bridge agent (QueryBridgeMib, DatFileReader, TextFileReader, Scheduler).
 */
public class BridgeFile extends ListResourceBundle
{
    static final Object[][] contents = {
        {"QBM0", "Bridge agent thread created"},
        {"QBM1", "Bridge agent thread running"},
        {"QBM2", "Bridge agent thread interrupted; stopping"},
        {"QBM3", "New bridges in the queue"},
        {"QBM4", "Last queue index to process: "},
        {"QBM5", "First queue index to process: "},
        {"QBM6", "Querying the bridge MIB of "},
        {"QBM7", "No property file given; using the default properties"},
        {"QBM8", "Unable to read the bridge agent's property file"},
        {"QBM9", "Bridge agent properties: "},
        {"QBM10", "Sending the bridge data of "},
        {"QBM11", "Bridge data handed to the client queue"},
        {"QBMErr0", "Unable to serialize the bridge data"},
        {"QBMErr1", "Unable to close the bridge data stream"},
        {"QBMErr2", "Unable to read the community strings from nxp.ini"},
        {"QBMErr3", "Unable to close nxp.ini"},
        {"DFR0", "Handing a record to the SNMP agent manager"},
        {"DFR1", "Record type: IPX server"},
        {"DFR2", "Record type: IPX router"},
        {"DFR3", "Ignored interface {0}: no interface type ({1})"},
        {"DFR4", "Record type: IP router"},
        {"DFR5", "Handing a record to the bridge agent"},
        {"DFR6", "Record type: RMON station"},
        {"DFR7", "Record type: generic host"},
        {"DFR8", "Record of an unknown event type ignored"},
        {"DFR9", "Records read from the discovery data file: {0}"},
        {"DFR10", "Bridges in the bridge queue: "},
        {"DFR11", "Checking whether this node is a bridge: "},
        {"DFR12", "Waiting for the bridge query thread to start"},
        {"DFR_ERR0", "Unable to build the bridge object of a discovered node"},
        {"DFR_ERR1", "The node is not queued"},
        {"SNMP8", "Unable to read the IP scope from nxp.ini"},
        {"SNMP9", "Unable to close nxp.ini: "},
        {"TFR0", "Reading the bridge address file "},
        {"TFR1", "Unable to read the bridge address file "},
        {"TFR2", "Ignored line of the bridge address file: "},
        {"SCH0", "Refreshing the bridges of the queue: "},
    };

    protected Object[][] getContents()
    {
        return contents;
    }
}
