/*
 * Writes a file or directory tree into a zip archive and closes streams quietly. zip opens the
 * destination and hands the source to addToZip, which recurses through directories, names each
 * entry by its path under the starting folder, and copies file bytes in 1 KB chunks. The
 * closeStream overloads accept null and swallow IOExceptions, so they can run in finally blocks.
 */
package com.xiaomi.io;

import android.text.TextUtils;

import com.xiaomi.log.ZipLogger;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    
    public static final String[] IMAGE_EXTENSIONS = {"jpg", "png", "bmp", "gif", "webp"};
    
    public static void zip(File destFile, File srcFile) {
        
        ZipOutputStream out = null;
        try {
            // Opened with append set to false, so an existing archive at destFile is replaced.
            FileOutputStream outputStream = new FileOutputStream(destFile, false);
            out = new ZipOutputStream(outputStream);
            // A null basePath makes a top-level directory's own entry just the separator and its
            // children top-level names.
            addToZip(out, srcFile, null, null);            
        } catch (final FileNotFoundException e) {
        } catch (final IOException e) {
            ZipLogger.log("zip file failure + " + e.getMessage());
        } finally {
            closeStream(out);
        }
    }
    
    public static void closeStream(final InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (final IOException e1) {
            }
        }
    }
    
    /**
     * Flush and close are tried separately so a failed flush still lets close run.
     */
    public static void closeStream(final OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.flush();
            } catch (final IOException e1) {
            }
            try {
                outputStream.close();
            } catch (final IOException e1) {
            }
        }
    }
    
    public static void closeStream(final Reader reader) {
        if (reader != null) {
            try {
                reader.close();;
            } catch (IOException e) {
            }
        }
    }
    
    public static void closeStream(final Writer writer) {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException e) {
            }
        }
    }
    
    public static void addToZip(final ZipOutputStream out, final File file,
            final String basePath, final FileFilter filter) {
        // Null basePath is treated as empty, which marks the starting call.
        final String bps = basePath == null ? "" : basePath;
        FileInputStream fileInputStream = null;
        try {
            if (file.isDirectory()) {
                final File[] fl = filter != null ? file.listFiles(filter) : file.listFiles();
                // Trailing separator marks this as a directory entry.
                final ZipEntry zipEntry = new ZipEntry(bps + File.separator);
                out.putNextEntry(zipEntry);
                // Children get paths under this folder: basePath "logs" and child "a.txt" give
                // "logs/a.txt" with '/' as separator; at the top level the child name is used as
                // is.
                final String subDir = TextUtils.isEmpty(bps) ? "" : bps + File.separator;
                for (int i = 0; fl != null && i < fl.length; i++) {
                    // Children that passed the filter are added with no filter, so everything
                    // beneath an accepted folder is included.
                    addToZip(out, fl[i], subDir + fl[i].getName(), null);
                }
                // 针对有些“儿子”文件不满足filter要求，但是自己是文件夹的情况，按filter递归加入
                final File[] folderLs = file.listFiles(new DirectoryFilter());
                if (folderLs != null) {
                    for (final File newF : folderLs) {
                        // With no filter every folder was already added above, and so was any
                        // folder the filter accepts; only rejected folders are revisited, keeping
                        // the filter to pick their matching contents.
                        if (filter == null || filter.accept(newF)) {
                            continue;
                        }
                        addToZip(out, newF, subDir + newF.getName(), filter);
                    }
                }
            } else {
                ZipEntry zipEntry;
                // A file reached with a path keeps it as its entry name; a lone file zipped
                // directly gets a millisecond-timestamp name such as <millis>.txt.
                if (!TextUtils.isEmpty(bps)) {
                    // 生成正常的文件
                    zipEntry = new ZipEntry(bps);
                
                } else {
                    // 以时间戳命名文件
                    final Date date = new Date();
                    zipEntry = new ZipEntry(String.valueOf(date.getTime()) + ".txt");
                }
                // putNextEntry closes the previous entry, so each copy lands in its own entry.
                out.putNextEntry(zipEntry);
                fileInputStream = new FileInputStream(file);

                final byte[] buffer = new byte[1024];
                int r = -1;
                while ((r = fileInputStream.read(buffer)) != -1) {
                    out.write(buffer, 0, r);
                }
            }
        } catch (final IOException e) {
            ZipLogger.logError("zipFiction failed with exception:" + e.toString());
        } finally {
            // Only the input stream is closed here; the ZipOutputStream stays open for later
            // entries and is closed by the caller.
            closeStream(fileInputStream);
        }
    }
}
