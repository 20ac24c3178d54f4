/*
 * Contract for turning a byte field into a Vector of StringBuffer display rows.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import java.util.ResourceBundle;
import java.util.Vector;

public interface FormatIfc
{
    public Vector getStrBuffVect( byte [] num, Mappings keys_vals, ResourceBundle bundle_rb );
}
