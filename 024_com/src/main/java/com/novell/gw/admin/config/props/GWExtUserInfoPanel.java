/*
 * Builds a property page with a group of directory-backed fields on one shared model and a Change
 * Password button. The button is enabled only when attribute 50035 of the page's context names an
 * object whose attribute 50161 reads 1 or 2. An empty name, an absent value or a NamingException
 * leaves it disabled. Clicking the button opens a modal password dialog over a PrefDirContext that
 * wraps the page's context, then hands focus back through the proxy. saveData commits through
 * UserMoveUtility and turns a NamingException into an error dialog and a false result.
 */
package com.novell.gw.admin.config.props;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.ChangePasswordDlg;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.StringController;
import com.novell.gw.admin.ui.StringEditor;
import com.novell.gw.admin.ui.TextAreaEditor;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.PrefDirContext;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.naming.NamingException;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class GWExtUserInfoPanel extends JPanel
		implements MiniPageSnapin,
		ActionListener
{

	/**
	 * The proxy supplies the directory context, the edit permission, the parent used to place
	 * dialogs, and focus repair.
	 */
	public GWExtUserInfoPanel(GWExtPageProxy proxy)
	{
		this.proxy = proxy;
		this.dirCtx = proxy.getDirCtx();

		boolean bCanModify = proxy.allowPropertyEditing();

		Box validate0 = Box.createVerticalBox();
		setLayout(new BorderLayout(0, 0));

		validate0.add(Box.createVerticalStrut(20));
		EdcModel edcObj1 = new EdcModel(dirCtx);
		// Each field added below reads and writes its own numbered attribute through this single
		// model.
		DsuiGroup moui = new DsuiGroup(edcObj1);
		moui.addDsui(new DsuiAttrDescriptor(50094), new StringEditor(),
			new StringController());
		// This attribute gets a multi-line editor and, unlike the others, no controller.
		moui.addDsui(new DsuiAttrDescriptor(50032), new TextAreaEditor());
		moui.addDsui(new DsuiAttrDescriptor(50091), new StringEditor(),
			new StringController());
		moui.addDsui(new DsuiAttrDescriptor(
			50093), new StringEditor(),
			new StringController());
		moui.addDsui(new DsuiAttrDescriptor(50096), new StringEditor(),
			new StringController());
		moui.addDsui(new DsuiAttrDescriptor(50089), new StringEditor(),
			new StringController());
		moui.addDsui(new DsuiAttrDescriptor(50095), new StringEditor(),
			new StringController());
		moui.addDsui(new DsuiAttrDescriptor(50145), new StringEditor(),
			new StringController());
		moui.addDsui(new DsuiAttrDescriptor(50410), new StringEditor(),
			new StringController());
		moui.addDsui(new DsuiAttrDescriptor(
			50412), new StringEditor(),
			new StringController());
		validate0.add(moui.getView());

		changePWBtn = Resource2.getButton("ChangePassKey");
		changePWBtn.addActionListener(this);
		boolean bEnable = false;
		try
		{
			// Look up the referenced object to decide whether the change
			// password button is enabled.
			String s = (String) dirCtx.getAttrValue(String.valueOf(50035));
			if (s != null && s.length() > 0)
			{
				Object loginNameObj = FlaimUtils.getAttrValueOfObject(
						GWServiceSnapin.getInitialContext(), s,
						String.valueOf(50161));
				if (loginNameObj != null)
				{
					int loginDisabled = ((Integer) loginNameObj).intValue();
					// Example: a value of 1 or 2 enables the button, while 0 or 3 leaves it
					// disabled.
					if ((loginDisabled == 2) || (loginDisabled == 1))
					{
						bEnable = true;
					}
				}
			}
		}
		catch (NamingException ex)
		{
			// leave the button disabled
			Debug.traceException(ex);
		}
		// The button's state depends only on the lookup above, not on bCanModify.
		changePWBtn.setEnabled(bEnable);

		validate0.add(Box.createVerticalStrut(20));
		Box validate = Box.createHorizontalBox();
		validate.add(Box.createHorizontalGlue());
		validate.add(changePWBtn);
		validate.add(Box.createHorizontalGlue());
		validate0.add(validate);

		Box validate2 = Box.createHorizontalBox();
		validate2.add(Box.createHorizontalStrut(20));
		validate2.add(validate0);
		validate2.add(Box.createHorizontalStrut(20));
		add(validate2, "North");
		// Only the field group follows the edit permission; it is disabled after it is built and
		// added.
		if (!bCanModify)
		{
			moui.setEnabled(false);
		}
	}

	public void actionPerformed(ActionEvent evt)
	{
		if (evt.getSource() == changePWBtn)
		{
			Shell shell = MainShell.getInstance();
			JFrame mf = shell.getShellFrame();
			// The cast requires the page's context to be a GwDirContext.
			PrefDirContext i_dirCtx = new PrefDirContext(
					(GwDirContext) dirCtx);
			ChangePasswordDlg dlg = new ChangePasswordDlg(mf, shell,
					i_dirCtx);
			// The dialog is centred on the proxy's page container and blocks here until it closes,
			// so fixFocus runs after it is dismissed.
			dlg.setLocationRelativeTo(proxy.getMPEC());
			dlg.setBackground(uicommon.bgColor);
			dlg.setVisible(true);

			// make sure the focus is properly set
			proxy.fixFocus();

		}
	}

	/**
	 * Returns the commit result, or false after showing the error when the commit throws a
	 * NamingException.
	 */
	public boolean saveData()
	{
		try
		{
			UserMoveUtility um = new UserMoveUtility(dirCtx);
			return um.commit();
		}
		catch (NamingException ex)
		{
			ErrorUtils.showError(proxy.getMPEC(), ex);
			return false;
		}
	}

	private final ExtendedDirContext dirCtx;
	private JButton changePWBtn = null;
	private final GWExtPageProxy proxy;
}
