/*
 * Runs a modal dialog that rebuilds an Application object's folder hierarchy from its App:Folder
 * List attribute as a tree and lets the user pick one folder. The constructor lays out the
 * controls first and then reads the records into the tree, so the root exists before any node is
 * added. Selecting a node writes its backslash path into a read-only text field. After launch
 * returns ID_OK or ID_CANCEL, the caller reads getSelectedFolder for the path and getIndex for the
 * chosen folder's record id.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.nal.common.ui.NALTree;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeNode;

public class FolderStructureDlg extends NDialog
	implements ActionListener, TreeSelectionListener {
	public static int ID_CANCEL		= 0;
	public static int ID_OK 		= 1;

	/**
	 * Stays 0, which equals ID_CANCEL, unless OK is pressed, so closing the window any other way
	 * reads as cancel.
	 */
	private int rval;

	private NALTree tree;
	private FolderTreeNode root;

	private NTextField tf;
	private JButton okButton, cancelButton;

	private boolean paintCalled = false;
	private ObjectEntry oe;
	private NDSNamespace ns;
	/**
	 * Maps each placed folder's record id to its tree node, which lets later records find their
	 * parent.
	 */
	private Hashtable hashtable;
	private Component parent;

	private final String BACK_SLASH = "\\"; //$NON-NLS-1$
	public FolderStructureDlg(Component c, ObjectEntry objectEntry) {
	   super(c, application.getString("ID_structureCaptionKey"), true); //$NON-NLS-1$
	   parent = c;
	   oe = objectEntry;
	   // ns must be set before layoutControls, because layoutControls uses it to build the label
	   // text.
	   ns = (NDSNamespace)oe.getObjectType().getNamespace();
	   hashtable = new Hashtable(5);

	   layoutControls();
	   readData();

	   pack();
	   setSize(400,450);
	}

	public int launch() {
	   // On this modal dialog, show blocks until a button calls dispose, so rval is already set
	   // when it returns.
	   show();
	   return rval;
	}

	public String getSelectedFolder() {
	   return tf.getText();
	}

	public int getIndex() {

	   // Returns the selected node's index, which readData sets to the folder's record id. With no
	   // selection it returns 0.
	   if ((FolderTreeNode)tree.getSelectedNode() != null)
		  return ((FolderTreeNode)tree.getSelectedNode()).getIndex();
	   else
		  return 0;
	}

	public void actionPerformed(ActionEvent e) {
	   Object src = e.getSource();
	   if (src == okButton) {
		  rval = this.ID_OK;
		  dispose();
	   } else
	   if (src == cancelButton) {
		  rval = this.ID_CANCEL;
		  dispose();
	   }
	}

	public void paint(Graphics g) {
	   if (!paintCalled) {
		  paintCalled = true;
	   }
	   super.paint(g);
	}

	private void enableControls() {
	}

	private void layoutControls() {
	   setLayout (new BorderLayout(0, 10));

	   JPanel centerPanel = new JPanel(new BorderLayout(0, 5));

	   root = new FolderTreeNode(application.getString("ID_rootKey"), FolderTreeNode.TYPE_ROOT, null); //$NON-NLS-1$
	   tree = new NALTree(root);
	   tree.setCellRenderer(new FolderTreeCellRenderer());
	   tree.getSelectionModel().addTreeSelectionListener(this);
	   tree.setRootVisible(true);
	   tree.setShowsRootHandles(false);
	   JScrollPane scroller = new JScrollPane(tree);
	   centerPanel.add(scroller,BorderLayout.CENTER);

	   JLabel label = new JLabel();
	   Loc.setText (label, tree, application.getString("ID_folderObjectNameKey") + ns.getUnrootedName(oe)); //$NON-NLS-1$
	   centerPanel.add (label,BorderLayout.NORTH);

	   tf = new NTextField(30);
	   tf.setEnabled(false);
	   tf.setEditable(false);
	   tf.setBackground(uicommon.bgColor);
	   centerPanel.add(tf,BorderLayout.SOUTH);

	   add (centerPanel, BorderLayout.CENTER);

	   JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));

	   // Use another panel to hold the OK and CANCEL buttons so they will
	   // be arranged horizontally and evenly.
	   JPanel gridPanel = new JPanel(new GridLayout(1, 2, 5, 0));

	   okButton = new JButton(application.getString("ID_OK")); //$NON-NLS-1$
	   okButton.addActionListener(this);
	   gridPanel.add(okButton);

	   cancelButton = new JButton(application.getString("ID_CANCEL")); //$NON-NLS-1$
	   cancelButton.addActionListener(this);
	   gridPanel.add(cancelButton);

	   buttonPanel.add(gridPanel);
	   add (buttonPanel, BorderLayout.SOUTH);
	}

	public void valueChanged(TreeSelectionEvent e) {
	   FolderTreeNode node = (FolderTreeNode)tree.getSelectedNode();

	   if (node != null) {
		  if (node == root) {
			 tf.setText(this.BACK_SLASH);
		  }
		  else {
			 // getPath runs from the root down, and starting at 1 skips the root label. Example:
			 // root, Apps, Office yields \Apps\Office, with no trailing backslash.
			 TreeNode[] nodes = node.getPath();
			 StringBuffer buf = new StringBuffer(this.BACK_SLASH);

			 // Don't use the root node, which is text only
			 for (int i=1; i < nodes.length; i++) {
				buf.append(((FolderTreeNode)nodes[i]).getName());
				if (i < nodes.length-1)
				   buf.append(this.BACK_SLASH);
			 }
			 tf.setText(buf.toString());
		  }
	   }
	}

	private void readData() {

	   // Folders whose parent has not been added yet are kept in temp
	   // storage and added after their parents.
	   Vector tempValues = new Vector();

	   int largestID = 0;

	   try {
		  NDSObjectAttribute listAttrib = (NDSObjectAttribute)ns.getAttribute(oe,"App:Folder List");
		  if (listAttrib != null) {
			 Enumeration valueComponents = listAttrib.getValueComponents();

			 while (valueComponents.hasMoreElements()) {
				byte[] bytes = ((HexValue)valueComponents.nextElement()).getValue();

				// A record that cannot be decoded throws IOException, which ends the whole read
				// loop. Folders already placed stay in the tree, and deferred ones are still
				// resolved below.
				FolderByteNode node = new FolderByteNode(bytes);

				if (node.getID() > largestID) largestID = node.getID();

				// A parent id of 0 marks a top-level folder under the root. A child whose parent
				// record has not been placed yet is deferred, because the attribute values may
				// list children before their parents.
				if (node.getParentID() == 0) {

				   FolderTreeNode newNode = new FolderTreeNode(node.getName(), FolderTreeNode.TYPE_FOLDER, null);
				   newNode.setIndex(node.getID());
				   tree.addNode(root, newNode);
				   // A repeated id replaces the earlier mapping, so later children attach to the
				   // newest node with that id.
				   hashtable.put (new Integer(node.getID()), newNode);
				}
				else {
				   FolderTreeNode parentNode = (FolderTreeNode)hashtable.get(new Integer(node.getParentID()));
				   if (parentNode == null) {
					  tempValues.addElement(node);
				   }
				   else {
					  FolderTreeNode newNode = new FolderTreeNode(node.getName(), FolderTreeNode.TYPE_FOLDER, null);
					  newNode.setIndex(node.getID());
					  tree.addNode(parentNode, newNode);
					  hashtable.put (new Integer(node.getID()), newNode);
				   }
				}
			 }
		  }
	   }
	   catch (SPIException spie) {
		  spie.printStackTrace();
	   }
	   catch (IOException ex) {
		  ex.printStackTrace();
	   }

	   // Each pass places at most one deferred folder. Example: records C (parent B), B (parent A)
	   // and A (parent 0) leave C and B deferred. The first pass places B, the next places C, and
	   // the list empties.
	   while (tempValues != null && tempValues.size() > 0) {
		  int size = tempValues.size();

		  for (int i=0; i < size; i++) {

			 FolderByteNode node = (FolderByteNode)tempValues.get(i);

			 if (node.getParentID() == 0) {
				FolderTreeNode newNode = new FolderTreeNode(node.getName(), FolderTreeNode.TYPE_FOLDER, null);
				newNode.setIndex(node.getID());
				tree.addNode(root, newNode);
				hashtable.put (new Integer(node.getID()), newNode);
				// Breaking right after the removal restarts the scan, because removeElement shifts
				// later elements and size becomes stale. The removal is by identity, since
				// FolderByteNode does not override equals(Object).
				tempValues.removeElement(node);
				break;
			 }
			 else {
				FolderTreeNode parentNode = (FolderTreeNode)hashtable.get(new Integer(node.getParentID()));
				if (parentNode != null) {
				   FolderTreeNode newNode = new FolderTreeNode(node.getName(), FolderTreeNode.TYPE_FOLDER, null);
				   newNode.setIndex(node.getID());
				   tree.addNode(parentNode, newNode);
				   hashtable.put (new Integer(node.getID()), newNode);
				   tempValues.removeElement(node);
				   break;
				}
			 }
		  }
		  // Folders whose parent never appears are left out of the tree.
		  if (tempValues.size() == size) break;
	   }

	   // Expanding every level lets nested folders be seen without clicking.
	   tree.expandAll();
	}
 }
