package com.dranevia.mediavault.music;

public final class R {
    private R() {
    }

    public static final class string {
        public static int app_name = 0x7f0e001c;

        private string() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_foreground = 0x7f070090;

        private drawable() {
        }
    }

    public static final class style {
        public static int Theme_MediaVaultMusic = 0x7f0f0279;

        private style() {
        }
    }
}
