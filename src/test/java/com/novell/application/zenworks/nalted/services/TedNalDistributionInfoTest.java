package com.novell.application.zenworks.nalted.services;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import org.junit.Test;

import com.novell.admin.ns.nds.PathFacade;

/** Distribution settings passed on as a stream keep their target volumes. */
public class TedNalDistributionInfoTest
{
    @Test
    public void targetVolumesReadFromAStreamAreReturned() throws Exception
    {
        TedNalDistributionInfo sent = new TedNalDistributionInfo();
        Vector volumes = new Vector();
        volumes.addElement("\\apps\\spreadsheet");
        sent.setTargetVolumes(volumes);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        sent.write(new DataOutputStream(bytes));

        TedNalDistributionInfo received = new TedNalDistributionInfo();
        received.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        PathFacade[] vols = received.getTargetVolumes();
        assertEquals(1, vols.length);
        assertEquals("\\apps\\spreadsheet", vols[0].getPath());
    }
}
