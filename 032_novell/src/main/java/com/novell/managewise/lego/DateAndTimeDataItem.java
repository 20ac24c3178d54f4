package com.novell.managewise.lego;

/**
  * A DateAndTime value (the SNMPv2 textual convention: an octet string of 8 or 11 bytes - year in
  * two bytes, month, day, hour, minutes, seconds, deci-seconds, then the direction '+' or '-' and
  * the hours and minutes from UTC), shown as the convention's display hint gives it:
  * "2026-12-15,13:5:7.0,+1:0". Bytes of another length are shown as an octet string.
  */
public class DateAndTimeDataItem extends OctetStringDataItem {

	public DateAndTimeDataItem(DataIdentifier id) {
		super(id);
	}

	public synchronized String toString() {
		if (m_Value == null || (m_Value.length != 8 && m_Value.length != 11))
			return super.toString();
		StringBuffer sb = new StringBuffer();
		sb.append(((m_Value[0] & 0xff) << 8) | (m_Value[1] & 0xff)).append('-');
		sb.append(m_Value[2] & 0xff).append('-').append(m_Value[3] & 0xff).append(',');
		sb.append(m_Value[4] & 0xff).append(':').append(m_Value[5] & 0xff).append(':');
		sb.append(m_Value[6] & 0xff).append('.').append(m_Value[7] & 0xff);
		if (m_Value.length == 11) {
			sb.append(',').append((char)(m_Value[8] & 0xff));
			sb.append(m_Value[9] & 0xff).append(':').append(m_Value[10] & 0xff);
		}
		return sb.toString();
	}
}
