package com.novell.managewise.am.ui.disp;

/**
 * This is the interface to tell a panel that an update has been made in it
 */

public interface NotifyChange {
  /**
   * Implementers receive one boolean with each change notice from the panel.
   */
  public void updated(boolean setting);
}
