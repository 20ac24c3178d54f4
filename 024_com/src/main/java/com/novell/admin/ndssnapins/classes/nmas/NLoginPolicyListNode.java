/*
 * A list node that pairs its display text with an integer type that a caller can read back.
 */
package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.application.console.widgets.NListNode;

class NLoginPolicyListNode extends NListNode
{
    /**
     * Stays 0 when the protected no-argument constructor is used.
     */
    private int type;


    // implements default constructor
    protected NLoginPolicyListNode()
    {
        super();
    }


    NLoginPolicyListNode(String display, int type)
    {
         super(display);
         this.type = type;
    }


    /**
    * Return the type of NLoginPolicyListNode
    */
    public int getType() 
    {
        return type;
    }
}
