/*
 * Pairs a display text with an int sort value.
 */
package com.novell.gw.admin.view;

class SortInfo {
    String text;
    int sort;
    
    public SortInfo(String text, int sort) {
        this.text = text;
        this.sort = sort;
    }
}
