/*
 * Shows a dialog for browsing the Windows registry tree and picking one key. layoutControls puts
 * six fixed hive nodes under a ROOT node and loads each hive's first level of subkeys.
 * treeExpanded then loads the children of whatever node is opened, so subkeys are always fetched
 * one level below what the user has opened. populateChildren asks zSnapLib for the subkey names of
 * a backslash-joined path and marks each node so it is enumerated only once. The caller constructs
 * the dialog, calls launch, and if that returns ID_OK reads the chosen path with getKey.
 */
package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.nal.common.lib.zSnapLib;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALTree;
import com.novell.application.zenworks.nal.snapins.application.RegRootTreeNode;
import com.novell.application.zenworks.nal.snapins.application.RegTreeNode;
import com.novell.application.zenworks.nal.snapins.application.RegistryTreeCellRenderer;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class SystemReqRegKeyDlg extends NDialog implements ActionListener, TreeExpansionListener
{
	/**
	 * Results of launch; rval starts at 0, so any way of closing other than the OK button yields
	 * ID_CANCEL.
	 */
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;

	private int rval;

	/**
	 * The hives are kept as fields so layoutControls can both attach them under the root and
	 * populate each one by reference.
	 */
	private final RegRootTreeNode HKEY_CLASSES_ROOT = new RegRootTreeNode("HKEY_CLASSES_ROOT");
	private final RegRootTreeNode HKEY_CURRENT_USER = new RegRootTreeNode("HKEY_CURRENT_USER");
	private final RegRootTreeNode HKEY_LOCAL_MACHINE= new RegRootTreeNode("HKEY_LOCAL_MACHINE");
	private final RegRootTreeNode HKEY_USERS= new RegRootTreeNode("HKEY_USERS");
	private final RegRootTreeNode HKEY_CURRENT_CONFIG= new RegRootTreeNode("HKEY_CURRENT_CONFIG");
	private final RegRootTreeNode HKEY_DYN_DATA= new RegRootTreeNode("HKEY_DYN_DATA");

	private NALTree tree;
	private RegTreeNode rootNode;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private boolean paintCalled = false;
	private Component parent;
	private Shell shell;

	/**
	 * Registry helper that populateChildren calls to list the subkey names of a path.
	 */
	private zSnapLib snp = new zSnapLib();

	public SystemReqRegKeyDlg(Shell theShell, Component c)
	{
		super(c, application.getString("ID_registryKeys"), true);
		shell = theShell;
		parent = c;
		layoutControls();
		enableControls();
		pack();
	}

	/**
	 * Returns the value actionPerformed stored before disposing the dialog, or ID_CANCEL if OK was
	 * never pressed.
	 */
	public int launch()
	{
		show();
		return rval;
	}

	/**
	 * Joins the value names of every node on the selected node's path except index 0, the ROOT
	 * node. For ROOT, a hive and one subkey, the result is the hive's name, a backslash and the
	 * subkey's name; a hive selected on its own yields just its name.
	 */
	public String getKey()
	{
		RegTreeNode selectedNode = (RegTreeNode)tree.getSelectedNode();

		StringBuffer buf = new StringBuffer();

		TreeNode[] nodes = selectedNode.getPath();

		for (int i = 1; i < nodes.length; i++)
		{
			buf.append(((RegTreeNode)nodes[i]).getValueName());
			// Separator goes only between names, so the path never ends in a backslash.
			if (i+1 < nodes.length)
			{
				buf.append("\\");
			}
		}
		return buf.toString();
	}

	/**
	 * OK and Cancel record the result and dispose the dialog; Help leaves it open and rval
	 * unchanged.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();

        if (src == okButton)
        {
            rval = ID_OK;
            this.dispose();
        }
        else if (src == cancelButton)
        {
            rval = ID_CANCEL;
            this.dispose();
        }
		else if (src == helpButton)
		{
			help();   
        }
	}

    public void help()
    {        
        shell.launchHelp("novellzfdappman", "avsysrkey", this);
    }

	public void paint(Graphics g)
	{
		if (!paintCalled)
		{
			 paintCalled = true;
		}
		super.paint(g);
	}

	/**
	 * Loads the subkeys of each child of the opened node, not of the node itself, so every visible
	 * child already holds its own children before the user opens it.
	 */
	public void treeExpanded(TreeExpansionEvent e)
	{
		TreePath treePath = e.getPath();
		RegTreeNode expandedNode = (RegTreeNode)treePath.getLastPathComponent();

		Enumeration enumeration = expandedNode.children();
		while (enumeration.hasMoreElements())
		{
			populateChildren((RegTreeNode)enumeration.nextElement());
		}
	}

	public void treeCollapsed(TreeExpansionEvent e)
	{
	}

	/**
	 * Adds one child per subkey name returned for this node's path, then sets flag 1. Expanding
	 * the same parent again therefore adds no duplicate children.
	 */
	private void populateChildren(RegTreeNode node)
	{
		// Don't repopulate if we have done it already
		if (node.getFlags() == 1)
		{
			return;
		}

		StringBuffer buf = new StringBuffer();

		TreeNode[] nodes = node.getPath();

		// Index 0 is ROOT and is skipped, so the path starts at the hive name, matching getKey.
		for (int i = 1; i < nodes.length; i++)
		{
			buf.append(((RegTreeNode)nodes[i]).getValueName());
			if (i+1 < nodes.length)
			{
				buf.append("\\");
			}
		}

		String nameOfParent = buf.toString();

		// An empty result adds no children, but the node is still flagged as done below.
		Object []obj = snp.nwappRegEnumKey(nameOfParent);

		for (int r = 0; r < obj.length; r++)
		{
			RegRootTreeNode child = new RegRootTreeNode((String)obj[r]);
			tree.addNode(node, child);
		}
		tree.repaint();
		node.setFlags(1);
	}

	private void enableControls()
	{
	}

	/**
	 * Padding of 20 top, 20 left, 7 bottom and 5 right around the dialog's content.
	 */
	public Insets getInsets()
	{
		return new Insets(20, 20, 7, 5);
	}

	private void layoutControls()
	{
		//////////////////////////////////////////////////////////////////////
		// Create the dialog look
		//////////////////////////////////////////////////////////////////////
		setLayout(new BorderLayout(5, 5));
		add(new JLabel(application.getString("ID_BrowseRegistryKey"), NALCommonUI.getImageIcon("srlgreg.gif"), SwingConstants.LEFT), BorderLayout.NORTH);


		// ROOT only groups the hives; getKey and populateChildren both leave it out of paths.
		rootNode = new RegRootTreeNode("ROOT");
		tree = new NALTree(rootNode);
		tree.setCellRenderer(new RegistryTreeCellRenderer());
		tree.addTreeExpansionListener(this);

		tree.addNode(rootNode, HKEY_CLASSES_ROOT);
		tree.addNode(rootNode, HKEY_CURRENT_USER);
		tree.addNode(rootNode, HKEY_LOCAL_MACHINE);
		tree.addNode(rootNode, HKEY_USERS);
		tree.addNode(rootNode, HKEY_CURRENT_CONFIG);
		tree.addNode(rootNode, HKEY_DYN_DATA);
		// The first level under each hive is loaded here; deeper levels are loaded by treeExpanded
		// as nodes open.
		populateChildren(HKEY_CLASSES_ROOT);
		populateChildren(HKEY_CURRENT_USER);
		populateChildren(HKEY_LOCAL_MACHINE);
		populateChildren(HKEY_USERS);
		populateChildren(HKEY_CURRENT_CONFIG);
		populateChildren(HKEY_DYN_DATA);

		tree.setSelectionRow(0);

		// Scrolling List for key locations
		JScrollPane scroller = new JScrollPane(tree);
		scroller.setPreferredSize(new Dimension(200, 300));
		scroller.setMinimumSize(new Dimension(200, 300));
		add(scroller, BorderLayout.CENTER);
        
		// Bottom panel controls buttons
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		// With one row set, GridLayout ignores the column count and adds a column per component,
		// so the three buttons get three equal cells.
		JPanel gridPanel = new JPanel(new GridLayout(1, 2, 5, 0));

		// OK button
		okButton = new JButton();
		Loc.setText(okButton, application.getString("OK"));
		okButton.addActionListener(this);
		gridPanel.add(okButton);

		// Cancel button
		cancelButton = new JButton("");
		Loc.setText(cancelButton, application.getString("CANCEL"));
		cancelButton.addActionListener(this);
		gridPanel.add(cancelButton);
		buttonPanel.add(gridPanel);

		// Help button
		helpButton = new JButton("");
		Loc.setText(helpButton, application.getString("HELP"));
		helpButton.addActionListener(this);
		gridPanel.add(helpButton);
		buttonPanel.add(gridPanel);

		add(buttonPanel, BorderLayout.SOUTH);
	}
}
