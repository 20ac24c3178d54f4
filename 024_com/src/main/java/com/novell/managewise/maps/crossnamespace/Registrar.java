/*
 * Registers two object-mapping snapins with the console, each tied to a scope of the
 * SNAPIN_MAP_OBJECTENTRY kind that pairs a namespace ID with an object type name. getRegistration
 * builds one scope for NDS server objects and one for Atlas computer objects, then pairs each
 * scope with a mapper class name.
 */
package com.novell.managewise.maps.crossnamespace;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class Registrar implements Registration
{
    /**
     * The mapper classes are named only as strings, so renaming or moving a mapper class must be
     * matched here.
     */
    private final String NDS_TO_MW_MAPPER_CLASSNAME =
        "com.novell.managewise.maps.crossnamespace.NDSToMWObjectMapper";

    private final String MW_TO_NDS_MAPPER_CLASSNAME =
        "com.novell.managewise.maps.crossnamespace.MWToNDSObjectMapper";

    /**
     * These IDs are public and not final, so other code may change them before getRegistration
     * reads them.
     */
    public String ATLAS_NAMESPACE_ID = "Atlas";

    public String ATLAS_COMPUTER_TYPE_NAME = "computer";

    public String NDS_NAMESPACE_ID = "NDS";

    public String NDS_SERVER_TYPE_NAME = "Server";

    public Registrar()
    {
    }

    public RegistrationItem[] getRegistration()
    {
        // Register the NDS server to ManageWise mapper and the
        // ManageWise computer to NDS mapper.
        NamespaceTypeScope ndsServerScope =
            new NamespaceTypeScope(Shell.SNAPIN_MAP_OBJECTENTRY,
                                   NDS_NAMESPACE_ID,
                                   NDS_SERVER_TYPE_NAME);

        NamespaceTypeScope atlasComputerScope =
            new NamespaceTypeScope(Shell.SNAPIN_MAP_OBJECTENTRY,
                                   ATLAS_NAMESPACE_ID,
                                   ATLAS_COMPUTER_TYPE_NAME);

        // Each item binds one scope to one mapper: NDS servers go to the NDS-to-ManageWise mapper,
        // and Atlas computers go to the reverse mapper.
        RegistrationItem[] regItems =
                 new RegistrationItem [] {
                     new RegistrationItem(ndsServerScope,
                                          NDS_TO_MW_MAPPER_CLASSNAME),
                     new RegistrationItem(atlasComputerScope,
                                          MW_TO_NDS_MAPPER_CLASSNAME)};

        return regItems;
    }

}
