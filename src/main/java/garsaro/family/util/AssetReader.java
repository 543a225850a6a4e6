package garsaro.family.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {

    /**
     * Lines are joined with no separator, so line breaks are lost; on IOException the text read so
     * far, possibly "", is returned. Uses the default charset.
     */
    public String readAsset(Context context , String f) {
        StringBuilder buf=new StringBuilder();
        AssetManager assets = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(assets.open(f)));

            String str;
            while ((str=bf.readLine())!=null) {
                buf.append(str);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buf.toString();
    }
}
