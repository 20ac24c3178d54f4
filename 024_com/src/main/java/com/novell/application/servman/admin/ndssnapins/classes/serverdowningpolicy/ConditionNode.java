package com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy;

import com.novell.application.console.widgets.NListNode;

import javax.swing.Icon;

/**
 * A condition of the server down process's conditions list: its shown text ("label: value") and
 * the condition type it is saved with.
 */
class ConditionNode extends NListNode
{
    private int type;

    public ConditionNode(String name, Icon icon, int disposition, int type)
    {
        super(name, icon, disposition);
        this.type = type;
    }

    public int getType()
    {
        return (type);
    }

    /**
     * Returns the displayed text, the condition's label and value.
     */
    public String getName()
    {
        return (this.toString());
    }
}
