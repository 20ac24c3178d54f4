// Part of the stand-in for the directory client library (com.novell.service.nds), not in the project:
// the interface of an attribute value that names its directory syntax.
package com.novell.service.nds;

public interface NdsAttributeValue
{
   int getNdsSyntaxId();
}
