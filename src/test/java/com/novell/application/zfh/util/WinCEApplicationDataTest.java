package com.novell.application.zfh.util;

import static org.junit.Assert.assertTrue;

import org.jdom.Element;
import org.junit.Test;

import com.novell.PageParts;

/**
 * The Windows CE configuration policy's application data: its remove-all flag written to the
 * policy's section and read back from it.
 */
public class WinCEApplicationDataTest
{
    @Test
    public void removeAllFlagIsReadBackAfterASave() throws Exception
    {
        PageParts parts = PageParts.of("zfhWinCECfgPolicy.Services.Acme");
        Element section = new Element(PolicyConstants.SECTION_UNINSTALLDATA);
        WinCEApplicationData data = new WinCEApplicationData(parts.nsObj);
        data.setRemoveAll(true);
        data.saveSection(section);
        data.releaseDocument();

        WinCEApplicationData reread = new WinCEApplicationData(parts.nsObj);
        reread.setDefaultData();
        reread.readSection(section);
        reread.releaseDocument();
        assertTrue(reread.getRemoveAll());
    }
}
