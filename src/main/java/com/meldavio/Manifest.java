/*
 * Groups permission name strings under a nested class; it holds one constant.
 */
package com.meldavio;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.meldavio.permission.C2D_MESSAGE";
    }
}
