/*
 * Swing panel holding a component's name field, description area and post-install action combo.
 * Its controls are built lazily on first activation, so setName before then only stores the value
 * that layoutControls later puts in the field, and getName returns an empty string until then.
 * readData scans a stored entry stream for the identification entry and fills the description and
 * action; saveData writes a fresh stream holding that entry. Edits mark the property book modified
 * only when the package allows modification, and m_writeChanges keeps combo changes made while
 * loading from counting as edits.
 */
package com.novell.application.servman.admin.ssp.classes.component.identification;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.application.zenworks.services.cmf.ComponentIdentificationEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.utility.localization.Loc;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

/**
 * Panel for editing a component's name, description and post-install action.
 */

public class IdentificationPanel extends JPanel implements ActionListener, KeyListener {
	private NTextArea m_taDesc;
	private JTextField m_tfName;
	private JComboBox m_action;
	private PageSnapin m_parent;
	private PropertyBook m_propertyBook;
	private boolean m_writeChanges;
	private boolean m_allowModification;
	/**
	 * Name held until m_tfName exists; layoutControls seeds the field with it.
	 */
	private String m_name;
	
	public IdentificationPanel(PageSnapin parent, PropertyBook propertyBook, boolean bAllowModification)
	{
		m_parent = parent;
		m_propertyBook = propertyBook;
		m_writeChanges = true;
		m_allowModification = bAllowModification;
		m_name = "";
	}

	public void setActive(boolean b) {
		// A null name field means the controls are not built yet, so repeated activations lay them
		// out only once.
		if (b == true && m_tfName == null) {
			layoutControls();
		} 
	}
	
	public void displayNameError() {
		// Puts the entered name into the message, so the controls must already be built.
		util.displayError(m_propertyBook.getComponent(), CommonRes.getString("ERROR"), Res.getFormattedString("INVALID_COMPONENT_NAME", m_tfName.getText()));
	}

	private void layoutControls() {
		setLayout(new GridBagLayout());

		int nRow = 0;
		GridBagConstraints		gbc;
		JLabel	l;

		gbc = NGridBag.getConstraints(0,0,nRow);
		l = new JLabel("");
		m_tfName = new JTextField(m_name);
		Loc.setText(l,m_tfName,CommonRes.getString("ALT_NAME_LABEL"));
		add(l,gbc);

		gbc = NGridBag.getConstraints(1,2,nRow);
		// Lets the name field take the rest of its row.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		add(m_tfName,gbc);
		nRow++;

		gbc = NGridBag.getConstraints(0,0,nRow);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		l = new JLabel("");
		m_taDesc = new NTextArea();
		Loc.setText(l,m_taDesc,CommonRes.getString("ALT_DESCRIPTION_LABEL"));
		add(l,gbc);

		gbc = NGridBag.getConstraints(1,1,nRow);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		((JTextArea)m_taDesc).setLineWrap(true);
		((JTextArea)m_taDesc).setWrapStyleWord(true);
		JScrollPane jsp = new JScrollPane(m_taDesc);
		jsp.setBorder(new BevelBorder(BevelBorder.LOWERED));
		add(jsp,gbc);

		JPanel pnlPostInstall = new JPanel(new FlowLayout(FlowLayout.LEFT));

		JLabel temp = new JLabel("");
		
		// The order must match getFlags and setFlags: index 0 no action, 1 down, 2 restart, 3
		// reset.
		String[] sActions = {	Res.getString("NO_ACTION"),
								Res.getString("DOWN_SERVER"),
								Res.getString("RESTART_SERVER"),
								Res.getString("RESET_SERVER")};
	    m_action = new JComboBox(sActions);
		Loc.setText(temp, m_action, Res.getString("POST_INSTALL"));
	    pnlPostInstall.add(temp);


		m_action.setLightWeightPopupEnabled(false);
	    pnlPostInstall.add(m_action);
		nRow++;
		gbc = NGridBag.getConstraints(2,0,nRow);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		add(pnlPostInstall, gbc);

		m_action.addActionListener(this);
		m_tfName.addKeyListener(this);
		m_taDesc.addKeyListener(this);
	}

	// Maps the combo index to the post-install flag: 1 down, 2 restart, 4 reset, 0 nothing
	private int getFlags() {
		switch (m_action.getSelectedIndex()) {
			case 1: {
				return(1);
			}
			case 2: {
				return(2);
			}
			case 3: {
				return(4);
			}
			default: {
				return(0);
			}
		}
	}
	
	/**
	 * Inverse of getFlags, for example flags 4 selects index 3, reset; any value other than 1, 2
	 * or 4, such as 3, selects index 0.
	 */
	private void setFlags(int flags) {
		int nIdx = 0;
		
		switch (flags) {
			case 1: {
				nIdx = 1;
				break;
			}
			case 2: {
				nIdx = 2;
				break;
			}
			case 4: {
				nIdx = 3;
				break;
			}
			default: {
				nIdx = 0;
				break;
			}
		}
		m_action.setSelectedIndex(nIdx);
	}
	
	public void readData(DataInputStream dis, boolean isVersion2) {
		if (dis != null) {
			try {
				Entry afe = new Entry();
				// Checks the stream's start before any entry is read; a failure here goes to the
				// outer catch, which prints it.
				afe.VerifyStream(dis);		
				// Headers are read until the stream ends: EOFException is the normal exit and is
				// not printed, while any other read error is printed and also ends the loop.
				do {
					try {
						afe.ReadHeader(dis);
						// 1051 is the component identification entry type
						if (afe.GetType() == Entry.TYPE_COMPONENT_IDENTIFICATION) {
							ComponentIdentificationEntry cie = new ComponentIdentificationEntry(afe);
							cie.Read(dis,isVersion2);
							// Setting the combo from code fires actionPerformed, and clearing the
							// flag keeps that from marking the page modified.
							m_writeChanges = false;
							m_taDesc.setText(cie.m_Description);
							setFlags(cie.m_iFlags);
							m_writeChanges = true;
						}
					} catch(IOException e) {
						if (e instanceof EOFException == false)
						{
							e.printStackTrace();
						}
						break;
					}
				} while(true);
			} catch(IOException e) {
			e.printStackTrace();
			System.out.println("Exception in ProcessAOT " + e);
			}
		} 
	}

	public boolean saveData(DataOutputStream dos) {
		try {		
			// The stream is stamped before the entry, matching VerifyStream in readData; the entry
			// carries an empty name because the page stores the component name separately through
			// setComponentName.
			Entry.StampStream(dos);				
			ComponentIdentificationEntry cie = new ComponentIdentificationEntry("", m_taDesc.getText(), getFlags());			
			cie.Write(dos);
			} catch (IOException e) {
				e.printStackTrace();
				return (false);
			}
		return (true);
	}
	
	/**
	 * Overrides the Component name accessors, so they read and write the name field rather than
	 * the component's own name.
	 */
	public String getName() {
		return(m_tfName != null ? m_tfName.getText() : "");
	}
	
	public void setName(String s) {
		m_name = s;
		if (m_tfName != null) {
			m_tfName.setText(m_name);
		}
	}
	
	private void setModified() {
		if (m_allowModification) {
			// Passes the owning page so the property book knows which page changed.
			m_propertyBook.setModified(true, m_parent);
		}
	}
	
	private void fixFocus() {
		m_propertyBook.getComponent().requestFocus();
	}
	
	public void actionPerformed(ActionEvent e) {
		if (m_writeChanges) {
			setModified();
		}
	}
	
	public void keyPressed(KeyEvent e) {
	}
	
	/**
	 * Every key release counts as an edit, even keys that change nothing, and unlike
	 * actionPerformed this is not gated by m_writeChanges.
	 */
	public void keyReleased(KeyEvent e) {
		setModified();
	}
	
	public void keyTyped(KeyEvent e) {
	}
}
