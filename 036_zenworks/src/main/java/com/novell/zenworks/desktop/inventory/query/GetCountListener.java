package com.novell.zenworks.desktop.inventory.query;

import java.util.EventListener;

/**
 * The listener to GetCountEvents
 */
public interface GetCountListener extends EventListener
{
  /**
   * Invoked when data is available and a new GetCountEvent is obtained
   *
   * @param gce GetCountEvent that gives details about returned data.
   */
	public void gotValue(GetCountEvent gce);
}
