/*
 * Stand-in for the GUI builder library's com.symantec.itools.javax.swing.models.StringListModel:
 * a list model of strings.
 */
package com.symantec.itools.javax.swing.models;

import javax.swing.DefaultListModel;

public class StringListModel extends DefaultListModel
{
}
