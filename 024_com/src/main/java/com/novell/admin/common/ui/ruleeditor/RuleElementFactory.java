/*
 * Declares how rule elements are built from the directory attributes read for a profile
 * repository.
 */
package com.novell.admin.common.ui.ruleeditor;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;

public interface RuleElementFactory
{
    public RuleElement createElement(String profileRepositoryCN, boolean isProfile, Attributes attributes) throws NamingException;
}
