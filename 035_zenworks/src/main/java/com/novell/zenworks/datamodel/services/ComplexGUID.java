/*
 * Splits an identifier into a source part and an object part. A string without a leading slash
 * splits at its first '~', e.g. "a~b" gives asGUID "a" and objectGUID "b", and toGUID joins the
 * two parts back the same way. A string with a leading slash is first turned into an internal path
 * and split after its source segment.
 */
package com.novell.zenworks.datamodel.services;

import com.novell.zenworks.datamodel.objects.authsources.ExternalReference;
import com.novell.zenworks.datamodel.resources.ResourceManager;

public class ComplexGUID
{
  private String asGUID;
  private String objectGUID;

  public static boolean isComplexGUID(String guid, ResourceManager resourceManager)
  {
    if (!guid.startsWith("/"))
    {
      // A non-path string is complex only if it contains '~'.
      return guid.indexOf('~') != -1;
    }

    String internalPath = resourceManager.makeInternalPath(guid);

    // Complex only under "/~users~/", excluding the "~zenusergroups~" branch, and only with a
    // slash after index 9, e.g. "/~users~/src/x" is complex but "/~users~/src" is not.
    return
      (internalPath.startsWith("/~users~/")) &&
      (!internalPath.startsWith("/~users~/~zenusergroups~")) &&
      (internalPath.indexOf('/', 9) >= 0);
  }

  public static String toGUID(String asGUID, String objectGUID)
  {
    return asGUID + '~' + objectGUID;
  }

  public static ComplexGUID toComplexGUID(String guid, ResourceManager resourceManager)
  {
    return new ComplexGUID(guid, resourceManager);
  }

  public static String getExternalGUID(ExternalReference ref)
  {
    return toGUID(ref.getSourceUID(), ref.getSourceObjectUID());
  }

  public ComplexGUID(String guid, ResourceManager resourceManager)
  {
    if (!guid.startsWith("/"))
    {
      // The first '~' is the split point, so objectGUID may contain further '~' characters; with
      // none, asGUID stays null.
      int index = guid.indexOf('~');

      if (index == -1)
      {
        this.objectGUID = guid;
      }
      else
      {
        this.asGUID = guid.substring(0, index);
        this.objectGUID = guid.substring(index + 1);
      }
    }
    else
    {
      String internalPath = resourceManager.makeInternalPath(guid);

      int index = 0;
      // Skips the eight characters of "/~users~" so the source segment that follows is taken as
      // one unit.
      if (internalPath.startsWith("/~users~"))
      {
        index = 8;
      }
      index = internalPath.indexOf("/", index);
      if (index >= 0)
      {
        // For "/~users~/src/x/y" the slashes found are at 8 and 12, which gives asGUID
        // "/~users~/src" and objectGUID "/x/y"; for "/a/b/c" the split gives "/a" and "/b/c".
        index = internalPath.indexOf("/", index+1);
        if (index >= 0)
        {
          this.asGUID = internalPath.substring(0, index);
          this.objectGUID = internalPath.substring(index);
        } else {
          // With no slash after the source segment, the whole path becomes asGUID and objectGUID
          // is "/"; with no slash at all, both fields stay null.
          this.asGUID = internalPath;
          this.objectGUID = "/";
        }
      }
    }
  }

  public ComplexGUID(String asGUID, String objectGUID)
  {
    this.asGUID = asGUID;
    this.objectGUID = objectGUID;
  }

  public String getGUID()
  {
    return toGUID(this.asGUID, this.objectGUID);
  }

  public String getASGUID()
  {
    return this.asGUID;
  }

  public void setASGUID(String asGUID)
  {
    this.asGUID = asGUID;
  }

  public String getObjectGUID()
  {
    return this.objectGUID;
  }

  public void setObjectGUID(String objectGUID)
  {
    this.objectGUID = objectGUID;
  }
}
