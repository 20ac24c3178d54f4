package com.novell.managewise.lego;

import java.text.ParseException;

/**
  * A transport address read from two variables of the same row: the address's domain (its
  * transport) and the address octets. The octets are shown in the layout their length tells, as
  * the transport address conventions define them: 4 an IP address ("192.0.2.1"), 6 an IP address
  * with its UDP port ("192.0.2.1:161"), 10 an IPX network and node, 12 with the socket
  * ("0000BEEF:00001B2C3D4E:0451"); any other length as hex octets. The domain's value is kept
  * (getDomain); a text address is shown as given.
  */
public class TransportAddressDataItem extends DataItem {
	protected Object m_Domain;
	protected byte[] m_Address;
	protected String m_Text;

	public TransportAddressDataItem(DataIdentifier domain, DataIdentifier address) {
		addDataIdentifier(domain);
		addDataIdentifier(address);
	}

	public synchronized void setParameters(Object[] params) {
		m_Domain = ((DataIdentifier)params[0]).getData();
		Object data = ((DataIdentifier)params[1]).getData();
		if (data instanceof byte[]) {
			m_Address = (byte[])data;
			m_Text = null;
		} else if (data != null) {
			m_Address = null;
			m_Text = data.toString();
		} else
			throw new IllegalArgumentException("no address");
	}

	/** The domain's value as the agent gave it; null before the data has come. */
	public synchronized Object getDomain() {
		return m_Domain;
	}

	public synchronized Object getValue() {
		return (m_Address == null && m_Text == null) ? null : toString();
	}

	public synchronized void setValue(Object value) throws IllegalArgumentException {
		if (!(value instanceof byte[]))
			throw new IllegalArgumentException();
		m_Address = (byte[])value;
		m_Text = null;
		setChangedData(true);
	}

	/** An address is not written. */
	public Object convertToProtocolData(String value) throws ParseException {
		throw new ParseException(value, 0);
	}

	private static void hex(StringBuffer sb, byte[] b, int from, int to) {
		for (int i = from; i < to; i++) {
			String h = Integer.toHexString(b[i] & 0xff).toUpperCase();
			if (h.length() < 2)
				sb.append('0');
			sb.append(h);
		}
	}

	public synchronized String toString() {
		if (m_Text != null)
			return m_Text;
		if (m_Address == null)
			return bundle.getString("Obtaining data");
		byte[] b = m_Address;
		StringBuffer sb = new StringBuffer();
		switch (b.length) {
		case 4:
		case 6:
			sb.append(b[0] & 0xff).append('.').append(b[1] & 0xff).append('.').append(b[2] & 0xff).append('.').append(b[3] & 0xff);
			if (b.length == 6)
				sb.append(':').append(((b[4] & 0xff) << 8) | (b[5] & 0xff));
			break;
		case 10:
		case 12:
			hex(sb, b, 0, 4);
			sb.append(':');
			hex(sb, b, 4, 10);
			if (b.length == 12) {
				sb.append(':');
				hex(sb, b, 10, 12);
			}
			break;
		default:
			for (int i = 0; i < b.length; i++) {
				if (i > 0)
					sb.append(':');
				hex(sb, b, i, i + 1);
			}
		}
		return sb.toString();
	}
}
