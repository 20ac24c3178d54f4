package com.novell.managewise.lego;

import java.util.Properties;

/**
  * One request to an agent: its kind (get, get next or set), the identifiers asked for, the
  * protocol properties saying where and how, the refresh rate in seconds (0 asks once) and the
  * listener told of each reply.
  */
public class DataRequest {
	public static final int GET = SnmpMessage.GET;
	public static final int GETNEXT = SnmpMessage.GETNEXT;
	public static final int SET = SnmpMessage.SET;

	protected int m_Type;
	protected DataBlock m_RequestBlock;
	protected DataBlock m_ReplyBlock;
	protected Properties m_ProtocolProperties;
	protected int m_RefreshRate;
	protected AgentDataListener m_Listener;
	protected volatile boolean m_Closed;

	public DataRequest(int type, DataBlock request, Properties protocolProperties, int refreshRate,
			AgentDataListener listener) {
		m_Type = type;
		m_RequestBlock = request;
		m_ProtocolProperties = protocolProperties;
		m_RefreshRate = refreshRate;
		m_Listener = listener;
	}

	public int getType() {
		return m_Type;
	}

	public DataBlock getRequestDataBlock() {
		return m_RequestBlock;
	}

	/** The last reply; null until one has come. */
	public DataBlock getReplyDataBlock() {
		return m_ReplyBlock;
	}

	public void setReplyDataBlock(DataBlock reply) {
		m_ReplyBlock = reply;
	}

	public Properties getProtocolProperties() {
		return m_ProtocolProperties;
	}

	public int getRefreshRate() {
		return m_RefreshRate;
	}

	public AgentDataListener getListener() {
		return m_Listener;
	}

	public boolean isClosed() {
		return m_Closed;
	}
}
