package com.novell.gw.admin.toolmenu.sys;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.ComboMapper;
import com.novell.gw.directory.GwSearchResult;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.gw.util.StatusMonitor;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Internet addressing of the whole system (Tools > system operations): the preferred address
 * format, the Internet domain name and the default Internet gateway, kept on the system record
 * (type 145). Domains, post offices and objects inherit them unless they set their own (their
 * Internet addressing page). On OK the changes are written and, if the user agrees, the
 * Internet addresses of the system's users, resources and distribution lists are made again.
 *
 * The address formats (attribute 50013): 1 user.post office.domain, 2 user.post office,
 * 3 first name.last name, 4 last name.first name, 5 user, 6 first initial and last name;
 * a preferred address ID (50319) of an object wins over its format.
 */
public class InetAddressDlg extends JDialog implements ActionListener
{
	private static final long serialVersionUID = 1L;

	private static final String DOM_NAME = String.valueOf(50035);
	private static final String HOST_NAME = String.valueOf(50062);
	private static final String OBJ_ADR_FORMAT = String.valueOf(50013);
	private static final String IDOM_NAME = String.valueOf(50045);
	private static final String DEF_GW_DOM = String.valueOf(50079);
	private static final String DEF_GW_GATE = String.valueOf(50189);
	private static final String PREF_EMAIL_ID = String.valueOf(50319);
	private static final String GW_DLL_CODE = String.valueOf(63077);
	private static final String FIRST_NAME = String.valueOf(50091);
	private static final String LAST_NAME = String.valueOf(50093);
	private static final String INET_ADDRESS = "Internet Address";
	private static final int GWIA = 103;

	private ExtendedDirContext ictx;
	/** The system record; null where the store has none. */
	private ExtendedDirContext sysObj;

	private JComboBox formatCombo = new JComboBox();
	private ComboMapper formatMapper;
	private JTextField idomField = new JTextField(25);
	private JComboBox gwiaCombo = new JComboBox();
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;

	public InetAddressDlg(Frame frame, Shell shell)
	{
		super(frame, Resource2.getString("InetAddressingTitle"), true);
		ictx = GWServiceSnapin.getInitialContext();
		sysObj = findSystemRecord(ictx);
		initComponents();
		fillFields();
		pack();
	}

	/** The system record (type 145 of system type 1), or null. */
	static ExtendedDirContext findSystemRecord(ExtendedDirContext ictx)
	{
		if (ictx == null)
			return null;
		NamingEnumeration ne = null;
		try
		{
			Attributes match = new BasicAttributes("Search Index", new Integer(367));
			match.put("Search New Record Type", new Integer(145));
			match.put(String.valueOf(50161), new Integer(1));
			ne = ictx.search("", match, new String[0]);
			if (ne.hasMore())
			{
				GwSearchResult sr = (GwSearchResult) ne.next();
				return (ExtendedDirContext) ictx.getObject(sr.getNameInNamespace());
			}
		}
		catch (NamingException e)
		{
			Debug.traceException(e);
		}
		finally
		{
			try { if (ne != null) ne.close(); } catch (NamingException e) {}
		}
		return null;
	}

	private void initComponents()
	{
		JPanel fields = new JPanel(new GridBagLayout());
		fields.setBorder(new EmptyBorder(10, 10, 10, 10));
		formatMapper = new ComboMapper(formatCombo, OBJ_ADR_FORMAT);
		addRow(fields, 0, Resource2.getString("PreferredAddrFormat"), formatCombo);
		addRow(fields, 1, Resource2.getString("InternetDomainName"), idomField);
		addRow(fields, 2, Resource2.getString("DefaultRoutingGateway"), gwiaCombo);

		JPanel buttons = new JPanel();
		okButton = new JButton(Resource2.getString("OK"));
		cancelButton = new JButton(Resource2.getString("Cancel"));
		helpButton = new JButton(Resource2.getString("Help"));
		buttons.add(okButton);
		buttons.add(cancelButton);
		buttons.add(helpButton);
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		helpButton.addActionListener(this);
		getRootPane().setDefaultButton(okButton);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(fields, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
	}

	private static void addRow(JPanel panel, int row, String text, java.awt.Component field)
	{
		JLabel label = new JLabel(text);
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = row;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(3, 0, 3, 10);
		panel.add(label, c);
		c = new GridBagConstraints();
		c.gridx = 1;
		c.gridy = row;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.insets = new Insets(3, 0, 3, 0);
		panel.add(field, c);
		NConeFactory.makeRelation(label, field);
	}

	/** Shows the system record's values; the gateway list holds the system's Internet gateways. */
	private void fillFields()
	{
		gwiaCombo.addItem("");
		NamingEnumeration ne = null;
		try
		{
			if (ictx != null)
			{
				Attributes match = new BasicAttributes("Search Index", new Integer(234));
				match.put("Search New Record Type", new Integer(123));
				ne = ictx.search("", match, new String[] { GW_DLL_CODE, DOM_NAME });
				while (ne.hasMore())
				{
					GwSearchResult sr = (GwSearchResult) ne.next();
					Attribute type = sr.getAttributes().get(GW_DLL_CODE);
					Attribute dom = sr.getAttributes().get(DOM_NAME);
					if (type != null && dom != null && ((Number) type.get()).intValue() == GWIA)
						gwiaCombo.addItem(dom.get() + "." + sr.getName());
				}
			}
			if (sysObj == null)
			{
				formatCombo.setEnabled(false);
				idomField.setEnabled(false);
				gwiaCombo.setEnabled(false);
				okButton.setEnabled(false);
				return;
			}
			Object format = sysObj.getAttrValue(OBJ_ADR_FORMAT);
			if (format != null)
				formatMapper.setSelectedValue(format);
			Object idom = sysObj.getAttrValue(IDOM_NAME);
			idomField.setText(idom == null ? "" : idom.toString());
			Object gwDom = sysObj.getAttrValue(DEF_GW_DOM);
			Object gwGate = sysObj.getAttrValue(DEF_GW_GATE);
			if (gwDom != null && gwGate != null)
			{
				String item = gwDom + "." + gwGate;
				gwiaCombo.setSelectedItem(item);
				if (!item.equals(gwiaCombo.getSelectedItem()))
				{
					gwiaCombo.addItem(item);
					gwiaCombo.setSelectedItem(item);
				}
			}
		}
		catch (NamingException e)
		{
			Debug.traceException(e);
			ErrorUtils.showError(this, e);
		}
		finally
		{
			try { if (ne != null) ne.close(); } catch (NamingException e) {}
		}
	}

	/** Writes the fields to the system record; false (with the error shown) when it fails. */
	boolean saveData()
	{
		try
		{
			Integer format = formatMapper.getSelectedValue();
			if (format != null)
				sysObj.setAttrValue(OBJ_ADR_FORMAT, format);
			String idom = idomField.getText().trim();
			if (idom.length() > 0)
				sysObj.setAttrValue(IDOM_NAME, idom);
			else if (sysObj.getAttr(IDOM_NAME) != null)
				sysObj.removeAttr(IDOM_NAME);
			String gw = (String) gwiaCombo.getSelectedItem();
			int dot = gw == null ? -1 : gw.indexOf('.');
			if (dot > 0)
			{
				sysObj.setAttrValue(DEF_GW_DOM, gw.substring(0, dot));
				sysObj.setAttrValue(DEF_GW_GATE, gw.substring(dot + 1));
			}
			else if (gw == null || gw.length() == 0)
			{
				if (sysObj.getAttr(DEF_GW_DOM) != null)
					sysObj.removeAttr(DEF_GW_DOM);
				if (sysObj.getAttr(DEF_GW_GATE) != null)
					sysObj.removeAttr(DEF_GW_GATE);
			}
			sysObj.commit();
			return true;
		}
		catch (NamingException e)
		{
			Debug.traceException(e);
			ErrorUtils.showError(this, e);
			return false;
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if (src == okButton)
		{
			if (!saveData())
				return;
			int choice = new NMsgBox(this, Resource2.getString("GWAdmin"),
				Resource2.getString("UpdateAllInetEmailAddrs"), 0).launch();
			if (choice == 8)
			{
				try
				{
					updateInetEmailAddrs(null, null, null);
				}
				catch (NamingException ne)
				{
					ErrorUtils.showError(this, ne);
				}
			}
			dispose();
		}
		else if (src == cancelButton)
		{
			dispose();
		}
		else if (src == helpButton)
		{
			MainShell.getInstance().launchHelp("novellgwadmin", "inetaddrdlg", this);
		}
	}

	/**
	 * Makes the Internet addresses of the users, resources and distribution lists of the domain
	 * (all domains for null) again; returns how many were written.
	 */
	public static Integer updateInetEmailAddrs(String treeName, String domName, StatusMonitor status)
		throws NamingException
	{
		return updateInetEmailAddrs(treeName, domName, null, status);
	}

	/** The same for the objects of one post office of the domain. */
	public static Integer updateInetEmailAddrs(String treeName, String domName, String poName,
		StatusMonitor status) throws NamingException
	{
		ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();
		ExtendedDirContext sys = findSystemRecord(ictx);
		List objects = new ArrayList();
		int[] types = { 106, 108, 110 };
		for (int t = 0; t < types.length; t++)
		{
			Attributes match = new BasicAttributes("Search New Record Type", new Integer(types[t]));
			if (domName != null)
				match.put(DOM_NAME, domName);
			if (poName != null)
				match.put(HOST_NAME, poName);
			NamingEnumeration ne = ictx.search("", match, new String[0]);
			while (ne.hasMore())
				objects.add(((GwSearchResult) ne.next()).getNameInNamespace());
			ne.close();
		}
		if (status != null)
		{
			status.setProgressRange(0, 0, objects.size());
			status.setStatusText(0, Resource2.getString("UpdatingEmailAddrs"));
		}
		int count = 0;
		for (Iterator it = objects.iterator(); it.hasNext();)
		{
			String name = (String) it.next();
			ExtendedDirContext obj = (ExtendedDirContext) ictx.getObject(name);
			String address = makeAddress(ictx, sys, obj);
			if (address != null)
			{
				obj.setAttrValue(INET_ADDRESS, address);
				obj.commit();
				count++;
			}
			if (status != null && status.incProgressValue(0))
				break;
		}
		return new Integer(count);
	}

	/**
	 * The Internet address of the object from the format and Internet domain name it has or
	 * inherits (object, post office, domain, system); null where no Internet domain name is set
	 * or the format needs names the object lacks.
	 */
	static String makeAddress(ExtendedDirContext ictx, ExtendedDirContext sys, ExtendedDirContext obj)
		throws NamingException
	{
		String dom = (String) obj.getAttrValue(DOM_NAME);
		String po = (String) obj.getAttrValue(HOST_NAME);
		ExtendedDirContext[] levels = {
			obj,
			po == null ? null : (ExtendedDirContext) ictx.getObject(dom + "." + po),
			(ExtendedDirContext) ictx.getObject(dom),
			sys
		};
		Object idom = inherited(levels, IDOM_NAME);
		if (idom == null)
			return null;
		String id = (String) obj.getAttrValue(PREF_EMAIL_ID);
		if (id == null || id.length() == 0)
		{
			Object f = inherited(levels, OBJ_ADR_FORMAT);
			int format = f instanceof Number ? ((Number) f).intValue() : 1;
			String user = obj.getNameInNamespace();
			user = user.substring(user.lastIndexOf('.') + 1);
			String first = (String) obj.getAttrValue(FIRST_NAME);
			String last = (String) obj.getAttrValue(LAST_NAME);
			switch (format)
			{
				case 2: id = user + "." + po; break;
				case 3: id = first == null || last == null ? null : first + "." + last; break;
				case 4: id = first == null || last == null ? null : last + "." + first; break;
				case 5: id = user; break;
				case 6: id = first == null || first.length() == 0 || last == null ? null : first.charAt(0) + last; break;
				default: id = po == null ? user + "." + dom : user + "." + po + "." + dom; break;
			}
			if (id == null)
				return null;
		}
		return id + "@" + idom;
	}

	private static Object inherited(ExtendedDirContext[] levels, String id) throws NamingException
	{
		for (int i = 0; i < levels.length; i++)
		{
			Object v = levels[i] == null ? null : levels[i].getAttrValue(id);
			if (v != null && v.toString().length() > 0)
				return v;
		}
		return null;
	}
}
