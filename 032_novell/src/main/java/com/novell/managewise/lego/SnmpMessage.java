package com.novell.managewise.lego;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
  * One SNMP version 1 message in its BER form: the community, the PDU type, the request id, the
  * error status and index, and the variable bindings (an OID with its value each). Values are
  * held as Long (INTEGER, Counter, Gauge, TimeTicks), byte[] (OCTET STRING, IpAddress, Opaque),
  * OID (OBJECT IDENTIFIER) and null (NULL).
  */
public class SnmpMessage {
	public static final int GET = 0xA0;
	public static final int GETNEXT = 0xA1;
	public static final int RESPONSE = 0xA2;
	public static final int SET = 0xA3;

	static final int INTEGER = 0x02;
	static final int OCTET_STRING = 0x04;
	static final int NULL = 0x05;
	static final int OBJECT_ID = 0x06;
	static final int SEQUENCE = 0x30;
	static final int IP_ADDRESS = 0x40;
	static final int COUNTER = 0x41;
	static final int GAUGE = 0x42;
	static final int TIMETICKS = 0x43;
	static final int OPAQUE = 0x44;

	public String m_Community = "public";
	public int m_PduType = GET;
	public int m_RequestId;
	public int m_ErrorStatus;
	public int m_ErrorIndex;
	/** The OIDs of the bindings. */
	public Vector m_OIDs = new Vector();
	/** The values of the bindings, in the order of the OIDs. */
	public Vector m_Values = new Vector();
	/** The BER tags of the values, in the order of the OIDs. */
	public Vector m_Tags = new Vector();

	public void addBinding(OID oid, int tag, Object value) {
		m_OIDs.addElement(oid);
		m_Tags.addElement(new Integer(tag));
		m_Values.addElement(value);
	}

	/**
	  * The lego SNMP type of a BER tag, the reverse of tagOf; 9 for Opaque, 0 for any other.
	  */
	public static int typeOf(int tag) {
		switch (tag) {
			case INTEGER: return 1;
			case OCTET_STRING: return 3;
			case IP_ADDRESS: return 4;
			case COUNTER: return 5;
			case OBJECT_ID: return 6;
			case TIMETICKS: return 7;
			case GAUGE: return 8;
			case OPAQUE: return 9;
			default: return 0;
		}
	}

	/**
	  * The BER tag of the lego SNMP type of an identifier: 1 integer, 3 octet string,
	  * 4 IP address, 5 counter, 6 object identifier, 7 time ticks, 8 gauge, 9 opaque.
	  */
	public static int tagOf(int snmpType) {
		switch (snmpType) {
			case 1: return INTEGER;
			case 3: return OCTET_STRING;
			case 4: return IP_ADDRESS;
			case 5: return COUNTER;
			case 6: return OBJECT_ID;
			case 7: return TIMETICKS;
			case 8: return GAUGE;
			case 9: return OPAQUE;
			default: return NULL;
		}
	}

	public byte[] encode() {
		ByteArrayOutputStream bindings = new ByteArrayOutputStream();
		for (int i = 0; i < m_OIDs.size(); i++) {
			ByteArrayOutputStream vb = new ByteArrayOutputStream();
			writeOID(vb, (OID)m_OIDs.elementAt(i));
			writeValue(vb, ((Integer)m_Tags.elementAt(i)).intValue(), m_Values.elementAt(i));
			writeTLV(bindings, SEQUENCE, vb.toByteArray());
		}
		ByteArrayOutputStream pdu = new ByteArrayOutputStream();
		writeTLV(pdu, INTEGER, integer(m_RequestId));
		writeTLV(pdu, INTEGER, integer(m_ErrorStatus));
		writeTLV(pdu, INTEGER, integer(m_ErrorIndex));
		writeTLV(pdu, SEQUENCE, bindings.toByteArray());
		ByteArrayOutputStream msg = new ByteArrayOutputStream();
		writeTLV(msg, INTEGER, integer(0));
		writeTLV(msg, OCTET_STRING, m_Community.getBytes());
		writeTLV(msg, m_PduType, pdu.toByteArray());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		writeTLV(out, SEQUENCE, msg.toByteArray());
		return out.toByteArray();
	}

	/**
	  * Reads a message; an IOException when the bytes are not one.
	  */
	public static SnmpMessage decode(byte[] data, int length) throws IOException {
		int[] pos = { 0 };
		SnmpMessage m = new SnmpMessage();
		expect(data, pos, length, SEQUENCE);
		int end = readLength(data, pos, length) + pos[0];
		expect(data, pos, end, INTEGER);
		readInteger(data, pos, readLength(data, pos, end));
		expect(data, pos, end, OCTET_STRING);
		m.m_Community = new String(readBytes(data, pos, readLength(data, pos, end)));
		m.m_PduType = data[pos[0]++] & 0xff;
		readLength(data, pos, end);
		expect(data, pos, end, INTEGER);
		m.m_RequestId = (int)readInteger(data, pos, readLength(data, pos, end));
		expect(data, pos, end, INTEGER);
		m.m_ErrorStatus = (int)readInteger(data, pos, readLength(data, pos, end));
		expect(data, pos, end, INTEGER);
		m.m_ErrorIndex = (int)readInteger(data, pos, readLength(data, pos, end));
		expect(data, pos, end, SEQUENCE);
		int listEnd = readLength(data, pos, end) + pos[0];
		while (pos[0] < listEnd) {
			expect(data, pos, listEnd, SEQUENCE);
			readLength(data, pos, listEnd);
			expect(data, pos, listEnd, OBJECT_ID);
			OID oid = readOID(data, pos, readLength(data, pos, listEnd));
			int tag = data[pos[0]++] & 0xff;
			int len = readLength(data, pos, listEnd);
			Object value;
			switch (tag) {
				case INTEGER: case COUNTER: case GAUGE: case TIMETICKS:
					long v = readInteger(data, pos, len);
					// an INTEGER is an Integer, the unsigned 32-bit types are Longs
					if (tag != INTEGER)
						value = new Long(v & 0xffffffffL);
					else
						value = new Integer((int)v);
					break;
				case OBJECT_ID:
					value = readOID(data, pos, len);
					break;
				case NULL:
					value = null;
					pos[0] += len;
					break;
				default:
					value = readBytes(data, pos, len);
			}
			m.addBinding(oid, tag, value);
		}
		return m;
	}

	private static void expect(byte[] data, int[] pos, int end, int tag) throws IOException {
		if (pos[0] >= end || (data[pos[0]] & 0xff) != tag)
			throw new IOException("SNMP message: tag " + tag + " expected at " + pos[0]);
		pos[0]++;
	}

	private static int readLength(byte[] data, int[] pos, int end) throws IOException {
		if (pos[0] >= end)
			throw new IOException("SNMP message: truncated");
		int b = data[pos[0]++] & 0xff;
		if (b < 0x80) {
			if (pos[0] + b > end)
				throw new IOException("SNMP message: truncated");
			return b;
		}
		int n = b & 0x7f, len = 0;
		for (int i = 0; i < n; i++)
			len = (len << 8) | (data[pos[0]++] & 0xff);
		if (pos[0] + len > end)
			throw new IOException("SNMP message: truncated");
		return len;
	}

	private static long readInteger(byte[] data, int[] pos, int len) {
		long v = (len > 0 && data[pos[0]] < 0) ? -1 : 0;
		for (int i = 0; i < len; i++)
			v = (v << 8) | (data[pos[0]++] & 0xff);
		return v;
	}

	private static byte[] readBytes(byte[] data, int[] pos, int len) {
		byte[] b = new byte[len];
		System.arraycopy(data, pos[0], b, 0, len);
		pos[0] += len;
		return b;
	}

	private static OID readOID(byte[] data, int[] pos, int len) {
		int end = pos[0] + len;
		StringBuffer sb = new StringBuffer();
		boolean first = true;
		while (pos[0] < end) {
			long v = 0;
			int b;
			do {
				b = data[pos[0]++] & 0xff;
				v = (v << 7) | (b & 0x7f);
			} while ((b & 0x80) != 0 && pos[0] < end);
			if (first) {
				sb.append('.').append(v < 80 ? v / 40 : 2).append('.').append(v < 80 ? v % 40 : v - 80);
				first = false;
			} else
				sb.append('.').append(v);
		}
		return new OID(sb.toString());
	}

	private static byte[] integer(long v) {
		int n = 1;
		while (n < 8 && (v >> (n * 8 - 1)) != 0 && (v >> (n * 8 - 1)) != -1)
			n++;
		byte[] b = new byte[n];
		for (int i = n - 1; i >= 0; i--) {
			b[i] = (byte)v;
			v >>= 8;
		}
		return b;
	}

	private static void writeOID(ByteArrayOutputStream out, OID oid) {
		int[] ids = oid.toIntArray();
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		if (ids.length >= 2) {
			writeSubId(b, ids[0] * 40L + ids[1]);
			for (int i = 2; i < ids.length; i++)
				writeSubId(b, ids[i] & 0xffffffffL);
		}
		writeTLV(out, OBJECT_ID, b.toByteArray());
	}

	private static void writeSubId(ByteArrayOutputStream b, long v) {
		int n = 1;
		while ((v >> (7 * n)) != 0)
			n++;
		for (int i = n - 1; i >= 0; i--)
			b.write((int)((v >> (7 * i)) & 0x7f) | (i > 0 ? 0x80 : 0));
	}

	private static void writeValue(ByteArrayOutputStream out, int tag, Object value) {
		if (value == null || tag == NULL) {
			writeTLV(out, NULL, new byte[0]);
		} else if (tag == OBJECT_ID) {
			writeOID(out, (value instanceof OID) ? (OID)value : new OID(value.toString()));
		} else if (value instanceof Number) {
			long v = ((Number)value).longValue();
			if (tag != INTEGER)
				v &= 0xffffffffL;
			writeTLV(out, tag, integer(v));
		} else if (value instanceof byte[]) {
			writeTLV(out, tag, (byte[])value);
		} else {
			writeTLV(out, tag, value.toString().getBytes());
		}
	}

	private static void writeTLV(ByteArrayOutputStream out, int tag, byte[] content) {
		out.write(tag);
		int len = content.length;
		if (len < 0x80) {
			out.write(len);
		} else {
			int n = (len > 0xffff) ? 3 : (len > 0xff ? 2 : 1);
			out.write(0x80 | n);
			for (int i = n - 1; i >= 0; i--)
				out.write((len >> (8 * i)) & 0xff);
		}
		out.write(content, 0, len);
	}
}
