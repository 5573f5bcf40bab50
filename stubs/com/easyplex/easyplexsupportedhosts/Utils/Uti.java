// Stand-in for the maker's supported-hosts module (shrunk package c.l.a and its Utils), which no
// registry serves: only what the app's code uses of it.
package com.easyplex.easyplexsupportedhosts.Utils;

import com.google.gson.annotations.SerializedName;

/**
 * The licence service's answer (LicenseService.verify), kept in SearchViewModel2.suggestionUtils
 * (and HomeViewModel.userInfo) for the licence observer.
 */
public class Uti {

    /** 1 when the licence is valid. */
    @SerializedName("valid")
    private int valid;
    @SerializedName("message")
    private String message;

    public int getValid() {
        return valid;
    }

    public String getMessage() {
        return message;
    }
}
