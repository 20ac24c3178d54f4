/*
 * Binds the shared IChainTable behavior to the protected-resource table model.
 */
package com.novell.ichain.snapins;

class ISOProtectedResourceTable extends IChainTable
{
    public ISOProtectedResourceTable()
    {
        super(new ISOProtectedResourceTableModel());
    }
}
