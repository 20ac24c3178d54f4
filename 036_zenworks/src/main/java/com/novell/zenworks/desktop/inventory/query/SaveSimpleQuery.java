/*
 * Serializable record of public fields with no behaviour; serializing it also writes the ImageIcon
 * and every element of the unit Vector, so those must be serializable too.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.io.Serializable;
import java.util.Vector;

import javax.swing.ImageIcon;

public class SaveSimpleQuery implements Serializable {
        public int type;
        public int logOp;
        public boolean isAttrCustom;
        public String className;
        public String attrName;
        public String displayName;
        public ImageIcon icon;
        public int relOp;
        public String value;
        public int unitIndex;
        public Vector unit;
    }
