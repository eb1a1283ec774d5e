/*
 * Returns a fixed base URL as a constant string.
 */
package app.config;

public class UrlConfig {

    /** 基础链接 */
    public static String getBaseUrl() {return "http://portal.example";}
}
