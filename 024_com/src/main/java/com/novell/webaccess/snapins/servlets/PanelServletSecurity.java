/*
 * Builds an admin page for session security: an inactivity timeout and its path, a client-IP
 * check, per-interface cookie and caching flags, and a list of trusted single sign-on servers. It
 * moves these values between the widgets, an XML string held by m_appData, and a configuration
 * file. The enable flags must be set before layoutControls, which builds only the sections whose
 * flag is true, and readData must follow layoutControls. readXMLAttributes parses the XML into
 * m_xmlDoc and fills both tables; saveData copies the widgets back into m_appData and calls
 * saveXMLAttributes, which edits the document and serializes it back. saveXMLAttributes also sets
 * m_bSecurityAuthHeader, which updateConfigFileData reads to decide between writing and removing
 * the header key, so saveData should run first for that decision to match the current table.
 */
package com.novell.webaccess.snapins.servlets;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NTextField;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.admin.widgets.UncFileChooser;
import com.novell.webaccess.snapins.common.ConfigFile;
import com.novell.webaccess.snapins.common.ConfigUpdater;
import com.novell.webaccess.snapins.common.NdsXmlDocument;
import com.novell.webaccess.snapins.common.XmlTagSpecifier;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.dom.ElementImpl;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class PanelServletSecurity extends ServletAdminPage implements ItemListener, ActionListener, ListSelectionListener, ConfigUpdater, KeyListener, PropertyChangeListener, TableModelListener
{
	private static final long serialVersionUID = 1L;

	// Constructor
	PanelServletSecurity(InitSnapinInfo initSnapinInfo, AdminPageSnapin adminPageSnapin, NSObject object)
	{
		super(initSnapinInfo, adminPageSnapin, object);

		// All three sections start enabled; enableTimeout and setSingleSignOnEnabled can turn two
		// of them off, and m_bEnableSession, being final, stays true.
		m_bEnableTimeout = true;
		m_bEnableSession = true;
		m_bEnableSignOn = true;
	}

	/**
	 * Takes effect only if called before layoutControls; when false the timeout widgets stay null,
	 * and readData and saveData step around them through their null checks.
	 */
	public void enableTimeout(boolean m_bEnableTimeout)
	{
		this.m_bEnableTimeout = m_bEnableTimeout;
	}

	// Access rights are not checked.
	public void checkRights()
	{
	}

	// Layout all snapin controls
	public void layoutControls()
	{
		// These outer constraints are shared by all three sections; each enabled section
		// increments gridy, starting from the default RELATIVE value of -1, so the first built
		// section lands in row 0 and skipped sections leave no empty row.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		// The same icon is loaded from the classpath and also sizes the path button below.
		ImageIcon fileOpenIcon = new ImageIcon(getClass().getResource("/com/novell/webaccess/snapins/common/images/FileOpen.gif"));

		setLayout(new GridBagLayout());
		gridBagConstraints.gridx = 1;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;

		// Panel ( ( Inactivity Timeout)) : Timeout field, Path text field
		if (m_bEnableTimeout)
		{
			JPanel panelCore = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "", "This is a panel");

			JLabel labelUser = NConeFactory.novellJLabel(new JLabel(ResourceServlets.get("UserTimeout")), ResourceServlets.get("UserTimeout"), "This is a label");
			JLabel labelPath = NConeFactory.novellJLabel(new JLabel(ResourceServlets.get("SecurityTimeoutPath")), ResourceServlets.get("SecurityTimeoutPath"), "This is a label");

			GridBagConstraints panelCoreConstraints = new GridBagConstraints();
			panelCore.setBorder(new TitledBorder(ResourceServlets.get("TimeoutPanel")));

			m_incTimeout = new IncrementBox(0, Integer.MAX_VALUE, 0);

			m_tfTimeoutPath = NConeFactory.novellJTextField(new NTextField(30), "", "This is a text field");

			m_buttonTimeoutPath = NConeFactory.novellJButton(new JButton(fileOpenIcon), "", "This is a button");
			// Preferred, minimum and maximum sizes are all the icon size plus 15 wide and 5 high,
			// so the layout can neither stretch nor shrink the button; a 16x16 icon, for example,
			// gives a 31x21 button.
			m_buttonTimeoutPath.setPreferredSize(new Dimension(fileOpenIcon.getIconWidth() + 15, fileOpenIcon.getIconHeight() + 5));
			m_buttonTimeoutPath.setMaximumSize(new Dimension(fileOpenIcon.getIconWidth() + 15, fileOpenIcon.getIconHeight() + 5));
			m_buttonTimeoutPath.setMinimumSize(new Dimension(fileOpenIcon.getIconWidth() + 15, fileOpenIcon.getIconHeight() + 5));

			// Add controls in panel
			panelCoreConstraints.gridx = 1;
			// Labels go in column 1 on rows 1 and 2, and their controls sit beside them in column
			// 2.
			panelCoreConstraints.gridy = 1;
			panelCoreConstraints.insets = new Insets(2, 2, 2, 2);
			panelCoreConstraints.anchor = GridBagConstraints.NORTHWEST;

			panelCore.add(labelUser, panelCoreConstraints);
			panelCoreConstraints.gridy++;
			panelCore.add(labelPath, panelCoreConstraints);

			panelCoreConstraints.gridx = 2;
			panelCoreConstraints.gridy = 1;
			panelCore.add(m_incTimeout, panelCoreConstraints);

			panelCoreConstraints.gridy++;
			// Only the path text field gets horizontal weight, so widening the page widens the
			// field alone.
			panelCoreConstraints.weightx = 1.0;
			panelCoreConstraints.fill = GridBagConstraints.HORIZONTAL;
			panelCore.add(m_tfTimeoutPath, panelCoreConstraints);

			panelCoreConstraints.gridx = 3;
			// Constraints carry over between add calls, so weight and fill are reset here to keep
			// the button at its fixed size in column 3.
			panelCoreConstraints.weightx = 0.0;
			panelCoreConstraints.fill = GridBagConstraints.NONE;
			panelCore.add(m_buttonTimeoutPath, panelCoreConstraints);

			gridBagConstraints.gridy++;
			add(panelCore, gridBagConstraints);
		}

		//Panel ( ( Session )) : UseClientIP checkbox, Table
		if (m_bEnableSession)
		{
			GridBagConstraints panelSessionConstraints = new GridBagConstraints();

			// Three columns: interface name, use-cookie flag and caching flag, in the same order
			// as the data arrays readXMLAttributes builds.
			String[] columns =
			{ ResourceServlets.get("SecuritySessionUserInterface"), ResourceServlets.get("SecuritySessionUseCookies"), ResourceServlets.get("SecurityCaching") };
			JPanel panelSession = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "", "This is a panel");

			panelSession.setBorder(new TitledBorder(ResourceServlets.get("SecuritySessionTitle")));

			// DefaultTableModelExt keeps the name column read-only, because saveXMLAttributes
			// matches rows back to Interface elements by that name.
			m_defaultTableModelCookie = new DefaultTableModelExt(columns, 0);
			m_tableCookie = NConeFactory.novellJTable(new JTable(m_defaultTableModelCookie), "", "This is a table");
			m_tableCookie.getTableHeader().setReorderingAllowed(false);
			DefaultListSelectionModel selectionModel = (DefaultListSelectionModel) m_tableCookie.getSelectionModel();

			JScrollPane scrollpaneCookie = NConeFactory.novellJScrollPane(new JScrollPane(m_tableCookie, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED), "", "This is a scroll pane");

			m_cbUseClientIP = NConeFactory.novellJCheckBox(new JCheckBox(ResourceServlets.get("SecuritySessionUseClientIP")), "", "This is a check box");

			// Add controls in panel
			panelSessionConstraints.gridx = 1;
			panelSessionConstraints.gridy = 1;
			// The check box spans two columns on row 1; the scroll pane below gets both weights
			// and BOTH fill, so the table takes the panel's spare space.
			panelSessionConstraints.gridwidth = 2;
			panelSessionConstraints.insets = new Insets(2, 2, 2, 2);
			panelSessionConstraints.anchor = GridBagConstraints.SOUTHWEST;
			panelSession.add(m_cbUseClientIP, panelSessionConstraints);

			panelSessionConstraints.gridy++;
			panelSessionConstraints.weightx = 1.0;
			panelSessionConstraints.weighty = 1.0;
			panelSessionConstraints.gridwidth = 1;
			panelSessionConstraints.gridheight = 3;
			panelSessionConstraints.fill = GridBagConstraints.BOTH;
			panelSession.add(scrollpaneCookie, panelSessionConstraints);

			// Add the finishing touches to constraints and add to this panel
			gridBagConstraints.gridy++;
			// Only the session section gets vertical weight; the sign-on section resets weighty to
			// 0.0, so extra height goes to the session table.
			gridBagConstraints.weighty = 1.0;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			add(panelSession, gridBagConstraints);
		}

		// Panel ( ( Single Sign-On)) : Table, Add, Edit and Remove buttons
		if (m_bEnableSignOn)
		{
			String[] columns =
			{ ResourceServlets.get("SecurityTrustedServerAddress"), ResourceServlets.get("SecurityTrustedServerLogoutURL"), ResourceServlets.get("SecurityTrustedServerEnable") };
			// DefaultTableModelExt2 makes only the enable column editable in place; address and
			// logout URL change through the Edit dialog.
			m_tableModelTrustedServers = new DefaultTableModelExt2(columns, 0);

			m_tableTrustedServers = NConeFactory.novellJTable(new JTable(m_tableModelTrustedServers), "", "This is a table");
			m_tableTrustedServers.getTableHeader().setReorderingAllowed(false);
			DefaultListSelectionModel selectionModel = (DefaultListSelectionModel) m_tableTrustedServers.getSelectionModel();
			// Only this table's selection drives valueChanged, which toggles Edit and Remove.
			selectionModel.addListSelectionListener(this);
			JScrollPane scrollpaneTrustedServers = NConeFactory.novellJScrollPane(new JScrollPane(m_tableTrustedServers, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED), "", "This is a scroll pane");

			JPanel panelSignOn = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "", "This is a panel");

			JLabel labelOn = NConeFactory.novellJLabel(new JLabel(ResourceServlets.get("SecuritySignOnTrustedServers")), "", "This is a label");
			GridBagConstraints panelSignOnConstraints = new GridBagConstraints();
			panelSignOn.setBorder(new TitledBorder(ResourceServlets.get("SecuritySignOnTitle")));

			m_buttonAdd = NConeFactory.novellJButton(new JButton(ResourceServlets.get("SecuritySignOnAdd")), "", "This is a button");
			m_buttonEdit = NConeFactory.novellJButton(new JButton(ResourceServlets.get("SecuritySignOnEdit")), "", "This is a button");
			m_buttonRemove = NConeFactory.novellJButton(new JButton(ResourceServlets.get("SecuritySignOnRemove")), "", "This is a button");

			// Nothing is selected yet, so Edit and Remove start disabled until valueChanged sees a
			// selection.
			m_buttonEdit.setEnabled(false);
			m_buttonRemove.setEnabled(false);

			// Add controls in panel
			panelSignOnConstraints.gridx = 1;
			panelSignOnConstraints.gridy = 1;
			panelSignOnConstraints.weightx = 1.0;
			// The table spans three rows so the Add, Edit and Remove buttons can stack beside it
			// in column 2, rows 1 to 3.
			panelSignOnConstraints.gridheight = 3;
			panelSignOnConstraints.fill = GridBagConstraints.BOTH;
			panelSignOnConstraints.insets = new Insets(2, 2, 2, 2);
			panelSignOn.add(scrollpaneTrustedServers, panelSignOnConstraints);

			panelSignOnConstraints.gridx = 2;
			panelSignOnConstraints.weightx = 0.0;
			panelSignOnConstraints.gridheight = 1;
			panelSignOnConstraints.fill = GridBagConstraints.HORIZONTAL;
			panelSignOn.add(m_buttonAdd, panelSignOnConstraints);

			panelSignOnConstraints.gridy = 2;
			panelSignOn.add(m_buttonEdit, panelSignOnConstraints);

			panelSignOnConstraints.gridy = 3;
			panelSignOn.add(m_buttonRemove, panelSignOnConstraints);

			// Add the finishing touches to constraints and add to this panel
			gridBagConstraints.gridy++;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			add(panelSignOn, gridBagConstraints);
		}
	}

	/**
	 * Like enableTimeout, this must be called before layoutControls; when false the sign-on table
	 * and buttons stay null.
	 */
	public void setSingleSignOnEnabled(boolean m_bEnableSignOn)
	{
		this.m_bEnableSignOn = m_bEnableSignOn;
	}
	// No attributes are handled directly by this page
	public String[] getHandledAttributeNames()
	{
		return null;
	}

	// Read all the data from multiple data sources (attribute or XML) into GUI
	public void readData()
	{
		//Panel ( ( Session )) : UseClientIP checkbox, Table
		m_cbUseClientIP.setSelected(m_appData.getUseClientIP());

		// Panel ( ( Inactivity Timeout)) : TimeoutPath text field
		if (m_tfTimeoutPath != null)
		{
			m_tfTimeoutPath.setText(m_appData.getTimeoutPath());
		}

		if (m_incTimeout != null)
		{
			// The stored timeout is a long and is narrowed to int for the box.
			m_incTimeout.setValue((int) m_appData.getTimeout());
		}

		// Trusted server and session tables
		readXMLAttributes();

		// Listeners are attached only after the check box and both tables are filled, so the
		// setSelected and addRow calls above do not reach setModified and a freshly loaded page
		// starts unmodified.
		m_defaultTableModelCookie.addTableModelListener(this);
		if (m_tableModelTrustedServers != null)
		{
			m_tableModelTrustedServers.addTableModelListener(this);
		}
		if (m_incTimeout != null)
		{
			m_incTimeout.addPropertyChangeListener(this);
		}
		if (m_tfTimeoutPath != null)
		{
			m_tfTimeoutPath.addKeyListener(this);
		}

		if (m_buttonTimeoutPath != null)
		{
			m_buttonTimeoutPath.addActionListener(this);
		}
		m_cbUseClientIP.addItemListener(this);

		// Edit and Remove are checked through Add alone, since the three buttons are created
		// together in the sign-on section.
		if (m_buttonAdd != null)
		{
			m_buttonAdd.addActionListener(this);
			m_buttonEdit.addActionListener(this);
			m_buttonRemove.addActionListener(this);
		}
	}

	// Read the XML attributes
	public void readXMLAttributes()
	{
		Vector<XmlTagSpecifier> xmlSpecifiers = new Vector<XmlTagSpecifier>();
		XmlTagSpecifier xmlTagSpecifier;
		XmlTagSpecifier xmlTagParentSpecifier;
		Node xmlNode;
		Node xmlParentNode = null;

		// Each call builds a fresh document from m_appData's XML string, replacing any earlier
		// m_xmlDoc; the tables are not cleared here, so rows are appended to whatever they already
		// hold.
		m_xmlDoc = new NdsXmlDocument();

		m_xmlDoc.loadXmlFromString(m_appData.getXML());

		xmlSpecifiers.addElement(new XmlTagSpecifier("Novell"));
		xmlSpecifiers.addElement(new XmlTagSpecifier("WebAccess"));
		xmlSpecifiers.addElement(new XmlTagSpecifier("Application"));

		// xmlParentNode is never reassigned, so every lookup in this method passes null as its
		// starting node.
		xmlTagSpecifier = m_xmlDoc.findSpecifier(xmlParentNode, xmlSpecifiers);

		// When the path down to Application is missing, a new document holding just that empty
		// path replaces the parsed one and the lookup is repeated; if it still fails the method
		// returns without adding rows.
		if (xmlTagSpecifier == null)
		{
			// Create a new root to build on
			DocumentImpl xmlDocument = new DocumentImpl();
			Element novellNode = new ElementImpl(xmlDocument, "Novell");

			xmlDocument.appendChild(novellNode);

			Element webaccessNode = new ElementImpl(xmlDocument, "WebAccess");
			novellNode.appendChild(webaccessNode);

			xmlNode = new ElementImpl(xmlDocument, "Application");
			webaccessNode.appendChild(xmlNode);

			// Set the document
			m_xmlDoc.setDocument(xmlDocument);

			// Now the xmlTagSpecifier will be found
			xmlTagSpecifier = m_xmlDoc.findSpecifier(xmlParentNode, xmlSpecifiers);

			if (xmlTagSpecifier == null)
			{
				return;
			}
		}

		// m_parentNode is shared with getAttributeNode and addAttributeNode, which search and
		// append under it; it is reassigned further down to the Templates element when one exists.
		m_parentNode = xmlTagSpecifier.getNode();

		// Find the "Attribute" nodes, look for those whose name starts with "Security.Authenticate.header"
		// and add each trusted server listed in its value
		if (m_parentNode == null)
		{
			return;
		}

		if (m_parentNode != null)
		{
			xmlSpecifiers.clear();
			xmlSpecifiers.addElement(new XmlTagSpecifier("Novell"));
			xmlSpecifiers.addElement(new XmlTagSpecifier("WebAccess"));
			xmlSpecifiers.addElement(new XmlTagSpecifier("Application"));
			xmlSpecifiers.addElement(new XmlTagSpecifier("Attribute"));

			// Every Attribute element under Application is fetched and matched by name prefix, so
			// any name that begins with Security.Authenticate.header contributes servers; a value
			// "a;b;c" yields three tokens.
			Vector attributeNodes = m_xmlDoc.findSpecifiers(xmlParentNode, xmlSpecifiers);

			if (attributeNodes != null)
			{
				String sValue = "Security.Authenticate.header";
				for (int iIndex = 0; iIndex < attributeNodes.size(); iIndex++)
				{
					xmlNode = (Node) attributeNodes.elementAt(iIndex);
					NamedNodeMap attrMap = xmlNode.getAttributes();
					String sName = attrMap.getNamedItem("name").getNodeValue();
					String sAttrValue = attrMap.getNamedItem("value").getNodeValue();

					if (sName.startsWith(sValue))
					{
						StringTokenizer st = new StringTokenizer(sAttrValue, ";");

						// One array serves every row; addRow copies its elements into a new row
						// vector, so later tokens do not overwrite earlier rows.
						Object[] data = new Object[3];
						while (st.hasMoreTokens())
						{
							TrustedServer ts;
							try
							{
								// A token whose TrustedServer construction throws any exception is
								// skipped rather than ending the load.
								ts = new TrustedServer(st.nextToken());
							}
							catch (Exception ex)
							{
								continue;
							}

							data[0] = ts.getAddress();
							data[1] = ts.getLogoutURL();
							// A Boolean in column 2 makes the model's getColumnClass report
							// Boolean, so the table shows a check box for the enable flag.
							data[2] = new Boolean(ts.isEnabled());

							// With sign-on disabled the model is null, so tokens are still parsed
							// but their rows are dropped.
							if (m_tableModelTrustedServers != null)
							{
								m_tableModelTrustedServers.addRow(data);
							}
						}
					}
				}
			}
		}

		xmlSpecifiers.clear();
		xmlSpecifiers.addElement(new XmlTagSpecifier("Novell"));
		xmlSpecifiers.addElement(new XmlTagSpecifier("WebAccess"));
		xmlSpecifiers.addElement(new XmlTagSpecifier("Application"));
		xmlSpecifiers.addElement(new XmlTagSpecifier("Templates"));

		// Without a Templates element the method returns here and the session table gets no rows.
		xmlTagParentSpecifier = m_xmlDoc.findSpecifier(null, xmlSpecifiers);

		if (xmlTagParentSpecifier == null)
		{
			return;
		}

		m_parentNode = xmlTagParentSpecifier.getNode();

		// Look for <Interface useCookie="boolean">
		// Go through all the Interface nodes
		if (m_parentNode != null)
		{
			xmlSpecifiers.clear();
			xmlSpecifiers.addElement(new XmlTagSpecifier("Novell"));
			xmlSpecifiers.addElement(new XmlTagSpecifier("WebAccess"));
			xmlSpecifiers.addElement(new XmlTagSpecifier("Application"));
			xmlSpecifiers.addElement(new XmlTagSpecifier("Templates"));
			xmlSpecifiers.addElement(new XmlTagSpecifier("Interface"));

			// m_idSpecs keeps the Interface nodes found on this read.
			m_idSpecs = m_xmlDoc.findSpecifiers(null, xmlSpecifiers);

			if (m_idSpecs != null)
			{
				for (int i = 0; i < m_idSpecs.size(); i++)
				{
					xmlNode = (Node) m_idSpecs.elementAt(i);
					NamedNodeMap attrMap = xmlNode.getAttributes();
					Object[] data = new Object[3];

					try
					{
						// first get the name
						Node baseAttrNode = attrMap.getNamedItem("name");

						// A missing name attribute throws NullPointerException here, which the
						// catch below turns into skipping this Interface.
						data[0] = baseAttrNode.getNodeValue();

						// Next get the useCookie node
						baseAttrNode = attrMap.getNamedItem("useCookie");
						// A missing or blank useCookie defaults to true; otherwise Boolean(String)
						// yields true only for "true" in any case, so "yes" or "1" read as false.
						if (baseAttrNode == null || baseAttrNode.getNodeValue().trim().length() == 0)
						{
							data[1] = new Boolean(true);
						}
						else
						{
							data[1] = new Boolean(baseAttrNode.getNodeValue());
						}
						// Next get the disableCache node
						baseAttrNode = attrMap.getNamedItem("disableCache");
						// disableCache follows the same rule: missing or blank gives true, any
						// text other than "true" gives false.
						if (baseAttrNode == null || baseAttrNode.getNodeValue().trim().length() == 0)
						{
							data[2] = new Boolean(true);
						}
						else
						{
							data[2] = new Boolean(baseAttrNode.getNodeValue());
						}

						m_defaultTableModelCookie.addRow(data);
					}
					catch (NullPointerException ex)
					{
						continue;
					}
				}
			}
		}
	}

	// Obtain node under the <Application> tag
	public Node getAttributeNodeExt(String attrName)
	{
		// Searches from m_parentNode for an Application then Attribute specifier built with name
		// and attrName, and returns that element's value attribute node, or null when either is
		// missing; unlike getAttributeNode it never creates anything.
		Vector<XmlTagSpecifier> xmlSpecifiers = null;
		Node baseAttrNode = null;
		XmlTagSpecifier tmpTagSpecifier;

		xmlSpecifiers = new Vector<XmlTagSpecifier>();

		xmlSpecifiers.addElement(new XmlTagSpecifier("Application"));
		xmlSpecifiers.addElement(new XmlTagSpecifier("Attribute", "name", attrName));

		tmpTagSpecifier = m_xmlDoc.findSpecifier(m_parentNode, xmlSpecifiers);

		if (tmpTagSpecifier == null)
		{
			return null;
		}

		baseAttrNode = tmpTagSpecifier.getNode();

		NamedNodeMap attrMap = baseAttrNode.getAttributes();
		Node attrValueNode = attrMap.getNamedItem("value");

		if (attrValueNode == null)
		{
			return null;
		}

		return attrValueNode;
	}

	public Node getAttributeNode(String attrName)
	{
		// Callers write through the returned node: it is the value attribute itself, so
		// setNodeValue on it changes the stored value in the document.
		Node baseAttrNode = null;
		Vector<XmlTagSpecifier> xmlSpecifiers = null;
		XmlTagSpecifier tmpTagSpecifier;

		xmlSpecifiers = new Vector<XmlTagSpecifier>();

		xmlSpecifiers.addElement(new XmlTagSpecifier("Application"));
		xmlSpecifiers.addElement(new XmlTagSpecifier("Attribute", "name", attrName));

		tmpTagSpecifier = m_xmlDoc.findSpecifier(m_parentNode, xmlSpecifiers);

		// When no matching element exists, addAttributeNode creates one, so this path returns a
		// new value node instead of null.
		if (tmpTagSpecifier == null)
		{
			// Add the attrNode
			return addAttributeNode(attrName);
		}
		else
		{
			baseAttrNode = tmpTagSpecifier.getNode();

			NamedNodeMap attrMap = baseAttrNode.getAttributes();
			Node attrValueNode = attrMap.getNamedItem("value");

			if (attrValueNode == null)
			{
				// Add the attrNode
				return addAttributeNode(attrName);
			}
			else
			{
				return attrValueNode;
			}
		}
	}

	public Node addAttributeNode(String attrName)
	{
		// Appends a new Attribute element with the given name and a value of "false" under
		// m_parentNode, which must be non-null and belong to m_xmlDoc's document, then returns the
		// new value attribute node.
		Node baseAttrNode = null;

		// Add attrNode
		baseAttrNode = new ElementImpl(m_xmlDoc.getDocument(), "Attribute");

		((Element) baseAttrNode).setAttribute("name", attrName);

		((Element) baseAttrNode).setAttribute("value", "false");

		m_parentNode.appendChild(baseAttrNode);

		// Return
		NamedNodeMap attrMap = baseAttrNode.getAttributes();
		Node attrValueNode = attrMap.getNamedItem("value");

		return attrValueNode;
	}

	// Write out all the data
	public boolean saveData()
	{
		// Each widget may be null when its section was not built, so only built widgets are copied
		// into m_appData.
		if (m_cbUseClientIP != null)
		{
			m_appData.setUseClientIP(m_cbUseClientIP.isSelected());
		}
		if (m_tfTimeoutPath != null)
		{
			m_appData.setTimeoutPath(m_tfTimeoutPath.getText());
		}

		if (m_incTimeout != null)
		{
			// The box text is parsed as a decimal int; text that does not parse throws
			// NumberFormatException out of saveData before saveXMLAttributes runs.
			Integer time = new Integer(m_incTimeout.getText());
			m_appData.setTimeout(time.longValue());
		}
		// Widgets are copied before the XML is saved; the method returns true on every path that
		// does not throw.
		saveXMLAttributes();
		return true;

	}

	protected void saveXMLAttributes()
	{
		Vector<XmlTagSpecifier> xmlSpecifiers = null;
		XmlTagSpecifier xmlTagSpecifier;
		ElementImpl xmlNode;
		int i = 1;
		int j = 0;

		// Nothing is written until readXMLAttributes has created m_xmlDoc.
		if (m_xmlDoc == null)
		{
			return;
		}

		// Writes the useCookie and disableCache attributes of each <Interface>
		xmlSpecifiers = new Vector<XmlTagSpecifier>();

		xmlSpecifiers.addElement(new XmlTagSpecifier("Novell"));
		xmlSpecifiers.addElement(new XmlTagSpecifier("WebAccess"));
		xmlSpecifiers.addElement(new XmlTagSpecifier("Application"));
		xmlSpecifiers.addElement(new XmlTagSpecifier("Templates"));
		xmlSpecifiers.addElement(new XmlTagSpecifier("Interface"));

		// Each Interface element is compared by name with every session-table row; a match gets
		// useCookie and disableCache from the row's Booleans, so row ("basic", false, true) writes
		// useCookie="false" and disableCache="true", and Interfaces without a row are left alone.
		Vector oldXml = m_xmlDoc.findSpecifiers(null, xmlSpecifiers);
		if (oldXml != null)
		{
			DefaultTableModelExt tableModelCookie = (DefaultTableModelExt) m_tableCookie.getModel();
			for (int index = 0; index < oldXml.size(); index++)
			{
				// The cast requires the parser's ElementImpl, which readXMLAttributes' fallback
				// also builds.
				xmlNode = (ElementImpl) oldXml.elementAt(index);
				if (xmlNode != null)
				{
					NamedNodeMap attrMap = xmlNode.getAttributes();
					if (attrMap != null)
					{
						for (int row = 0; row < tableModelCookie.getRowCount(); row++)
						{
							try
							{
								if (attrMap.getNamedItem("name").getNodeValue().equals(tableModelCookie.getValueAt(row, 0)))
								{
									xmlNode.removeAttribute("useCookie");
									xmlNode.setAttribute("useCookie", tableModelCookie.getValueAt(row, 1).toString());
									xmlNode.removeAttribute("disableCache");
									xmlNode.setAttribute("disableCache", tableModelCookie.getValueAt(row, 2).toString());
								}
							}
							catch (NullPointerException ex)
							{
								continue;
							}
						}
					}
				}
			}
		}

		StringBuffer SecurityAuthHeaderData = new StringBuffer();
		// The flag is reset here and set true only once a header value is written below.
		m_bSecurityAuthHeader = false;
		Vector tagSpecifiers = new Vector();
		tagSpecifiers.addElement(new XmlTagSpecifier("Novell"));
		tagSpecifiers.addElement(new XmlTagSpecifier("WebAccess"));
		tagSpecifiers.addElement(new XmlTagSpecifier("Application"));
		tagSpecifiers.addElement(new XmlTagSpecifier("Attribute"));

		Vector attrNodes = m_xmlDoc.findSpecifiers(null, tagSpecifiers);

		if (attrNodes != null)
		{
			// Clear the first attr tag with a name = Security.Authenticate.header
			for (i = 0; i < attrNodes.size(); i++)
			{
				Node attrNode = (Node) attrNodes.elementAt(i);
				if (attrNode.getAttributes().getNamedItem("name").getNodeValue().equals("Security.Authenticate.header"))
				{
					attrNode.setNodeValue("");
					break;
				}
			}
		}

		// getDataVector returns the model's live rows, each a Vector of address, logout URL and
		// enable flag.
		Vector trustedServers = m_tableModelTrustedServers.getDataVector();
		if (trustedServers != null && trustedServers.size() > 0)
		{
			Vector row;
			TrustedServer ts;

			i = trustedServers.size();

			// m_nodeSecurityAuthHeader caches the header's value node across saves; it is found or
			// created only when the cache is empty, and the empty-table branch below clears it.
			if (m_nodeSecurityAuthHeader == null)
			{
				if (attrNodes != null)
				{
					// attrNodes is reused here as a specifier list for the path down to
					// Application.
					attrNodes.clear();
					attrNodes.addElement(new XmlTagSpecifier("Novell"));
					attrNodes.addElement(new XmlTagSpecifier("WebAccess"));
					attrNodes.addElement(new XmlTagSpecifier("Application"));
				}

				xmlTagSpecifier = m_xmlDoc.findSpecifier(null, attrNodes);

				// Same fallback as in readXMLAttributes: build a document holding only the
				// Application path, install it and look again.
				if (xmlTagSpecifier == null)
				{
					// Create a new root
					DocumentImpl xmlDocument = new DocumentImpl();

					Element novellNode = new ElementImpl(xmlDocument, "Novell");
					xmlDocument.appendChild(novellNode);

					Element webaccessNode = new ElementImpl(xmlDocument, "WebAccess");
					novellNode.appendChild(webaccessNode);

					xmlNode = new ElementImpl(xmlDocument, "Application");
					webaccessNode.appendChild(xmlNode);

					// Set the document
					m_xmlDoc.setDocument(xmlDocument);

					xmlTagSpecifier = m_xmlDoc.findSpecifier(null, attrNodes);

					if (xmlTagSpecifier == null)
					{
						return;
					}

				}

				// m_parentNode is reset to the Application element so getAttributeNode searches
				// and appends there, not under the Templates element readXMLAttributes may have
				// left in it.
				m_parentNode = xmlTagSpecifier.getNode();

				if (m_parentNode == null)
				{
					return;
				}
				m_nodeSecurityAuthHeader = getAttributeNode("Security.Authenticate.header");
				if (m_nodeSecurityAuthHeader == null)
				{
					return;
				}
			}

			// Read later by updateConfigFileData to decide whether to write the header key.
			m_bSecurityAuthHeader = true;
			for (j = 0; j < i; j++)
			{
				row = (Vector) trustedServers.elementAt(j);
				try
				{
					// A row whose cells do not cast to String, String and Boolean, or whose
					// TrustedServer constructor throws, is printed and skipped.
					ts = new TrustedServer((String) row.elementAt(0), (String) row.elementAt(1), ((Boolean) row.elementAt(2)).booleanValue());
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
					continue;
				}
				// Entries are joined with ";" after toStringExt, matching the ";" split in
				// readXMLAttributes; servers A and B give "A;B;" here.
				SecurityAuthHeaderData = SecurityAuthHeaderData.append(ts.toStringExt() + ";");
			}
			// Dropping the last character removes the trailing separator, turning "A;B;" into
			// "A;B".
			SecurityAuthHeaderData.deleteCharAt(SecurityAuthHeaderData.length() - 1);
			m_nodeSecurityAuthHeader.setNodeValue(SecurityAuthHeaderData.toString());

		}
		else
		{
			// With no trusted servers, the flag and cache are cleared and the first Attribute
			// named exactly Security.Authenticate.header is removed; any later ones with that name
			// stay.
			m_bSecurityAuthHeader = false;
			m_nodeSecurityAuthHeader = null;

			tagSpecifiers = new Vector();
			tagSpecifiers.addElement(new XmlTagSpecifier("Novell"));
			tagSpecifiers.addElement(new XmlTagSpecifier("WebAccess"));
			tagSpecifiers.addElement(new XmlTagSpecifier("Application"));
			tagSpecifiers.addElement(new XmlTagSpecifier("Attribute"));

			attrNodes = m_xmlDoc.findSpecifiers(null, tagSpecifiers);

			if (attrNodes != null)
			{
				// Remove the first attr tag with a name = Security.Authenticate.header
				for (i = 0; i < attrNodes.size(); i++)
				{
					Node attrNode = (Node) attrNodes.elementAt(i);
					if (attrNode.getAttributes().getNamedItem("name").getNodeValue().equals("Security.Authenticate.header"))
					{
						attrNode.getParentNode().removeChild(attrNode);
						break;
					}
				}

			}
		}
		// The edited document is serialized back into m_appData, which is where the page's XML is
		// read from.
		m_appData.setXML(m_xmlDoc.getXmlString());
	}

	public void updateConfigFileData(ConfigFile configFile)
	{
		int i = 0;
		int j;
		StringBuffer SecurityAuthHeaderData = null;

		// The flag reflects the last saveXMLAttributes run, not the table's current contents.
		if (m_bSecurityAuthHeader)
		{
			Vector data;

			SecurityAuthHeaderData = new StringBuffer();
			data = m_tableModelTrustedServers.getDataVector();
			if (data != null)
			{
				Vector row;
				TrustedServer ts;

				i = data.size();
				for (j = 0; j < i; j++)
				{
					row = (Vector) data.elementAt(j);
					try
					{
						ts = new TrustedServer((String) row.elementAt(0), (String) row.elementAt(1), ((Boolean) row.elementAt(2)).booleanValue());
					}
					catch (Exception ex)
					{
						ex.printStackTrace();
						continue;
					}

					// Only Enabled Server to be Stored
					if (ts.isEnabled())
					{
						SecurityAuthHeaderData = SecurityAuthHeaderData.append(ts.toString() + ",");

						//If there is any Logout URL in the UI, add it to the Config File 
						if (ts.getLogoutURL() != null && ts.getLogoutURL().trim().length() > 0)
						{
							String logoutData = ts.getLogoutURL();
							configFile.update("Security.Logout.Url." + ts.getAddress(), logoutData);
						}
					}
				}

				// With no enabled servers the buffer is empty, so nothing is deleted and the
				// header is written with an empty value.
				if (SecurityAuthHeaderData.length() > 0)
				{
					SecurityAuthHeaderData.deleteCharAt(SecurityAuthHeaderData.length() - 1);
				}
				configFile.update("Security.Authenticate.header", SecurityAuthHeaderData.toString());
			}
		}
		else
		{
			configFile.remove("Security.Authenticate.header");
		}

		//Save The Value For -Security.UseClientIP.enable, Security.timeout & Security.Timeout.path
		configFile.update("Security.UseClientIP.enable", String.valueOf(m_appData.getUseClientIP()));
		configFile.update("Security.Timeout.path", m_appData.getTimeoutPath());
		// The timeout is written as a decimal long, the same value saveData stored from the box.
		configFile.update("Security.timeout", String.valueOf(m_appData.getTimeout()));
	}

	public void actionPerformed(ActionEvent event)
	{
		Object sender = event.getSource();

		int pos;

		if (sender == m_buttonAdd)
		{
			// A null server opens the dialog for a new entry; getTrustedServer is read as soon as
			// setVisible returns, and a null result leaves the table and modified state unchanged.
			TCPIPDlg tcpipDialog = new TCPIPDlg(parentFrame, shell, null);
			tcpipDialog.setLocationRelativeTo(this);
			tcpipDialog.setVisible(true);
			fixFocus();
			// If a trusted server was returned, update the table
			TrustedServer tsData = tcpipDialog.getTrustedServer();
			if (tsData != null)
			{
				Object[] data = tsData.toArray();
				m_tableModelTrustedServers.addRow(data);
				setModified(true);
			}
		}
		else if (sender == m_buttonEdit)
		{
			// No row sorter is set on this table, so the selected view index is also the model
			// index used below.
			pos = m_tableTrustedServers.getSelectedRow();

			if (pos != -1)
			{
				TrustedServer ts;
				try
				{
					// The dialog is seeded from the row's current cells; if they cannot be rebuilt
					// into a TrustedServer the edit is abandoned before the dialog opens.
					ts = new TrustedServer((String) m_tableModelTrustedServers.getValueAt(pos, 0), (String) m_tableModelTrustedServers.getValueAt(pos, 1),
							((Boolean) m_tableModelTrustedServers.getValueAt(pos, 2)).booleanValue());
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
					return;
				}
				// Display the editor for this object
				TCPIPDlg tcpipDialog = new TCPIPDlg(parentFrame, shell, ts);
				tcpipDialog.setLocationRelativeTo(this);
				tcpipDialog.setVisible(true);
				fixFocus();
				// If a trusted server was returned, update the table
				TrustedServer tsData = tcpipDialog.getTrustedServer();
				if ((tsData != null) && (pos != -1))
				{
					Object[] data = new Object[3];

					data[0] = tsData.getAddress();
					data[1] = tsData.getLogoutURL();
					data[2] = new Boolean(tsData.isEnabled());

					// Removing and inserting at the same index replaces the row in place, keeping
					// the table order.
					m_tableModelTrustedServers.removeRow(pos);
					m_tableModelTrustedServers.insertRow(pos, data);
					setModified(true);
				}
			}
		}
		else if (sender == m_buttonRemove)
		{
			int[] posID = m_tableTrustedServers.getSelectedRows();
			int i;
			if (posID != null)
			{
				if (posID.length > 0)
				{
					// Rows are removed from the highest index down so earlier removals do not
					// shift later ones: with rows 1 and 3 selected, 3 goes first, while ascending
					// order would remove 1 and then hit the old row 4.
					for (i = posID.length - 1; i >= 0; i--)
					{
						m_tableModelTrustedServers.removeRow(posID[i]);
					}
					setModified(true);
				}
			}
		}
		// when the user presses the Path button this event is fired
		else if (sender == m_buttonTimeoutPath)
		{
			// Start the chooser at the current path of the text field
			String path = m_tfTimeoutPath.getText();
			UncFileChooser chooser;
			int returnVal;

			// The chooser opens at the field's current text and accepts directories only;
			// cancelling leaves the field and modified state unchanged.
			chooser = new UncFileChooser(path);
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			// Open it for input
			returnVal = chooser.showOpenDialog(parentFrame);
			fixFocus();
			if (returnVal == JFileChooser.APPROVE_OPTION)
			{
				// Set the path to the TextField
				m_tfTimeoutPath.setText(chooser.getSelectedFile().getAbsolutePath());
				// Now as the data has changed, we are dirty
				// and the save button should be enabled
				setModified(true);
			}
		}
	}

	public void itemStateChanged(ItemEvent event)
	{
		// Any change of the checkbox marks the page as modified
		setModified(true);

	}

	/**
	 * ListSelectionListener method. Enables the Edit and Remove buttons while a trusted server is selected.
	 */
	public void valueChanged(ListSelectionEvent lse)
	{
		// Only the trusted-server selection model is registered, but the source is checked so
		// other sources are ignored.
		if (lse.getSource().equals(m_tableTrustedServers.getSelectionModel()))
		{
			// This also runs when removals empty the selection, so Edit and Remove disable again
			// after the last selected row is removed.
			if (m_tableTrustedServers.getSelectedRow() != -1)
			{
				m_buttonEdit.setEnabled(true);
				m_buttonRemove.setEnabled(true);
			}
			else
			{
				m_buttonEdit.setEnabled(false);
				m_buttonRemove.setEnabled(false);
			}
		}
	}

	/**
	 * PropertyChangeListener method. IncrementBox emits a "DIRTY" property change when its value changes.
	 */
	public void propertyChange(PropertyChangeEvent e)
	{
		// Any other property name from the box is ignored.
		if (e.getPropertyName().equals("DIRTY"))
		{
			setModified(true);
		}
	}

	/**
	 * Called when the user types in the timeout path text field.
	 */
	public void keyTyped(KeyEvent ke)
	{
		// Every typed key marks the page modified, without comparing the text before and after.
		setModified(true);
	}

	public void keyPressed(KeyEvent ke)
	{
	}

	public void keyReleased(KeyEvent ke)
	{
	}

	/**
	 * Will be called when a TableModelEvent has occurred
	 */
	public void tableChanged(TableModelEvent tme)
	{
		// Both table models report here, so added, removed or replaced rows and in-place check-box
		// edits all mark the page modified.
		setModified(true);

	}

	void markDirty(Object obj)
	{
		// Marks the page modified whatever obj is.
		setModified(true);

		if (obj == m_cbUseClientIP || obj == m_tfTimeoutPath)
		{

		}
	}

	// Member variables to be used
	private JCheckBox m_cbUseClientIP;
	/**
	 * Null when the timeout section is disabled, like the timeout box and path button.
	 */
	private JTextField m_tfTimeoutPath;
	private IncrementBox m_incTimeout;

	/**
	 * Read only by layoutControls, so changes after layout have no effect.
	 */
	private boolean m_bEnableTimeout;
	private final boolean m_bEnableSession;
	private boolean m_bEnableSignOn;

	/**
	 * Value attribute node of the trusted-server header, cached by saveXMLAttributes and cleared
	 * when the table is empty.
	 */
	protected Node m_nodeSecurityAuthHeader = null;
	//-- XML related stuff
	protected NdsXmlDocument m_xmlDoc = null;
	protected Vector m_idSpecs = new Vector();
	/**
	 * Anchor node shared by the XML helpers: the Application element or, after a read that finds
	 * Templates, that element.
	 */
	protected Node m_parentNode = null;
	/**
	 * Set by saveXMLAttributes when a header value was written; decides write or remove in
	 * updateConfigFileData.
	 */
	private boolean m_bSecurityAuthHeader = false;
	private JButton m_buttonTimeoutPath;
	private JButton m_buttonAdd;
	private JButton m_buttonEdit;
	private JButton m_buttonRemove;
	private JTable m_tableCookie;
	private DefaultTableModelExt m_defaultTableModelCookie;
	private JTable m_tableTrustedServers;
	private DefaultTableModelExt2 m_tableModelTrustedServers;

	/**
	 * Session table model: the interface-name column is read-only because saving matches rows to
	 * Interface elements by that name.
	 */
	private class DefaultTableModelExt extends DefaultTableModel
	{
		DefaultTableModelExt(Object[] header, int row)
		{
			super(header, row);
		}

		public boolean isCellEditable(int row, int col)
		{
			if (col == 0)
			{
				return false;
			}
			else
			{
				return true;
			}
		}

		public Class getColumnClass(int column)
		{
			// The column class comes from row 0's value, so Boolean columns render as check boxes;
			// a null cell there falls back to the default class.
			if (getValueAt(0, column) != null)
			{
				return getValueAt(0, column).getClass();
			}
			else
			{

				return super.getColumnClass(column);
			}
		}
	}

	/**
	 * Trusted-server model: only the enable column is editable in place, while address and logout
	 * URL change through the dialog.
	 */
	private class DefaultTableModelExt2 extends DefaultTableModel
	{
		private static final long serialVersionUID = 1L;

		DefaultTableModelExt2(Object[] header, int row)
		{
			super(header, row);
		}

		public boolean isCellEditable(int row, int col)
		{
			if (col == 0 || col == 1)
			{
				return false;
			}
			else
			{
				return true;
			}
		}

		public Class getColumnClass(int column)
		{
			// Same row-0 rule as the session model, giving the enable column a check box.
			if (getValueAt(0, column) != null)
			{
				return getValueAt(0, column).getClass();
			}
			else
			{

				return super.getColumnClass(column);
			}
		}
	}
}
