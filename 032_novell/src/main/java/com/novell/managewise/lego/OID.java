package com.novell.managewise.lego;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
  * An SNMP object identifier, such as ".1.3.6.1.2.1.1.1", held as its numbers. A column or an
  * object OID gets the instance of a row appended. Its type tells how it is asked for: 0 names an
  * object whose instance the agent gives (the next one is asked for), 1 names an instance (it is
  * asked for as it is).
  */
public class OID implements Serializable {
	private int[] m_ids;
	private int m_type;

	/**
	 * Constructs an <code>OID</code> of type 0 from its dotted form, with or without the
	 * leading dot.
	 * @param  oid     the dotted OID.
	 * @exception NumberFormatException when a part is not a number.
	 */
	public OID(String oid) {
		this(oid, 0);
	}

	/**
	 * Constructs an <code>OID</code> of the given type from its dotted form.
	 */
	public OID(String oid, int type) {
		m_ids = parse(oid);
		m_type = type;
	}

	private static int[] parse(String oid) {
		StringTokenizer st = new StringTokenizer(oid.trim(), ".");
		int[] ids = new int[st.countTokens()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = Integer.parseInt(st.nextToken().trim());
		}
		return ids;
	}

	/**
	 * Appends the numbers of another OID, such as a row's instance, to this one.
	 */
	public void append(OID instance) {
		int[] ids = new int[m_ids.length + instance.m_ids.length];
		System.arraycopy(m_ids, 0, ids, 0, m_ids.length);
		System.arraycopy(instance.m_ids, 0, ids, m_ids.length, instance.m_ids.length);
		m_ids = ids;
	}

	public int getType() {
		return m_type;
	}

	public void setType(int type) {
		m_type = type;
	}

	/**
	 * The numbers of this OID, a copy.
	 */
	public int[] toIntArray() {
		return m_ids.clone();
	}

	/**
	 * True when the given OID is this one or lies below it, as the OID of an instance of this
	 * object does.
	 */
	public boolean isInstance(OID oid) {
		if (oid == null || oid.m_ids.length < m_ids.length)
			return false;
		for (int i = 0; i < m_ids.length; i++) {
			if (m_ids[i] != oid.m_ids[i])
				return false;
		}
		return true;
	}

	/**
	 * The dotted form, with the leading dot.
	 */
	public String getOID() {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < m_ids.length; i++) {
			sb.append('.').append(m_ids[i]);
		}
		return sb.toString();
	}

	public String toString() {
		return getOID();
	}

	/**
	 * Two OIDs are equal when their numbers are; the type does not count.
	 */
	public boolean equals(Object o) {
		return (o instanceof OID) && java.util.Arrays.equals(m_ids, ((OID)o).m_ids);
	}

	public int hashCode() {
		return java.util.Arrays.hashCode(m_ids);
	}
}
