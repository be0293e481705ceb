// Stand-in for the obfuscated device-id helper com.gushenge.atools.e.a.c, which no registry serves.
// f() gives the device OAID; this machine (Robolectric) has no OAID provider, so there is none: "".
package com.gushenge.atools.e.a;

public class c {

    public static String f() {
        return "";
    }
}
