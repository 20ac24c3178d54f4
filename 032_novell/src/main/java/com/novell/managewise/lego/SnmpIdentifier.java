package com.novell.managewise.lego;

/**
  * Names an SNMP variable by its OID, with the SNMP type of its value (1 integer, 3 octet string,
  * 4 IP address, 5 counter, 7 time ticks, 8 gauge), which a set request needs.
  */
public class SnmpIdentifier extends DataIdentifier {
	protected OID m_OID;
	protected int m_SnmpType;

	/**
	 * An identifier without OID; setOID and setSnmpType give them.
	 */
	public SnmpIdentifier() {
	}

	public SnmpIdentifier(String oid) {
		this(new OID(oid));
	}

	public SnmpIdentifier(String oid, int snmpType) {
		this(new OID(oid));
		m_SnmpType = snmpType;
	}

	/**
	 * An identifier of the OID with its type (0 an object, 1 an instance) and the SNMP type of
	 * its value.
	 */
	public SnmpIdentifier(String oid, int oidType, int snmpType) {
		this(new OID(oid, oidType));
		m_SnmpType = snmpType;
	}

	public SnmpIdentifier(OID oid) {
		m_OID = oid;
	}

	public OID getOID() {
		return m_OID;
	}

	public void setOID(OID oid) {
		m_OID = oid;
	}

	public int getSnmpType() {
		return m_SnmpType;
	}

	public void setSnmpType(int snmpType) {
		m_SnmpType = snmpType;
	}
}
