package com.novell.managewise.database.migrate;

/**
 * Fields start as zero or null until they are assigned.
 */
class ExportLanPortObject extends ExportObject {

    String physicalAddr = null;

    int connectedSegmentDatalinkType = 0;
    long connectedSegmentId = 0; // Segment Id to which this LanPort is connected
    long clientComputerSystemId = 0;
    long relatedL2ProtocolEndpointId = 0;

	ExportLanPortObject() {

	}

}// End Class
