package com.novell.gw.ds.assoc;

import static org.junit.Assert.assertEquals;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;

import org.junit.Test;

/** The split of NDA: Port values into the MTP and HTTP port attributes. */
public class NdsToFlaimNDAPortMapperTest
{
    @Test
    public void aPortThatIsNoNumberLeavesTheOthers() throws Exception
    {
        BasicAttribute ports = new BasicAttribute("NDA: Port");
        ports.add("MTP:7100x");
        ports.add("HTTP:8080");
        Attributes mapped = new NdsToFlaimNDAPortMapper().getMappedAttributes(ports);
        assertEquals(8080, mapped.get("63128").get());
        assertEquals(0, mapped.get("63109").size());
    }
}
