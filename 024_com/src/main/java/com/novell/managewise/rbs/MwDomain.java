package com.novell.managewise.rbs;

import com.novell.application.rbs.RbsLeaf;

/**
 * A management domain: an "MW:Domain" object of the directory.
 */
public class MwDomain extends RbsLeaf
{
    public MwDomain()
    {
    }
}
