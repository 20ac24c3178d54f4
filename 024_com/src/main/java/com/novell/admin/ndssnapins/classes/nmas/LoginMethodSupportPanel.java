package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.awt.BorderLayout;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The login method's support page: the vendor's support text ("SAS:Vendor Support"), read only;
 * it keeps the line breaks of the support file it was read from.
 */
public final class LoginMethodSupportPanel extends AdminPage
{
	private JTextArea supportText;

	public LoginMethodSupportPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
	{
		super(info, pageSnapin, nsObj);
	}

	public String[] getHandledAttributeNames()
	{
		return new String[] { "SAS:Vendor Support" };
	}

	protected void layoutControls()
	{
		setLayout(new BorderLayout(0, 5));
		setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		add(new JLabel(nmas.getString("SUPPORT_INFORMATION_LABEL")), BorderLayout.NORTH);
		supportText = new JTextArea();
		supportText.setEditable(false);
		add(new JScrollPane(supportText), BorderLayout.CENTER);
	}

	protected void readData()
	{
		StringBuffer text = new StringBuffer();
		ObjectAttribute support = nsObj.getAttribute("SAS:Vendor Support");
		if (support != null)
		{
			for (Enumeration e = support.getValueComponents(); e.hasMoreElements();)
			{
				text.append(((StringValue)e.nextElement()).getValue());
			}
		}
		supportText.setText(text.toString());
		supportText.setCaretPosition(0);
	}
}
