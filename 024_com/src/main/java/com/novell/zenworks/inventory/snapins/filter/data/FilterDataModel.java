package com.novell.zenworks.inventory.snapins.filter.data;

/**
 *
 * An <b>information class</b> to get the data from the components that uses
 * the filter classes for displaying the filter results. Anyone wanting the
 * filter classes to display and use the result, has to extend this class and
 * provide the functionality for the <i>getData()</i> method.
 * <p>
 * <b>Usage :</b> To get the filter functionality to work, the information
 * class has to extend this filter data model and provide the <i>getData()</i>
 * method which is a call-back for getting the corresponding data.
 *
*/
public class FilterDataModel {

    /**
     * helper method provided for the client to implement and provide the data
     * given the name
     */
    public Object getData(FilterEntry name) {

        // Subclasses override this to supply the actual value for an entry. This default only
        // echoes the name, e.g. "Data : x" for an entry named x.
        return "Data : " + name.getName();
    }
}
