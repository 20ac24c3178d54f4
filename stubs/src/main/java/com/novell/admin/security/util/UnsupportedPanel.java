/*
 * Stand-in for the security snap-ins' com.novell.admin.security.util.UnsupportedPanel (a
 * library of the security snap-ins, not in the project): the page a security snap-in shows
 * instead of its own on a platform where it does not run (OSUtil.getOStype() == 1). It edits
 * nothing.
 */
package com.novell.admin.security.util;

import java.awt.BorderLayout;

import javax.swing.JLabel;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;

public class UnsupportedPanel extends AdminPage
{
	public UnsupportedPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
	{
		super(info, pageSnapin, nsObj);
	}

	protected void layoutControls()
	{
		setLayout(new BorderLayout());
		add(new JLabel("This page is not supported on " + System.getProperty("os.name") + "."),
			BorderLayout.NORTH);
	}
}
