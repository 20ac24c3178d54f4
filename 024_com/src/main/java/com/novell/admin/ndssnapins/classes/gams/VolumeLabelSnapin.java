package com.novell.admin.ndssnapins.classes.gams;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.security.japi.gams.GAMSWrap;
import com.novell.security.japi.gams.NDSUtil;
import com.novell.security.japi.nmas.NMASDSUtil;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Window;
import java.text.MessageFormat;

/**
 * Adds the security label page for Volume objects: the label the volume's data carries. The page
 * is declined, as the other pages of the package are, without a login policy that has the label
 * snapin enabled, without the native library, or without a connection to the tree's server.
 */
public final class VolumeLabelSnapin extends AdminPageSnapin
{
	private Window parentWindow;

	public boolean initSnapin(InitSnapinInfo info)
	{
		if (super.initSnapin(info) == false)
		{
			return (false);
		}
		PageSnapinContext context = (PageSnapinContext)info.getSnapinContext();
		parentWindow = context.getParentWindow();
		ObjectEntryCollection oec = context.getObjectCollection();
		if (oec.hasNoElements() || oec.hasMultipleElements())
		{
			return (false);
		}
		ObjectEntry oe = oec.getFirstElement();
		// the full name has the form "tree/DN"
		String oeName = oe.getFullName();
		int index = oeName.indexOf('/');
		String treeName = oeName.substring(0, index);
		String volumeName = oeName.substring(index + 1);
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry loginPolicyOE = null;
		try
		{
			loginPolicyOE = NMASDSUtil.getLoginPolicyObject(ns, ((AdminNamespace)ns).getObjectEntry(treeName + "/Security"));
		}
		catch (SPIException ex)
		{
			loginPolicyOE = null;
		}
		if (loginPolicyOE == null || NDSUtil.isGAMSSnapinEnabled(ns, loginPolicyOE) == false)
		{
			return (false);
		}
		try
		{
			System.loadLibrary("GAMSWrap");
		}
		catch (UnsatisfiedLinkError e)
		{
			NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(),
							gams.getString("API_LIBRARY_MISSING_TITLE"),
							gams.getString("API_LIBRARY_MISSING_MSG"),
							3, null, null);
			msgBox.show();
			return (false);
		}
		int status = GAMSWrap.GetServerConnection(treeName, volumeName);
		if (status != 0)
		{
			NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(),
							gams.getString("SERVER_CONNECTION_ERROR_TITLE"),
							MessageFormat.format(gams.getString("SERVER_CONNECTION_ERROR_MSG"), new Integer(status)),
							3, null, null);
			msgBox.show();
			return (false);
		}
		super.tabName = gams.getString("SECURITY_TAB");
		super.menuName = gams.getString("SECURITY_TAB");
		super.snapin_name = gams.getString("VOLUME_LABEL_SNAPIN_NAME");
		super.snapin_description = gams.getString("VOLUME_LABEL_SNAPIN_DESCRIPTION");
		super.thePanel = new VolumeLabelPanel(super.info, this, super.nsObj, treeName, volumeName);
		return (true);
	}

	public void showHelp()
	{
		super.shell.launchHelp("novellgams", "cs_gams_volume_label", parentWindow);
	}
}
