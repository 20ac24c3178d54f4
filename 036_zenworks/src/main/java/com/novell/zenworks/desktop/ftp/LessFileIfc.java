/*
 * Case-insensitive name ordering for FileIfc objects: true only when the first lowercased name
 * sorts strictly before the second, so equal names give false.
 */
package com.novell.zenworks.desktop.ftp;

import com.objectspace.jgl.BinaryPredicate;

public final class LessFileIfc implements BinaryPredicate{

    public boolean execute(Object object1, Object object2){
        
            if(((FileIfc)object1).getName().toLowerCase().compareTo(((FileIfc)object2).getName().toLowerCase())<0){
                return true;
            }
            else{
                return false;
            }
    }    
}
