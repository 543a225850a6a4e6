/*
 * Holds a finished count and a total from JSON, for example 3 of 10. Any ratio is left to callers.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LearnRate {

    private int total;
    private int finishedCount;

    public int getFinishedCount() {
        return finishedCount;
    }

    public int getTotal() {
        return total;
    }
}
