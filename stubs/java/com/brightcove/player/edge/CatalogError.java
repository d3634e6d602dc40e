// Stand-in for the Brightcove Player SDK, which no registry here serves:
// one error the Playback API returned (error_code, error_subcode, message).
package com.brightcove.player.edge;

public class CatalogError {

    private final String catalogErrorCode;
    private final String catalogErrorSubcode;
    private final String message;

    public CatalogError(String catalogErrorCode, String catalogErrorSubcode, String message) {
        this.catalogErrorCode = catalogErrorCode;
        this.catalogErrorSubcode = catalogErrorSubcode;
        this.message = message;
    }

    public String getCatalogErrorSubcode() {
        return catalogErrorSubcode;
    }

    @Override
    public String toString() {
        return "CatalogError{" + catalogErrorCode + "/" + catalogErrorSubcode + ": " + message + "}";
    }
}
