package com.novell.application.zenworks.nal.common.lib.structs;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class AppErrorTest
{
    @Test
    public void namesDifferingInCaseAreOneError()
    {
        Set errors = new HashSet();
        errors.add(new AppError("Word", 5));
        errors.add(new AppError("WORD", 5));

        assertEquals(1, errors.size());
    }
}
