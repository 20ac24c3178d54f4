/*
 * Immutable pair of a column name and its renderer; IChainTable installs the renderer on the
 * column with that name during construction.
 */
package com.novell.ichain.snapins;

import javax.swing.table.TableCellRenderer;

class IChainTableColumn
{
    private String name;
    private TableCellRenderer renderer;

    public String getName()
    {
        return name;
    }

    public TableCellRenderer getCellRenderer()
    {
        return renderer;
    }

    public IChainTableColumn(String name, TableCellRenderer renderer)
    {
        this.name = name;
        this.renderer = renderer;
    }
}
