/*
 * Draws each object entry in the selector list as one label with an icon and text, and hands the
 * same label back for every cell. Colours come from the tree colours in the look and feel,
 * adjusted by whether the cell is selected and whether the filter lets the entry be chosen.
 * Entries of the pseudo-root namespace show their own name and a fixed world icon, while all other
 * entries take their text and icon from the shell singleton. setFilter should be called before
 * rendering, or the selectable colours are skipped.
 */
package com.novell.application.installwizard.objectselector;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.shell.Constants;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.vlist.VListCellRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.SystemColor;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

/**
 * The renderer consists of an icon followed by the display name.
 * Icons are determined by the shell, not the ObjectEntry.
 */
class OERenderer extends JLabel implements VListCellRenderer {

    /**
     * Static, so every new renderer rebuilds these three borders for all instances from the
     * current tree selection colour.
     */
    protected static Border noFocusBorder;
    protected static Border focusBorder;
    protected static Border focusSelectedBorder;

	private boolean isSelected;

	private Color listSelectionBackground;
	private Color listSelectionForeground;
	private Color listForeground;
	private Color listBackground;

	// the current foreground color
	private Color fColor;
	// the current background color
	private Color bColor; 

	ObjectEntryFilter filter;
	ObjectEntry objectEntry;

	EmptyIcon emptyIcon;

	Shell m_oeshell = OESShell.getInstance();

	OERenderer()
	{
		setFont(Constants.getFont("ConsoleONEFontKey"));
		emptyIcon = new EmptyIcon();
		setOpaque(true); // contents opaque

		listSelectionBackground = UIManager.getColor("Tree.selectionBackground");
		listSelectionForeground = UIManager.getColor("Tree.selectionForeground");
		listForeground = UIManager.getColor("Tree.foreground");
		listBackground = UIManager.getColor("Tree.background");
		noFocusBorder = new EmptyBorder(1, 1, 1, 1);
		focusBorder = new LineBorder(listSelectionBackground, 1);
		// A brighter shade of the selection colour, used for a cell that is both selected and
		// focused.
		focusSelectedBorder = new LineBorder(listSelectionBackground.brighter(), 1);
	}

	public Component getVListCellRendererComponent(
		ObjectEntry value,		// value to display
		int index,			// cell index
		boolean isSelected,		// is the cell selected
		boolean cellHasFocus,	// the list and the cell have the focus
		String tag,
		Icon icon) {

		// cache off isSelected
		this.isSelected = isSelected;
		objectEntry = value;

		// set background
		if (isSelected) {
                        bColor = listSelectionBackground;
                }
                else {
                        bColor = listBackground;
                }

		// set foreground
		try {

			// Four cases: selected and selectable gets the selection foreground, selected but not
			// selectable turns light grey with white text, unselected and selectable gets the list
			// foreground, and anything else is drawn in inactive text colour.
			if (isSelected && (filter.isSelectable(objectEntry))) {
					fColor = listSelectionForeground;
				}
			else if (isSelected && (! filter.isSelectable(objectEntry))) {
				bColor = Color.lightGray;
				fColor = Color.white;
			}
			else if (! isSelected && (filter.isSelectable(objectEntry))) {
					fColor = listForeground;
				}
			else {	fColor = SystemColor.textInactiveText;
                        }
                }
		catch (NullPointerException npe) {
			// With no filter set, isSelectable throws here, and the colours fall back to the plain
			// selection or list foreground while keeping the background chosen above.
			fColor = (isSelected) ? listSelectionForeground : listForeground;
		}
		setBackground(bColor);
		setForeground(fColor);

		// set icon and label
		if(objectEntry.getObjectType().getNamespace() instanceof PseudoRootNamespace) 
		{
			// Pseudo-root entries bypass the shell and show their raw name.
			setText(objectEntry.getName());
			setIcon(uicommon.getImageIcon("MyWorldIcon.gif"));
		}
		else
                {
			// All other entries ask the shell for both text and icon.
			setText(m_oeshell.getDisplayName(objectEntry));
			setIcon(m_oeshell.getDisplayIcon(objectEntry));
                }

		// The combined case is tested first, because cellHasFocus alone would otherwise catch it.
		if (isSelected && cellHasFocus) { 
			setBorder(focusSelectedBorder);
		}
		else if (cellHasFocus) {
			setBorder(focusBorder);
		}
		else {
			setBorder(noFocusBorder);
		}

		// The same label is reused for every cell, so each call must reset colours, text, icon and
		// border.
		return this;
	}

	void setFilter(ObjectEntryFilter filter) {
		this.filter = filter;
	}

}
