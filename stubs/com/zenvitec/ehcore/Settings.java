/* Stand-in for the core library com.zenvitec.ehcore: each setting is read from the JVM system property of its name. */
package com.zenvitec.ehcore;

public class Settings {
    public enum Setting {
        DATABASE_TYPE("mysql"),
        DATABASE_IP("localhost"),
        DATABASE_USERNAME("ehpoints"),
        DATABASE_PASSWORD("ehpoints");

        private final String fallback;

        Setting(String fallback) {
            this.fallback = fallback;
        }

        public String asString() {
            return System.getProperty(name(), fallback);
        }
    }
}
