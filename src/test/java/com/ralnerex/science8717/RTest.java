/*
 * Reads every nested class of R by reflection and checks that each public field's int value has
 * 0x7f as its top byte, that all values within one class share a type byte no other class uses,
 * and that no value repeats.
 */
package com.ralnerex.science8717;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsLieInOwnTypeOfAppPackage() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Integer type = null;
            for (Field field : kind.getFields()) {
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                if (type == null) {
                    // The first field fixes this class's type byte; since >> binds before &,
                    // 0x7f040003 gives 0x04.
                    type = id >> 16 & 0xff;
                    assertTrue(name, types.add(type));
                }
                assertEquals(name, (int) type, id >> 16 & 0xff);
                // ids spans all classes, so one value repeated under two types also fails.
                assertTrue(name, ids.add(id));
            }
        }
    }
}
