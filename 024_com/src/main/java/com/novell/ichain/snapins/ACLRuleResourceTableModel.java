package com.novell.ichain.snapins;

import java.util.Vector;

import javax.swing.JLabel;

class ACLRuleResourceTableModel extends IChainTableModel {

/**
 * <pre>
 * Each of the inheriting classes need to implement this method.
 * 
 * columnInfo gets loaded at the end of the call.
 * </pre>
 */
    public void initColumnInfo() {
        Vector aclRuleResourceInfo;

	// The column order must match getValueAt: index 0 is the name and index 1 is the URL.
	columnInfo = new Vector(2);	
	aclRuleResourceInfo = columnInfo;
	aclRuleResourceInfo.addElement(new IChainTableColumn(IChain.getString("ACL_RULE_RESOURCE_NAME_LABEL" ), new NameTableCellRenderer()));
	aclRuleResourceInfo.addElement(new IChainTableColumn(IChain.getString("ACL_RULE_RESOURCE_URL_LABEL" ), new NameTableCellRenderer()));
    }

    public Object getValueAt(int row, int col) {

    	ACLRuleResourceNode ruleNode = (ACLRuleResourceNode)data.elementAt(row);
        if (col == 0) {						
// LOCALIZE - No need to localize
            return new JLabel(ruleNode.getName());	
        } else if (col == 1)  {				
// LOCALIZE - No need to localize
        	String url = ruleNode.getURL();
        	// The placeholder resource name shows as an empty cell. The URL must not be null here.
        	if (url.equals(IChainGlobalID.HARD_CODED_NULL_RESOURCE_NAME))
        		url = "";
            return new JLabel(url);	
        } else {
	    // Any column past 1 shows a localized unknown-value label.
	    return new JLabel(IChain.getString("UNKNOWN_VALUE_LABEL"));
        }
    }

    public ACLRuleResourceTableModel() {
    }
    

} // end class ACLRuleResourceTableModel
