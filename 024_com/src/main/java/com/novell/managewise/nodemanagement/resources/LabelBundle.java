package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

/** LabelBundle.java -
 * <br>This class contains resources of constants to be displayed as column 
 * headers and also used to get the column positions of the table.
 */
public class LabelBundle extends ListResourceBundle {

    /**
     * Read once by ListResourceBundle to fill its lookup map.
     */
    public Object[][] getContents() {
        return contents;
    }
    /**
     * The comma after the last row is legal Java and adds no extra row, so the table holds ten
     * pairs.
     */
    static final Object[][] contents = {
		{"columnIconLabel", "Icon"},
		{"columnNameLabel", "Name"},
		{"columnShareGroupLabel", "Share group"},
		{"columnParentLabel", "Parent Module"},
		{"columnStateLabel", "State"},
		{"columnReasonForSuspensionLabel", "Suspended due to"},
		{"columnTimeLabel", "Execution Time,microseconds"},
		{"columnStackSizeLabel", "Stack size,Bytes"},
		{"columnSoftAffnityLabel", "Soft Affinity "},
		{"columnHardAffinityLabel", "Hard Affinity"},
    };
}
