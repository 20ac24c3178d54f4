/*
 * Extends JTree so that its accessible name follows the selected node, with a suffix telling
 * whether that node is expanded. Every constructor loads the resource bundle and then registers
 * the listeners; this order matters because the listeners build names from that bundle. Focus,
 * selection, expansion and collapse events all go through getAccName to rebuild the name.
 * Selection changes also put the name on the first accessible child. The space key with no
 * modifiers goes to doEnter. getAccessibleContext supplies an inner accessible class with a fixed
 * role and its own rule for selected children.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class ZENworksTree extends JTree implements javax.accessibility.Accessible {
	/**
	 * Last selected path that getAccName built a name from.
	 */
	private TreePath ctPath = null;

	/**
	 * Supplies the localized open/closed suffixes; must be loaded before any name is built.
	 */
	private java.util.ResourceBundle res = null;

	public ZENworksTree() {
		super();
		initializeResource();
		addListeners();
	}

	public ZENworksTree(Hashtable arg1) {
		super(arg1);
		initializeResource();
		addListeners();
	}

	public ZENworksTree(Vector arg1) {
		super(arg1);
		initializeResource();
		addListeners();
	}

	public ZENworksTree(TreeModel arg1) {
		super(arg1);
		initializeResource();
		addListeners();
	}

	public ZENworksTree(TreeNode arg1) {
		super(arg1);
		initializeResource();
		addListeners();
	}

	public ZENworksTree(TreeNode arg1, boolean arg2) {
		super(arg1, arg2);
		initializeResource();
		addListeners();
	}

	public ZENworksTree(Object[] arg1) {
		super(arg1);
		initializeResource();
		addListeners();
	}

	private void addListeners() {
		addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent fe) {
				setMyAccessibleName();
			}

			public void focusLost(FocusEvent fe) {
				setMyAccessibleName();
			}
		});

		addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent ke) {
				if (ke.getKeyCode() == KeyEvent.VK_SPACE && ke.getModifiers() == 0) {
					doEnter();
				}
			}

			public void keyReleased(KeyEvent ke) {
			}

			public void keyTyped(KeyEvent ke) {
			}
		});

		addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent tse) {
				setMyAccessibleName();
				setAccessible();
			}
		});

		addTreeExpansionListener(new TreeExpansionListener() {
			public void treeCollapsed(TreeExpansionEvent tse) {
				try {
					TreePath selPath = getSelectionPath();
					// Refreshes the name and takes focus only when the collapsed path is the
					// selected one; other collapses are ignored.
					if (selPath != null && selPath.equals(tse.getPath())) {
						if (selPath != null && selPath.equals(tse.getPath())) {
							setMyAccessibleName();
							setMyFocus();
						}
					}
				} catch (Exception e) {
					System.out.println("ZENworksTree collapsed: " + e);
					e.printStackTrace();
				}
			}

			public void treeExpanded(TreeExpansionEvent tse) {
				try {
					TreePath selPath = getSelectionPath();
					if (selPath != null && selPath.equals(tse.getPath())) {
						setMyAccessibleName();
						setMyFocus();
					}
				} catch (Exception e) {
					System.out.println("ZENworksTree treeExpanded: " + e);
					e.printStackTrace();
				}
			}
		});
	}

	// Handler for the space key; currently performs no action.
	private void doEnter() {
	}

	/**
	 * Builds the name from the selected node's string form. It returns an empty string when
	 * nothing is selected. If the node has children, it adds a tab-separated "OpenKey" text when
	 * expanded or "CloseKey" text when collapsed. Any exception is printed, and the name built so
	 * far is returned; for example, a non-TreeNode node keeps its text but gets no suffix.
	 */
	private String getAccName() {
		String accName = "";
		TreePath curPath = null;

		try {
			curPath = getSelectionPath();
			if (curPath == null) {
				System.out.println("ZENworks.getAccName() - Treepath is null");
				return accName;
			}
			Object tmpName = curPath.getLastPathComponent();
			ctPath = curPath;

			accName = String.valueOf(tmpName);
			if (((TreeNode) curPath.getLastPathComponent()).getChildCount() > 0) {
				if (isExpanded(curPath)) {
					accName += "   \t" + res.getString("OpenKey");
				} else {
					accName += "   \t" + res.getString("CloseKey");
				}
			}
		} catch (Exception e) {
			System.out.println("ZENworksTree.getAccName() exception Occured ");
			e.printStackTrace();
		}

		return accName;
	}

	public javax.accessibility.AccessibleContext getAccessibleContext() {

		// Created lazily once and then reused, so every later call returns the same context.
		if (accessibleContext == null) {
			accessibleContext = new AccessibleZENworksTree(this);
		}
		return accessibleContext;
	}

	private void initializeResource() {
		ResourceBundle resourceBundle = null;

		// Loads the bundle only on the first call; later calls keep the cached bundle.
		if (res == null) {
			resourceBundle = ResourceBundle
					.getBundle("com.novell.application.zenworks.common.accessibility.AccessibleBundle");
			res = resourceBundle;
		}
	}

	void setAccessible() {
		javax.accessibility.AccessibleContext acc = this.getAccessibleContext();

		// Does nothing when the context reports no accessible children.
		if (acc.getAccessibleChildrenCount() > 0) {
			Accessible child = acc.getAccessibleChild(0);
			child.getAccessibleContext().setAccessibleName(getAccName());
		}
	}

	void setMyAccessibleName() {
		this.getAccessibleContext().setAccessibleName(getAccName());
	}

	/**
	 * Requests focus on the parent before the tree itself.
	 */
	public void setMyFocus() {
		getParent().requestFocus();
		requestFocus();
	}

	protected static class AccessibleZENworksTree extends JTree.AccessibleJTree {
		private final ZENworksTree tree;

		TreePath leadSelectionPath;

		Accessible leadSelectionAccessible;

		public AccessibleZENworksTree(ZENworksTree tree) {
			// Qualified superclass call needed because AccessibleJTree is an inner class of JTree
			// and needs an enclosing tree instance.
			tree.super();
			this.tree = tree;
		}

		public javax.accessibility.AccessibleRole getAccessibleRole() {
			return javax.accessibility.AccessibleRole.SWING_COMPONENT;
		}

		/**
		 * Returns true if the specified child of this object is selected. A component is considered to be selected when there is a selected item for
		 * the component.
		 */
		public boolean isAccessibleChildSelected(int i) {

			TreePath selectedPaths[] = tree.getSelectionPaths();

			TreeModel mdl = tree.getModel();

			if (selectedPaths != null) {
				for (int index = 0; index < selectedPaths.length; index++) {
					if (selectedPaths[index] != null) {
						Object selectedNode = selectedPaths[index].getLastPathComponent();
						// getIndexOfChild returns -1 for nodes that are not direct children of the
						// root, so only selected top-level nodes can match index i.
						if (mdl != null && i == mdl.getIndexOfChild(mdl.getRoot(), selectedNode)) {
							return true;
						}
					}
				}
			} else {
				return false;
			}

			return false;
		}
	}
}
