// Stand-in for the file system client library's naming context of a volume,
// com.novell.service.file.nw.naming.VolumeDirContext, not in the project.
package com.novell.service.file.nw.naming;

import com.novell.service.file.nw.VolumeInformation;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

public interface VolumeDirContext extends DirContext
{
   VolumeInformation getVolumeInformation() throws NamingException;
}
