package com.novell.managewise.rbs;

import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsStore;
import com.novell.application.rbs.RbsUrl;

/**
 * A directory tree opened by the management services' store set.
 */
public class MwStore extends RbsStore
{
    MwStore(MwStoreSet set, RbsUrl url)
            throws RbsException
    {
        super(set, url);
    }
}
