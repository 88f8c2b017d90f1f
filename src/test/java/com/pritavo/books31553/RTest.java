/*
 * Reflects over every nested class of R and checks each static int field: its top byte must be
 * 0x7f, its second byte must match the first field's in that class, and no value may repeat across
 * all classes.
 */
package com.pritavo.books31553;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RTest {
    @Test
    public void idsKeepPackageAndTypeBytesAndAreUnique() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // For 0x7f020001 this gives 0x02, and the unsigned shift below gives 0x7f.
                int idType = (id >> 16) & 0xff;
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte == null) {
                    typeByte = idType;
                }
                assertEquals(name, typeByte.intValue(), idType);
                assertTrue(name + " repeats an id", seen.add(id));
            }
        }
    }
}
