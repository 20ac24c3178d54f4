/*
 * Empty interface that LdapDecode implements; it declares no constants or methods.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ldapdecode;

public interface LdapDefines {
}
