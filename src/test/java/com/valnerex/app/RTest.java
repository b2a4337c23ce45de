/*
 * Checks by reflection that R sits in the application ID's package, that every nested class's
 * field IDs have top byte 0x7f, and that each class uses exactly one type byte.
 */
package com.valnerex.app;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypeBytePerClass() throws Exception {
        assertEquals(BuildConfig.APPLICATION_ID, R.class.getPackageName());
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Set<Integer> classTypes = new HashSet<>();
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                // Unsigned shift drops all lower bits: 0x7f040001 >>> 24 gives 0x7f.
                assertEquals(c.getSimpleName() + "." + f.getName(), 0x7f, id >>> 24);
                classTypes.add((id >> 16) & 0xff);
            }
            assertEquals(c.getSimpleName(), 1, classTypes.size());
            types.addAll(classTypes);
        }
        // Equal counts mean no two classes share a type byte.
        assertEquals(R.class.getDeclaredClasses().length, types.size());
    }
}
