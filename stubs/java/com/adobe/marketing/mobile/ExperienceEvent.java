// Stand-in for the Adobe Experience Platform Mobile SDK (Edge), which no registry here serves:
// an event holding the XDM map that Edge.sendEvent sends.
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;

public final class ExperienceEvent {

    private final Map<String, Object> xdm;

    private ExperienceEvent(Map<String, Object> xdm) {
        this.xdm = xdm;
    }

    Map<String, Object> getXdmSchema() {
        return xdm;
    }

    public static class Builder {
        private Map<String, Object> xdm;

        public Builder setXdmSchema(Map<String, Object> xdm) {
            this.xdm = xdm == null ? null : new HashMap<>(xdm);
            return this;
        }

        /** An event needs its XDM data, as in the SDK. */
        public ExperienceEvent build() {
            if (xdm == null) {
                throw new IllegalStateException("XDM data is required to build an ExperienceEvent");
            }
            return new ExperienceEvent(xdm);
        }
    }
}
