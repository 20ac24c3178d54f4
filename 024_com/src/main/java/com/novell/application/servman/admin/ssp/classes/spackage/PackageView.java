/*
 * Supplies a console view that shows the file name and stored description of the selected package
 * file. initSnapin builds one panel, and every getView call reuses it. Each call picks an entry,
 * opens its package file, reads the identification entry from the type 1029 stream and writes the
 * two strings into the labels. Focus gains are passed on to the shell. Read failures are printed,
 * and the view then shows empty text instead of failing.
 */
package com.novell.application.servman.admin.ssp.classes.spackage;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.IdentificationEntry;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.DataInputStream;
import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public class PackageView implements ViewSnapin, FocusListener
{
	/**
	 * Set in initSnapin and used by getView and focusGained, so initSnapin must run before either
	 * of them.
	 */
	Shell            m_shell = null;
	ObjectEntry[]    m_oe = new ObjectEntry[0];
	JPanel           m_viewPanel;
	JLabel           m_fileName;
	JTextArea        m_description;


	public PackageView()
	{
	}


	public String getSnapinName()
	{
		return Res.getString("PACKAGE_VIEW_NAME");
	}



	public String getSnapinDescription()
	{
		return Res.getString("PACKAGE_VIEW_DESC");
	}



	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		m_shell = initInfo.getShell();

		m_viewPanel = new JPanel(new GridBagLayout());
		m_viewPanel.setBackground(UIManager.getColor("Tree.textBackground"));

		int row = 0;

		//Filename
		GridBagConstraints filenamegbc = NGridBag.getConstraints(0, GridBagConstraints.NONE, row);
		JLabel filenamelabel = new JLabel(CommonRes.getString("FILENAME_LABEL"));
		m_viewPanel.add(filenamelabel, filenamegbc);

		GridBagConstraints filenamecomponentgbc = NGridBag.getConstraints(1, GridBagConstraints.HORIZONTAL, row);
		m_fileName = new JLabel();
		m_viewPanel.add(m_fileName, filenamecomponentgbc);
		row++;

		// Description
		GridBagConstraints descriptiongbc = NGridBag.getConstraints(0, GridBagConstraints.NONE, row);
		// NORTHWEST keeps the label at the top of its cell, so it lines up with the first line of
		// a wrapped, multi-line description.
		descriptiongbc.anchor = GridBagConstraints.NORTHWEST;
		JLabel descriptionlabel = new JLabel(CommonRes.getString("DESCRIPTION_LABEL"));
		m_viewPanel.add(descriptionlabel, descriptiongbc);

		GridBagConstraints descriptioncomponentgbc = NGridBag.getConstraints(1, GridBagConstraints.HORIZONTAL, row);
		// Read-only and word-wrapped, so a long description breaks between words instead of
		// running past the panel width.
		m_description = new JTextArea();
		m_description.setEditable(false);
		m_description.setLineWrap(true);
		m_description.setWrapStyleWord(true);
		m_description.setBorder(new EmptyBorder(NGridBag.INSETS_NONE));
		m_viewPanel.add(m_description, descriptioncomponentgbc);

		//Filler
		GridBagConstraints fillergbc = NGridBag.getConstraints(3, GridBagConstraints.VERTICAL, row + 1);
		JLabel fillerlabel = new JLabel();
		m_viewPanel.add(fillerlabel, fillergbc);

		return true;
	}



	public void shutdownSnapin()
	{
	}



	public Component getView(ViewSnapinContext viewContext)
	{
		// Both start empty so that, with no entry or a failed read, the labels are cleared instead
		// of still showing the previous selection.
		String filename = "";
		String description = "";

		ObjectEntryCollection _obj_entries = m_shell.getCurrentSelections();
		ObjectEntry _oe;
		// A single shell selection wins; with none or several selected, the entry from the view
		// context is used instead.
		if (_obj_entries.hasSingleElement())
		{
			_oe = _obj_entries.getFirstElement();
		}
		else
		{
			_oe = viewContext.getObjectEntry();
		}

		if (_oe != null)
		{
			filename = _oe.getFullName();
			SoftwarePackageFile m_spf = null;
			try
			{
				// The file is opened by the entry's name, while the label shows getFullName.
				m_spf = new SoftwarePackageFile(_oe.getName());
				DataInputStream m_in = m_spf.GetInputStream("com.novell.application.zenworks.services.spf.SoftwarePackageFile", 1029, "CMF");
				if (m_in != null)
				{
					try
					{
						Entry _entry = new Entry();
						// The stream is checked before the header is read, and the body is read
						// only when the header's type is the identification type, with the file's
						// version-2 flag passed along.
						Entry.VerifyStream(m_in);
						_entry.ReadHeader(m_in);

						// 1029 is the identification entry type
						if (_entry.GetType() == Entry.TYPE_IDENTIFICATION)
						{
							IdentificationEntry _identEntry = new IdentificationEntry(_entry);
							_identEntry.Read(m_in, m_spf.isVersion2());
							description = _identEntry.m_Description;
						}
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
					// Closed whether or not the entry was read, because the inner catch swallows
					// read errors.
					m_spf.CloseInputStream(m_in);
				}

			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			finally
			{
				// Reached whenever the file was opened, whether or not an entry was found
				// or asking for the stream failed.
				if (m_spf != null)
				{
					try
					{
						m_spf.Commit();
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					m_spf = null;
				}
			}
		}
		// Runs on every call, so the reused panel reflects the latest entry.
		m_fileName.setText(filename);
		m_description.setText(description);
		return m_viewPanel;
	}



	public String getUniqueID()
	{
		return getClass().getName();
	}



	public ObjectEntry[] getSelectedObjects()
	{
		return m_oe;
	}



	public void setInactive(Component component)
	{
	}



	public String getViewMenuName()
	{
		return Res.getString("PACKAGE_VIEW");
	}



	public void focusGained(FocusEvent e)
	{
		m_shell.viewGainedFocus();
	}



	public void focusLost(FocusEvent e)
	{
	}
}
