/*
 * Shows a registry browser as a dialog so the user can pick a key. The six root hives are added
 * under a node labelled ROOT. layoutControls reads each hive's direct subkeys through
 * zSnapLib.nwappRegEnumKey. After that, treeExpanded reads one more level for the children of
 * whichever node opens, and a flag of 1 on each node stops it being read twice. launch shows the
 * dialog and returns rval, set by OK or Cancel, and getKey then turns the selected node's path
 * into a backslash-separated key string.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.nal.common.lib.zSnapLib;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALTree;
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

public class SystemReqRegKeyDlg extends NDialog implements ActionListener,
										   TreeExpansionListener
{
	/**
	 * The hive nodes are kept as fields so layoutControls can both attach them under ROOT and read
	 * their subkeys before any expansion happens.
	 */
	private final RegRootTreeNode	HKEY_CLASSES_ROOT = 
										new RegRootTreeNode("HKEY_CLASSES_ROOT");
	private final RegRootTreeNode	HKEY_CURRENT_USER = 
										new RegRootTreeNode("HKEY_CURRENT_USER");
	private final RegRootTreeNode	HKEY_LOCAL_MACHINE = 
										new RegRootTreeNode("HKEY_LOCAL_MACHINE");
	private final RegRootTreeNode	HKEY_USERS = new RegRootTreeNode("HKEY_USERS");
	private final RegRootTreeNode	HKEY_CURRENT_CONFIG = 
										new RegRootTreeNode("HKEY_CURRENT_CONFIG");
	private final RegRootTreeNode	HKEY_DYN_DATA = 
										new RegRootTreeNode("HKEY_DYN_DATA");
										
	/**
	 * Stays 0, the value of ID_CANCEL, unless OK or Cancel sets it, so launch reports cancel when
	 * neither button was pressed.
	 */
	private int						rval;
	
	public static int				ID_CANCEL = 0;
	public static int				ID_OK = 1;
										
	private NALTree					tree;
	private RegTreeNode				rootNode;
	private JButton					okButton;
	private JButton					cancelButton;
	private JButton					helpButton;
	
	private boolean					paintCalled = false;
	private Component				parent;
	private Shell		                    	shell;
	private zSnapLib				snp = new zSnapLib();
		
	public SystemReqRegKeyDlg(Shell theShell, Component c)
	{
		super(c, application.getString("ID_registryKeys"), true);
		shell = theShell;
		parent = c;
		layoutControls();
		enableControls();
		
		pack();
	}
	
	public int launch() 
	{
		show(); 
		return rval;
	}
	
	/**
	 * Joins the names of every node on the selected path with backslashes, skipping index 0
	 * because that is the ROOT node. Selecting SOFTWARE under HKEY_LOCAL_MACHINE gives
	 * "HKEY_LOCAL_MACHINE\SOFTWARE", and selecting ROOT itself gives an empty string. A node must
	 * be selected when this is called.
	 */
	public String getKey()
	{
		RegTreeNode selectedNode = (RegTreeNode)tree.getSelectedNode();

		StringBuffer	buf = new StringBuffer();
		TreeNode[] nodes = selectedNode.getPath();
		for(int i=1;i<nodes.length;i++) {
			buf.append(((RegTreeNode)nodes[i]).getValueName());
			// The separator goes only between names, so the result never ends in a backslash.
			if(i+1 < nodes.length) {
				buf.append("\\");
			}
		}
		
		return buf.toString();
	}
	
	public void actionPerformed(ActionEvent e) 
	{
		Object src = e.getSource();
		if (src == okButton) 
		{
			rval = ID_OK;
			dispose();
		}
		else if (src == cancelButton) 
		{
			rval = ID_CANCEL;
			dispose();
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
		if(paintCalled == false)
		{
			paintCalled = true;
		}
		super.paint(g);
	}

	/**
	 * Works one level ahead of the user: the opened node's own children were read when they first
	 * became visible, so here each of those children has its subkeys read instead.
	 */
	public void treeExpanded(TreeExpansionEvent e)
	{
		TreePath treePath = e.getPath();
		RegTreeNode expandedNode = (RegTreeNode)treePath.getLastPathComponent();
		
		// walk all the children and add an expansion icon to the ones that 
		// have children
		Enumeration enumObj = expandedNode.children();
		while(enumObj.hasMoreElements()) {
			populateChildren((RegTreeNode)enumObj.nextElement());
		}
	}
	
	public void treeCollapsed(TreeExpansionEvent e)
	{
	}
	
	/**
	 * Reads one node's subkeys and adds each as a child node. The path is built as in getKey, so
	 * Software under HKEY_CURRENT_USER is looked up as "HKEY_CURRENT_USER\Software".
	 */
	private void populateChildren(RegTreeNode node)
	{
		// flag 1 marks a node whose subkeys have already been read
		if(node.getFlags() == 1) {
			return;
		}
		
		StringBuffer	buf = new StringBuffer();
		TreeNode[] nodes = node.getPath();
		for(int i=1;i<nodes.length;i++) {
			buf.append(((RegTreeNode)nodes[i]).getValueName());
			if(i+1 < nodes.length) {
				buf.append("\\");
			}
		}
		String nameOfParent = buf.toString();
		
		// An empty array adds no children, but the node is still flagged below, so it is not read
		// again.
		Object[] keys = snp.nwappRegEnumKey(nameOfParent);
		for(int i=0;i<keys.length;i++) {
			RegRootTreeNode child = new RegRootTreeNode((String)keys[i]);
			tree.addNode(node, child);
		}
		tree.repaint();
		// Set only after the children are in place, so a later expansion that reaches this node
		// stops at the check above instead of adding duplicates.
		node.setFlags(1);
	}

	private void enableControls()
	{
	}

	public Insets getInsets()
	{
		// Insets are top, left, bottom, right, giving 20 pixels above and to the left of the
		// content.
		return new Insets(20, 20, 7, 5);
	}
	
	private void layoutControls()
	{
		setLayout(new BorderLayout(5,5));

		add(new JLabel(application.getString("ID_BrowseRegistryKey"), NALCommonUI.getImageIcon("srlgreg.gif"), SwingConstants.LEFT),
			BorderLayout.NORTH);
		
		// tree must exist before populateChildren runs, because that method adds nodes through
		// tree. The hives are read here because treeExpanded only reads the children of an opened
		// node, never the node itself.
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

		populateChildren(HKEY_CLASSES_ROOT);
		populateChildren(HKEY_CURRENT_USER);
		populateChildren(HKEY_LOCAL_MACHINE);
		populateChildren(HKEY_USERS);
		populateChildren(HKEY_CURRENT_CONFIG);
		populateChildren(HKEY_DYN_DATA);

		// Gives getKey a selected node even if OK is pressed straight away.
		tree.setSelectionRow(0);
		JScrollPane scroller = new JScrollPane(tree);
		scroller.setPreferredSize(new Dimension(200, 300));
		scroller.setMinimumSize(new Dimension(200, 300));
		add(scroller, BorderLayout.CENTER);	  
				
		// Container for buttons
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		// GridLayout with a fixed row count ignores the column count, so all three buttons, Help
		// included, sit in one row of equal cells 5 pixels apart.
		JPanel gridPanel = new JPanel(new GridLayout(1,2,5,0));

		okButton = new JButton();
		Loc.setText(okButton, application.getString("OK"));
		okButton.addActionListener(this);
		gridPanel.add(okButton);

		cancelButton = new JButton("");
		Loc.setText(cancelButton, application.getString("CANCEL"));
		cancelButton.addActionListener(this);
		gridPanel.add(cancelButton);

		buttonPanel.add(gridPanel);

		helpButton = new JButton("");
		Loc.setText(helpButton, application.getString("HELP"));
		helpButton.addActionListener(this);
		gridPanel.add(helpButton);

		buttonPanel.add(gridPanel);
		add(buttonPanel, BorderLayout.SOUTH); 
	}

}
