/*
 * Registers NDSPropertyProvider by class name as a global object-data snapin, so the console can
 * load it and ask it for properties.
 */
package com.novell.managewise.objectdata.nds;

import com.novell.application.console.objectdata.ObjectDataSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.scope.GlobalScope;

public class Registrar implements Registration
{
    /**
     * Must equal the provider's fully qualified class name. Moving or renaming that class without
     * updating this string stops it from being loaded.
     */
    private final String NDS_SERVER_PROPERTIES_PROVIDER_CLASSNAME =
    "com.novell.managewise.objectdata.nds.NDSPropertyProvider";

    public RegistrationItem[]
    getRegistration()
    {
        return new RegistrationItem[] {
            new RegistrationItem(
                new GlobalScope(ObjectDataSnapin.SNAPIN_OBJECT_DATA),
                    NDS_SERVER_PROPERTIES_PROVIDER_CLASSNAME) };
    }
}
