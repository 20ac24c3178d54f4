/*
 * Provides a toolbar combo box that chooses how the GWView list is sorted and passes the chosen
 * sort code to the view. The choices offered depend on a static context level: 0 for system, 1 for
 * domain and 2 for post office. The current choice is also static, so it outlives toolbar
 * instances, and it is reset to the ID sort when a new level does not offer it. setContextLevel
 * refreshes the most recently constructed toolbar, or pushes the sort to the view itself when none
 * exists. initSnapin binds the toolbar to the current GWView once, and itemStateChanged forwards
 * each selection.
 */
package com.novell.gw.admin.view;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ToolBarSnapin;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.gw.directory.FDocConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

public class GWViewSortToolBar implements ToolBarSnapin, ItemListener, FDocConst {

	private static final String SORT_KEY = "GWViewSortToolBar.SortKey";
	/**
	 * Each SortInfo pairs display text with the int code that is handed to GWView.setUserSort.
	 */
	private static final SortInfo idInfo = new SortInfo(GWViewResource.getString("GWViewSortByID"), 0); 
	private static final SortInfo firstInfo = new SortInfo(GWViewResource.getString("GWViewSortByFirstName"), 1); 
	private static final SortInfo lastInfo = new SortInfo(GWViewResource.getString("GWViewSortByLastName"), 2); 
	private static final SortInfo userInfo = new SortInfo(GWViewResource.getString("GWViewSortByUserName"), 3); 
	private static final SortInfo fidInfo = new SortInfo(GWViewResource.getString("GWViewSortByFID"), 4); 

	/**
	 * Array order is the order shown in the list; only the post office set offers the FID sort,
	 * and only the system set offers first and last name.
	 */
	private static final SortInfo sysSorts[] = { idInfo, userInfo, firstInfo, lastInfo };
	private static final SortInfo domSorts[] = { idInfo, userInfo };
	private static final SortInfo poSorts[] = { idInfo, userInfo, fidInfo };
	
	/**
	 * Shared by all instances; level 0 with the ID sort is the starting state, matching the system
	 * list in sorts.
	 */
	private static int contextLevel = 0;
	private static SortInfo selectedItem = idInfo;

	private static SortInfo sorts[] = sysSorts; // default
	/**
	 * Holds the last constructed toolbar so the static setContextLevel can refresh its combo box.
	 */
	private static GWViewSortToolBar instance;
	
	private boolean firstInit = true;
	private Shell shell = MainShell.getInstance();
    private GWView gwview;
    private JComboBox comboBox = new JComboBox();

	
	public GWViewSortToolBar() {
		NConeFactory.novellJComboBox(comboBox,"","combo");
		comboBox.setEditable(false);
		comboBox.setEnabled(true);
		comboBox.addItemListener(this);
		comboBox.setRenderer(new SortListEntryRenderer());
		instance = this; // remember the most recent instance
	}
	
	public void setVisible(boolean visible) {
		comboBox.setVisible(visible);
	}
	
	// UI Management methods
	public String getSnapinName() {
		return GWViewResource.getString("GWViewSortToolBarName");
	}
	public String getSnapinDescription() {
		return GWViewResource.getString("GWViewSortToolBarName");
	}
	public boolean initSnapin(InitSnapinInfo info) {
		ViewSnapin gwv = shell.getCurrentViewSnapin();
		if (gwv == null) return false;
		if (! (gwv instanceof GWView)) return false;
		// Binding happens only on the first successful call; later calls still require a GWView
		// but do not rebind to it.
		if (firstInit) {
			this.gwview = (GWView) gwv;
			this.gwview.setSortToolBar(this);
			// Filling the combo box selects the stored sort, which fires itemStateChanged and
			// pushes that sort to the newly bound view.
			updateComboBox();
			firstInit = false;
		}
	
		return true;
	}
	public void shutdownSnapin() {
	}
	public Component getToolBarItem() {
		return comboBox;
	}
	
	// Public methods
	public static void setContextLevel(int contextLvl) {
		// An unchanged level does nothing. For example, moving to level 1 while sorted by last
		// name switches the choice to ID, because the domain list offers only ID and user name.
		if (contextLevel != contextLvl) {
			contextLevel = contextLvl;
			// change available sorts
			switch (contextLevel) {
			case 0: // system
				sorts = sysSorts;
				if ( selectedItem == fidInfo ) {
					selectedItem = idInfo;
				}
				break;
			case 1: // domain
				sorts = domSorts;
				if ( selectedItem == firstInfo || selectedItem == lastInfo ||
						 selectedItem == fidInfo) {
					selectedItem = idInfo;
				}
				break;
			case 2: // post office
				sorts = poSorts;
				if ( selectedItem == firstInfo || selectedItem == lastInfo ) {
					selectedItem = idInfo;
				}
				break;
			// Any other level is recorded but keeps the previous list and choice.
			default:
				break;
			}
			if ( instance != null ) {
				instance.updateComboBox();
			} else {
				// No toolbar instance: apply the sort to the view directly.
				GWView.getInstance().setUserSort(selectedItem.sort);
			}
		}
	}

	private void updateComboBox() {
		// The listener is off while the list is rebuilt, since removing items and adding the first
		// one change the selection and would otherwise push passing sorts to the view.
		comboBox.removeItemListener(this);
		comboBox.removeAllItems();
		comboBox.setMaximumRowCount(sorts.length);
		for (int i = 0; i < sorts.length; i++) {
			comboBox.addItem(sorts[i]);
		}
		// Clearing the selection first means setSelectedItem below always changes it, so a
		// SELECTED event fires and the view gets the sort even when the choice is the same as
		// before.
		comboBox.setSelectedIndex(-1);
		comboBox.addItemListener(this);
		comboBox.setSelectedItem(selectedItem);
	}
	
	public void itemStateChanged(ItemEvent e) {
		// Only SELECTED events act; the DESELECTED event for the previous item is ignored.
		if ( e.getStateChange() == ItemEvent.SELECTED ) {
			selectedItem = (SortInfo)comboBox.getSelectedItem();
			// gwview is assigned in initSnapin, which pushes the selected sort once it binds.
			if (gwview != null) {
				gwview.setUserSort(selectedItem.sort);
			}
		}
	}

	private class SortListEntryRenderer extends JLabel implements ListCellRenderer {
		
		private static final long serialVersionUID = 1L;
		
        private Color listForeground, listBackground;
        private Color listSelectionBackground;
        private Color listSelectionForeground;
        
        private Border noFocusBorder;
        private Border focusBorder;
        private Border focusSelectedBorder;
                
        SortListEntryRenderer() {
                super();
                setOpaque(true);
                // Colors are set dynamically according to look and feel
                listSelectionBackground = UIManager.getColor("Tree.selectionBackground");
                listSelectionForeground = UIManager.getColor("Tree.selectionForeground");
                listForeground = UIManager.getColor("Tree.foreground");
                listBackground = UIManager.getColor("Tree.background");
                noFocusBorder = new EmptyBorder(1,2,1,2);
                focusBorder = new LineBorder(listSelectionBackground, 1);
                focusSelectedBorder = new LineBorder(listSelectionBackground.brighter(), 1);
        }

        public Component getListCellRendererComponent(JList list, 
                                                      Object value, // value to display
                                                      int index,    // cell index
                                                      boolean isSelected, 
                                                      boolean cellHasFocus)
        {
                String s;
                // A null value, as shown while nothing is selected, renders as empty text.
                s = (value == null) ? "" : ((SortInfo)value).text;
                setText(s);
                setBackground(isSelected ? listSelectionBackground : listBackground);
                setForeground(isSelected ? listSelectionForeground : listForeground);
                // Focused cells get a one-pixel line in the selection color, drawn brighter when
                // the cell is also selected; other cells get a small empty border instead.
                if(cellHasFocus){
                	setBorder(isSelected ? focusSelectedBorder : focusBorder);
                }else{
                	setBorder(noFocusBorder);
                }
                // The same label is reused for every cell, so each property is set again on every
                // call.
                return this;
        }
	}

}
