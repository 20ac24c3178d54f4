// Stand-in for the directory client library's com.novell.service.nds.NdsClassDefinition, not in the project:
// the schema context of one object class ("User.classes" under an object's schema context).
package com.novell.service.nds;

import javax.naming.directory.DirContext;

public interface NdsClassDefinition extends DirContext
{
   NdsClassDefinitionInfo getClassInfo();
}
