/*
 * Takes a Context in its constructor but keeps no state and has no methods.
 */
package garsaro.family.family.bean;

import android.content.Context;

public class DataSource {

    public DataSource(Context context) {
    }
}
