/*
 * Builds a non-floating tool bar of icon-only action buttons split into groups by fixed-width
 * separators, with a domain combo box between the view and window groups. The combo box, its model
 * and its listener live in static fields, so the static accessors act on whichever tool bar was
 * built last, and they return null or do nothing before any is built. A user's choice in the combo
 * box opens a window for that domain through LinkFrame.createWindow, while setComboBoxItem changes
 * the selection without opening one.
 */
package com.novell.gw.admin.link;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.util.Debug;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JToolBar;

/**
	Builds a tool bar.
*/
public class LinkToolBar extends JToolBar
{
	private static final long serialVersionUID = 1L;

	private static final boolean SHOW_TOOLTIPS = true;

	/**
	 * Static and shared: each new LinkToolBar replaces these, and the static methods below read
	 * them.
	 */
	private static GWComboBox cb = null;
	private static myComboBoxModel comboModel = null;
	private static ItemListener comboListener = null;
	private static Dimension SEP_SIZE = new Dimension(10, 0);

	public LinkToolBar()
	{
		super();
		this.setFloatable(false);
		JButton jb;
		jb = this.add(ActionMgr.getActionFileOpen());
		setToolBarButton(jb, "OpenTip", LinkApp.getIcon("open.gif"));

		this.addSeparator(SEP_SIZE);
		jb = this.add(ActionMgr.getActionEditSave());
		setToolBarButton(jb, "SaveTip", LinkApp.getIcon("save.gif"));
		jb = this.add(ActionMgr.getActionEditUndo());
		setToolBarButton(jb, "UndoTip", LinkApp.getIcon("undo.gif"));

		this.addSeparator(SEP_SIZE);
		jb = this.add(ActionMgr.getActionHelpContents());
		setToolBarButton(jb, "HelpTip", LinkApp.getIcon("help.gif"));

		this.addSeparator(SEP_SIZE);
		jb = this.add(ActionMgr.getActionSearchFind());
		setToolBarButton(jb, "FindTip", LinkApp.getIcon("findit.gif"));
		jb = this.add(ActionMgr.getActionEditLink());
		setToolBarButton(jb, "EditLinkTip", LinkApp.getIcon("editlink.gif"));
		
		this.addSeparator(SEP_SIZE);
		jb = this.add(ActionMgr.getActionViewDomainLinks());
		setToolBarButton(jb, "DomainLinksTip", LinkApp.getIcon("domlink.gif"));
		jb = this.add(ActionMgr.getActionViewPOLinks());
		setToolBarButton(jb, "POLinksTip", LinkApp.getIcon("postview.gif"));

		this.addSeparator(SEP_SIZE);
		cb = new GWComboBox();
		comboModel = new myComboBoxModel(DomainSet.getDomainVector());
		cb.setModel(comboModel);
		String nlsStr = Resource.getLinkString("CurrentMTATip");
		NConeFactory.novellJComboBox(cb, nlsStr, "");
		cb.setToolTipText(nlsStr);
		// The combo box is sized relative to the last toolbar button.
		Dimension d = jb.getPreferredSize();
		// For example, if the domain-links button's preferred size is 24x24, the combo box may
		// grow to at most 192x18.
		cb.setMaximumSize(new Dimension(d.width*8, d.height-6));
		cb.setEditable(false);
		cb.setRenderer(new LinkToolBar.DomainListCellRenderer());
		// The initial selection is set before the listener is attached, so building the tool bar
		// does not open a domain window.
		cb.setSelectedIndex(DomainSet.getCurrentDomainIndex());
		comboListener = new ComboBoxListener();
		cb.addItemListener(comboListener);
		this.add(cb);
		this.addSeparator(SEP_SIZE);

		jb = this.add(ActionMgr.getActionWindowCascade());
		setToolBarButton(jb, "CascadeTip", LinkApp.getIcon("cascade.gif"));
		jb = this.add(ActionMgr.getActionWindowTile());
		setToolBarButton(jb, "TileTip", LinkApp.getIcon("tile.gif"));
	}

	private void setToolBarButton(JButton jb, String nlsStr, ImageIcon img)
	{
		// Text is cleared so only the icon shows; the localized label is used as the tooltip and
		// accessible name instead.
		jb.setText("");
		String str = Resource.getLinkString(nlsStr);
		NConeFactory.novellJButton(jb, str, "");
		jb.setToolTipText(str);
		jb.setIcon(img);
		jb.setMargin(new Insets(0,0,0,0));
		jb.setFont(LinkApp.toolbarFont);
		jb.setAlignmentY(0.5f);
	}

	/**
		return the selected object in the combo box.
	*/
	public static Domain getComboBoxItem()
	{
		if (cb == null)
		{
			return null;
		}
		return (Domain)cb.getSelectedItem();
	}

	/**
		select the object in the combo box for the given 'name'.
	*/
	public static void setComboBoxItem(String name)
	{
		if (cb == null)
		{
			return;
		}
		if (name == null)
		{
			// Clearing the selection can keep the listener attached, because the listener only
			// reacts to SELECTED events.
			cb.setSelectedIndex(-1);
			return;
		}
		// Force the item to be selected.
		int sel = -1;
		// Names match exactly and case-sensitively, and the first match wins; an unknown name
		// leaves the current selection unchanged.
		for (int i=0; i < cb.getItemCount(); i++)
		{
			if (name.compareTo(((Domain)cb.getItemAt(i)).getName()) == 0)
			{
				sel = i;
				break;
			}
		}
		if (sel > -1)
		{
			// Avoid the listener catching this event..
			cb.removeItemListener(comboListener);
			cb.setSelectedIndex(sel);
			cb.addItemListener(comboListener);
		}
	}

	/**
		set the vector backing the combo box.
	*/
	public static void setComboVec(Vector vec)
	{
		// Only the reference is swapped; this method fires no list-data event itself.
		comboModel.vec = vec;
	}

	class DomainListCellRenderer extends DefaultListCellRenderer
	{
		private static final long serialVersionUID = 1L;

		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
		{
			// Each entry shows the domain's name with its type; a null value, as when nothing is
			// selected, renders as an empty string.
			Domain d = (Domain) value;
			String name = "";
			if (d != null)
			{
				name = d.getNameAndType();
			}
			return super.getListCellRendererComponent(list, name, index, isSelected, cellHasFocus);
		}
	}

	class ComboBoxListener implements ItemListener
	{
		public void itemStateChanged(ItemEvent ev)
		{
			// A selection change also fires DESELECTED for the previous item, which is ignored so
			// only one window is created.
			if (ev.getStateChange() == ItemEvent.SELECTED)
			{
				Domain dom = (Domain)ev.getItem();
				Debug.trace("LinkToolBar.ComboBoxListener: calling createWindow for "+dom.getName());
				LinkFrame.createWindow(dom);
			}
		}
	}

	/**
	 * Size and element lookups read the backing vector live, while the selected item is still kept
	 * by DefaultComboBoxModel itself.
	 */
	class myComboBoxModel extends DefaultComboBoxModel
	{
		private static final long serialVersionUID = 1L;
		private Vector vec;

		myComboBoxModel(Vector vec)
		{
			this.vec = vec;	
		}

		public int getSize()
		{
			return vec.size();
		}

		public Object getElementAt(int index)
		{
			return vec.elementAt(index);
		}
	}

}
