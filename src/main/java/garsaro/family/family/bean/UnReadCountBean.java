/*
 * Holds three unread counters as ints with plain accessors; unknown JSON keys are skipped via the
 * class annotation, and any counter missing from the input stays 0.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UnReadCountBean implements Serializable {

    /**
     * Property names come from the accessors exactly as spelled, serviceMessag and activeMessag
     * included, so incoming keys must use these exact spellings for the values to be filled.
     */
    private int serviceMessag;
    private int systemMessage;
    private int activeMessag;

    public int getActiveMessag() {
        return activeMessag;
    }

    public int getServiceMessag() {
        return serviceMessag;
    }

    public int getSystemMessage() {
        return systemMessage;
    }

    public void setActiveMessag(int activeMessag) {
        this.activeMessag = activeMessag;
    }

    public void setServiceMessag(int serviceMessag) {
        this.serviceMessag = serviceMessag;
    }

    public void setSystemMessage(int systemMessage) {
        this.systemMessage = systemMessage;
    }
}
