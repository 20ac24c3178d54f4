/*
 * Registers, under the "Atlas" namespace, the snapins that make up a unified segment and device
 * view: two view classes, their toolbar and menu contributions, and a popup menu for segment and
 * computer objects. The single method builds a fixed array of registration items, each pairing a
 * scope with a snapin class name, and returns whatever ViewSnapinFactory.getRegistration returns
 * for that array. Type scopes are keyed on an object type string and view scopes on a view ID
 * string, so the view ID constants are what tie the toolbar and menu items to the two views.
 */
package com.novell.managewise.unifiedview.client;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.NamespaceViewScope;
import com.novell.application.console.viewsaver.ViewSnapinFactory;

/**
 * Snapins are named by fully qualified class-name strings rather than class literals, so the
 * compiler does not check that the named classes exist or implement the expected snapin kind.
 */
public class USVRegistration implements Registration {
    /**
     * Namespace ID used in every scope and also as the last argument of the ten four-argument
     * items; the two popup items use the shorter constructor and omit it.
     */
    private static final String ATLAS_NAMESPACE_ID = "Atlas";
    /**
     * Object type on which both SegView and DevView are registered as view snapins, so both share
     * one identical scope.
     */
    private static final String ATLAS_TOPLEVEL_TYPE = "doc";
    /**
     * View ID of the segment view; changing it moves the toolbar and menu items keyed on it away
     * from that view.
     */
    private static final String UNIFIED_SEGVIEW_ID = "segments";
    /**
     * View ID of the device view; its toolbar and menu items mirror those registered for the
     * segment view ID.
     */
    private static final String UNIFIED_DEVVIEW_ID = "devices";

    /**
     * Returns twelve items: two view snapins, four toolbar items, four menu items and two popup
     * items. LegendToolbarSnapin is registered as both a toolbar item and a menu item for each
     * view, so one class serves two snapin kinds. The popup items use the literal type strings
     * "segment" and "computer" rather than constants.
     */
    public RegistrationItem[] getRegistration() {
        // When a scope/view has this type, we will create a toolbar snapin.
        // In case the snapin is for specific view, specify the view ID as the
        // qualifier.

        return ViewSnapinFactory.getRegistration(
                new RegistrationItem[] {
                        new RegistrationItem(new NamespaceTypeScope(ViewSnapinFactory.SNAPIN_VIEW, ATLAS_NAMESPACE_ID,
                                ATLAS_TOPLEVEL_TYPE), "com.novell.managewise.unifiedview.client.SegView", null,
                                ATLAS_NAMESPACE_ID),

                        new RegistrationItem(new NamespaceTypeScope(ViewSnapinFactory.SNAPIN_VIEW, ATLAS_NAMESPACE_ID,
                                ATLAS_TOPLEVEL_TYPE), "com.novell.managewise.unifiedview.client.DevView", null,
                                ATLAS_NAMESPACE_ID),

                        new RegistrationItem(new NamespaceViewScope(Shell.SNAPIN_TOOLBARITEM, ATLAS_NAMESPACE_ID,
                                UNIFIED_SEGVIEW_ID), "com.novell.managewise.unifiedview.client.USVToolBar", null,
                                ATLAS_NAMESPACE_ID),

                        new RegistrationItem(new NamespaceViewScope(Shell.SNAPIN_TOOLBARITEM, ATLAS_NAMESPACE_ID,
                                UNIFIED_DEVVIEW_ID), "com.novell.managewise.unifiedview.client.USVToolBar", null,
                                ATLAS_NAMESPACE_ID),
                                
                        new RegistrationItem(new NamespaceViewScope(Shell.SNAPIN_TOOLBARITEM, 
                                ATLAS_NAMESPACE_ID, UNIFIED_SEGVIEW_ID), 
                                "com.novell.managewise.unifiedview.client.LegendToolbarSnapin", null,
                                ATLAS_NAMESPACE_ID),
                        
                        new RegistrationItem(new NamespaceViewScope(Shell.SNAPIN_TOOLBARITEM, 
                                ATLAS_NAMESPACE_ID, UNIFIED_DEVVIEW_ID), 
                                "com.novell.managewise.unifiedview.client.LegendToolbarSnapin", null,
                                ATLAS_NAMESPACE_ID),
                        
                        new RegistrationItem(new NamespaceViewScope(Shell.SNAPIN_MENU, 
                                ATLAS_NAMESPACE_ID, UNIFIED_SEGVIEW_ID), 
                                "com.novell.managewise.unifiedview.client.LegendToolbarSnapin", null,
                                ATLAS_NAMESPACE_ID),
                        
                        new RegistrationItem(new NamespaceViewScope(Shell.SNAPIN_MENU, 
                                ATLAS_NAMESPACE_ID, UNIFIED_DEVVIEW_ID), 
                                "com.novell.managewise.unifiedview.client.LegendToolbarSnapin", null,
                                ATLAS_NAMESPACE_ID),
                        
                        new RegistrationItem(new NamespaceViewScope(Shell.SNAPIN_MENU, 
                                ATLAS_NAMESPACE_ID, UNIFIED_SEGVIEW_ID), 
                                "com.novell.managewise.unifiedview.client.USVMenu", null,
                                ATLAS_NAMESPACE_ID),
                        
                        new RegistrationItem(new NamespaceViewScope(Shell.SNAPIN_MENU, 
                                ATLAS_NAMESPACE_ID, UNIFIED_DEVVIEW_ID), 
                                "com.novell.managewise.unifiedview.client.USVMenu", null,
                                ATLAS_NAMESPACE_ID),

                        new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, ATLAS_NAMESPACE_ID,
                                "segment"), "com.novell.managewise.unifiedview.client.JumpPopupSnapin"),

                        new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, ATLAS_NAMESPACE_ID,
                                "computer"), "com.novell.managewise.unifiedview.client.JumpPopupSnapin"),

        });
    }
}
