/*
 * Checks that each entry listed in target/R.txt matches the reflected public field of the nested R
 * class it names, and that every nested R field is listed.
 */
package com.pellerio.agentx2;

import static org.junit.Assert.*;
import java.nio.file.*;
import java.util.*;
import org.junit.Test;

public class RTest {

	@Test
	public void idsMatchAapt() throws Exception {
		Set<String> names = new HashSet<>();
		for (String line : Files.readAllLines(Paths.get("target/R.txt"))) {
			// Splitting on runs of spaces, braces and commas gives the type, class, field and then
			// each value.
			String[] p = line.split("[ {},]+");
			Object v = Class.forName("com.pellerio.agentx2.R$" + p[1]).getField(p[2]).get(null);
			// Integer.decode also reads hex values such as 0x7f010000.
			int[] ids = Arrays.stream(p, 3, p.length).mapToInt(Integer::decode).toArray();
			// A single int is wrapped into a one-element array so it compares the same way as an
			// array field.
			assertArrayEquals(line, v instanceof int[] ? (int[]) v : new int[] { (Integer) v }, ids);
			names.add(p[1] + p[2]);
		}
		// This reverse pass fails on any R field that the file does not list.
		for (Class<?> c : R.class.getClasses())
			for (java.lang.reflect.Field f : c.getFields())
				assertTrue(f.getName(), names.contains(c.getSimpleName() + f.getName()));
	}
}
