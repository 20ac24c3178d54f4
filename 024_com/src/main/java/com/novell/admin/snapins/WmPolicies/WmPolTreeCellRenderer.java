/*
 * Draws each row of the policy tree as a check box, using one shared instance for every row. For
 * each row, getTreeCellRendererComponent sets the text, the colors and an icon chosen by row,
 * expansion and leaf status. For leaves it also maps the AdmPolicy state to a check box state.
 * Then paint fills the background behind the label, draws a focus border when needed, and finally
 * lets the check box paint itself on top. Icons, colors and the tree's font are fixed once in the
 * constructor.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.NCheckBox;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeSelectionModel;

final public class WmPolTreeCellRenderer extends NCheckBox implements TreeCellRenderer, ActionListener
{
	/************************************************************************
	  Data members
	************************************************************************/
	private DefaultMutableTreeNode	node;
	private String					text;
	/**
	 * Set at the end of getTreeCellRendererComponent and read by paint to pick the selection
	 * background for that row.
	 */
	private boolean					selected;
	private Font					font;
	private FontMetrics				metrics;
	private	ImageIcon				rootUser;
	private	ImageIcon				rootComputer;
	private	ImageIcon				openBook;
	private	ImageIcon				closedBook;

	
	protected Color backgroundSelectionColor;
	protected Color backgroundNonSelectionColor;
	protected Color textSelectionColor;
	protected Color textNonSelectionColor;
	protected Color borderSelectionColor;
	protected boolean hasFocus;
	private boolean drawsFocusBorderAroundIcon;
	/**
	 * Static, so all renderers share one tree reference, and each new constructor call replaces
	 * it.
	 */
	private static JTree tree;

	// These will be used to figure out if a checkbox was
	// changed during an operation across multiple nodes
	public Object lastLeaf = null;
	public boolean stateSet = false;

	/**
	 * Grayed image that actionPerformed swaps in when a click leaves the box in its third state.
	 */
	private	ImageIcon			ignored = null;

	/************************************************************************
	  The constructor
	************************************************************************/
	public
	WmPolTreeCellRenderer(JTree tree)
	{
		super();
		// Turns on three-state behaviour before any state is set; the leaf branch below relies on
		// state 3.
		this.startTriState();
		
		WmPolTreeCellRenderer.tree = tree;
		// The tree passed in is read right after being stored, so it must not be null.
		this.font = WmPolTreeCellRenderer.tree.getFont();
		this.metrics = getFontMetrics(this.font);
	
		System.out.println(System.getProperty("user.dir"));
		openBook = new ImageIcon(uicommon.getImage("openbook.gif"));
		closedBook = new ImageIcon(uicommon.getImage("closbook.gif"));
		rootUser = new ImageIcon(uicommon.getImage("rootuser.gif"));
		rootComputer = new ImageIcon(uicommon.getImage("rootcomp.gif"));

		ignored = new ImageIcon(uicommon.getImage("checkboxgrayed.gif"));

		// Defaults taken from JTree
		textSelectionColor = UIManager.getColor("Tree.selectionForeground");
		textNonSelectionColor = UIManager.getColor("Tree.textForeground");
		backgroundSelectionColor = UIManager.getColor("Tree.selectionBackground");
		backgroundNonSelectionColor = UIManager.getColor("Tree.textBackground");
		borderSelectionColor = UIManager.getColor("Tree.selectionBorderColor");
		Object value = UIManager.get("Tree.drawsFocusBorderAroundIcon");
		// A missing UI default counts as false, so the focus border then starts at the label
		// instead of around the icon.
		drawsFocusBorderAroundIcon = (value != null && ((Boolean)value).booleanValue());

		// Listens to its own clicks so the icon can follow the check state.
		this.addActionListener(this);
	}

	/************************************************************************
	  Custom paint method
	************************************************************************/
	public void
	paint(Graphics g)
	{
		Icon icon = getIcon();
		Color bColor;
		// -1 means the label start is not yet computed, so the focus branch computes it only when
		// the fill step did not.
		int imageOffset = -1;

		// At start - Draw background based on selected status
		if (selected)
		{
			bColor = backgroundSelectionColor;
		}
		else
		{
			// Unselected rows take the parent's background so they blend into the tree; a row with
			// no parent falls back to its own.
			if (getParent() != null)
			{
				bColor = getParent().getBackground();
			}
			else
			{
        		bColor = getBackground();
			}
		}
	
		g.setColor(bColor);
	
		if (icon != null && getText() != null)
		{
			imageOffset = getLabelStart();
			// Filling from the label start leaves the icon area unfilled. For example, with a
			// 16-wide icon, gap 4 and width 100, the fill starts at 19 and is 91 wide.
			g.fillRect(imageOffset, 0, getWidth()+10-imageOffset, getHeight()-1);
		}
		else
		{
			g.fillRect(0, 0, getWidth()+10, getHeight() - 1);
		}
		
		if (hasFocus)
		{
			if (drawsFocusBorderAroundIcon)
			{
				// The border is drawn around the icon as well, so it starts at the left edge.
				imageOffset = 0;
			}
			else if (imageOffset == -1)
			{
				imageOffset = getLabelStart();
			}
			
			Color bsColor = this.borderSelectionColor;
			
			// Draw a border
			if (bsColor != null)
			{
				g.setColor(this.borderSelectionColor);
			
				if (getComponentOrientation().isLeftToRight()) 
				{
					g.drawRect(imageOffset, 0, getWidth()-1-imageOffset, getHeight()-1);
				}
				else 
				{
					// Right-to-left rows start the border at 0 and trim its width by the label
					// offset.
					g.drawRect(0, 0, getWidth()-1-imageOffset, getHeight()-1);
				}
			}
		}
		
		// Painted last so the box, icon and text sit on top of the background and border.
		super.paint(g);
	}


	private int
	getLabelStart()
	{
		Icon icon = getIcon();
	
		if ((icon != null) && (getText() != null))
		{
			// For example, a 16-wide icon with gap 4 gives 16 + 3 = 19; a gap of 0 gives 16,
			// because the max keeps the term from going below zero.
			return icon.getIconWidth()+Math.max(0, getIconTextGap() - 1);
		}
		else
		{
			return 0;
		}
	}


	/************************************************************************ 
	  This is the call back method required by the TreeCellRenderer interface.
	************************************************************************/
	public Component
	getTreeCellRendererComponent(JTree tree, Object value, boolean selected, 
				 boolean expanded, boolean leaf, int row, boolean hasFocus)
	{
		// Set the selection mode
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

		// Now save the focus so we can draw a dashed rectangle around the
		// object that has the focus.
		this.hasFocus = hasFocus;
		
		Color fg = null;

		this.text = tree.convertValueToText(value, selected, expanded,
											leaf, row, selected);

		setText(this.text);
		
		setEnabled(tree.isEnabled());  

		// Other values get only text and enabled state; colors, icon and the selected flag keep
		// what an earlier row set.
		if (!(value instanceof DefaultMutableTreeNode))
		{
			return this;
		}

		if (selected)
		{
			setForeground(this.textSelectionColor);
		}
		else
		{
			setForeground(this.textNonSelectionColor);
		}
		
		// Row 0 is tested first, so the root always gets this icon whatever its expansion.
		if (row == 0)
		{
			setIcon(rootUser);
		}
		else if (expanded && !leaf)
		{
			setIcon(openBook);
		}
		else if (!expanded && !leaf)
		{
			setIcon(closedBook);
		}
		else if (leaf)
		{
			// Leaves must be AdmPolicy objects, or this cast throws ClassCastException.
			AdmPolicy pol = (AdmPolicy)value;
			// Policy states 0, 1 and 2 map to box states 2, 1 and 3. Any other state has no case,
			// so the box keeps the state the previous row left.
			switch (pol.getState())
			{
				case 0: // the policy off
					this.setSelectedState(2 , true);
					break;
				case 1: // the policy on
					this.setSelectedState(1 , true);
					break;
				case 2: // the policy ignored
					this.setSelectedState(3 , true);
					break;
			}
		}
	    this.selected = selected;

		return this;
	}

	public void
	actionPerformed(ActionEvent event)
	{
		// Only a click that lands on the third state changes the icon; other states keep the
		// current one.
		if (this.isTriStateSelected())
			setIcon(ignored);
	}
}
