/*
 * Immutable result of authentication, holding a status, the root directory context, the access
 * properties that choose the backend, and the user and base DNs.
 */
package com.novell.zenworks.desktop.inventory.zencommon;

import javax.naming.directory.DirContext;

public class DirHandle
{
	public final int status;
	protected final DirContext rootCtx;
	protected final DirectoryAccessProperties accessProps;
	protected final String userDN;
	protected final String baseDN;

	protected DirHandle(
		int status, DirContext initialContext,
		DirectoryAccessProperties dp, String userDN, String baseDN)
	{
		this.status = status;
		this.rootCtx = initialContext;
		this.accessProps = dp;
		this.userDN = userDN;
		this.baseDN = baseDN;
	}
}
