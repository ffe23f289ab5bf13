/*
 * Process-wide settings: token and kefuPhone are mutable statics that hold "" until set, the site
 * id is fixed, and the base URL comes from a system property.
 */
package com.myjiedian.job.base;

public final class SystemConst {

    // The failure code for a company not filled in yet.
    public static final int CODE_NO_COMPANY = 1001;

    private static final int SITE_ID = 66;

    private static String token = "";

    private static String kefuPhone = "";

    public static String getToken() {
        return token;
    }

    public static void setToken(String value) {
        token = value;
    }

    public static int getSiteId() {
        return SITE_ID;
    }

    public static String getKefuPhone() {
        return kefuPhone;
    }

    public static void setKefuPhone(String value) {
        kefuPhone = value;
    }

    /**
     * Read on every call, so a new api.url applies to the next request; paths are appended
     * directly, so the value needs its trailing slash.
     */
    public static String getBaseUrl() {
        return System.getProperty("api.url", "http://localhost:8080/");
    }
}
