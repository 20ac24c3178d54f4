/*
 * Stand-in for the console host's object creator (com.novell.admin.snapins.creator): creates
 * a directory object of a class in a container. When a snap-in is registered for the class
 * under "External Creator Snapin Type", that snap-in does the creation (execute). Otherwise
 * the engine shows the creation dialog: the name field and every CreatorSnapinPanel
 * registered for the class under "Creator Snapin Panel Type"; on Create it gathers the
 * panels' attributes and creates the object through the namespace.
 */
package com.novell.admin.snapins.creator;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.Scope;

public class CreatorEngine
{
	static final String PANEL_TYPE = "Creator Snapin Panel Type";
	static final String EXTERNAL_TYPE = "External Creator Snapin Type";

	private final Shell shell;

	public CreatorEngine(Shell shell)
	{
		this.shell = shell;
	}

	/**
	 * Creates an object of className in parent; returns the new object, or null when the
	 * creation was cancelled, vetoed, failed, or left to an external creator.
	 */
	public ObjectEntry create(ObjectEntry parent, String className)
	{
		String nsID = parent.getNamespaceUniqueID();
		CreatorSnapinContext context = new CreatorSnapinContext(parent);

		Snapin[] external = shell.loadSnapins(new Scope[] { new NamespaceTypeScope(EXTERNAL_TYPE, nsID, className) }, context);
		for (int i = 0; i < external.length; i++)
		{
			if (external[i] instanceof ExternalCreatorSnapin)
			{
				try
				{
					((ExternalCreatorSnapin) external[i]).execute();
				}
				finally
				{
					shutdown(external);
				}
				return null;
			}
		}
		shutdown(external);

		CreatorInfo info;
		try
		{
			info = new CreatorInfo(shell, parent, className);
		}
		catch (SPIException e)
		{
			new NSPIExceptionMsgBox(shell, e).setVisible(true);
			return null;
		}

		Snapin[] loaded = shell.loadSnapins(new Scope[] { new NamespaceTypeScope(PANEL_TYPE, nsID, className) }, context);
		Vector panels = new Vector();
		for (int i = 0; i < loaded.length; i++)
		{
			if (loaded[i] instanceof CreatorSnapinPanel)
				panels.addElement(loaded[i]);
		}
		try
		{
			for (int i = 0; i < panels.size(); i++)
			{
				if (((CreatorSnapinPanel) panels.elementAt(i)).vetoCreation(info))
					return null;
			}
			CreatorDialog dialog = new CreatorDialog(info, panels);
			dialog.setVisible(true);
			return dialog.created;
		}
		finally
		{
			shutdown(loaded);
		}
	}

	private static void shutdown(Snapin[] snapins)
	{
		for (int i = 0; i < snapins.length; i++)
			snapins[i].shutdownSnapin();
	}

	/**
	 * The creation dialog: the class icon, the container, the name, the panels, Create and Cancel.
	 */
	final class CreatorDialog extends JDialog
	{
		private final CreatorInfo info;
		private final Vector panels;
		private final JTextField nameTF = new JTextField(30);
		private final JButton createButton = new JButton("Create");
		private boolean panelsAllowCreate = true;
		ObjectEntry created;

		CreatorDialog(CreatorInfo info, Vector panels)
		{
			super(info.getFrame(), "New " + info.getClassName(), true);
			this.info = info;
			this.panels = panels;

			JPanel top = new JPanel(new BorderLayout(8, 4));
			top.add(new GraphicsPanel(shell.getDisplayIcon(info.getClassName(), info.getParentOE().getNamespaceUniqueID())),
				BorderLayout.WEST);
			JPanel fields = new JPanel(new GridLayout(0, 1, 0, 2));
			fields.add(new JLabel("Name:"));
			fields.add(nameTF);
			fields.add(new JLabel("Context: " + info.getParentOE().getFullName()));
			top.add(fields, BorderLayout.CENTER);

			JPanel body = new JPanel();
			body.setLayout(new BoxLayout(body, BoxLayout.Y_AXIS));
			for (int i = 0; i < panels.size(); i++)
			{
				CreatorSnapinPanel panel = (CreatorSnapinPanel) panels.elementAt(i);
				panel.setDialog(this);
				panel.layoutControls();
				body.add(Box.createVerticalStrut(8));
				body.add(panel);
			}

			JButton cancelButton = new JButton("Cancel");
			createButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					doCreate();
				}
			});
			cancelButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					doCancel();
				}
			});
			JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			buttons.add(createButton);
			buttons.add(cancelButton);

			nameTF.getDocument().addDocumentListener(new DocumentListener()
			{
				public void insertUpdate(DocumentEvent e)
				{
					nameChanged();
				}

				public void removeUpdate(DocumentEvent e)
				{
					nameChanged();
				}

				public void changedUpdate(DocumentEvent e)
				{
				}
			});
			nameTF.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					doCreate();
				}
			});

			JPanel content = new JPanel(new BorderLayout(0, 8));
			content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
			content.add(top, BorderLayout.NORTH);
			content.add(body, BorderLayout.CENTER);
			content.add(buttons, BorderLayout.SOUTH);
			setContentPane(content);
			updateCreateButton();
			pack();
			setLocationRelativeTo(getOwner());
		}

		void setCreateEnabled(boolean enabled)
		{
			panelsAllowCreate = enabled;
			updateCreateButton();
		}

		private void updateCreateButton()
		{
			createButton.setEnabled(panelsAllowCreate && nameTF.getText().trim().length() > 0);
		}

		private void nameChanged()
		{
			String name = nameTF.getText().trim();
			for (int i = 0; i < panels.size(); i++)
				((CreatorSnapinPanel) panels.elementAt(i)).onNameSet(name);
			updateCreateButton();
		}

		void doCancel()
		{
			created = null;
			dispose();
		}

		/**
		 * Asks every panel, gathers their attributes and creates the object; the dialog stays
		 * open when a panel refuses or the namespace fails.
		 */
		void doCreate()
		{
			String name = nameTF.getText().trim();
			if (name.length() == 0)
			{
				JOptionPane.showMessageDialog(this, "Enter a name for the new object.", getTitle(), JOptionPane.ERROR_MESSAGE);
				nameTF.requestFocus();
				return;
			}
			Vector attributes = new Vector();
			for (int i = 0; i < panels.size(); i++)
			{
				CreatorSnapinPanel panel = (CreatorSnapinPanel) panels.elementAt(i);
				if (!panel.canCreate())
					return;
				// a panel that brings no attributes of its own returns none (null)
				ObjectAttribute[] attrs = panel.getAttributes();
				for (int j = 0; attrs != null && j < attrs.length; j++)
				{
					if (attrs[j] != null)
						attributes.addElement(attrs[j]);
				}
			}
			AdminNamespace ns = info.getNamespace();
			ObjectEntry entry;
			try
			{
				entry = ns.createObjectEntry(info.getParentOE(), name, info.getClassName());
				NSObject object = ns.createNSObject(entry, attributes);
				ns.create(object);
			}
			catch (RuntimeException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				// a directory failure, a refused name or class, or a veto of the creation
				if (e instanceof SnapinVetoException)
					JOptionPane.showMessageDialog(this, "The object was not created: " + e.getMessage(), getTitle(),
						JOptionPane.ERROR_MESSAGE);
				else
					new NSPIExceptionMsgBox(shell, e).setVisible(true);
				return;
			}
			for (int i = 0; i < panels.size(); i++)
				((CreatorSnapinPanel) panels.elementAt(i)).onPostCreate(entry);
			created = entry;
			dispose();
		}
	}
}
