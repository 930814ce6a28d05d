/*
 * Checks the generated R ids by reflection. The first test walks every nested type except
 * styleable. Each id must have top byte 0x7f and a type byte that all fields of that type share
 * and that no other type uses, with no id repeated within a type. The second test checks that each
 * styleable index field points at its attr's id inside its set.
 */
package com.bm.cheyouwo.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class RTest {

    @Test
    public void eachTypeHoldsDistinctIdsUnderItsPackageAndTypeByte() throws Exception {
        Map<Integer, String> typeOfByte = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable holds int arrays and index fields rather than ids, so the second test
            // covers it.
            if (type == R.styleable.class) {
                continue;
            }
            Integer typeByte = null;
            Set<Integer> ids = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = "R." + type.getSimpleName() + "." + field.getName();
                assertEquals(name + " package", 0x7f, id >>> 24);
                if (typeByte == null) {
                    // The first field fixes the type byte; for 0x7f030010, (id >> 16) & 0xff gives
                    // 0x03.
                    typeByte = (id >> 16) & 0xff;
                    // put returns the type that already held this byte, so a non-null result means
                    // two types collide.
                    String other = typeOfByte.put(typeByte, type.getSimpleName());
                    assertEquals(name + " type byte is also R." + other + "'s", null, other);
                }
                assertEquals(name + " type byte", typeByte.intValue(), (id >> 16) & 0xff);
                // add returns false when an id repeats.
                assertTrue(name + " shares its id", ids.add(id));
            }
        }
        assertEquals(0x7f090005, R.string.login);
        assertEquals(0x7f030010, R.layout.activity_login);
    }

    @Test
    public void eachStyleableIndexPointsAtItsAttrInsideItsSet() throws Exception {
        int indexes = 0;
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() != int.class) {
                continue;
            }
            String name = field.getName();
            // A field named Set_attr splits at its first underscore, so the set name cannot
            // contain one but the attr name can.
            int split = name.indexOf('_');
            int[] set = (int[]) R.styleable.class.getField(name.substring(0, split)).get(null);
            int attr = R.attr.class.getField(name.substring(split + 1)).getInt(null);
            assertEquals("R.styleable." + name, attr, set[field.getInt(null)]);
            indexes++;
        }
        // The number of index fields found must equal the combined length of these two sets.
        assertEquals(R.styleable.PullToRefresh.length + R.styleable.roundedimageview.length, indexes);
    }
}
