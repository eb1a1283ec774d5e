/*
 * Holds one named int constant, inlined by readers at compile time.
 */
package app.material.res;

public final class StringIds {
    public static final int mtrl_badge_content_description = 2131558400;
}
