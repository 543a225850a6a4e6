/*
 * Reads a text file from the app's assets into one string, line by line, and returns whatever was
 * read even when opening or reading fails.
 */
package garsaro.family.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {

    public String readAsset(Context context , String fileName) {
        StringBuilder buf=new StringBuilder();
        AssetManager assets = context.getAssets();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(assets.open(fileName)));

            String line;
            while ((line=reader.readLine())!=null) {
                // readLine strips line terminators and none are added back, so a file with the
                // lines a and b comes back as ab.
                buf.append(line);
            }
        } catch (IOException e) {
            // On an IO error the text gathered so far is returned; a file that cannot be opened
            // gives an empty string.
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buf.toString();
    }
}
