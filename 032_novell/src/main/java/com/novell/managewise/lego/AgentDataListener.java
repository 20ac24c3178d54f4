package com.novell.managewise.lego;

/**
  * Told by the session when a request has been answered, or has failed (the reply block's error
  * status says which).
  */
public interface AgentDataListener {
	public void agentDataAvailable(DataRequest req);
}
