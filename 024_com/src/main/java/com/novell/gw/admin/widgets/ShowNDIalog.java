package com.novell.gw.admin.widgets;

import com.novell.application.console.widgets.NDialog;

/**
 * Shows the NDialog
 */
class ShowNDIalog implements Runnable {
  private int result;
  private NDialog dialog;

  /**
   * Constructor for ShowNDialog
   */
  ShowNDIalog(NDialog dialog)  {
    this.dialog = dialog;
  }

  /**
   * Show the dialog and keep its result
   */
  public void run() {
	// result stays 0 until this has finished.
	result = dialog.launch();
  }
  
  public int getResult() {
	return result;
  }
}
