/*
 * Holds an original and a working DasMiscElement for one directory object. Values move between the
 * two slots, and in from callers, only through clone, never by sharing the reference.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;

public class DasMiscUIData {


    protected NSObject nsObj;

    protected NDSNamespace ndsNameSpace;

    private DasMiscElement workingMisc;

    private DasMiscElement originalMisc;




    public DasMiscUIData(NDSNamespace namespace, NSObject obj) {
	nsObj = obj;
	ndsNameSpace = namespace;
	workingMisc = new DasMiscElement();
	originalMisc = new DasMiscElement();

    }


    public void copyOriginalToWorking() {
	// This discards any edits on the working element and starts again from a clone of the
	// original.
	workingMisc = (DasMiscElement) originalMisc.clone();
    }


    private void copyWorkingToOriginal() {
	originalMisc = (DasMiscElement) workingMisc.clone();
    }


    public DasMiscElement getWorkingMisc() {
	return workingMisc;
    }


    /**
     * Returns true without writing anything.
     */
    public boolean putNDSData() {
	boolean ok = true;

	return ok;
    }


    public void setWorkingMisc(DasMiscElement misc) {

	// The element passed in is not kept itself; a clone of it is stored.
	workingMisc = (DasMiscElement) misc.clone();
    }

}
