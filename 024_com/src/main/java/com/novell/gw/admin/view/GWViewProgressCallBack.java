/*
 * Work that GWViewProgress runs on its worker thread, passed the dialog itself.
 */
package com.novell.gw.admin.view;

public interface GWViewProgressCallBack
{
	public void run( GWViewProgress progressDlg );
}
