package com.wellera.app.net.bean;

/**
 * Reply of the version-check URL (not wrapped in BaseResult): the newest release in data.
 */
public class VersionInfo {
    /**
     * The installed version, the one the check URL sends as version_name.
     */
    public static final String APP_VERSION = "2.4.6";

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * True when the server's version_name is newer than APP_VERSION, compared part by part as
     * numbers ("2.10.0" is newer than "2.4.6").
     */
    public boolean needToUpdate() {
        if (data == null || data.version_name == null) {
            return false;
        }
        String[] server = data.version_name.trim().split("\\.");
        String[] app = APP_VERSION.split("\\.");
        for (int i = 0; i < Math.max(server.length, app.length); i++) {
            int s = i < server.length ? parse(server[i]) : 0;
            int a = i < app.length ? parse(app[i]) : 0;
            if (s != a) {
                return s > a;
            }
        }
        return false;
    }

    /**
     * force_update 1 makes the update mandatory.
     */
    public boolean isForceUpdate() {
        return data != null && data.force_update == 1;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static class DataBean {
        private String version_name;
        private int build_code;
        private String summary;
        private String path;            //apk 下载地址
        private String update_url;      //无下载地址时打开的网页
        private int force_update;

        public String getVersion_name() {
            return version_name;
        }

        public int getBuild_code() {
            return build_code;
        }

        public String getSummary() {
            return summary;
        }

        public String getPath() {
            return path;
        }

        public String getUpdate_url() {
            return update_url;
        }
    }
}
