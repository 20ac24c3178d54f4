/*
 * Supplies a toolbar combo box that picks which object type the GWView view shows. The static
 * setContextLevel chooses one of three entry lists by context level and picks the entry matching a
 * type name, or the list's last entry if none matches. It then rebuilds the combo of the most
 * recently constructed toolbar, or sets the filter on GWView directly when no toolbar exists. A
 * user's pick in the combo reaches itemStateChanged, which hands that entry's typeName to the
 * current GWView as its filter. On shutdown the selected typeName is saved in the shell under
 * "GWView.ObjectFilter".
 */
package com.novell.gw.admin.view;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ToolBarSnapin;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.directory.FDocConst;
import com.novell.gw.util.Debug;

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

public class GWViewToolBar implements ToolBarSnapin, ItemListener, FDocConst {
    
    /**
     * The three lists narrow as the context deepens: the domain list drops the domain entry, and
     * the post office list also drops the MTA, post office and gateway entries; all three end with
     * the user entry, which setContextLevel falls back to.
     */
    private static final EntryInfo[] sysLevelEntries;
    private static final EntryInfo[] domLevelEntries;
    private static final EntryInfo[] poLevelEntries;

    /**
     * Starts at -1 so that the first call to setContextLevel with a real level always counts as a
     * change and builds the list.
     */
    private static int contextLevel = -1;

    /**
     * Shared by setContextLevel, which sets it from a type name, and itemStateChanged, which sets
     * it from the user's pick; updateComboBox reselects it after a rebuild.
     */
    private static EntryInfo selectedEntry = null;
    private static EntryInfo[] typeEntries;
    /**
     * Set by the constructor so that the static setContextLevel can reach a live combo box; it
     * stays null until a toolbar is constructed.
     */
    private static GWViewToolBar instance = null;

    // The level arrays share the same entry instances.
    static {
        EntryInfo domainEntry = new EntryInfo("DomainDirContext",
                "SecondaryDomainClass",
                GWViewResource.getString("GWViewComboDomain"));
        EntryInfo mtaEntry = new EntryInfo("MTADirContext",
                "MTADirContext",
                GWViewResource.getString("GWViewComboMTA"));
        EntryInfo poEntry = new EntryInfo("PostOfficeDirContext",
                "PostOfficeDirContext",
                GWViewResource.getString("GWViewComboPO"));
        EntryInfo poaEntry = new EntryInfo("POADirContext",
                "POADirContext",
                GWViewResource.getString("GWViewComboPOA"));
        EntryInfo gatewayEntry = new EntryInfo("GatewayDirContext",
                "GatewayDirContext",
                GWViewResource.getString("GWViewComboGateway"));
        EntryInfo libraryEntry = new EntryInfo("LibraryDirContext",
                "LibraryDirContext",
                GWViewResource.getString("GWViewComboLibrary"));
        EntryInfo groupEntry = new EntryInfo("GroupDirContext",
                "GroupDirContext",
                Resource2.getString("DLMenu"));
        EntryInfo resourceEntry = new EntryInfo("ResourceDirContext",
                "ResourceDirContext",
                GWViewResource.getString("GWViewComboResource"));
        EntryInfo nicknameEntry = new EntryInfo("NicknameDirContext",
                "NicknameDirContext",
                GWViewResource.getString("GWViewComboNickname"));
        EntryInfo userEntry = new EntryInfo("UserDirContext",
                "UserDirContext",
                GWViewResource.getString("GWViewComboUser"));

        sysLevelEntries = new EntryInfo[] { domainEntry, mtaEntry, poEntry,
                poaEntry, gatewayEntry, libraryEntry, groupEntry,
                resourceEntry, nicknameEntry, userEntry };
        domLevelEntries = new EntryInfo[] { mtaEntry, poEntry, poaEntry,
                gatewayEntry, libraryEntry, groupEntry, resourceEntry,
                nicknameEntry, userEntry };
        poLevelEntries = new EntryInfo[] { poaEntry, libraryEntry,
                groupEntry, resourceEntry, nicknameEntry, userEntry };
        // The system-level list is the default until setContextLevel picks another.
        typeEntries = sysLevelEntries;
    }

    /**
     * Keeps repeated initSnapin calls from rebuilding the combo more than once.
     */
    private boolean initialized = false;
    private JComboBox comboBox;
    private Shell shell = MainShell.getInstance();

    /**
     * The combo stays empty until initSnapin or setContextLevel fills it through updateComboBox.
     */
    public GWViewToolBar() {
        instance = this;
        comboBox = new JComboBox();
        comboBox.setEditable(false);
        comboBox.setEnabled(true);
        comboBox.addItemListener(this);
        comboBox.setRenderer(new ListEntryRenderer());
    }

    public String getSnapinName() {
        return GWViewResource.getString("GWViewToolBarName");
    }

    public String getSnapinDescription() {
        return GWViewResource.getString("GWViewToolBarName");
    }

    public boolean initSnapin(InitSnapinInfo info) {
        if (!initialized) {
            initialized = true;
            updateComboBox();
        }

        return true;
    }

    /**
     * The saved typeName lets the filter choice outlive this toolbar.
     */
    public void shutdownSnapin() {
        EntryInfo selectedItem = (EntryInfo) comboBox.getSelectedItem();
        if (selectedItem != null) {
            shell.setObject("GWView.ObjectFilter", selectedItem.typeName);
        }
    }

    public Component getToolBarItem() {
        return comboBox;
    }

    /**
     * Does nothing when the level is unchanged, even if typeName differs. A level other than 0, 1
     * or 2 is still stored but keeps the previous list. Example: level 2 with a typeName found
     * only in the system list selects the user entry, the last of poLevelEntries.
     */
    public static void setContextLevel(int contextLevel, String typeName) {
        if (GWViewToolBar.contextLevel != contextLevel) {
            GWViewToolBar.contextLevel = contextLevel;
            switch (GWViewToolBar.contextLevel) {
                case 0:
                    typeEntries = sysLevelEntries;
                    break;
                case 1:
                    typeEntries = domLevelEntries;
                    break;
                case 2:
                    typeEntries = poLevelEntries;
                    break;
            }

            selectedEntry = null;
            for (int i = 0; i < typeEntries.length; ++i) {
                EntryInfo entry = typeEntries[i];
                // The match relies on EntryInfo comparing itself with a String.
                if (entry.equals(typeName)) {
                    selectedEntry = entry;

                    break;
                }
            }

            if (selectedEntry == null) {
                selectedEntry = typeEntries[typeEntries.length - 1];
            }

            // With no toolbar the filter goes straight to the view, because no combo event would
            // carry it there.
            if (instance != null) {
                instance.updateComboBox();
            }
            else {
                GWView.getInstance().setFilter(selectedEntry.typeName);
            }
        }
    }

    /**
     * The listener is removed while the items are replaced, so the selection changes caused by
     * removeAllItems and addItem don't reach itemStateChanged and reset the view's filter.
     */
    private void updateComboBox() {
        comboBox.removeItemListener(this);

        comboBox.removeAllItems();

        comboBox.setMaximumRowCount(typeEntries.length);

        for (int i = 0; i < typeEntries.length; ++i) {
            comboBox.addItem(typeEntries[i]);
        }
        // clear the selection
        comboBox.setSelectedIndex(-1);
        // The listener is re-added before the final selection, so that selection does fire
        // itemStateChanged and applies selectedEntry's filter to the view.
        comboBox.addItemListener(this);

        // select selected typeName
        comboBox.setSelectedItem(selectedEntry);
    }

    /**
     * Only SELECTED events act; the DESELECTED event for the previous item is ignored.
     * selectedEntry is updated only after the view checks pass, so a rejected pick leaves it
     * unchanged.
     */
    public void itemStateChanged(ItemEvent event) {
        if (event.getStateChange() == ItemEvent.SELECTED) {
            ViewSnapin currentViewSnapin = shell.getCurrentViewSnapin();
            if (currentViewSnapin == null) {
                Debug.trace("!!! GWViewToolBar.itemStateChanged > GWView null, please report to admin team");
                return;
            }
            if (!(currentViewSnapin instanceof GWView)) {
                Debug.trace("!!! GWViewToolBar.itemStateChanged > view NOT GWView, please report to admin team");
                return;
            }
            selectedEntry = (EntryInfo) comboBox.getSelectedItem();
            GWView view = (GWView) currentViewSnapin;
            view.setFilter(selectedEntry.typeName);
        }
    }

    /**
     * Draws each EntryInfo as its text and icon, using the look-and-feel's Tree colours for normal
     * and selected rows.
     */
    private class ListEntryRenderer extends JLabel implements ListCellRenderer {

        private Color listForeground, listBackground;
        private Color listSelectionBackground;
        private Color listSelectionForeground;

        private Border noFocusBorder, focusBorder, focusSelectedBorder;

        ListEntryRenderer() {
            setOpaque(true);

            listSelectionBackground = UIManager
                    .getColor("Tree.selectionBackground");
            listSelectionForeground = UIManager
                    .getColor("Tree.selectionForeground");
            listForeground = UIManager.getColor("Tree.foreground");
            listBackground = UIManager.getColor("Tree.background");

            noFocusBorder = new EmptyBorder(1, 2, 1, 2);
            // A focused row gets a one-pixel line in the selection colour, brightened when the row
            // is also selected; other rows get an empty border.
            focusBorder = new LineBorder(listSelectionBackground, 1);
            focusSelectedBorder = new LineBorder(listSelectionBackground
                    .brighter(), 1);
        }

        public Component getListCellRendererComponent(JList list, Object object,
                int listIndex, boolean isSelected, boolean cellHasFocus) {

            // A null value, such as when nothing is selected, is drawn as a blank label with no
            // icon.
            EntryInfo entry = (EntryInfo) object;
            setText(entry == null ? "" : entry.text);
            setIcon(entry == null ? null : entry.icon);
            setBackground(isSelected ? listSelectionBackground : listBackground);
            setForeground(isSelected ? listSelectionForeground : listForeground);

            if (cellHasFocus) {
                setBorder(isSelected ? focusSelectedBorder : focusBorder);
            }
            else {
                setBorder(noFocusBorder);
            }

            return this;
        } // getListCellRendererComponent

    } // ListEntryRenderer

}
