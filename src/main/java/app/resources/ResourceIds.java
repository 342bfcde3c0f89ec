/*
 * Holds an Android resource identifier as a static integer constant.
 */
package app.resources;

public abstract class ResourceIds {
    public static final int abc_vector_test = 2131230839;
}
