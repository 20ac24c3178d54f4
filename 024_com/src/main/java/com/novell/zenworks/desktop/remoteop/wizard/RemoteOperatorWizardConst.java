/*
 * Holds the directory class and attribute names that the wizard pages filter and build entries
 * with, plus the one resource bundle that all page text is loaded from.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ResourceBundle;

public class RemoteOperatorWizardConst {
public static final String C_ORGANIZATION      = "Organization"; //$NON-NLS-1$
public static final String C_ORGANIZATION_UNIT = "Organizational Unit"; //$NON-NLS-1$
public static final String C_USER              = "User"; //$NON-NLS-1$
public static final String C_USER_GROUP        = "Group"; //$NON-NLS-1$
public static final String C_WORKSTATION       = "Workstation"; //$NON-NLS-1$
public static final String C_WORKSTATION_GROUP = "zenWorkstationGroup"; //$NON-NLS-1$
public static final String C_COUNTRY = "Country";
public static final String C_LOCALITY = "Locality";
public static final String C_TOP = "Top";
/**
 * Name of the pseudo entry that the third page offers alongside real objects.
 */
public static final String C_PUBLIC = "[Public]";
public static final String A_MEMBER = "Member"; //$NON-NLS-1$


/**
 * Loaded once when the class initializes. A missing bundle throws MissingResourceException at that
 * point, so every page that reads resources fails together.
 */
public static final ResourceBundle resources = ResourceBundle.getBundle("com.novell.zenworks.desktop.remoteop.wizard.RemoteOpResourceBundle");
}
