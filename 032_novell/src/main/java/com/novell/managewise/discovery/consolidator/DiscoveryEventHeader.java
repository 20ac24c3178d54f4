/*
 * Parses the fixed 25-byte event header of a discovery record and carries it through Java object
 * serialization. The package-private constructor reads one raw block from a DiscoveryDatFile and
 * decodes its fields at fixed offsets with ReadIntel. readExternal and writeExternal use a
 * separate layout: the version array and generator ID are written as objects, and every numeric
 * field takes four bytes, lowest byte first. The event type constants are the values that
 * DiscoveryRecord maps onto its filter bits.
 */
package com.novell.managewise.discovery.consolidator;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Date;

public class DiscoveryEventHeader implements Externalizable{
	int timeStamp;	// time_t time stamp (UTC) in seconds
	int transID;
	int packetNo;	// packet number
	int numOfPackets;	// total number of packets for transaction
	byte[] generator = new byte[9];
	String generatorID;
	int packetType;
	public int eventType;
	static final long serialVersionUID = -9119372772274416710L;
	/**
	 * Sum of the raw field widths: 4 (time) + 4 (transaction) + 2 + 2 (packet counters) + 9
	 * (generator) + 2 + 2 (packet and event type) = 25.
	 */
	static final int rawRecordSize = 25; /* Relevant raw data size */
	
	public static final int IPXSERVER_EVENT 		 = 10001;
	public static final int IPXROUTER_EVENT 		 = 10002;
	public static final int IPXWORKSTATION_EVENT     = 10003;
	public static final int IPXROUTER_UPDATE_EVENT   = 10004;
	public static final int IPROUTER_EVENT           = 15001;
	public static final int IPROUTER_INTERFACE_EVENT = 15002;
	public static final int UNNUMBERED_LINK_RECORD   = 15003;
	public static final int DELETE_UNNUMBERED_LINK   = 15004;
	public static final int RMON_ETHERNET_STATION_EVENT   = 20000;
	public static final int RMON_TOKENRING_STATION_EVENT  = 20001;
	public static final int RMON_SERVER_EVENT  = 20002;
	public static final int GENERIC_PACKET_EVENT  = 30000;

	/**
	 * Calls this() first so the version is set to 1.0, then consumes exactly rawRecordSize bytes
	 * from the file. This leaves the file positioned at the record's payload.
	 */
	DiscoveryEventHeader(DiscoveryDatFile in) throws IOException {

		this();

		byte[] buf = new byte[rawRecordSize];
		in.read(buf, rawRecordSize);

		timeStamp = ReadIntel.readInteger32(buf, 0);
		transID = ReadIntel.readInteger32(buf, 4);
		// The packet counters are 16-bit in the raw file but are stored as 32-bit values by
		// writeExternal.
		packetNo = ReadIntel.readInteger16(buf, 8);
		numOfPackets = ReadIntel.readInteger16(buf, 10);
		// The generator ID takes 9 bytes starting at offset 12, so packetType begins at 21 and
		// eventType at 23.
		generatorID = ReadIntel.readString(buf, 12, 9);
		packetType = ReadIntel.readInteger16(buf, 21);
		eventType = ReadIntel.readInteger16(buf, 23);
	}

	public String toString() {

		// Masking with 0xFFFFFFFFL treats the seconds as unsigned before they are scaled to
		// milliseconds. A stored -1, for example, becomes 4294967295 seconds instead of a date
		// before 1970.
		Date date = new Date( (timeStamp & 0xFFFFFFFFL) * 1000);
		StringBuffer sb = new StringBuffer();        
		sb.append("event: ").append(date).append(" ");
		sb.append(transID).append(" ").append(packetNo).append(" ");
		sb.append(numOfPackets).append(" ").append(generatorID);
		sb.append(" ").append(packetType).append(" ").append(eventType);
		return sb.toString();
	}

	public DiscoveryEventHeader() {
		version[0] = 1;
		version[1] = 0;
	}

	/**
	 * Field initializers run before any constructor body wherever they appear, so this array
	 * already exists when the no-arg constructor fills it in.
	 */
	byte[] version = new byte[2];

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		// Fields must be read in exactly the order writeExternal writes them, or every later value
		// shifts.
		version = (byte[]) in.readObject();

		timeStamp = in.read() & 0xFF;
		// Each read() gives one byte, which is masked and shifted into place. For example, bytes
		// 0x11, 0x27, 0x00, 0x00 build 0x2711 = 10001. At end of stream read() returns -1, and the
		// mask turns that into 0xFF bits instead of raising an error.
		timeStamp = timeStamp + (( in.read() << 8 ) & 0xFF00);
		timeStamp = timeStamp + (( in.read() << 16 ) & 0xFF0000);
		timeStamp = timeStamp + (( in.read() << 24 ) & 0xFF000000);

		transID = in.read() & 0xFF;  
		transID = transID + (( in.read() << 8 ) & 0xFF00);
		transID = transID + (( in.read() << 16 ) & 0xFF0000);
		transID  = transID + (( in.read() << 24 ) & 0xFF000000);

		packetNo = in.read() & 0xFF;
		packetNo = packetNo + (( in.read() << 8 ) & 0xFF00);
		packetNo = packetNo + (( in.read() << 16 ) & 0xFF0000);
		packetNo = packetNo + (( in.read() << 24 ) & 0xFF000000);

		numOfPackets = in.read() & 0xFF;
		numOfPackets = numOfPackets + (( in.read() << 8 ) & 0xFF00);
		numOfPackets = numOfPackets + (( in.read() << 16 ) & 0xFF0000);
		numOfPackets = numOfPackets + (( in.read() << 24 ) & 0xFF000000);

		generatorID = (String) in.readObject();
		packetType = in.read() & 0xFF;
		packetType = packetType + (( in.read() << 8 ) & 0xFF00);
		packetType = packetType + (( in.read() << 16 ) & 0xFF0000);
		packetType = packetType + (( in.read() << 24 ) & 0xFF000000);

		eventType = in.read() & 0xFF;
		eventType = eventType + (( in.read() << 8 ) & 0xFF00);
		eventType = eventType + (( in.read() << 16 ) & 0xFF0000);
		eventType = eventType + (( in.read() << 24 ) & 0xFF000000);
	}

	public void writeExternal(ObjectOutput out) throws IOException {
		out.writeObject(version);
		// write(int) keeps only the low 8 bits, so the unsigned shifts emit the int one byte at a
		// time, lowest first.
		out.write(timeStamp);
		out.write(timeStamp >>> 8);
		out.write(timeStamp >>> 16);
		out.write(timeStamp >>> 24);

		out.write(transID);
		out.write(transID >>> 8);
		out.write(transID >>> 16);
		out.write(transID >>> 24);

		out.write(packetNo);
		out.write(packetNo >>> 8);
		out.write(packetNo >>> 16);
		out.write(packetNo >>> 24);

		out.write(numOfPackets);
		out.write(numOfPackets >>> 8);
		out.write(numOfPackets >>> 16);
		out.write(numOfPackets >>> 24);

		out.writeObject(generatorID);

		out.write(packetType);
		out.write(packetType >>> 8);
		out.write(packetType >>> 16);
		out.write(packetType >>> 24);
		
		out.write(eventType);
		out.write(eventType >>> 8);
		out.write(eventType >>> 16);
		out.write(eventType >>> 24);
	}

	/**
	 * Builds the copy through the no-arg constructor and copies the version bytes into that copy's
	 * own array. The immutable generator ID string is shared.
	 */
	public Object clone() {
		DiscoveryEventHeader d = new DiscoveryEventHeader();
		System.arraycopy(version, 0, d.version, 0, 2);
		d.timeStamp = timeStamp;
		d.transID = transID;
		d.packetNo = packetNo;
		d.numOfPackets = numOfPackets;
		d.generatorID = generatorID;
		d.packetType = packetType;
		d.eventType = eventType;
		return d;
	}
}
