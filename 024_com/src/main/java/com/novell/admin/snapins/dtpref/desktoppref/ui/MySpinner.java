/*
 * Contract for a numeric text spinner: text set with a read-only flag, text read back, minimum,
 * maximum and step value.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

public interface MySpinner {
    public void setText(String text, boolean isReadOnly);

    public String getText();

    public void setMaximum(int number);

    public void setMinimum(int number);

    public void setIncrementValue(int intValue);
}
