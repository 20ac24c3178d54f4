package com.novell.managewise.util.filter;

/**
 * Supplies a row's value for each filter column; subclasses override getData.
 */
public class FilterDataModel {


    /**
     * Override the method to extract the data from your data model
     * for the FilterEntry obj specified
     */
    public Object getData(FilterEntry obj){
        return "Data : " + obj.getName();
    }

}
