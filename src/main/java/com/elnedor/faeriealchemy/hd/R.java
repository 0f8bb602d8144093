package com.elnedor.faeriealchemy.hd;

public final class R {

    public static final class attr {
    }

    public static final class drawable {
        public static final int icon = 2130837504;
    }

    public static final class id {
        public static final int monkeyview = 2130968576;
    }

    public static final class layout {
        public static final int main = 2130903040;
    }
}
