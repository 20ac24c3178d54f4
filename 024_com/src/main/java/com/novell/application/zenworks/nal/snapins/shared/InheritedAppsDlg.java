/*
 * Shows a tree of the applications an object inherits, grouped first by the object each set comes
 * from and then by where each application appears, such as the launcher, start menu or desktop.
 * The constructor lays out the tree and buttons, fills the tree from ZenApp.nwappGetInheritedApps,
 * and fixes the size. Every node is an InheritTreeNode holding a name and an icon, which
 * InheritTreeCellRenderer draws with list colors. OK closes the dialog and Help opens its help
 * topic.
 */
package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppExceptions;
import com.novell.application.zenworks.nal.common.lib.structs.Application;
import com.novell.application.zenworks.nal.common.lib.structs.Folder;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALTree;
import com.novell.application.zenworks.nal.common.ui.NALTreeNode;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

public class InheritedAppsDlg extends NDialog implements ActionListener
{
	private Shell shell;

	private InheritTreeNode root;
	private NALTree tree;

	private JButton okButton;
	private JButton helpButton;

	/**
	 * Set on the first paint, so the focus request runs only once.
	 */
	private boolean paintCalled = false;

	private ObjectEntry oe;
	private NDSNamespace ns;

	private ImageIcon launcherIcon;
	private ImageIcon startMenuIcon;
	private ImageIcon desktopIcon;
	private ImageIcon systemTrayIcon;
	private ImageIcon forceRunIcon;
	private ImageIcon startBarIcon;
	private ImageIcon forceCacheIcon;
	
	/**
	 * Labels for the seven category nodes added under each source object. They are loaded from
	 * resources in the constructor.
	 */
	private String LAUNCHER = "";
	private String START_MENU = "";
	private String DESKTOP = "";
	private String SYSTEM_TRAY = "";
	private String FORCE_RUN = "";
	private String START_BAR = "";
	private String FORCE_CACHE = "";
	

	public InheritedAppsDlg( Shell s, ObjectEntry objectEntry )
	{
		super(s.getShellFrame(), "", true);

		this.shell = s;
		oe = objectEntry;
		ns = (NDSNamespace)oe.getObjectType().getNamespace();
		setTitle(application.getString("ID_inheritedAppsCaptionKey") + ns.getUnrootedName(oe));

		launcherIcon = NALCommonUI.getImageIcon("standard.gif"); //$NON-NLS-1$
		startMenuIcon = NALCommonUI.getImageIcon("start.gif"); //$NON-NLS-1$
		desktopIcon = NALCommonUI.getImageIcon("desktop.gif"); //$NON-NLS-1$
		systemTrayIcon = NALCommonUI.getImageIcon("tray.gif"); //$NON-NLS-1$
		forceRunIcon = NALCommonUI.getImageIcon("force.gif"); //$NON-NLS-1$
		startBarIcon = NALCommonUI.getImageIcon("sstartbar.gif");	//$NON-NLS-1$		
		forceCacheIcon = NALCommonUI.getImageIcon("forcecache.gif");	//$NON-NLS-1$

 		LAUNCHER = application.getString("ID_inheritLauncherKey"); //$NON-NLS-1$
 		START_MENU = application.getString("ID_inheritStartMenuKey"); //$NON-NLS-1$
		DESKTOP = application.getString("ID_inheritDesktopKey"); //$NON-NLS-1$
		SYSTEM_TRAY = application.getString("ID_inheritSystemTrayKey"); //$NON-NLS-1$
		FORCE_RUN = application.getString("ID_inheritForceRunKey"); //$NON-NLS-1$
		START_BAR = application.getString("ID_Quick Launch");
		FORCE_CACHE = application.getString("ID_Force_Cache");

		// Order matters: readData adds nodes to the root and tree that layoutControls creates.
		// setSize then replaces the size that pack computed.
		layoutControls();
		readData();
		pack();

		setSize(500, 400);
	}

	public void actionPerformed(ActionEvent e)
	{
		//let NDialog do its processing
		super.actionPerformed(e);

		// Events from other sources are left to NDialog's handling above.
		Object src = e.getSource();
		if (src == okButton)
		{
			dispose();
		}
		else if (src == helpButton)
		{
			// Help opens with this dialog as its parent.
			shell.launchHelp("novellzfdappman", "inheritapp", this);
		}
	}

	public void paint(Graphics g)
	{
		// Focus goes to OK only on the first paint, once the dialog is on screen. Later repaints
		// leave focus where the user put it.
		if (!paintCalled)
		{
			paintCalled = true;
			okButton.requestFocus();
		}

		super.paint(g);
	}

	private void layoutControls()
	{
		setLayout(new BorderLayout(0, 10));

		// The root node has the text ROOT and no icon. The source object nodes are added directly
		// under it.
		root = new InheritTreeNode( this, "ROOT", null );

		tree = new NALTree(root);
		tree.setCellRenderer(new InheritTreeCellRenderer( this ));

		JScrollPane scroller = new JScrollPane(tree);
		add(scroller, BorderLayout.CENTER);

		JPanel gridButtonPanel = new JPanel(new GridLayout(1, 2, 5, 0));

		okButton = new JButton(application.getString("ID_OK"));
		okButton.addActionListener(this);
		helpButton = new JButton(application.getString("ID_HELP"));
		helpButton.addActionListener(this);

		gridButtonPanel.add(okButton);
		gridButtonPanel.add(helpButton);

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(gridButtonPanel);

		add(buttonPanel, BorderLayout.SOUTH);
	}


	private void readData()
	{
		try
		{
			// A null result leaves the tree holding only the root.
			Vector v = ZenApp.nwappGetInheritedApps(oe);
			if (v == null)
			{
				return;
			}

			for (int i=0; i<v.size(); i++)
			{
				Folder f = (Folder)v.elementAt(i);
				String name;

				// A leading dot is dropped before the lookup, so .Org.Unit becomes Org.Unit.
				if (f.m_Name.substring(0,1).equals("."))
					name = f.m_Name.substring(1,f.m_Name.length());
				else
					name = f.m_Name;

				// The name is looked up relative to the root of the edited object's tree. Each
				// application is looked up the same way below.
				ObjectEntry thisOE = ns.getObjectEntry(oe.getRoot(), name);
				// The icon file name is the object's class name followed by .gif.
				ImageIcon classImage = uicommon.getImageIcon( (thisOE.getObjectType().getName() + ".gif") ); //$NON-NLS-1$

				InheritTreeNode node = new InheritTreeNode( this, name, classImage );
				tree.addNode(root, node);

				// All seven categories are added for every source object, even when no application
				// lands in some of them.
				InheritTreeNode launcherNode = new InheritTreeNode( this, LAUNCHER, launcherIcon );
				InheritTreeNode startNode = new InheritTreeNode( this, START_MENU, startMenuIcon );
				InheritTreeNode desktopNode = new InheritTreeNode( this, DESKTOP, desktopIcon );
				InheritTreeNode trayNode = new InheritTreeNode( this, SYSTEM_TRAY, systemTrayIcon );
				InheritTreeNode forceNode = new InheritTreeNode( this, FORCE_RUN, forceRunIcon );
				InheritTreeNode startBarNode = new InheritTreeNode( this, START_BAR, startBarIcon );
				InheritTreeNode forceCacheNode = new InheritTreeNode( this, FORCE_CACHE, forceCacheIcon );

				tree.addNode(node, launcherNode);
				tree.addNode(node, startNode);
				tree.addNode(node, desktopNode);
				tree.addNode(node, trayNode);
				tree.addNode(node, forceNode);
				tree.addNode(node, startBarNode);			
				tree.addNode(node, forceCacheNode);				

				// An application can appear in several categories, with a new node for each set
				// bit.
				Vector appsVector = f.m_Vector;
				for (int j=0; j<appsVector.size(); j++)
				{
					Application app = (Application)appsVector.elementAt(j);

					ObjectEntry appOE = ns.getObjectEntry(oe.getRoot(), app.m_Name);
					ImageIcon appImage = uicommon.getImageIcon( (appOE.getObjectType().getName() + ".gif") ); //$NON-NLS-1$

					// Bits of the location mask select the folders an application appears in
					long flags = app.m_LocationMask;

					// For a Workstation, only applications with bit 0x40 set are listed. For any
					// other type, applications are listed when 0x40 is clear or 0x200 is set.
					// Example: mask 0x45 on a Workstation adds entries under the launcher (0x1)
					// and the start menu (0x4). The same mask on another type is skipped, while
					// 0x245 is listed under those same two categories.
					if (oe.getObjectType().getName().equals("Workstation")) //$NON-NLS-1$
					{
							// Bit mapping: 0x1 launcher, 0x4 start menu, 0x8 desktop, 0x20 system
							// tray, 0x2 force run, 0x80 start bar, 0x100 force cache. Bits 0x40
							// and 0x200 only decide whether the application is listed.
							if ((flags & 0x40L) != 0)
							{
								if ((flags & 1L) != 0)
								{
									InheritTreeNode appNode = new InheritTreeNode( this, app.m_Name, appImage );
									tree.addNode(launcherNode, appNode);
								}
								if ((flags & 4L) != 0)
								{
									InheritTreeNode appNode = new InheritTreeNode( this, app.m_Name, appImage );
									tree.addNode(startNode, appNode);
								}
								if ((flags & 8L) != 0)
								{
									InheritTreeNode appNode = new InheritTreeNode( this, app.m_Name, appImage );
									tree.addNode(desktopNode, appNode);
								}
								if ((flags & 0x20L) != 0)
								{
									InheritTreeNode appNode = new InheritTreeNode( this, app.m_Name, appImage );
									tree.addNode(trayNode, appNode);
								}
								if ((flags & 2L) != 0)
								{
									InheritTreeNode appNode = new InheritTreeNode( this, app.m_Name, appImage );
									tree.addNode(forceNode, appNode);
								}
								if ((flags & 0x80L) != 0)
								{									
									InheritTreeNode appNode = new InheritTreeNode( this, app.m_Name, appImage );
									tree.addNode(startBarNode, appNode);
								}
								if ((flags & 0x100L) != 0)
								{
									InheritTreeNode appNode = new InheritTreeNode( this, app.m_Name, appImage );
									tree.addNode(forceCacheNode, appNode);
								}								
							}
					}
					else
					{
						// Uses the same category bits as the Workstation branch, under the
						// reversed 0x40 test.
						if ((flags & 0x40L) == 0 ||
		   					(flags & 0x200L) != 0)
		   				{
							if ((flags & 1L) != 0)
							{
								InheritTreeNode appNode = new InheritTreeNode( this, app.m_Name, appImage );
								tree.addNode(launcherNode, appNode);
							}
							if ((flags & 4L) != 0)
							{
								InheritTreeNode appNode = new InheritTreeNode( this, app.m_Name, appImage );
								tree.addNode(startNode, appNode);
							}
							if ((flags & 8L) != 0)
							{
								InheritTreeNode appNode = new InheritTreeNode( this, app.m_Name, appImage );
								tree.addNode(desktopNode, appNode);
							}
							if ((flags & 0x20L) != 0)
							{
								InheritTreeNode appNode = new InheritTreeNode( this, app.m_Name, appImage );
								tree.addNode(trayNode, appNode);
							}
							if ((flags & 2L) != 0)
							{
								InheritTreeNode appNode = new InheritTreeNode( this, app.m_Name, appImage );
								tree.addNode(forceNode, appNode);
							}
							if ((flags & 0x80L) != 0)
							{								
								InheritTreeNode appNode = new InheritTreeNode( this, app.m_Name, appImage );
								tree.addNode(startBarNode, appNode);
							}
							if ((flags & 0x100L) != 0)
							{
								InheritTreeNode appNode = new InheritTreeNode( this, app.m_Name, appImage );
								tree.addNode(forceCacheNode, appNode);
							}							
	 		   			}
	 		   		}
	 		   	}
			}
		}
		catch (ZenAppExceptions ex)
		{
			// A ZenApp failure shows its message under a fixed error text. Nodes added before the
			// failure stay in the tree.
			ex.printStackTrace();
		    NMsgBox msg = new NMsgBox(shell.getShellFrame(), application.getString("ERROR"), application.getString("ID_unableToReadInheritanceKey")+"\n"+ex.getMessage(), 3);  //$NON-NLS-1$
		    msg.show();
		}
		catch (SPIException ex)
		{
			ex.printStackTrace();
		    // Directory errors go to the console's SPI exception box instead.
		    NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, ex, application.getString("ERROR"));
		    msg.setVisible(true);
		}
	}


	/**
	 * Draws each node as a label showing its icon and name, with selection and normal colors taken
	 * from the look and feel's list settings.
	 */
	private static class InheritTreeCellRenderer extends JLabel implements TreeCellRenderer
	{
		private final InheritedAppsDlg dialog;

		public InheritTreeCellRenderer(final InheritedAppsDlg dialog )
		{
			this.dialog = dialog;

			setOpaque(true);
		}

		public Component getTreeCellRendererComponent(
			JTree tree,
			Object value,
			boolean isSelected,
			boolean expanded,
			boolean leaf,
			int row,
			boolean hasFocus)
		{
			if (isSelected)
			{
				setForeground(UIManager.getColor("List.selectionForeground")); //$NON-NLS-1$
				setBackground(UIManager.getColor("List.selectionBackground")); //$NON-NLS-1$
			}
			else
			{
				setForeground(UIManager.getColor("List.foreground")); //$NON-NLS-1$
				setBackground(UIManager.getColor("List.background")); //$NON-NLS-1$
			}

			// Every node in this tree is an InheritTreeNode, so the cast holds. The root's null
			// icon leaves the label showing text only.
			setIcon( ((InheritTreeNode)value).getImageIcon() );
			setText( ((InheritTreeNode)value).getName() );

			// The same label is returned for every cell and is reconfigured on each call.
			return this;
		}
	}

	/**
	 * Holds the display text and icon for one tree node; getName supplies the label text.
	 */
	private static class InheritTreeNode extends NALTreeNode
	{
		private ImageIcon image;
		private String name;

		private final InheritedAppsDlg dialog;

		public InheritTreeNode( final InheritedAppsDlg dialog, String theName, ImageIcon theImage )
		{
			this.dialog = dialog;

			name = theName;
			image = theImage;
		}

		public String getName()
		{
			return name;
		}

		public ImageIcon getImageIcon()
		{
			return image;
		}
	}
}
