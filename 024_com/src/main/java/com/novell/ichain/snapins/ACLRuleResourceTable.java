package com.novell.ichain.snapins;

/**
 * Table listing the resources of an ACL rule.
 */
class ACLRuleResourceTable extends IChainTable {
// Constructors --------------------------------------------------------------

    public ACLRuleResourceTable() {
        // Columns and cell values come from ACLRuleResourceTableModel.
        super(new ACLRuleResourceTableModel());
    } // end default constructor
    
} // end class ACLRuleResourceTable
