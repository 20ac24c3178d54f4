/*
 * Builds a scrollable settings panel in which a DirCtxGroup lays out combo, numeric, check-box and
 * text controls for the proxy's directory context, with a TitledAccessPanel on the following grid
 * row. itemStateChanged unchecks the calendar-publishing box and shows a message when no matching
 * host record is found. propertyChange, registered on the directory context, fills in a default
 * port attribute when SOAP, IMAP or TCP is switched on and the stored port is null or zero.
 * Control enabling follows the proxy's editing permission.
 */
package com.novell.gw.admin.config.props;

import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.mvc.CheckBoxControl;
import com.novell.gw.admin.ui.mvc.DirCtxGroup;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

public class GWPoaSettingsPanel extends JPanel implements ItemListener, PropertyChangeListener {
	private static final long serialVersionUID = 1L;
	private GWPageProxy proxy;
	private ExtendedDirContext gwObj;
	/**
	 * Kept so that propertyChange can read each control's current selection after its attribute
	 * changes.
	 */
	private CheckBoxControl soapEnabledEditor,
				imapEnabledEditor,
				tcpEnabledEditor,
				calPubEnabledEditor;
	/**
	 * The check box behind calPubEnabledEditor, kept so that itemStateChanged can recognise it as
	 * the event source and reset it.
	 */
	private JCheckBox calPubEnabledCB;


	public GWPoaSettingsPanel(GWPageProxy proxy) {
		this.proxy = proxy;
		this.gwObj = proxy.getDirCtx();
		initComponents();
	}

	private void initComponents() {
		setLayout(new BorderLayout());

		{
			JPanel mainPanel = new JPanel();
			mainPanel.setBorder(new EmptyBorder(5,5,5,5));

			DirCtxGroup group = new DirCtxGroup(gwObj, mainPanel);

			TitledAccessPanel titledAccessPanel;
			GridBagConstraints gbc2;

			group.addComboBoxControl(63086);
			group.addNumericControl(63023, 1, 20);
			tcpEnabledEditor = group.addCheckBoxControl(63021);
			group.addNumericControl(63024, 1, 50, new Integer(10));

			group.addNumericControl(63085, 48,4096);
			group.addNumericControl(63084, 64, 16384);
			group.addCheckBoxControl(63083);
			group.addNumericControl(63076, 0, 100);

			group.addNumericControl(61058, 0, 999);
			group.addNumericControl(63149, 0, 100);

			//IMAP
			imapEnabledEditor = group.addCheckBoxControl(63166);
			group.addNumericControl(63175, 1, 40, new Integer(40));

			//SOAP
			soapEnabledEditor = group.addCheckBoxControl(63192);
			group.addNumericControl(63193, 1, 20, new Integer(20));

			//Calendar Publishing
			calPubEnabledEditor = group.addCheckBoxControl(63254);
			calPubEnabledCB = (JCheckBox)calPubEnabledEditor.getControl();
			calPubEnabledCB.addItemListener(this);

			group.addNumericControl(63250, 1, 4, new Integer(4));

			group.addCheckBoxControl(63209);
			group.addCheckBoxControl(63082);
			group.addTextFieldControl(58012);
			group.addCheckBoxControl(63256);

			//HTTP Pane
			int gridy= group.getGridy();
			titledAccessPanel = new TitledAccessPanel(proxy, String.valueOf(59025), String.valueOf(59026), "HTTPSettings");
			gbc2 = new GridBagConstraints();
			gbc2.anchor = gbc2.NORTH;
			gbc2.fill = gbc2.HORIZONTAL;
			gbc2.gridwidth = GridBagConstraints.REMAINDER;
			gbc2.gridy = gridy++;
			gbc2.weightx = 1;
			gbc2.weighty = 1;
			gbc2.insets = new Insets(10,0,0,0);
			mainPanel.add(titledAccessPanel, gbc2);

			JScrollPane scrollPane = new JScrollPane(mainPanel);
			// Only vertical scrolling is offered.
			scrollPane.setHorizontalScrollBarPolicy(scrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			scrollPane.setBorder(new EmptyBorder(0,5,5,5));
			add(scrollPane, BorderLayout.CENTER);

			//disable ui when user without write access
			boolean allowEditing = proxy.allowPropertyEditing();
			group.requestEnabled(allowEditing);
			titledAccessPanel.setEnabled(allowEditing);
		}
		updateSslFileEnabling();
		// Registered after the editor fields are assigned, so propertyChange never reads them
		// while they are still null.
		gwObj.addPropertyChangeListener(this);
	}
	private void updateSslFileEnabling() {
	}

	/**
	 * Checking calendar publishing when doesCalPubHostExist finds no host shows a message box and
	 * unchecks the box. Unchecking it fires this listener again, but with the box unselected, so
	 * nothing more happens.
	 */
	public void itemStateChanged(ItemEvent ie) {
		if (ie.getSource() == calPubEnabledCB) {
			if (calPubEnabledCB.isSelected() && !doesCalPubHostExist()) {
				new NMsgBox(proxy.getMPEC(), Resource2.getString("GWAdmin"), Resource2.getString("NoCalPubHostDefinedError"), 3).show();
				calPubEnabledCB.setSelected(false);
			}
		} else {
			updateSslFileEnabling();
		}
	}

	/**
	 * Acts by attribute id. Turning on 63192 sets 63195 to 7191, and turning it off while the
	 * calendar box is selected sets 63252 to 7171. Turning on 63166 sets 63168 to 143, and turning
	 * on 63021 sets 63005 to 1677. Each write happens only when the stored value is null or zero,
	 * so an existing non-zero port is kept. Errors are only traced.
	 */
	public void propertyChange(PropertyChangeEvent pce) {
		String propName = pce.getPropertyName();
		if (propName.equals(String.valueOf(63192))) {
			if (soapEnabledEditor.isSelected()) {
				try {
					//SOAP on, check for port
					Integer httpPort = (Integer) gwObj.getAttrValue(String.valueOf(63195));
					if (httpPort==null || httpPort.intValue()==0) {
						gwObj.setAttrValue(String.valueOf(63195), new Integer(7191));
					}
				} catch (NamingException ne) { Debug.traceException(ne); }
			} else {
				//SOAP off, check calpub enabled
				if (calPubEnabledEditor.isSelected()) {
					try {
						Integer httpPort = (Integer) gwObj.getAttrValue(String.valueOf(63252));
						if (httpPort==null || httpPort.intValue()==0) gwObj.setAttrValue(String.valueOf(63252), new Integer(7171));
					} catch (NamingException ne) { Debug.traceException(ne); }
				}
			}
		} else if (propName.equals(String.valueOf(63166))) {
			if (imapEnabledEditor.isSelected()) {
				try {
					Integer imapPort = (Integer) gwObj.getAttrValue(String.valueOf(63168));
					if (imapPort==null || imapPort.intValue()==0) {
						gwObj.setAttrValue(String.valueOf(63168), new Integer(143));
					}
				} catch (NamingException ne) { Debug.traceException(ne); }
			}
		} else if (propName.equals(String.valueOf(63021))) {
			if (tcpEnabledEditor.isSelected()) {
				try {
					Integer tcpPort = (Integer) gwObj.getAttrValue(String.valueOf(63005));
					if (tcpPort==null || tcpPort.intValue()==0) {
						gwObj.setAttrValue(String.valueOf(63005), new Integer(1677));
					}
				} catch (NamingException ne) { Debug.traceException(ne); }
			}
		}
	}

	// searches for at least one matching record through the initial context
	private boolean doesCalPubHostExist() {
		// The search is described by attributes: an index and a record type, plus one Search
		// Filter entry that matches attribute 50402 with operation 6 against value 2. No
		// attributes are asked back, since only the existence of a result is used.
		boolean retval = false;
		NamingEnumeration nenum = null;

		ExtendedDirContext edc = GWServiceSnapin.getInitialContext();
		try {
			String[] searchAttrs = new String[0];
			BasicAttributes attrs = new BasicAttributes();

			attrs.put("Search Index", new Integer(398));
			attrs.put(String.valueOf("Search New Record Type"), new Integer(153));

			Attributes filtAttrs = new BasicAttributes();
			Attribute attr = new BasicAttribute("Search Filter");
			filtAttrs.put("Search Attribute ID", new Integer(50402));
			filtAttrs.put("Search Operation", new Integer(6));
			filtAttrs.put("Search Attribute Value", new Integer(2));
			attr.add(filtAttrs);
			attrs.put(attr);

			nenum = edc.search("", attrs, searchAttrs);
			// Returns true as soon as one result exists. Any NamingException, from the search or
			// from hasMore, leaves the result false.
			if (nenum.hasMore()) retval = true;
		} catch (NamingException ne) { Debug.traceException(ne); }
		finally {
			// The enumeration is closed on every path, and errors from close are ignored so they
			// cannot change the result.
			try { if (nenum!=null) nenum.close(); } catch (NamingException ne) {}
			nenum = null;
		}
		return retval;
	}

}
