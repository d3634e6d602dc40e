// Stand-in for the Salesforce Marketing Cloud SDK, which no registry here serves:
// the internal type of its analytics events (b, f, g and h in this package, from the first
// commit, implement it). a(json) writes the fields every event shares; a(value, name, required)
// checks one text field.
package com.salesforce.marketingcloud.analytics.piwama;

import com.salesforce.marketingcloud.internal.m;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public interface c {

    /** The event's name, or "" when it has none. */
    String a();

    /** The event's type code. */
    int b();

    /** The event as JSON. */
    JSONObject c() throws JSONException;

    /** The endpoint the event is sent to. */
    String d();

    /** When the event happened. */
    Date e();

    default void a(JSONObject json) throws JSONException {
        json.put("api_endpoint", d());
        json.put("timestamp", m.a(e()));
        if (!a().isEmpty()) {
            json.put("event_name", a());
        }
    }

    /** Returns the trimmed value; a required value that is empty is rejected. */
    default String a(String value, String name, boolean required) {
        String trimmed = value == null ? "" : value.trim();
        if (required && trimmed.isEmpty()) {
            throw new IllegalArgumentException(name + " must not be empty");
        }
        return trimmed;
    }
}
