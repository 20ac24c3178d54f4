/*
 * Contract a session implements so directory contexts can be released with `logout` and
 * re-established with `relogin`, which may fail on credentials or configuration.
 */
package com.novell.zenworks.datamodel.session.jndi;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.InvalidCredentialsException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

public abstract interface DirContextHelper
{
   public abstract void logout();

   public abstract void relogin()
         throws InvalidCredentialsException, DataModelConfigurationException, StandardDataModelException;
}
