/*
 * Checks ZipUtils.zip by filling a temporary folder with files, zipping it to a sibling file and
 * reading the archive back through read into a map from entry name to content. Entry names are
 * relative to the zipped folder. The folder itself is expected as an entry named "/", and each
 * subfolder as a name ending in "/" ahead of its files.
 */
package com.xiaomi.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipUtilsTest {

    /**
     * TemporaryFolder gives each test a fresh root that is deleted afterwards, so both tests can
     * use the folder name "logs" and the file "logs.zip" without clashing.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void zipsEveryFileOfAFolderUnderItsName() throws Exception {
        File logs = tmp.newFolder("logs");
        write(new File(logs, "a.txt"), "first");
        write(new File(logs, "b.txt"), "second");
        File dest = new File(tmp.getRoot(), "logs.zip");

        ZipUtils.zip(dest, logs);

        Map<String, byte[]> entries = read(dest);
        assertArrayEquals("first".getBytes(StandardCharsets.UTF_8), entries.get("a.txt"));
        assertArrayEquals("second".getBytes(StandardCharsets.UTF_8), entries.get("b.txt"));
        // The zipped folder itself shows up as the entry "/", not as "logs/".
        assertTrue(entries.containsKey("/"));
    }

    @Test
    public void zipsASubfolderOnceUnderItsPath() throws Exception {
        File logs = tmp.newFolder("logs");
        File day = new File(logs, "day1");
        day.mkdir();
        write(new File(day, "c.txt"), "third");
        File dest = new File(tmp.getRoot(), "logs.zip");

        ZipUtils.zip(dest, logs);

        // Comparing the whole key set also fails on any extra name, such as one still prefixed
        // with "logs/". Because read puts names in a map, two entries with the same name would
        // count as one here.
        assertEquals(new HashSet<>(Arrays.asList("/", "day1/", "day1/c.txt")), read(dest).keySet());
    }

    private static void write(File file, String text) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * getNextEntry moves to the next entry's data, and read returns -1 at the end of the current
     * entry, so the inner loop collects exactly one entry's bytes. A later entry with a name
     * already seen replaces the earlier one.
     */
    private static Map<String, byte[]> read(File zip) throws Exception {
        Map<String, byte[]> entries = new HashMap<>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[256];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                entries.put(entry.getName(), bytes.toByteArray());
            }
        }
        return entries;
    }
}
