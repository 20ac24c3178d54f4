package com.novell.application.rbs;

/**
 * A job ("RBS:Job"): a group of tasks a role may be given as one.
 */
public class RbsJob extends RbsLeaf
{
	public RbsJob()
	{
	}
}
