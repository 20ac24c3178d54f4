package com.novell.gw.admin.widgets;

import java.awt.Window;

/**
 * Shows the window.
 */
class ShowWindow implements Runnable {
  private Window window;

  /**
   * Constructor for ShowWindow
   */
  ShowWindow(Window window)  {
    this.window = window;
  }

  /**
   * Show the window
   */
  public void run() {
    // The window is shown on whichever thread calls run.
    window.setVisible(true);
  }
}
