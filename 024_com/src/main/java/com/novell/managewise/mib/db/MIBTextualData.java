package com.novell.managewise.mib.db;

import java.util.Vector;

/**
 * Textual conventions (TEXTUAL-CONVENTION and plain type assignments) of one compilation. Like the
 * MIB tree, the root is static: createRoot starts a new, empty list.
 */
public class MIBTextualData extends MIBDataObject {

    private static MIBTextualData root = null;

    public String name;
    public String moduleName;
    public byte   baseType;
    public String displayHint;
    public String description;
    public Vector entries = new Vector();

    public MIBTextualData(String name, String moduleName, byte baseType) {
        this.name = name;
        this.moduleName = moduleName;
        this.baseType = baseType;
    }

    public static MIBTextualData createRoot() {
        root = new MIBTextualData("ROOT", null, MIBTypeConsts.TYPE_UNKNOWN);
        return root;
    }

    public static MIBTextualData getRoot() {
        return root;
    }

    public void addTextualData(MIBTextualData data) {
        entries.addElement(data);
    }
}
