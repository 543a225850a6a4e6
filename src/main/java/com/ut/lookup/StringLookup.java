/*
 * Singleton that forwards variable-name resolution to a Resolver; resolve returns null whenever no
 * resolver is set.
 */
package com.ut.lookup;

/**
 * 变量名称解释器
 */

public class StringLookup {
    public interface Resolver {

        /**
         * 对变量名称进行解释，把解释后的key放在数组里
         */
        String[] resolve(String varName);
    }

    private Resolver resolver = null;

    /**
     * Holder class defers building the instance until getInstance first touches it.
     */
    private static class InstanceHolder {
        private static final StringLookup INSTANCE = new StringLookup();
    }

    private StringLookup() {

    }

    public static StringLookup getInstance() {
        return InstanceHolder.INSTANCE;
    }


    public String[] resolve(String var) {
        if (null != resolver) {
            return resolver.resolve(var);
        } else {
            return null;
        }
    }

}
