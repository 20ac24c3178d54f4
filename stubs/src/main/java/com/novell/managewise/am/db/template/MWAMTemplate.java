// Stand-in for com.novell.managewise.am.db.template.MWAMTemplate, the remote interface of a domain's alarm
// template server (no file of the project holds its package). Its callers only look the server up and narrow
// it, so it declares no operations.
package com.novell.managewise.am.db.template;

public interface MWAMTemplate extends org.omg.CORBA.Object
{
}
