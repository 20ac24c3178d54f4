package com.novell.managewise.rbs;

import com.novell.application.rbs.RbsMember;

/**
 * A user of the management services: a member of roles that holds accounts of the services.
 */
public class MwUser extends RbsMember
{
    public MwUser()
    {
    }
}
