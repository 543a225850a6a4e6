/*
 * Returns the text after the last slash, or the whole path when it has no slash.
 */
package garsaro.family.util;

public class PathUtils {

    /**
     * 文件名称从指定路径
     * @param path
     * @return
     */
    public static String getFileName(String path){
        return path.substring(path.lastIndexOf("/")+1,path.length());
    }






}
