/*
 * Turns a JSON array into a list of the given class. Each element is first read as a JsonObject,
 * then mapped to the class with a fresh Gson.
 */
package garsaro.family.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GsonUtils {
    public static <T> ArrayList<T> parseList(String json, Class<T> t) {
        // Going through JsonObject lets the runtime Class pick the element type, which a TypeToken
        // over the erased T could not.
        Type type= new TypeToken<ArrayList<JsonObject>>() {}.getType();
        ArrayList<JsonObject> jsonObjects = new Gson().fromJson(json, type);
        ArrayList<T> arrayList = new ArrayList<>();
        for (JsonObject jsonObject: jsonObjects) {
            arrayList.add(new Gson().fromJson(jsonObject,t));
        }
        return arrayList;
    }
}
