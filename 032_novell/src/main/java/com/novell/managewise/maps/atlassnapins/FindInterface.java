package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.ObjectEntry;

/**
 * What a find table hands a chosen result to: the entries of the page, the segment (null for
 * none) and the computer of the result's row.
 */
interface FindInterface
{
    void handleFind(ObjectEntry page, ObjectEntry segment, ObjectEntry computer);
}
