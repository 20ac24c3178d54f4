/*
 * Supplies the accessible names, descriptions and status texts used by the inventory export and
 * query screens as a ListResourceBundle, so ResourceBundle lookups by key return these strings.
 * Keys ending in _NAME and _DESC come in pairs for one component: the inventory tree, the four add
 * and remove buttons, the selected fields list and the two list labels. DE_SELECTEDYES and
 * DE_SELECTEDNO are texts for the selection status, and the DEACC_DEFINEQUERY pair describes the
 * wait window shown while the query window opens.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.util.ListResourceBundle;

public class DEAccessibleBundle
extends ListResourceBundle
{
    /**
     * Each row pairs a key with its text. Keys must stay unique so each one resolves to a single
     * text, and a key left out of this array makes getString on the bundle throw
     * MissingResourceException.
     */
    private static final Object[][] m_Contents = new Object[][]
    {
        //Components
        {new String( "DE508_ATTRIBPAGE_TREE_NAME" ), new String( "Inventory Tree" ) },
        {new String( "DE508_ATTRIBPAGE_TREE_DESC" ), new String( "Inventory Tree with list of inventory components." ) },

        {new String( "DE508_ATTRIBPAGE_ADDBTN_NAME" ), new String( "Add Button" ) },
        {new String( "DE508_ATTRIBPAGE_ADDBTN_DESC" ), new String( "Adds the selected inventory component to the Selected Fields list." ) },

        {new String( "DE508_ATTRIBPAGE_ADDALLBTN_NAME" ), new String( "Add All Button" ) },
        {new String( "DE508_ATTRIBPAGE_ADDALLBTN_DESC" ), new String( "Adds all inventory components to the Selected Fields list." ) },

        {new String( "DE508_ATTRIBPAGE_REMOVEBTN_NAME" ), new String( "Remove Button" ) },
        {new String( "DE508_ATTRIBPAGE_REMOVEBTN_DESC" ), new String( "Removes the selected components from the Selected Fields list." ) },

        {new String( "DE508_ATTRIBPAGE_REMOVEALLBTN_NAME" ), new String( "Remove All Button" ) },
        {new String( "DE508_ATTRIBPAGE_REMOVEALLBTN_DESC" ), new String( "Removes all inventory components from the Selected Fields list." ) },

        {new String( "DE508_ATTRIBPAGE_FIELDSLIST_NAME" ), new String( "Selected Fields" ) },
        {new String( "DE508_ATTRIBPAGE_FIELDSLIST_DESC" ), new String( "Lists the inventory components that you selected for export." ) },

        {new String( "DE508_ATTRIBPAGE_LEFTLBL_NAME" ), new String( "Database Fields" ) },
        {new String( "DE508_ATTRIBPAGE_LEFTLBL_DESC" ), new String( "Database Fields." ) },

        {new String( "DE508_ATTRIBPAGE_RIGHTLBL_NAME" ), new String( "Selected Fields" ) },
        {new String( "DE508_ATTRIBPAGE_RIGHTLBL_DESC" ), new String( "Selected Fields." ) },

        {new String( "DE_ATTRIBPAGE_STATUSRIGHTLBL_NAME" ), new String( "Item Selected" ) },
        {new String( "DE_ATTRIBPAGE_STATUSRIGHTLBL_DESC" ), new String( "Displays whether the inventory component(s) is included in the Selected Fields." ) },

        {new String( "DE_SELECTEDYES" ), new String( "Selected: Yes" ) },
        {new String( "DE_SELECTEDNO" ), new String( "Selected: No" ) },
        
        
        {new String( "DEACC_DEFINEQUERY_WAITWND_NAME" ), new String( "Building Query" ) },
        {new String( "DEACC_DEFINEQUERY_WAITWND_DESC" ), new String( "Opening the Query Window. Please wait..." ) }
        
    };

    /**
     * Returns the shared static array itself rather than a copy; ListResourceBundle reads the key
     * and text pairs from it.
     */
    public Object[][] getContents()
    {
        return m_Contents;
    }
}
