/*
 * Builds a property page that stacks a read-only post office picker, a mailbox ID field and a
 * field group vertically, then wraps the stack in 20-pixel side margins and pins it to the top of
 * the panel. The picker, the field and the group each take their enabled state from the proxy's
 * allowPropertyEditing flag. The mailbox ID field and the group are bound to one EdcModel built
 * over the proxy's directory context.
 */
package com.novell.gw.admin.config.props;

import com.novell.gw.admin.config.GWPostOfficePicker;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.Dsui;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.StringController;
import com.novell.gw.admin.ui.StringEditor;
import com.novell.gw.ds.ExtendedDirContext;

import java.awt.BorderLayout;

import javax.swing.Box;
import javax.swing.JPanel;

public class GWExtUserAccountPanel extends JPanel
{
	private DsuiGroup mouiGroup;
	private ExtendedDirContext dirCtx;
	private GWPostOfficePicker poPicker;
	private PageProxy pageProxy;
	private Resource2 res;

	public GWExtUserAccountPanel(PageProxy pageProxy)
	{
		res = Resource2.getInstance();
		this.pageProxy = pageProxy;
		this.dirCtx = pageProxy.getDirCtx();
		// One flag read once from the proxy; it decides whether the picker, the field and the
		// group below accept edits.
		boolean bCanModify = pageProxy.allowPropertyEditing();

		setLayout(new BorderLayout(0, 0));
		Box validate = Box.createVerticalBox();
		validate.add(Box.createVerticalStrut(20));

		// Add a Post Office field to the Dialog
		poPicker = new GWPostOfficePicker(dirCtx, true);
		poPicker.setEditable(false);
		poPicker.setEnabled(bCanModify);
		poPicker.setPageProxy( pageProxy );

		validate.add(poPicker);

		validate.add(Box.createVerticalStrut(1));

		// The mailbox ID field and the group share one model.
		EdcModel edcModel = new EdcModel(dirCtx);
        Dsui moui = new Dsui(new DsuiAttrDescriptor(
			50073,
			Resource2.getString("MailBox_ID")), edcModel,
			new StringEditor(),	new StringController());
		moui.setEnabled(bCanModify);
		validate.add(moui.getView());

		validate.add(Box.createVerticalStrut(1));

		// Built on the same edcModel as the mailbox ID field, so both edit the one directory
		// context.
		mouiGroup = new DsuiGroup(edcModel, "GW_OTHER");
		mouiGroup.setEnabled(bCanModify);
		validate.add(mouiGroup.getView());
		validate.add(Box.createVerticalStrut(20));
		validate.add(Box.createVerticalGlue());

		Box validate0 = Box.createHorizontalBox();
		validate0.add(Box.createHorizontalStrut(20));
		validate0.add(validate);
		validate0.add(Box.createHorizontalStrut(20));
		// The "North" slot of a BorderLayout keeps the box at its preferred height at the top of
		// the panel.
		add(validate0, "North");
	}

	private static final long serialVersionUID = 1L;
}
