package com.novell.managewise.lego;

import java.util.Properties;

/**
  * The SNMP protocol properties of a data definition, set one by one: the target and its port,
  * the transport ("IP" or "IPX"), the read and write community strings and authentications, the
  * number of retries, the retry timeout (milliseconds) and the proxy address.
  */
public class SNMPProperties implements LegoProperties {
	protected Properties m_Properties = new Properties();

	public SNMPProperties() {
		m_Properties.put("PROTOCOL", "SNMP");
	}

	/** Starts from a copy of the properties given. */
	public SNMPProperties(Properties p) {
		this();
		if (p != null)
			m_Properties.putAll(p);
	}

	private void set(String key, String value) {
		if (value == null)
			m_Properties.remove(key);
		else
			m_Properties.put(key, value);
	}

	private int getInt(String key, int def) {
		String v = m_Properties.getProperty(key);
		try {
			return (v != null) ? Integer.parseInt(v.trim()) : def;
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public String getProperty(String key) {
		return m_Properties.getProperty(key);
	}

	public void setTargetAddress(String address) { set("TARGET_ADDRESS", address); }
	public String getTargetAddress() { return m_Properties.getProperty("TARGET_ADDRESS"); }

	public void setTargetPort(int port) { set("TARGET_PORT", String.valueOf(port)); }
	/** The port of the target: the one set, else the one of the transport, else 161. */
	public int getTargetPort() {
		int port = getInt("TARGET_PORT", -1);
		if (port != -1)
			return port;
		return "IPX".equals(getTransportProtocol()) ? getTargetIpxPort() : getTargetIpPort();
	}

	public void setTargetIpPort(int port) { set("TARGET_IP_PORT", String.valueOf(port)); }
	public int getTargetIpPort() { return getInt("TARGET_IP_PORT", 161); }

	public void setTargetIpxPort(int port) { set("TARGET_IPX_PORT", String.valueOf(port)); }
	public int getTargetIpxPort() { return getInt("TARGET_IPX_PORT", 36879); }

	public void setTransportProtocol(String protocol) { set("TRANSPORT_PROTOCOL", protocol); }
	public String getTransportProtocol() { return m_Properties.getProperty("TRANSPORT_PROTOCOL", "IP"); }
	/** The transport protocol (IP or IPX), as the report agents print it. */
	public String getProtocol() { return getTransportProtocol(); }

	public void setReadCommunityString(String s) { set("READ_COMMUNITY_STRING", s); }
	public String getReadCommunityString() { return m_Properties.getProperty("READ_COMMUNITY_STRING"); }

	public void setWriteCommunityString(String s) { set("WRITE_COMMUNITY_STRING", s); }
	public String getWriteCommunityString() { return m_Properties.getProperty("WRITE_COMMUNITY_STRING"); }

	public void setReadAuthentication(String s) { set("READ_AUTHENTICATION", s); }
	public String getReadAuthentication() { return m_Properties.getProperty("READ_AUTHENTICATION"); }

	public void setWriteAuthentication(String s) { set("WRITE_AUTHENTICATION", s); }
	public String getWriteAuthentication() { return m_Properties.getProperty("WRITE_AUTHENTICATION"); }

	public void setNumberOfRetries(int n) { set("NUMBER_OF_RETRIES", String.valueOf(n)); }
	public int getNumberOfRetries() { return getInt("NUMBER_OF_RETRIES", 3); }

	public void setRetryTimeout(int ms) { set("RETRY_TIMEOUT", String.valueOf(ms)); }
	public int getRetryTimeout() { return getInt("RETRY_TIMEOUT", 1000); }

	public void setProxyAddress(String address) { set("PROXY_ADDRESS", address); }
	public String getProxyAddress() { return m_Properties.getProperty("PROXY_ADDRESS"); }

	/** A copy of the properties set. */
	public Properties getProtocolProperties() {
		return getProtocolProperties(null);
	}

	/** The properties set over a copy of the ones given (none when null). */
	public Properties getProtocolProperties(Properties base) {
		Properties p = new Properties();
		if (base != null)
			p.putAll(base);
		p.putAll(m_Properties);
		return p;
	}
}
