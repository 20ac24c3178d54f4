package com.novell.managewise.lego;

import java.util.Properties;

/**
  * Asked to request a <code>DataDefinition</code>'s data again, with the protocol properties the
  * user corrected after a failure.
  */
public interface RetryListener {
	public void retry(DataDefinition dd, Properties protocolProperties);
}
