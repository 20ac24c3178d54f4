/*
 * Holds a version as three text parts (major, minor, revision), built either from separate strings
 * or by splitting a dotted string, and answers whether it meets a required version. isAtLeast
 * compares part by part, and toString rebuilds the dotted form.
 */
package com.novell.zenworks.snapins.shared;

import java.util.StringTokenizer;

/**
 * This class represents version information. It parses an input version into three components: Major, Minor, and Revision. It also supplies a
 * comparison operator isAtLeast().
 */
final class VersionInfo
{

    private String m_majorVersion;

    private String m_minorVersion;

    private String m_revision;

    public VersionInfo(String majorVersion, String minorVersion,
        String revision)
    {
        m_majorVersion = majorVersion;
        m_minorVersion = minorVersion;
        m_revision = revision;
    }

    /**
     * Parts missing from the input stay empty and tokens after the third are ignored, so "5.1"
     * gives major "5", minor "1", revision "". StringTokenizer skips empty tokens, so "5..2" gives
     * minor "2".
     */
    public VersionInfo(String implementationVersion)
    {
        StringTokenizer tokenizer = new StringTokenizer(
            implementationVersion, ".");

        m_majorVersion = "";
        m_minorVersion = "";
        m_revision = "";
        if (tokenizer.hasMoreTokens())
        {
            m_majorVersion = tokenizer.nextToken();
        }
        if (tokenizer.hasMoreTokens())
        {
            m_minorVersion = tokenizer.nextToken();
        }
        if (tokenizer.hasMoreTokens())
        {
            m_revision = tokenizer.nextToken();
        }
    }

    /**
     * Each part is compared as case-insensitive text, not as a number, so "10" sorts before "9". A
     * lower part only decides the result when all earlier parts are equal. An empty part is lower
     * than any non-empty one, so "4.0" is not at least "4.0.1".
     */
    public boolean isAtLeast(VersionInfo requiredVersion)
    {
        boolean isAtLeast = false;

        if (m_majorVersion.compareToIgnoreCase(requiredVersion.m_majorVersion) >= 0)
        {
            if (m_majorVersion.equalsIgnoreCase(requiredVersion.m_majorVersion))
            {
                if (m_minorVersion
                    .compareToIgnoreCase(requiredVersion.m_minorVersion) >= 0)
                {
                    if (m_minorVersion
                        .equalsIgnoreCase(requiredVersion.m_minorVersion))
                    {
                        if (m_revision
                            .compareToIgnoreCase(requiredVersion.m_revision) >= 0)
                        {
                            isAtLeast = true;
                        }
                    }
                    else
                    {
                        isAtLeast = true;
                    }
                }
            }
            else
            {
                isAtLeast = true;
            }
        }

        return isAtLeast;
    }

    public String toString()
    {
        StringBuffer version = new StringBuffer();

        version.append(m_majorVersion);
        // The null checks cover the three-string constructor. The revision is printed only when a
        // minor part is present.
        if ((m_minorVersion != null) && (m_minorVersion.length() > 0))
        {
            version.append(".");
            version.append(m_minorVersion);
            if ((m_revision != null) && (m_revision.length() > 0))
            {
                version.append(".");
                version.append(m_revision);
            }
        }

        return version.toString();
    }
}
