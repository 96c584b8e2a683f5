/*
 * Holds the package-specific C2D_MESSAGE permission name as a constant.
 */
package gr.welvenia.greekphotography;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="gr.welvenia.greekphotography.permission.C2D_MESSAGE";
    }
}
